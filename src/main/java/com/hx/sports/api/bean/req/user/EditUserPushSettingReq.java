/*
 * Request that edits a user's push notification switches: each switch is a string code and the
 * night window is a text range, all set and read through plain accessors.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class EditUserPushSettingReq extends BaseReq {

  /**
   * Each switch is a String, not a number or boolean, so the codes travel as text and an omitted
   * switch stays null.
   */
  @ApiModelProperty("最新赛事相关资讯是否推送 1推送 2不推送")
  private String matchPush;

  @ApiModelProperty("最新推荐方案是否推送 1推送 2不推送")
  private String schemePush;

  @ApiModelProperty("赛况通知 1推送 2不推送")
  private String matchDetail;

  @ApiModelProperty("是否开启夜间推送 1推送 2不推送")
  private String nightPush;

  /**
   * Kept as one text range; nothing here parses or checks it, and a window like the shown one
   * crosses midnight.
   */
  @ApiModelProperty("夜间时间段 22:00-08:00")
  private String nightTimeScope;

  @ApiModelProperty("指数异动检测是否推送 1推送 2不推送")
  private String oddsPush;

  @ApiModelProperty("指数异动检测告警是否推送 1推送 2不推送")
  private String oddsWarnPush;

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

  /**
   * Overrides the base accessor, so reads return this class's own field.
   */
  @Override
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

  @Override
  public void setUserId(String userId) {
    this.userId = userId;
  }
}
