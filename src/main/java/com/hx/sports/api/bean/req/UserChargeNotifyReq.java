/*
 * Wraps a payment notification: the raw callback as string key/value pairs, plus a code saying
 * which payment channel sent it.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;
import com.hx.sports.api.bean.NotNull;

import java.util.Map;

public class UserChargeNotifyReq extends BaseReq {

	
	@ApiModelProperty("交易通知内容,键值对")
	@NotNull
	private Map<String, String> params;
	
	/**
	 * payType is a primitive int, so an absent value arrives as 0, which matches neither listed
	 * code 5 nor 6.
	 */
	@ApiModelProperty("支付类型 5-支付宝 6-微信")
	@NotEmpty
	private int payType;

	public Map<String, String> getParams() {
		return params;
	}

	public int getPayType() {
		return payType;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}
	
}
