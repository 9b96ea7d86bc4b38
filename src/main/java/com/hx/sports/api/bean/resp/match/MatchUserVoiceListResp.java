/*
 * Describes one match by its id, time, both teams' ids, names and icons, and lists user voice
 * entries for it as UserMatchVoiceBean items with a separate total. Every field is a plain String,
 * int or list, set and read through accessors, with no annotations and no derived values. Nothing
 * here checks that the team fields belong to matchId or that total equals the list size.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.UserMatchVoiceBean;

import java.util.List;

public class MatchUserVoiceListResp  extends BaseResp {

    private String matchId;

    private String homeTeamId;

    private String guestTeamId;

    private String homeIcon;

    private String guestIcon;

    private String homeTeam;

    private String guestTeam;

    /**
     * Kept as a String, so any date format comes from whoever sets it.
     */
    private String matchTime;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int total;

    /**
     * Null until setUserVoiceBeanList runs; the getter returns the stored reference itself, so
     * changes made through it show in this object.
     */
    private List<UserMatchVoiceBean> userVoiceBeanList;

    public String getGuestIcon() {
        return guestIcon;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getTotal() {
        return total;
    }

    public List<UserMatchVoiceBean> getUserVoiceBeanList() {
        return userVoiceBeanList;
    }

    public void setGuestIcon(String guestIcon) {
        this.guestIcon = guestIcon;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserVoiceBeanList(List<UserMatchVoiceBean> userVoiceBeanList) {
        this.userVoiceBeanList = userVoiceBeanList;
    }
}
