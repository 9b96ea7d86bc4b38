package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;

public class UserValidateCodeReq extends BaseReq {
}
