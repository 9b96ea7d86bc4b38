/*
 * Fires the match-detail requests on the io thread and delivers each answer on the main thread
 * through one shared helper, load, which pairs a request with the display callback to run. Each
 * load* method builds its request, mostly just a match id, and passes a lambda naming the
 * GameDetailPresenter method that shows the answer. attachView must come before any load, and
 * after detachPresenter late answers are dropped.
 */
package com.hx.sports.ui.game.detail_v3;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.MatchDataContrastReq;
import com.hx.sports.api.bean.req.match.MatchHistoryFightReq;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.MatchRecentFightReq;
import com.hx.sports.api.repository.MatchAPI;
import com.hx.sports.util.LogUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * In detail_v3 the "view" is the request side: each load* method here loads one section of
 * GameDetailDataFragment and hands the answer to the matching callback of the attached
 * GameDetailPresenter, then calls its showLoading, which counts the ten answers of a refresh.
 */
public class GameDetailPresenterImpl implements GameDetailView {

    /**
     * Null before attachView and after detachPresenter. load checks it on every answer, so an
     * answer arriving while it is null is neither shown nor counted.
     */
    private GameDetailPresenter view;

    private static MatchAPI api() {
        return Api.ins().getMatchAPI();
    }

    /**
     * Shared by the seven loads that need only the match id.
     */
    private static MatchInfoWithIdReq idReq(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        return req;
    }

    /**
     * Failures are only logged, but still counted, so the refresh indicator ends.
     */
    private <T> void load(Observable<T> request, final Action1<T> show) {
        // The Subscription is not kept, so a request runs to its end even after detach; only the
        // null check on view keeps the answer off the screen.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onNext(T resp) {
                        if (view != null) {
                            // The section is filled before showLoading counts it, so when the
                            // count completes the last section is already in place.
                            show.call(resp);
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * History fights, only same home and away when sameHomeGuest is 1.
     */
    @Override
    public void loadHistoryFights(String matchId, Integer sameHomeGuest) {
        MatchHistoryFightReq req = new MatchHistoryFightReq();
        req.setMatchId(matchId);
        // sameHomeGuest is passed through as given, null included.
        req.setSameHomeGuest(sameHomeGuest);
        // The lambda reads the view field when the answer comes, after load has checked that it is
        // not null.
        load(api().getHistoricalFight(req), resp -> view.showHistoryFights(resp));
    }

    /**
     * Recent results of both teams, filtered by same home/away and same league (1 = on).
     */
    @Override
    public void loadRecentFights(String matchId, Integer sameHomeGuest, Integer sameLeague) {
        MatchRecentFightReq req = new MatchRecentFightReq();
        req.setMatchId(matchId);
        req.setSameHomeGuest(sameHomeGuest);
        req.setSameLeague(sameLeague);
        load(api().getRecentFlight(req), resp -> view.showRecentFights(resp));
    }

    /**
     * Data contrast, same home and away when sameHomeVisit.
     */
    @Override
    public void loadDataContrast(String matchId, boolean sameHomeVisit) {
        MatchDataContrastReq req = new MatchDataContrastReq();
        req.setMatchId(matchId);
        // This request takes a boolean, unlike the Integer switches of the two fight loads.
        req.setSameHomeVisit(sameHomeVisit);
        load(api().getDataContrast(req), resp -> view.showDataContrast(resp));
    }

    @Override
    public void loadSbOdds(String matchId) {
        load(api().getSBOdds(idReq(matchId)), resp -> view.showSbData(resp));
    }

    @Override
    public void loadSameHandicap(String matchId) {
        load(api().getSameHandicapList(idReq(matchId)), resp -> view.showSameHandicap(resp));
    }

    @Override
    public void loadTechnicalStatistics(String matchId) {
        load(api().getTechnicalStatistics(idReq(matchId)), resp -> view.showTechnologyStatistics(resp));
    }

    @Override
    public void loadLeagueRank(String matchId) {
        load(api().getLeagueIntegralRank(idReq(matchId)), resp -> view.showLeagueRank(resp));
    }

    @Override
    public void loadLeagueHandicap(String matchId) {
        load(api().getLeagueHandicap(idReq(matchId)), resp -> view.showLeagueHandicap(resp));
    }

    @Override
    public void loadLayOffList(String matchId) {
        load(api().getLayOffList(idReq(matchId)), resp -> view.showLayOffList(resp));
    }

    @Override
    public void loadFutureMatches(String matchId) {
        load(api().getFutureMatchList(idReq(matchId)), resp -> view.showFutureMatches(resp));
    }

    @Override
    public void attachView(GameDetailPresenter view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        view = null;
    }
}
