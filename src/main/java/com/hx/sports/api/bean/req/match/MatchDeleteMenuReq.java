/*
 * Deletes a user's match menu entries, either all of them or only those listed in matchIdList.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

import java.util.List;

public class MatchDeleteMenuReq extends BaseReq {

	private List<String> matchIdList;

	/**
	 * With the default type 0, every entry is targeted, so matchIdList only matters when type is
	 * 1.
	 */
	@ApiModelProperty("删除类型 0:删除所有 1:删除指定比赛")
	private int type;

	private String userId;

	public List<String> getMatchIdList() {
		return matchIdList;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setMatchIdList(List<String> matchIdList) {
		this.matchIdList = matchIdList;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
