/*
 * Splash view contract: BasePresenter typed on SplashPresenter, plus showAdImage to display the
 * downloaded splash ad.
 */
package com.hx.sports.ui.splash;

import android.graphics.Bitmap;

import com.hx.sports.ui.base.BasePresenter;

public interface SplashView extends BasePresenter<SplashPresenter> {

    void showAdImage(Bitmap bitmap);

}
