package com.hx.sports.ui.login;

import com.hx.sports.ui.base.BaseView;

/**
 * Requests the SMS code for a phone and reports to the attached LoginView.
 */
public interface LoginPresenter extends BaseView<LoginView> {

    void sendVerifyCode(String phone);
}
