package com.hx.sports.ui.model;

import com.hx.sports.ui.base.BaseView;

/**
 * Loads one model's match list for a date and hands it to its ModelListPresenter.
 */
public interface ModelListView extends BaseView<ModelListPresenter> {

    void loadOddsWaveMatches(String date);

    void loadBankerMatches(String date);

    void loadColdMatches(String date);

    void loadBiFaMatches(String date);
}
