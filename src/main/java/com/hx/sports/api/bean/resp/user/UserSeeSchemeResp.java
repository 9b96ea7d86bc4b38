/*
 * Returns one page of the schemes a user has viewed, with the total record count for paging and a
 * prefix for user picture paths.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserSeeSchemeBean;

import java.util.List;

/**
 * 用户查看过的方案返回结果
 *
 */
public class UserSeeSchemeResp extends BaseResp{

    @ApiModelProperty("看单记录列表")
    private List<UserSeeSchemeBean> buySchemeList;
    /**
     * Sent once for the whole response rather than as part of the list.
     */
    @ApiModelProperty("用户头像前缀")
    private String picPrefix;
    /**
     * Primitive int, so an unset total reads 0 even when the list is null.
     */
    @ApiModelProperty("记录总条数")
    private int total;

    public List<UserSeeSchemeBean> getBuySchemeList() {
        return buySchemeList;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public int getTotal() {
        return total;
    }

    public void setBuySchemeList(List<UserSeeSchemeBean> buySchemeList) {
        this.buySchemeList = buySchemeList;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
