/*
 * Holds the status analysis for one match: a MatchModelTeamStatusBean for each side, the match id
 * and a noData flag, with plain accessors and no logic linking them.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 模型状态数据
 */
public class MatchModelStatusBean extends BaseEntity {

    /**
     * The guest and home entries are independent; nothing checks that both are present or that
     * they describe this matchId.
     */
    @ApiModelProperty("客队交战数据列表")
    private MatchModelTeamStatusBean guestTeamStatusDto;

    @ApiModelProperty("主队交战数据列表")
    private MatchModelTeamStatusBean homeTeamStatusDto;

    @ApiModelProperty("比赛id")
    private String matchId;

    /**
     * A primitive flag that reads false until set, regardless of whether either team entry is
     * null.
     */
    @ApiModelProperty("是否没数据")
    private boolean noData;


    public MatchModelTeamStatusBean getGuestTeamStatusDto() {
        return guestTeamStatusDto;
    }

    public MatchModelTeamStatusBean getHomeTeamStatusDto() {
        return homeTeamStatusDto;
    }

    public String getMatchId() {
        return matchId;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setGuestTeamStatusDto(MatchModelTeamStatusBean guestTeamStatusDto) {
        this.guestTeamStatusDto = guestTeamStatusDto;
    }

    public void setHomeTeamStatusDto(MatchModelTeamStatusBean homeTeamStatusDto) {
        this.homeTeamStatusDto = homeTeamStatusDto;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
