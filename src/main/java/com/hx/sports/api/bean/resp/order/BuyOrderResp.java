/*
 * Response bean for an order purchase: it carries the order id, an Apple in-app purchase order id,
 * pay-form and pay-URL strings, an error code and message, and a numeric order status. Each value
 * is stored exactly as the caller sets it and returned unchanged, with no checks or conversion.
 */
package com.hx.sports.api.bean.resp.order;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class BuyOrderResp extends BaseResp {
    @ApiModelProperty("苹果内购orderid")
    private String appleOrderId;
    @ApiModelProperty("描述")
    private String desc;
    @ApiModelProperty("状态码")
    private String errCode;
    @ApiModelProperty("描述")
    private String errMsg;
    @ApiModelProperty("订单Id")
    private String orderId;
    @ApiModelProperty("payform")
    private String payform;
    @ApiModelProperty("payUrl")
    private String payurl;
    /**
     * Boxed Integer, so a status that was never set stays null instead of reading as 0, which the
     * annotation assigns to "awaiting payment".
     */
    @ApiModelProperty("订单状态  0待支付 1已支付 2支付失败")
    private Integer status;

    public String getAppleOrderId() {
        return appleOrderId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Overrides the BaseResp accessor, so code that reaches this object through the BaseResp type
     * reads this class's own errCode field.
     */
    @Override
    public String getErrCode() {
        return errCode;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayform() {
        return payform;
    }

    public String getPayurl() {
        return payurl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAppleOrderId(String appleOrderId) {
        this.appleOrderId = appleOrderId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Writes the same errCode field that getErrCode above reads, so a code set through BaseResp is
     * returned by either getter.
     */
    @Override
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayform(String payform) {
        this.payform = payform;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
