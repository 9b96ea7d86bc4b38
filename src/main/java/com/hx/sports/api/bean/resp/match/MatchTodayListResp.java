/*
 * Returns a list of TodayMatchBean entries with a total count, and nests a MatchBigDataPredictResp
 * object under bigDataPredictBean.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;

import java.util.List;

public class MatchTodayListResp  extends BaseResp {

    /**
     * A primitive int that reads 0 when unset; it is set apart from the list, so it may differ
     * from the list size.
     */
    @ApiModelProperty("总数")
    private int count;

    @ApiModelProperty("比赛列表")
    private List<TodayMatchBean> lotteryMatchBeanList;

    /**
     * Holds a whole response object of type MatchBigDataPredictResp and stays null until
     * setBigDataPredictBean is called.
     */
    @ApiModelProperty("命中率")
    private MatchBigDataPredictResp bigDataPredictBean;

    public MatchBigDataPredictResp getBigDataPredictBean() {
        return bigDataPredictBean;
    }

    public int getCount() {
        return count;
    }

    public List<TodayMatchBean> getLotteryMatchBeanList() {
        return lotteryMatchBeanList;
    }

    public void setBigDataPredictBean(MatchBigDataPredictResp bigDataPredictBean) {
        this.bigDataPredictBean = bigDataPredictBean;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLotteryMatchBeanList(List<TodayMatchBean> lotteryMatchBeanList) {
        this.lotteryMatchBeanList = lotteryMatchBeanList;
    }
    
}
