/*
 * Entity for one match in a limit-data list: match id, league name, match time string, an isMain
 * int flag and that match's list of TeamLimitDataBean entries.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

/**
 * Extends BaseEntity rather than BaseResp, and serves as the element type of MatchLimitDatasResp's
 * list.
 */
public class MatchLimitDataBean extends BaseEntity {

    private String matchId;
    private String leagueName;
    private String matchTime;
    /**
     * Int flag that reads 0 when unset; its nonzero values are not defined in this code.
     */
    private int isMain ;
    private List<TeamLimitDataBean> teamLimitDataBeans;

    public int getIsMain() {
        return isMain;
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

    public List<TeamLimitDataBean> getTeamLimitDataBeans() {
        return teamLimitDataBeans;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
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

    public void setTeamLimitDataBeans(List<TeamLimitDataBean> teamLimitDataBeans) {
        this.teamLimitDataBeans = teamLimitDataBeans;
    }
}
