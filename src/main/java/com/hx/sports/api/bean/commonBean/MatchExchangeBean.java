/*
 * Carries one match's data across three business lines, kept apart by the bd, bf and jc field
 * prefixes, together with the MatchBean it describes. It is a plain holder that extends
 * BaseEntity. Every accessor only reads or writes its own field, so any parsing, formatting or
 * arithmetic on these values happens in whatever code fills or reads the bean.
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;

public class MatchExchangeBean extends BaseEntity {

    /**
     * bdBusiness is the only field with the bd prefix; the other business, market, hot and income
     * fields come in parallel bf and jc pairs.
     */
    private String bdBusiness; //北单第X天流程

    private String bfBusiness; //北足

    private String jcBusiness; //竟彩

    /**
     * The market and hot values are free text with no fixed format, so a caller that needs numbers
     * has to parse them.
     */
    private String bfMarket;  //    北足赔率市场

    private String jcMarket;    //竟彩赔率市场

    private String bfHot;    //北足市场热度

    private String jcHot; //竞彩市场热度

    private String dataPoints;  //    数据点评

    /**
     * These bf buyer and seller figures are held as String even though the comments call them
     * counts and prices, unlike the per-outcome Integer fields below.
     */
    private String bfBuyerNum;  //    买入国家队人数

    private String bfSellerNum; //    预留国家队成交人数

    private String bfBuyerPrice;    //预留国家队买入价格

    private String bfSellerPrice;   //预留国家队成交价格

    /**
     * The six Integer fields are boxed, so each is null until its setter is called and stays null
     * unless a caller sets it.
     */
    private Integer bfNumHome;   //    预留主队成交人数

    private Integer bfProfitAndLossHome; //预留主队市场浮动盈亏

    private Integer bfNumPing; //预留平队成交人数

    private Integer bfProfitAndLossPing; //预留平队市场浮动盈亏

    private Integer bfNumGuest; //客队成交人数

    private Integer bfProfitAndLossGuest; //预留客队市场浮动盈亏

    /**
     * The bf closing-deal fields and bfIncome are Strings, so values such as counts or profit and
     * loss keep whatever text form the producer wrote.
     */
    private String bfIncome;    //北单平台收益

    private String bfClosingTheDealNum; //    北单成交人数

    private String bfClosingTheDealPrice;   //北单成交价格

    private String bfClosingTheDealProfitAndLoss;   //北单成交数盈亏

    /**
     * The jc closing-deal group holds a deposit percent, odds, profit and loss, person count and
     * amount, each as a String with no range or format check.
     */
    private String jcIncome;    //    竟彩平台收益

    private String jcClosingTheDealSavePercent; //    竟彩成交数保证金比例

    private String jcClosingTheDealOdds; //竟彩成交赔率

    private String jcClosingTheDealProfitAndLoss; //竟彩成交参数盈亏

    private String jcClosingTheDealSavePerson; //    竟彩成交数投注人数

    private String jcClosingTheDealSaveNum;  //   竟彩成交数保值数量

    /**
     * The bean holds a reference to the MatchBean and does not copy it.
     */
    private MatchBean matchBean;    //比赛对象

    public String getBdBusiness() {
        return bdBusiness;
    }

    public String getBfBusiness() {
        return bfBusiness;
    }

    public String getBfBuyerNum() {
        return bfBuyerNum;
    }

    public String getBfBuyerPrice() {
        return bfBuyerPrice;
    }

    public String getBfClosingTheDealNum() {
        return bfClosingTheDealNum;
    }

    public String getBfClosingTheDealPrice() {
        return bfClosingTheDealPrice;
    }

    public String getBfClosingTheDealProfitAndLoss() {
        return bfClosingTheDealProfitAndLoss;
    }

    public String getBfHot() {
        return bfHot;
    }

    public String getBfIncome() {
        return bfIncome;
    }

    public String getBfMarket() {
        return bfMarket;
    }

    /**
     * The Integer getters return the boxed value as stored, so unboxing one into an int before it
     * has been set throws a NullPointerException.
     */
    public Integer getBfNumGuest() {
        return bfNumGuest;
    }

    public Integer getBfNumHome() {
        return bfNumHome;
    }

    public Integer getBfNumPing() {
        return bfNumPing;
    }

    public Integer getBfProfitAndLossGuest() {
        return bfProfitAndLossGuest;
    }

    public Integer getBfProfitAndLossHome() {
        return bfProfitAndLossHome;
    }

    public Integer getBfProfitAndLossPing() {
        return bfProfitAndLossPing;
    }

    public String getBfSellerNum() {
        return bfSellerNum;
    }

    public String getBfSellerPrice() {
        return bfSellerPrice;
    }

    public String getDataPoints() {
        return dataPoints;
    }

    public String getJcBusiness() {
        return jcBusiness;
    }

    public String getJcClosingTheDealOdds() {
        return jcClosingTheDealOdds;
    }

    public String getJcClosingTheDealProfitAndLoss() {
        return jcClosingTheDealProfitAndLoss;
    }

    public String getJcClosingTheDealSaveNum() {
        return jcClosingTheDealSaveNum;
    }

    public String getJcClosingTheDealSavePercent() {
        return jcClosingTheDealSavePercent;
    }

    public String getJcClosingTheDealSavePerson() {
        return jcClosingTheDealSavePerson;
    }

    public String getJcHot() {
        return jcHot;
    }

    public String getJcIncome() {
        return jcIncome;
    }

    public String getJcMarket() {
        return jcMarket;
    }

    /**
     * Returns the same MatchBean that was passed to setMatchBean, so changes made through it are
     * visible to every holder of that reference.
     */
    public MatchBean getMatchBean() {
        return matchBean;
    }

    public void setBdBusiness(String bdBusiness) {
        this.bdBusiness = bdBusiness;
    }

    public void setBfBusiness(String bfBusiness) {
        this.bfBusiness = bfBusiness;
    }

    public void setBfBuyerNum(String bfBuyerNum) {
        this.bfBuyerNum = bfBuyerNum;
    }

    public void setBfBuyerPrice(String bfBuyerPrice) {
        this.bfBuyerPrice = bfBuyerPrice;
    }

    public void setBfClosingTheDealNum(String bfClosingTheDealNum) {
        this.bfClosingTheDealNum = bfClosingTheDealNum;
    }

    public void setBfClosingTheDealPrice(String bfClosingTheDealPrice) {
        this.bfClosingTheDealPrice = bfClosingTheDealPrice;
    }

    public void setBfClosingTheDealProfitAndLoss(String bfClosingTheDealProfitAndLoss) {
        this.bfClosingTheDealProfitAndLoss = bfClosingTheDealProfitAndLoss;
    }

    public void setBfHot(String bfHot) {
        this.bfHot = bfHot;
    }

    public void setBfIncome(String bfIncome) {
        this.bfIncome = bfIncome;
    }

    public void setBfMarket(String bfMarket) {
        this.bfMarket = bfMarket;
    }

    /**
     * The Integer setters accept null, which clears a value that was set earlier.
     */
    public void setBfNumGuest(Integer bfNumGuest) {
        this.bfNumGuest = bfNumGuest;
    }

    public void setBfNumHome(Integer bfNumHome) {
        this.bfNumHome = bfNumHome;
    }

    public void setBfNumPing(Integer bfNumPing) {
        this.bfNumPing = bfNumPing;
    }

    public void setBfProfitAndLossGuest(Integer bfProfitAndLossGuest) {
        this.bfProfitAndLossGuest = bfProfitAndLossGuest;
    }

    public void setBfProfitAndLossHome(Integer bfProfitAndLossHome) {
        this.bfProfitAndLossHome = bfProfitAndLossHome;
    }

    public void setBfProfitAndLossPing(Integer bfProfitAndLossPing) {
        this.bfProfitAndLossPing = bfProfitAndLossPing;
    }

    public void setBfSellerNum(String bfSellerNum) {
        this.bfSellerNum = bfSellerNum;
    }

    public void setBfSellerPrice(String bfSellerPrice) {
        this.bfSellerPrice = bfSellerPrice;
    }

    public void setDataPoints(String dataPoints) {
        this.dataPoints = dataPoints;
    }

    public void setJcBusiness(String jcBusiness) {
        this.jcBusiness = jcBusiness;
    }

    public void setJcClosingTheDealOdds(String jcClosingTheDealOdds) {
        this.jcClosingTheDealOdds = jcClosingTheDealOdds;
    }

    public void setJcClosingTheDealProfitAndLoss(String jcClosingTheDealProfitAndLoss) {
        this.jcClosingTheDealProfitAndLoss = jcClosingTheDealProfitAndLoss;
    }

    public void setJcClosingTheDealSaveNum(String jcClosingTheDealSaveNum) {
        this.jcClosingTheDealSaveNum = jcClosingTheDealSaveNum;
    }

    public void setJcClosingTheDealSavePercent(String jcClosingTheDealSavePercent) {
        this.jcClosingTheDealSavePercent = jcClosingTheDealSavePercent;
    }

    public void setJcClosingTheDealSavePerson(String jcClosingTheDealSavePerson) {
        this.jcClosingTheDealSavePerson = jcClosingTheDealSavePerson;
    }

    public void setJcHot(String jcHot) {
        this.jcHot = jcHot;
    }

    public void setJcIncome(String jcIncome) {
        this.jcIncome = jcIncome;
    }

    public void setJcMarket(String jcMarket) {
        this.jcMarket = jcMarket;
    }

    /**
     * Only assignment happens here, so passing null removes the match link.
     */
    public void setMatchBean(MatchBean matchBean) {
        this.matchBean = matchBean;
    }
}
