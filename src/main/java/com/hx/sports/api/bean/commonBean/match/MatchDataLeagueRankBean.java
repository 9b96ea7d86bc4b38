/*
 * Holds a team's league standings as flat integer fields for four scopes (the plain-named fields,
 * the home- and guest-prefixed fields and the jin-prefixed fields) and also exposes each scope as
 * a MatchDataLeagueIntegralRankBean. The four nested getters build their bean from the matching
 * flat fields on first call and cache it, so the flat fields must be filled before any of those
 * getters runs. After that, changing a flat field does not reach the cached bean; setting the
 * nested field to null makes the next call rebuild it, and setting a bean directly bypasses the
 * flat fields entirely.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 联赛积分排名实体对象
 *
 */
public class MatchDataLeagueRankBean extends BaseEntity {
    @ApiModelProperty("总 得")
    private Integer de;
    @ApiModelProperty("总 负")
    private Integer fu;
    /**
     * Cache for the guest row; null until getGuest() builds it or setGuest() supplies one.
     */
    private MatchDataLeagueIntegralRankBean guest;
    @ApiModelProperty("客 得")
    private Integer guestDe;
    @ApiModelProperty("客 负")
    private Integer guestFu;
    @ApiModelProperty("客 净")
    private Integer guestJing;
    @ApiModelProperty("客 平")
    private Integer guestPing;
    @ApiModelProperty("客 排名")
    private Integer guestRanking;
    @ApiModelProperty("客 赛")
    private Integer guestSai;
    @ApiModelProperty("客 积分")
    private Integer guestScore;
    @ApiModelProperty("客 胜")
    private Integer guestSheng;
    @ApiModelProperty("客 失")
    private Integer guestShi;
    /**
     * Cache for the home row; null until getHome() builds it or setHome() supplies one.
     */
    private MatchDataLeagueIntegralRankBean home;
    @ApiModelProperty("主 得")
    private Integer homeDe;
    @ApiModelProperty("主 负")
    private Integer homeFu;
    @ApiModelProperty("主 净")
    private Integer homeJing;
    @ApiModelProperty("主 平")
    private Integer homePing;
    @ApiModelProperty("主 排名")
    private Integer homeRanking;
    @ApiModelProperty("主 赛")
    private Integer homeSai;
    @ApiModelProperty("主 积分")
    private Integer homeScore;
    @ApiModelProperty("主 胜")
    private Integer homeSheng;
    @ApiModelProperty("主 失")
    private Integer homeShi;
    @ApiModelProperty("近 得")
    private Integer jinDe;
    @ApiModelProperty("近 负")
    private Integer jinFu;
    @ApiModelProperty("近 净")
    private Integer jinJing;
    @ApiModelProperty("近 平")
    private Integer jinPing;
    @ApiModelProperty("近 赛")
    private Integer jinSai;
    @ApiModelProperty("近 得分")
    private Integer jinScore;
    @ApiModelProperty("近 胜")
    private Integer jinSheng;
    @ApiModelProperty("近 失")
    private Integer jinShi;
    @ApiModelProperty("总 净")
    private Integer jing;
    @ApiModelProperty("总 平")
    private Integer ping;
    @ApiModelProperty("总 排名")
    private Integer ranking;
    /**
     * Cache for the recent row built from the jin-prefixed fields; there is no jin ranking field,
     * so the built bean always carries ranking 0.
     */
    private MatchDataLeagueIntegralRankBean recent;
    @ApiModelProperty("总 赛")
    private Integer sai;
    @ApiModelProperty("总 积分")
    private Integer score;
    @ApiModelProperty("总 胜")
    private Integer sheng;
    @ApiModelProperty("总 失")
    private Integer shi;
    /**
     * Cache for the total row built from the plain-named fields such as sai, sheng and score.
     */
    private MatchDataLeagueIntegralRankBean total;


    public Integer getDe() {
        return de;
    }

    public Integer getFu() {
        return fu;
    }

