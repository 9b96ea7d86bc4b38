/*
 * Response that extends BaseResp and wraps one MatchModelBankerBean, the bean type that
 * MatchModelBankerMatchListResp holds as a list.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;

public class MatchModelBankerResp extends BaseResp {

    /**
     * Null until set, and shared by reference with whoever set it.
     */
    private MatchModelBankerBean mdmBankerDto;

    public MatchModelBankerBean getMdmBankerDto() {
        return mdmBankerDto;
    }

    public void setMdmBankerDto(MatchModelBankerBean mdmBankerDto) {
        this.mdmBankerDto = mdmBankerDto;
    }
}
