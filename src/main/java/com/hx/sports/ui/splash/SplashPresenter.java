/*
 * Splash presenter contract: BaseView typed on SplashView, plus loadNotice to request the splash
 * notice.
 */
package com.hx.sports.ui.splash;

import com.hx.sports.ui.base.BaseView;

public interface SplashPresenter extends BaseView<SplashView> {
    void loadNotice();
}
