/*
 * Response for the recent-fights panel of a match: each team's recent fight information, the two
 * teams' names, badge URLs and ids, and per-team red rates and win rates. Every value except the
 * two fight beans is a string, so rates arrive already formatted and ids are not parsed here.
 * Accessors are hand-written, one getter and one setter per field, with no logic between them.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchRecentTeamFightBean;

/**
 * @Classname MatchRecentFightResp
 * @Description 比赛详情周边-近期交战
 */
public class MatchRecentFightResp extends BaseResp {


    /**
     * homeFightBean and guestFightBean share MatchRecentTeamFightBean, so the same fields describe
     * either side.
     */
    @ApiModelProperty(value = "主队交战信息"  )
    private MatchRecentTeamFightBean homeFightBean;

    @ApiModelProperty(value = "客队交战信息"  )
    private MatchRecentTeamFightBean guestFightBean;

    @ApiModelProperty(value = "主队名称"  )
    private String homeName;

    @ApiModelProperty(value = "主队队标地址"  )
    private String homeImgUrl;

    /**
     * Holds the visiting team's name; the field and its accessors getGuestHome and setGuestHome
     * use the guestHome spelling, which callers must match.
     */
    @ApiModelProperty(value = "客队名称"  )
    private String guestHome;

    @ApiModelProperty(value = "客队队标地址"  )
    private String guestImgUrl;

    /**
     * Both team ids are strings; no numeric conversion or validation happens in this class.
     */
    @ApiModelProperty(value = "主队id"  )
    private String homeId;

    @ApiModelProperty(value = "客队id"  )
    private String guestId;

    /**
     * Red rates are strings, so any percentage formatting or rounding must be done before they are
     * set.
     */
    @ApiModelProperty(value = "主队红盘率"  )
    private String homeRedRate;

    @ApiModelProperty(value = "客队红盘率"  )
    private String guestRedRate;

    /**
     * Win rates follow the same string convention as the red rates above, one per team.
     */
    @ApiModelProperty(value = "主队胜率"  )
    private String homeShengRate;

    @ApiModelProperty(value = "客队胜率"  )
    private String guestShengRate;

    public MatchRecentTeamFightBean getHomeFightBean() {
        return homeFightBean;
    }

    public void setHomeFightBean(MatchRecentTeamFightBean homeFightBean) {
        this.homeFightBean = homeFightBean;
    }

    public MatchRecentTeamFightBean getGuestFightBean() {
        return guestFightBean;
    }

    public void setGuestFightBean(MatchRecentTeamFightBean guestFightBean) {
        this.guestFightBean = guestFightBean;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeImgUrl() {
        return homeImgUrl;
    }

    public void setHomeImgUrl(String homeImgUrl) {
        this.homeImgUrl = homeImgUrl;
    }

    /**
     * Returns the visiting team's name stored in guestHome.
     */
    public String getGuestHome() {
        return guestHome;
    }

    public void setGuestHome(String guestHome) {
        this.guestHome = guestHome;
    }

    public String getGuestImgUrl() {
        return guestImgUrl;
    }

    public void setGuestImgUrl(String guestImgUrl) {
        this.guestImgUrl = guestImgUrl;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getHomeRedRate() {
        return homeRedRate;
    }

    public void setHomeRedRate(String homeRedRate) {
        this.homeRedRate = homeRedRate;
    }

    public String getGuestRedRate() {
        return guestRedRate;
    }

    public void setGuestRedRate(String guestRedRate) {
        this.guestRedRate = guestRedRate;
    }

    public String getHomeShengRate() {
        return homeShengRate;
    }

    public void setHomeShengRate(String homeShengRate) {
        this.homeShengRate = homeShengRate;
    }

    public String getGuestShengRate() {
        return guestShengRate;
    }

    public void setGuestShengRate(String guestShengRate) {
        this.guestShengRate = guestShengRate;
    }
}
