/*
 * Pages through big-data match reports, filtered by whether they are free.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class GetBigDataMatchListReq extends BasePageReq {

    /**
     * Left unset, reportType defaults to 0, meaning all reports.
     */
    @ApiModelProperty("类型 0-所有 1-不免费 2免费")
    private int reportType;

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
