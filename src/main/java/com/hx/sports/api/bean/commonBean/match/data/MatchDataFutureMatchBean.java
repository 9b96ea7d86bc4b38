/*
 * Pairs the upcoming-schedule summaries of a match's guest team and home team in one object. Each
 * side is a MatchDataFutureMatchTeamBean held by plain accessors, and each stays null until its
 * setter is called.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.BaseEntity;

public class MatchDataFutureMatchBean extends BaseEntity  {
    /**
     * Both fields have the same type. Only the field name tells guest from home, so swapping the
     * setters swaps the sides.
     */
    private MatchDataFutureMatchTeamBean guestFutureScheduleTeamBean;
    private MatchDataFutureMatchTeamBean homeFutureScheduleTeamBean;
    
	public MatchDataFutureMatchTeamBean getGuestFutureScheduleTeamBean() {
		return guestFutureScheduleTeamBean;
	}
	public MatchDataFutureMatchTeamBean getHomeFutureScheduleTeamBean() {
		return homeFutureScheduleTeamBean;
	}
	public void setGuestFutureScheduleTeamBean(MatchDataFutureMatchTeamBean guestFutureScheduleTeamBean) {
		this.guestFutureScheduleTeamBean = guestFutureScheduleTeamBean;
	}
	public void setHomeFutureScheduleTeamBean(MatchDataFutureMatchTeamBean homeFutureScheduleTeamBean) {
		this.homeFutureScheduleTeamBean = homeFutureScheduleTeamBean;
	}
}
