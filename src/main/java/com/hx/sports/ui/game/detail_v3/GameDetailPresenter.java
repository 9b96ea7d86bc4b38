/*
 * Declares the display side of the match detail data screen. Each show* method takes the response
 * type of one data section, and the remaining methods set loading, refresh and history toggle
 * state. The interface is paired with GameDetailView through BasePresenter's type parameter.
 */
package com.hx.sports.ui.game.detail_v3;

import com.hx.sports.api.bean.resp.match.MatchDataContrastResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataSBResp;
import com.hx.sports.api.bean.resp.match.MatchFutureListResp;
import com.hx.sports.api.bean.resp.match.MatchHistoryFightResp;
import com.hx.sports.api.bean.resp.match.MatchLayOffListResp;
import com.hx.sports.api.bean.resp.match.MatchLeagueHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchRecentFightResp;
import com.hx.sports.api.bean.resp.match.MatchSameHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchTechnologyStatisticsResp;
import com.hx.sports.ui.base.BasePresenter;

public interface GameDetailPresenter extends BasePresenter<GameDetailView> {

    public void setHistoryRectangleState(boolean checked);

    /**
     * Takes a flag, so it can both show and hide the loading state, unlike the argument-free
     * showLoading below.
     */
    public void setLoading(boolean show);

    /**
     * Takes two independent flags: whether a refresh is in progress and whether more data can
     * still be loaded.
     */
    public void setRefreshState(boolean refresh, boolean hasMore);

    public void showFutureMatches(MatchFutureListResp futureListResp);

    public void showDataContrast(MatchDataContrastResp resp);

    public void showHistoryFights(MatchHistoryFightResp resp);

    public void showLoading();

    public void showLayOffList(MatchLayOffListResp resp);

    public void showLeagueHandicap(MatchLeagueHandicapResp resp);

    public void showLeagueRank(MatchDetailDataLeagueRankResp resp);

    public void showSameHandicap(MatchSameHandicapResp resp);

    public void showRecentFights(MatchRecentFightResp resp);

    public void showSbData(MatchDetailDataSBResp resp);

    public void showTechnologyStatistics(MatchTechnologyStatisticsResp resp);

}
