/*
 * Loads a match's news in pages of 10 and reports listened items, both through the home page API.
 * Both run on the io scheduler and deliver on the main thread. News results and failures go to the
 * callback set by attachView, and detachPresenter drops later results. Listen reports touch no
 * callback and only log the response.
 */
package com.hx.sports.ui.game.details;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.index.ListenVoiceReq;
import com.hx.sports.api.bean.req.index.MatchNewsListReq;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MatchNewsPresenterImpl implements MatchNewsPresenter {

    /**
     * Callback; it is null before attachView and after detachPresenter, so loadMatchNews checks it
     * before every use.
     */
    private MatchNewsView view;

    @Override
    public void listenVoice(String objId) {
        ListenVoiceReq req = new ListenVoiceReq();
        req.setObjId(objId);
        // Every report sent from here uses type 1.
        req.setType(1);
        Api.ins().getHomePageAPI().listenVoice(req).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResp baseResp) {
                // A successful report is only logged; nothing on screen changes.
                LogUtil.logDebug("baseResp:" + baseResp);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.logError(throwable);
                // Unlike loadMatchNews, this toast does not depend on a callback being attached,
                // so it can appear after detach.
                if (throwable instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                }
            }
        });
    }

    @Override
    public void attachView(MatchNewsView view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        view = null;
    }

    @Override
    public void loadMatchNews(String matchId, int from) {
        MatchNewsListReq req = new MatchNewsListReq();
        req.setMatchId(matchId);
        req.setFrom(from);
        // The page size is fixed at 10. The from value is passed through unchanged, so the caller
        // decides how to advance it between pages.
        req.setSize(10);
        Api.ins().getHomePageAPI().getMatchNewsList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchNewsListResp>() {
                    @Override
                    public void onNext(MatchNewsListResp matchNewsListResp) {
                        if (view != null) {
                            view.showMatchNews(matchNewsListResp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        // A server error first shows its message. Every failure, server or not,
                        // then calls showMatchNewsError, so a non-server failure shows only the
                        // error state with no toast.
                        if (view != null && throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                        if (view != null) {
                            view.showMatchNewsError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
