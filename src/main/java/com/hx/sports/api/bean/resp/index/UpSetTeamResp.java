/*
 * Wraps a list of UpSetTeamBean entries in a BaseResp subclass. The list is null until
 * setUpSetTeamBeanList stores the caller's reference.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.UpSetTeamBean;

import java.util.List;

public class UpSetTeamResp extends BaseResp {
    private List<UpSetTeamBean> upSetTeamBeanList;

    public List<UpSetTeamBean> getUpSetTeamBeanList() {
        return upSetTeamBeanList;
    }

    public void setUpSetTeamBeanList(List<UpSetTeamBean> upSetTeamBeanList) {
        this.upSetTeamBeanList = upSetTeamBeanList;
    }
}
