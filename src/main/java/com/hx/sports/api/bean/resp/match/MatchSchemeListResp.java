/*
 * Returns a total count together with the list of SchemeDtoBean schemes related to a match.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;

import java.util.ArrayList;
import java.util.List;

public class MatchSchemeListResp extends BaseResp {
    @ApiModelProperty("总数")
    private Integer count;

    /**
     * Starts as an empty ArrayList, so the getter gives a non-null list unless setSchemeDtoList is
     * passed null. count is set separately and need not equal the list size.
     */
    @ApiModelProperty("比赛相关方案")
    private List<SchemeDtoBean> schemeDtoList = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<SchemeDtoBean> getSchemeDtoList() {
        return schemeDtoList;
    }

    public void setSchemeDtoList(List<SchemeDtoBean> schemeDtoList) {
        this.schemeDtoList = schemeDtoList;
    }
}
