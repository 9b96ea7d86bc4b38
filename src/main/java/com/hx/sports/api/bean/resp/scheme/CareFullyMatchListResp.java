/*
 * Response for a list of MatchCareFullyBean matches, with a count, the previous day's hit ratio, a
 * model description and the model setting flag.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;

import java.util.List;

public class CareFullyMatchListResp extends BaseResp {

    @ApiModelProperty("昨日命中率：68%或者’暂无’")
    private double goalRatio;

    @ApiModelProperty("模型描述")
    private String modelDesc;

    @ApiModelProperty("设置状态(判赔模型) 0-未设置 1-已设置")
    private boolean opStatus;

    /**
     * Primitive int that defaults to 0; nothing here ties it to the size of
     * matchCareFullyBeanList.
     */
    private int count;

    private List<MatchCareFullyBean> matchCareFullyBeanList;

    public int getCount() {
        return count;
    }

    public double getGoalRatio() {
        return goalRatio;
    }

    public List<MatchCareFullyBean> getMatchCareFullyBeanList() {
        return matchCareFullyBeanList;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public boolean isOpStatus() {
        return opStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoalRatio(double goalRatio) {
        this.goalRatio = goalRatio;
    }

    public void setMatchCareFullyBeanList(List<MatchCareFullyBean> matchCareFullyBeanList) {
        this.matchCareFullyBeanList = matchCareFullyBeanList;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public void setOpStatus(boolean opStatus) {
        this.opStatus = opStatus;
    }
}