    /**
     * Builds the guest row once and returns the same instance on later calls, mapping guestSai to
     * totalMatchCount, guestSheng to winNumber, guestPing to tieNumber, guestFu to loseNumber,
     * guestDe to totalGoalNumber, guestShi to totalLoseNumber, guestJing to goalDifference,
     * guestScore to integral and guestRanking to ranking.
     */
    public MatchDataLeagueIntegralRankBean getGuest() {
        // Only a null cache triggers a build; a bean set through setGuest(), even an empty one, is
        // returned as it is.
        if (guest == null) {
            guest = new MatchDataLeagueIntegralRankBean();
            guest.setTotalMatchCount(guestSai);
            guest.setWinNumber(guestSheng);
            guest.setTieNumber(guestPing);
            guest.setLoseNumber(guestFu);
            guest.setTotalGoalNumber(guestDe);
            guest.setTotalLoseNumber(guestShi);
            // A null guestJing or guestRanking is stored as null but reads back as 0 through the
            // row's getters; every other copied value reads back as null.
            guest.setGoalDifference(guestJing);
            guest.setIntegral(guestScore);
            guest.setRanking(guestRanking);
        }
        return guest;
    }

    public Integer getGuestDe() {
        return guestDe;
    }

    public Integer getGuestFu() {
        return guestFu;
    }

    public Integer getGuestJing() {
        return guestJing;
    }

    public Integer getGuestPing() {
        return guestPing;
    }

    public Integer getGuestRanking() {
        return guestRanking;
    }

    public Integer getGuestSai() {
        return guestSai;
    }

    public Integer getGuestScore() {
        return guestScore;
    }

    public Integer getGuestSheng() {
        return guestSheng;
    }

    public Integer getGuestShi() {
        return guestShi;
    }

    /**
     * Same build-once logic as getGuest() over the home-prefixed fields: homeSai=10, homeSheng=6
     * and homeJing=null give a row whose getTotalMatchCount() is 10, getWinNumber() is 6 and
     * getGoalDifference() is 0.
     */
    public MatchDataLeagueIntegralRankBean getHome() {
        if (home == null) {
            home = new MatchDataLeagueIntegralRankBean();
            home.setTotalMatchCount(homeSai);
            home.setWinNumber(homeSheng);
            home.setTieNumber(homePing);
            home.setLoseNumber(homeFu);
            home.setTotalGoalNumber(homeDe);
            home.setTotalLoseNumber(homeShi);
            home.setGoalDifference(homeJing);
            home.setIntegral(homeScore);
            home.setRanking(homeRanking);
        }
        return home;
    }

    public Integer getHomeDe() {
        return homeDe;
    }

    public Integer getHomeFu() {
        return homeFu;
    }

    public Integer getHomeJing() {
        return homeJing;
    }

    public Integer getHomePing() {
        return homePing;
    }

    public Integer getHomeRanking() {
        return homeRanking;
    }

