/*
 * Response bean for the upset ("dark horse") view of one match. It holds the match identity, time
 * and score, both teams' names and badge URLs, two odds strings, an upset index, a text
 * description and a map of the factor data. All values are plain strings or a map that is stored
 * and returned by reference, with no parsing or validation.
 */
package com.hx.sports.api.bean.resp.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.util.Map;

public class DarkhorseDataResp extends BaseResp {

    /**
     * The annotation lists the expected keys bf, hotcold, oddschange, strongweak and status, but
     * nothing here enforces them. A missing key simply gives null on lookup, and the getter hands
     * back the same map, so a caller's edits change this response.
     */
    @ApiModelProperty("冷门指数 交易规模bf;冷热hotcold;指数oddschange;战绩strongweak;状态status")
    private Map<String, String> darkhorseDataMap;
    /**
     * Kept as a string rather than a number, so any numeric comparison has to parse it first.
     */
    @ApiModelProperty("冷门指数")
    private String darkhorseNum;
    @ApiModelProperty("冷门描述")
    private String desc;
    @ApiModelProperty("客队名称")
    private String guestName;
    @ApiModelProperty("客队队标")
    private String guestTeamPicUrl;
    @ApiModelProperty("主队名称")
    private String homeName;
    @ApiModelProperty("主队队标")
    private String homeTeamPicUrl;
    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Score and time are free-form strings; no format is imposed here.
     */
    @ApiModelProperty("比分")
    private String matchScore;
    @ApiModelProperty("比赛时间")
    private String matchTime;
    /**
     * Stored unsplit. Per the annotation, a value such as "1.85;3.40;4.20" splits on ';' into
     * three parts: win, draw and loss.
     */
    @ApiModelProperty("指数 胜平负分号隔开")
    private String oddsSPF;
    /**
     * Same storage as oddsSPF: one unsplit string that consumers must split themselves.
     */
    @ApiModelProperty("指数 胜平负分号隔开")
    private String oddsYP;

    public Map<String, String> getDarkhorseDataMap() {
        return darkhorseDataMap;
    }

    public String getDarkhorseNum() {
        return darkhorseNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestTeamPicUrl() {
        return guestTeamPicUrl;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeTeamPicUrl() {
        return homeTeamPicUrl;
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

    public String getOddsSPF() {
        return oddsSPF;
    }

    public String getOddsYP() {
        return oddsYP;
    }

    public void setDarkhorseDataMap(Map<String, String> darkhorseDataMap) {
        this.darkhorseDataMap = darkhorseDataMap;
    }

    public void setDarkhorseNum(String darkhorseNum) {
        this.darkhorseNum = darkhorseNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestTeamPicUrl(String guestTeamPicUrl) {
        this.guestTeamPicUrl = guestTeamPicUrl;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeTeamPicUrl(String homeTeamPicUrl) {
        this.homeTeamPicUrl = homeTeamPicUrl;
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

    public void setOddsSPF(String oddsSPF) {
        this.oddsSPF = oddsSPF;
    }

    public void setOddsYP(String oddsYP) {
        this.oddsYP = oddsYP;
    }
}
