/*
 * Records a user's support for one side of a match by holding the match id, the side chosen and
 * the user's id.
 */
package com.hx.sports.api.bean.req;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;
import com.hx.sports.api.bean.NotNull;

public class SupportMatchReq extends BaseReq {
	@ApiModelProperty("赛事Id")
	@NotEmpty
	private String matchId;
	/**
	 * type is a boxed Integer, so a missing side stays null instead of silently becoming 0, which
	 * would read as home team (1 means away team).
	 */
	@ApiModelProperty("支持类型 0 主队 1 客队")
	@NotNull
	private Integer type;
	@ApiModelProperty("用户id")
	@NotEmpty
	private String userId;

	public String getMatchId() {
		return matchId;
	}

	public Integer getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
