/*
 * Carries the upset analysis of a match. It holds an upset index and its breakdown by factor in a
 * string map, a list of analysis lines and a description. It also holds each team's count of past
 * upsets over a span of recent years, plus the shared odds, recommendation and permission fields.
 * It extends ModelExcellentBaseBean, overrides the match-id and no-data accessors with its own
 * fields, and reports item type 6.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;

import java.util.List;
import java.util.Map;

public class MatchModelColdBean extends ModelExcellentBaseBean {
    @ApiModelProperty("")
    private MatchTeamBean matchTeamBean;
    /**
     * The index is kept as text, so callers that compare or sort it must parse it first.
     */
    @ApiModelProperty("冷门指数")
    private String darkhorseNum;
    /**
     * The label's keys are bf, hotcold, oddschange, strongweak and status, and the values are
     * strings; looking up a key the map lacks returns null rather than failing.
     */
    @ApiModelProperty("冷门指数 交易规模bf;冷热hotcold;指数oddschange;战绩strongweak;状态status")
    private Map<String, String> darkhorseDataMap;
    @ApiModelProperty("冷门分析列表")
    private List<String> descList;
    @ApiModelProperty("冷门描述")
    private String desc;
    /**
     * The span of years that the home and guest counts cover; it is 0 when never set.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】近X年")
    private int recentlyYear;
    /**
     * The home and guest counts are primitive ints, so an unset count and a real zero both read as
     * 0.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】主队历史爆冷场次数")
    private int homeDarkHorseNum;
    @ApiModelProperty("【4.4.1后版本0820号后】客队历史爆冷场次数")
    private int guestDarkHorseNum;
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负指数")
    private String oddsSPF;
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负推荐数组 1-推荐 0-不推荐 此数组为null则说明指数有问题，不展示这一项")
    private List<Integer> spfSuggestArray;
    /**
     * Defaults to false, so recommendations count as not permitted unless this is set.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】是否有权限看当前比赛的推荐")
    private boolean hasPermission;

    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Defaults to false until setNoData is called.
     */
    @ApiModelProperty("是否没数据")
    private boolean noData;

    public Map<String, String> getDarkhorseDataMap() {
        return darkhorseDataMap;
    }

    public String getDarkhorseNum() {
        return darkhorseNum;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getDescList() {
        return descList;
    }

    public int getGuestDarkHorseNum() {
        return guestDarkHorseNum;
    }

    public int getHomeDarkHorseNum() {
        return homeDarkHorseNum;
    }

    @Override
    public String getMatchId() {
        return matchId;
    }

    public MatchTeamBean getMatchTeamBean() {
        return matchTeamBean;
    }

    public String getOddsSPF() {
        return oddsSPF;
    }

    public int getRecentlyYear() {
        return recentlyYear;
    }

    public List<Integer> getSpfSuggestArray() {
        return spfSuggestArray;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    @Override
    public boolean isNoData() {
        return noData;
    }

    /**
     * Stores the caller's map reference without copying it, so later edits to that map show
     * through getDarkhorseDataMap.
     */
    public void setDarkhorseDataMap(Map<String, String> darkhorseDataMap) {
        this.darkhorseDataMap = darkhorseDataMap;
    }

    public void setDarkhorseNum(String darkhorseNum) {
        this.darkhorseNum = darkhorseNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }

    public void setGuestDarkHorseNum(int guestDarkHorseNum) {
        this.guestDarkHorseNum = guestDarkHorseNum;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setHomeDarkHorseNum(int homeDarkHorseNum) {
        this.homeDarkHorseNum = homeDarkHorseNum;
    }

    @Override
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTeamBean(MatchTeamBean matchTeamBean) {
        this.matchTeamBean = matchTeamBean;
    }

    @Override
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setOddsSPF(String oddsSPF) {
        this.oddsSPF = oddsSPF;
    }

    public void setRecentlyYear(int recentlyYear) {
        this.recentlyYear = recentlyYear;
    }

    public void setSpfSuggestArray(List<Integer> spfSuggestArray) {
        this.spfSuggestArray = spfSuggestArray;
    }

    /**
     * Returns the constant 6 whatever the fields hold.
     */
    @Override
    public int getItemType() {
        return 6;
    }
}
