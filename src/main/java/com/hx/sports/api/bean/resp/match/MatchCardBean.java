/*
 * Describes one match card for display. It carries the match and team identity, league and round,
 * odds lists, the user's flags (chosen, may choose, following, report viewed), feature lists, a
 * fundamentals text, and CardMatchDataBean comparison rows. Rows come both as dataList and as the
 * two single fields numberData and recentlyResultData. All state is plain fields behind getters
 * and setters, with no checks between them. Primitive boolean and int fields read false and 0
 * until set, while every object field reads null.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.MatchTeamTipBean;

import java.util.List;
import java.util.Map;

public class MatchCardBean extends BaseEntity {
    /**
     * Per the annotation, the keys name the features this match offers, for example coldJudge
     * (upset analysis) and bigDataReport (big-data report). The class gives no meaning to the
     * map's values.
     */
    @ApiModelProperty(value = "此比赛有的功能点   coldJudge 冷门分析 bigDataReport-大数据报告")
    private Map<String, String> functionMap;
    @ApiModelProperty(value = "比赛id")
    private String matchId;
    @ApiModelProperty(value = "主队id")
    private String homeTeamId;
    @ApiModelProperty(value = "客队id")
    private String guestTeamId;
    @ApiModelProperty(value = "比赛时间")
    private String matchTime;
    @ApiModelProperty(value = "主队名称")
    private String homeTeamName;
    @ApiModelProperty(value = "客队名称")
    private String guestTeamName;
    @ApiModelProperty(value = "主队icon")
    private String homeTeamPicUrl;
    @ApiModelProperty(value = "客队icon")
    private String guestTeamPicUrl;
    /**
     * Rounds are text here, so numeric comparison with currentTurn needs parsing first.
     */
    @ApiModelProperty(value = "该赛事总轮次")
    private String totalMatchTurn;
    /**
     * This flag says whether the user has already made a pick. allowChoice says whether a pick is
     * permitted at all, and the two are set independently.
     */
    @ApiModelProperty(value = "用户是否已选单 true-已选")
    private boolean alreadyChoice;
    @ApiModelProperty(value = "是否可以选单 true可以选单")
    private boolean allowChoice;
    @ApiModelProperty(value = "赛事名称")
    private String leagueName;
    @ApiModelProperty(value = "盘口")
    private String pkStr;
    @ApiModelProperty(value = "当前轮次")
    private String currentTurn;
    /**
     * Win/draw/loss odds as preformatted strings. startOddsArray holds the opening odds in the
     * same shape. Entry order and count are not enforced here.
     */
    @ApiModelProperty(value = "胜平负指数")
    private List<String> oddsArray;
    @ApiModelProperty(value = "是否关注")
    private boolean focusOn;
    @ApiModelProperty(value = "场次")
    private String session;
    /**
     * A primitive int, so 0 means unset. session, by contrast, is a nullable String.
     */
    @ApiModelProperty(value = "周次")
    private int week;
    @ApiModelProperty(value = "主队特征数据列表")
    private List<String> homeFeatureList;
    @ApiModelProperty(value = "客队特征数据列表")
    private List<String> guestFeatureList;
    @ApiModelProperty(value = "基本面")
    private String fundamentals;
    /**
     * Unlike the other fields this one has package access, so code in this package can read or
     * replace it without the setter.
     */
    @ApiModelProperty(value = "数据列表")
    List<CardMatchDataBean> dataList;
    /**
     * Whether this user has already viewed the big-data report offered through functionMap.
     */
    @ApiModelProperty(value = "用户是否看过大数据报告")
    private boolean viewedReport;
    @ApiModelProperty(value = "胜平负初赔")
    private List<String> startOddsArray;

    @ApiModelProperty(value = "最新情報")
    private List<MatchTeamTipBean> matchTeamTipBeanList;

    /**
     * Per the annotation, this holds an index row. Its name, like recentlyResultData's, matches a
     * key value in CardMatchDataBean. Nothing checks that the row's own key agrees, or whether the
     * same row also appears in dataList.
     */
    @ApiModelProperty(value = "菠菜汪指数")
    private CardMatchDataBean numberData;

    /**
     * Results of the last six matches, kept apart from dataList as a single row.
     */
    @ApiModelProperty(value = "近六场赛果")
    private CardMatchDataBean recentlyResultData;

    /**
     * Whether the card shows its second page. Like the other boolean fields it defaults to false.
     */
    @ApiModelProperty(value = "是否显示第二页")
    private boolean showSecondView;

