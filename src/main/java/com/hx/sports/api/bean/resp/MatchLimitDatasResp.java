/*
 * Response wrapping a list of MatchLimitDataBean, one per match; the list is null until set, so
 * readers must allow for no list.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;

import java.util.List;

/**
 * @Description : MatchLimitDatasResp
 */
public class MatchLimitDatasResp extends BaseResp {

    private List<MatchLimitDataBean> matchLimitDataBeans;

    public List<MatchLimitDataBean> getMatchLimitDataBeans() {
        return matchLimitDataBeans;
    }

    public void setMatchLimitDataBeans(List<MatchLimitDataBean> matchLimitDataBeans) {
        this.matchLimitDataBeans = matchLimitDataBeans;
    }
}
