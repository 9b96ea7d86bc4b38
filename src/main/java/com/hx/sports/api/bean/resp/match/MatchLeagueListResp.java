/*
 * Response wrapping a list of league preference entries, exposed through a hand-written getter and
 * setter.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.PreferenceBean;

import java.util.List;

/**
 * @Classname MatchLeagueListResp
 *
 */
public class MatchLeagueListResp extends BaseResp {

    /**
     * Stays null until setPreferenceBeanList is called, since there is no initialiser.
     */
    private List<PreferenceBean> preferenceBeanList;

    public List<PreferenceBean> getPreferenceBeanList() {
        return preferenceBeanList;
    }

    public void setPreferenceBeanList(List<PreferenceBean> preferenceBeanList) {
        this.preferenceBeanList = preferenceBeanList;
    }
}
