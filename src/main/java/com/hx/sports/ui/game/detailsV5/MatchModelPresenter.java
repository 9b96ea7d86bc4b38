/*
 * Declares one loader per match-model section, each taking a match id; MatchModelPresenterImpl
 * implements them and sends the results to the attached MatchModelView.
 */
package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.ui.base.BaseView;

public interface MatchModelPresenter extends BaseView<MatchModelView> {

    void loadNews(String matchId);

    void loadColdData(String matchId);

    void loadOddsWaveData(String matchId);

    void loadFakeBallData(String matchId);

    void loadBiFaData(String matchId);

    void loadBasicData(String matchId);

    void loadStatusData(String matchId);

    void loadCaiMinData(String matchId);

    void loadBankerData(String matchId);
}
