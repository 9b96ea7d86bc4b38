package com.hx.sports.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;
import com.hx.sports.api.bean.commonBean.user.UserSeeSchemeBean;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.pay.SchemePayActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.widget.WJTextView;

/**
 * Colours and texts the lists share: result colours, odds trend marks, one-decimal scores, and
 * the view/buy button of a scheme together with where tapping it leads. A scheme that is bought
 * or free is viewed (SchemeDetailActivity); any other scheme opens the pay sheet
 * (SchemePayActivity), which offers the user's free views first and then payment.
 */
public class ColorUtil {
    private static final int COLOR_WIN = Color.parseColor("#FFFF576C");
    private static final int COLOR_DRAW = Color.parseColor("#FFF5A623");
    private static final int COLOR_LOSE = Color.parseColor("#FF2B8DFF");
    private static final String COLOR_UP = "#F66060";
    private static final String COLOR_DOWN = "#4CA6FF";
    private static final String[] LOTTERY_COLORS = {"#FF966D", "#FF7272", "#FC87BB", "#6DA1FF", "#72E3FF", "#A16DFF"};

    // ---- results and odds ----

    /** 胜/赢 red, 负/输 blue, anything else (平, 走 …) orange. */
    public static int getResultColor(String result) {
        if (result != null && (result.startsWith("胜") || result.startsWith("赢"))) {
            return COLOR_WIN;
        }
        if (result != null && (result.startsWith("负") || result.startsWith("输"))) {
            return COLOR_LOSE;
        }
        return COLOR_DRAW;
    }

    /** The tag colour of a lottery type; types wrap around six colours. */
    public static int getLotteryColor(Integer lotteryType, Integer type) {
        int index = lotteryType == null || lotteryType < 0 ? 0 : lotteryType;
        return Color.parseColor(LOTTERY_COLORS[index % LOTTERY_COLORS.length]);
    }

    /** The current odds as HTML, red with ↑ when up from the start, blue with ↓ when down. */
    public static String getOddsChange(String start, String current) {
        float diff = StringUtils.toFloat(current, 0) - StringUtils.toFloat(start, 0);
        if (diff == 0) {
            return current;
        }
        return "<font color='" + (diff > 0 ? COLOR_UP : COLOR_DOWN) + "'>" + current + (diff > 0 ? "↑" : "↓") + "</font>";
    }

    /** Only the trend mark as HTML ("" when unchanged); the caller writes the value before it. */
    public static String oddsTrendHtml(String start, String current) {
        float diff = StringUtils.toFloat(current, 0) - StringUtils.toFloat(start, 0);
        if (diff == 0) {
            return "";
        }
        return "<font color='" + (diff > 0 ? COLOR_UP : COLOR_DOWN) + "'>" + (diff > 0 ? "↑" : "↓") + "</font>";
    }

    // ---- scores: one decimal, half up, not clamped ----

    public static double round(double value) {
        return MathUtil.round(value, 1);
    }

    public static double formatScore(double value) {
        return round(value);
    }

    public static float roundValue(float value) {
        return MathUtil.round(value, 1);
    }

    // ---- scheme button ----

    public static SchemeBean toSchemeBean(UserSeeSchemeBean bean) {
        SchemeBean s = new SchemeBean();
        s.setSchemeId(bean.getSchemeId());
        s.setName(bean.getName());
        s.setPrice(bean.getPrice());
        s.setType(bean.getType());
        s.setBuyThis(bean.isBuyThis());
        s.setLotteryType(bean.getLotteryType());
        s.setProfessorId(bean.getProfessorId());
        s.setProfessorName(bean.getProfessorName());
        return s;
    }

    public static SchemeBean getCheckState(SchemeDtoBean bean) {
        SchemeBean s = new SchemeBean();
        s.setSchemeId(bean.getSchemeId());
        s.setName(bean.getName());
        s.setPrice(bean.getPrice());
        s.setType(bean.getType());
        s.setBuyThis(bean.isBuyThis());
        s.setLotteryType(String.valueOf(bean.getLotteryType()));
        s.setProfessorId(bean.getProfessorId());
        s.setProfessorName(bean.getProfessorName());
        return s;
    }

    /** Bought or free schemes are viewed; the rest are bought first. */
    private static boolean canView(SchemeBean scheme) {
        return scheme.isBuyThis() || scheme.getPrice() == null || scheme.getPrice() == 0;
    }

    /** The button's text and background (a colour resource): "查看" in blue, or "购买" in red. */
    public static Pair<CharSequence, Integer> buildPayInfo(SchemeBean scheme, GetUserInfoResp user) {
        return canView(scheme) ? Pair.create((CharSequence) "查看", R.color.scheme_equal_color)
                : Pair.create((CharSequence) "购买", R.color.colorPrimary);
    }

    public static Pair<CharSequence, Integer> getViewButtonStyle(SchemeBean scheme, GetUserInfoResp user) {
        return buildPayInfo(scheme, user);
    }

    public static void bindBuyButton(Context context, SchemeBean scheme, WJTextView button) {
        Pair<CharSequence, Integer> style = buildPayInfo(scheme, UserManage.getInstance().getUserInfo());
        button.setText(style.first);
        button.setSolidColor(context.getResources().getColor(style.second));
    }

    public static void bindViewButton(Context context, SchemeBean scheme, WJTextView button) {
        bindBuyButton(context, scheme, button);
    }

    public static void setCheckButtonStyle(Context context, SchemeBean scheme, WJTextView button) {
        bindBuyButton(context, scheme, button);
    }

    /** Views the scheme, or opens the pay sheet for it. */
    public static void openScheme(Context context, SchemeBean scheme, GetUserInfoResp user) {
        if (canView(scheme)) {
            SchemeDetailActivity.start(context, scheme.getSchemeId(), false);
            return;
        }
        Intent intent = new Intent(context, SchemePayActivity.class);
        intent.putExtra("SCHEME_BEAN", scheme);
        context.startActivity(intent);
    }

    public static void openSchemeDetail(Context context, SchemeBean scheme, GetUserInfoResp user) {
        openScheme(context, scheme, user);
    }

    public static void viewScheme(Context context, SchemeBean scheme, GetUserInfoResp user) {
        openScheme(context, scheme, user);
    }

    public static void onCheckClick(Context context, SchemeBean scheme, GetUserInfoResp user) {
        openScheme(context, scheme, user);
    }
}
