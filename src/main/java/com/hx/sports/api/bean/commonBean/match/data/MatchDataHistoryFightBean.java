/*
 * Summarises the head-to-head record between two teams: counts of losses, draws and wins, a total
 * match count, an accumulated handicap figure, a count of handicap wins, a home id and the list of
 * past meetings. Every value is set from outside. No method adds up the counts or fills the list,
 * so keeping them consistent is left to the builder.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchDataHistoryFightBean extends BaseEntity {
    
    /**
     * The three outcome counts are primitive ints and default to 0. A record with no matches
     * cannot be told apart from one whose counts were never set.
     */
    @ApiModelProperty(value = "负的次数")
    private int fu;
    
    @ApiModelProperty(value = "平的次数")
    private int ping;
    
    @ApiModelProperty(value = "胜的次数")
    private int sheng;
    
    /**
     * Nothing here checks that totalCount equals fu + ping + sheng. For example, counts of 2, 1
     * and 3 give 6 only if the builder also sets 6.
     */
    @ApiModelProperty(value = "共有多少场比赛")
    private int totalCount;
    
    /**
     * This is a double, unlike the int counts, so the accumulated figure can hold fractional
     * values.
     */
    @ApiModelProperty(value = "累计赢盘")
    private double accumulativeWinHandicap;
    
    @ApiModelProperty(value = "赢盘次数")
    private int winHandicapNumber;
    
    @ApiModelProperty(value = "主队id")
    private String homeId;

    /**
     * This is the per-match detail behind the counts. Its size is not tied to totalCount.
     */
    private List<MatchDataHistoryTeamFightBean> historicalFights;

	public double getAccumulativeWinHandicap() {
		return accumulativeWinHandicap;
	}

	public int getFu() {
		return fu;
	}

	public List<MatchDataHistoryTeamFightBean> getHistoricalFights() {
		return historicalFights;
	}

	public String getHomeId() {
		return homeId;
	}

	public int getPing() {
		return ping;
	}

	public int getSheng() {
		return sheng;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getWinHandicapNumber() {
		return winHandicapNumber;
	}

	public void setAccumulativeWinHandicap(double accumulativeWinHandicap) {
		this.accumulativeWinHandicap = accumulativeWinHandicap;
	}

	public void setFu(int fu) {
		this.fu = fu;
	}

	public void setHistoricalFights(
			List<MatchDataHistoryTeamFightBean> historicalFights) {
		this.historicalFights = historicalFights;
	}

	public void setHomeId(String homeId) {
		this.homeId = homeId;
	}

	public void setPing(int ping) {
		this.ping = ping;
	}

	public void setSheng(int sheng) {
		this.sheng = sheng;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setWinHandicapNumber(int winHandicapNumber) {
		this.winHandicapNumber = winHandicapNumber;
	}
    
    
    
}
