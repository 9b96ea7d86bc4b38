/*
 * Carries one feedback entry with the sender's id, a user type and the text. It extends BaseEntity
 * rather than BaseReq, so it declares its own userId.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 意见反馈
 */
public class SynSuggestBean extends BaseEntity {
    @ApiModelProperty("用户id")
    private String userId;
    /**
     * An int, so a user type that is never set is serialized as 0.
     */
    @ApiModelProperty("用户类型")
    private int userType;
    @ApiModelProperty("内容")
    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
