/*
 * Response for a history list of SchemeBean schemes together with their total count.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

import java.util.List;

public class HeightSpHistoryResp extends BaseResp{

    @ApiModelProperty("方案信息")
    private List<SchemeBean> schemeBeanList;

    @ApiModelProperty("总数")
    private Integer totalCount;

    public List<SchemeBean> getSchemeBeanList() {
        return schemeBeanList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setSchemeBeanList(List<SchemeBean> schemeBeanList) {
        this.schemeBeanList = schemeBeanList;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
