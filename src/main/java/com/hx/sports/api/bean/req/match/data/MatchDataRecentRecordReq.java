/*
 * Request for one match's recent record with a same-home-guest flag kept as a String, unlike the
 * Integer flag in MatchRecentFightReq. No value or range is enforced here, and null means unset.
 */
package com.hx.sports.api.bean.req.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchDataRecentRecordReq extends BaseReq {
    @ApiModelProperty("比赛Id")
    private String matchId;
    @ApiModelProperty("是否同主客")
    private String sameHomeGuest;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSameHomeGuest() {
        return sameHomeGuest;
    }

    public void setSameHomeGuest(String sameHomeGuest) {
        this.sameHomeGuest = sameHomeGuest;
    }
}
