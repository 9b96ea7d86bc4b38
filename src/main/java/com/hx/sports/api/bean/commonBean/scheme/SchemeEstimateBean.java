/*
 * Carries one match's row in a scheme estimate: the match and league identifiers, the week and
 * session slot, both team names, and the list of play types with the choices made for them. Each
 * field is stored and read through plain accessors with no checks, so any object field may be
 * null.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;

import java.util.List;

public class SchemeEstimateBean extends BaseEntity {

    @ApiModelProperty("比赛id")
    private String matchId;

    @ApiModelProperty("周次")
    private int week;

    @ApiModelProperty("场次")
    private String session;

    @ApiModelProperty("赛事id")
    private String leagueId;

    @ApiModelProperty("主队名称")
    private String homeName;

    @ApiModelProperty("客队名称")
    private String guestName;

    /**
     * The getter returns this same list reference rather than a copy, so a caller that edits the
     * returned list changes this bean's picks.
     */
    @ApiModelProperty("玩法和选择结果")
    private List<MatchChoiceBean> choiceBeanList;

    public List<MatchChoiceBean> getChoiceBeanList() {
        return choiceBeanList;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSession() {
        return session;
    }

    public int getWeek() {
        return week;
    }

    public void setChoiceBeanList(List<MatchChoiceBean> choiceBeanList) {
        this.choiceBeanList = choiceBeanList;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
