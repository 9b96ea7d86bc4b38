/*
 * Returns a list of NoticeBean entries with a total count in a BaseResp subclass. The two fields
 * are independent, so count may differ from the list size.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeListResp extends BaseResp {

    @ApiModelProperty(value = "总数")
    private Integer count;

    /**
     * noticeBeanList begins empty, so a response built without the setter carries an empty list
     * instead of null.
     */
    @ApiModelProperty(value = "列表")
    private List<NoticeBean> noticeBeanList = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public List<NoticeBean> getNoticeBeanList() {
        return noticeBeanList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNoticeBeanList(List<NoticeBean> noticeBeanList) {
        this.noticeBeanList = noticeBeanList;
    }
}
