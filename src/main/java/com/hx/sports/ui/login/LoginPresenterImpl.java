/*
 * Sends the SMS code request for a phone number on an IO thread and hands the outcome to LoginView
 * on the main thread. attachView and detachPresenter set and clear the single view reference,
 * which each callback checks first. The subscription is not kept, so a detach ignores a late
 * answer while the request itself keeps running.
 */
package com.hx.sports.ui.login;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.UserValidateCodeReq;
import com.hx.sports.api.bean.resp.user.UserValidCodeResp;
import com.hx.sports.util.LogUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the SMS code request. Results reach the view only while one is attached.
 */
public class LoginPresenterImpl implements LoginPresenter {

    /**
     * The only state; null while no view is attached.
     */
    private LoginView view;

    @Override
    public void sendVerifyCode(final String phone) {
        UserValidateCodeReq req = new UserValidateCodeReq();
        req.setPhone(phone);
        // Network work runs on Schedulers.io and the callbacks on the main thread, so the view
        // methods may touch widgets.
        Api.ins().getUserAPI().validateCode(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserValidCodeResp>() {
                    @Override
                    public void onNext(UserValidCodeResp resp) {
                        // The answer carries no code: the user reads it from the SMS.
                        if (view != null) {
                            view.showVerifyCode(phone, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is logged whether or not a view is attached.
                        LogUtil.logError(t);
                        if (view != null) {
                            view.showError(t);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * A later call replaces the earlier view; only one view is reported to.
     */
    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        view = null;
    }
}
