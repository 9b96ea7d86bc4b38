/*
 * Non-paged request for one match and one market type. Unlike the two comparison requests, it
 * extends BaseReq, so it carries no paging.
 */
package com.hx.sports.api.bean.req.predictor;

import com.hx.sports.api.bean.BaseReq;

/**
 * 凯利指数
 */
public class PreMatchKellyIndexReq extends BaseReq {
    private String  matchId;      //比赛Id

    /**
     * A type that was never set reads 0, which is outside codes 1 to 7.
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
