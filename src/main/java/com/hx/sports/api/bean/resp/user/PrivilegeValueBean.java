/*
 * Per-user privilege record extending BaseEntity: a userId, Integer counters for monthly, daily
 * and per-feature allowances, and createTime/updateTime kept as Strings. GetUserInfoResp embeds it
 * three times, as its basic, value and normal-config beans. Every accessor stores or returns its
 * field unchanged. The counters are boxed Integers, so null means unset and is distinct from 0.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 用户功能权益表
 */
public class PrivilegeValueBean extends BaseEntity {
    /**
     * Identifies the owning user. When the bean is embedded in GetUserInfoResp, nothing here
     * checks it against that response's own userId.
     */
    private String userId;
    /**
     * Unboxing a null counter into an int, as in arithmetic or comparison with a number, throws
     * NullPointerException, so callers must check for null first.
     */
    private Integer monthJc;
    /**
     * The month counters come in pairs for Jc, Gp and Yp. Each pair member is a separate field,
     * and nothing here derives one from the other or caps the free count.
     */
    private Integer monthJcFree;
    private Integer monthGp;
    private Integer monthGpFree;
    private Integer monthYp;
    private Integer monthYpFree;
    /**
     * These day-prefixed counters sit beside the month-prefixed ones, and the class itself never
     * resets or recalculates either.
     */
    private Integer dayVoice;
    private Integer dayData;
    /**
     * The counters from here down carry ApiModelProperty descriptions, while the month and day
     * counters above have none.
     */
    @ApiModelProperty(value = "大数据报告次数")
    private Integer bigDataReport;
    @ApiModelProperty(value = "盘赔定制次数")
    private Integer oddsSetting;
    @ApiModelProperty(value = "指数波动查看次数")
    private Integer oddsWave;
    @ApiModelProperty(value = "冷门判断次数")
    private Integer coldJudge;
    @ApiModelProperty(value = "方案评测次数")
    private Integer schemeAssess;
    @ApiModelProperty(value = "全方位分析次数")
    private Integer allAnalysis;
    @ApiModelProperty(value = "投注分布查看次数")
    private Integer betScatter;
    /**
     * Both timestamps are Strings passed through without parsing, so their format is whatever the
     * producer writes.
     */
    private String createTime;
    private String updateTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getMonthJc() {
        return monthJc;
    }

    public void setMonthJc(Integer monthJc) {
        this.monthJc = monthJc;
    }

    public Integer getMonthJcFree() {
        return monthJcFree;
    }

    public void setMonthJcFree(Integer monthJcFree) {
        this.monthJcFree = monthJcFree;
    }

    public Integer getMonthGp() {
        return monthGp;
    }

    public void setMonthGp(Integer monthGp) {
        this.monthGp = monthGp;
    }

    public Integer getMonthGpFree() {
        return monthGpFree;
    }

    public void setMonthGpFree(Integer monthGpFree) {
        this.monthGpFree = monthGpFree;
    }

    public Integer getMonthYp() {
        return monthYp;
    }

    public void setMonthYp(Integer monthYp) {
        this.monthYp = monthYp;
    }

    public Integer getMonthYpFree() {
        return monthYpFree;
    }

    public void setMonthYpFree(Integer monthYpFree) {
        this.monthYpFree = monthYpFree;
    }

    public Integer getDayVoice() {
        return dayVoice;
    }

    public void setDayVoice(Integer dayVoice) {
        this.dayVoice = dayVoice;
    }

    public Integer getDayData() {
        return dayData;
    }

    public void setDayData(Integer dayData) {
        this.dayData = dayData;
    }

    public Integer getBigDataReport() {
        return bigDataReport;
    }

    public void setBigDataReport(Integer bigDataReport) {
        this.bigDataReport = bigDataReport;
    }

    public Integer getOddsSetting() {
        return oddsSetting;
    }

    public void setOddsSetting(Integer oddsSetting) {
        this.oddsSetting = oddsSetting;
    }

    public Integer getOddsWave() {
        return oddsWave;
    }

    public void setOddsWave(Integer oddsWave) {
        this.oddsWave = oddsWave;
    }

    public Integer getColdJudge() {
        return coldJudge;
    }

    public void setColdJudge(Integer coldJudge) {
        this.coldJudge = coldJudge;
    }

    public Integer getSchemeAssess() {
        return schemeAssess;
    }

    public void setSchemeAssess(Integer schemeAssess) {
        this.schemeAssess = schemeAssess;
    }

    public Integer getAllAnalysis() {
        return allAnalysis;
    }

    public void setAllAnalysis(Integer allAnalysis) {
        this.allAnalysis = allAnalysis;
    }

    public Integer getBetScatter() {
        return betScatter;
    }

    public void setBetScatter(Integer betScatter) {
        this.betScatter = betScatter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
