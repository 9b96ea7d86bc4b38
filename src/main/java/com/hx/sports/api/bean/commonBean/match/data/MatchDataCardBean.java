/*
 * Carries everything shown on one match card: the match's identity, time and league, both teams'
 * ids, names and icons, the handicap text, current and opening odds arrays, round numbers, a set
 * of topic blocks, per-team feature lists, a feature map and the viewer's flags. Each member is a
 * private field with a getter and setter that hand back or store the given reference unchanged, so
 * the bean holds no logic and checks nothing. Eleven topic blocks share the single type
 * CardMatchDataBean and differ only by field. Whoever builds the card decides which blocks are
 * filled, and the rest stay null.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
import com.hx.sports.api.bean.resp.match.CardMatchDataBean;

import java.util.List;
import java.util.Map;

/**
 * As a BaseEntity subclass it has no constructor of its own. Any field not set stays at its Java
 * default: null for objects and boxed numbers, false for the two booleans.
 */
public class MatchDataCardBean extends BaseEntity {

    @ApiModelProperty(value = "比赛id")
    private String matchId;
    
    @ApiModelProperty(value = "主队id")
    private String homeTeamId;
    
    @ApiModelProperty(value = "客队id")
    private String guestTeamId;
    
    @ApiModelProperty(value = "客队icon")
    private String guestTeamPicUrl;
    
    @ApiModelProperty(value = "主队icon")
    private String homeTeamPicUrl;
    
    @ApiModelProperty(value = "主队名称")
    private String homeTeamName;
    
    @ApiModelProperty(value = "客队名称")
    private String guestTeamName;
    
    @ApiModelProperty(value = "比赛时间")
    private String matchTime;
    
    @ApiModelProperty(value = "赛事名称")
    private String leagueName;
    
    /**
     * The handicap is kept as display text and is never parsed here.
     */
    @ApiModelProperty(value = "盘口")
    private String pkStr;
    
    /**
     * The array has no fixed length here. The getter returns this same array, so a caller writing
     * into it changes the card.
     */
    @ApiModelProperty(value = "胜平负指数")
    private String[] oddsArray;
    
    /**
     * Nothing here checks that this array and oddsArray have the same length or the same order of
     * outcomes.
     */
    @ApiModelProperty(value = "胜平负初赔")
    private String[] startOddsArray;
    
    /**
     * This is a primitive boolean. A card built without calling setFocusOn therefore reads as
     * false, not as unknown.
     */
    @ApiModelProperty(value = "是否关注")
    private boolean focusOn;
    
    /**
     * Both round fields are strings. Comparing the current round with the total needs parsing
     * first, and nothing here ensures that either value is numeric.
     */
    @ApiModelProperty(value = "当前轮次")
    private String currentTurn;
    
    @ApiModelProperty(value = "该赛事总轮次")
    private String totalMatchTurn;
    
    @ApiModelProperty(value = "基本面")
    private String fundamentals;
    
    /**
     * This field starts the run of CardMatchDataBean topic blocks, which goes on to injuryData and
     * also includes teamPosibilityData. Each one is null until it is set.
     */
    @ApiModelProperty(value = "近期战绩")
    private CardMatchDataBean recentlyRecordData;
    
    @ApiModelProperty(value = "近六场赛果")
    private CardMatchDataBean recentlyResultData;
    
    @ApiModelProperty(value = "交战历史")
    private CardMatchDataBean historyFightData;
    
    @ApiModelProperty(value = "菠菜汪指数")
    private CardMatchDataBean numberData;
    
    @ApiModelProperty(value = "球队状态")
    private CardMatchDataBean teamStatusData;

    @ApiModelProperty(value = "主客队球队排名")
    private CardMatchDataBean teamRankData;
    
    @ApiModelProperty(value = "防守能力")
    private CardMatchDataBean guardData;
    
    @ApiModelProperty(value = "进攻能力")
    private CardMatchDataBean attackData;
    
    @ApiModelProperty(value = "关键球员")
    private CardMatchDataBean playerData;
    
    @ApiModelProperty(value = "伤停情况")
    private CardMatchDataBean injuryData;
    
    /**
     * Both feature lists are stored and returned by reference, with no copy. They are null, not
     * empty, when never set.
     */
    @ApiModelProperty(value = "客队特征数据列表")
    private List<String> guestFeatureList;
    
    @ApiModelProperty(value = "主队特征数据列表")
    private List<String> homeFeatureList;
    
    /**
     * The map is kept as the caller passed it. A null map and an empty map are different states,
     * and callers must handle both.
     */
    @ApiModelProperty(value = "此比赛有的功能点")
    private Map<String, String> functionMap;
    
    /**
     * This flag defaults to false, like focusOn.
     */
    @ApiModelProperty(value = "用户是否看过大数据报告")
    private boolean viewedReport;
    
    @ApiModelProperty(value = "大数据报告权限")
    private UserModelBean bigData;
    
    @ApiModelProperty(value = "球队战意")
    private CardMatchDataBean teamPosibilityData;
    
    @ApiModelProperty(value = "场次")
    private String session;
    
