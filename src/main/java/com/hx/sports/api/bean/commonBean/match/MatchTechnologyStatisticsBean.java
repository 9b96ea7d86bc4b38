/*
 * One team's technical statistics, keyed by matchId and teamId. The three aggregate figures
 * (matches played, goals scored, goals conceded) are Integer, while the per-match figures such as
 * corners, shots, fouls, cards and possession are kept as raw strings. The class only stores and
 * returns them, so all parsing, defaulting and arithmetic is left to callers.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchTechnologyStatisticsBean
        extends BaseEntity {
    /**
     * Boxed Integer, so it can be null. Computing an average such as allInScore divided by
     * allCount also needs allCount to be non-zero.
     */
    @ApiModelProperty("总比赛场次")
    private Integer allCount;
    @ApiModelProperty("总进球")
    private Integer allInScore;
    @ApiModelProperty("总失球")
    private Integer allLossScore;
    /**
     * Counts in this group are strings. They must be parsed before adding or comparing, and an
     * empty or non-numeric value has to be handled by the caller.
     */
    @ApiModelProperty("角球数")
    private String cornerKick;
    @ApiModelProperty("危险进攻次数")
    private String dangerous;
    @ApiModelProperty("犯规")
    private String foulsCommitted;
    @ApiModelProperty("任意球")
    private String freeKick;
    /**
     * Accessors follow the field's lowercase spelling: getGoalattempts and setGoalattempts.
     */
    @ApiModelProperty("射门数")
    private String goalattempts;
    @ApiModelProperty("比赛ID")
    private String matchId;
    @ApiModelProperty("越位")
    private String offside;
    /**
     * Possession is kept as an uninterpreted string, and no format such as a percent sign is
     * enforced here.
     */
    @ApiModelProperty("控球时间")
    private String possession;
    /**
     * Carries an empty label, unlike the other card field yellowCard.
     */
    @ApiModelProperty("")
    private String redCard;
    @ApiModelProperty("射正数")
    private String shotsOnTarget;
    @ApiModelProperty("球队ID")
    private String teamId;
    @ApiModelProperty("黄牌数")
    private String yellowCard;

    public Integer getAllCount() {
        return this.allCount;
    }

    public Integer getAllInScore() {
        return this.allInScore;
    }

    public Integer getAllLossScore() {
        return this.allLossScore;
    }

    public String getCornerKick() {
        return this.cornerKick;
    }

    public String getDangerous() {
        return this.dangerous;
    }

    public String getFoulsCommitted() {
        return this.foulsCommitted;
    }

    public String getFreeKick() {
        return this.freeKick;
    }

    public String getGoalattempts() {
        return this.goalattempts;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public String getOffside() {
        return this.offside;
    }

    public String getPossession() {
        return this.possession;
    }

    public String getRedCard() {
        return this.redCard;
    }

    public String getShotsOnTarget() {
        return this.shotsOnTarget;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getYellowCard() {
        return this.yellowCard;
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
