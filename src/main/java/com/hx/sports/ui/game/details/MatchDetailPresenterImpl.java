/*
 * Sends three match actions to the match API: backing a match, loading its details, and following
 * or unfollowing it. Each request carries the match id and the logged-in user's id, runs on the io
 * scheduler and delivers its result on the Android main thread. Results go to whatever callback
 * attachView last set. After detachPresenter, responses still arrive but skip the callback, while
 * the event bus posts and cache writes in supportMatch and favoriteMatch still happen. Errors are
 * logged, and server errors show their message in a toast while a callback is attached; a failed
 * follow toggle also reverts the callback's state.
 */
package com.hx.sports.ui.game.details;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.req.match.MatchDetailReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.resp.MatchDetailResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.MatchListEvent;
import com.hx.sports.eventbus.TextEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MatchDetailPresenterImpl implements MatchDetailView {

    /**
     * Callback set by attachView and cleared by detachPresenter. It is null before attach and
     * after detach, so every subscriber checks it before use.
     */
    private MatchDetailPresenter view;

    @Override
    public void supportMatch(String matchId, int type) {
        SupportMatchReq req = new SupportMatchReq();
        req.setMatchId(matchId);
        req.setType(type);
        // The user id is read when the request is built, so the request uses the user current at
        // call time, not at response time.
        req.setUserId(UserManage.getInstance().getUserId());
        // subscribeOn runs the network call on the io scheduler, and observeOn moves onNext and
        // onError to the main thread, where the toast and callback calls below happen.
        Api.ins().getMatchAPI().supportMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (view != null) {
                            // The request is passed back with the response so the callback knows
                            // which match and which type the result belongs to.
                            view.supportMatch(baseResp, req);
                        }
                        // This is posted whether or not a callback is attached, so other event bus
                        // subscribers still hear of the support after this screen detaches.
                        EventBus.getDefault().post(new TextEvent(matchId));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        // Only ServerError carries a message for the user; any other failure is
                        // logged and nothing is shown.
                        if (view != null && throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadMatchDetail(String matchId) {
        MatchDetailReq req = new MatchDetailReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        // Same threading as supportMatch. On failure the callback receives nothing; the only
        // feedback is the toast, and only for a server error.
        Api.ins().getMatchAPI().matchDetail(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDetailResp>() {
                    @Override
                    public void onNext(MatchDetailResp matchDetailResp) {
                        if (view != null) {
                            view.loadMatchDetail(matchDetailResp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        if (view != null && throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void favoriteMatch(String matchId, boolean focusOn, MatchListBean matchListBean, MatchSupportBean matchSupportBean) {
        UserFavoriteMatchReq userFavoriteMatchReq = new UserFavoriteMatchReq();
        userFavoriteMatchReq.setMatchId(matchId);
        userFavoriteMatchReq.setUserId(UserManage.getInstance().getUserId());
        // 0 关注，1 取消关注
        userFavoriteMatchReq.setType(focusOn ? 0 : 1);
        Api.ins().getMatchAPI().userFavoriteMatch(userFavoriteMatchReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (view != null) {
                            // Confirms the requested state on the callback once the server accepts
                            // it.
                            view.refreshData(focusOn);
                        }
                        // The list bean is optional. With null, only the callback is updated; no
                        // event is posted and the card cache is left untouched.
                        if (matchListBean != null) {
                            matchListBean.setFocusOn(focusOn);
                            EventBus.getDefault().post(new MatchListEvent(matchListBean));

                            // The cached card list is patched in place. Every card whose match id
                            // equals the bean's gets the new flag, and the whole list is then
                            // saved back. A null or empty list skips both steps.
                            List<MatchCardBean> bean = TokenCache.getIns().getCardGameList();
                            if (bean != null && bean.size() != 0) {
                                for (MatchCardBean cardBean : bean) {
                                    if (cardBean.getMatchId().equals(matchListBean.getMatchId())) {
                                        cardBean.setFocusOn(focusOn);
                                    }
                                }
                                TokenCache.getIns().saveCardGameList(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.logError(throwable);
                        if (view != null) {
                            // The toast text is the action word for the requested state followed
                            // by "失败".
                            ToastUtil.getInstance().show((focusOn ? "关注" : "取消关注") + "失败");
                            // Passes the opposite of the requested state, which is the state
                            // before the toggle, so the callback can return to it.
                            view.refreshData(!focusOn);
                        }
                    }
                });
    }

    @Override
    public void attachView(MatchDetailPresenter view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        // In-flight requests are not unsubscribed here; their results simply stop reaching a
        // callback.
        view = null;
    }
}
