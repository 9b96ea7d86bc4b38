/*
 * Returns a page of MatchNewsBean entries together with a total count. The two are stored
 * independently, so count is not derived from the list size.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.MatchNewsBean;

import java.util.ArrayList;
import java.util.List;

public class MatchNewsListResp extends BaseResp {
    /**
     * count is a boxed Integer and stays null if it is never set, even when the list has entries.
     */
    @ApiModelProperty(value = "总数")
    private Integer count;

    /**
     * The list starts empty rather than null. Passing null to the setter replaces it with null.
     */
    @ApiModelProperty(value = "资讯列表")
    private List<MatchNewsBean> matchNewsBeanList = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public List<MatchNewsBean> getMatchNewsBeanList() {
        return matchNewsBeanList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMatchNewsBeanList(List<MatchNewsBean> matchNewsBeanList) {
        this.matchNewsBeanList = matchNewsBeanList;
    }
}
