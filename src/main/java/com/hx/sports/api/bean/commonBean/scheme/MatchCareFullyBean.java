/*
 * Holds one selectable match entry for display: league and team names, ids and pictures, match id,
 * type, tag and description, two odds strings, a status flag, time strings, and the week and
 * session of the match. Apart from getYpOdds, which rewrites the stored string when it is read,
 * every accessor reads or writes its field directly. The int and boolean fields default to 0 and
 * false when never set, so an entry with no such data has status 0 and cannot be chosen.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchCareFullyBean extends BaseEntity{
    @ApiModelProperty(value = "亚指指数")
    private String carefullyId;
    /**
     * A primitive boolean, so an entry never given this value reads false and is not choosable by
     * default; alreadyChoice below likewise reads false.
     */
    @ApiModelProperty(value = "是否可用选单")
    private boolean canChoice;
    @ApiModelProperty(value = "是否选单")
    private boolean alreadyChoice;
    @ApiModelProperty(value = "联赛名称")
    private String leagueName;
    @ApiModelProperty(value = "主队名称")
    private String homeTeamName;
    @ApiModelProperty(value = "主队id")
    private String homeTeamId;
    @ApiModelProperty(value = "主队图片")
    private String homeTeamPic;
    @ApiModelProperty(value = "客队名称")
    private String visitTeamName;
    @ApiModelProperty(value = "客队图片")
    private String visitTeamPic;
    @ApiModelProperty(value = "客队id")
    private String visitTeamId;
    @ApiModelProperty(value = "比赛id")
    private String matchId;
    @ApiModelProperty(value = "精选类型")
    private String carefullType;
    @ApiModelProperty(value = "亚指指数")
    private String opOdds;
    /**
     * Stored as received; only getYpOdds swaps its dashes.
     */
    @ApiModelProperty(value = "亚指指数")
    private String ypOdds;
    @ApiModelProperty(value = "精选标签")
    private String tag;
    @ApiModelProperty(value = "精选描述")
    private String carefullDesc;
    /**
     * A primitive int, so an entry never given a status reads 0, the 正常 value, and cannot express
     * a missing status.
     */
    @ApiModelProperty(value = "状态 0-正常 1-不显示")
    private int status;
    /**
     * This time and the two below are kept as text; nothing here parses them or checks their
     * format.
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;
    @ApiModelProperty(value = "显示时间")
    private String showTime;
    @ApiModelProperty(value = "比赛时间")
    private String matchTime;
    /**
     * A primitive int, unlike MatchBean's Integer week, so a missing week reads 0 rather than
     * null.
     */
    @ApiModelProperty(value = "周次")
    private int week;
    @ApiModelProperty(value = "场次")
    private String session;


    public String getCarefullDesc() {
        return carefullDesc;
    }

    public void setCarefullDesc(String carefullDesc) {
        this.carefullDesc = carefullDesc;
    }

    public String getCarefullType() {
        return carefullType;
    }

    public void setCarefullType(String carefullType) {
        this.carefullType = carefullType;
    }

    public String getCarefullyId() {
        return carefullyId;
    }

    public void setCarefullyId(String carefullyId) {
        this.carefullyId = carefullyId;
    }

    public boolean isCanChoice() {
        return canChoice;
    }

    public void setCanChoice(boolean canChoice) {
        this.canChoice = canChoice;
    }

    public boolean isAlreadyChoice() {
        return alreadyChoice;
    }

    public void setAlreadyChoice(boolean alreadyChoice) {
        this.alreadyChoice = alreadyChoice;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamPic() {
        return homeTeamPic;
    }

    public void setHomeTeamPic(String homeTeamPic) {
        this.homeTeamPic = homeTeamPic;
    }

    public String getVisitTeamId() {
        return visitTeamId;
    }

    public void setVisitTeamId(String visitTeamId) {
        this.visitTeamId = visitTeamId;
    }

    public String getVisitTeamPic() {
        return visitTeamPic;
    }

    public void setVisitTeamPic(String visitTeamPic) {
        this.visitTeamPic = visitTeamPic;
    }

    public String getOpOdds() {
        return opOdds;
    }

    public void setOpOdds(String opOdds) {
        this.opOdds = opOdds;
    }


    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getVisitTeamName() {
        return visitTeamName;
    }

    public void setVisitTeamName(String visitTeamName) {
        this.visitTeamName = visitTeamName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }


    /**
     * Every "-" becomes "*"; for example, "0.5-1" gives "0.5*1". An unset (null) value is returned
     * as null.
     */
    public String getYpOdds() {
        return ypOdds == null ? null : ypOdds.replace("-", "*");
    }

    /**
     * Stores the raw value. Passing in a value read from getYpOdds stores the replaced form, and
     * applying the replacement again changes nothing, since no "-" is left.
     */
    public void setYpOdds(String ypOdds) {
        this.ypOdds = ypOdds;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }



    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
