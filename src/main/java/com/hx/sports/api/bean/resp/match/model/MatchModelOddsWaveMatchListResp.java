/*
 * Response that extends BaseResp and carries a list of MatchModelOddsWaveBean, the list form of
 * the single-bean MatchModelOddsWaveResp in this package.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;

import java.util.List;

public class MatchModelOddsWaveMatchListResp extends BaseResp {

    /**
     * The annotation describes the list; the field stays null until set, and that is not the same
     * as an empty list.
     */
    @ApiModelProperty("比赛列表")
    private List<MatchModelOddsWaveBean> mdmPdOddsWaveMatchList;

    public List<MatchModelOddsWaveBean> getMdmPdOddsWaveMatchList() {
        return mdmPdOddsWaveMatchList;
    }

    /**
     * Stores the caller's list reference, so changes made to it afterwards are seen through the
     * getter.
     */
    public void setMdmPdOddsWaveMatchList(List<MatchModelOddsWaveBean> mdmPdOddsWaveMatchList) {
        this.mdmPdOddsWaveMatchList = mdmPdOddsWaveMatchList;
    }
}
