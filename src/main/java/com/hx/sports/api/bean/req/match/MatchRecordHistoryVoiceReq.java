/*
 * Paged request through BasePageReq for one match, with an int status filter; status reads 0 when
 * never set, while the match id stays null.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class MatchRecordHistoryVoiceReq extends BasePageReq {
    @ApiModelProperty("比赛Id")
    private String matchId;
    @ApiModelProperty("状态")
    private int status;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
