/*
 * Carries the team situation section of a report: a list of situation entries, semicolon-separated
 * rank trends for guest and home, and each side's competition team count. The list getter fills
 * each entry's custom description from the inherited getDescList before returning the list, so
 * reading it also changes the entries.
 */
package com.hx.sports.api.bean.commonBean.bigdata;

import com.hx.sports.api.bean.ApiModelProperty;

import java.util.List;

public class BigTeamSituationBean extends BigDataReportBean
{

    private List<BigSituation> bigSituationList;
	
	@ApiModelProperty(value = "客队排名走势 ;分割")
	private String guestRanks;
	
	@ApiModelProperty(value = "主队排名走势 ;分割")
	private String homeRanks;
	
	@ApiModelProperty(value = "客队赛事球队数量")
	private int teamCountGuest;
	
	@ApiModelProperty(value = "主队赛事球队数量")
	private int teamCountHome;
	
	public List<BigSituation> getBigSituationList()
	{
	    final String[] descList = getDescList();
	    
	    // The copy happens only when the list and the description array both have exactly two
	    // elements, and entry i gets descList[i]. Any other length, or a null on either side,
	    // returns the entries unchanged.
	    if ( null != bigSituationList && bigSituationList.size() == 2 && descList != null
	            && descList.length == 2)
	    {
    	    for(int i=0;i < bigSituationList.size() ;i++)
    	    {
    	        bigSituationList.get(i).setCustomDesc(descList[i]);
    	    }
	    }
	    
        return bigSituationList;
    }


    public String getGuestRanks() {
		return guestRanks;
	}


	public String getHomeRanks() {
		return homeRanks;
	}


	public int getTeamCountGuest() {
		return teamCountGuest;
	}


	public int getTeamCountHome() {
		return teamCountHome;
	}




	public void setBigSituationList(List<BigSituation> bigSituationList)
    {
        this.bigSituationList = bigSituationList;
    }




	public void setGuestRanks(String guestRanks) {
		this.guestRanks = guestRanks;
	}


	public void setHomeRanks(String homeRanks) {
		this.homeRanks = homeRanks;
	}


	public void setTeamCountGuest(int teamCountGuest) {
		this.teamCountGuest = teamCountGuest;
	}


	public void setTeamCountHome(int teamCountHome) {
		this.teamCountHome = teamCountHome;
	}




	
}
