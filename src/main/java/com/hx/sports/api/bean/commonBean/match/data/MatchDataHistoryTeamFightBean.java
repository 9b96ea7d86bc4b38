/*
 * Holds one past meeting between two teams: both teams' names and ids, the league, the match id
 * and time, the full-time and half-time scores, the handicap text, and two result strings. The
 * result strings record the handicap outcome and the win/draw/loss outcome as text. Every value is
 * a String that is only stored and returned, so nothing here parses the scores or checks the
 * result words.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 对阵历史
 * */
public class MatchDataHistoryTeamFightBean extends BaseEntity{


	@ApiModelProperty(value = "主队")
    private String home;
    
	@ApiModelProperty(value = "客队")
    private String guest;
   
	/**
	 * The score is kept as a single display string and is not split into two numbers.
	 */
	@ApiModelProperty(value = "全场比分")
    private String matchScore;
   
	/**
	 * The time is a String, so sorting meetings by this field sorts them as text, not as dates.
	 */
	@ApiModelProperty(value = "比赛时间")
    private String matchTime;
   
	@ApiModelProperty(value = "比赛ID")
    private String matchId;
   
	@ApiModelProperty(value = "赛事名称")
    private String league;
    
	@ApiModelProperty(value = "主队id")
    private String homeId;
    
	@ApiModelProperty(value = "客队id")
    private String guestId;
	
	@ApiModelProperty(value = "盘口文字 ‘球半’")
	private String pkStr;
	
	@ApiModelProperty(value = "半场比分")
	private String halfScore;
	
	/**
	 * The annotation names the expected words, but the field accepts any string, including null.
	 */
	@ApiModelProperty(value = "亚指结果 ‘赢/走/输’")
	private String ypResultStr;
	
	/**
	 * As with ypResultStr, the listed words are a convention only, and the setter enforces none of
	 * them.
	 */
	@ApiModelProperty(value = "胜平负结果 ‘胜/平/负’")
	private String spfResultStr;

	public String getGuest() {
		return guest;
	}

	public String getGuestId() {
		return guestId;
	}

	public String getHalfScore() {
		return halfScore;
	}

	public String getHome() {
		return home;
	}

	public String getHomeId() {
		return homeId;
	}

	public String getLeague() {
		return league;
	}

	public String getMatchId() {
		return matchId;
	}

	public String getMatchScore() {
		return matchScore;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public String getPkStr() {
		return pkStr;
	}

	public String getSpfResultStr() {
		return spfResultStr;
	}

	public String getYpResultStr() {
		return ypResultStr;
	}

	public void setGuest(String guest) {
		this.guest = guest;
	}

	public void setGuestId(String guestId) {
		this.guestId = guestId;
	}

	public void setHalfScore(String halfScore) {
		this.halfScore = halfScore;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public void setHomeId(String homeId) {
		this.homeId = homeId;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setMatchScore(String matchScore) {
		this.matchScore = matchScore;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public void setPkStr(String pkStr) {
		this.pkStr = pkStr;
	}

	public void setSpfResultStr(String spfResultStr) {
		this.spfResultStr = spfResultStr;
	}

	public void setYpResultStr(String ypResultStr) {
		this.ypResultStr = ypResultStr;
	}
    
    
}
