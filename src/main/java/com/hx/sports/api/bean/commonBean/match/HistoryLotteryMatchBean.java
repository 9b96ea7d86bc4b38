/*
 * Extends the day's match bean with a historical result: half-time and final score, per-play-type
 * hit flags, and an odds-movement similarity rate. getGoalList turns the six hit flags into
 * display labels, and getItemType reports the inherited type value.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class HistoryLotteryMatchBean extends TodayMatchBean {

    @ApiModelProperty("权益模型-历史比赛半场比分")
    private String halfScore;

    /**
     * Each hit flag uses 1 for hit and 0 for miss; getGoalList counts only the exact value 1.
     */
    @ApiModelProperty("大小球命中 0-未命中 1-命中")
    private int hitBigSmall;
    @ApiModelProperty("半全场命中 0-未命中 1-命中")
    private int hitHalfFull;
    @ApiModelProperty("比分命中 0-未命中 1-命中")
    private int hitScore;
    @ApiModelProperty("胜平负命中 0-未命中 1-命中")
    private int hitSpf;
    @ApiModelProperty("进球数命中 0-未命中 1-命中")
    private int hitTotalScore;
    @ApiModelProperty("亚指让球命中 0-未命中 1-命中")
    private int hitYp;
    @ApiModelProperty("比赛比分")
    private String matchScore;
    /**
     * Similarity of odds movement; no scale is enforced here.
     */
    @ApiModelProperty("指数波动相似度")
    private double rate;

    // Labels of all play types that were hit
    public List<String> getGoalList() {

        // Labels follow a fixed order: score, half/full time, total goals, Asian handicap,
        // over/under, win-draw-loss. E.g. hitScore=1 and hitSpf=1 with the rest 0 gives [比分, 胜平负].
        // No hits gives an empty list, never null, and a flag such as 2 counts as a miss.
        List<String> list = new ArrayList<>();
        if (hitScore == 1) {
            list.add("比分");
        }
        if (hitHalfFull == 1) {
            list.add("半全场");
        }
        if (hitTotalScore == 1) {
            list.add("进球数");
        }
        if (hitYp == 1) {
            list.add("亚指让球");
        }
        if (hitBigSmall == 1) {
            list.add("大小球");
        }
        if (hitSpf == 1) {
            list.add("胜平负");
        }

        return list;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public int getHitBigSmall() {
        return hitBigSmall;
    }

    public int getHitHalfFull() {
        return hitHalfFull;
    }

    public int getHitScore() {
        return hitScore;
    }

    public int getHitSpf() {
        return hitSpf;
    }

    public int getHitTotalScore() {
        return hitTotalScore;
    }

    public int getHitYp() {
        return hitYp;
    }

    @Override
    public int getItemType() {
        // Delegates to the inherited getType, so the item type always matches the type set on the
        // parent bean.
        return getType();
    }

    public String getMatchScore() {
        return matchScore;
    }

    public double getRate() {
        return rate;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setHitBigSmall(int hitBigSmall) {
        this.hitBigSmall = hitBigSmall;
    }

    public void setHitHalfFull(int hitHalfFull) {
        this.hitHalfFull = hitHalfFull;
    }

    public void setHitScore(int hitScore) {
        this.hitScore = hitScore;
    }

    public void setHitSpf(int hitSpf) {
        this.hitSpf = hitSpf;
    }

    public void setHitTotalScore(int hitTotalScore) {
        this.hitTotalScore = hitTotalScore;
    }

    public void setHitYp(int hitYp) {
        this.hitYp = hitYp;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
