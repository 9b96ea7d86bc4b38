/*
 * Holds counts for one set of matches: games played, over and under results, and handicap wins,
 * pushes and losses. Every field is a boxed Integer that stays null until set. Unboxing a null
 * field into an int, as in arithmetic or an int assignment, throws NullPointerException.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchLeagueHandicapDetailBean extends BaseEntity {

    @ApiModelProperty("大球数")
    private Integer bigBall;

    @ApiModelProperty("走盘数")
    private Integer flatHandicap;

    @ApiModelProperty("输盘数")
    private Integer lossHandicap;

    /**
     * No code here checks matchNum against the other counts, so all values are stored as given
     * even if they disagree.
     */
    @ApiModelProperty("比赛总场次")
    private Integer matchNum;

    @ApiModelProperty("小球数")
    private Integer smallBall;

    @ApiModelProperty("赢盘数")
    private Integer winHandicap;

    public Integer getBigBall() {
        return bigBall;
    }

    public Integer getFlatHandicap() {
        return flatHandicap;
    }

    public Integer getLossHandicap() {
        return lossHandicap;
    }

    public Integer getMatchNum() {
        return matchNum;
    }

    public Integer getSmallBall() {
        return smallBall;
    }

    public Integer getWinHandicap() {
        return winHandicap;
    }

    public void setBigBall(Integer bigBall) {
        this.bigBall = bigBall;
    }

    public void setFlatHandicap(Integer flatHandicap) {
        this.flatHandicap = flatHandicap;
    }

    public void setLossHandicap(Integer lossHandicap) {
        this.lossHandicap = lossHandicap;
    }

    public void setMatchNum(Integer matchNum) {
        this.matchNum = matchNum;
    }

    public void setSmallBall(Integer smallBall) {
        this.smallBall = smallBall;
    }

    public void setWinHandicap(Integer winHandicap) {
        this.winHandicap = winHandicap;
    }
}
