/*
 * Defines the presenter side of the model match list. loadMatches starts loading, and four show
 * methods each take one model's response type. They match the four per-model load methods that
 * ModelListView exposes for a date.
 */
package com.hx.sports.ui.model;

import com.hx.sports.api.bean.resp.match.model.MatchModelBankerMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveMatchListResp;
import com.hx.sports.ui.base.BasePresenter;

public interface ModelListPresenter extends BasePresenter<ModelListView> {

    void loadMatches();

    void showOddsWaveMatches(MatchModelOddsWaveMatchListResp resp);

    void showColdMatches(MatchModelColdMatchListResp resp);

    void showBankerMatches(MatchModelBankerMatchListResp resp);

    void showBiFaMatches(MatchModelBiFaMatchListResp resp);
}
