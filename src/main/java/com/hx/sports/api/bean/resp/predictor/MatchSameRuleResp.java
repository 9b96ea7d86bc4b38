/*
 * Response for matches that fit the same odds rule. It carries the rule bean, the list of matching
 * match beans and an int count. The count is set separately from the list and reads 0 if never
 * set, even when the list has entries.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.PreDataCompenstateStatisBeanExtsBean;
import com.hx.sports.api.bean.commonBean.predictor.PreOddsRuleBean;

import java.util.List;

public class MatchSameRuleResp extends BaseResp {
    private int count;
    private List<PreDataCompenstateStatisBeanExtsBean> preDataCompenstateStatisBeanExts;
    /**
     * The rule bean is stored by reference and is neither copied nor checked.
     */
    private PreOddsRuleBean preOddsRuleBean;

    public int getCount() {
        return count;
    }

    public List<PreDataCompenstateStatisBeanExtsBean> getPreDataCompenstateStatisBeanExts() {
        return preDataCompenstateStatisBeanExts;
    }

    public PreOddsRuleBean getPreOddsRuleBean() {
        return preOddsRuleBean;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPreDataCompenstateStatisBeanExts(List<PreDataCompenstateStatisBeanExtsBean> preDataCompenstateStatisBeanExts) {
        this.preDataCompenstateStatisBeanExts = preDataCompenstateStatisBeanExts;
    }

    public void setPreOddsRuleBean(PreOddsRuleBean preOddsRuleBean) {
        this.preOddsRuleBean = preOddsRuleBean;
    }
}
