package com.hx.sports.api.bean.req.order;

import com.hx.sports.api.bean.BaseReq;

/**
 * 第三方充值完成 通知请求
 */
public class NofityChargeResultReq extends BaseReq {
}
