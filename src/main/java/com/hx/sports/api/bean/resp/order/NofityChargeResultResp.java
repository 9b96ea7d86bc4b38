package com.hx.sports.api.bean.resp.order;

import com.hx.sports.api.bean.BaseResp;

/**
 * 通知充值结果
 */
public class NofityChargeResultResp extends BaseResp {
}
