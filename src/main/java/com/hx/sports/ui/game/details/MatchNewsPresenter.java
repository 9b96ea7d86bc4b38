/*
 * Contract for loading a match's news list page by page and reporting that an item was listened
 * to.
 */
package com.hx.sports.ui.game.details;

import com.hx.sports.ui.base.BaseView;

public interface MatchNewsPresenter extends BaseView<MatchNewsView> {

    /**
     * 加载资讯列表
     *
     * @param matchId 比赛ID
     */
    void loadMatchNews(String matchId, int from);

    /**
     * 上报听过
     */
    void listenVoice(String objId);
}
