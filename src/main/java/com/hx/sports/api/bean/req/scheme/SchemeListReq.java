/*
 * Paged request choosing a scheme list by an int code; the label lists 0, 1 and 2, and an unset
 * field sends 0.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class SchemeListReq extends BasePageReq {

    @ApiModelProperty("类型 0-深度 1-单场 2-串关")
    private int schemeListType;

    public int getSchemeListType() {
        return schemeListType;
    }

    public void setSchemeListType(int schemeListType) {
        this.schemeListType = schemeListType;
    }
}
