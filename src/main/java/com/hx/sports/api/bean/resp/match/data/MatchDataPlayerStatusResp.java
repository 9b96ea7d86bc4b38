/*
 * Response that extends BaseResp and wraps one MatchDataPlayerStatusBean, reachable as
 * mddPlayerStatusDto through a getter and setter.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataPlayerStatusBean;

public class MatchDataPlayerStatusResp extends BaseResp {

    /**
     * Null until set; the getter hands back the stored reference, not a copy.
     */
    private MatchDataPlayerStatusBean mddPlayerStatusDto;

    public MatchDataPlayerStatusBean getMddPlayerStatusDto() {
        return mddPlayerStatusDto;
    }

    public void setMddPlayerStatusDto(MatchDataPlayerStatusBean mddPlayerStatusDto) {
        this.mddPlayerStatusDto = mddPlayerStatusDto;
    }
}
