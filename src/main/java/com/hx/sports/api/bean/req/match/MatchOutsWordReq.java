/*
 * Paged request, via BasePageReq, scoped to one match by its id string; the id is null until set
 * and never checked here.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class MatchOutsWordReq extends BasePageReq {
    @ApiModelProperty("比赛Id")
    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
