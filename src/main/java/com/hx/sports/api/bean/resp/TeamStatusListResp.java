/*
 * Wraps a list of TeamStatusBean entries in a BaseResp subclass. The list stays null until
 * setTeamStatusBeanList stores the caller's list reference as given.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.TeamStatusBean;

import java.util.List;

public class TeamStatusListResp extends BaseResp{
    private List<TeamStatusBean> teamStatusBeanList;

    public List<TeamStatusBean> getTeamStatusBeanList() {
        return teamStatusBeanList;
    }

    public void setTeamStatusBeanList(List<TeamStatusBean> teamStatusBeanList) {
        this.teamStatusBeanList = teamStatusBeanList;
    }
}
