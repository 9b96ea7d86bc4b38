/*
 * Response that extends BaseResp and wraps a single MatchDataLeagueRankingBean, exposed as
 * mddLeagueRankDto via one getter and setter.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataLeagueRankingBean;

public class MatchDataLeagueRankResp extends BaseResp {

    private MatchDataLeagueRankingBean mddLeagueRankDto;

    public MatchDataLeagueRankingBean getMddLeagueRankDto() {
        return mddLeagueRankDto;
    }

    /**
     * Keeps the given reference as is; passing null clears the field, and the getter then returns
     * null.
     */
    public void setMddLeagueRankDto(MatchDataLeagueRankingBean mddLeagueRankDto) {
        this.mddLeagueRankDto = mddLeagueRankDto;
    }
}
