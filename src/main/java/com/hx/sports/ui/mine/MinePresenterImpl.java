/*
 * Runs three independent requests, each with a one-off subscriber that passes its result to
 * MineView on the main thread. The calls may be made in any order and share only the view
 * reference, which attachView sets and detachPresenter clears. Subscriptions are not kept, so
 * after a detach late results are ignored but the requests are not stopped. loadUserInfo adds no
 * subscribeOn, so where its work runs depends on what fetchUserInfo returns; the other two pick
 * the IO scheduler themselves.
 */
package com.hx.sports.ui.mine;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.MessageUnreadCountResp;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the user's info, voice quota and unread count for the Mine tab. Failures are only logged;
 * results reach the view only while one is attached.
 */
public class MinePresenterImpl implements MinePresenter {

    /**
     * The only state; null when no view is attached, and checked before each callback.
     */
    private MineView view;

    @Override
    public void loadUserInfo() {
        // fetchUserInfo also stores the info and privileges in UserManage.
        UserManage.getInstance().fetchUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onNext(GetUserInfoResp resp) {
                        if (view != null) {
                            view.showUserInfo(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No view callback on failure, so the screen keeps whatever it showed
                        // before.
                        LogUtil.logError(t);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadVoiceNum() {
        // The request object is sent as constructed, with no id set on it.
        Api.ins().getMatchAPI().getUserVoiceNum(new MatchInfoWithIdReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchUserVoiceNumResp>() {
                    @Override
                    public void onNext(MatchUserVoiceNumResp resp) {
                        if (view != null) {
                            // The whole response goes to the view, which reads the quota from it.
                            view.showVoiceNum(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadUnreadCount() {
        // A bare BaseReq; nothing is set on it here.
        Api.ins().getUserAPI().getUserUnReadCount(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageUnreadCountResp>() {
                    @Override
                    public void onNext(MessageUnreadCountResp resp) {
                        if (view != null) {
                            // Only the count leaves the response, so the view gets a plain int.
                            view.showUnreadCount(resp.getUnReadCount());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * A later call replaces the earlier view; only one view is reported to.
     */
    @Override
    public void attachView(MineView view) {
        this.view = view;
    }

    @Override
    public void detachPresenter() {
        view = null;
    }
}
