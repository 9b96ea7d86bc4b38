package com.hx.sports.wxapi;

import android.content.Context;

import com.hx.sports.App;
import com.hx.sports.ui.login.LoginWithPhoneActivity;
import com.hx.sports.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the app's one WeChat OpenSDK handle. Login and pay requests go out through it, and WeChat
 * answers in WXEntryActivity (login, share) and WXPayEntryActivity (pay).
 */
public class WeChatFactory {

    /**
     * The app's WeChat open-platform AppID. It is not in the sources; a real build sets it here.
     */
    public static final String APP_ID = "";

    private static WeChatFactory instance;

    private final IWXAPI wxApi;

    /**
     * The appOpenId of the last WeChat login, set by WXEntryActivity.
     */
    private String openId;

    private WeChatFactory() {
        wxApi = WXAPIFactory.createWXAPI(App.getInstance(), APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public static synchronized WeChatFactory ins() {
        if (instance == null) {
            instance = new WeChatFactory();
        }
        return instance;
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    /**
     * Asks WeChat for a login code. Without the WeChat app only a hint is shown.
     */
    public void doLogin() {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.getInstance().show("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "hx_sports_login";
        wxApi.sendReq(req);
    }

    public String getOpenId() {
        return openId;
    }

    void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Opens the phone screen in its bind mode, for a WeChat account that has no phone yet.
     */
    public static void toBindPhone(Context context) {
        LoginWithPhoneActivity.start(context, true);
    }
}
