/*
 * Holds the basic facts of one match for a report section: the names and image addresses of both
 * teams, plus league, area, time, turn, referee and weather. It extends BigDataReportBean, so it
 * also carries the section type, match id, show flag and custom text. The four team getters return
 * whatever was stored. The six other getters replace a null with the placeholder "暂无".
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.ApiModelProperty;

public class BigBaseInfoBean extends BigDataReportBean{
	
	@ApiModelProperty(value="客队名称 ")
	private String guestTeamName ;
	@ApiModelProperty(value="客队头像地址 ")
	private String guestTeamUrl ;
	@ApiModelProperty(value="主队名称 ")
	private String homeTeamName ;

	@ApiModelProperty(value="主队头像地址 ")
	private String homeTeamUrl ;
	/**
	 * These six fields have no API annotation. Their getters never return null.
	 */
	private String leagueName ;
	private String matchArea ;
	private String matchTime ;
	private String matchTurn ;
	private String referee ;
	private String weather ;



	/**
	 * This getter and the other three team getters return null unchanged when nothing was set,
	 * unlike the getters from getLeagueName on.
	 */
	public String getGuestTeamName() {
		return guestTeamName;
	}

	public String getGuestTeamUrl() {
		return guestTeamUrl;
	}

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public String getHomeTeamUrl() {
		return homeTeamUrl;
	}

	/**
	 * Only null is replaced by "暂无". An empty string is stored as given and comes back as an empty
	 * string.
	 */
	public String getLeagueName() {
		return leagueName==null?"暂无":leagueName;
	}

	public String getMatchArea() {
		return matchArea==null?"暂无":matchArea;
	}

	public String getMatchTime() {
		return matchTime==null?"暂无":matchTime;
	}

	public String getMatchTurn() {
		return matchTurn==null?"暂无":matchTurn;
	}

	public String getReferee() {
		return referee==null?"暂无":referee;
	}

	public String getWeather() {
		return weather==null?"暂无":weather;
	}

	public void setGuestTeamName(String guestTeamName) {
		this.guestTeamName = guestTeamName;
	}

	public void setGuestTeamUrl(String guestTeamUrl) {
		this.guestTeamUrl = guestTeamUrl;
	}

	public void setHomeTeamName(String homeTeamName) {
		this.homeTeamName = homeTeamName;
	}

	public void setHomeTeamUrl(String homeTeamUrl) {
		this.homeTeamUrl = homeTeamUrl;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public void setMatchArea(String matchArea) {
		this.matchArea = matchArea;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public void setMatchTurn(String matchTurn) {
		this.matchTurn = matchTurn;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}


}
