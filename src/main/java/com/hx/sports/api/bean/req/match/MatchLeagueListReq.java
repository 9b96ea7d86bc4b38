/*
 * Lists the leagues available to a user within one match list type, using the same 1 to 4 codes as
 * the preference and card list requests.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MatchLeagueListReq extends BaseReq {
	@ApiModelProperty("1全部比赛 2竞彩 3胜负彩 4全部精简 ")
	private int type;
	@ApiModelProperty("用户id")
	private String userId;

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
