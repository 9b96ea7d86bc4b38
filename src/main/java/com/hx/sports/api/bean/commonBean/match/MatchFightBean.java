/*
 * Describes one past match row: date, league, team names, half-time and full-time scores as text,
 * the handicap line and a numeric outcome for it. All values pass through setters and getters
 * unchanged; nothing here parses the date or scores or checks the status code.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchFightBean extends BaseEntity {
    /**
     * Kept as a string; nothing enforces the stated pattern, so any text the producer sets is
     * returned as it is.
     */
    @ApiModelProperty("比赛日期 格式 yyyy/MM/dd")
    private String date;
    @ApiModelProperty("客队")
    private String guest;
    @ApiModelProperty("半场比分")
    private String halfScore;
    @ApiModelProperty("盘口")
    private String handicap;
    /**
     * A boxed Integer, so it is null when unset, and a value outside the listed codes is accepted
     * without complaint.
     */
    @ApiModelProperty("输盘还是赢盘 3是赢盘 1是走盘 0是输盘")
    private Integer handicapStatus;
    @ApiModelProperty("主队")
    private String home;
    @ApiModelProperty("赛事名称")
    private String league;
    @ApiModelProperty("比赛ID")
    private String matchId;
    /**
     * Score strings are opaque here: they are never split into home and away goals.
     */
    @ApiModelProperty("全场比分")
    private String matchScore;

    public String getDate() {
        return date;
    }

    public String getGuest() {
        return guest;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public String getHandicap() {
        return handicap;
    }

    public Integer getHandicapStatus() {
        return handicapStatus;
    }

    public String getHome() {
        return home;
    }

    public String getLeague() {
        return league;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public void setHandicapStatus(Integer handicapStatus) {
        this.handicapStatus = handicapStatus;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }
}
