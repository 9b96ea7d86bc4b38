/*
 * Asks for hot matches on behalf of a user, optionally for a given date.
 */
package com.hx.sports.api.bean.req.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotNull;

public class HotMatchReq extends BaseReq {
	/**
	 * queryDate travels as a raw string; this class does no parsing and no format check on it.
	 */
	@ApiModelProperty("日期 yyyy-HH-dd")
	private String queryDate;
	@ApiModelProperty("用户id")
	@NotNull
	private String userId;

	public String getQueryDate() {
		return queryDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setQueryDate(String queryDate) {
		this.queryDate = queryDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
