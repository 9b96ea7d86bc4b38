/*
 * Represents one selectable option of a play: its outcome code sp, display name, odds, handicap
 * description and per-option flags, all filled in by MatchPlayBean. Two helpers convert a list
 * position into the 3/1/0 outcome code and that code into its win, draw or loss label.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchPlayOddsBean extends BaseEntity {
    @ApiModelProperty("是否被选中")
    private boolean isChoosed;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("指数")
    private String odds;
    private String pkDesc;
    private String sp;
    @ApiModelProperty("是否停售")
    private boolean stopSell;
    @ApiModelProperty("是否支持单关")
    private boolean supportSingle;

    public String getName() {
        return name;
    }

    public String getOdds() {
        return odds;
    }

    public String getPkDesc() {
        return pkDesc;
    }

    /**
     * Returns the label for 3, 1 or 0, and returns any other value, including null, unchanged.
     */
    public String getPlayStr(String sp) {
        if ("3".equals(sp)) {
            return "胜";
        } else if ("1".equals(sp)) {
            return "平";
        } else if ("0".equals(sp)) {
            return "负";
        } else {
            return sp;
        }
    }

    public String getSp() {
        return sp;
    }

    /**
     * Position 0 gives 3, position 1 gives 1, and every other index, negative ones included, gives
     * 0.
     */
    public String getSpPlayStr(Integer index) {
        if (index == 0) {
            return "3";
        }
        if (index == 1) {
            return "1";
        }
        return "0";
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isStopSell() {
        return stopSell;
    }

    public boolean isSupportSingle() {
        return supportSingle;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPkDesc(String pkDesc) {
        this.pkDesc = pkDesc;
    }

    /**
     * Normalizes values that start with the win, draw or loss character to 3, 1 or 0, so they
     * compare equal to selection codes; sp must be non-null because startsWith is called on it.
     */
    public void setSp(String sp) {
        if (sp.startsWith("胜")) {
            sp = "3";
        } else if (sp.startsWith("平")) {
            sp = "1";
        } else if (sp.startsWith("负")) {
            sp = "0";
        }
        this.sp = sp;
    }

    public void setStopSell(boolean stopSell) {
        this.stopSell = stopSell;
    }

    public void setSupportSingle(boolean supportSingle) {
        this.supportSingle = supportSingle;
    }
}
