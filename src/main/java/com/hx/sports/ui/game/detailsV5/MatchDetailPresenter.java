package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.api.bean.resp.match.data.MatchDataCardResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataFutureMatchResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataHistoryFightResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataPlayerStatusResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataRecentRecordResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataSimilarPanKouResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataTechnoloryStatisicsResp;
import com.hx.sports.ui.base.BasePresenter;

/**
 * Presenter for the match detail screen. onLoadFinished follows each request. Each show* method
 * takes the response for one data section, and showFutureMatches receives its response under the
 * name matchRank.
 */
public interface MatchDetailPresenter extends BasePresenter<MatchDetailView> {
    void onLoadFinished();

    void showHistoryFights(MatchDataHistoryFightResp matchHis);

    void showTechStatistics(MatchDataTechnoloryStatisicsResp techStatics);

    void showRecentRecords(MatchDataRecentRecordResp recentRecords);

    void showFutureMatches(MatchDataFutureMatchResp matchRank);

    void showSimilarPanKou(MatchDataSimilarPanKouResp similarPanKou);


    void showLeagueRank(MatchDataLeagueRankResp leagueRank);

    void showCard(MatchDataCardResp cardResp);

    void showPlayerStatus(MatchDataPlayerStatusResp playerResp);

}
