/*
 * Summary counters for a prediction record: how many matches were predicted, how many hit, the hit
 * ratio, and counts from upset analysis. Values are stored as given, so goalRatio is not derived
 * from goalCount and totalCount here.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class BigDataPredictBean extends BaseEntity {

    /**
     * Matches flagged with an upset warning; coldJudgeLevelCount counts matches with a higher
     * upset level.
     */
    @ApiModelProperty("冷门分析-冷门提示")
    private int coldJudgeCount;
    @ApiModelProperty("冷门分析-冷门级别较高场次")
    private int coldJudgeLevelCount;
    @ApiModelProperty("命中场数")
    private int goalCount;
    /**
     * Ratio as a fraction, e.g. 9 hits of 25 predicted gives 0.36; show it as a percentage by
     * multiplying by 100.
     */
    @ApiModelProperty("命中率 格式:0.36")
    private double goalRatio;
    @ApiModelProperty("总计预测场数")
    private int totalCount;

    public int getColdJudgeCount() {
        return coldJudgeCount;
    }

    public int getColdJudgeLevelCount() {
        return coldJudgeLevelCount;
    }

    public int getGoalCount() {
        return goalCount;
    }

    public double getGoalRatio() {
        return goalRatio;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setColdJudgeCount(int coldJudgeCount) {
        this.coldJudgeCount = coldJudgeCount;
    }

    public void setColdJudgeLevelCount(int coldJudgeLevelCount) {
        this.coldJudgeLevelCount = coldJudgeLevelCount;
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
