/*
 * Fetches one of four model match lists (odds wave, banker forecast, cold hunter, BiFa) for a date
 * and the current user. It reports each result to whichever ModelListPresenter is attached when
 * the answer arrives. Each load method builds the same ModelExcellentMatchListReq, runs the call
 * on the io scheduler and observes it on the Android main thread, so the callbacks can touch views
 * directly. The view field is the only shared state: attachView sets it and detachPresenter clears
 * it. On success the matching show method runs and then loadMatches; on failure loadMatches still
 * runs, so an attached view hears back after every finished request.
 */
package com.hx.sports.ui.model;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.model.ModelExcellentMatchListReq;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveMatchListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模型列表展示
 */
public class ModelPresenterImpl implements ModelListView {

    /**
     * Null before attachView and after detachPresenter; every callback checks it, so a
     * response arriving then is dropped.
     */
    private ModelListPresenter view;

    /**
     * Requests the odds-wave match list for the given date and current user, then hands the result
     * to the view.
     */
    @Override
    public void loadOddsWaveMatches(String date) {
        // One request type serves all four lists; only the date string and the user id are filled
        // in.
        ModelExcellentMatchListReq body = new ModelExcellentMatchListReq();
        body.setMatchDateStr(date);
        // The user id is read when the request is built, so a change of user after this point does
        // not affect a request already sent.
        body.setUserId(UserManage.getInstance().getUserId());
        // The Subscription returned by subscribe is not kept, so detaching cannot cancel the call;
        // it can only stop the result from reaching a view.
        Api.ins().getMatchModelAPI().getOddsWaveMatchList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelOddsWaveMatchListResp>() {
                    // The list arrives through onNext, so nothing is left to do on completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged even when no view is attached, but the toast and the
                        // view callback are skipped then.
                        LogUtil.logError(e);
                        if (view != null) {
                            // Only a ServerError has its message shown; any other failure is
                            // logged without a toast.
                            if (e instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) e).getMsg());
                            }
                            // The view gets loadMatches after a failed request just as after a
                            // successful one.
                            view.loadMatches();
                        }
                    }

                    @Override
                    public void onNext(MatchModelOddsWaveMatchListResp matchModelOddsWaveMatchListResp) {
                        // The field is read when the response arrives, not when the request is
                        // sent, so the latest attached view gets the result.
                        if (view != null) {
                            // The list is handed over before loadMatches, so the data is already
                            // in the view when loadMatches runs.
                            view.showOddsWaveMatches(matchModelOddsWaveMatchListResp);
                            view.loadMatches();
                        }
                    }
                });

    }

    /**
     * Same flow as loadOddsWaveMatches, but fetches the banker forecast list and passes it to
     * showBankerMatches.
     */
    @Override
    public void loadBankerMatches(String date) {
        ModelExcellentMatchListReq body = new ModelExcellentMatchListReq();
        body.setMatchDateStr(date);
        body.setUserId(UserManage.getInstance().getUserId());
        // Same request body as the odds-wave call; only the endpoint and the response type differ.
        Api.ins().getMatchModelAPI().getBankerForecastMatchList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelBankerMatchListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        // As in the other loads, the toast needs an attached view while logging
                        // does not.
                        if (view != null) {
                            if (e instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) e).getMsg());
                            }
                            view.loadMatches();
                        }
                    }

                    @Override
                    public void onNext(MatchModelBankerMatchListResp matchModelBankerMatchListResp) {
                        if (view != null) {
                            // Show first, then loadMatches, the same order as in the other three
                            // loads.
                            view.showBankerMatches(matchModelBankerMatchListResp);
                            view.loadMatches();
                        }
                    }
                });
    }

    /**
     * Same flow as loadOddsWaveMatches, but fetches the cold hunter list and passes it to
     * showColdMatches.
     */
    @Override
    public void loadColdMatches(String date) {
        ModelExcellentMatchListReq body = new ModelExcellentMatchListReq();
        body.setMatchDateStr(date);
        body.setUserId(UserManage.getInstance().getUserId());
        // Each load subscribes on its own, so several can be in flight at once and finish in any
        // order.
        Api.ins().getMatchModelAPI().getColdHunterMatchList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelColdMatchListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        if (view != null) {
                            if (e instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) e).getMsg());
                            }
                            view.loadMatches();
                        }
                    }

                    @Override
                    public void onNext(MatchModelColdMatchListResp resp) {
                        if (view != null) {
                            // If two loads finish close together, loadMatches runs once for each
                            // of them.
                            view.showColdMatches(resp);
                            view.loadMatches();
                        }
                    }
                });
    }

    /**
     * Same flow as loadOddsWaveMatches, but fetches the BiFa list and passes it to showBiFaMatches.
     */
    @Override
    public void loadBiFaMatches(String date) {
        ModelExcellentMatchListReq body = new ModelExcellentMatchListReq();
        body.setMatchDateStr(date);
        body.setUserId(UserManage.getInstance().getUserId());
        // BiFa endpoint; error and success handling match the other three loads.
        Api.ins().getMatchModelAPI().getBiFaMatchList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelBiFaMatchListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        if (view != null) {
                            if (e instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) e).getMsg());
                            }
                            view.loadMatches();
                        }
                    }

                    @Override
                    public void onNext(MatchModelBiFaMatchListResp matchModelBiFaMatchListResp) {
                        if (view != null) {
                            view.showBiFaMatches(matchModelBiFaMatchListResp);
                            view.loadMatches();
                        }
                    }
                });
    }

    @Override
    public void attachView(ModelListPresenter view) {
        // Replaces any earlier view; a request started for the old view reports to this one if it
        // finishes later.
        this.view = view;
    }

    /**
     * Requests still running then finish without touching any view.
     */
    @Override
    public void detachPresenter() {
        // A later attachView makes the presenter deliver results again; nothing else is reset
        // here.
        this.view = null;
    }
}
