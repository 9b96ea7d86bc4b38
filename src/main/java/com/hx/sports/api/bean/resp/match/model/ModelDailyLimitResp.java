/*
 * Response that extends BaseResp and carries a list of ModelDailyLimitBean, held in a field named
 * continueList with one getter and setter.
 */
package com.hx.sports.api.bean.resp.match.model;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.model.ModelDailyLimitBean;

import java.util.List;

public class ModelDailyLimitResp extends BaseResp {
    /**
     * Null until setContinueList runs; the list object is kept as given, so it is shared with the
     * caller.
     */
    private List<ModelDailyLimitBean> continueList;

    public List<ModelDailyLimitBean> getContinueList() {
        return continueList;
    }

    public void setContinueList(List<ModelDailyLimitBean> continueList) {
        this.continueList = continueList;
    }
}
