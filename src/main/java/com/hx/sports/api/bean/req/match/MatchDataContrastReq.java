/*
 * Asks for a data comparison for one match, optionally limited to games with the same home and
 * away sides.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchDataContrastReq extends BaseReq {

	private String matchId;

	/**
	 * This is a primitive boolean, so an omitted flag means false.
	 */
	@ApiModelProperty("是否同主客")
	private boolean sameHomeVisit;

	public String getMatchId() {
		return matchId;
	}

	public boolean isSameHomeVisit() {
		return sameHomeVisit;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setSameHomeVisit(boolean sameHomeVisit) {
		this.sameHomeVisit = sameHomeVisit;
	}

}
