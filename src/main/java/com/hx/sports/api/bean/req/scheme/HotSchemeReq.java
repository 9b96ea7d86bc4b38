package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description 热门方案入口
 */

public class HotSchemeReq extends BaseReq {
}
