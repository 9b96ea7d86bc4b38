/*
 * A request type that adds no fields; it carries only what BaseReq holds.
 */
package com.hx.sports.api.bean.req.order;

import com.hx.sports.api.bean.BaseReq;

public class FollowOrderReq extends BaseReq{
}
