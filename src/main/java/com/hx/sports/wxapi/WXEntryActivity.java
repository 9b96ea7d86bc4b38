/*
 * Receives WeChat's answers to requests sent through the shared WeChatFactory handle.
 * handleIntent, called from onCreate or onNewIntent, dispatches to onReq or onResp, and the
 * activity finishes after each. An authorization answer with ERR_OK carries a code that login
 * exchanges with the app's server through Api. On success the login is stored in UserManage, the
 * open id is kept in WeChatFactory and AppInitializer is posted on EventBus. A message-send answer
 * becomes a ShareEvent for the WEIXIN medium, carrying WeChat's error code and text.
 */
package com.hx.sports.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.weixin.WXUserLoginReq;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.eventbus.AppInitializer;
import com.hx.sports.eventbus.ShareEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * WeChat answers login and share requests here. A login code is exchanged with the app's server;
 * a share result is posted as ShareEvent for ShareActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent carries WeChat's answer, and handleIntent reads it and calls back
        // onReq or onResp on this activity.
        WeChatFactory.ins().getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the newest answer when an existing instance
        // receives it.
        setIntent(intent);
        WeChatFactory.ins().getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // A request that starts in WeChat is not handled here; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("wx resp type:" + resp.getType() + ",errCode:" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // This branch is reached only for an auth answer, so the cast to SendAuth.Resp
                // holds.
                login(((SendAuth.Resp) resp).code);
            } else {
                ToastUtil.getInstance().show("微信授权失败");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // resultCode keeps WeChat's raw errCode (ERR_OK on success) and shareText keeps its
            // errStr, so receivers of the event decide what counts as success.
            ShareEvent event = new ShareEvent();
            event.shareMedia = SHARE_MEDIA.WEIXIN;
            event.resultCode = resp.errCode;
            event.shareText = resp.errStr;
            EventBus.getDefault().post(event);
        }
        // finish runs right after login has started its request. Nothing here unsubscribes, so its
        // callbacks still run on the main thread after the screen closes.
        finish();
    }

    /**
     * Logs in with the WeChat code and posts AppInitializer, on which the open screen hands over
     * to MainActivity.
     */
    private void login(String code) {
        WXUserLoginReq req = new WXUserLoginReq();
        req.setCode(code);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toast and the EventBus post happen.
        Api.ins().getUserAPI().wxUserLoginNew(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserLoginResp>() {
                    @Override
                    public void onNext(UserLoginResp resp) {
                        // The response and the login type are stored before AppInitializer is
                        // posted, so a handler of that event already finds the user logged in.
                        UserManage.getInstance().setLoginResp(resp);
                        UserManage.getInstance().setLoginType(UserManage.LoginType.WeChat);
                        WeChatFactory.ins().setOpenId(resp.getAppOpenId());
                        EventBus.getDefault().post(new AppInitializer());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(t);
                        // On failure no AppInitializer is posted; the error is only logged and a
                        // toast is shown.
                        ToastUtil.getInstance().show("微信登录失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
