/*
 * Response bean for the odds-movement model of one match: match identity, time and teams; two odds
 * strings; a model description; a match count; two semicolon-delimited data strings; and a ranked
 * list of wave beans. Unlike the other predictor responses, it extends BaseEntity rather than
 * BaseResp. Every value is stored as given, with no parsing, and nothing checks the count against
 * the list.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.predictor.PreDataOddsWaveBean;

import java.util.List;

public class PreDataOddsWaveResp extends BaseEntity {

    /**
     * Stored as raw text. Per the annotation, a value such as "30;25;46" splits on ';' into three
     * parts, and the consumer must do that split.
     */
    @ApiModelProperty("符合IOFM筛查范围 格式:30;25;46")
    private String dataIOFM;
    /**
     * Same semicolon format as dataIOFM. Nothing here limits its entries to ten or checks them
     * against dataIOFM.
     */
    @ApiModelProperty("符合IOFM Top10 格式:30;25;46")
    private String dataIOFMTop10;
    @ApiModelProperty("客队名称")
    private String guestName;
    @ApiModelProperty("客队队标")
    private String guestPicUrl;
    @ApiModelProperty("主队名称")
    private String homeName;
    @ApiModelProperty("主队队标")
    private String homePicUrl;
    /**
     * Primitive int, so it reads 0 when unset, and it is not derived from the size of
     * preDataOddsWaveBeans.
     */
    @ApiModelProperty("比赛场次")
    private int matchCount;
    @ApiModelProperty("比赛id")
    private String matchId;
    @ApiModelProperty("比赛时间")
    private String matchTime;
    @ApiModelProperty("模型说明")
    private String modelDesc;
    /**
     * Both odds strings are stored unsplit; per the annotation, the values are separated by
     * semicolons.
     */
    @ApiModelProperty("指数 胜平负分号隔开")
    private String oddsSPF;
    @ApiModelProperty("指数 胜平负分号隔开")
    private String oddsYP;
    /**
     * Whatever order the caller supplies is kept as the ranking order; this class does not sort
     * the list.
     */
    @ApiModelProperty("比赛排行")
    private List<PreDataOddsWaveBean> preDataOddsWaveBeans;

    public String getDataIOFM() {
        return dataIOFM;
    }

    public String getDataIOFMTop10() {
        return dataIOFMTop10;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomePicUrl() {
        return homePicUrl;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getModelDesc() {
        return modelDesc;
    }

    public String getOddsSPF() {
        return oddsSPF;
    }

    public String getOddsYP() {
        return oddsYP;
    }

    public List<PreDataOddsWaveBean> getPreDataOddsWaveBeans() {
        return preDataOddsWaveBeans;
    }

    public void setDataIOFM(String dataIOFM) {
        this.dataIOFM = dataIOFM;
    }

    public void setDataIOFMTop10(String dataIOFMTop10) {
        this.dataIOFMTop10 = dataIOFMTop10;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestPicUrl(String guestPicUrl) {
        this.guestPicUrl = guestPicUrl;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomePicUrl(String homePicUrl) {
        this.homePicUrl = homePicUrl;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setModelDesc(String modelDesc) {
        this.modelDesc = modelDesc;
    }

    public void setOddsSPF(String oddsSPF) {
        this.oddsSPF = oddsSPF;
    }

    public void setOddsYP(String oddsYP) {
        this.oddsYP = oddsYP;
    }

    public void setPreDataOddsWaveBeans(List<PreDataOddsWaveBean> preDataOddsWaveBeans) {
        this.preDataOddsWaveBeans = preDataOddsWaveBeans;
    }
}
