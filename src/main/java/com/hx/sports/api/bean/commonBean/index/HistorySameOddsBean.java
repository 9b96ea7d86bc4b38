/*
 * A plain data holder for one past match listed under a given set of odds: both teams' ids and
 * names, the league, the match time, the odds text, a rate, the result, a total count and the
 * match id. Each setter stores its argument as given, and each getter returns it unchanged,
 * including null.
 */
package com.hx.sports.api.bean.commonBean.index;

//相同赔率
public class HistorySameOddsBean {

    /**
     * The home and guest id and name pairs are set independently, and nothing ties an id to its
     * name, so callers must keep each pair consistent.
     */
    private String guestTeamId;
    private String guestTeamName;
    private String homeTeamId;
    private String homeTeamName;
    private String leagueName;
    private String matchTime;
    /**
     * The odds are kept as text rather than a number, so any formatting they carry passes through
     * untouched.
     */
    private String odds;
    /**
     * A boxed Double, so an unset rate reads back as null, and unboxing it to double would throw.
     */
    private Double rate;
    private String result ;//比分
    private Integer totalCount ;//总场次
    /**
     * Like the other fields, matchId has a plain getter and setter with no trimming, even though
     * the id setters in MatchNewsBean do trim.
     */
    private String matchId;

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getOdds() {
        return odds;
    }

    public Double getRate() {
        return rate;
    }

    public String getResult() {
        return result;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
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

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
