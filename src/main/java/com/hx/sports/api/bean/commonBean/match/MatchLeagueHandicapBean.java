/*
 * Groups handicap and over/under statistics for a league: one MatchLeagueHandicapDetailBean each
 * for all, home and away matches, plus two lists of the recent six results as string codes. It
 * only stores and returns values. Getters hand back the same object and list references that were
 * set, so changes made through them show up in this bean.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchLeagueHandicapBean extends BaseEntity {

    /**
     * Same detail type as homeDetail and visitDetail; each stays null until its setter runs.
     */
    private MatchLeagueHandicapDetailBean allDetail;

    private MatchLeagueHandicapDetailBean homeDetail;

    @ApiModelProperty("近六场比赛的大小球信息 -1-小球 1-大球")
    private List<String> recentSixBall;

    @ApiModelProperty("近六场比赛的盘口信息 -1-输盘 0-走盘 1-赢盘")
    private List<String> recentSixHandicap;

    private MatchLeagueHandicapDetailBean visitDetail;

    public MatchLeagueHandicapDetailBean getAllDetail() {
        return allDetail;
    }

    public MatchLeagueHandicapDetailBean getHomeDetail() {
        return homeDetail;
    }

    public List<String> getRecentSixBall() {
        return recentSixBall;
    }

    public List<String> getRecentSixHandicap() {
        return recentSixHandicap;
    }

    public MatchLeagueHandicapDetailBean getVisitDetail() {
        return visitDetail;
    }

    public void setAllDetail(MatchLeagueHandicapDetailBean allDetail) {
        this.allDetail = allDetail;
    }

    public void setHomeDetail(MatchLeagueHandicapDetailBean homeDetail) {
        this.homeDetail = homeDetail;
    }

    public void setRecentSixBall(List<String> recentSixBall) {
        this.recentSixBall = recentSixBall;
    }

    public void setRecentSixHandicap(List<String> recentSixHandicap) {
        this.recentSixHandicap = recentSixHandicap;
    }

    public void setVisitDetail(MatchLeagueHandicapDetailBean visitDetail) {
        this.visitDetail = visitDetail;
    }
}
