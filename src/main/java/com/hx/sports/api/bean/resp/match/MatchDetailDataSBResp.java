/*
 * Wraps a list of MatchSBIndexBean entries for a match's detail view. The list is returned as
 * stored, and is null if never set.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchSBIndexBean;

import java.util.List;

public class MatchDetailDataSBResp extends BaseResp {

    private List<MatchSBIndexBean> sbIndexBeanList;


    public List<MatchSBIndexBean> getSbIndexBeanList() {
        return sbIndexBeanList;
    }

    public void setSbIndexBeanList(List<MatchSBIndexBean> sbIndexBeanList) {
        this.sbIndexBeanList = sbIndexBeanList;
    }
}
