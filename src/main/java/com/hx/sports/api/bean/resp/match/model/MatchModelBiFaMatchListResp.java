/*
 * Response that extends BaseResp and carries a list of MatchModelBiFaBean, the list form of the
 * single-bean MatchModelBiFaResp.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;

import java.util.List;

public class MatchModelBiFaMatchListResp extends BaseResp {

    /**
     * The annotation describes the list; the field is null until set, so readers must tell a
     * missing list from an empty one.
     */
    @ApiModelProperty("比赛列表")
    private List<MatchModelBiFaBean> mdmBfIncomeMatchList;

    public List<MatchModelBiFaBean> getMdmBfIncomeMatchList() {
        return mdmBfIncomeMatchList;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setMdmBfIncomeMatchList(List<MatchModelBiFaBean> mdmBfIncomeMatchList) {
        this.mdmBfIncomeMatchList = mdmBfIncomeMatchList;
    }
}
