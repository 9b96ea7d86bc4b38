/*
 * Response to buying a professor's scheme: it carries the created order id, its payment status, a
 * description, and the payment form and payment URL strings. The constructors taking a code, or a
 * code with a message, pass them straight to BaseResp, while the no-argument one leaves every
 * field unset.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class BuyProfessSchemeResp extends BaseResp {
    @ApiModelProperty("描述")
    private String desc;
    @ApiModelProperty("订单Id")
    private String orderId;
    @ApiModelProperty("payform")
    private String payform;
    @ApiModelProperty("payUrl")
    private String payurl;
    @ApiModelProperty("订单状态 0待支付 1已支付 2支付失败")
    private Integer status;

    public BuyProfessSchemeResp() {
    }

    public String getDesc() {
        return desc;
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

    public void setDesc(String desc) {
        this.desc = desc;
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

    public BuyProfessSchemeResp(String code) {
        super(code);
    }

    public BuyProfessSchemeResp(String code, String message) {
        super(code, message);
    }
}
