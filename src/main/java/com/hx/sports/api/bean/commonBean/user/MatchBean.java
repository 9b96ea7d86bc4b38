/*
 * Describes a single match inside a scheme's match list: its league, session, week and the two
 * team names, each held in a private field behind a plain getter and setter.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

// 比赛信息
public class MatchBean extends BaseEntity
{
    @ApiModelProperty("赛事名称 法乙、西甲等")
    private String leagueName;
    
    /**
     * session is text rather than a number, so any ordering or parsing is left to the code that
     * uses it.
     */
    @ApiModelProperty("场次")
    private String session;
    
    /**
     * week is a primitive int, so an unset bean reports 0 rather than null, unlike the String
     * fields.
     */
    @ApiModelProperty("周次")
    private int week;
    
    @ApiModelProperty("主队名称")
    private String homeTeamName;
    
    @ApiModelProperty("客队名称")
    private String guestTeamName;
    
    public String getGuestTeamName()
    {
        return guestTeamName;
    }
    
    public String getHomeTeamName()
    {
        return homeTeamName;
    }
    
    public String getLeagueName()
    {
        return leagueName;
    }
    
    public String getSession()
    {
        return session;
    }
    
    public int getWeek()
    {
        return week;
    }
    
    public void setGuestTeamName(String guestTeamName)
    {
        this.guestTeamName = guestTeamName;
    }
    
    public void setHomeTeamName(String homeTeamName)
    {
        this.homeTeamName = homeTeamName;
    }
    
    public void setLeagueName(String leagueName)
    {
        this.leagueName = leagueName;
    }
    
    public void setSession(String session)
    {
        this.session = session;
    }
    
    public void setWeek(int week)
    {
        this.week = week;
    }
}
