/*
 * Request for WeChat user information keyed by two separate ids, openId and appOpenId; both are
 * plain optional strings, so either may be null when only one is supplied.
 */
package com.hx.sports.api.bean.req.weixin;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : 微信获取用户信息接口
 */

public class WXGetUserInfoReq extends BaseReq {

    @ApiModelProperty(value = "openId")
    private String openId;

    @ApiModelProperty(value = "appOpenId")
    private String appOpenId;

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
