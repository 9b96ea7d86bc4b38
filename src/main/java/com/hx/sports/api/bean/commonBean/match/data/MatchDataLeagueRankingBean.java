/*
 * Pairs the league-standing data of a match's guest team and home team. Both sides are
 * MatchDataLeagueRankTeamBean objects held by plain accessors and are null until set.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.BaseEntity;

public class MatchDataLeagueRankingBean extends BaseEntity    {
    
    /**
     * These two fields share a type, so only the field name marks which side is which.
     */
    private MatchDataLeagueRankTeamBean guestLeagueRankDto;
    private MatchDataLeagueRankTeamBean homeLeagueRankDto;
    
	public MatchDataLeagueRankTeamBean getGuestLeagueRankDto() {
		return guestLeagueRankDto;
	}
	public MatchDataLeagueRankTeamBean getHomeLeagueRankDto() {
		return homeLeagueRankDto;
	}
	public void setGuestLeagueRankDto(MatchDataLeagueRankTeamBean guestLeagueRankDto) {
		this.guestLeagueRankDto = guestLeagueRankDto;
	}
	public void setHomeLeagueRankDto(MatchDataLeagueRankTeamBean homeLeagueRankDto) {
		this.homeLeagueRankDto = homeLeagueRankDto;
	}
}
