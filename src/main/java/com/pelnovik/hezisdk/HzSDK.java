/*
 * Provides the app-facing entry point of the SDK as an eagerly created singleton that keeps
 * configuration (app key, channel, X5 use, domain) in static fields and forwards most work to
 * HzSdkManager, StatisticsManager and DeepLinkManager. init stores the application context that
 * the statistics methods later use, optionally sets up the Tencent X5 web core, resolves the app
 * key and initialises the manager. Setters such as useTencentX5 and setAppkey therefore take
 * effect for init only when called before it. Push notifications the user opens go through
 * dealWithNotifyMessage, which records a click event and then opens either an H5 page or a
 * token-based activity.
 */
package com.pelnovik.hezisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelnovik.hezisdk.web.H5;
import com.pelnovik.hezisdk.bean.HzSDKBean;
import com.pelnovik.hezisdk.core.HzSdkManager;
import com.pelnovik.hezisdk.deeplink.DeepLinkManager;
import com.pelnovik.hezisdk.bean.BannerData;
import com.pelnovik.hezisdk.analysis.statistics.StatisticsManager;
import com.pelnovik.hezisdk.database.AppDataStore;
import com.pelnovik.hezisdk.enums.HzSDKPushType;
import com.pelnovik.hezisdk.httpClient.HzSDKHttpRequest;
import com.pelnovik.hezisdk.listener.HzSDKAppLinksListener;
import com.pelnovik.hezisdk.utils.ServerConfig;
import com.pelnovik.hezisdk.utils.CrashHandler;
import com.pelnovik.hezisdk.utils.LogUtils;
import com.pelnovik.hezisdk.utils.AppUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK的入口
 */
public class HzSDK {

    /**
     * Created when the class loads, so the constructor's domain resolution runs once, before any
     * configDomain call can override ServerConfig.domain.
     */
    private static final HzSDK hzDSKInstance = new HzSDK();
    /**
     * These are static but written through instance methods, so their values last for the whole
     * process.
     */
    public static boolean useX5 = false;
    public static String appkey = null;
    public static String channelId = null;
    /**
     * Application context stored by init or crashException; until one of them runs it is null, and
     * every statistics method below passes that null on.
     */
    private Context context;
    public static final String HZSDK_LEANCLOUD_EXTRAS_MSG_OPEN = "com.huodonghezi.LeanCloud.MESSAGE_OPEN";
    public static final String HZSDK_EXTRAS_MSG_OPEN = "com.huodonghezi.GeTui.MESSAGE_OPEN";
    public static final String HZSDK_EXTRAS_MSG = "com.huodonghezi.GeTui.MESSAGE_OPEN";
    public static final String HZSDK_PUSH_MSG_ID = "com.huodonghezi.LeanCloud.MESSAGE_OPEN";
    private HzSDK() {
        ServerConfig.domain = HzSDKHttpRequest.resolveDomain(ServerConfig.domain);
    }

    public static HzSDK getInstance() {
        return hzDSKInstance;
    }

    /**
     * init reads this flag, so it must be set before init to change whether X5 is set up.
     */
    public void useTencentX5(Boolean isUseX5Core) {
        this.useX5 = isUseX5Core;
    }

    /**
     * An empty or null id is ignored and the earlier value stays.
     */
    public void setChannelId(String channelId) {
        if (!TextUtils.isEmpty(channelId)) {
            this.channelId = channelId;
        }
    }

