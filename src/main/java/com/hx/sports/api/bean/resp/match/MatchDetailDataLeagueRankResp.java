/*
 * Puts each team's identity (id, name, badge image address) beside that team's
 * MatchDataLeagueRankBean league-rank data for one match. The home and guest sides are filled
 * through separate setters. Nothing in the class links a rank bean to its team id, so the caller
 * must keep the pairing consistent.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchDataLeagueRankBean;

public class MatchDetailDataLeagueRankResp extends BaseResp {
    /**
     * Home fields carry the home prefix and guest fields the guest prefix. Swapping a pair in a
     * setter call would show one team's data under the other's name.
     */
    @ApiModelProperty(value = "主队id")
    private String homeId;
    @ApiModelProperty(value = "主队名称")
    private String homeName;
    @ApiModelProperty(value = "主队队标地址")
    private String homeImgUrl;
    @ApiModelProperty(value = "客队id")
    private String guestId;
    @ApiModelProperty(value = "客队名称")
    private String guestName;
    @ApiModelProperty(value = "客队队标地址")
    private String guestImgUrl;

    /**
     * Holds the home team's rank data. It is expected to belong to homeId, but no check enforces
     * this.
     */
    private MatchDataLeagueRankBean homeRankBean;

    /**
     * Holds the guest team's rank data, which likewise relies on the caller to match guestId.
     */
    private MatchDataLeagueRankBean guestRankBean;

    public String getGuestId() {
        return guestId;
    }

    public String getGuestImgUrl() {
        return guestImgUrl;
    }

    public String getGuestName() {
        return guestName;
    }

    public MatchDataLeagueRankBean getGuestRankBean() {
        return guestRankBean;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeImgUrl() {
        return homeImgUrl;
    }

    public String getHomeName() {
        return homeName;
    }

    public MatchDataLeagueRankBean getHomeRankBean() {
        return homeRankBean;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setGuestImgUrl(String guestImgUrl) {
        this.guestImgUrl = guestImgUrl;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setGuestRankBean(MatchDataLeagueRankBean guestRankBean) {
        this.guestRankBean = guestRankBean;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeImgUrl(String homeImgUrl) {
        this.homeImgUrl = homeImgUrl;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeRankBean(MatchDataLeagueRankBean homeRankBean) {
        this.homeRankBean = homeRankBean;
    }
}
