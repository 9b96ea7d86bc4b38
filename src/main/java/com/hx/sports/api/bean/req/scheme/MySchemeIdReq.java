/*
 * Request carrying only the id of one of the user's own schemes, read and written through a single
 * pair of plain accessors.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class MySchemeIdReq extends BaseReq {

    @ApiModelProperty("我的方案id")
    private String mySchemeId;

    public String getMySchemeId() {
        return mySchemeId;
    }

    public void setMySchemeId(String mySchemeId) {
        this.mySchemeId = mySchemeId;
    }
}
