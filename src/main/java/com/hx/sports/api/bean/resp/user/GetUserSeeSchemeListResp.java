/*
 * Response for a user's scheme-viewing records: one page of BuySchemeBean entries, an avatar
 * picture prefix and a total count. Each is set and read through plain accessors.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.BuySchemeBean;

import java.util.List;

public class GetUserSeeSchemeListResp extends BaseResp {
    @ApiModelProperty(value = "看单记录列表")
    private List<BuySchemeBean> buySchemeList;

    @ApiModelProperty(value = "用户头像前缀")
    private String picPrefix;

    /**
     * Nothing ties it to buySchemeList's size. Being an int, it reads 0 when never set.
     */
    @ApiModelProperty(value = "记录总条数")
    private int total;

    public List<BuySchemeBean> getBuySchemeList() {
        return buySchemeList;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public int getTotal() {
        return total;
    }

    public void setBuySchemeList(List<BuySchemeBean> buySchemeList) {
        this.buySchemeList = buySchemeList;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
