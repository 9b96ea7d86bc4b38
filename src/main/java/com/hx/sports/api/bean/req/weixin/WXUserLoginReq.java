/*
 * Request carrying the WeChat authorization code as a string, passed on as given with no checks.
 */
package com.hx.sports.api.bean.req.weixin;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class WXUserLoginReq extends BaseReq {

    @ApiModelProperty("微信授权code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
