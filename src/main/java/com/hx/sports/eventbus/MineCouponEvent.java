/*
 * Event carrying a coupon list bean in one public field.
 */
package com.hx.sports.eventbus;

import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;

public class MineCouponEvent {
    public MineCouponListBean couponList;
}
