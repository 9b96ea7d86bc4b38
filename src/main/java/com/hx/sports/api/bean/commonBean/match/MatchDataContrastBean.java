/*
 * Pairs two MatchDataContrastTeamBean records, one for the home side and one for the visiting
 * side, so both teams' data travel together. The accessors only store and return them, and null is
 * allowed.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.BaseEntity;

public class MatchDataContrastBean extends BaseEntity {

    /**
     * 主队数据
     */
    private MatchDataContrastTeamBean home;

    /**
     * 客队数据
     */
    private MatchDataContrastTeamBean visit;

    public MatchDataContrastTeamBean getHome() {
        return home;
    }

    public MatchDataContrastTeamBean getVisit() {
        return visit;
    }

    public void setHome(MatchDataContrastTeamBean home) {
        this.home = home;
    }

    public void setVisit(MatchDataContrastTeamBean visit) {
        this.visit = visit;
    }
}
