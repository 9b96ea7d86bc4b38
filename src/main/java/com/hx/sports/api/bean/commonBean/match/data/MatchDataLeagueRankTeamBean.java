/*
 * Describes one team's league standing for a match: its current rank and that rank's ratio, its
 * home-points ratio, its previous season's league, rank and ratio, a nested
 * MatchDataLeagueRankBean, and the league and team names. The ratios are kept as preformatted
 * strings, while the two ranks are ints. Nothing here computes a ratio from a rank.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.MatchDataLeagueRankBean;

public class MatchDataLeagueRankTeamBean extends BaseEntity  {
    
    /**
     * This is a primitive int and defaults to 0, so an unset rank reads as 0 rather than null.
     */
    @ApiModelProperty(value = "球队排名")
    private int currentRank;
    
    /**
     * The ratio is a String and is used as given. Nothing here computes it from currentRank.
     */
    @ApiModelProperty(value = "当前排名占比")
    private String currentRankRate;
    
    @ApiModelProperty(value = "主场积分占比")
    private String homeIntegralRate;
    
    @ApiModelProperty(value = "上赛季联赛名称")
    private String lastLeagueName;
    
    /**
     * This defaults to 0 as well, which callers may need to treat as missing when a team has no
     * previous-season entry.
     */
    @ApiModelProperty(value = "上赛季排名")
    private int lastSeasonRank;
    
    @ApiModelProperty(value = "上赛季排名占比")
    private String lastSeasonRankRate;
    
    /**
     * This annotation has the same label as currentRank, although the field holds a nested
     * MatchDataLeagueRankBean rather than a number.
     */
    @ApiModelProperty(value = "球队排名")
    private MatchDataLeagueRankBean leagueIntegralRankBean;
    
    @ApiModelProperty(value = "赛事名称")
    private String leagueName;
    
    @ApiModelProperty(value = "球队名称")
    private String teamName;

	public int getCurrentRank() {
		return currentRank;
	}

	public String getCurrentRankRate() {
		return currentRankRate;
	}

	public String getHomeIntegralRate() {
		return homeIntegralRate;
	}

	public String getLastLeagueName() {
		return lastLeagueName;
	}

	public int getLastSeasonRank() {
		return lastSeasonRank;
	}

	public String getLastSeasonRankRate() {
		return lastSeasonRankRate;
	}

	public MatchDataLeagueRankBean getLeagueIntegralRankBean() {
		return leagueIntegralRankBean;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setCurrentRank(int currentRank) {
		this.currentRank = currentRank;
	}

	public void setCurrentRankRate(String currentRankRate) {
		this.currentRankRate = currentRankRate;
	}

	public void setHomeIntegralRate(String homeIntegralRate) {
		this.homeIntegralRate = homeIntegralRate;
	}

	public void setLastLeagueName(String lastLeagueName) {
		this.lastLeagueName = lastLeagueName;
	}

	public void setLastSeasonRank(int lastSeasonRank) {
		this.lastSeasonRank = lastSeasonRank;
	}

	public void setLastSeasonRankRate(String lastSeasonRankRate) {
		this.lastSeasonRankRate = lastSeasonRankRate;
	}

	public void setLeagueIntegralRankBean(
			MatchDataLeagueRankBean leagueIntegralRankBean) {
		this.leagueIntegralRankBean = leagueIntegralRankBean;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}
