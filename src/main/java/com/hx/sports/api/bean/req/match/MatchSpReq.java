/*
 * Request pairing a match id with an int type, shaped like the other match requests; nothing is
 * checked, and type reads 0 until it is set.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchSpReq extends BaseReq {
    @ApiModelProperty("比赛Id")
    private String matchId;
    @ApiModelProperty("类型")
    private int type;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
