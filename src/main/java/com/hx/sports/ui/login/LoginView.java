package com.hx.sports.ui.login;

import com.hx.sports.ui.base.BasePresenter;

/**
 * Implemented by LoginActivity, InputPhoneFragment and InputVerCodeFragment.
 */
public interface LoginView extends BasePresenter<LoginPresenter> {

    /**
     * The code was sent to phone; code is null when the server does not return it.
     */
    void showVerifyCode(String phone, String code);

    void showError(Throwable t);
}
