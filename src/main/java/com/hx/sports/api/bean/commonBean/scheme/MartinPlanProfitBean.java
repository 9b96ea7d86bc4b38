/*
 * Summarizes one user's Martin plan profit: who owns it, the plan's id and name, how many times it
 * ran, the total amount put in, the total profit or loss, and a rate. Every value is set from
 * outside; the bean neither computes the rate from the totals nor checks that they agree.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

/**
 * 马丁计划盈利信息
 */
public class MartinPlanProfitBean extends BaseEntity {

    @ApiModelProperty("用户头像地址")
    private String headPicUrl;

    /**
     * Amounts use BigDecimal to keep exact decimals; a caller deriving this rate by division must
     * give BigDecimal.divide a scale or rounding mode, since a non-terminating quotient such as 1
     * divided by 3 throws ArithmeticException.
     */
    @ApiModelProperty("盈利率 总投入金额/总盈亏金额")
    private BigDecimal incomeRate;

    @ApiModelProperty("用户名")
    private String nickName;

    @ApiModelProperty("马丁计划ID")
    private String planId;

    @ApiModelProperty("马丁计划名称")
    private String planName;

    /**
     * Boxed, so it is null when unset, as are the BigDecimal totals; callers should check before
     * doing arithmetic with them.
     */
    @ApiModelProperty("总次数")
    private Integer totalCount;

    @ApiModelProperty("总体盈亏金额")
    private BigDecimal totalIncome;

    @ApiModelProperty("总投入金额")
    private BigDecimal totalMoney;

    @ApiModelProperty("用户ID")
    private String userId;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public BigDecimal getIncomeRate() {
        return incomeRate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setIncomeRate(BigDecimal incomeRate) {
        this.incomeRate = incomeRate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
