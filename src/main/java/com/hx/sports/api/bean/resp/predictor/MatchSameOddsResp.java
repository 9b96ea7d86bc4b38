/*
 * Response listing past matches with the same odds, as a list of beans plus an int count. The
 * count is set on its own and not derived from the list, so the two can disagree if a caller sets
 * only one of them.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;

import java.util.List;

public class MatchSameOddsResp extends BaseResp {
    private int count;
    private List<PreDataCompenstateStatisBeanExtsBean> preDataCompenstateStatisBeanExts;

    public int getCount() {
        return count;
    }

    public List<PreDataCompenstateStatisBeanExtsBean> getPreDataCompenstateStatisBeanExts() {
        return preDataCompenstateStatisBeanExts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPreDataCompenstateStatisBeanExts(List<PreDataCompenstateStatisBeanExtsBean> preDataCompenstateStatisBeanExts) {
        this.preDataCompenstateStatisBeanExts = preDataCompenstateStatisBeanExts;
    }
}
