package com.hx.sports.util;

import android.content.Context;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Third-party SDK set-up. The push SDK (Xinge) is registered; the token it hands back is kept in
 * TokenCache, from where every request header carries it, and for a logged-in user it is also sent
 * to the server (updateUserXinGeToken reads it from that header).
 */
public class AppSdkUtil {

    public static void initSdk(Context context) {
        XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtil.d("xinge register success, token:" + data);
                TokenCache.getIns().setXingeToken(data == null ? null : data.toString());
                if (UserManage.isLoggedIn()) {
                    uploadPushToken();
                }
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtil.d("xinge register fail, errCode:" + errCode + ",msg:" + msg);
            }
        });
    }

    /** Registers again, so the server gets the token once notifications are allowed. */
    public static void updatePushToken(Context context) {
        initSdk(context);
    }

    /** Stops pushes to this device and forgets the token; login runs initSdk again. */
    public static void onLogout(Context context) {
        XGPushManager.unregisterPush(context.getApplicationContext());
        TokenCache.getIns().setXingeToken(null);
    }

    private static void uploadPushToken() {
        Api.ins().getUserAPI().updateUserXinGeToken(new BaseReq())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                    }
                });
    }
}
