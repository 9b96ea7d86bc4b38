/*
 * Wraps the stat SDK: initStat configures it and installs crash reporting, and the other methods
 * forward activity pause and resume, custom events and user properties. Every method other than
 * initMid and initStat returns without sending anything when Api.ins().isDebug() is true. Each
 * property reporter puts one or two keys into a JSONObject and sends it with reportCustomProperty.
 */
package com.hx.sports.util;

import android.app.Application;
import android.content.Context;

import com.hx.sports.api.Api;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashCallback;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatService;

import java.util.Date;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方统计
 */

public class StatReporter {

    // 获取MTA的mid
    public static void initMid(Context context) {
        // The result is only logged, not kept.
        com.tencent.mid.api.MidService.requestMid(context, new com.tencent.mid.api.MidCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d("success to get mid:" + result);
            }

            @Override
            public void onFail(int errCode, String msg) {
                LogUtil.d("failed to get mid, errCode:" + errCode
                        + ",msg:" + msg);
            }
        });
    }

    public static void onPause(Context context) {
        // Debug builds send no pause or resume, so the two stay paired.
        if (Api.ins().isDebug()) {
            return;
        }
        StatService.onPause(context);
    }

    public static void onResume(Context context) {
        if (Api.ins().isDebug()) {
            return;
        }
        StatService.onResume(context);
    }

    public static void reportRegisterTime(Context context) {
        if (Api.ins().isDebug()) {
            return;
        }
        JSONObject object = new JSONObject();

        try {
            // Milliseconds since the epoch, taken when this runs; if put fails, the catch only
            // logs and an empty object is still sent.
            object.put("registerTime", new Date().getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context,object);
    }

    public static void initStat(Application application, Context context) {
        // The new instance is discarded; only the static settings below take effect.
        new StatConfig();
        // 根据当前app的配置判断是否为测试环境，设置MTA的debug模式
        StatConfig.setDebugEnable(Api.ins().isDebug());

        // Takes the Application because it registers activity lifecycle callbacks there.
        StatService.registerActivityLifecycleCallbacks(application);
        // 初始化并启动MTA
        try {
            StatService.startStatService(context, "YOUR_MTA_APP_KEY", "3.4.7");
            LogUtil.d("MTA初始化成功");
        } catch (MtaSDkException e) {
            // A start failure is only logged; tracking and crash reporting are still set up after
            // it.
            LogUtil.d("MTA初始化失败" + e);
        }

        com.tencent.mta.track.StatisticsDataAPI.instance(context);

        //配置Crash上报
        StatCrashReporter crashReporter = StatCrashReporter.getStatCrashReporter(application);
        // Crashes are reported as they happen and the Java handler is on; the callback added below
        // only logs each Java or native crash.
        crashReporter.setEnableInstantReporting(true);
        crashReporter.setJavaCrashHandlerStatus(true);
        //添加自定义Crash回调
        crashReporter.addCrashCallback(new StatCrashCallback() {
            @Override
            public void onJniNativeCrash(String tombstonesInfo) {
                LogUtil.d("MTA StatCrashCallback onJniNativeCrash:\n" + tombstonesInfo);
            }

            @Override
            public void onJavaCrash(Thread thread, Throwable ex) {
                LogUtil.d("MTA StatCrashCallback onJavaCrash:\n", ex);
            }
        });
    }

    public static void reportUserMark(Context context, String userMark) {
        if (Api.ins().isDebug()) {
            return;
        }

        // Marks that StringUtils.isEmpty rejects are not reported; the same rule applies to
        // channel ids.
        if (StringUtils.isEmpty(userMark))
            return;

        JSONObject object = new JSONObject();

        try {
            object.put("userMark", userMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context,object);
    }

    public static void trackEvent(Context context, String eventId, String name) {
        if (Api.ins().isDebug()) {
            return;
        }

        // 自定义事件属性
        Properties kvs = new Properties();
        // Properties is a Hashtable, so a null name throws NullPointerException here.
        kvs.setProperty("name", name);

        StatService.trackCustomKVEvent(context, eventId, kvs);
    }

    public static void reportUserLevel(Context context, Integer userLevel) {
        if (Api.ins().isDebug()) {
            return;
        }

        // null and 0 become 1, and this normalized value is what goes into user_level.
        if (userLevel == null || userLevel == 0)
            userLevel = 1;

        String level;
        // This string is the property key: one for each level.
        String levelDesc = "no_vip";

        // For example, 3 sends the svip key with its label plus user_level 3, while 1 or an
        // unlisted value such as 4 sends the no_vip key with the ordinary-user label and the value
        // unchanged.
        switch (userLevel) {
            case 2:
                levelDesc = "normal_vip";
                level = "普通会员";
                break;

            case 3:
                levelDesc = "svip";
                level = "至尊会员";
                break;

            case 1:
            default:
                level = "普通用户";
        }

        JSONObject object = new JSONObject();

        try {
            object.put(levelDesc, level);
            object.put("user_level", userLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context,object);
    }

    public static void reportChannelId(Context context, String channelId) {
        if (Api.ins().isDebug()) {
            return;
        }

        if (StringUtils.isEmpty(channelId))
            return;

        JSONObject object = new JSONObject();

        try {
            object.put("channelId", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context,object);
    }

    public static void reportHasPhone(Context context, boolean hasPhone) {
        if (Api.ins().isDebug()) {
            return;
        }

        JSONObject object = new JSONObject();

        try {
            // Sent as 1 or 0, not as a JSON boolean.
            object.put("hasPhone", hasPhone ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context, object);
    }

    public static void reportMoney(Context context, int money) {
        if (Api.ins().isDebug()) {
            return;
        }

        JSONObject object = new JSONObject();

        try {
            // Sent as the int given, with no unit conversion.
            object.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatService.reportCustomProperty(context, object);
    }

}
