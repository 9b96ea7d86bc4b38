/*
 * Describes a window of match cards: anchor match ids, a direction and a per-direction size, plus
 * filters by list type, leagues and user.
 */
package com.hx.sports.api.bean.req.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

import java.util.List;

public class MatchCardListReq extends BaseReq {

	@ApiModelProperty("开始的比赛id")
	private String startMatchId;

	@ApiModelProperty("结束的比赛id")
	private String endMatchId;

	/**
	 * refer picks the direction around the anchors. Left unset, it is 0 and fetches both earlier
	 * and later matches, while -2 takes the range between startMatchId and endMatchId.
	 */
	@ApiModelProperty("0-前后取 -1-向前取 1-向后取 -2 区间")
	private int refer;

	/**
	 * Left unset, type stays 0, which is outside the listed codes 1 to 4.
	 */
	@ApiModelProperty("类型 1 全部比赛 2竞彩 3胜负彩 4精简比赛")
	private int type;

	@ApiModelProperty("赛事id")
	private List<String> leagueIds;

	@ApiModelProperty("userId")
	private String userId;

	/**
	 * size counts one direction only, so refer 0 with size 10 asks for up to 10 matches on each
	 * side.
	 */
	@ApiModelProperty("单个方向取的个数")
	private int size;
	/**
	 * filterList is comma-separated; naming a whole type fetches all of that type, and an empty
	 * value means the list of type 2.
	 */
	@ApiModelProperty("赛事筛选列表,4.0.0之后新增数据。赛事用,逗号分隔,全部查询某项则直接填写typeName，为空则为竞彩列表")
	private String filterList;

	public String getEndMatchId() {
		return endMatchId;
	}

	public String getFilterList() {
		return filterList;
	}

	public List<String> getLeagueIds() {
		return leagueIds;
	}

	public int getRefer() {
		return refer;
	}

	public int getSize() {
		return size;
	}

	public String getStartMatchId() {
		return startMatchId;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setEndMatchId(String endMatchId) {
		this.endMatchId = endMatchId;
	}

	public void setFilterList(String filterList) {
		this.filterList = filterList;
	}

	public void setLeagueIds(List<String> leagueIds) {
		this.leagueIds = leagueIds;
	}

	public void setRefer(int refer) {
		this.refer = refer;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setStartMatchId(String startMatchId) {
		this.startMatchId = startMatchId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
