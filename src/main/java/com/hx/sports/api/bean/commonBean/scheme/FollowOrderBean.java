/*
 * Holds one follow-order record: the plan and user it belongs to, the scheme itself as a nested
 * SchemeBean, whether it has been followed, and the prize and return figures.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * Description: 跟单信息
 */
public class FollowOrderBean extends BaseEntity {
    /**
     * Boxed Integer, so it is null until set; the annotation gives a meaning only for 0 and 1.
     */
    @ApiModelProperty("是否跟单 0查看未跟单 1查看已跟单")
    private Integer follow;

    @ApiModelProperty("计划id")
    private String  planId;

    /**
     * Boxed, so it can be null when no prize figure is set, unlike returnRate, which is a
     * primitive and reads 0.0 when unset.
     */
    @ApiModelProperty("中奖金额")
    private Double  prizeMoney;

    @ApiModelProperty("方案回报率")
    private double  returnRate;

    @ApiModelProperty("方案信息")
    private SchemeBean schemeBean;

    @ApiModelProperty("用户id")
    private String  userId;


    public Integer getFollow() {
        return follow;
    }

    public String getPlanId() {
        return planId;
    }

    public Double getPrizeMoney() {
        return prizeMoney;
    }

    public double getReturnRate() {
        return returnRate;
    }


    public SchemeBean getSchemeBean() {
        return schemeBean;
    }

    public String getUserId() {
        return userId;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPrizeMoney(Double prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public void setReturnRate(double returnRate) {
        this.returnRate = returnRate;
    }


    public void setSchemeBean(SchemeBean schemeBean) {
        this.schemeBean = schemeBean;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
