// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; small helpers of the SDK.
package com.pelnovik.hezisdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class AppUtils {

    /** No app key is configured in this build. */
    public static String readAppKey(Context context) {
        return null;
    }

    /** The class name of the app's launcher activity, or null. */
    public static String getPushIndex(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null || launch.getComponent() == null ? null : launch.getComponent().getClassName();
    }

    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** normalColor, and pressedColor while pressed ("#AARRGGBB") */
    public static StateListDrawable getPressedSelector(String normalColor, String pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(pressedColor)));
        drawable.addState(new int[]{}, new ColorDrawable(Color.parseColor(normalColor)));
        return drawable;
    }
}
