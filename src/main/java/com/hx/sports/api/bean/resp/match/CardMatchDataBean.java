/*
 * Holds one row of home-versus-guest comparison for a match card: a key naming which aspect the
 * row covers, a display name, and one CardMatchObjBean for each side. The public constants list
 * string values the key field can take, but the setter accepts any string and nothing here checks
 * it against them.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class CardMatchDataBean extends BaseEntity {

    public static final String keyPlayerData = "playerData";
    public static final String keyInjuryData = "injuryData";
    public static final String keyNumberData = "numberData";
    public static final String keyTeamStatusData = "teamStatusData";
    public static final String keyTeamPosibilityData = "teamPosibilityData";
    public static final String keyTeamRankData = "teamRankData";
    public static final String keyAttackData = "attackData";
    public static final String keyGuardData = "guardData";
    /**
     * The constant's name and its value differ, so compare against the value "recentlyResultData".
     * That value matches the field recentlyResultData in MatchCardBean, just as keyNumberData
     * matches numberData there.
     */
    public static final String keyRecentlySixData = "recentlyResultData";

    public static final String keyHistoryFightData = "historyFightData";
    public static final String keyRecentlyRecordData = "recentlyRecordData";


    @ApiModelProperty(value = "客队数据")
    private CardMatchObjBean guestData;
    @ApiModelProperty(value = "主队数据")
    private CardMatchObjBean homeData;
    @ApiModelProperty(value = "key-对应哪个方面，对应xml的配置")
    private String key;
    @ApiModelProperty(value = "key显示对应的文字")
    private String name;

    public CardMatchObjBean getGuestData() {
        return guestData;
    }

    public CardMatchObjBean getHomeData() {
        return homeData;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setGuestData(CardMatchObjBean guestData) {
        this.guestData = guestData;
    }

    public void setHomeData(CardMatchObjBean homeData) {
        this.homeData = homeData;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