    public Integer getHomeSai() {
        return homeSai;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    public Integer getHomeSheng() {
        return homeSheng;
    }

    public Integer getHomeShi() {
        return homeShi;
    }

    public Integer getJinDe() {
        return jinDe;
    }

    public Integer getJinFu() {
        return jinFu;
    }

    public Integer getJinJing() {
        return jinJing;
    }

    public Integer getJinPing() {
        return jinPing;
    }

    public Integer getJinSai() {
        return jinSai;
    }

    public Integer getJinScore() {
        return jinScore;
    }

    public Integer getJinSheng() {
        return jinSheng;
    }

    public Integer getJinShi() {
        return jinShi;
    }

    public Integer getJing() {
        return jing;
    }

    public Integer getPing() {
        return ping;
    }

    public Integer getRanking() {
        return ranking;
    }

    /**
     * Builds the recent row once from the jin-prefixed fields, with jinScore becoming the row's
     * integral.
     */
    public MatchDataLeagueIntegralRankBean getRecent() {
        if (recent == null) {
            recent = new MatchDataLeagueIntegralRankBean();
            recent.setTotalMatchCount(jinSai);
            recent.setWinNumber(jinSheng);
            recent.setTieNumber(jinPing);
            recent.setLoseNumber(jinFu);
            recent.setTotalGoalNumber(jinDe);
            recent.setTotalLoseNumber(jinShi);
            recent.setGoalDifference(jinJing);
            recent.setIntegral(jinScore);
            // This scope has no ranking, so 0 is set explicitly, which matches what the row's
            // getRanking() would return for null anyway.
            recent.setRanking(0);
        }
        return recent;
    }

    public Integer getSai() {
        return sai;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSheng() {
        return sheng;
    }

    public Integer getShi() {
        return shi;
    }

    /**
     * Builds the total row once from the plain-named fields; fu becomes loseNumber, de
     * totalGoalNumber, shi totalLoseNumber, jing goalDifference and score integral.
     */
    public MatchDataLeagueIntegralRankBean getTotal() {
        if (total == null) {
            total = new MatchDataLeagueIntegralRankBean();
            total.setTotalMatchCount(sai);
            total.setWinNumber(sheng);
            total.setTieNumber(ping);
            total.setLoseNumber(fu);
            total.setTotalGoalNumber(de);
            total.setTotalLoseNumber(shi);
            total.setGoalDifference(jing);
            total.setIntegral(score);
            total.setRanking(ranking);
        }
        return total;
    }

    public void setDe(Integer de) {
        this.de = de;
    }

    public void setFu(Integer fu) {
        this.fu = fu;
    }

    /**
     * Replaces the cached guest row; passing null discards it so the next getGuest() rebuilds from
     * the current guest-prefixed fields.
     */
    public void setGuest(MatchDataLeagueIntegralRankBean guest) {
        this.guest = guest;
    }

    public void setGuestDe(Integer guestDe) {
        this.guestDe = guestDe;
    }

    public void setGuestFu(Integer guestFu) {
        this.guestFu = guestFu;
    }

    public void setGuestJing(Integer guestJing) {
        this.guestJing = guestJing;
    }

    public void setGuestPing(Integer guestPing) {
        this.guestPing = guestPing;
    }

    public void setGuestRanking(Integer guestRanking) {
        this.guestRanking = guestRanking;
    }

    public void setGuestSai(Integer guestSai) {
        this.guestSai = guestSai;
    }

    public void setGuestScore(Integer guestScore) {
        this.guestScore = guestScore;
    }

    public void setGuestSheng(Integer guestSheng) {
        this.guestSheng = guestSheng;
    }

    public void setGuestShi(Integer guestShi) {
        this.guestShi = guestShi;
    }

    public void setHome(MatchDataLeagueIntegralRankBean home) {
        this.home = home;
    }

    /**
     * Changing this after getHome() has run leaves the cached home row stale until setHome(null)
     * is called.
     */
    public void setHomeDe(Integer homeDe) {
        this.homeDe = homeDe;
    }

    public void setHomeFu(Integer homeFu) {
        this.homeFu = homeFu;
    }

    public void setHomeJing(Integer homeJing) {
        this.homeJing = homeJing;
    }

    public void setHomePing(Integer homePing) {
        this.homePing = homePing;
    }

    public void setHomeRanking(Integer homeRanking) {
        this.homeRanking = homeRanking;
    }

    public void setHomeSai(Integer homeSai) {
        this.homeSai = homeSai;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeSheng(Integer homeSheng) {
        this.homeSheng = homeSheng;
    }

    public void setHomeShi(Integer homeShi) {
        this.homeShi = homeShi;
    }

    public void setJinDe(Integer jinDe) {
        this.jinDe = jinDe;
    }

    public void setJinFu(Integer jinFu) {
        this.jinFu = jinFu;
    }

    public void setJinJing(Integer jinJing) {
        this.jinJing = jinJing;
    }

    public void setJinPing(Integer jinPing) {
        this.jinPing = jinPing;
    }

    /**
     * Reaches the recent row only if set before getRecent() first builds it.
     */
    public void setJinSai(Integer jinSai) {
        this.jinSai = jinSai;
    }

    public void setJinScore(Integer jinScore) {
        this.jinScore = jinScore;
    }

    public void setJinSheng(Integer jinSheng) {
        this.jinSheng = jinSheng;
    }

    public void setJinShi(Integer jinShi) {
        this.jinShi = jinShi;
    }

    public void setJing(Integer jing) {
        this.jing = jing;
    }

    public void setPing(Integer ping) {
        this.ping = ping;
    }

    /**
     * Feeds only getTotal(), and only when called before that row is first built.
     */
    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public void setRecent(MatchDataLeagueIntegralRankBean recent) {
        this.recent = recent;
    }

    public void setSai(Integer sai) {
        this.sai = sai;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSheng(Integer sheng) {
        this.sheng = sheng;
    }

    public void setShi(Integer shi) {
        this.shi = shi;
    }

    /**
     * Passing null here makes getTotal() rebuild from the plain-named fields on its next call.
     */
    public void setTotal(MatchDataLeagueIntegralRankBean total) {
        this.total = total;
    }
}
