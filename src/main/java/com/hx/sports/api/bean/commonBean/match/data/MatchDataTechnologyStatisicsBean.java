/*
 * Carries a match's technical statistics as two lists of MatchTechnologyStatisticsBean, homeData
 * for the home side and visitData for the other, with no logic. The away side is named visit here
 * rather than guest as in the sibling beans. Both lists are stored and returned by reference.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.MatchTechnologyStatisticsBean;

import java.util.List;

public class MatchDataTechnologyStatisicsBean extends BaseEntity {
    private List<MatchTechnologyStatisticsBean> homeData;
    private List<MatchTechnologyStatisticsBean> visitData;

    public List<MatchTechnologyStatisticsBean> getHomeData() {
        return homeData;
    }

    public List<MatchTechnologyStatisticsBean> getVisitData() {
        return visitData;
    }

    public void setHomeData(List<MatchTechnologyStatisticsBean> homeData) {
        this.homeData = homeData;
    }

    public void setVisitData(List<MatchTechnologyStatisticsBean> visitData) {
        this.visitData = visitData;
    }
}
