/*
 * Paged request body for a match list, narrowed by an int status, an int type and two league
 * lists. Each list travels as a single string, so the caller must join the ids into the form the
 * server parses.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class MatchListReq extends BasePageReq {
    /**
     * status and type default to 0 when never set, and a 0 is sent like any other value.
     */
    @ApiModelProperty("比赛状态")
    private int status;
    @ApiModelProperty("玩法类型")
    private int type;
    @ApiModelProperty("过滤的联赛")
    private String filterList;
    @ApiModelProperty("联赛")
    private String leagueList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilterList() {
        return filterList;
    }

    public void setFilterList(String filterList) {
        this.filterList = filterList;
    }

    public String getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(String leagueList) {
        this.leagueList = leagueList;
    }
}
