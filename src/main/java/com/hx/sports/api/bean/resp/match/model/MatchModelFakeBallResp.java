/*
 * Response that extends BaseResp and carries one MatchModelFakeBallBean, exposed as
 * mdmPdFakeBallDto through a single getter and setter.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFakeBallBean;

public class MatchModelFakeBallResp extends BaseResp {

    private MatchModelFakeBallBean mdmPdFakeBallDto;

    public MatchModelFakeBallBean getMdmPdFakeBallDto() {
        return mdmPdFakeBallDto;
    }

    /**
     * Assigns directly with no check, so null clears the value and a non-null bean is shared with
     * the caller.
     */
    public void setMdmPdFakeBallDto(MatchModelFakeBallBean mdmPdFakeBallDto) {
        this.mdmPdFakeBallDto = mdmPdFakeBallDto;
    }
}
