/*
 * Groups the data for a model's history view: a prediction bean, two lists of past lottery
 * matches, a hit-statistics bean and a total. Every member is a plain field with a getter and
 * setter, so the bean holds whatever the caller assembled and derives nothing.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelHistoryBean extends BaseEntity {
   private  BigDataPredictBean bigDataPredictBean;
    @ApiModelProperty("冷门分析历史列表")
    private List<HistoryLotteryMatchBean> coldJudgeHistoryList;
    private List<HistoryLotteryMatchBean> historyLotteryMatchBeans;
    @ApiModelProperty("历史命中统计")
    private HistoryLotteryStatisticsBean historyLotteryStatisticsBean;
    /**
     * count is set on its own; nothing ties it to the size of either list, so whoever fills the
     * bean must set it explicitly, and it reads 0 if never set.
     */
    @ApiModelProperty("总数")
    private int count;

    public BigDataPredictBean getBigDataPredictBean() {
        return bigDataPredictBean;
    }

    public List<HistoryLotteryMatchBean> getColdJudgeHistoryList() {
        return coldJudgeHistoryList;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the list reference held, or null before the setter runs.
     */
    public List<HistoryLotteryMatchBean> getHistoryLotteryMatchBeans() {
        return historyLotteryMatchBeans;
    }

    public HistoryLotteryStatisticsBean getHistoryLotteryStatisticsBean() {
        return historyLotteryStatisticsBean;
    }

    public void setBigDataPredictBean(BigDataPredictBean bigDataPredictBean) {
        this.bigDataPredictBean = bigDataPredictBean;
    }

    public void setColdJudgeHistoryList(List<HistoryLotteryMatchBean> coldJudgeHistoryList) {
        this.coldJudgeHistoryList = coldJudgeHistoryList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHistoryLotteryMatchBeans(List<HistoryLotteryMatchBean> historyLotteryMatchBeans) {
        this.historyLotteryMatchBeans = historyLotteryMatchBeans;
    }

    public void setHistoryLotteryStatisticsBean(HistoryLotteryStatisticsBean historyLotteryStatisticsBean) {
        this.historyLotteryStatisticsBean = historyLotteryStatisticsBean;
    }
}
