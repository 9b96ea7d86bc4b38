/*
 * Request for one scheme's detail as seen by one user. Both the scheme id and the user id are
 * marked @NotEmpty, unlike the purchase requests, whose user id carries no such mark.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;

/**
 * @Description 专业方案详情
 */

public class ProfessSchemeDetailReq extends BaseReq {
    //方案id[arguments]
    @NotEmpty
    @ApiModelProperty("方案id")
    private String schemeId;

    //用户id[arguments]
    @NotEmpty
    @ApiModelProperty("用户id")
    private String userId;

    public String getSchemeId() {
        return schemeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
