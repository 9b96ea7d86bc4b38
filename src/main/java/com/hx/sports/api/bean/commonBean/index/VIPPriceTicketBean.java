/*
 * Describes one coupon that can apply to a VIP price option, as nested in VIPPriceBean. Fields are
 * primitives or strings with plain accessors, so unset amounts read 0.0 and an unset type reads 0,
 * which is none of the annotated type codes.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class VIPPriceTicketBean extends BaseEntity {

    /**
     * Expiry time kept as a string; it is not parsed here, so its format is whatever the producer
     * sends.
     */
    @ApiModelProperty("到期时间")
    private String cutOffTime;
    @ApiModelProperty("使用优惠券后需要支付的金额")
    private double ticketAfterPayMoney;
    @ApiModelProperty("优惠券ID")
    private String ticketId;
    @ApiModelProperty("使用规则")
    private String ticketRule;
    /**
     * Type codes: 1 spend-threshold reduction, 2 free of charge, 3 percentage discount.
     */
    @ApiModelProperty("优惠券类型 1-满减 2-免单 3-折扣")
    private int ticketType;
    /**
     * Amount the coupon saves the user; ticketAfterPayMoney is what remains to pay, and neither is
     * computed from the other here.
     */
    @ApiModelProperty("优惠券使用金额（帮用户省的钱")
    private double ticketUseMoney;

    public String getCutOffTime() {
        return cutOffTime;
    }

    public double getTicketAfterPayMoney() {
        return ticketAfterPayMoney;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketRule() {
        return ticketRule;
    }

    public int getTicketType() {
        return ticketType;
    }

    public double getTicketUseMoney() {
        return ticketUseMoney;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setTicketAfterPayMoney(double ticketAfterPayMoney) {
        this.ticketAfterPayMoney = ticketAfterPayMoney;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketRule(String ticketRule) {
        this.ticketRule = ticketRule;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketUseMoney(double ticketUseMoney) {
        this.ticketUseMoney = ticketUseMoney;
    }
}
