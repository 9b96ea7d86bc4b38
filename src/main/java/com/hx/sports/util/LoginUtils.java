package com.hx.sports.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.hx.sports.App;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.manager.UserManage;

import org.greenrobot.eventbus.EventBus;

/**
 * Login gate, click debounce, app version and manifest meta-data.
 */
public class LoginUtils {
    /** Clicks closer together than this count as one. */
    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    /**
     * True when a user is logged in. Otherwise it posts LogoutEvent(true), which sends the user
     * to the login screen, and returns false.
     */
    public static boolean checkLogin() {
        if (UserManage.isLoggedIn()) {
            return true;
        }
        EventBus.getDefault().post(new LogoutEvent(true));
        return false;
    }

    /** False for a click within 500 ms of the last accepted one. */
    public static boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The manifest's versionName, or "" when it cannot be read. */
    public static String getVersionName() {
        Context context = App.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e);
            return "";
        }
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getVersion() {
        return getVersionName();
    }

    /** A &lt;meta-data&gt; value of the application, e.g. the install channel; null when absent. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e);
            return null;
        }
    }
}
