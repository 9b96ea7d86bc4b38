/*
 * Empty follow-order response that adds nothing to BaseResp.
 */
package com.hx.sports.api.bean.resp.order;

import com.hx.sports.api.bean.BaseResp;

public class FollowOrderResp extends BaseResp {
}
