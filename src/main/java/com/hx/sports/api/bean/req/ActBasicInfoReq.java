/*
 * Carries the activity id for a basic-info lookup, alongside the fields inherited from BaseReq.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.BaseReq;

public class ActBasicInfoReq extends BaseReq {

	private String actId;

	public String getActId() {
		return actId;
	}

	public void setActId(String actId) {
		this.actId = actId;
	}

}
