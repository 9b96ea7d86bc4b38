/*
 * Represents a recommended professor in a list: certification, streak, follow state, avatar,
 * nickname, count of available schemes, id and recent record. equals and hashCode use the
 * professor id alone as identity. As a result, two beans built from different responses for the
 * same professor count as the same element in list removal, in sets and as map keys.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * @ClassName RecommendProfessorBean
 * @Description 推荐专家
 */
public class RecommendProfessorBean extends BaseEntity {
    /**
     * A primitive int here, where ProfessorBean keeps auth as an Integer, so an absent value reads
     * as 0.
     */
    @ApiModelProperty("是否认证")
    private int auth;
    @ApiModelProperty("连中次数")
    private int continueHit;
    /**
     * Not part of equality, so flipping this flag on one copy does not stop it matching another
     * copy that still has the old value.
     */
    @ApiModelProperty("是否关注")
    private boolean focusOn;
    @ApiModelProperty("专家头像图片地址")
    private String headPicUrl;
    @ApiModelProperty("专家昵称")
    private String nickName;
    @ApiModelProperty("可选方案数量")
    private int optionalSchemeNumber;
    @ApiModelProperty("专家id")
    private String professorId;
    @ApiModelProperty("近期战绩")
    private String recentlyResult;

    public int getAuth() {
        return auth;
    }

    public int getContinueHit() {
        return continueHit;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOptionalSchemeNumber() {
        return optionalSchemeNumber;
    }

    public String getProfessorId() {
        return professorId;
    }

    public String getRecentlyResult() {
        return recentlyResult;
    }

    public boolean isFocusOn() {
        return focusOn;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setContinueHit(int continueHit) {
        this.continueHit = continueHit;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOptionalSchemeNumber(int optionalSchemeNumber) {
        this.optionalSchemeNumber = optionalSchemeNumber;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    /**
     * The same expert: the follow list's beans (getFollowList) and the recommended ones are
     * separate copies, and ProfessorAttentionFragment removes an unfollowed expert by equals().
     */
    @Override
    public boolean equals(Object o) {
        // Only professorId is compared, and the instanceof test also lets subclasses match. A bean
        // whose professorId is null is never equal to another bean.
        return o instanceof RecommendProfessorBean && professorId != null && professorId.equals(((RecommendProfessorBean) o).professorId);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal beans land in the same bucket; a null
        // id hashes to 0.
        return professorId == null ? 0 : professorId.hashCode();
    }
}
