/*
 * Response for a match's details: the match itself and a map telling which analysis models hold
 * data, keyed by model name with 1 for data and 0 for none.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;

import java.util.Map;

/**
 * @Description : MatchDetailResp
 */
public class MatchDetailResp extends BaseResp {

    @ApiModelProperty(value = "赛事支持")
    private MatchListBean matchListBean;

    @ApiModelProperty(value = "模型map，模型是否有数据:1-有数据 0无数据 key：mdmBasicData(基本面) mdmTeamStatus(球队状态) mdmBankerData(机构博弈) mdmPdOddsWave(盘赔波动) mdmPdFakeBall(假球嫌疑) mdmDarkHorse(冷门分析) mdmMatchTip(情报资讯) mdmLotteryBuyer(彩民大数据) mdmBfIncome(必发盈亏) bigDataReport(大数据报告)")
    //1-有数据 0 无数据
    /*
    key： mdmBasicData  基本面
          mdmTeamStatus  球队状态
          mdmBankerData  机构博弈
          mdmPdOddsWave  盘赔波动
          mdmPdFakeBall  假球嫌疑
          mdmDarkHorse 冷门分析
          mdmMatchTip 情报资讯
          mdmLotteryBuyer 彩民大数据
          mdmBfIncome 必发盈亏
          bigDataReport大数据报告
    * */
    private Map<String, Integer> modelDataMap;

    /**
     * Declaring the String constructor removes Java's implicit no-arg one, so this explicit
     * constructor keeps new MatchDetailResp() available.
     */
    public MatchDetailResp() {
    }

    public MatchListBean getMatchListBean() {
        return matchListBean;
    }

    /**
     * A key absent from the map looks up as null, and unboxing that into an int throws
     * NullPointerException, so check for null before treating it as 0.
     */
    public Map<String, Integer> getModelDataMap() {
        return modelDataMap;
    }

    public void setMatchListBean(MatchListBean matchListBean) {
        this.matchListBean = matchListBean;
    }

    public void setModelDataMap(Map<String, Integer> modelDataMap) {
        this.modelDataMap = modelDataMap;
    }

    public MatchDetailResp(String s) {
        super(s);
    }

}
