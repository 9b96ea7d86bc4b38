/*
 * Request for coupons usable on an order, given its order type code and its amount.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MineOrderCouponListReq extends BaseReq {
    @ApiModelProperty("订单类型 1-购买会员 2-购买方案")
    private int orderType;
    /**
     * Held as a double, so the amount is a binary floating value and not an exact decimal.
     */
    @ApiModelProperty("订单金额")
    private double orderMoney;

    public double getOrderMoney() {
        return orderMoney;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
