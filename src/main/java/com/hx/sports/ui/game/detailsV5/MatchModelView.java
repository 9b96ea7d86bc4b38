/*
 * Receives the match-model sections loaded by MatchModelPresenterImpl, with one show method per
 * response type, all called on the Android main thread.
 */
package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.api.bean.resp.match.model.MatchModelBankerResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBasicDataResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelCaiMinResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelFakeBallResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelNewsResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelStatusResp;
import com.hx.sports.ui.base.BasePresenter;

public interface MatchModelView extends BasePresenter<MatchModelPresenter> {

    /**
     * Called after each show method and also alone after a failed load, so it fires once for each
     * request that yields data or fails.
     */
    void onLoadFinished();

    /**
     * The presenter passes the response straight through without inspecting it.
     */
    void showNews(MatchModelNewsResp resp);

    void showCold(MatchModelColdResp resp);

    void showOddsWave(MatchModelOddsWaveResp resp);

    void showFakeBall(MatchModelFakeBallResp resp);

    void showBiFa(MatchModelBiFaResp resp);

    void showBasicData(MatchModelBasicDataResp resp);

    void showStatus(MatchModelStatusResp resp);

    void showCaiMin(MatchModelCaiMinResp resp);

    void showBanker(MatchModelBankerResp resp);
}
