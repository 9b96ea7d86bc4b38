/*
 * Request pairing a user id with a scheme id for the personal assistant view. Both are held as
 * unchecked strings and set and read through plain accessors.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * @Description 马丁计划个人助手
 */

public class MartinPlanPersonalAssistantReq extends BaseReq {
    //用户id[arguments]
    @ApiModelProperty("用户id")
    private String userId;

    //方案id[arguments]
    @ApiModelProperty("方案id")
    private String schemeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
