/*
 * Response returning the String id of a scheme a user has just added, carried alongside BaseResp's
 * own fields.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class AddMySchemeResp extends BaseResp{
    @ApiModelProperty("方案id")
    private String mySchemeId;

    public String getMySchemeId() {
        return mySchemeId;
    }

    public void setMySchemeId(String mySchemeId) {
        this.mySchemeId = mySchemeId;
    }
}
