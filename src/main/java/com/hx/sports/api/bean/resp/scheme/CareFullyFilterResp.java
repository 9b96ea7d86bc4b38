/*
 * Response for a filter list: a list of CareFullyFilterBean entries plus an initial height for the
 * view that shows them.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.CareFullyFilterBean;

import java.util.List;

public class CareFullyFilterResp extends BaseResp {

    @ApiModelProperty("recycleView 初始高度")
    private int baseHeight;

    @ApiModelProperty("数据列表")
    private List<CareFullyFilterBean> list;


    public int getBaseHeight() {
        return baseHeight;
    }

    public List<CareFullyFilterBean> getList() {
        return list;
    }

    public void setBaseHeight(int baseHeight) {
        this.baseHeight = baseHeight;
    }

    public void setList(List<CareFullyFilterBean> list) {
        this.list = list;
    }
}
