/*
 * Response that extends BaseResp and wraps one MatchModelCaiMinBean, stored in a field named
 * mdmLotteryBuyerDto rather than after the bean type.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelCaiMinBean;

public class MatchModelCaiMinResp extends BaseResp {


    /**
     * Null until set; the setter keeps the given reference, so the bean is shared with the caller.
     */
    private MatchModelCaiMinBean mdmLotteryBuyerDto;

    public MatchModelCaiMinBean getMdmLotteryBuyerDto() {
        return mdmLotteryBuyerDto;
    }

    public void setMdmLotteryBuyerDto(MatchModelCaiMinBean mdmLotteryBuyerDto) {
        this.mdmLotteryBuyerDto = mdmLotteryBuyerDto;
    }
}