// ----------------------start---------------------get&set---------------------
    public String getCurrentTurn() {
        return currentTurn;
    }

    public List<CardMatchDataBean> getDataList() {
        return dataList;
    }

    public Map<String, String> getFunctionMap() {
        return functionMap;
    }

    public String getFundamentals() {
        return fundamentals;
    }

    public List<String> getGuestFeatureList() {
        return guestFeatureList;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getGuestTeamPicUrl() {
        return guestTeamPicUrl;
    }

    public List<String> getHomeFeatureList() {
        return homeFeatureList;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamPicUrl() {
        return homeTeamPicUrl;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchId() {
        return matchId;
    }

    public List<MatchTeamTipBean> getMatchTeamTipBeanList() {
        return matchTeamTipBeanList;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public CardMatchDataBean getNumberData() {
        return numberData;
    }

    public List<String> getOddsArray() {
        return oddsArray;
    }

    public String getPkStr() {
        return pkStr;
    }

    public CardMatchDataBean getRecentlyResultData() {
        return recentlyResultData;
    }

    public String getSession() {
        return session;
    }

    public List<String> getStartOddsArray() {
        return startOddsArray;
    }

    public String getTotalMatchTurn() {
        return totalMatchTurn;
    }

    public int getWeek() {
        return week;
    }

    public boolean isAllowChoice() {
        return allowChoice;
    }

    public boolean isAlreadyChoice() {
        return alreadyChoice;
    }

    public boolean isFocusOn() {
        return focusOn;
    }

    public boolean isShowSecondView() {
        return showSecondView;
    }

    public boolean isViewedReport() {
        return viewedReport;
    }

    public void setAllowChoice(boolean allowChoice) {
        this.allowChoice = allowChoice;
    }

    public void setAlreadyChoice(boolean alreadyChoice) {
        this.alreadyChoice = alreadyChoice;
    }

    public void setCurrentTurn(String currentTurn) {
        this.currentTurn = currentTurn;
    }

    public void setDataList(List<CardMatchDataBean> dataList) {
        this.dataList = dataList;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setFunctionMap(Map<String, String> functionMap) {
        this.functionMap = functionMap;
    }

    public void setFundamentals(String fundamentals) {
        this.fundamentals = fundamentals;
    }

    public void setGuestFeatureList(List<String> guestFeatureList) {
        this.guestFeatureList = guestFeatureList;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setGuestTeamPicUrl(String guestTeamPicUrl) {
        this.guestTeamPicUrl = guestTeamPicUrl;
    }

    public void setHomeFeatureList(List<String> homeFeatureList) {
        this.homeFeatureList = homeFeatureList;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamPicUrl(String homeTeamPicUrl) {
        this.homeTeamPicUrl = homeTeamPicUrl;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTeamTipBeanList(List<MatchTeamTipBean> matchTeamTipBeanList) {
        this.matchTeamTipBeanList = matchTeamTipBeanList;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setNumberData(CardMatchDataBean numberData) {
        this.numberData = numberData;
    }

    public void setOddsArray(List<String> oddsArray) {
        this.oddsArray = oddsArray;
    }

    public void setPkStr(String pkStr) {
        this.pkStr = pkStr;
    }

    public void setRecentlyResultData(CardMatchDataBean recentlyResultData) {
        this.recentlyResultData = recentlyResultData;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setShowSecondView(boolean showSecondView) {
        this.showSecondView = showSecondView;
    }

    public void setStartOddsArray(List<String> startOddsArray) {
        this.startOddsArray = startOddsArray;
    }

    public void setTotalMatchTurn(String totalMatchTurn) {
        this.totalMatchTurn = totalMatchTurn;
    }

    public void setViewedReport(boolean viewedReport) {
        this.viewedReport = viewedReport;
    }

    public void setWeek(int week) {
        this.week = week;
    }
    //----------------------end---------------------get&set---------------------
}
