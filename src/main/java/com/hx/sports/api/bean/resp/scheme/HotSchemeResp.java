package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;

import java.util.List;

public class HotSchemeResp extends BaseResp {
    @ApiModelProperty("方案信息")
    private List<SchemeBean> schemeBeanList;

    public List<SchemeBean> getSchemeBeanList() {
        return schemeBeanList;
    }

    public void setSchemeBeanList(List<SchemeBean> schemeBeanList) {
        this.schemeBeanList = schemeBeanList;
    }
}
