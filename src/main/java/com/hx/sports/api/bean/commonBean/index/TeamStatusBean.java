/*
 * Holds one team-status row: match id, both teams, league, match time, result, a team name, a
 * status value and a win count. Fields are stored exactly as given. The two numeric fields are
 * boxed Integers that read back as int, and each has both an Integer and an int setter writing the
 * same field.
 */
package com.hx.sports.api.bean.commonBean.index;

public class TeamStatusBean {
    private String guestTeamId;
    private String guestTeamName;
    private String homeTeamId;
    private String homeTeamName;
    private String leagueName;
    private String matchId;
    private String matchTime;
    private String result;
    /**
     * Stored boxed so it may be null, but getStatusValue returns a primitive int.
     */
    private Integer statusValue;
    private String teamName;
    private Integer winCount;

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

    public String getResult() {
        return result;
    }

    /**
     * Call this only after a non-null statusValue has been set. The Integer field is unboxed to
     * int here, and a null field makes that unboxing throw NullPointerException.
     */
    public int getStatusValue() {
        return statusValue;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * Uses the same unboxing as getStatusValue: it needs a non-null winCount and throws
     * NullPointerException when the field is null.
     */
    public int getWinCount() {
        return winCount;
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

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Passing null selects this Integer overload, because null cannot match the int one, so the
     * field becomes null and getStatusValue then throws.
     */
    public void setStatusValue(Integer statusValue) {
        this.statusValue = statusValue;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setWinCount(Integer winCount) {
        this.winCount = winCount;
    }

    /**
     * A primitive argument such as setStatusValue(3) resolves to this overload. It stores into the
     * same field as the Integer version, so both overloads are interchangeable for non-null
     * values.
     */
    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public void setWinCount(int winCount) {
        // Same overload pairing as for statusValue: setWinCount(2) lands here, setWinCount(null)
        // goes to the Integer version, and both write the one winCount field.
        this.winCount = winCount;
    }
}
