/*
 * Returns the free report list of MatchSupportBean entries for the home page together with a model
 * ratio and a link string. All three fields start null and are set independently.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;

import java.util.List;

public class HomeFreeReportResp extends BaseResp {
    private List<MatchSupportBean> freeReportList;

    /**
     * goalRatio is a boxed Double, so it stays null rather than 0.0 when never set, and readers
     * must allow for that.
     */
    @ApiModelProperty("模型命中率")
    private Double goalRatio;

    @ApiModelProperty("昨日命中率跳转地址")
    private String ratioUrl;

    public List<MatchSupportBean> getFreeReportList() {
        return freeReportList;
    }

    public Double getGoalRatio() {
        return goalRatio;
    }

    public String getRatioUrl() {
        return ratioUrl;
    }

    public void setFreeReportList(List<MatchSupportBean> freeReportList) {
        this.freeReportList = freeReportList;
    }

    public void setGoalRatio(Double goalRatio) {
        this.goalRatio = goalRatio;
    }

    public void setRatioUrl(String ratioUrl) {
        this.ratioUrl = ratioUrl;
    }
}
