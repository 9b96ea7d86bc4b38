/*
 * Lists leagues for live matches (1) or past matches (2); an unset matchType is 0, which matches
 * neither.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchLeagueListNewReq extends BaseReq {

	@ApiModelProperty("比赛类型 1-即时比赛 2-历史比赛")
	private int matchType;

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}
}
