/*
 * Carries the odds-wave model result for one match: the odds company, wave feature text, IOFM
 * screening lists, the most similar past match with its teams and result, and a win-draw-loss
 * suggestion gated by hasPermission. It extends ModelExcellentBaseBean, overriding its matchId and
 * noData accessors with its own fields, and getItemType returns the fixed value 4 whatever the
 * fields hold. No method reads another field, so consistency depends on the code that fills the
 * bean.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;

import java.util.List;

public class MatchModelOddsWaveBean extends ModelExcellentBaseBean {

    @ApiModelProperty("")
    private UserModelBean allAnalysis;

    @ApiModelProperty("公司名称")
    private String companyName;

    /**
     * Values are semicolon-separated, so a value like 30;25;46 splits on ';' into three entries;
     * the field stays a single String and nothing here parses it.
     */
    @ApiModelProperty("符合IOFM筛查范围 格式:30;25;46")
    private String dataIOFM;

    @ApiModelProperty("符合IOFM Top10 格式:30;25;46")
    private String dataIOFMTop10;

    @ApiModelProperty("波动特征")
    private String featureStr;

    /**
     * A primitive boolean, so a bean that never had it set reports no permission.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】是否有权限看当前比赛的推荐")
    private boolean hasPermission;

    /**
     * Boxed Integer, so unlike the int fields it can be null when no count is known.
     */
    @ApiModelProperty("比赛场次")
    private Integer matchCount;

    @ApiModelProperty("比赛id")
    private String matchId;

    @ApiModelProperty("")
    private MatchTeamBean matchTeamBean;

    /**
     * The int default 0 is the away-win code, so an unset result reads as an away win; producers
     * must set -1 or -2 explicitly for unplayed or live matches.
     */
    @ApiModelProperty("最相似比赛结果 3为主胜 1为平 0为客胜 -1为未比赛 -2为比赛中")
    private int matchWin;

    @ApiModelProperty("【4.4.1后版本0820号后】胜平负指数")
    private String oddsSPF;

    @ApiModelProperty("是否没数据")
    private boolean noData;

    @ApiModelProperty("最相似比赛客队id")
    private String sameGuestTeamId;

    @ApiModelProperty("最相似比赛客队名称")
    private String sameGuestTeamName;

    @ApiModelProperty("最相似比赛主队id")
    private String sameHomeTeamId;

    @ApiModelProperty("最相似比赛主队名称")
    private String sameHomeTeamName;

    /**
     * Null is itself the signal that this row is hidden, so it should not be swapped for an empty
     * list; each present entry is 1 or 0 for one outcome.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负推荐数组 1-推荐 0-不推荐 此数组为null则说明指数有问题，不展示这一项")
    private List<Integer> spfSuggestArray;

    @ApiModelProperty("菠菜汪建议")
    private String suggest;

    public UserModelBean getAllAnalysis() {
        return allAnalysis;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDataIOFM() {
        return dataIOFM;
    }

    public String getDataIOFMTop10() {
        return dataIOFMTop10;
    }

    public String getFeatureStr() {
        return featureStr;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    /**
     * Returns this class's own field, and setMatchId below writes the same field, so the pair
     * stays consistent whichever type the caller holds.
     */
    @Override
    public String getMatchId() {
        return matchId;
    }

    public MatchTeamBean getMatchTeamBean() {
        return matchTeamBean;
    }

    public int getMatchWin() {
        return matchWin;
    }

    public String getOddsSPF() {
        return oddsSPF;
    }

    public String getSameGuestTeamId() {
        return sameGuestTeamId;
    }

    public String getSameGuestTeamName() {
        return sameGuestTeamName;
    }

    public String getSameHomeTeamId() {
        return sameHomeTeamId;
    }

    public String getSameHomeTeamName() {
        return sameHomeTeamName;
    }

    public List<Integer> getSpfSuggestArray() {
        return spfSuggestArray;
    }

    public String getSuggest() {
        return suggest;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    @Override
    public boolean isNoData() {
        return noData;
    }

    public void setAllAnalysis(UserModelBean allAnalysis) {
        this.allAnalysis = allAnalysis;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDataIOFM(String dataIOFM) {
        this.dataIOFM = dataIOFM;
    }

    public void setDataIOFMTop10(String dataIOFMTop10) {
        this.dataIOFMTop10 = dataIOFMTop10;
    }

    public void setFeatureStr(String featureStr) {
        this.featureStr = featureStr;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setMatchCount(Integer matchCount) {
        this.matchCount = matchCount;
    }

    @Override
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTeamBean(MatchTeamBean matchTeamBean) {
        this.matchTeamBean = matchTeamBean;
    }

    public void setMatchWin(int matchWin) {
        this.matchWin = matchWin;
    }

    @Override
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setOddsSPF(String oddsSPF) {
        this.oddsSPF = oddsSPF;
    }

    public void setSameGuestTeamId(String sameGuestTeamId) {
        this.sameGuestTeamId = sameGuestTeamId;
    }

    public void setSameGuestTeamName(String sameGuestTeamName) {
        this.sameGuestTeamName = sameGuestTeamName;
    }

    public void setSameHomeTeamId(String sameHomeTeamId) {
        this.sameHomeTeamId = sameHomeTeamId;
    }

    public void setSameHomeTeamName(String sameHomeTeamName) {
        this.sameHomeTeamName = sameHomeTeamName;
    }

    public void setSpfSuggestArray(List<Integer> spfSuggestArray) {
        this.spfSuggestArray = spfSuggestArray;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    /**
     * Returns the constant 4 for every instance, independent of noData or any other field;
     * changing it changes what every caller of the supertype method sees for this bean.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
