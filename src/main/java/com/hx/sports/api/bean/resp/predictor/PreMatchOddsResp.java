/*
 * Wraps a list of match odds entries and one separate entry of the same type in a BaseResp.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchOddsBean;

import java.util.List;

public class PreMatchOddsResp extends BaseResp{

    private List<PreMatchOddsBean> oddsBeanList;
    /**
     * Same type as the list elements but held apart from oddsBeanList; no code here adds it to
     * that list or derives it from that list.
     */
    private PreMatchOddsBean opStatisOdds;

    public List<PreMatchOddsBean> getOddsBeanList() {
        return oddsBeanList;
    }

    public PreMatchOddsBean getOpStatisOdds() {
        return opStatisOdds;
    }

    public void setOddsBeanList(List<PreMatchOddsBean> oddsBeanList) {
        this.oddsBeanList = oddsBeanList;
    }

    public void setOpStatisOdds(PreMatchOddsBean opStatisOdds) {
        this.opStatisOdds = opStatisOdds;
    }
}
