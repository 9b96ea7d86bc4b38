/*
 * Paged request for the user's coupon list filtered by use status; the status is an int, so an
 * unset value reads as 0.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

public class MineCouponListReq extends BasePageReq {
    @ApiModelProperty("优惠券状态 1-可用 0-失效")
    private int ticketUseStatus;

    public int getTicketUseStatus() {
        return ticketUseStatus;
    }

    public void setTicketUseStatus(int ticketUseStatus) {
        this.ticketUseStatus = ticketUseStatus;
    }
}
