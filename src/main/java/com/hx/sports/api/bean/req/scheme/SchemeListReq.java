package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BasePageReq;

public class SchemeListReq extends BasePageReq {
}
