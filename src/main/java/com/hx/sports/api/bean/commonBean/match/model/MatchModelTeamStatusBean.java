/*
 * Carries one team's form summary for a match model screen: identity, result counts, a list of
 * past fight records, a numeric status with its text, level texts for the team and its rival, win
 * totals and a fraud code. It is a plain data holder: each getter returns the stored field and
 * each setter replaces it, with no checks or derived values, so whatever fills it decides how the
 * numeric and text fields agree.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelTeamStatusBean extends BaseEntity {
    @ApiModelProperty(value = "球队id")
    private String teamId;
    @ApiModelProperty(value = "球队名称")
    private String teamName;
    @ApiModelProperty(value = "胜平负场次数")
    private List<Integer> spfArray;
    @ApiModelProperty(value = "交战数据列表")
    private List<MatchModelFightDataBean> fightDataBeanList;
    @ApiModelProperty(value = "状态值")
    private Integer statusValue;
    @ApiModelProperty(value = "状态值描述 ‘战绩一般’")
    private String selfStatusStr;
    @ApiModelProperty(value = "水平描述文案")
    private String levelStr;
    @ApiModelProperty(value = "对手累计赢盘球数")
    private double rivalTotalWinNum;
    @ApiModelProperty(value = "对手水平状况str ‘较低’")
    private String rivalLevelStr;
    @ApiModelProperty(value = "累计赢盘球数")
    private String totalWinNum;
    @ApiModelProperty(value = "假球值 0 无诊断 1 良心队 2 正常队 3 问题队 4 装狗队")
    private int soccerFraudValue;

    public List<MatchModelFightDataBean> getFightDataBeanList() {
        return fightDataBeanList;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public String getRivalLevelStr() {
        return rivalLevelStr;
    }

    public double getRivalTotalWinNum() {
        return rivalTotalWinNum;
    }

    public String getSelfStatusStr() {
        return selfStatusStr;
    }

    public int getSoccerFraudValue() {
        return soccerFraudValue;
    }

    public List<Integer> getSpfArray() {
        return spfArray;
    }

    public Integer getStatusValue() {
        return statusValue;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTotalWinNum() {
        return totalWinNum;
    }

    public void setFightDataBeanList(List<MatchModelFightDataBean> fightDataBeanList) {
        this.fightDataBeanList = fightDataBeanList;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public void setRivalLevelStr(String rivalLevelStr) {
        this.rivalLevelStr = rivalLevelStr;
    }

    public void setRivalTotalWinNum(double rivalTotalWinNum) {
        this.rivalTotalWinNum = rivalTotalWinNum;
    }

    public void setSelfStatusStr(String selfStatusStr) {
        this.selfStatusStr = selfStatusStr;
    }

    public void setSoccerFraudValue(int soccerFraudValue) {
        this.soccerFraudValue = soccerFraudValue;
    }

    public void setSpfArray(List<Integer> spfArray) {
        this.spfArray = spfArray;
    }

    public void setStatusValue(Integer statusValue) {
        this.statusValue = statusValue;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotalWinNum(String totalWinNum) {
        this.totalWinNum = totalWinNum;
    }
}
