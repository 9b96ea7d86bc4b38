/*
 * Response holding a single MatchDataCardBean under the name mddCardDataDto; it extends BaseEntity
 * rather than BaseResp.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataCardBean;

public class MatchDataCardResp extends BaseEntity {

    /**
     * Null until the setter runs, and the getter returns this same reference.
     */
    private MatchDataCardBean mddCardDataDto;

    public MatchDataCardBean getMddCardDataDto() {
        return mddCardDataDto;
    }

    public void setMddCardDataDto(MatchDataCardBean mddCardDataDto) {
        this.mddCardDataDto = mddCardDataDto;
    }
}
