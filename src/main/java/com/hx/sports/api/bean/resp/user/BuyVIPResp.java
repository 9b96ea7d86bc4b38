/*
 * Response to a VIP purchase request. It holds an order id, a payment form and URL, a description
 * and an order status code. The two-argument constructor passes an error code and message up to
 * BaseResp's constructor.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class BuyVIPResp extends BaseResp {

    @ApiModelProperty(value="payform")
    private String payform;

	@ApiModelProperty(value="订单Id")
	private String orderId;

	@ApiModelProperty(value="payUrl")
	private String payurl;

	@ApiModelProperty(value = "描述")
	private String desc;

	/**
	 * Boxed Integer, so it stays null until set, which is distinct from each documented code.
	 */
	@ApiModelProperty(value = "订单状态 0待支付 1已支付 2支付失败")
	private Integer status;

	/**
	 * No-argument constructor leaves every field null, so the response is filled in through the
	 * setters.
	 */
	public BuyVIPResp() {
	}

    public BuyVIPResp(String errCode, String errMsg) {
        super(errCode, errMsg);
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
}
