/*
 * Describes one past or upcoming fixture as shown in a team's list: the two sides, league, time
 * and scores, plus result strings and two graded levels used by the status analysis and the
 * fake-ball diagnosis. It is pure state with one getter and setter per field and no logic.
 * Consistency between fields, such as hasHome against home and guest or a level against
 * teamStatus, depends wholly on whoever fills it. MatchModelTeamFakeBallBean holds a list of
 * these.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 对阵数据
 */
public class MatchModelFightDataBean extends BaseEntity {

    @ApiModelProperty("【状态分析】盘口文字 ‘球半’")
    private String pkStr;

    @ApiModelProperty("【状态分析】胜平负结果 ‘胜/平/负’")
    private String spfResultStr;

    /**
     * Being a primitive int it starts at 0, which is not one of the listed codes, so a producer
     * that means no diagnosis has to set -1 explicitly.
     */
    @ApiModelProperty("【状态分析】状态值(前端标红用) -1无诊断 1-非常差 2-很差 3-较差 4-一般 5-较好 6-很好 7-非常好")
    private int statusLevel;

    /**
     * Unlike statusLevel, the default 0 is one of the listed codes, so a bean whose level was
     * never set reads as level 0 rather than as -1 no diagnosis.
     */
    @ApiModelProperty("【假球默契球诊断】比赛状态值(前端标红用) -1无诊断 0-正路 1-略假 2-很假 3-假爆")
    private int fakeBallLevel;

    /**
     * One text shared by both analyses, so which scale it follows depends on whether statusLevel
     * or fakeBallLevel was filled for this row.
     */
    @ApiModelProperty("【状态分析和假球共用】状态值描述 ‘很假’,’正常’/’很差’,’较差’")
    private String teamStatus;

    @ApiModelProperty("主队")
    private String home;

    @ApiModelProperty("主队id")
    private String homeId;

    @ApiModelProperty("赛事名称")
    private String leagueName;

    /**
     * Flags whether the team this row belongs to played at home, which tells whether home or guest
     * is the opponent; oppositeTeamName and oppositeTeamId carry that opponent directly.
     */
    @ApiModelProperty("是否是主队")
    private boolean hasHome;

    @ApiModelProperty("客队")
    private String guest;

    @ApiModelProperty("客队id")
    private String guestId;

    @ApiModelProperty("半场比分")
    private String halfScore;

    @ApiModelProperty("【状态分析】亚指结果 ‘赢/走/输’")
    private String ypResultStr;

    @ApiModelProperty("比分")
    private String matchScore;

    @ApiModelProperty("比赛时间")
    private String matchTime;

    /**
     * Kept as a String, so no date arithmetic happens here; it is meant only for fixtures not yet
     * played.
     */
    @ApiModelProperty("未来赛程使用 距离比赛开始天数")
    private String days;

    @ApiModelProperty("对方球队名称")
    private String oppositeTeamName;

    @ApiModelProperty("对方球队Id")
    private String oppositeTeamId;

    public String getDays() {
        return days;
    }

    public int getFakeBallLevel() {
        return fakeBallLevel;
    }

    public String getGuest() {
        return guest;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public String getHome() {
        return home;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getOppositeTeamId() {
        return oppositeTeamId;
    }

    public String getOppositeTeamName() {
        return oppositeTeamName;
    }

    public String getPkStr() {
        return pkStr;
    }

    public String getSpfResultStr() {
        return spfResultStr;
    }

    public int getStatusLevel() {
        return statusLevel;
    }

    public String getTeamStatus() {
        return teamStatus;
    }

    public String getYpResultStr() {
        return ypResultStr;
    }

    public boolean isHasHome() {
        return hasHome;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setFakeBallLevel(int fakeBallLevel) {
        this.fakeBallLevel = fakeBallLevel;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setHasHome(boolean hasHome) {
        this.hasHome = hasHome;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOppositeTeamId(String oppositeTeamId) {
        this.oppositeTeamId = oppositeTeamId;
    }

    public void setOppositeTeamName(String oppositeTeamName) {
        this.oppositeTeamName = oppositeTeamName;
    }

    public void setPkStr(String pkStr) {
        this.pkStr = pkStr;
    }

    public void setSpfResultStr(String spfResultStr) {
        this.spfResultStr = spfResultStr;
    }

    public void setStatusLevel(int statusLevel) {
        this.statusLevel = statusLevel;
    }

    public void setTeamStatus(String teamStatus) {
        this.teamStatus = teamStatus;
    }

    public void setYpResultStr(String ypResultStr) {
        this.ypResultStr = ypResultStr;
    }

}
