package com.hx.sports.ui.splash;

import com.hx.sports.ui.base.BasePresenter;

public interface SplashPresenter extends BasePresenter<SplashView> {
    /**
     * Loads the splash notice, from which the ad image is fetched.
     */
    void loadNotice();
}
