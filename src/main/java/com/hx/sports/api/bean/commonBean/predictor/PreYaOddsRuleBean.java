/*
 * Holds one Asian-handicap trend result: opening and current handicap as text, the list of change
 * patterns, and two sets of match counts. The win, draw and loss counts give match results, while
 * the cover win, push and cover loss counts give how the handicap settled. It computes nothing and
 * checks no count against another.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

/**
 * Description:亚指变化规律
 */
public class PreYaOddsRuleBean extends BaseEntity {

    @ApiModelProperty("负场次")
    private Integer fuCount;

    @ApiModelProperty("平场次")
    private Integer pingCount;

    @ApiModelProperty("胜场次")
    private Integer shengCount;

    /**
     * This count, yingCount and zouCount form the handicap tally, kept apart from shengCount,
     * pingCount and fuCount; nothing here requires the two tallies to sum to the same total.
     */
    @ApiModelProperty("输盘场次")
    private Integer shuCount;

    @ApiModelProperty("亚指当前")
    private String yaCurrent;

    @ApiModelProperty("亚指初指")
    private String yaInit;

    /**
     * The list reference is stored and returned as given, without a copy, so a caller editing the
     * list changes this bean too.
     */
    @ApiModelProperty("亚指变化规律")
    private List<String> yachangeRuleList;

    @ApiModelProperty("赢盘场次")
    private Integer yingCount;

    @ApiModelProperty("走盘场次")
    private Integer zouCount;

    public Integer getFuCount() {
        return fuCount;
    }

    public Integer getPingCount() {
        return pingCount;
    }

    public Integer getShengCount() {
        return shengCount;
    }

    public Integer getShuCount() {
        return shuCount;
    }

    public String getYaCurrent() {
        return yaCurrent;
    }

    public String getYaInit() {
        return yaInit;
    }

    public List<String> getYachangeRuleList() {
        return yachangeRuleList;
    }

    public Integer getYingCount() {
        return yingCount;
    }

    public Integer getZouCount() {
        return zouCount;
    }

    public void setFuCount(Integer fuCount) {
        this.fuCount = fuCount;
    }

    public void setPingCount(Integer pingCount) {
        this.pingCount = pingCount;
    }

    public void setShengCount(Integer shengCount) {
        this.shengCount = shengCount;
    }

    public void setShuCount(Integer shuCount) {
        this.shuCount = shuCount;
    }

    public void setYaCurrent(String yaCurrent) {
        this.yaCurrent = yaCurrent;
    }

    public void setYaInit(String yaInit) {
        this.yaInit = yaInit;
    }

    public void setYachangeRuleList(List<String> yachangeRuleList) {
        this.yachangeRuleList = yachangeRuleList;
    }

    public void setYingCount(Integer yingCount) {
        this.yingCount = yingCount;
    }

    public void setZouCount(Integer zouCount) {
        this.zouCount = zouCount;
    }
}
