/*
 * Response whose class name spells Technolory and Statisics; it extends BaseEntity rather than
 * BaseResp and wraps one MatchDataTechnologyStatisicsBean.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataTechnologyStatisicsBean;

public class MatchDataTechnoloryStatisicsResp extends BaseEntity {

    /**
     * Field and accessor names use mddTechnicalStatisticsDto, not the class spelling, so code that
     * looks it up by name must use this form.
     */
    private MatchDataTechnologyStatisicsBean mddTechnicalStatisticsDto;

    public MatchDataTechnologyStatisicsBean getMddTechnicalStatisticsDto() {
        return mddTechnicalStatisticsDto;
    }

    public void setMddTechnicalStatisticsDto(MatchDataTechnologyStatisicsBean mddTechnicalStatisticsDto) {
        this.mddTechnicalStatisticsDto = mddTechnicalStatisticsDto;
    }
}
