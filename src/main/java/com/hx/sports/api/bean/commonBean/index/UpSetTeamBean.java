/*
 * Holds one upset-team row: match id, both teams, league, match time, the stronger team's name, a
 * no-win count, a total count and an upset rate. The values are stored as given. The two counts
 * are boxed but read back as int, and each has paired Integer and int setters.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.BaseEntity;

//冷门球队
public class UpSetTeamBean extends BaseEntity {
    private String guestTeamId;
    private String guestTeamName;
    private String homeTeamId;
    private String homeTeamName;
    private String leagueName;
    private String matchId;
    private String matchTime;
    private Integer noWinCount;
    /**
     * A free name string, not one of the id fields; nothing checks that it matches the home or
     * guest team name.
     */
    private String strongTeamName;
    private Integer totalCount;
    /**
     * upsetRate is not computed from noWinCount and totalCount here. For example, counts of 3 and
     * 10 do not produce 0.3 unless a caller sets it.
     */
    private Double upsetRate;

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

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * Unboxes the Integer field, so it needs noWinCount set to a non-null value first; a null
     * field throws NullPointerException.
     */
    public int getNoWinCount() {
        return noWinCount;
    }

    public String getStrongTeamName() {
        return strongTeamName;
    }

    /**
     * Uses the same unboxing as getNoWinCount: a totalCount never set, or set to null, throws
     * NullPointerException here.
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returned boxed, so an unset rate comes back as null rather than 0.0.
     */
    public Double getUpsetRate() {
        return upsetRate;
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

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * setNoWinCount(null) resolves here and stores null, while an int argument resolves to the
     * primitive overload; both write the same field.
     */
    public void setNoWinCount(Integer noWinCount) {
        this.noWinCount = noWinCount;
    }

    public void setStrongTeamName(String strongTeamName) {
        this.strongTeamName = strongTeamName;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUpsetRate(Double upsetRate) {
        this.upsetRate = upsetRate;
    }

    public void setNoWinCount(int noWinCount) {
        this.noWinCount = noWinCount;
    }

    /**
     * A primitive such as setTotalCount(10) selects this overload, and an Integer or null selects
     * the boxed one; both store into totalCount.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
