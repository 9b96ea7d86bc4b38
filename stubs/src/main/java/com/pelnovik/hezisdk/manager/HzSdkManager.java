// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; there is no activity service here, so calls are accepted and logged, no activity or banner is found,
// and requests answer nothing.
package com.pelnovik.hezisdk.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.pelnovik.hezisdk.HzSDK;
import com.pelnovik.hezisdk.bean.BannerData;
import com.pelnovik.hezisdk.bean.HzSDKBean;
import com.pelnovik.hezisdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HzSdkManager {

    /** drawable ids (0: the SDK's own) and colours of the H5 page's title bar */
    public static int backIcon, barBackground, rightIcon, barTitleColor, titleBackground, titleTextColor, shareIcon;

    private static final HzSdkManager INSTANCE = new HzSdkManager();

    protected HzSdkManager() {
    }

    public static HzSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        LogUtils.log("HzSdkManager", "init appkey=" + HzSDK.appkey);
    }

    public void trigger(Activity activity, HzSDKBean bean, ViewGroup parent, int visible, int diffBottom) {
        LogUtils.log("HzSdkManager", "trigger: no activity service in this build");
    }

    public void openActivity(Context context, HzSDKBean bean) {
        LogUtils.log("HzSdkManager", "openActivity: no activity service in this build");
    }

    public List<BannerData> getBannerData(Context context, HzSDKBean bean) {
        return new ArrayList<>();
    }

    public String getBannerList(Context context) {
        return "[]";
    }

    public void stopShow() {
        LogUtils.log("HzSdkManager", "stopShow");
    }

    public void registerPush(String registerId, int system) {
        LogUtils.log("HzSdkManager", "registerPush " + registerId + " " + system);
    }

    public String getAppkey(Context context, HashMap<String, String> extraMap) {
        return HzSDK.appkey;
    }

    /** No server here: answers null. */
    public String request(String url, HashMap<String, String> params, boolean post) {
        LogUtils.log("HzSdkManager", "request " + url + ": no server in this build");
        return null;
    }

    public void requestShareCallBack(Context context, String token, String code) {
        LogUtils.log("HzSdkManager", "requestShareCallBack " + token + " " + code);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
