/*
 * Summarises a prediction record as the total matches predicted, how many were hit, and the hit
 * rate.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class MatchBigDataPredictResp extends BaseResp {

    @ApiModelProperty(value = "总计预测场数")
    private int totalCount;

    @ApiModelProperty(value = "命中场数")
    private int goalCount;

    /**
     * Stored as given and not worked out from the counts. For example, 36 hits out of 100 gives
     * 0.36 in the annotated format. With totalCount 0, the rate is whatever the caller sets.
     */
    @ApiModelProperty(value = "命中率 格式:0.36")
    private double goalRatio;

    public int getGoalCount() {
        return goalCount;
    }

    public double getGoalRatio() {
        return goalRatio;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setGoalRatio(double goalRatio) {
        this.goalRatio = goalRatio;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
