/*
 * Carries a page of recharge options to the client, with a total count kept apart from the list
 * for paging.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.RechargeOptionBean;

import java.util.List;

/**
 * 冲值选项列表
 *
 */
public class RechargeOptionListResp extends BaseResp {

    @ApiModelProperty("充值选项列表")
    private List<RechargeOptionBean> rechargeOptionBeanList;

    @ApiModelProperty("总数量")
    private int total;

    public List<RechargeOptionBean> getRechargeOptionBeanList() {
        return rechargeOptionBeanList;
    }

    public int getTotal() {
        return total;
    }

    public void setRechargeOptionBeanList(List<RechargeOptionBean> rechargeOptionBeanList) {
        this.rechargeOptionBeanList = rechargeOptionBeanList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
