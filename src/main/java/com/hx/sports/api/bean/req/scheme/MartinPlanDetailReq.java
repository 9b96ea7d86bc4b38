/*
 * Request naming the current user and one plan id for a plan detail lookup; both are plain strings
 * with no checks.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MartinPlanDetailReq extends BaseReq {

    //用户id[arguments]
    @ApiModelProperty("当前用户ID")
    private String userId;

    @ApiModelProperty("计划ID")
    private String planId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
