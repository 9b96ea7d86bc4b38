/*
 * Carries per-match analysis data for the API: identification and schedule strings, status and
 * winner codes, predicted score, total-goal, win and half/full-time picks, text assessments, and
 * home, guest and draw chances with red-handicap rates. Every member is a plain getter or setter
 * with no checks and no derivation, so values pass through unchanged, including null.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

public class MatchComputeBean extends BaseEntity {


    @ApiModelProperty(value = "比赛Id")
    private String matchId;

    @ApiModelProperty(value = "赛事名称")
    private String leagueName;
    @ApiModelProperty(value = "比赛轮次")
    private String matchTurn;
    @ApiModelProperty(value = "比赛时间")
    private String matchTime;
    /**
     * Boxed Integer, so an unknown status can be null. The setter does not check the code, so a
     * value outside 0 to 4 is stored as given.
     */
    @ApiModelProperty(value = "状态 0为开赛 1比赛中 2已结束 3-延时 4-取消")
    private Integer matchStatus;
    @ApiModelProperty(value = "计时")
    private String timing;

    /**
     * Also a nullable, unchecked Integer. Its 3/1/0 values follow the same pattern that
     * MatchComprehenResultBean.getSpResult produces as strings.
     */
    @ApiModelProperty(value = "赢家 3为主胜 1为平 0为客胜")
    private Integer matchWin;
    /**
     * Predictions are free text. preBf lists scores with ':' joined by '、', not the '-' form that
     * MatchComprehenResultBean parses, so it cannot be passed to getSpResult as is.
     */
    @ApiModelProperty(value = "预测比分 3:1、2:1")
    private String preBf;
    @ApiModelProperty(value = "预测总进球 3,4")
    private String preScore;
    @ApiModelProperty(value = "预测胜负")
    private String preWin;
    @ApiModelProperty(value = "预测半全场 平胜、胜胜")
    private String preBqc;
    @ApiModelProperty(value = "假球嫌疑")
    private String soccerFraud;
    @ApiModelProperty(value = "指数规律")
    private String oddsRule;
    @ApiModelProperty(value = "球队状态")
    private String teamState;

    /**
     * Chances and rates are BigDecimal, so arithmetic on them needs BigDecimal methods and keeps
     * decimal precision. No scale or range is enforced here.
     */
    @ApiModelProperty(value = "主胜概率")
    private BigDecimal homeWinChance;
    @ApiModelProperty(value = "主队红盘率")
    private BigDecimal homeRedChance;
    @ApiModelProperty(value = "客胜概率")
    private BigDecimal guestWinChance;
    @ApiModelProperty(value = "客队红盘率")
    private BigDecimal guestRedChance;
    @ApiModelProperty(value = "平手概率")
    private BigDecimal drawChance;
    /**
     * The handicap is a nullable Integer here, whereas MatchChoiceBean keeps its handicap as text
     * in rangqiu and as the float pkValue.
     */
    @ApiModelProperty(value = "让球数量")
    private Integer comityBall;

    @ApiModelProperty(value = "比分")
    private String matchScore;


    public Integer getComityBall() {
        return comityBall;
    }

    public BigDecimal getDrawChance() {
        return drawChance;
    }

    public BigDecimal getGuestRedChance() {
        return guestRedChance;
    }

    public BigDecimal getGuestWinChance() {
        return guestWinChance;
    }

    public BigDecimal getHomeRedChance() {
        return homeRedChance;
    }

    public BigDecimal getHomeWinChance() {
        return homeWinChance;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchTurn() {
        return matchTurn;
    }

    public Integer getMatchWin() {
        return matchWin;
    }

    public String getOddsRule() {
        return oddsRule;
    }

    public String getPreBf() {
        return preBf;
    }

    public String getPreBqc() {
        return preBqc;
    }

    public String getPreScore() {
        return preScore;
    }

    public String getPreWin() {
        return preWin;
    }

    public String getSoccerFraud() {
        return soccerFraud;
    }

    public String getTeamState() {
        return teamState;
    }

    public String getTiming() {
        return timing;
    }

    public void setComityBall(Integer comityBall) {
        this.comityBall = comityBall;
    }

    public void setDrawChance(BigDecimal drawChance) {
        this.drawChance = drawChance;
    }

    public void setGuestRedChance(BigDecimal guestRedChance) {
        this.guestRedChance = guestRedChance;
    }

    public void setGuestWinChance(BigDecimal guestWinChance) {
        this.guestWinChance = guestWinChance;
    }

    public void setHomeRedChance(BigDecimal homeRedChance) {
        this.homeRedChance = homeRedChance;
    }

    public void setHomeWinChance(BigDecimal homeWinChance) {
        this.homeWinChance = homeWinChance;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * The parameter name differs from the field, but the value is stored directly.
     */
    public void setMatchId(String match_id) {
        this.matchId = match_id;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchTurn(String matchTurn) {
        this.matchTurn = matchTurn;
    }

    public void setMatchWin(Integer matchWin) {
        this.matchWin = matchWin;
    }

    public void setOddsRule(String oddsRule) {
        this.oddsRule = oddsRule;
    }

    public void setPreBf(String preBf) {
        this.preBf = preBf;
    }

    public void setPreBqc(String preBqc) {
        this.preBqc = preBqc;
    }

    public void setPreScore(String preScore) {
        this.preScore = preScore;
    }

    public void setPreWin(String preWin) {
        this.preWin = preWin;
    }

    public void setSoccerFraud(String soccerFraud) {
        this.soccerFraud = soccerFraud;
    }

    public void setTeamState(String teamState) {
        this.teamState = teamState;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }
}
