/*
 * Carries one user's overall push preferences as strings: switches for match updates, odds, odds
 * warnings and schemes, a night-time switch with its time range, and the owner's user id. Each
 * value is stored and returned unchanged, so the accessors do no checking of the 1 or 2 codes.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

/**
 * 用户推送总设置
 */
public class UserPushSettingsResp extends BaseResp {
    @ApiModelProperty("赛况通知 1推送 2不推送")
    private String matchDetail;
    /**
     * Unlike the annotated fields, this field and the three push fields after nightTimeScope carry
     * no ApiModelProperty, so no description of their values is given here.
     */
    private String matchPush;
    @ApiModelProperty("是否开启夜间推送 1推送 2不推送")
    private String nightPush;
    /**
     * Kept as one string, so splitting it into start and end times is left to whoever reads it.
     */
    @ApiModelProperty("夜间时间段 22:00-08:00")
    private String nightTimeScope;
    private String oddsPush;
    private String oddsWarnPush;
    private String schemePush;
    private String userId;

    public String getMatchDetail() {
        return matchDetail;
    }

    public String getMatchPush() {
        return matchPush;
    }

    public String getNightPush() {
        return nightPush;
    }

    public String getNightTimeScope() {
        return nightTimeScope;
    }

    public String getOddsPush() {
        return oddsPush;
    }

    public String getOddsWarnPush() {
        return oddsWarnPush;
    }

    public String getSchemePush() {
        return schemePush;
    }

    public String getUserId() {
        return userId;
    }

    public void setMatchDetail(String matchDetail) {
        this.matchDetail = matchDetail;
    }

    public void setMatchPush(String matchPush) {
        this.matchPush = matchPush;
    }

    public void setNightPush(String nightPush) {
        this.nightPush = nightPush;
    }

    public void setNightTimeScope(String nightTimeScope) {
        this.nightTimeScope = nightTimeScope;
    }

    public void setOddsPush(String oddsPush) {
        this.oddsPush = oddsPush;
    }

    public void setOddsWarnPush(String oddsWarnPush) {
        this.oddsWarnPush = oddsWarnPush;
    }

    public void setSchemePush(String schemePush) {
        this.schemePush = schemePush;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
