/*
 * Flattens one company's figures for one match into a single record. It holds match and team
 * identity, league, time and scores as strings, and an int result code. For each of the fu, sheng
 * and ping outcomes it keeps an initial and current odds value, an initial and current Kaili value
 * and an int percentage. It also holds initial and final ratios and create and update stamps.
 * Every accessor is a plain read or write with no validation or conversion, so callers decide
 * formats, and a field left unset keeps its Java default.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.BaseEntity;

/**
 * All state is in private fields of this class, reached only through the paired get and set
 * methods below; nothing here ties one field's value to another's.
 */
public class PreDataCompenstateStatisBeanExtsBean extends BaseEntity {

    /**
     * 编号
     */
    private String matchId;

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 联赛名称
     */
    private String leagueName;

    /**
     * 主队id
     */
    private String homeTeamId;

    /**
     * 主队名称
     */
    private String homeName;

    /**
     * 客队id
     */
    private String guestTeamId;

    /**
     * 客队名称
     */
    private String guestName;

    /**
     * 比赛时间
     */
    private String matchTime;

    /**
     * 比赛得分
     */
    private String matchScore;

    /**
     * 半场得分
     */
    private String halfScore;

    /**
     * 主胜：3 客胜： 0 平 1
     */
    private int matchWin;

    /**
     * 比赛描述
     */
    private String desc;

    /**
     * 负--初盘赔率
     */
    private double fuInitOdds;

    /**
     * 负--即时赔率
     */
    private double fuEndOdds;

    /**
     * 负--即时凯利
     */
    private double fuEndKaili;

    /**
     * 负--初盘凯利
     */
    private double fuInitKaili;

    /**
     * 负百分比
     */
    private int fuPercentage;

    /**
     * 胜--初盘赔率
     */
    private double shengInitOdds;

    /**
     * 胜--即时赔率
     */
    private double shengEndOdds;

    /**
     * 胜--即时凯利
     */
    private double shengEndKaili;

    /**
     * 胜--初盘凯利
     */
    private double shengInitKaili;

    /**
     * 胜百分比
     */
    private int shengPercentage;

    /**
     * 平--初盘赔率
     */
    private double pingInitOdds;

    /**
     * 平--即时赔率
     */
    private double pingEndOdds;

    /**
     * 平--即时凯利
     */
    private double pingEndKaili;

    /**
     * 平--初盘凯利
     */
    private double pingInitKaili;

    /**
     * 平百分比
     */
    private int pingPercentage;

    /**
     * 最终出让率
     */
    private double endRatio;

    /**
     * 初始出让率
     */
    private double initRatio;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 修改时间
     */
    private String updateTime;


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * createTime and updateTime are plain strings, so no date format is checked and comparing two
     * of them compares text, not instants.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * endRatio is a primitive double here, while PreBankerIncomeBean keeps the same-named ratios
     * as BigDecimal, so moving a value between them needs BigDecimal.valueOf or doubleValue, and
     * an unset value here reads 0.0 rather than null.
     */
    public double getEndRatio() {
        return endRatio;
    }

    public void setEndRatio(double endRatio) {
        this.endRatio = endRatio;
    }

    /**
     * The Kaili values are doubles here, whereas PreDataStrongAndWeekBeanExt stores the same-named
     * values as int, so copying one across needs a cast that truncates, for example 0.97 becomes
     * 0.
     */
    public double getFuEndKaili() {
        return fuEndKaili;
    }

    public void setFuEndKaili(double fuEndKaili) {
        this.fuEndKaili = fuEndKaili;
    }

    public double getFuEndOdds() {
        return fuEndOdds;
    }

    public void setFuEndOdds(double fuEndOdds) {
        this.fuEndOdds = fuEndOdds;
    }

    public double getFuInitKaili() {
        return fuInitKaili;
    }

    public void setFuInitKaili(double fuInitKaili) {
        this.fuInitKaili = fuInitKaili;
    }

    /**
     * Initial and current odds sit in separate fields and no difference is stored, so any change
     * is worked out by the caller, for example 3.10 to 2.85 is a drop of 0.25.
     */
    public double getFuInitOdds() {
        return fuInitOdds;
    }

    public void setFuInitOdds(double fuInitOdds) {
        this.fuInitOdds = fuInitOdds;
    }

    /**
     * The three percentages are ints, so a value such as 33.3 must be rounded or cut by the writer
     * before it is set.
     */
    public int getFuPercentage() {
        return fuPercentage;
    }

    public void setFuPercentage(int fuPercentage) {
        this.fuPercentage = fuPercentage;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    /**
     * Both score fields are free text with no parsing, so their format is whatever the writer
     * supplied.
     */
    public String getHalfScore() {
        return halfScore;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public double getInitRatio() {
        return initRatio;
    }

    public void setInitRatio(double initRatio) {
        this.initRatio = initRatio;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * matchWin is a primitive int, so a record whose result was never set reads 0, the same value
     * the field note lists for 客胜.
     */
    public int getMatchWin() {
        return matchWin;
    }

    public void setMatchWin(int matchWin) {
        this.matchWin = matchWin;
    }

    public double getPingEndKaili() {
        return pingEndKaili;
    }

    public void setPingEndKaili(double pingEndKaili) {
        this.pingEndKaili = pingEndKaili;
    }

    public double getPingEndOdds() {
        return pingEndOdds;
    }

    public void setPingEndOdds(double pingEndOdds) {
        this.pingEndOdds = pingEndOdds;
    }

    public double getPingInitKaili() {
        return pingInitKaili;
    }

    public void setPingInitKaili(double pingInitKaili) {
        this.pingInitKaili = pingInitKaili;
    }

    public double getPingInitOdds() {
        return pingInitOdds;
    }

    public void setPingInitOdds(double pingInitOdds) {
        this.pingInitOdds = pingInitOdds;
    }

    public int getPingPercentage() {
        return pingPercentage;
    }

    public void setPingPercentage(int pingPercentage) {
        this.pingPercentage = pingPercentage;
    }

    public double getShengEndKaili() {
        return shengEndKaili;
    }

    public void setShengEndKaili(double shengEndKaili) {
        this.shengEndKaili = shengEndKaili;
    }

    public double getShengEndOdds() {
        return shengEndOdds;
    }

    public void setShengEndOdds(double shengEndOdds) {
        this.shengEndOdds = shengEndOdds;
    }

    public double getShengInitKaili() {
        return shengInitKaili;
    }

    public void setShengInitKaili(double shengInitKaili) {
        this.shengInitKaili = shengInitKaili;
    }

    public double getShengInitOdds() {
        return shengInitOdds;
    }

    public void setShengInitOdds(double shengInitOdds) {
        this.shengInitOdds = shengInitOdds;
    }

    public int getShengPercentage() {
        return shengPercentage;
    }

    public void setShengPercentage(int shengPercentage) {
        this.shengPercentage = shengPercentage;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
