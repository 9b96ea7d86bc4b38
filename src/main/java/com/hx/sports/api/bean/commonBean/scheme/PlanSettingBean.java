/*
 * Holds a user's plan settings as sent to and from the service: risk level, stake base, stop-loss
 * and skip counts, trust flag, and timestamps kept as strings. The only logic is in three setters,
 * which trim the identifier and return-rate strings. Every other field is stored as given, and
 * nothing here derives one field from another.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

public class PlanSettingBean extends BaseEntity {
    @ApiModelProperty("创建时间")
    private String createTime;
    @ApiModelProperty("是否托管 0为不托管 1为托管")
    private Integer isTrust;
    /**
     * Stored as supplied; although its note ties it to the risk level, no code in this bean links
     * it to type.
     */
    @ApiModelProperty("根据风险等级来决定止损的次数 5连黑")
    private Integer lossLimitCount;
    @ApiModelProperty("计划ID")
    private String planId;
    @ApiModelProperty("投入基数")
    private BigDecimal radix;
    /**
     * Text rather than a number, unlike the Double return rates of the professor beans, so a
     * caller must parse it before doing arithmetic.
     */
    @ApiModelProperty("回报率")
    private String returnRate;
    @ApiModelProperty("跳单次数")
    private Integer skipCount;
    /**
     * Risk codes are 1 low, 2 medium and 3 high; other values are not rejected.
     */
    @ApiModelProperty("风险类型 1为偏低 2为中等 3为偏高")
    private Integer type;
    @ApiModelProperty("修改时间")
    private String updateTime;
    @ApiModelProperty("用户id")
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getIsTrust() {
        return isTrust;
    }

    public Integer getLossLimitCount() {
        return lossLimitCount;
    }

    public String getPlanId() {
        return planId;
    }

    public BigDecimal getRadix() {
        return radix;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public Integer getSkipCount() {
        return skipCount;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsTrust(Integer isTrust) {
        this.isTrust = isTrust;
    }

    public void setLossLimitCount(Integer lossLimitCount) {
        this.lossLimitCount = lossLimitCount;
    }

    /**
     * planId, returnRate and userId are trimmed on the way in, so " 42 " is stored as "42". Null
     * passes through as null, and a blank string becomes empty rather than null.
     */
    public void setPlanId(String planId) {
        this.planId = planId == null ? null : planId.trim();
    }

    public void setRadix(BigDecimal radix) {
        this.radix = radix;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate == null ? null : returnRate.trim();
    }

    public void setSkipCount(Integer skipCount) {
        this.skipCount = skipCount;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }
}
