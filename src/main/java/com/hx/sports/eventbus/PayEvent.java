/*
 * Base payment result event holding the payment type, a success flag and a message, all set
 * through setters after construction. PayManager fills these fields, and subclasses add what was
 * bought.
 */
package com.hx.sports.eventbus;

import com.hx.sports.util.JsonUtil;

public class PayEvent {
    /**
     * 支付方式
     */
    private PayType payType;
    /**
     * 支付是否成功
     */
    private boolean success;
    /**
     * 支付结果说明
     */
    private String message;


    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public PayType getPayType() {
        return payType;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Serializes the event to JSON with JsonUtil, so logging an event prints its fields rather
     * than an object reference.
     */
    @Override
    public String toString() {
        return JsonUtil.toJsonString(this);
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }

}
