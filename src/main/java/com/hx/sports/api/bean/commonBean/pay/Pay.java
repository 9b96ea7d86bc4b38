/*
 * Carries what a payment call needs: the amount as a double, a payment type, an optional coupon id
 * and, for discount coupons, the amount that coupon applies to as a BigDecimal. The accessors
 * below copy values in and out with no checks or conversion.
 */
package com.hx.sports.api.bean.commonBean.pay;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

/**
 * 支付
 **/
public class Pay extends BaseEntity {

    /**
     * 支付金额
     */
    private double money;

    //使用折扣优惠券的归属金额（此券用在了哪个金额上）【仅在使用折扣券需要设置】
    @ApiModelProperty("使用折扣优惠券的归属金额（此券用在了哪个金额上）【仅在使用折扣券需要设置】")
    private BigDecimal discountTicketMoney;
    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 支付openId
     */
    private String payOpenId;

    /**
     * 优惠券id
     */
    @ApiModelProperty("优惠券id")
    private String ticketId;

    public BigDecimal getDiscountTicketMoney() {
        return discountTicketMoney;
    }

    public void setDiscountTicketMoney(BigDecimal discountTicketMoney) {
        this.discountTicketMoney = discountTicketMoney;
    }

    /**
     * payType is a boxed Integer, so it can be null, and it stays null until setPayType runs.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * money is a primitive, so an unset amount reads 0.0 and setMoney cannot receive null.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
