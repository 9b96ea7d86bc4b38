/*
 * Holds one company's odds row for a match: opening and current home value, handicap and guest
 * value, plus a play-type code, all kept as strings. The six odds getters swap every "-" for "*"
 * before returning. getImmShengStr feeds the raw opening and current home values to getFormatStr,
 * which colors the current value and appends an arrow. getColorWithDiff and getRowStr split on the
 * same three sign cases, so the color and the arrow always agree.
 */
package com.hx.sports.api.bean.commonBean.match;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.StringUtils;

public class MatchSBIndexBean extends BaseEntity {
    @ApiModelProperty("公司")
    private String company;
    //初始的主队水位
    @ApiModelProperty("初始的主队水位")
    private String initialHome;
    //初始的盘口
    @ApiModelProperty("初始的盘口")
    private String initialHandicap;
    //初始的客队水位
    @ApiModelProperty("初始的客队水位")
    private String initialGuest;
    //即时的主队水位
    @ApiModelProperty("即时的主队水位")
    private String instantHome;
    //即时的盘口
    @ApiModelProperty("即时的盘口")
    private String instantHandicap;
    //即时的客队水位
    @ApiModelProperty("即时的客队水位")
    private String instantGuest;
    //玩法 SPF:欧指 YP:亚指 DXQ:大小球
    @ApiModelProperty("玩法 SPF:欧指 YP:亚指 DXQ:大小球")
    private String playType;

    /**
     * Maps the sign of diff to an ARGB int from Color.parseColor: green for a drop, dark grey for
     * no change, red for a rise.
     */
    public int getColorWithDiff(float diff) {
        if (diff < 0) {
            return Color.parseColor("#14B44F");
        } else if (diff == 0) {
            return Color.parseColor("#333333");
        } else {
            return Color.parseColor("#FF1919");
        }
    }

    public String getCompany() {
        return company;
    }

    /**
     * Both values are compared by absolute value, so the sign is ignored. For example, s1 "-0.5"
     * and s2 "0.75" give f1 0.5, f2 0.75 and diff 0.25, which yields red text "0.75↑". 0 is the
     * fallback passed to StringUtils.toFloat.
     */
    public Spanned getFormatStr(String s1, String s2) {
        float f1;
        float f2;
        String s3;

        f1 = Math.abs(StringUtils.toFloat(s1, 0));
        f2 = Math.abs(StringUtils.toFloat(s2, 0));
        float diff = f2 - f1;
        // s2 is inserted as given, without the "-" to "*" swap. The color is written into the tag
        // as the decimal int returned by getColorWithDiff, not as a hex string.
        s3 = "<font color=\'" + getColorWithDiff(diff) + "\'>" + s2 + getRowStr(diff) + "</font>";
        return Html.fromHtml(s3);
    }

    public Spanned getImmShengStr() {
        // Uses the fields directly rather than the starred getters, so the numbers keep their "-"
        // signs for parsing.
        return getFormatStr(initialHome, instantHome);
    }

    public String getInitialGuest() {
        // replace is called on the field itself, so this getter and the five like it need the
        // field to be set first, or they throw NullPointerException.
        return initialGuest.replace("-", "*");
    }

    public String getInitialHandicap() {
        return initialHandicap.replace("-", "*");
    }

    public String getInitialHome() {
        return initialHome.replace("-", "*");
    }

    public String getInstantGuest() {
        return instantGuest.replace("-", "*");
    }

    public String getInstantHandicap() {
        return instantHandicap.replace("-", "*");
    }

    public String getInstantHome() {
        return instantHome.replace("-", "*");
    }

    public String getPlayType() {
        return playType;
    }

    /**
     * Maps YP to 亚, SPF to 欧 and DXQ to 大小. Any other code, or null, gives "". Calling equals on
     * the literal keeps a null playType from throwing.
     */
    public String getPlayTypeStr() {
        String playType = getPlayType();
        if ("YP".equals(playType))
            return "亚";
        else if ("SPF".equals(playType))
            return "欧";
        else if ("DXQ".equals(playType))
            return "大小";
        else
            return "";
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setInitialGuest(String initialGuest) {
        this.initialGuest = initialGuest;
    }

    public void setInitialHandicap(String initialHandicap) {
        this.initialHandicap = initialHandicap;
    }

    public void setInitialHome(String initialHome) {
        this.initialHome = initialHome;
    }

    public void setInstantGuest(String instantGuest) {
        this.instantGuest = instantGuest;
    }

    public void setInstantHandicap(String instantHandicap) {
        this.instantHandicap = instantHandicap;
    }

    public void setInstantHome(String instantHome) {
        this.instantHome = instantHome;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    /**
     * Returns "↓" for a drop, nothing for no change and "↑" for a rise; it is appended to the
     * value in getFormatStr.
     */
    public String getRowStr(float diff) {
        if (diff < 0) {
            return "↓";
        } else if (diff == 0) {
            return "";
        } else {
            return "↑";
        }
    }

}
