/*
 * Holds the home and guest team names and badge image URLs, together with two lists of
 * MatchFightBean records: one for the home side and one for the visiting side. All are plain
 * fields read and written through getters and setters, with nothing derived.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchFightBean;

import java.util.List;

public class MatchSameHandicapResp extends BaseResp {

    public String getGuestImgUrl() {
        return guestImgUrl;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getHomeImgUrl() {
        return homeImgUrl;
    }

    public List<MatchFightBean> getHomeList() {
        return homeList;
    }

    public String getHomeName() {
        return homeName;
    }

    public List<MatchFightBean> getVisitList() {
        return visitList;
    }

    public void setGuestImgUrl(String guestImgUrl) {
        this.guestImgUrl = guestImgUrl;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setHomeImgUrl(String homeImgUrl) {
        this.homeImgUrl = homeImgUrl;
    }

    public void setHomeList(List<MatchFightBean> homeList) {
        this.homeList = homeList;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setVisitList(List<MatchFightBean> visitList) {
        this.visitList = visitList;
    }

    @ApiModelProperty("主队队标地址")
    private String homeImgUrl;

  
    @ApiModelProperty("主队名称")
    private String homeName;

    @ApiModelProperty("客队对标地址")
    private String guestImgUrl;

    @ApiModelProperty("客队名称")
    private String guestName;

    /**
     * These two lists carry no ApiModelProperty annotation and start as null. A caller reading
     * getHomeList or getVisitList must expect null when the matching setter was never called.
     */
    private List<MatchFightBean> homeList;
    private List<MatchFightBean> visitList;
}
