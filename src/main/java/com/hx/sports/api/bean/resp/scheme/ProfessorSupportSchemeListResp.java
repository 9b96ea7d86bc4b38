/*
 * Returns a list of SchemeBean entries with a total count in a BaseResp response, through plain
 * getters and setters.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

import java.util.List;

public class ProfessorSupportSchemeListResp extends BaseResp {

    /**
     * Defaults to 0 and is set separately from the list, so it can differ from the list's size.
     */
    @ApiModelProperty("总条数")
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
