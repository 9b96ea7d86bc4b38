package com.hx.sports.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen and view sizes in pixels, as Points (x = width, y = height, or the screen position).
 */
public class ScreenUtil {
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Top-left corner of the view on the screen. */
    public static Point getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    /** The size the view wants when nothing limits it; works before the view is laid out. */
    public static Point measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new Point(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static Point getViewSize(View view) {
        return measureView(view);
    }

    /**
     * Gives the view the width in pixels and the height that keeps the widthDp : heightDp design
     * ratio, e.g. 640 px wide at 320 x 580 dp gives 1160 px high.
     */
    public static void setCardSize(View view, int width, int widthDp, int heightDp) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, 0);
        }
        lp.width = width;
        lp.height = width * heightDp / widthDp;
        view.setLayoutParams(lp);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
