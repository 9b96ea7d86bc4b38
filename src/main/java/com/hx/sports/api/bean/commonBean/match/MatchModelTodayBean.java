/*
 * Bundles the data for today's model screen: a prediction bean, two lists of
 * HistoryLotteryMatchBean, a list of TodayMatchBean and a total count. All access is through plain
 * getters and setters with no checks or derived values, so each list stays null until it is set.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelTodayBean extends BaseEntity {
    @ApiModelProperty("菠菜汪系统预测数据")
    private BigDataPredictBean bigDataPredictBean;
    @ApiModelProperty("冷门分析列表-已看的历史")
    private List<HistoryLotteryMatchBean> coldJudgeSeenList;
    /**
     * Shares its element type with coldJudgeSeenList, so the two lists are told apart only by
     * which setter filled them.
     */
    @ApiModelProperty("指数波动  全维预测")
    private List<HistoryLotteryMatchBean> lotteryMatchBeans;
    /**
     * Independent of every list's size; it reads 0 unless setCount is called.
     */
    @ApiModelProperty("总数")
    private int count;
    @ApiModelProperty("竞彩比赛列表")
    private List<TodayMatchBean> lotteryMatchBeanList;


    public BigDataPredictBean getBigDataPredictBean() {
        return bigDataPredictBean;
    }

    public List<HistoryLotteryMatchBean> getColdJudgeSeenList() {
        return coldJudgeSeenList;
    }

    public int getCount() {
        return count;
    }

    public List<TodayMatchBean> getLotteryMatchBeanList() {
        return lotteryMatchBeanList;
    }

    public List<HistoryLotteryMatchBean> getLotteryMatchBeans() {
        return lotteryMatchBeans;
    }

    public void setBigDataPredictBean(BigDataPredictBean bigDataPredictBean) {
        this.bigDataPredictBean = bigDataPredictBean;
    }

    public void setColdJudgeSeenList(List<HistoryLotteryMatchBean> coldJudgeSeenList) {
        this.coldJudgeSeenList = coldJudgeSeenList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLotteryMatchBeanList(List<TodayMatchBean> lotteryMatchBeanList) {
        this.lotteryMatchBeanList = lotteryMatchBeanList;
    }

    public void setLotteryMatchBeans(List<HistoryLotteryMatchBean> lotteryMatchBeans) {
        this.lotteryMatchBeans = lotteryMatchBeans;
    }
}
