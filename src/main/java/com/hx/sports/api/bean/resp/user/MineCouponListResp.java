/*
 * Response wrapping the user's coupons as a list of MineCouponListBean. The field keeps the
 * userTicketDtoList name, so the bean property carries that name.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;

import java.util.List;

public class MineCouponListResp extends BaseResp {

    @ApiModelProperty(value = "优惠券列表")
    private List<MineCouponListBean> userTicketDtoList;

    public List<MineCouponListBean> getUserTicketDtoList() {
        return userTicketDtoList;
    }

    public void setUserTicketDtoList(List<MineCouponListBean> userTicketDtoList) {
        this.userTicketDtoList = userTicketDtoList;
    }
}
