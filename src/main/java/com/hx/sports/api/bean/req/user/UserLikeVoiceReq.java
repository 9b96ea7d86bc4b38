/*
 * Request body carrying a user's like on a voice clip, identified by match, professor and user
 * voice ids, plus a like state and a special voice type.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : 用户语音点赞
 */

public class UserLikeVoiceReq extends BaseReq {

    /**
     * likeType and voiceType are primitive ints, so when never set they read 0, never null.
     */
    private int likeType;   //点赞状态
    private String matchId;  //比赛ID
    private String professorId;  //红人ID
    private String userVoiceId; //用户语音ID
    private int voiceType;  //专用语音类型
    public int getLikeType() {
        return likeType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getUserVoiceId() {
        return userVoiceId;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setUserVoiceId(String userVoiceId) {
        this.userVoiceId = userVoiceId;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

}
