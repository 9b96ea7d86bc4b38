/*
 * Lists a user's match menu entries as a window given by from and size, or returns only their
 * count.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchAllMenusReq extends BaseReq {

	private int from;

	private int size;
	/**
	 * Only 1 is listed, meaning count only; any other value, including the default 0, is not the
	 * count-only case.
	 */
	@ApiModelProperty("是否只查询数量 1是")
	private int type;

	private String userId;

	public int getFrom() {
		return from;
	}

	public int getSize() {
		return size;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
