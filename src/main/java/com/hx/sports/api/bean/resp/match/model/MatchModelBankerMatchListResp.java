/*
 * Response that extends BaseResp and carries a list of MatchModelBankerBean, the list form of the
 * single-bean MatchModelBankerResp in this package.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;

import java.util.List;

public class MatchModelBankerMatchListResp extends BaseResp {

    /**
     * The annotation text describes this list; the field is null until set, which differs from an
     * empty list.
     */
    @ApiModelProperty("机构预测比赛列表")
    private List<MatchModelBankerBean> mdmBankerDtoMatchList;

    public List<MatchModelBankerBean> getMdmBankerDtoMatchList() {
        return mdmBankerDtoMatchList;
    }

    /**
     * Keeps the caller's list object itself, so later additions or removals to it show up in this
     * response.
     */
    public void setMdmBankerDtoMatchList(List<MatchModelBankerBean> mdmBankerDtoMatchList) {
        this.mdmBankerDtoMatchList = mdmBankerDtoMatchList;
    }
}
