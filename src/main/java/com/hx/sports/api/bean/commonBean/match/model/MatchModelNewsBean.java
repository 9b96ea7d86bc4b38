/*
 * Groups pre-match news for one match: each side's name and its list of MatchModelTeamTipBean
 * entries, a count of VIP-only tips, and a noData flag. The class only stores what it is given,
 * and the getters return the same list references that were set, so a caller that changes a
 * returned list changes this bean's content.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchModelNewsBean extends BaseEntity {

    @ApiModelProperty("客队名称")
    private String guestTeamName;

    @ApiModelProperty("客队情报列表")
    private List<MatchModelTeamTipBean> guestTeamTipDtoList;

    @ApiModelProperty("主队名称")
    private String homeTeamName;

    @ApiModelProperty("主队情报列表")
    private List<MatchModelTeamTipBean> homeTeamTipDtoList;

    @ApiModelProperty("比赛id")
    private String matchId;

    @ApiModelProperty("是否没数据")
    private boolean noData;

    /**
     * The count is a String, not a number, so callers that need to compare or add it must parse
     * it; nothing here checks it against the number of tips in either list.
     */
    @ApiModelProperty("vip专属情报条数")
    private String vipTipNum;

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public List<MatchModelTeamTipBean> getGuestTeamTipDtoList() {
        return guestTeamTipDtoList;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public List<MatchModelTeamTipBean> getHomeTeamTipDtoList() {
        return homeTeamTipDtoList;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getVipTipNum() {
        return vipTipNum;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setGuestTeamTipDtoList(List<MatchModelTeamTipBean> guestTeamTipDtoList) {
        this.guestTeamTipDtoList = guestTeamTipDtoList;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamTipDtoList(List<MatchModelTeamTipBean> homeTeamTipDtoList) {
        this.homeTeamTipDtoList = homeTeamTipDtoList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public void setVipTipNum(String vipTipNum) {
        this.vipTipNum = vipTipNum;
    }

}
