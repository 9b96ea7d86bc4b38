/*
 * Request for a list of matches, filtered by an int source and a start and end time. The times are
 * plain strings, so neither their format nor their order is checked here; source reads 0 when
 * unset, and both times stay null.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchTodayListReq extends BaseReq {
    @ApiModelProperty("来源")
    private int source;
    @ApiModelProperty("开始时间")
    private String startTime;
    @ApiModelProperty("结束时间")
    private String endTime;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
