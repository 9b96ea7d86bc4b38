/*
 * Carries one match's bookmaker analysis for the API. It holds Kelly values and variances at
 * opening and current odds, dispersion values with average odds, opening and current return
 * ratios, and two hint texts. It also carries the win/draw/loss odds string, the recommendation
 * flags and the permission flag. It extends ModelExcellentBaseBean and overrides the match-id and
 * no-data accessors with fields of its own. It reports its kind through getItemType as the fixed
 * value 3, while MatchModelBiFaBean and MatchModelColdBean in this package return 9 and 6.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;

import java.util.List;

public class MatchModelBankerBean extends ModelExcellentBaseBean {

    /**
     * A primitive int that defaults to 0, so a bean where setCompanyNum was never called cannot be
     * told apart from one with zero companies.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】公司个数")
    private int companyNum;
    /**
     * Typed as List<Number> so integer and decimal values can share a list; nothing here checks
     * its length against the current list or the variance lists.
     */
    @ApiModelProperty("初赔凯利")
    private List<Number> kstartOddsArray;
    @ApiModelProperty("即时凯利")
    private List<Number> kendOddsArray;
    @ApiModelProperty("初赔方差")
    private List<Number> kstartVarianceArray;
    @ApiModelProperty("即时方差")
    private List<Number> kendVarianceArray;
    @ApiModelProperty("离散提示文字")
    private String disperseHintStr;
    /**
     * Defaults to false, so a freshly built bean claims to have data until setNoData(true) is
     * called.
     */
    @ApiModelProperty("是否没数据")
    private boolean noData;
    @ApiModelProperty("比赛id")
    private String matchId;
    @ApiModelProperty("凯利分析：即时返还率")
    private Double nowReturnRatio;
    @ApiModelProperty("凯利分析：初赔返还率")
    private Double startReturnRatio;
    @ApiModelProperty("离散分析：胜平负离散值")
    private List<Number> discreteArray;
    @ApiModelProperty("离散分析：胜平负平均指数")
    private List<Number> avArray;
    @ApiModelProperty("凯利提示文字")
    private String khintStr;
    /**
     * The only field here without an ApiModelProperty label.
     */
    private MatchTeamBean matchTeamBean;
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负指数")
    private String oddsSPF;
    /**
     * Nothing in this class checks that its length matches the outcomes in oddsSPF; whatever the
     * setter receives, null included, is returned unchanged.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负推荐数组 1-推荐 0-不推荐 此数组为null则说明指数有问题，不展示这一项")
    private List<Integer> spfSuggestArray;
    /**
     * Primitive boolean that defaults to false, so permission is off unless setHasPermission(true)
     * is called.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】是否有权限看当前比赛的推荐")
    private boolean hasPermission;

    public List<Number> getAvArray() {
        return avArray;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public List<Number> getDiscreteArray() {
        return discreteArray;
    }

    public String getDisperseHintStr() {
        return disperseHintStr;
    }

    public List<Number> getKendOddsArray() {
        return kendOddsArray;
    }

    public List<Number> getKendVarianceArray() {
        return kendVarianceArray;
    }

    public String getKhintStr() {
        return khintStr;
    }

    public List<Number> getKstartOddsArray() {
        return kstartOddsArray;
    }

    public List<Number> getKstartVarianceArray() {
        return kstartVarianceArray;
    }

    /**
     * Reads this class's own matchId field, so the value is visible only after setMatchId has been
     * called on this object.
     */
    @Override
    public String getMatchId() {
        return matchId;
    }

    public MatchTeamBean getMatchTeamBean() {
        return matchTeamBean;
    }

    public Double getNowReturnRatio() {
        return nowReturnRatio;
    }

    public String getOddsSPF() {
        return oddsSPF;
    }

    public List<Integer> getSpfSuggestArray() {
        return spfSuggestArray;
    }

    public Double getStartReturnRatio() {
        return startReturnRatio;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    @Override
    public boolean isNoData() {
        return noData;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * the list show through getAvArray.
     */
    public void setAvArray(List<Number> avArray) {
        this.avArray = avArray;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public void setDiscreteArray(List<Number> discreteArray) {
        this.discreteArray = discreteArray;
    }

    public void setDisperseHintStr(String disperseHintStr) {
        this.disperseHintStr = disperseHintStr;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setKendOddsArray(List<Number> kendOddsArray) {
        this.kendOddsArray = kendOddsArray;
    }

    public void setKendVarianceArray(List<Number> kendVarianceArray) {
        this.kendVarianceArray = kendVarianceArray;
    }

    public void setKhintStr(String khintStr) {
        this.khintStr = khintStr;
    }

    public void setKstartOddsArray(List<Number> kstartOddsArray) {
        this.kstartOddsArray = kstartOddsArray;
    }

    public void setKstartVarianceArray(List<Number> kstartVarianceArray) {
        this.kstartVarianceArray = kstartVarianceArray;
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

    public void setNowReturnRatio(Double nowReturnRatio) {
        this.nowReturnRatio = nowReturnRatio;
    }

    public void setOddsSPF(String oddsSPF) {
        this.oddsSPF = oddsSPF;
    }

    public void setSpfSuggestArray(List<Integer> spfSuggestArray) {
        this.spfSuggestArray = spfSuggestArray;
    }

    public void setStartReturnRatio(Double startReturnRatio) {
        this.startReturnRatio = startReturnRatio;
    }

    /**
     * Returns the constant 3 whatever the fields hold.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
