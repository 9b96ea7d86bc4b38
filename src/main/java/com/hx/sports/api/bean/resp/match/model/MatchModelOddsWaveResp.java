/*
 * Response that extends BaseResp and wraps one MatchModelOddsWaveBean, the bean type that
 * MatchModelOddsWaveMatchListResp holds in a list.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;

public class MatchModelOddsWaveResp extends BaseResp {

    /**
     * Null until the setter runs, after which it is shared by reference with the caller.
     */
    private MatchModelOddsWaveBean mdmPdOddsWaveDto;

    public MatchModelOddsWaveBean getMdmPdOddsWaveDto() {
        return mdmPdOddsWaveDto;
    }

    public void setMdmPdOddsWaveDto(MatchModelOddsWaveBean mdmPdOddsWaveDto) {
        this.mdmPdOddsWaveDto = mdmPdOddsWaveDto;
    }
}
