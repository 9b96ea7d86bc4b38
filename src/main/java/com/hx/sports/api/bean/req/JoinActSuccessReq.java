/*
 * Carries the join id that identifies one activity participation, alongside the fields inherited
 * from BaseReq.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.BaseReq;

public class JoinActSuccessReq extends BaseReq {

	private String joinId;

	public String getJoinId() {
		return joinId;
	}

	public void setJoinId(String joinId) {
		this.joinId = joinId;
	}

}
