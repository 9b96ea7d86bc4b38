/*
 * Holds one match's prediction data, including odds, same-odds history, fundamentals and Kelly
 * analysis, as a BaseResp subclass whose fields are filled by setters and read by getters without
 * any computation. Unlike PreDatasNewResp, it keeps the ratio values as double arrays and offers a
 * second constructor that hands a message string to BaseResp.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchAsianHandicapBean;
import com.hx.sports.api.bean.commonBean.match.MatchComprehenResultBean;
import com.hx.sports.api.bean.commonBean.match.MatchFundamentalsBean;
import com.hx.sports.api.bean.commonBean.match.MatchHistorySameOddsBean;
import com.hx.sports.api.bean.commonBean.match.MatchVoiceBean;

import java.util.List;

public class PreDatasResp extends BaseResp {

    /**
     * Leaves every field at its default: references are null and hasVoice is false.
     */
    public PreDatasResp() {
    }

    /**
     * Only forwards the message to BaseResp; all match fields stay unset, so every getter returns
     * null except isHasVoice, which returns false.
     */
    public PreDatasResp(String message) {
        super(message);
    }

    @ApiModelProperty("比赛id")
    private String matchId;
    @ApiModelProperty("欧指亚指")
    private MatchAsianHandicapBean matchAsianHandicapBean;
    @ApiModelProperty("历史同指数列表")
    private List<MatchHistorySameOddsBean> matchHistorySameOddsBeanList;
    @ApiModelProperty("综合结果预测")
    private MatchComprehenResultBean matchComprehenResult;
    @ApiModelProperty("基本面")
    private MatchFundamentalsBean matchFundamentalsBean;
    /**
     * No length is enforced; nothing in this class checks that the array has one entry per outcome
     * or that the entries sum to anything.
     */
    @ApiModelProperty("历史同指数胜平负比例")
    private double[] spfRatio;
    @ApiModelProperty("凯利分析内容")
    private List<String> kellayContentList;
    @ApiModelProperty("凯利分析胜平负比例")
    private double[] kellayRation;
    /**
     * Independent of matchVoiceBean; code here never sets one from the other.
     */
    @ApiModelProperty("是否有语音 true-有")
    private boolean hasVoice;
    @ApiModelProperty("语音相关")
    private MatchVoiceBean matchVoiceBean;

    public List<String> getKellayContentList() {
        return kellayContentList;
    }

    /**
     * Returns the internal array, so writing to an element of the result changes this response's
     * data.
     */
    public double[] getKellayRation() {
        return kellayRation;
    }

    public MatchAsianHandicapBean getMatchAsianHandicapBean() {
        return matchAsianHandicapBean;
    }

    public MatchComprehenResultBean getMatchComprehenResult() {
        return matchComprehenResult;
    }

    public MatchFundamentalsBean getMatchFundamentalsBean() {
        return matchFundamentalsBean;
    }

    public List<MatchHistorySameOddsBean> getMatchHistorySameOddsBeanList() {
        return matchHistorySameOddsBeanList;
    }

    public String getMatchId() {
        return matchId;
    }

    public MatchVoiceBean getMatchVoiceBean() {
        return matchVoiceBean;
    }

    public double[] getSpfRatio() {
        return spfRatio;
    }

    public boolean isHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(boolean hasVoice) {
        this.hasVoice = hasVoice;
    }

    public void setKellayContentList(List<String> kellayContentList) {
        this.kellayContentList = kellayContentList;
    }

    /**
     * Stores the caller's array without copying, so later edits by the caller remain visible here.
     */
    public void setKellayRation(double[] kellayRation) {
        this.kellayRation = kellayRation;
    }

    public void setMatchAsianHandicapBean(MatchAsianHandicapBean matchAsianHandicapBean) {
        this.matchAsianHandicapBean = matchAsianHandicapBean;
    }

    public void setMatchComprehenResult(MatchComprehenResultBean matchComprehenResult) {
        this.matchComprehenResult = matchComprehenResult;
    }

    public void setMatchFundamentalsBean(MatchFundamentalsBean matchFundamentalsBean) {
        this.matchFundamentalsBean = matchFundamentalsBean;
    }

    public void setMatchHistorySameOddsBeanList(List<MatchHistorySameOddsBean> matchHistorySameOddsBeanList) {
        this.matchHistorySameOddsBeanList = matchHistorySameOddsBeanList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchVoiceBean(MatchVoiceBean matchVoiceBean) {
        this.matchVoiceBean = matchVoiceBean;
    }

    public void setSpfRatio(double[] spfRatio) {
        this.spfRatio = spfRatio;
    }
}
