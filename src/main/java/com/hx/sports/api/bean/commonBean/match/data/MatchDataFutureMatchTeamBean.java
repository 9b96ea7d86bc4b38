/*
 * Describes one team's upcoming schedule: its name, two short text summaries of opponent strength
 * and of how crowded the schedule is, and a list of the coming fixtures as MatchModelFightDataBean
 * entries. Fields are only stored and returned; nothing here derives the text descriptions from
 * the list.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFightDataBean;

import java.util.List;

public class MatchDataFutureMatchTeamBean extends BaseEntity {
    
    @ApiModelProperty(value = "球队名称")
    private String teamName;
    
    @ApiModelProperty(value = "综合描述 如:(对手平均实力一般)")
    private String powerDesc;
    
    @ApiModelProperty(value = "赛程描述 如:(赛程较紧)")
    private String scheduleDesc;
    
    /**
     * This list has no ApiModelProperty annotation. It is stored and returned by reference and is
     * null when never set.
     */
    private List<MatchModelFightDataBean> futureScheduleBeanList;

	public List<MatchModelFightDataBean> getFutureScheduleBeanList() {
		return futureScheduleBeanList;
	}

	public String getPowerDesc() {
		return powerDesc;
	}

	public String getScheduleDesc() {
		return scheduleDesc;
	}

	public String getTeamName() {
		return teamName;
	}

	/**
	 * The list passed in is kept as is, so later changes to it through the caller's reference show
	 * up here.
	 */
	public void setFutureScheduleBeanList(
			List<MatchModelFightDataBean> futureScheduleBeanList) {
		this.futureScheduleBeanList = futureScheduleBeanList;
	}

	public void setPowerDesc(String powerDesc) {
		this.powerDesc = powerDesc;
	}

	public void setScheduleDesc(String scheduleDesc) {
		this.scheduleDesc = scheduleDesc;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}
