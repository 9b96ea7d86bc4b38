package com.hx.sports.ui.model;

import com.hx.sports.ui.base.BaseView;

/**
 * Receives title, description, share text and tab name from its ModelListPresenter.
 */
public interface ModelListView extends BaseView<ModelListPresenter> {

    void setTitle(String title);

    void setDescription(String description);

    void setShareText(String text);

    void setTabName(String tabName);
}
