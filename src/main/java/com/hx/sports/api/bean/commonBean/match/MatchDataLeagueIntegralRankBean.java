/*
 * Holds one standings row (matches, wins, draws, losses, goals for and against, goal difference,
 * points and position) in the single shape that MatchDataLeagueRankBean uses for its total, home,
 * guest and recent views. It is mutable and filled through setters, and only two of its getters
 * substitute a default for a missing value.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchDataLeagueIntegralRankBean extends BaseEntity {
    @ApiModelProperty("净胜球数")
    private Integer goalDifference;
    @ApiModelProperty("积分")
    private Integer integral;
    @ApiModelProperty("负次数")
    private Integer loseNumber;
    @ApiModelProperty("排名")
    private Integer ranking;
    @ApiModelProperty("平次数")
    private Integer tieNumber;
    @ApiModelProperty("得球数")
    private Integer totalGoalNumber;
    @ApiModelProperty("失球数")
    private Integer totalLoseNumber;
    @ApiModelProperty("比赛次数")
    private Integer totalMatchCount;
    @ApiModelProperty("胜利次数")
    private Integer winNumber;


    /**
     * Returns 0 instead of null, so a caller can unbox it directly; a row built with
     * setGoalDifference(null) reads 0 here, while getIntegral() on a row whose points were never
     * set still returns null.
     */
    public Integer getGoalDifference() {
        return goalDifference == null ? 0 : goalDifference;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Integer getLoseNumber() {
        return loseNumber;
    }

    /**
     * Also defaults to 0 when unset, so a row with a null source ranking and the recent row, which
     * is given 0 explicitly, look the same to a reader.
     */
    public Integer getRanking() {
        return ranking == null ? 0 : ranking;
    }

    public Integer getTieNumber() {
        return tieNumber;
    }

    public Integer getTotalGoalNumber() {
        return totalGoalNumber;
    }

    public Integer getTotalLoseNumber() {
        return totalLoseNumber;
    }

    public Integer getTotalMatchCount() {
        return totalMatchCount;
    }

    public Integer getWinNumber() {
        return winNumber;
    }

    public void setGoalDifference(Integer goalDifference) {
        this.goalDifference = goalDifference;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setLoseNumber(Integer loseNumber) {
        this.loseNumber = loseNumber;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public void setTieNumber(Integer tieNumber) {
        this.tieNumber = tieNumber;
    }

    public void setTotalGoalNumber(Integer totalGoalNumber) {
        this.totalGoalNumber = totalGoalNumber;
    }

    public void setTotalLoseNumber(Integer totalLoseNumber) {
        this.totalLoseNumber = totalLoseNumber;
    }

    public void setTotalMatchCount(Integer totalMatchCount) {
        this.totalMatchCount = totalMatchCount;
    }

    public void setWinNumber(Integer winNumber) {
        this.winNumber = winNumber;
    }
}
