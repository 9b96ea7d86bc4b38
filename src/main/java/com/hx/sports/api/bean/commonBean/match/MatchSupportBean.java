/*
 * Data for a match's support poll: both teams' names, icons and supporter counts, league and
 * round, and the match time both as a Date and as a separate string. It also carries a focus flag
 * and the unlabeled fields listenThis, professorId, supportTeam and voiceUrl. The class implements
 * Serializable, and each field type it declares (String, Integer, Date, boolean, Boolean) is
 * serializable too. It has only accessors, with no derived values.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.io.Serializable;
import java.util.Date;

public class MatchSupportBean extends BaseEntity implements Serializable{
    @ApiModelProperty("客队icon")
    private String guestIcon;
    @ApiModelProperty("客队名称")
    private String guestTeam;
    /**
     * Integer rather than int, so the count can be null. Unboxing it, for example to compute a
     * share of homeTeamCount plus guestTeamCount, throws NullPointerException in that case.
     */
    @ApiModelProperty("客队支持数")
    private Integer guestTeamCount;
    @ApiModelProperty("主队icon")
    private String homeIcon;
    @ApiModelProperty("主队名称")
    private String homeTeam;
    @ApiModelProperty("主队支持数")
    private Integer homeTeamCount;
    @ApiModelProperty("赛事名称")
    private String leagueName;
    @ApiModelProperty("比赛Id")
    private String matchId;
    /**
     * matchTime and matchTimeStr are set independently, and nothing here derives one from the
     * other, so they can disagree.
     */
    @ApiModelProperty("比赛时间")
    private Date matchTime;
    @ApiModelProperty("比赛时间字符串")
    private String matchTimeStr;
    @ApiModelProperty("比赛轮次")
    private String matchTurn;
    /**
     * Primitive boolean, so it reads false when never set. Its getter is isFocusOn, not
     * getFocusOn.
     */
    @ApiModelProperty("是否关注 ture-关注")
    private boolean focusOn;

    /**
     * Boxed Boolean, so it has three states: true, false and null. Unboxing null in a condition
     * throws.
     */
    private Boolean listenThis;
    private String professorId;
    /**
     * Boxed Integer with no label; it stays null until setSupportTeam is called.
     */
    private Integer supportTeam;
    private String voiceUrl;


    public String getGuestIcon() {
        return this.guestIcon;
    }

    public String getGuestTeam() {
        return this.guestTeam;
    }

    public Integer getGuestTeamCount() {
        return this.guestTeamCount;
    }

    public String getHomeIcon() {
        return this.homeIcon;
    }

    public String getHomeTeam() {
        return this.homeTeam;
    }

    public Integer getHomeTeamCount() {
        return this.homeTeamCount;
    }

    public String getLeagueName() {
        return this.leagueName;
    }

    public Boolean getListenThis() {
        return this.listenThis;
    }

    public String getMatchId() {
        return this.matchId;
    }

    public Date getMatchTime() {
        return this.matchTime;
    }

    public String getMatchTimeStr() {
        return this.matchTimeStr;
    }

    public String getMatchTurn() {
        return this.matchTurn;
    }

    public String getProfessorId() {
        return this.professorId;
    }

    public Integer getSupportTeam() {
        return this.supportTeam;
    }

    public String getVoiceUrl() {
        return this.voiceUrl;
    }

    public boolean isFocusOn() {
        return this.focusOn;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setGuestIcon(String guestIcon) {
        this.guestIcon = guestIcon;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setGuestTeamCount(Integer guestTeamCount) {
        this.guestTeamCount = guestTeamCount;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHomeTeamCount(Integer homeTeamCount) {
        this.homeTeamCount = homeTeamCount;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setListenThis(Boolean listenThis) {
        this.listenThis = listenThis;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }

    public void setMatchTurn(String matchTurn) {
        this.matchTurn = matchTurn;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setSupportTeam(Integer supportTeam) {
        this.supportTeam = supportTeam;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
