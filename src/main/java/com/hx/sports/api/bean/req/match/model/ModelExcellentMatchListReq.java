/*
 * Request carrying a match date as a string; its format is neither parsed nor checked here, and it
 * stays null when unset.
 */
package com.hx.sports.api.bean.req.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class ModelExcellentMatchListReq extends BaseReq {
    @ApiModelProperty("比赛日期")
    private String matchDateStr;

    public String getMatchDateStr() {
        return matchDateStr;
    }

    public void setMatchDateStr(String matchDateStr) {
        this.matchDateStr = matchDateStr;
    }
}
