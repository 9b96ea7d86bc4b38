/*
 * Holds per-play-type hit counts across historical matches: score, half/full time, total goals,
 * Asian handicap, over/under and win-draw-loss. Fields and accessors only; each counter is an int
 * that reads 0 until set.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/*
命中统计
 */
public class HistoryLotteryStatisticsBean extends BaseEntity {

    @ApiModelProperty("大小球统计")
    private int bigSmallScene;
    @ApiModelProperty("半全场统计")
    private int halfFullScene;
    @ApiModelProperty("比分命中统计")
    private int scoreScene;
    /**
     * Capitalised field; its getter is still getSpfScene, and its setter assigns it without this.
     * because the parameter spfScene differs in case.
     */
    @ApiModelProperty("胜平负场次统计")
    private int SpfScene;
    @ApiModelProperty("总进球统计")
    private int totalScoreScene;
    /**
     * Same capitalised pattern as SpfScene, with getter getYpScene and parameter ypScene.
     */
    @ApiModelProperty("亚指让球统计")
    private int YpScene;

    public int getBigSmallScene() {
        return bigSmallScene;
    }

    public int getHalfFullScene() {
        return halfFullScene;
    }

    public int getScoreScene() {
        return scoreScene;
    }

    public int getSpfScene() {
        return SpfScene;
    }

    public int getTotalScoreScene() {
        return totalScoreScene;
    }

    public int getYpScene() {
        return YpScene;
    }

    public void setBigSmallScene(int bigSmallScene) {
        this.bigSmallScene = bigSmallScene;
    }

    public void setHalfFullScene(int halfFullScene) {
        this.halfFullScene = halfFullScene;
    }

    public void setScoreScene(int scoreScene) {
        this.scoreScene = scoreScene;
    }

    public void setSpfScene(int spfScene) {
        SpfScene = spfScene;
    }

    public void setTotalScoreScene(int totalScoreScene) {
        this.totalScoreScene = totalScoreScene;
    }

    public void setYpScene(int ypScene) {
        YpScene = ypScene;
    }
}
