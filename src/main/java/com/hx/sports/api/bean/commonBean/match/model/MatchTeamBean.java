/*
 * Describes one match row for display and selection: both teams' names and badge URLs, match time
 * as text, a numeric status, score, week, session, league name and two choice flags. Besides plain
 * getters and setters, getMatchStatusStr turns the status code into a display label, so the status
 * field is the only source for that text and any new status code needs a matching case in the
 * switch.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchTeamBean extends BaseEntity {
    @ApiModelProperty(value = "客队名称")
    private String guestTeamName;

    @ApiModelProperty(value = "客队队标")
    private String guestPicUrl;

    @ApiModelProperty(value = "主队名称")
    private String homeTeamName;

    @ApiModelProperty(value = "主队队标")
    private String homePicUrl;

    @ApiModelProperty(value = "比赛时间")
    private String matchTime;

    @ApiModelProperty(value = "状态 0未开赛 1比赛中 2已结束 3-延时 4-取消")
    private int matchStatus;

    @ApiModelProperty(value = "【4.4.1后版本0820号后】比分")
    private String matchScore;

    @ApiModelProperty(value = "用户是否已选单 true-已选")
    private boolean alreadyChoice;

    @ApiModelProperty(value = "【4.4.1后版本0820号后】周次")
    private Integer week;

    @ApiModelProperty(value = "【4.4.1后版本0820号后】场次")
    private String session;

    @ApiModelProperty(value = "【4.4.1后版本0820号后】赛事名称 法乙、西甲等")
    private String leagueName;

    @ApiModelProperty(value = "是否可以选单 true可以选单")
    private boolean allowChoice;

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomePicUrl() {
        return homePicUrl;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    /**
     * Derives the label from matchStatus on each call rather than storing one; for example status
     * 2 gives the finished label, while any code outside 0 to 4, such as 5 or -1, falls to default
     * and yields an empty string.
     */
    public String getMatchStatusStr() {
        switch (matchStatus) {
            case 0:
                return "未开赛";
            case 1:
                return "比赛中";
            case 2:
                return "已结束";
            case 3:
                return "延时";
            case 4:
                return "已取消";
            default:
                return "";
        }
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getSession() {
        return session;
    }

    public Integer getWeek() {
        return week;
    }

    public boolean isAllowChoice() {
        return allowChoice;
    }

    public boolean isAlreadyChoice() {
        return alreadyChoice;
    }

    public void setAllowChoice(boolean allowChoice) {
        this.allowChoice = allowChoice;
    }

    public void setAlreadyChoice(boolean alreadyChoice) {
        this.alreadyChoice = alreadyChoice;
    }

    public void setGuestPicUrl(String guestPicUrl) {
        this.guestPicUrl = guestPicUrl;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomePicUrl(String homePicUrl) {
        this.homePicUrl = homePicUrl;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }
}
