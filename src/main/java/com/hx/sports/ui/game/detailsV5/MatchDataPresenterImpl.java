/*
 * Loads the sections of a match's data page from the match-data API and hands each result to the
 * attached view. Every load method builds a request carrying the match id, runs the call on an
 * RxJava io thread, and switches to the Android main thread before the callbacks run. On success
 * the matching show method is called and then onLoadFinished. On failure the error is logged, a
 * ServerError's message is toasted, and onLoadFinished is still called. attachView sets the view
 * and detachPresenter clears it, and each callback checks it, so results that arrive with no view
 * attached are dropped.
 */
package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.data.MatchDataRecentRecordReq;
import com.hx.sports.api.bean.resp.match.data.MatchDataCardResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataFutureMatchResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataHistoryFightResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataPlayerStatusResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataRecentRecordResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataSimilarPanKouResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataTechnoloryStatisicsResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

/**
 * Each load method is independent and none waits for another, so several sections can be requested
 * at once and their results reach the view in whatever order the responses come back.
 */
public class MatchDataPresenterImpl implements MatchDetailView {

    /**
     * Written by attachView and detachPresenter and read from the callbacks on the main thread; it
     * is the only state the class keeps between calls.
     */
    private MatchDetailPresenter view;

    @Override
    public void loadHistoryFights(String matchId) {
        // A new request object is built per call and repeated calls are not merged, so calling
        // this twice sends two requests and shows both results.
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the history-fight data and delivers it to showHistoryFights.
        Api.ins().getMatchDataAPI().getHistoryFightData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataHistoryFightResp>() {
                    // Runs on the Android main thread because of observeOn, so the view can update
                    // its widgets directly here.
                    @Override
                    public void onNext(MatchDataHistoryFightResp resp) {
                        // The view may have been detached while the request was in flight; without
                        // this check the late response would throw a NullPointerException.
                        if (null != view) {
                            view.showHistoryFights(resp);
                            // Called after the show method so the view's finished state follows
                            // the data being bound; every load method below uses the same pairing.
                            view.onLoadFinished();
                        }
                    }

                    // Left empty because onNext already signals the finish; if the stream
                    // completed without emitting an item, onLoadFinished would not be called.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure is logged, but only a ServerError produces a toast, using
                        // the message the server sent; other errors give the user no message.
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        // Still called on failure so the view leaves its loading state even when
                        // no data arrived.
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadRecentRecords(String matchId, int sameHomeGuest) {
        // Unlike the other loaders this uses its own request type, which carries a home/away
        // filter as well as the match id.
        MatchDataRecentRecordReq req = new MatchDataRecentRecordReq();
        req.setMatchId(matchId);
        // The int is turned into text by string concatenation, so 1 becomes "1"; the value is
        // passed through unchecked, and any int the caller gives is sent.
        req.setSameHomeGuest(sameHomeGuest + "");
        // Requests the recent-record data and delivers it to showRecentRecords.
        Api.ins().getMatchDataAPI().getRecentRecordData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataRecentRecordResp>() {
                    @Override
                    public void onNext(MatchDataRecentRecordResp resp) {

                        if (null != view) {
                            view.showRecentRecords(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadTechStatistics(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the technology statistics and delivers them to showTechStatistics.
        Api.ins().getMatchDataAPI().getTechnologyStatisticsData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataTechnoloryStatisicsResp>() {
                    @Override
                    public void onNext(MatchDataTechnoloryStatisicsResp resp) {
                        if (null != view) {
                            view.showTechStatistics(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadSimilarPanKou(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the similar-PanKou data for the match and delivers it to showSimilarPanKou,
        // with the same threading and error handling as the other loaders.
        Api.ins().getMatchDataAPI().getSimilarPanKouData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataSimilarPanKouResp>() {
                    @Override
                    public void onNext(MatchDataSimilarPanKouResp resp) {
                        if (null != view) {
                            view.showSimilarPanKou(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadPlayerStatus(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the player-status data and delivers it to showPlayerStatus; the flow matches
        // loadHistoryFights.
        Api.ins().getMatchDataAPI().getPlayerStatusData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataPlayerStatusResp>() {
                    @Override
                    public void onNext(MatchDataPlayerStatusResp resp) {

                        if (null != view) {
                            view.showPlayerStatus(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadCard(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the card data and delivers it to showCard.
        Api.ins().getMatchDataAPI().getMatchCardData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataCardResp>() {
                    @Override
                    public void onNext(MatchDataCardResp resp) {
                        if (null != view) {
                            view.showCard(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        // Reached for every failure type, so a failed card load ends loading just
                        // as a successful one does.
                        if (null != view) view.onLoadFinished();
                    }
                });

    }

    @Override
    public void loadFutureMatches(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the future match data and delivers it to showFutureMatches.
        Api.ins().getMatchDataAPI().getFutureMatchData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataFutureMatchResp>() {
                    @Override
                    public void onNext(MatchDataFutureMatchResp resp) {
                        if (null != view) {
                            view.showFutureMatches(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // The error path is the same as in the other loaders; only the parameter name
                    // differs.
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) throwable).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });

    }

    @Override
    public void loadLeagueRank(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // Requests the league-rank data and delivers it to showLeagueRank.
        Api.ins().getMatchDataAPI().getLeagueRankData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDataLeagueRankResp>() {
                    @Override
                    public void onNext(MatchDataLeagueRankResp resp) {
                        if (null != view) {
                            view.showLeagueRank(resp);
                            view.onLoadFinished();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) throwable).getMsg());
                        }
                        if (null != view) view.onLoadFinished();
                    }
                });
    }


    /**
     * Must be called before responses arrive for them to be shown; a second call replaces the
     * earlier view, which then stops receiving results.
     */
    @Override
    public void attachView(MatchDetailPresenter view) {
        // Stored without a null check, so passing null has the same effect as detachPresenter.
        this.view = view;
    }

    /**
     * The subscriptions made by the load methods are not kept, so pending requests keep running
     * after this; their callbacks then find a null view and skip it, though errors are still
     * logged and toasted.
     */
    @Override
    public void detachPresenter() {
        view = null;
    }
}
