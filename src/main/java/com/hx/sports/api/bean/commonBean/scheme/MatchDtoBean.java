/*
 * Carries the basic display data of one match: team names and badge URLs, league name, match time
 * and match id, all as strings, with plain getters and setters and no derived values.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * Its seven fields share names and String types with seven of MatchBean's fields.
 */
public class MatchDtoBean extends BaseEntity {

    @ApiModelProperty(value = "主队名称")
    private String homeName;

    @ApiModelProperty(value = "客队名称")
    private String guestName;

    @ApiModelProperty(value = "赛事名称")
    private String leagueName;

    @ApiModelProperty(value = "主队队标")
    private String homePicUrl;

    @ApiModelProperty(value = "客队队标")
    private String guestPicUrl;

    /**
     * Held as text; no parsing or format check happens here.
     */
    @ApiModelProperty(value = "比赛时间")
    private String matchTime;

    @ApiModelProperty(value = "比赛id")
    private String matchId;

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public void setGuestPicUrl(String guestPicUrl) {
        this.guestPicUrl = guestPicUrl;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomePicUrl() {
        return homePicUrl;
    }

    public void setHomePicUrl(String homePicUrl) {
        this.homePicUrl = homePicUrl;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
