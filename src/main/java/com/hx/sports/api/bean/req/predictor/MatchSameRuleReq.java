/*
 * Paged request selecting one match and one market type. It has the same shape as
 * MatchSameOddsReq, but here code 7 is the match result.
 */
package com.hx.sports.api.bean.req.predictor;

import com.hx.sports.api.bean.BasePageReq;

/**
 * 赔率对比
 */
public class MatchSameRuleReq extends BasePageReq {

    private String  matchId;      //比赛Id

    /**
     * A type that was never set reads 0, which is outside the listed codes.
     */
    private int     type;           //1-不让球 2-让球 3-大小 4-亚指 5-欧指 6-半全场 7-赛果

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
