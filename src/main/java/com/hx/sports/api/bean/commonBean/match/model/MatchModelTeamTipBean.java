/*
 * Wraps a list of news tip beans for one model section; the list is stored and returned as given,
 * so it is null until set.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelTeamTipBean extends BaseEntity {
    @ApiModelProperty(value = "情报列表")
    private List<MatchModelNewsTipBean> tipBeanList;

    public List<MatchModelNewsTipBean> getTipBeanList() {
        return tipBeanList;
    }

    public void setTipBeanList(List<MatchModelNewsTipBean> tipBeanList) {
        this.tipBeanList = tipBeanList;
    }
}
