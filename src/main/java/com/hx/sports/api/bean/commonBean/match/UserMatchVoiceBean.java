/*
 * Carries one user's published voice clip about a match, along with the match's teams, timing and
 * status and the clip's like and listen counters. It also records whether the current user has
 * liked or listened to the clip. It is a plain data holder: each field has a getter and setter
 * that copy the value with no validation, conversion or derived state, so every range in the field
 * listing is kept only by whatever fills the bean.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class UserMatchVoiceBean extends BaseEntity{

    /**
     createTime         创建时间
     guestIcon          客队logo图标
     guestTeamId        客队id
     headPicUrl         用户头像
     homeIcon           主队logo图标
     homeTeamId         主队id
     likeNum            喜欢数
     listenNum          点击量
     listenThis         当前用户是否听过
     likeThis           当前用户是否点赞
     matchId            比赛id
     matchStatus        比赛状态
     matchTime          比赛时间
     realLikeNum        真实喜欢数
     realListenNum      真实点击量
     remark             备注
     session            场次
     status             状态
     top                置顶 0为非置顶 1为置顶
     updateTime         更新时间
     userId             用户Id
     userType           预测专家 0为非专家  1为专家
     userVoiceId        用户发布语音Id
     voiceSecond        语音时长
     voiceUrl           语音地址
     week               周次
     wxName             用户昵称
     */
    private String createTime;
    private String guestIcon;
    private String guestTeamId;
    private String headPicUrl;
    private String homeIcon;
    private String homeTeamId;
    /**
     * Kept separately from realLikeNum; the bean never derives one counter from the other, so each
     * must be set on its own.
     */
    private int likeNum;
    /**
     * A per-viewer flag, so the same clip can carry different values for different users.
     */
    private boolean likeThis;
    /**
     * Independent of realListenNum in the same way that likeNum is independent of realLikeNum.
     */
    private int listenNum;
    private boolean listenThis;
    private String matchId;
    /**
     * Held as free text, unlike the integer status field, so any comparison against it must use
     * string values.
     */
    private String matchStatus;
    private String matchTime;
    private int realLikeNum;
    private int realListenNum;
    private String remark;
    private String session;
    private int status;
    /**
     * The 0/1 codes are not enforced, so any int set here is stored as given.
     */
    private int top;
    private String updateTime;
    private String userId;
    @ApiModelProperty("用户类型 0用户 1专家")
    private int userType;
    private String userVoiceId;
    /**
     * Stored as a string, so code that needs a numeric duration has to parse it and handle text
     * that does not parse.
     */
    private String voiceSecond;
    private String voiceUrl;
    private int week;
    private String wxName;

    /**
     * Timestamps are returned exactly as received; this bean never parses or formats them.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getGuestIcon() {
        return guestIcon;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getListenNum() {
        return listenNum;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getRealLikeNum() {
        return realLikeNum;
    }

    public int getRealListenNum() {
        return realListenNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getSession() {
        return session;
    }

    public int getStatus() {
        return status;
    }

    public int getTop() {
        return top;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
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

    public int getWeek() {
        return week;
    }

    public String getWxName() {
        return wxName;
    }

    /**
     * Boolean getters use the is-prefix, as the JavaBean convention expects for primitive
     * booleans.
     */
    public boolean isLikeThis() {
        return likeThis;
    }

    public boolean isListenThis() {
        return listenThis;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGuestIcon(String guestIcon) {
        this.guestIcon = guestIcon;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeThis(boolean likeThis) {
        this.likeThis = likeThis;
    }

    public void setListenNum(int listenNum) {
        this.listenNum = listenNum;
    }

    public void setListenThis(boolean listenThis) {
        this.listenThis = listenThis;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setRealLikeNum(int realLikeNum) {
        this.realLikeNum = realLikeNum;
    }

    public void setRealListenNum(int realListenNum) {
        this.realListenNum = realListenNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * No range check; values other than 0 and 1 are kept as they are.
     */
    public void setTop(int top) {
        this.top = top;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accepts any int; the 0/1 meaning is carried only by the annotation.
     */
    public void setUserType(int userType) {
        this.userType = userType;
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

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
