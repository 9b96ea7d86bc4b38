/*
 * Response with the recent match history of both teams, held as separate home and guest lists,
 * plus a team-status bean. The values are stored and returned by reference, with no filtering or
 * ordering applied here.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;
import com.hx.sports.api.bean.commonBean.predictor.PreTeamStatusBean;

import java.util.List;

public class MatchTeamHistoryResp extends BaseResp{
    /**
     * Guest and home lists are independent; nothing requires them to have the same length or cover
     * the same period.
     */
    private List<PreDataCompenstateStatisBeanExtsBean> matchListGuest;
    private List<PreDataCompenstateStatisBeanExtsBean> matchListHome;
    /**
     * Null until set; callers must handle the case where only the lists are filled.
     */
    private PreTeamStatusBean preTeamStatusBean;

    public List<PreDataCompenstateStatisBeanExtsBean> getMatchListGuest() {
        return matchListGuest;
    }

    public List<PreDataCompenstateStatisBeanExtsBean> getMatchListHome() {
        return matchListHome;
    }

    public PreTeamStatusBean getPreTeamStatusBean() {
        return preTeamStatusBean;
    }

    public void setMatchListGuest(List<PreDataCompenstateStatisBeanExtsBean> matchListGuest) {
        this.matchListGuest = matchListGuest;
    }

    public void setMatchListHome(List<PreDataCompenstateStatisBeanExtsBean> matchListHome) {
        this.matchListHome = matchListHome;
    }

    public void setPreTeamStatusBean(PreTeamStatusBean preTeamStatusBean) {
        this.preTeamStatusBean = preTeamStatusBean;
    }
}
