/*
 * Wraps one list of MatchPlayBean entries in a BaseResp; the list stays null until setSpBeanList
 * is called.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;

import java.util.List;

public class MatchSpResp extends BaseResp {

    private List<MatchPlayBean> spBeanList;

    public List<MatchPlayBean> getSpBeanList() {
        return spBeanList;
    }

    public void setSpBeanList(List<MatchPlayBean> spBeanList) {
        this.spBeanList = spBeanList;
    }

}
