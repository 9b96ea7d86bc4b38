/*
 * Voice commentary attached to a match: the professor's id, name and avatar URL, the voice URL and
 * its length in seconds, a listen count, and flags for whether the current user has listened and
 * whether the clip is a user's own. It also holds a list of UserMatchVoiceBean entries, a user
 * voice id and a surplus count. The class only stores values.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchVoiceBean extends BaseEntity {
    @ApiModelProperty("收听人数")
    private Integer listenNum;
    @ApiModelProperty("专家名称")
    private String professorName;
    /**
     * Primitive boolean here, so it defaults to false and is never null; MatchSupportBean keeps a
     * field of the same name as a boxed Boolean.
     */
    private boolean listenThis;
    @ApiModelProperty("专家头像地址(全)")
    private String professorHeadUrl;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("是否为用户语音")
    private boolean userVoice;
    @ApiModelProperty("语音点评（语音地址全地址）")
    private String voiceUrl;
    /**
     * Primitive int in seconds, so an unset duration reads 0.
     */
    @ApiModelProperty("语音时长(秒)")
    private int voiceSecond;
    @ApiModelProperty("用户语音id")
    private String userVoiceId;
    /**
     * The getter returns this same list reference, so changes a caller makes to it change the
     * bean. The list is null until setUserVoiceBeanList is called.
     */
    private List<UserMatchVoiceBean> userVoiceBeanList;
    /**
     * Primitive int with no label; it reads 0 until set.
     */
    private int surplusVoiceNum;

    public Integer getListenNum() {
        return this.listenNum;
    }

    public String getProfessorHeadUrl() {
        return this.professorHeadUrl;
    }

    public String getProfessorId() {
        return this.professorId;
    }

    public String getProfessorName() {
        return this.professorName;
    }

    public int getSurplusVoiceNum() {
        return this.surplusVoiceNum;
    }

    public List<UserMatchVoiceBean> getUserVoiceBeanList() {
        return this.userVoiceBeanList;
    }

    public String getUserVoiceId() {
        return this.userVoiceId;
    }

    public int getVoiceSecond() {
        return this.voiceSecond;
    }

    public String getVoiceUrl() {
        return this.voiceUrl;
    }

    public boolean isListenThis() {
        return this.listenThis;
    }

    public boolean isUserVoice() {
        return this.userVoice;
    }

    public void setListenNum(Integer listenNum) {
        this.listenNum = listenNum;
    }

    public void setListenThis(boolean listenThis) {
        this.listenThis = listenThis;
    }

    public void setProfessorHeadUrl(String professorHeadUrl) {
        this.professorHeadUrl = professorHeadUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setSurplusVoiceNum(int surplusVoiceNum) {
        this.surplusVoiceNum = surplusVoiceNum;
    }

    public void setUserVoice(boolean userVoice) {
        this.userVoice = userVoice;
    }

    public void setUserVoiceBeanList(List<UserMatchVoiceBean> userVoiceBeanList) {
        this.userVoiceBeanList = userVoiceBeanList;
    }

    public void setUserVoiceId(String userVoiceId) {
        this.userVoiceId = userVoiceId;
    }

    public void setVoiceSecond(int voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
