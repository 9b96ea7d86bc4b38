/*
 * Response that extends BaseResp and carries one MatchDataHistoryFightBean, named
 * mddHistoryFightDto, through a plain getter and setter.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataHistoryFightBean;

public class MatchDataHistoryFightResp extends BaseResp {

    /**
     * Stays null until the setter is called; nothing here checks or defaults the value.
     */
    private MatchDataHistoryFightBean mddHistoryFightDto;

    public MatchDataHistoryFightBean getMddHistoryFightDto() {
        return mddHistoryFightDto;
    }

    public void setMddHistoryFightDto(MatchDataHistoryFightBean mddHistoryFightDto) {
        this.mddHistoryFightDto = mddHistoryFightDto;
    }
}
