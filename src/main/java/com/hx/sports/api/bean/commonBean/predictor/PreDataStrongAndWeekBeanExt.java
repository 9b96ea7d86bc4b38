/*
 * Carries one company's figures for one match in a flat record. It holds identity, teams, league,
 * time, scores and a result code, and for the fu, sheng and ping outcomes it keeps odds, Kaili
 * values and percentages. It adds two ratios, a level description and timestamps. Accessors read
 * and write fields unchanged, with no checks. Unlike PreDataCompenstateStatisBeanExtsBean it does
 * not extend BaseEntity, so it inherits nothing from that class.
 */
package com.hx.sports.api.bean.commonBean.predictor;

/**
 * Uses every field name of PreDataCompenstateStatisBeanExtsBean and adds fakeBallLevelDesc, but
 * its Kaili values and both ratios are int rather than double, so values taken from that class
 * need an explicit, truncating cast.
 */
public class PreDataStrongAndWeekBeanExt {

    /**
     * The only field here without a note; it is stored and returned verbatim by setMatchId and
     * getMatchId and is null until set.
     */
    private String matchId;
    /**
     * 公司
     */
    private String companyId;

    /**
     * 联赛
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
     * 比赛比分
     */
    private String matchScore;
    /**
     * 半场比分
     */
    private String halfScore;
    /**
     * 胜负结果
     */
    private int matchWin;

    /**
     * 描述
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
     * 负--百分比
     */
    private int fuPercentage;

    /**
     * 负--初盘凯利
     */
    private int fuInitKaili;
    /**
     * 负--即时凯利
     */
    private int fuEndKaili;

    /**
     * 胜--初盘赔率
     */
    private double shengInitOdds;

    /**
     * 胜--即时赔率
     */
    private double shengEndOdds;

    /**
     * 胜--初盘凯利
     */
    private int shengInitKaili;

    /**
     * 胜--百分比
     */
    private int shengPercentage;

    /**
     * 胜--即时凯利
     */
    private int shengEndKaili;

    /**
     * 平--初盘赔率
     */
    private double pingInitOdds;

    /**
     * 平--即时赔率
     */
    private double pingEndOdds;

    /**
     * 平--初盘凯利
     */
    private int pingInitKaili;

    /**
     * 平--百分比
     */
    private int pingPercentage;

    /**
     * 平--即时凯利
     */
    private int pingEndKaili;

    /**
     * 最终出让率
     */
    private int endRatio;

    /**
     * 初始出让率
     */
    private int initRatio;

    /**
     * 假球等级描述
     */
    private String fakeBallLevelDesc;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * Paired with createTime; both are free-form strings, so neither format nor order between them
     * is enforced.
     */
    private String updateTime;

    public String getCompanyId() {
        return companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns an int, so a ratio such as 92.5 must be rounded or cut by the writer before
     * setEndRatio, and an unset ratio reads 0.
     */
    public int getEndRatio() {
        return endRatio;
    }

    /**
     * The one field with no counterpart in PreDataCompenstateStatisBeanExtsBean; it is null unless
     * setFakeBallLevelDesc has been called.
     */
    public String getFakeBallLevelDesc() {
        return fakeBallLevelDesc;
    }

    /**
     * The Kaili values are ints, so a computed 0.93 cast with (int) is stored as 0 and the
     * fraction is lost.
     */
    public int getFuEndKaili() {
        return fuEndKaili;
    }

    public double getFuEndOdds() {
        return fuEndOdds;
    }

    public int getFuInitKaili() {
        return fuInitKaili;
    }

    public double getFuInitOdds() {
        return fuInitOdds;
    }

    /**
     * The percentages are ints as in the sibling bean, so they copy across without any cast.
     */
    public int getFuPercentage() {
        return fuPercentage;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public int getInitRatio() {
        return initRatio;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchScore() {
        return matchScore;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * No code list is given here; PreDataCompenstateStatisBeanExtsBean documents 3, 1 and 0 for
     * the same field name, and an unset value here reads 0.
     */
    public int getMatchWin() {
        return matchWin;
    }

    public int getPingEndKaili() {
        return pingEndKaili;
    }

    public double getPingEndOdds() {
        return pingEndOdds;
    }

    public int getPingInitKaili() {
        return pingInitKaili;
    }

    public double getPingInitOdds() {
        return pingInitOdds;
    }

    public int getPingPercentage() {
        return pingPercentage;
    }

    public int getShengEndKaili() {
        return shengEndKaili;
    }

    public double getShengEndOdds() {
        return shengEndOdds;
    }

    public int getShengInitKaili() {
        return shengInitKaili;
    }

    public double getShengInitOdds() {
        return shengInitOdds;
    }

    public int getShengPercentage() {
        return shengPercentage;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the int as given with no range check, so any value, including a negative one, is
     * kept.
     */
    public void setEndRatio(int endRatio) {
        this.endRatio = endRatio;
    }

    public void setFakeBallLevelDesc(String fakeBallLevelDesc) {
        this.fakeBallLevelDesc = fakeBallLevelDesc;
    }

    public void setFuEndKaili(int fuEndKaili) {
        this.fuEndKaili = fuEndKaili;
    }

    public void setFuEndOdds(double fuEndOdds) {
        this.fuEndOdds = fuEndOdds;
    }

    public void setFuInitKaili(int fuInitKaili) {
        this.fuInitKaili = fuInitKaili;
    }

    public void setFuInitOdds(double fuInitOdds) {
        this.fuInitOdds = fuInitOdds;
    }

    public void setFuPercentage(int fuPercentage) {
        this.fuPercentage = fuPercentage;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setHalfScore(String halfScore) {
        this.halfScore = halfScore;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setInitRatio(int initRatio) {
        this.initRatio = initRatio;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchScore(String matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchWin(int matchWin) {
        this.matchWin = matchWin;
    }

    public void setPingEndKaili(int pingEndKaili) {
        this.pingEndKaili = pingEndKaili;
    }

    public void setPingEndOdds(double pingEndOdds) {
        this.pingEndOdds = pingEndOdds;
    }

    public void setPingInitKaili(int pingInitKaili) {
        this.pingInitKaili = pingInitKaili;
    }

    public void setPingInitOdds(double pingInitOdds) {
        this.pingInitOdds = pingInitOdds;
    }

    public void setPingPercentage(int pingPercentage) {
        this.pingPercentage = pingPercentage;
    }

    public void setShengEndKaili(int shengEndKaili) {
        this.shengEndKaili = shengEndKaili;
    }

    public void setShengEndOdds(double shengEndOdds) {
        this.shengEndOdds = shengEndOdds;
    }

    public void setShengInitKaili(int shengInitKaili) {
        this.shengInitKaili = shengInitKaili;
    }

    public void setShengInitOdds(double shengInitOdds) {
        this.shengInitOdds = shengInitOdds;
    }

    public void setShengPercentage(int shengPercentage) {
        this.shengPercentage = shengPercentage;
    }

    /**
     * Replaces the stored text outright; createTime is not touched, so the two stamps change only
     * through their own setters.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
