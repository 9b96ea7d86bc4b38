/*
 * Request for one match's recent games with two Integer filters, each labelled 0 for off and 1 for
 * on; being boxed, they stay null when unset rather than reading 0.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchRecentFightReq extends BaseReq {

	/**
	 * The only field here without an ApiModelProperty label.
	 */
	private String matchId;

	@ApiModelProperty("0 非同主客 1同主客")
	private Integer sameHomeGuest;

	@ApiModelProperty("0 非同赛事 1同赛事")
	private Integer sameLeague;

	public String getMatchId() {
		return matchId;
	}

	public Integer getSameHomeGuest() {
		return sameHomeGuest;
	}

	public Integer getSameLeague() {
		return sameLeague;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setSameHomeGuest(Integer sameHomeGuest) {
		this.sameHomeGuest = sameHomeGuest;
	}

	public void setSameLeague(Integer sameLeague) {
		this.sameLeague = sameLeague;
	}
}
