package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 查询免费方案
 */

public class FreeMatchSchemeReq extends BasePageReq{
}