    public HzSDK configDomain(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            ServerConfig.domain = domain;
        }
        return this;
    }

    /**
     * true为开启日志
     */
    public HzSDK openDebug(boolean isOpenDebug) {
        LogUtils.debug = isOpenDebug;
        return this;
    }

    /**
     *  设置自动页面统计
     *  true开启
     *  false关闭
     */
    public void  setAutoStatistics(boolean isAuto){
        // Relies on the stored context, so it depends on init or crashException having run first.
        StatisticsManager.getInstance(context).setAutoStatistics(isAuto);
    }

    /**
     * 外部应该验证一下为null的问题。
     */
    public void trigger(final Activity context, HzSDKBean hzSDKBean) {
        triggerWithViewGroup(context, null, 0, 0, hzSDKBean);
    }

    /**
     * parent may be null; any other layout type than FrameLayout or RelativeLayout is rejected
     * before the manager is called. trigger passes null with visible and diffBottom set to 0.
     */
    public void triggerWithViewGroup(final Activity context, ViewGroup parent, int visible, int diffBottom, HzSDKBean hzSDKBean) {
        if (hzSDKBean == null) {
            throw new NullPointerException("HzSDKBean is null");
        }

        if (parent != null) {
            if (!(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout)) {
                throw new IllegalArgumentException("ViewGroup must be FrameLayout or RelativeLayout");
            }
        }

        HzSdkManager.getInstance().trigger(context, hzSDKBean, parent, visible, diffBottom);
    }

    public void openActivityWithToken(Context context, HzSDKBean hzSDKBean) {
        if (hzSDKBean == null) {
            throw new NullPointerException("hzSDKBean or event must not null");
        }
        HzSdkManager.getInstance().openActivity(context, hzSDKBean);
    }

    public List<BannerData> getBannerData(Context context, HzSDKBean hzSDKBean) {
        return HzSdkManager.getInstance().getBannerData(context, hzSDKBean);
    }

    public void stopShow() {
        HzSdkManager.getInstance().stopShow();
    }

    /**
     * appKey配置
     *
     * @param appKey
     */
    public void setAppkey(String appKey) {
        if (!TextUtils.isEmpty(appKey)) {
            this.appkey = appKey;
        }
    }

    /**
     * appKey配置，并重新初始化
     *
     * @param appKey
     */
    public void configAppkey(String appKey) {
        // Unlike setAppkey, this also reinitialises the manager with the stored context, which is
        // null unless init or crashException ran before.
        if (!TextUtils.isEmpty(appKey)) {
            this.appkey = appKey;
            HzSdkManager.getInstance().init(context);
        }
    }

    /**
     * 推送registerId ，并配置
     */
    public void configWithPushRegisterIdAndPlatform(String registerId, int system) {
        // An empty registerId drops the call without registering anything.
        if (TextUtils.isEmpty(registerId)) {
            return;
        }
        HzSdkManager.getInstance().registerPush(registerId, system);
    }


    public void crashException(Context context){
        // An already stored context is kept, while CrashHandler receives the context passed in
        // here.
        if (this.context == null) {
            this.context=context.getApplicationContext();
        }
        CrashHandler.getInstance().init(context);
    }

    /**
     * 初始化SDK
     */
    public void init(Context context) {
        init(context, false);
    }

    /**
     * 初始化SDK，是否使用腾讯x5内核由useTencentX5决定
     */
    public void init(Context context, final boolean isSupportX5) {
        // The application context is kept instead of the caller's, so the stored reference
        // outlives any single Activity.
        this.context=context.getApplicationContext();;
        if (useX5) {
            try {
                //x5内核初始化接口
                QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {

                    }


                    @Override
                    public void onViewInitFinished(boolean b) {
                        // x5内核初始化完成的回调
                        LogUtils.log("tentxun tbs init==>", " onViewInitFinished is " + b);
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
                LogUtils.log("tentxun tbs init error==>", "" + e1.getMessage());
            } catch (NoClassDefFoundError error){
                LogUtils.log("tentxun tbs init error==>", "are you sure had add TBS's library file to your project");
            }
        }

        // Runs before the manager's init so the static appkey is already filled by then.
        getAppkey(context);
        HzSdkManager.getInstance().init(context);
    }

    /**
     * 获取像App配置的Key
     */
    public String getAppkey(Context context) {
        // Lookup order is the cached static field, then AppUtils.readAppKey, then the "appKey"
        // entry in AppDataStore. The first non-empty result is cached, so later calls skip the
        // lookups; with a null context only the cached value, possibly null, is returned.
        if (context == null) {
            return appkey;
        }
        if(TextUtils.isEmpty(appkey)) {
            appkey= AppUtils.readAppKey(context);
        }
        if (TextUtils.isEmpty(appkey)) {
            Map<String, String> map = AppDataStore.getInstance(context).query(null, null);
            if (map != null) {
                appkey = map.get("appKey");
            }
        }
        return appkey;
    }

    public String getAppkey(Context context,final HashMap<String,String> extraMap){
        return HzSdkManager.getInstance().getAppkey(context,extraMap);
    }

    public String doHzSDKRequest(String url, final HashMap<String, String> map) {
        return HzSdkManager.getInstance().request(url, map, true);
    }

    public void requestShareCallBack(Context context, String token, String code) {
        HzSdkManager.getInstance().requestShareCallBack(context, token, code);
    }

    public String getBannerList(Context context) {
        return HzSdkManager.getInstance().getBannerList(context);
    }

    /**
     *  处理push信息
     * @param intent getIntent
     * @param bean 可以为null
     */
    public boolean dealWithNotifyMessage(Context context,Intent intent,HzSDKBean bean){
        if(context==null){
            throw new NullPointerException("context is null");
        }
        // Returns false when the intent is null, has no action, carries an unrecognised action or
        // has no extras.
        if(intent!=null){
            String action=intent.getAction();
            if(!TextUtils.isEmpty(action)){
                // JPush openings take the message id and payload from JPush's own extra keys.
                if(action.equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null){
                        String pushId = bundle.getString("cn.jpush.android.MSG_ID");
                        StatisticsManager.getInstance(context).onPushEvent(pushId, HzSDKPushType.JPush.getType(), "click");
                        return dealWithMsg(context, bundle.getString("cn.jpush.android.EXTRA"), bean);
                    }
                }else if(action.equals(HZSDK_EXTRAS_MSG_OPEN) || action.equals(HZSDK_LEANCLOUD_EXTRAS_MSG_OPEN)){
                    Bundle bundle = intent.getExtras();
                    if(bundle!=null){
                        String pushId=null;
                        if(bundle.containsKey(HZSDK_PUSH_MSG_ID))
                            pushId=bundle.getString(HZSDK_PUSH_MSG_ID);
                        // pushType always ends up set, since the outer check admits only these two
                        // actions; pushId stays null when its key is absent.
                        int pushType=-1;
                        if(action.equals(HZSDK_EXTRAS_MSG_OPEN))
                            pushType=HzSDKPushType.GeTui.getType();
                        else if(action.equals(HZSDK_LEANCLOUD_EXTRAS_MSG_OPEN))
                            pushType=HzSDKPushType.LeanCloud.getType();
                        StatisticsManager.getInstance(context).onPushEvent(pushId, pushType, "click");
                        // For both GeTui and LeanCloud the payload JSON is read from the extra
                        // named by HZSDK_EXTRAS_MSG_OPEN.
                        return dealWithMsg(context, bundle.getString(HZSDK_EXTRAS_MSG_OPEN), bean);
                    }

                }
            }
        }
        return false;
    }

    /**
     * The custom link is checked first and wins when a message carries both fields. optString
     * gives "" for missing keys, so absent fields fail the isEmpty checks, and malformed JSON is
     * caught and yields false. Example: {"hzsdk_activity_token":"abc"} with a bean lacking a
     * mobile number returns false without opening anything.
     */
    private boolean dealWithMsg(Context context, String msg, HzSDKBean bean){
        if(!TextUtils.isEmpty(msg)){
            try {
                JSONObject json = new JSONObject(msg);
                String hzsdkToken = json.optString("hzsdk_activity_token");
                String customLink=json.optString("hzsdk_iscustome_link");
                if (!TextUtils.isEmpty(customLink)) {
                    // Only non-zero styling values from the bean replace the static HzSdkManager
                    // styles; zero leaves the current style in place.
                    if (bean != null) {
                        if (bean.getHzBackIcon() != 0) {
                            HzSdkManager.backIcon= bean.getHzBackIcon();
                        }
                        if (bean.getHzBarBackground() != 0) {
                            HzSdkManager.barBackground= bean.getHzBarBackground();
                        }
                        if (bean.getHzRightIcon() != 0) {
                            HzSdkManager.rightIcon = bean.getHzRightIcon();
                        }
                        if (bean.getHzBarTitleColor() != 0) {
                            HzSdkManager.barTitleColor= bean.getHzBarTitleColor();
                        }
                    }
                    Intent intent=new Intent(context,H5.class);
                    // The push index extra is added only while StatisticsManager reports the app
                    // as not active.
                    if(!StatisticsManager.active.get()) {
                        intent.putExtra("hzsdk_push_index", AppUtils.getPushIndex(context));
                    }
                    intent.putExtra("url",customLink);
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may be an application or
                    // service context rather than an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return true;
                }
                // The token path needs a bean with both a user name and a mobile number; the token
                // is written into the caller's bean as its event before the activity opens.
                if (!TextUtils.isEmpty(hzsdkToken)&&bean!=null&&!TextUtils.isEmpty(bean.getUserName())&&!TextUtils.isEmpty(bean.getMobile())) {
                    bean.setEvent(hzsdkToken);
                    HzSdkManager.getInstance().openActivity(context,bean);
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取版本好
     */
    public String getSDKVersion(){
        return "2.5.8.1";
    }

    public void initAnalysis(Context context) {
        StatisticsManager.getInstance(context).init();
    }

    /**
     * 用于处理APP被其它APP拉起的情况。
     * @param link
     */
    public void initDeepLinks(Context context,final HzSDKAppLinksListener link){
        // Each call builds a fresh DeepLinkManager, and nothing here keeps it after init returns.
        DeepLinkManager manager=new DeepLinkManager();
        manager.init(context,link);
    }

    public void onActivityPause(Context activity){
        // 空实现
    }

    public void onActivityResume(Context activity){
        // 空实现
    }


    /**
     * 页面开始时 所调用的埋点
     * @param nameId
     */
    public void onPageStart(String nameId){
        StatisticsManager.getInstance(context).onPageStart(nameId);
    }

    /**
     * 页面结束时 所调用的埋点
     * @param nameId
     */
    public void onPageEnd(String nameId){
        StatisticsManager.getInstance(context).onPageEnd(nameId);
    }

    /**
     * app退出，结束 页面统计
     */
    public void onAppExit(){
        StatisticsManager.getInstance(context).onAppExit();
    }

    /**
     * 手动添加推送统计
     */
    public void statisticPushMsg(String msgId,int pushType){
        // Recorded as "received", whereas notification openings in dealWithNotifyMessage are
        // recorded as "click".
        StatisticsManager.getInstance(context).onPushEvent(msgId, pushType, "received");
    }

}
