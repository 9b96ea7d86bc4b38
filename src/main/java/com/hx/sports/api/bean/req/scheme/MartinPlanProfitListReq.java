package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description 马丁计划盈利列表
 */

public class MartinPlanProfitListReq extends BasePageReq{
}
