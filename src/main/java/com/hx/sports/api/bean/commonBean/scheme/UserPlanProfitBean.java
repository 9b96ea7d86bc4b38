/*
 * Holds one user's betting-plan summary: plan identity and base stake, user display data, plan
 * status, money totals, profit rate and follow counts. Values pass through the setters and getters
 * unchanged, and no field is derived from another.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

public class UserPlanProfitBean extends BaseEntity {

    @ApiModelProperty("计划id")
    private String planId;

    @ApiModelProperty("计划名称")
    private String planName;

    /**
     * radix, totalIncome and totalMoney are all BigDecimal, so they combine exactly; incomeRate is
     * a Double, so mixing it in needs a conversion.
     */
    @ApiModelProperty("计划投注基数")
    private BigDecimal radix;

    @ApiModelProperty("用户昵称")
    private String nickName;
    @ApiModelProperty("用户头像地址")
    private String headPicUrl;
    @ApiModelProperty("用户vip级别")
    private String vipGroup;

    /**
     * Status codes are stored as strings, so compare against "1" or "2" with equals, not
     * numerically.
     */
    @ApiModelProperty("状态 1进行中 2-已结束")
    private String planStatus;

    @ApiModelProperty("总盈亏金额")
    private BigDecimal totalIncome;

    @ApiModelProperty("总投入金额")
    private BigDecimal totalMoney;

    @ApiModelProperty("盈利率")
    private Double incomeRate;
    /**
     * The only field without an ApiModelProperty description; it is read and written like the
     * others.
     */
    private String userId;
    /**
     * orderCount and followOrder are primitive ints, so an absent count reads 0, unlike the boxed
     * incomeRate, which can be null.
     */
    @ApiModelProperty("跟单次数")
    private int orderCount;

    @ApiModelProperty("30天用户跟单数")
    private int followOrder;

    public int getFollowOrder() {
        return followOrder;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public Double getIncomeRate() {
        return incomeRate;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public BigDecimal getRadix() {
        return radix;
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

    public String getVipGroup() {
        return vipGroup;
    }

    public void setFollowOrder(int followOrder) {
        this.followOrder = followOrder;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setIncomeRate(Double incomeRate) {
        this.incomeRate = incomeRate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setRadix(BigDecimal radix) {
        this.radix = radix;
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

    public void setVipGroup(String vipGroup) {
        this.vipGroup = vipGroup;
    }
}
