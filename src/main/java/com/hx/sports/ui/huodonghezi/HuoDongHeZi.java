/*
 * Shows an event's floating icon through SuspensionIconManager, either at its default place or
 * inside a given layout with offsets. showBox forwards to showBoxInGroup with no group.
 * showBoxInGroup drops the request with a logged error unless the activity is a BaseActivity.
 * dispatchBoxEvent then calls showIcon when the group is null, or showIconInGroup when the group
 * is a FrameLayout or RelativeLayout; for any other group it logs and shows nothing.
 */
package com.hx.sports.ui.huodonghezi;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.floatview.SuspensionIconManager;
import com.hx.sports.util.LogUtil;

import java.util.HashMap;

/**
 * <p>
 * 活动盒子
 * </p>
 */
public class HuoDongHeZi {

    /**
     * Eleven page keys mapped to the indexes 0 to 10, one index per key; the double-brace
     * initializer creates an anonymous HashMap subclass that is filled when the class loads.
     */
    public static final HashMap<String, Integer> pageIndexes = new HashMap<String, Integer>() {{
        put("mainPage", 0);
        put("mine", 1);
        put("highCliam", 2);
        put("schemeList", 3);
        put("matchList", 4);
        put("matchDetail", 5);
        put("schemeDetail", 6);
        put("professorVoice", 7);
        put("member", 8);
        put("professorHome", 9);
        put("purchase_success", 10);
    }};

    /**
     * 显示活动盒子
     *
     * @param activity 当前页面的activity
     * @param event    活动事件
     */
    public static void showBox(Activity activity, String event) {
        // With a null group the zero offsets are never read, since dispatchBoxEvent takes the
        // showIcon branch.
        showBoxInGroup(activity, event, null, 0, 0);
    }

    /**
     * 显示活动盒子并自定义盒子位置
     *
     * @param activity 当前页面的activity
     * @param event    活动事件
     * @param offsetX  自定义偏移量X
     * @param offsetY  自定义偏移量Y
     */
    public static void showBoxInGroup(Activity activity, String event, ViewGroup group, int offsetX, int offsetY) {
        LogUtil.d("show box event:" + event);


        LogUtil.d("活动盒子，使用自己的接口");
        if (!(activity instanceof BaseActivity)) {
            LogUtil.error("must be baseActivity");
            return;
        }
        dispatchBoxEvent((BaseActivity) activity, event, group, offsetX, offsetY);
    }

    private static void dispatchBoxEvent(BaseActivity activity, String event, ViewGroup group, int offsetX, int offsetY) {

        if (group == null) {
            SuspensionIconManager.getInstance().showIcon(activity, event);
            return;
        }

        // instanceof also admits subclasses, so a ScrollView, which extends FrameLayout, also
        // reaches showIconInGroup.
        if (group instanceof FrameLayout || group instanceof RelativeLayout) {
            SuspensionIconManager.getInstance().showIconInGroup(activity, event, group, offsetX, offsetY);
        } else {
            LogUtil.error("handleEventAndDIY, view group must be FrameLayout or RelativeLayout");
        }
    }
}