    /**
     * The week is a boxed Integer, so it can be null. Unboxing it into an int when it is unset
     * throws NullPointerException.
     */
    @ApiModelProperty(value = "周次")
    private Integer week;
    
    /**
     * This is the only field in the class without an ApiModelProperty annotation.
     */
    private String serialNum;
    
    /**
     * Because this is an Integer, an unset value is null, which lies outside the codes 3, 1, 0, -1
     * and -2 listed in the annotation. A check such as matchWin == 3 on a null value throws
     * NullPointerException when it unboxes.
     */
    @ApiModelProperty(value = "赢家 3为主胜 1为平 0为客胜 -1为未比赛 -2为比赛中")
    private Integer matchWin;

	/**
	 * The accessors below all follow one pattern. Getters return the stored reference and setters
	 * overwrite it, with no validation.
	 */
	public CardMatchDataBean getAttackData() {
		return attackData;
	}

	public UserModelBean getBigData() {
		return bigData;
	}

	public String getCurrentTurn() {
		return currentTurn;
	}

	public Map<String, String> getFunctionMap() {
		return functionMap;
	}

	public String getFundamentals() {
		return fundamentals;
	}

	public CardMatchDataBean getGuardData() {
		return guardData;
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

	public CardMatchDataBean getHistoryFightData() {
		return historyFightData;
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

	public CardMatchDataBean getInjuryData() {
		return injuryData;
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
	 * The boxed return value can be null. Assigning it to an int unboxes it and throws
	 * NullPointerException when no result was set.
	 */
	public Integer getMatchWin() {
		return matchWin;
	}

	public CardMatchDataBean getNumberData() {
		return numberData;
	}

	/**
	 * This returns the internal array itself, not a copy.
	 */
	public String[] getOddsArray() {
		return oddsArray;
	}

	public String getPkStr() {
		return pkStr;
	}

	public CardMatchDataBean getPlayerData() {
		return playerData;
	}

	public CardMatchDataBean getRecentlyRecordData() {
		return recentlyRecordData;
	}

	public CardMatchDataBean getRecentlyResultData() {
		return recentlyResultData;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public String getSession() {
		return session;
	}

	public String[] getStartOddsArray() {
		return startOddsArray;
	}

	public CardMatchDataBean getTeamPosibilityData() {
		return teamPosibilityData;
	}

	public CardMatchDataBean getTeamRankData() {
		return teamRankData;
	}

	public CardMatchDataBean getTeamStatusData() {
		return teamStatusData;
	}

	public String getTotalMatchTurn() {
		return totalMatchTurn;
	}

	public Integer getWeek() {
		return week;
	}

	/**
	 * A boolean getter uses the "is" prefix, so the bean property is named focusOn.
	 */
	public boolean isFocusOn() {
		return focusOn;
	}

	public boolean isViewedReport() {
		return viewedReport;
	}

	public void setAttackData(CardMatchDataBean attackData) {
		this.attackData = attackData;
	}

	public void setBigData(UserModelBean bigData) {
		this.bigData = bigData;
	}

	public void setCurrentTurn(String currentTurn) {
		this.currentTurn = currentTurn;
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

	public void setGuardData(CardMatchDataBean guardData) {
		this.guardData = guardData;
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

	public void setHistoryFightData(CardMatchDataBean historyFightData) {
		this.historyFightData = historyFightData;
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

	public void setInjuryData(CardMatchDataBean injuryData) {
		this.injuryData = injuryData;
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

	public void setMatchWin(Integer matchWin) {
		this.matchWin = matchWin;
	}

	public void setNumberData(CardMatchDataBean numberData) {
		this.numberData = numberData;
	}

	/**
	 * The array reference is stored as is. Later changes the caller makes to that array show up in
	 * the card.
	 */
	public void setOddsArray(String[] oddsArray) {
		this.oddsArray = oddsArray;
	}

	public void setPkStr(String pkStr) {
		this.pkStr = pkStr;
	}

	public void setPlayerData(CardMatchDataBean playerData) {
		this.playerData = playerData;
	}

	public void setRecentlyRecordData(CardMatchDataBean recentlyRecordData) {
		this.recentlyRecordData = recentlyRecordData;
	}

	public void setRecentlyResultData(CardMatchDataBean recentlyResultData) {
		this.recentlyResultData = recentlyResultData;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setStartOddsArray(String[] startOddsArray) {
		this.startOddsArray = startOddsArray;
	}

	public void setTeamPosibilityData(CardMatchDataBean teamPosibilityData) {
		this.teamPosibilityData = teamPosibilityData;
	}

	public void setTeamRankData(CardMatchDataBean teamRankData) {
		this.teamRankData = teamRankData;
	}

	public void setTeamStatusData(CardMatchDataBean teamStatusData) {
		this.teamStatusData = teamStatusData;
	}

	public void setTotalMatchTurn(String totalMatchTurn) {
		this.totalMatchTurn = totalMatchTurn;
	}

	public void setViewedReport(boolean viewedReport) {
		this.viewedReport = viewedReport;
	}

	public void setWeek(Integer week) {
		this.week = week;
	}
    
}
