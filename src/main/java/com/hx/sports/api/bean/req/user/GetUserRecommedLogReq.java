/*
 * Paged request for a user's referral log, with optional filters on award status and on how the
 * invite was made.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 *@description 获取用户推荐日志记录
 */
public class GetUserRecommedLogReq extends BasePageReq {
    @ApiModelProperty("用户id")
    private String userId;
    /**
     * Integer rather than int, so the filter can be left null when not sent.
     */
    @ApiModelProperty("奖励状态 1-待奖励 2-奖励中 3-奖励成功 4-奖励失败 默认所有")
    private Integer awardStatus;
    @ApiModelProperty("邀请途径 1-面对面推荐 2-分享推荐 3-活动推荐  默认所有")
    private Integer invitedSource;

    public Integer getAwardStatus() {
        return awardStatus;
    }

    public Integer getInvitedSource() {
        return invitedSource;
    }

    /**
     * Overrides the base accessor to read this class's field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setAwardStatus(Integer awardStatus) {
        this.awardStatus = awardStatus;
    }

    public void setInvitedSource(Integer invitedSource) {
        this.invitedSource = invitedSource;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
