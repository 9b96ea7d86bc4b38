/*
 * Loads the sections of a match's model page from the match-model API and passes each result to
 * the attached MatchModelView. Each load method builds a request with the match id and the current
 * user's id, runs it on an RxJava io thread and observes it on the Android main thread. A success
 * calls the section's show method and then onLoadFinished. A failure logs the error, toasts a
 * ServerError's message and still calls onLoadFinished. attachView sets the view and
 * detachPresenter clears it, and every callback checks for null, so responses that arrive while
 * detached are dropped.
 */
package com.hx.sports.ui.game.detailsV5;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBasicDataResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelCaiMinResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelFakeBallResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelNewsResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelStatusResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

/**
 * The nine loaders share no state other than the view, so they can be called in any order and at
 * the same time; results arrive in response order, not call order.
 */
public class MatchModelPresenterImpl implements MatchModelPresenter {

    /**
     * Set by attachView, cleared by detachPresenter, and read only inside the main-thread
     * callbacks.
     */
    private MatchModelView view;

    @Override
    public void loadNews(String matchId) {
        // A fresh request is built on each call and calls are not merged, so two calls send two
        // requests and show both results.
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        // The user id is read from UserManage at the moment of the call, not when the presenter is
        // created, so a request sent after the user changes carries the new id; every loader here
        // does the same.
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the news section and delivers it to showNews.
        Api.ins().getMatchModelAPI().getMatchModelNewsData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelNewsResp>() {
                    // Runs on the Android main thread because of observeOn, so the view may update
                    // widgets directly.
                    @Override
                    public void onNext(MatchModelNewsResp matchModelNewsResp) {
                        // Guards against a response that arrives after detachPresenter; calling
                        // through a null view would throw.
                        if (null != view) {
                            view.showNews(matchModelNewsResp);
                            // Called after showNews so the finished signal follows the bound data;
                            // each loader pairs its show method with this call.
                            view.onLoadFinished();
                        }
                    }

                    // Empty because onNext sends the finish signal; a stream that completed with
                    // no item would leave onLoadFinished uncalled.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // All errors are logged; only a ServerError shows a toast, with the
                        // server's own message, while other failures are silent to the user.
                        LogUtil.logError(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                        }
                        // Called on failure too, so the view's loading state ends whether or not
                        // data arrived.
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadColdData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the cold section and delivers it to showCold; threading and error handling
        // match loadNews.
        Api.ins().getMatchModelAPI().getMatchModelColdData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelColdResp>() {
                    @Override
                    public void onNext(MatchModelColdResp matchModelColdResp) {
                        if (null != view) {
                            view.showCold(matchModelColdResp);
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
    public void loadFakeBallData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the fake-ball section for showFakeBall.
        Api.ins().getMatchModelAPI().getMatchModelFakeBallData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelFakeBallResp>() {
                    @Override
                    public void onNext(MatchModelFakeBallResp matchModelFakeBallResp) {
                        if (null != view) {
                            view.showFakeBall(matchModelFakeBallResp);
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
                        // Reached on any failure, including a non-server error that showed no
                        // toast.
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadBiFaData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the BiFa section for showBiFa.
        Api.ins().getMatchModelAPI().getMatchModelBiFaData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelBiFaResp>() {
                    @Override
                    public void onNext(MatchModelBiFaResp matchModelBiFaResp) {
                        if (null != view) {
                            view.showBiFa(matchModelBiFaResp);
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
    public void loadBasicData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the basic data for showBasicData; the API method is getMatchBasicData instead
        // of a getMatchModel name, but the request is built the same way.
        Api.ins().getMatchModelAPI().getMatchBasicData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelBasicDataResp>() {
                    @Override
                    public void onNext(MatchModelBasicDataResp matchModelBasicDataResp) {
                        if (null != view) {
                            view.showBasicData(matchModelBasicDataResp);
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
                        // Reached on any failure, so an error ends the basic-data load in the view
                        // just as data would.
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    @Override
    public void loadStatusData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the status section for showStatus.
        Api.ins().getMatchModelAPI().getMatchModelStatusData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelStatusResp>() {
                    @Override
                    public void onNext(MatchModelStatusResp matchModelStatusResp) {
                        if (null != view) {
                            view.showStatus(matchModelStatusResp);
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
    public void loadCaiMinData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the CaiMin section for showCaiMin.
        Api.ins().getMatchModelAPI().getMatchModelCaiMinData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelCaiMinResp>() {
                    @Override
                    public void onNext(MatchModelCaiMinResp matchModelCaiMinResp) {
                        if (null != view) {
                            view.showCaiMin(matchModelCaiMinResp);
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
    public void loadBankerData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the banker section for showBanker.
        Api.ins().getMatchModelAPI().getMatchModelBankerData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelBankerResp>() {
                    @Override
                    public void onNext(MatchModelBankerResp matchModelBankerResp) {
                        if (null != view) {
                            view.showBanker(matchModelBankerResp);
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
                        // Reached for every error, so a failed banker load clears loading like the
                        // others.
                        if (null != view) view.onLoadFinished();
                    }
                });
    }

    /**
     * Must run before responses come back for them to be shown; a later call replaces the view,
     * and the old one stops receiving results.
     */
    @Override
    public void attachView(MatchModelView view) {
        // Stored without a null check, so passing null has the same effect as detachPresenter.
        this.view = view;
    }

    /**
     * Requests already sent are not cancelled, since no subscription is kept; their callbacks
     * still run and skip the view, and on failure they still log and toast.
     */
    @Override
    public void detachPresenter() {
        view = null;
    }

    /**
     * Declared third in MatchModelPresenter but placed last here; method order has no effect, and
     * this loader follows the same flow as loadNews.
     */
    @Override
    public void loadOddsWaveData(String matchId) {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Requests the odds-wave section for showOddsWave.
        Api.ins().getMatchModelAPI().getMatchModelOddsWaveData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelOddsWaveResp>() {
                    @Override
                    public void onNext(MatchModelOddsWaveResp matchModelOddsWaveResp) {
                        if (null != view) {
                            view.showOddsWave(matchModelOddsWaveResp);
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
}
