/*
 * Carries the exchange-trading section of a match. It holds the total traded money, per-outcome
 * volumes and a list of MatchModelBiFaExchangeBean rows, each with a price, a volume and a profit
 * or loss. It also carries the odds string, the recommendation flags and the permission flag. It
 * extends ModelExcellentBaseBean, overrides the match-id and no-data accessors with local fields,
 * and reports item type 9.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;

import java.util.List;

public class MatchModelBiFaBean extends ModelExcellentBaseBean {
    /**
     * A long, so totals above the int range are kept; it is 0 when never set.
     */
    @ApiModelProperty("交易金额")
    private long exchangeMoney;
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负指数")
    private String oddsSPF;
    /**
     * Volumes here are Integer, while each exchange row holds a long exchangeNum, so the two views
     * of volume use different widths.
     */
    @ApiModelProperty("胜平负交易量")
    private List<Integer> spfArray;
    /**
     * Nothing ties the size of this list to spfArray; a null list passes through the setter
     * unchanged.
     */
    @ApiModelProperty("胜平负必发交易数组")
    private List<MatchModelBiFaExchangeBean> spfExchangeArray;
    @ApiModelProperty("【4.4.1后版本0820号后】胜平负推荐数组 1-推荐 0-不推荐 此数组为null则说明指数有问题，不展示这一项")
    private List<Integer> spfSuggestArray;
    /**
     * Defaults to false, so permission is off unless it is set explicitly.
     */
    @ApiModelProperty("【4.4.1后版本0820号后】是否有权限看当前比赛的推荐")
    private boolean hasPermission;
    @ApiModelProperty("是否没数据")
    private boolean noData;
    @ApiModelProperty("比赛id")
    private String matchId;
    private MatchTeamBean matchTeamBean;

    public long getExchangeMoney() {
        return exchangeMoney;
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

    public List<Integer> getSpfArray() {
        return spfArray;
    }

    public List<MatchModelBiFaExchangeBean> getSpfExchangeArray() {
        return spfExchangeArray;
    }

    public List<Integer> getSpfSuggestArray() {
        return spfSuggestArray;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }

    /**
     * Reads this class's own noData field, which is false until setNoData is called.
     */
    @Override
    public boolean isNoData() {
        return noData;
    }

    public void setExchangeMoney(long exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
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

    public void setSpfArray(List<Integer> spfArray) {
        this.spfArray = spfArray;
    }

    /**
     * Stores the caller's list reference, so rows added to that list later appear through
     * getSpfExchangeArray.
     */
    public void setSpfExchangeArray(List<MatchModelBiFaExchangeBean> spfExchangeArray) {
        this.spfExchangeArray = spfExchangeArray;
    }

    public void setSpfSuggestArray(List<Integer> spfSuggestArray) {
        this.spfSuggestArray = spfSuggestArray;
    }

    /**
     * Returns the constant 9 regardless of field contents.
     */
    @Override
    public int getItemType() {
        return 9;
    }
}
