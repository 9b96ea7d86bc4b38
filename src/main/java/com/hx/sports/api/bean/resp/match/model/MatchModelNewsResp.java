/*
 * Response that extends BaseEntity rather than BaseResp and wraps one MatchModelNewsBean, stored
 * in a field named mdmMatchTipDto.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelNewsBean;

public class MatchModelNewsResp extends BaseEntity {

    /**
     * Null until setMdmMatchTipDto is called; the getter returns the stored reference itself.
     */
    private MatchModelNewsBean mdmMatchTipDto;

    public MatchModelNewsBean getMdmMatchTipDto() {
        return mdmMatchTipDto;
    }

    public void setMdmMatchTipDto(MatchModelNewsBean mdmMatchTipDto) {
        this.mdmMatchTipDto = mdmMatchTipDto;
    }
}
