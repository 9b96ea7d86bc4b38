/*
 * Paged request naming one match and one odds type to compare; the paging comes from BasePageReq.
 */
package com.hx.sports.api.bean.req.predictor;

import com.hx.sports.api.bean.BasePageReq;

/**
 * 获赔异同
 */
public class MatchSameOddsReq extends BasePageReq {

    private String  matchId;      //比赛Id

    /**
     * Primitive int, so a type that was never set reads 0, which matches none of the codes 1 to 7.
     */
    private int     type;           //1-不让球 2-让球 3-大小 4-亚指(单boo) 5-欧指(三boo) 6-半全场 7-时间范围-数字

    public String getMatchId() {
        return matchId;
    }

    public int getType() {
        return type;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
