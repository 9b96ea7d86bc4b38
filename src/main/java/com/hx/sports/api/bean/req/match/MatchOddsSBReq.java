/*
 * Request for one match's odds of a given type, both passed as strings with plain accessors; unset
 * fields stay null, as no checks happen here.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchOddsSBReq extends BaseReq {
    @ApiModelProperty("比赛Id")
    private String matchId;
    @ApiModelProperty("赔率类型")
    private String type;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
