/*
 * Holds one match's fake-ball data: its id, a MatchModelTeamFakeBallBean for each side, and a
 * noData flag, all set and read through plain accessors with no checks between them.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchModelFakeBallBean extends BaseEntity {

    private MatchModelTeamFakeBallBean guestFakeBallDto;

    private MatchModelTeamFakeBallBean homeFakeBallDto;
    private String matchId;
    /**
     * A primitive flag, so it reads false until setNoData(true) is called, even when both team
     * entries are still null.
     */
    @ApiModelProperty("是否没数据")
    private boolean noData;

    public MatchModelTeamFakeBallBean getGuestFakeBallDto() {
        return guestFakeBallDto;
    }

    public MatchModelTeamFakeBallBean getHomeFakeBallDto() {
        return homeFakeBallDto;
    }

    public String getMatchId() {
        return matchId;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setGuestFakeBallDto(MatchModelTeamFakeBallBean guestFakeBallDto) {
        this.guestFakeBallDto = guestFakeBallDto;
    }

    public void setHomeFakeBallDto(MatchModelTeamFakeBallBean homeFakeBallDto) {
        this.homeFakeBallDto = homeFakeBallDto;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
