package com.hx.sports.api.bean.req.weixin;

import com.hx.sports.api.bean.BaseReq;

public class WXUserLoginReq extends BaseReq {
}
