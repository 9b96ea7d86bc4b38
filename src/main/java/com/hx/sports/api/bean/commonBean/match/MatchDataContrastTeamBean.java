/*
 * Carries one team's aggregate figures for a side-by-side comparison: goals scored and conceded,
 * goal difference, match count and three result rates, plus the team's id and name. It is a plain
 * mutable bean whose getters return exactly what the setters stored, with no defaults or
 * derivation, so every field reads null until it is set.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchDataContrastTeamBean extends BaseEntity{
    @ApiModelProperty("总进球")
    private Integer allInScore;
    @ApiModelProperty("总失球")
    private Integer allLoseScore;
    @ApiModelProperty("净胜球")
    private Integer diffInScore;
    @ApiModelProperty("平率")
    private String flatRate;
    @ApiModelProperty("负率")
    private String lossRate;
    @ApiModelProperty("总赛场数")
    private Integer matchNum;
    @ApiModelProperty("球队id")
    private String teamId;
    @ApiModelProperty("球队名称")
    private String teamName;
    @ApiModelProperty("赢率")
    private String winRate;

    public Integer getAllInScore() {
        return allInScore;
    }

    public Integer getAllLoseScore() {
        return allLoseScore;
    }

    public Integer getDiffInScore() {
        return diffInScore;
    }

    public String getFlatRate() {
        return flatRate;
    }

    public String getLossRate() {
        return lossRate;
    }

    public Integer getMatchNum() {
        return matchNum;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setAllInScore(Integer allInScore) {
        this.allInScore = allInScore;
    }

    public void setAllLoseScore(Integer allLoseScore) {
        this.allLoseScore = allLoseScore;
    }

    public void setDiffInScore(Integer diffInScore) {
        this.diffInScore = diffInScore;
    }

    public void setFlatRate(String flatRate) {
        this.flatRate = flatRate;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    public void setMatchNum(Integer matchNum) {
        this.matchNum = matchNum;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }
}
