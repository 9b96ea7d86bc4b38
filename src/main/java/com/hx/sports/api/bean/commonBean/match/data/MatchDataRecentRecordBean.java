/*
 * Pairs the recent-record data of the two teams in a match, one MatchDataRecentRecordTeamBean per
 * side, with plain accessors and no logic.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchDataRecentRecordBean extends BaseEntity {
    /**
     * Both fields share one type, so swapped guest and home setter calls still compile; each must
     * be given the matching team's data.
     */
    @ApiModelProperty(value = "客队交战数据")
    private MatchDataRecentRecordTeamBean guestRecentRecordDto;
    @ApiModelProperty(value = "主队交战数据")
    private MatchDataRecentRecordTeamBean homeRecentRecordDto;

    public MatchDataRecentRecordTeamBean getGuestRecentRecordDto() {
        return guestRecentRecordDto;
    }

    public MatchDataRecentRecordTeamBean getHomeRecentRecordDto() {
        return homeRecentRecordDto;
    }

    public void setGuestRecentRecordDto(MatchDataRecentRecordTeamBean guestRecentRecordDto) {
        this.guestRecentRecordDto = guestRecentRecordDto;
    }

    public void setHomeRecentRecordDto(MatchDataRecentRecordTeamBean homeRecentRecordDto) {
        this.homeRecentRecordDto = homeRecentRecordDto;
    }
}
