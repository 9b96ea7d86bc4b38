/*
 * Response that extends BaseResp and wraps one MatchModelBiFaBean, the same bean type that
 * MatchModelBiFaMatchListResp holds in a list.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;

public class MatchModelBiFaResp extends BaseResp {

    /**
     * Null until setMdmBfIncomeDto runs; the getter returns this reference directly.
     */
    private MatchModelBiFaBean mdmBfIncomeDto;

    public MatchModelBiFaBean getMdmBfIncomeDto() {
        return mdmBfIncomeDto;
    }

    public void setMdmBfIncomeDto(MatchModelBiFaBean mdmBfIncomeDto) {
        this.mdmBfIncomeDto = mdmBfIncomeDto;
    }
}
