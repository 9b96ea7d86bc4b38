/*
 * PayEvent subclass used for Alipay recharge payments, adding no stored fields.
 */
package com.hx.sports.eventbus;

public class RechargePayEvent extends PayEvent {

    public void setRechargeOptionId(String rechargeOptionId) {
    }

}
