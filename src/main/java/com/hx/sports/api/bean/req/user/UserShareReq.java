/*
 * Request carrying a user id and an int share source; the userId accessors override the inherited
 * ones and keep the value in this class's own field.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : UserShareReq
 */
public class UserShareReq extends BaseReq {
    //分享来源
    private int invitedSource;
    private String userId;

    public int getInvitedSource() {
        return invitedSource;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setInvitedSource(int invitedSource) {
        this.invitedSource = invitedSource;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
