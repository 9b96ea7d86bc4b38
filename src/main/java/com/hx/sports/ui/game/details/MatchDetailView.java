package com.hx.sports.ui.game.details;

import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.ui.base.BaseView;

/**
 * The view side of match detail. showSupportResult reports the support outcome as an int.
 */
public interface MatchDetailView extends BaseView<MatchDetailPresenter> {
    void showMatchInfo(String matchId, boolean reload,MatchListBean matchListBean,MatchSupportBean supportBean);
    void showSupportResult(String matchId, int success);
    void showError(String tip);
}
