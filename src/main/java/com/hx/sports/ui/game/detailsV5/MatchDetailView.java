package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.ui.base.BaseView;

/**
 * description： 比赛详情
 */

public interface MatchDetailView extends BaseView<MatchDetailPresenter> {
    /**
     * Requests, one match data section per method, each for the given match id; the answer goes
     * to the attached MatchDetailPresenter.
     */
    void loadHistoryFights(String matchId);

    void loadRecentRecords(String matchId, int sameHomeGuest);

    void loadTechStatistics(String matchId);

    void loadSimilarPanKou(String matchId);

    void loadPlayerStatus(String matchId);

    void loadCard(String matchId);

    void loadFutureMatches(String matchId);

    void loadLeagueRank(String matchId);
}
