package com.hx.sports.ui.game.details;

import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.ui.base.BaseView;

/**
 * The request side of match detail: supportMatch, loadMatchDetail and favoriteMatch (follow or
 * unfollow) send one request each; the answer goes to the attached MatchDetailPresenter.
 */
public interface MatchDetailView extends BaseView<MatchDetailPresenter> {
    void favoriteMatch(String matchId, boolean focusOn, MatchListBean matchListBean, MatchSupportBean matchSupportBean);
    void supportMatch(String matchId, int type);
    void loadMatchDetail(String matchId);
}
