/*
 * Response bean for the all-round prediction of one match. It combines team names and badges, the
 * match time and an odds string with predicted probabilities: win, draw and loss as three doubles;
 * lists for score, half-time/full-time and total goals; and over/under and handicap lines, each
 * paired with a list of probabilities. The setters store lists by reference, and no sum or length
 * is checked.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.predictor.SpPercentBean;

import java.util.List;

public class MatchOmnibearingResp extends BaseResp {

    /**
     * Lists are null until set, so a consumer must tell "not provided" apart from an empty list.
     */
    @ApiModelProperty("比分预测概率")
    private List<SpPercentBean> bfPredictList;
    @ApiModelProperty("半全场预测概率")
    private List<SpPercentBean> bqcPredictList;
    /**
     * The line is kept as display text, such as "3.5", and is not parsed into a number here.
     */
    @ApiModelProperty("大小球盘口 3.5")
    private String dxqPkStr;
    /**
     * Nothing ties the number or order of entries to dxqPkStr; producer and consumer must agree on
     * the layout.
     */
    @ApiModelProperty("大小球预测概率")
    private List<Double> dxqPre;
    /**
     * Primitive double, so an unset value reads as 0.0, the same as a real zero probability.
     * Nothing checks that sheng + ping + fu sums to 1.
     */
    @ApiModelProperty("负概率")
    private double fu;
    @ApiModelProperty("客队名称")
    private String guestName;
    @ApiModelProperty("客队队标")
    private String guestPicUrl;
    @ApiModelProperty("主队名称")
    private String homeName;
    @ApiModelProperty("主队队标")
    private String homePicUrl;
    @ApiModelProperty("比赛时间")
    private String matchTime;
    /**
     * One semicolon-separated win/draw/loss string; it is stored unsplit.
     */
    @ApiModelProperty("指数 胜平负分号隔开")
    private String odds;
    @ApiModelProperty("平概率")
    private double ping;
    @ApiModelProperty("胜概率")
    private double sheng;
    /**
     * Display text for the handicap line, such as "球半/一球", and never parsed.
     */
    @ApiModelProperty("亚指盘口 球半/一球")
    private String ypPkStr;
    /**
     * Like dxqPre, a plain list whose size and order are not checked against ypPkStr.
     */
    @ApiModelProperty("亚指预测概率")
    private List<Double> ypPre;
    @ApiModelProperty("进球概率")
    private List<SpPercentBean> zjqPreList;

    public List<SpPercentBean> getBfPredictList() {
        return bfPredictList;
    }

    public List<SpPercentBean> getBqcPredictList() {
        return bqcPredictList;
    }

    public String getDxqPkStr() {
        return dxqPkStr;
    }

    public List<Double> getDxqPre() {
        return dxqPre;
    }

    public double getFu() {
        return fu;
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

    public String getMatchTime() {
        return matchTime;
    }

    public String getOdds() {
        return odds;
    }

    public double getPing() {
        return ping;
    }

    public double getSheng() {
        return sheng;
    }

    public String getYpPkStr() {
        return ypPkStr;
    }

    public List<Double> getYpPre() {
        return ypPre;
    }

    public List<SpPercentBean> getZjqPreList() {
        return zjqPreList;
    }

    public void setBfPredictList(List<SpPercentBean> bfPredictList) {
        this.bfPredictList = bfPredictList;
    }

    public void setBqcPredictList(List<SpPercentBean> bqcPredictList) {
        this.bqcPredictList = bqcPredictList;
    }

    public void setDxqPkStr(String dxqPkStr) {
        this.dxqPkStr = dxqPkStr;
    }

    public void setDxqPre(List<Double> dxqPre) {
        this.dxqPre = dxqPre;
    }

    public void setFu(double fu) {
        this.fu = fu;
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

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    public void setSheng(double sheng) {
        this.sheng = sheng;
    }

    public void setYpPkStr(String ypPkStr) {
        this.ypPkStr = ypPkStr;
    }

    public void setYpPre(List<Double> ypPre) {
        this.ypPre = ypPre;
    }

    public void setZjqPreList(List<SpPercentBean> zjqPreList) {
        this.zjqPreList = zjqPreList;
    }
}
