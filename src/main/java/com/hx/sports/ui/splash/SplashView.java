package com.hx.sports.ui.splash;

import android.graphics.Bitmap;

import com.hx.sports.ui.base.BaseView;

public interface SplashView extends BaseView<SplashPresenter> {

    /**
     * Receives a freshly downloaded splash ad image to display.
     */
    void showAdImage(Bitmap bitmap);

}
