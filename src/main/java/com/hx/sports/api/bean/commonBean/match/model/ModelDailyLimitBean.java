/*
 * Holds one match entry for a daily streak list: time and league as text, ids and names of both
 * teams, the current run length, the historical best and a match id. Fields are set and read
 * directly with no derivation or validation, so the relation between the streak and the best
 * figure is left to whoever fills the bean.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class ModelDailyLimitBean extends BaseEntity {
    @ApiModelProperty(value = "比赛时间字符串")
    private String matchTime;
    @ApiModelProperty(value = "联赛名称")
    private String leagueName;
    @ApiModelProperty(value = "主队id")
    private String homeTeamId;
    @ApiModelProperty(value = "主队名称")
    private String homeTeamName;
    @ApiModelProperty(value = "客队id")
    private String guestTeamId;
    @ApiModelProperty(value = "客队名称")
    private String guestTeamName;
    @ApiModelProperty(value = "连胜/平/负场次数")
    private int continueNum;
    @ApiModelProperty(value = "历史最高")
    private int historyMaxNum;
    @ApiModelProperty(value = "比赛id")
    private String matchId;
    @ApiModelProperty(value = "是否为主队")
    private boolean home;

    public int getContinueNum() {
        return continueNum;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public int getHistoryMaxNum() {
        return historyMaxNum;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public boolean isHome() {
        return home;
    }

    public void setContinueNum(int continueNum) {
        this.continueNum = continueNum;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHistoryMaxNum(int historyMaxNum) {
        this.historyMaxNum = historyMaxNum;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
