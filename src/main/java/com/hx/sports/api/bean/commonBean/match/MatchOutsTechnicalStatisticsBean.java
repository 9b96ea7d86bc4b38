/*
 * Holds one team's technical statistics for one match, keyed by a match id and a team id, plus
 * three aggregate totals. The per-match figures are stored as strings exactly as supplied, while
 * the totals are boxed integers. Getters and setters only copy values in and out, so no field is
 * parsed, summed or checked here.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 技术统计
 */
public class MatchOutsTechnicalStatisticsBean extends BaseEntity {
    @ApiModelProperty("比赛ID")
    private String matchId;
    /**
     * matchId and teamId together identify the row; neither is checked for null or format.
     */
    @ApiModelProperty("球队ID")
    private String teamId;
    @ApiModelProperty("黄牌数")
    private String yellowCard;
    @ApiModelProperty("")
    private String redCard;
    @ApiModelProperty("角球数")
    private String cornerKick;
    @ApiModelProperty("犯规")
    private String foulsCommitted;
    @ApiModelProperty("越位")
    private String offside;
    /**
     * Like the other per-match figures it is a string, so comparing or summing these values needs
     * a parse by the caller, and non-numeric text is stored as is.
     */
    @ApiModelProperty("控球时间")
    private String possession;
    @ApiModelProperty("射门数")
    private String goalattempts;
    @ApiModelProperty("射正数")
    private String shotsOnTarget;
    @ApiModelProperty("危险进攻次数")
    private String dangerous;
    @ApiModelProperty("任意球")
    private String freeKick;
    /**
     * The totals are Integer rather than int, so an unset total reads null instead of 0; unboxing
     * one into an int, for example to compute allInScore - allLossScore, throws
     * NullPointerException until both setters have run.
     */
    @ApiModelProperty("总进球")
    private Integer allInScore;
    @ApiModelProperty("总失球")
    private Integer allLossScore;
    /**
     * Nothing here relates allCount to the totals. An average such as allInScore / allCount must
     * be worked out by the caller, e.g. 12 goals over 4 matches gives 3, guarding against null and
     * against a zero count, which throws ArithmeticException in integer division.
     */
    @ApiModelProperty("总比赛条数")
    private Integer allCount;

    public Integer getAllCount() {
        return allCount;
    }

    public Integer getAllInScore() {
        return allInScore;
    }

    public Integer getAllLossScore() {
        return allLossScore;
    }

    public String getCornerKick() {
        return cornerKick;
    }

    public String getDangerous() {
        return dangerous;
    }

    public String getFoulsCommitted() {
        return foulsCommitted;
    }

    public String getFreeKick() {
        return freeKick;
    }

    public String getGoalattempts() {
        return goalattempts;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOffside() {
        return offside;
    }

    public String getPossession() {
        return possession;
    }

    public String getRedCard() {
        return redCard;
    }

    public String getShotsOnTarget() {
        return shotsOnTarget;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getYellowCard() {
        return yellowCard;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public void setAllInScore(Integer allInScore) {
        this.allInScore = allInScore;
    }

    public void setAllLossScore(Integer allLossScore) {
        this.allLossScore = allLossScore;
    }

    public void setCornerKick(String cornerKick) {
        this.cornerKick = cornerKick;
    }

    public void setDangerous(String dangerous) {
        this.dangerous = dangerous;
    }

    public void setFoulsCommitted(String foulsCommitted) {
        this.foulsCommitted = foulsCommitted;
    }

    public void setFreeKick(String freeKick) {
        this.freeKick = freeKick;
    }

    public void setGoalattempts(String goalattempts) {
        this.goalattempts = goalattempts;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOffside(String offside) {
        this.offside = offside;
    }

    public void setPossession(String possession) {
        this.possession = possession;
    }

    public void setRedCard(String redCard) {
        this.redCard = redCard;
    }

    public void setShotsOnTarget(String shotsOnTarget) {
        this.shotsOnTarget = shotsOnTarget;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setYellowCard(String yellowCard) {
        this.yellowCard = yellowCard;
    }
}
