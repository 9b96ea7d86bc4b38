/*
 * Response that extends BaseEntity rather than BaseResp and wraps one MatchModelColdBean, the bean
 * type MatchModelColdMatchListResp holds in a list.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;

public class MatchModelColdResp extends BaseEntity {

    /**
     * Null until set; getter and setter pass the same reference through unchanged.
     */
    private MatchModelColdBean mdmDarkHorseDto;

    public MatchModelColdBean getMdmDarkHorseDto() {
        return mdmDarkHorseDto;
    }

    public void setMdmDarkHorseDto(MatchModelColdBean mdmDarkHorseDto) {
        this.mdmDarkHorseDto = mdmDarkHorseDto;
    }
}
