/*
 * Holds the values that tie one user to a plan scheme. These are the user and plan ids, the
 * amounts and counts that shape the stake, the hint text and the plan's recent red and black
 * tallies. Every accessor reads or writes its field directly, so nothing here is checked, computed
 * or defaulted.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

public class UserPlanSchemeBean extends BaseEntity {
    @ApiModelProperty("止损单数")
    private Integer lossLimitCount;
    @ApiModelProperty("投入金额")
    private BigDecimal money;
    @ApiModelProperty("当前计划的最近黑单数")
    private int planBlack;
    @ApiModelProperty("购买方案时的提示内容")
    private String planContent;
    /**
     * The plan and user ids carry no annotation and are plain strings with no presence or format
     * check here.
     */
    private String planId;
    @ApiModelProperty("当前计划的最近红单数")
    private int planRed;
    @ApiModelProperty("基数")
    private BigDecimal radix;
    @ApiModelProperty("回报率")
    private String returnRates;
    @ApiModelProperty("跳单数")
    private Integer skipCount;
    private String userId;

    public Integer getLossLimitCount() {
        return this.lossLimitCount;
    }

    public BigDecimal getMoney() {
        return this.money;
    }

    public int getPlanBlack() {
        return this.planBlack;
    }

    public String getPlanContent() {
        return this.planContent;
    }

    public String getPlanId() {
        return this.planId;
    }

    public int getPlanRed() {
        return this.planRed;
    }

    public BigDecimal getRadix() {
        return this.radix;
    }

    public String getReturnRates() {
        return this.returnRates;
    }

    public Integer getSkipCount() {
        return this.skipCount;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setLossLimitCount(Integer lossLimitCount) {
        this.lossLimitCount = lossLimitCount;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setPlanBlack(int planBlack) {
        this.planBlack = planBlack;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanRed(int planRed) {
        this.planRed = planRed;
    }

    public void setRadix(BigDecimal radix) {
        this.radix = radix;
    }

    public void setReturnRates(String returnRates) {
        this.returnRates = returnRates;
    }

    public void setSkipCount(Integer skipCount) {
        this.skipCount = skipCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
