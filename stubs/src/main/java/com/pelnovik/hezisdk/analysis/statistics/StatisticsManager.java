// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; page and push statistics, accepted and logged.
package com.pelnovik.hezisdk.analysis.statistics;

import android.content.Context;

import com.pelnovik.hezisdk.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class StatisticsManager {

    /** whether the app is running in front */
    public static final AtomicBoolean active = new AtomicBoolean(false);
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init() {
        LogUtils.log("StatisticsManager", "init");
    }

    public void setAutoStatistics(boolean auto) {
        LogUtils.log("StatisticsManager", "setAutoStatistics " + auto);
    }

    public void onPageStart(String name) {
        LogUtils.log("StatisticsManager", "onPageStart " + name);
    }

    public void onPageEnd(String name) {
        LogUtils.log("StatisticsManager", "onPageEnd " + name);
    }

    public void onAppExit() {
        LogUtils.log("StatisticsManager", "onAppExit");
    }

    public void onPushEvent(String pushId, int pushType, String event) {
        LogUtils.log("StatisticsManager", "onPushEvent " + pushId + " " + pushType + " " + event);
    }
}
