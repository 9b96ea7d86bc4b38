package com.hx.sports.ui.game.detail_v3;

import com.hx.sports.ui.base.BaseView;

/**
 * Request side of the match detail data screen: each load* method requests one data section,
 * and GameDetailPresenterImpl hands the answer to the attached GameDetailPresenter.
 */
public interface GameDetailView extends BaseView<GameDetailPresenter> {

    void loadHistoryFights(String matchId, Integer sameHomeGuest);

    void loadRecentFights(String matchId, Integer sameHomeGuest, Integer sameLeague);

    void loadDataContrast(String matchId, boolean sameHomeVisit);

    void loadSbOdds(String matchId);

    void loadSameHandicap(String matchId);

    void loadTechnicalStatistics(String matchId);

    void loadLeagueRank(String matchId);

    void loadLeagueHandicap(String matchId);

    void loadLayOffList(String matchId);

    public void loadFutureMatches(String matchId);

}
