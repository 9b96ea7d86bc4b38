/*
 * A plain data holder for one user voice recording attached to a match, with team names and ids,
 * review state, engagement counts, and the audio location and length. Every field is a simple
 * getter and setter pair with no validation, defaulting or conversion, so values come back exactly
 * as they were set, null included.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchRecordHistoryVoiceBean extends BaseEntity {
    /**
     * createTime and updateTime are stored as already formatted strings; no date parsing or
     * ordering happens in this class.
     */
    @ApiModelProperty("创建时间【字符串】")
    private String createTime;
    @ApiModelProperty("客队id")
    private String guestTeamId;
    @ApiModelProperty("客队名称")
    private String guestTeamName;
    @ApiModelProperty("主队id")
    private String homeTeamId;
    @ApiModelProperty("主队名称")
    private String homeTeamName;
    /**
     * likeNum and listenNum are held separately from realLikeNum and realListenNum; nothing here
     * keeps the two pairs in step or adds one to the other.
     */
    @ApiModelProperty("点赞数")
    private Integer likeNum;
    /**
     * Unlike realListenNum, this is a String, so comparing or adding the two needs parsing first.
     */
    @ApiModelProperty("收听人数(初始值)")
    private String listenNum;
    @ApiModelProperty("比赛id")
    private String matchId;
    @ApiModelProperty("真实点赞数")
    private Integer realLikeNum;
    @ApiModelProperty("真实收听数")
    private Integer realListenNum;
    @ApiModelProperty("备注 审核不通过原因等")
    private String remark;
    /**
     * status and top are boxed Integers, so null (unset) is distinct from 0 and must be checked
     * before unboxing or switching on the value.
     */
    @ApiModelProperty("0-待审核 1-审核通过 2-审核拒绝")
    private Integer status;
    @ApiModelProperty("是否为精选 0-不是 1-是")
    private Integer top;
    @ApiModelProperty("更新时间 【字符串】")
    private String updateTime;
    @ApiModelProperty("用户id")
    private String userId;
    @ApiModelProperty("主键id")
    private String userVoiceId;
    /**
     * voiceSecond is a String, so any arithmetic on the duration requires parsing it first.
     */
    @ApiModelProperty("语音时长")
    private String voiceSecond;
    @ApiModelProperty("语音地址")
    private String voiceUrl;

    public String getCreateTime() {
        return createTime;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getListenNum() {
        return listenNum;
    }

    public String getMatchId() {
        return matchId;
    }

    public Integer getRealLikeNum() {
        return realLikeNum;
    }

    public Integer getRealListenNum() {
        return realListenNum;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTop() {
        return top;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserVoiceId() {
        return userVoiceId;
    }

    public String getVoiceSecond() {
        return voiceSecond;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setListenNum(String listenNum) {
        this.listenNum = listenNum;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setRealLikeNum(Integer realLikeNum) {
        this.realLikeNum = realLikeNum;
    }

    public void setRealListenNum(Integer realListenNum) {
        this.realListenNum = realListenNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserVoiceId(String userVoiceId) {
        this.userVoiceId = userVoiceId;
    }

    public void setVoiceSecond(String voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

}
