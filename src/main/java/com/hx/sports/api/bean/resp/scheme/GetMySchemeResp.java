/*
 * Response for a user's own schemes: a list of SchemeBean entries and a count.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

import java.util.List;

public class GetMySchemeResp extends BaseResp {
    @ApiModelProperty("数量")
    private int count;
    @ApiModelProperty("方案列表")
    private List<SchemeBean> schemeBeanList;

    public int getCount() {
        return count;
    }

    public List<SchemeBean> getSchemeBeanList() {
        return schemeBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSchemeBeanList(List<SchemeBean> schemeBeanList) {
        this.schemeBeanList = schemeBeanList;
    }
}
