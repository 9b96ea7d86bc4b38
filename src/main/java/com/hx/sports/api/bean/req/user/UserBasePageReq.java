/*
 * Request keyed by a user id with an optional query config flag; it extends the plain base request
 * rather than the paged one.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;

public class UserBasePageReq extends BaseReq {
    /**
     * Boolean wrapper, so the flag can be null as well as true or false.
     */
    private Boolean queryConfig;
    @ApiModelProperty("用户id")
    @NotEmpty
    private String userId;

    public Boolean getQueryConfig() {
        return queryConfig;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setQueryConfig(Boolean queryConfig) {
        this.queryConfig = queryConfig;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
