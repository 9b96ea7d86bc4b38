/*
 * Response for the plan profit leaderboard: a list of MartinPlanProfitBean entries with a count.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MartinPlanProfitBean;

import java.util.List;

public class MartinPlanProfitListResp extends BaseResp {

    @ApiModelProperty("数量")
    private int count;

    @ApiModelProperty("马丁计划盈利排行榜列表")
    private List<MartinPlanProfitBean> martinPlanProfitBeanList;

    public int getCount() {
        return count;
    }

    public List<MartinPlanProfitBean> getMartinPlanProfitBeanList() {
        return martinPlanProfitBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMartinPlanProfitBeanList(List<MartinPlanProfitBean> martinPlanProfitBeanList) {
        this.martinPlanProfitBeanList = martinPlanProfitBeanList;
    }
}
