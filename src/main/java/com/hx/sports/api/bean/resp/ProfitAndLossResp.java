/*
 * Response carrying profit-and-loss rows as a list of MatchExchangeBean, a total count, and a
 * dataType whose annotation names two kinds, 1 and 2.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.MatchExchangeBean;

import java.util.ArrayList;

/**
 * @Description : ProfitAndLossResp
 */
public class ProfitAndLossResp extends BaseResp {
    /**
     * totalCount and dataType are boxed Integers, so unset values read null, and unboxing them
     * into int throws NullPointerException.
     */
    private Integer totalCount;

    @ApiModelProperty(value = "盈亏数据类型 1必发 2竞彩")
    private Integer dataType;
    /**
     * Typed as a concrete ArrayList and left null until set.
     */
    private ArrayList<MatchExchangeBean> matchExchangeBeanList;


    public Integer getDataType() {
        return dataType;
    }

    public ArrayList<MatchExchangeBean> getMatchExchangeBeanList() {
        return matchExchangeBeanList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setMatchExchangeBeanList(ArrayList<MatchExchangeBean> matchExchangeBeanList) {
        this.matchExchangeBeanList = matchExchangeBeanList;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
