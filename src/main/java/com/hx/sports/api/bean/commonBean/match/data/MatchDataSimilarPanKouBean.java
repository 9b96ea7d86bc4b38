/*
 * Pairs two MatchDataSimilarTeamPKBean objects, one for the guest team and one for the home team,
 * with plain accessors and no logic.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.BaseEntity;

public class MatchDataSimilarPanKouBean extends BaseEntity {
    /**
     * Both fields share one type and neither is annotated, so callers must take care not to swap
     * guest and home.
     */
    private MatchDataSimilarTeamPKBean guestPkHistoryDto;
    private MatchDataSimilarTeamPKBean homePkHistoryDto;

    public MatchDataSimilarTeamPKBean getGuestPkHistoryDto() {
        return guestPkHistoryDto;
    }

    public MatchDataSimilarTeamPKBean getHomePkHistoryDto() {
        return homePkHistoryDto;
    }

    public void setGuestPkHistoryDto(MatchDataSimilarTeamPKBean guestPkHistoryDto) {
        this.guestPkHistoryDto = guestPkHistoryDto;
    }

    public void setHomePkHistoryDto(MatchDataSimilarTeamPKBean homePkHistoryDto) {
        this.homePkHistoryDto = homePkHistoryDto;
    }

}
