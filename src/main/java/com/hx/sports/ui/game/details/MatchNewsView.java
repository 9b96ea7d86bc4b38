package com.hx.sports.ui.game.details;

import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.ui.base.BasePresenter;

/**
 * Receives the news page loaded by MatchNewsPresenter and shows it.
 */
public interface MatchNewsView extends BasePresenter<MatchNewsPresenter> {

    /**
     * 显示比赛资讯
     */
    void showMatchNews(MatchNewsListResp model);

    /**
     * The news page could not be loaded.
     */
    void showMatchNewsError();

}
