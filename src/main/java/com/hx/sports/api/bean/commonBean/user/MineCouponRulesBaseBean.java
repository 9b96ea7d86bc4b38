/*
 * Holds the numbers behind a coupon rule: the amount a purchase must reach, the amount taken off,
 * and a discount ratio for discount coupons.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

/**
 * 优惠券规则
 */
public class MineCouponRulesBaseBean extends BaseEntity
{
    
    /**
     * The two amounts are primitive doubles defaulting to 0, while discountRatio is a BigDecimal
     * that stays null until set, so a rule without a ratio reads back null, not 0.
     */
    @ApiModelProperty("条件金额，需要满足的条件")
    private double conditionMoney;
    
    @ApiModelProperty("减免金额")
    private double reductionMoney;
    
    @ApiModelProperty("打折券使用  打折力度,小數0.85,小数点后2位")
    private BigDecimal discountRatio;
    
    public double getConditionMoney()
    {
        return conditionMoney;
    }
    
    public BigDecimal getDiscountRatio()
    {
        return discountRatio;
    }
    
    public double getReductionMoney()
    {
        return reductionMoney;
    }
    
    public void setConditionMoney(double conditionMoney)
    {
        this.conditionMoney = conditionMoney;
    }
    
    public void setDiscountRatio(BigDecimal discountRatio)
    {
        this.discountRatio = discountRatio;
    }
    
    public void setReductionMoney(double reductionMoney)
    {
        this.reductionMoney = reductionMoney;
    }
}
