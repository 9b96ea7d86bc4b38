/*
 * Requests history data for one match, optionally restricted to games with the same home and away
 * arrangement.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchHistoryFightReq extends BaseReq {

	private String matchId;

	/**
	 * This is a boxed Integer, so besides 0 and 1 it can be null when the client omits it.
	 */
	@ApiModelProperty("0 非同主客 1同主客")
	private Integer sameHomeGuest;

	public String getMatchId() {
		return matchId;
	}

	public Integer getSameHomeGuest() {
		return sameHomeGuest;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setSameHomeGuest(Integer sameHomeGuest) {
		this.sameHomeGuest = sameHomeGuest;
	}

}
