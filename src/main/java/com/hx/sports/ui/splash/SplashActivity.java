/*
 * Makes the status bar transparent, then reads the app token on an IO thread. Back on the main
 * thread it routes by stored login state: a LogoutEvent when there is no login response or the
 * user is not logged in, otherwise a LoginBindTask. The token only changes what is logged, since
 * both branches navigate the same way. An error from the token read is only logged, and then no
 * navigation happens.
 */
package com.hx.sports.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;

import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    /**
     * When a login response exists but the user is not logged in, the stored user info and login
     * response are cleared before the event is posted, so handlers see no user.
     */
    private void navigateByLoginState() {
        LogUtil.logFormat("点开 ： ", TokenCache.getIns().getAppToken());
        UserLoginResp userLoginResp = UserManage.getInstance().getLoginResp();
        if (userLoginResp == null) {//需要重新登录
            EventBus.getDefault().post(new LogoutEvent(true));//用户回到登录
        } else if (!UserManage.isLoggedIn()) {
            UserManage.getInstance().setUserInfo(null);
            UserManage.getInstance().setLoginResp(null);
            EventBus.getDefault().post(new LogoutEvent(true));//用户回到登录
        } else {
            LoginBindTask task = new LoginBindTask();
            EventBus.getDefault().post(task);
        }
    }

    private void fetchTokenThenNavigate() {
        // subscribeOn keeps the token read off the main thread, and observeOn brings the result
        // back to it, so navigation and event posting happen on the UI thread.
        Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onStart();

                        final String token = TokenCache.getIns().getAppToken();
                        subscriber.onNext(token);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String token) {
                if (TextUtils.isEmpty(token)) {
                    LogUtil.d("token is null");
                    navigateByLoginState();
                } else {
                    LogUtil.d("token is :" + token);
                    navigateByLoginState();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.logError(throwable);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        fetchTokenThenNavigate();
    }
}
