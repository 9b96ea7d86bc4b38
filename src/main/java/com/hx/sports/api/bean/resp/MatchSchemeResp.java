/*
 * Response listing schemes related to a match, together with a total count.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 获取比赛相关方案
 */

public class MatchSchemeResp extends BaseResp {

    /**
     * count is a boxed Integer, so an unset total reads null rather than 0.
     */
    @ApiModelProperty(value = "总数")
    private Integer count;
    /**
     * The list starts as an empty ArrayList, so the getter returns non-null unless setSchemeBeans
     * is passed null.
     */
    @ApiModelProperty(value = "比赛相关方案")
    private List<SchemeBean> schemeBeans = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<SchemeBean> getSchemeBeans() {
        return schemeBeans;
    }

    public void setSchemeBeans(List<SchemeBean> schemeBeans) {
        this.schemeBeans = schemeBeans;
    }
}
