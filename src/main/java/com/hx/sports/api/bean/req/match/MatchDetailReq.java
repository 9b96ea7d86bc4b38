/*
 * Requests one match's details on behalf of a user; both the match id and the user id are marked
 * @NotEmpty and have no defaults.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;

public class MatchDetailReq extends BaseReq {
	@ApiModelProperty("比赛Id")
	@NotEmpty
	private String matchId;
	@ApiModelProperty("用户id")
	@NotEmpty
	private String userId;

	public String getMatchId() {
		return matchId;
	}

	public String getUserId() {
		return userId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
