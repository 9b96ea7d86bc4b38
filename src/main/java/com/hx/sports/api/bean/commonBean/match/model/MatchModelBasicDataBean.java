/*
 * Carries the basic-data section of one match. It holds AI-predicted win/draw/loss probabilities,
 * a fundamentals text, UserModelBean permission objects for the big-data report and the
 * full-dimension forecast, and the model's hit record. Unlike the beans that extend
 * ModelExcellentBaseBean, it extends BaseEntity, so matchId and noData are plain accessors rather
 * than overrides, and there is no item type.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;

import java.util.List;

public class MatchModelBasicDataBean extends BaseEntity {
    @ApiModelProperty("AI预测胜平负概率")
    private List<Double> spfArray;
    @ApiModelProperty("基本面")
    private String fundamentals;
    @ApiModelProperty("大数据报告权限")
    private UserModelBean bigData;
    @ApiModelProperty("全维预测权限")
    private UserModelBean allAnalysis;
    /**
     * Stored as given and never derived from goalCount and totalCount, so the caller keeps the
     * three consistent; for example, 9 hits out of 25 predictions gives 0.36.
     */
    @ApiModelProperty("命中率 格式:0.36")
    private double goalRatio;
    @ApiModelProperty("总计预测场数")
    private int totalCount;
    /**
     * Kept as a String while totalCount is an int, so any arithmetic that combines the two must
     * parse this value first.
     */
    @ApiModelProperty("命中场数")
    private String goalCount;
    /**
     * Defaults to false when it is never set.
     */
    @ApiModelProperty("是否没数据")
    private boolean noData;
    @ApiModelProperty("比赛id")
    private String matchId;
    @ApiModelProperty("比赛信息")
    private MatchTeamBean matchTeamBean;

    public UserModelBean getAllAnalysis() {
        return allAnalysis;
    }

    public UserModelBean getBigData() {
        return bigData;
    }

    public String getFundamentals() {
        return fundamentals;
    }

    public String getGoalCount() {
        return goalCount;
    }

    public double getGoalRatio() {
        return goalRatio;
    }

    public String getMatchId() {
        return matchId;
    }

    public MatchTeamBean getMatchTeamBean() {
        return matchTeamBean;
    }

    /**
     * Returns the stored list reference, which is null if setSpfArray was never called.
     */
    public List<Double> getSpfArray() {
        return spfArray;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setAllAnalysis(UserModelBean allAnalysis) {
        this.allAnalysis = allAnalysis;
    }

    public void setBigData(UserModelBean bigData) {
        this.bigData = bigData;
    }

    public void setFundamentals(String fundamentals) {
        this.fundamentals = fundamentals;
    }

    public void setGoalCount(String goalCount) {
        this.goalCount = goalCount;
    }

    public void setGoalRatio(double goalRatio) {
        this.goalRatio = goalRatio;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTeamBean(MatchTeamBean matchTeamBean) {
        this.matchTeamBean = matchTeamBean;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setSpfArray(List<Double> spfArray) {
        this.spfArray = spfArray;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
