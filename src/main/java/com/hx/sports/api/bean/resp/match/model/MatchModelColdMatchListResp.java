/*
 * Response that extends BaseResp and carries a list of MatchModelColdBean, the list form of
 * MatchModelColdResp, which holds one such bean.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;

import java.util.List;

public class MatchModelColdMatchListResp extends BaseResp {

    /**
     * The annotation describes the list, whose field is named mdmDarkHorseMatchList; it stays null
     * until the setter runs.
     */
    @ApiModelProperty("冷门推荐比赛列表")
    List<MatchModelColdBean> mdmDarkHorseMatchList;

    public List<MatchModelColdBean> getMdmDarkHorseMatchList() {
        return mdmDarkHorseMatchList;
    }

    /**
     * Keeps the caller's list object rather than a copy.
     */
    public void setMdmDarkHorseMatchList(List<MatchModelColdBean> mdmDarkHorseMatchList) {
        this.mdmDarkHorseMatchList = mdmDarkHorseMatchList;
    }
}
