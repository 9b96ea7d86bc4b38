/*
 * Fetches each home-page section from the server and forwards the result to whichever HomeView is
 * attached. Every load method builds a request, often stamped with the current user's id, runs the
 * API call on the RxJava io scheduler and delivers the response on the Android main thread.
 * attachView must come before a load for its result to be shown. detachPresenter nulls the view,
 * and every onNext checks for null, so a response arriving after detach is dropped. Failures are
 * logged; while a view is attached, a ServerError's message is toasted and showError is called.
 */
package com.hx.sports.ui.home;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.req.index.HotMatchReq;
import com.hx.sports.api.bean.req.index.MatchNewsListReq;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.index.ProfessorSpeakBallListReq;
import com.hx.sports.api.bean.req.scheme.CareFullyMatchListReq;
import com.hx.sports.api.bean.req.scheme.HotSchemeReq;
import com.hx.sports.api.bean.resp.index.HomeFreeReportResp;
import com.hx.sports.api.bean.resp.index.HomeMatchAnalysisResp;
import com.hx.sports.api.bean.resp.index.HomeModelListResp;
import com.hx.sports.api.bean.resp.index.HotMatchResp;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.index.ProfessorSpeakBallListResp;
import com.hx.sports.api.bean.resp.match.HomeIndexTopicResp;
import com.hx.sports.api.bean.resp.scheme.CareFullyMatchListResp;
import com.hx.sports.api.bean.resp.scheme.HotSchemeResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HomePresenterImpl implements HomePresenter {
    /**
     * The only shared state: the attached view. It is read from main-thread callbacks and is null
     * before attachView and after detachPresenter.
     */
    private HomeView view;
    @Override
    public void attachView(HomeView view) {
        this.view = view;
    }

    /**
     * Requests already started are not cancelled here; their callbacks see the null view and skip
     * the UI.
     */
    @Override
    public void detachPresenter() {
        view = null;
    }

    @Override
    public void supportMatch(String matchId, int type) {
        // Final so the anonymous Subscriber can capture it. Passing the same request back lets the
        // view tell which match and type the response belongs to.
        final SupportMatchReq req = new SupportMatchReq();
        req.setMatchId(matchId);
        req.setType(type);
        // The user id is read when the request is built, so it reflects whoever is logged in at
        // that moment.
        req.setUserId(UserManage.getInstance().getUserId());
        // subscribeOn moves the network call off the main thread. observeOn brings onNext and
        // onError back to it, which the toast and view calls need.
        Api.ins().getMatchAPI().supportMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (null != view) {
                            view.onSupportMatch(resp, req);
                        }
                    }

                    // Only a ServerError supplies a message to display; any other throwable is
                    // just logged before showError.
                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        // Both the toast and showError are skipped once the view is detached, so a
                        // late failure leaves only the log entry.
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    // Completion needs no handling; results are consumed in onNext.
                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void loadFreeReport() {
        // from 1 with size 1 asks for a single free report starting at position 1.
        BasePageReq req = new BasePageReq();
        req.setFrom(1);
        req.setSize(1);
        req.setUserId(UserManage.getInstance().getUserId());
        Api.ins().getHomePageAPI().getFreeReportList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeFreeReportResp>() {
                    @Override
                    public void onNext(HomeFreeReportResp resp) {
                        if (null != view) {
                            view.showFreeReport(resp);
                        }
                    }

                    // RxJava delivers either onError or onCompleted, never both, so showError is
                    // the only UI signal that this load failed.
                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadModelList() {
        // A plain BaseReq carrying only the user id.
        BaseReq req = new BaseReq();
        req.setUserId(UserManage.getInstance().getUserId());
        Api.ins().getHomePageAPI().getHomeModelListData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeModelListResp>() {
                    @Override
                    public void onNext(HomeModelListResp resp) {
                        if (null != view) {
                            view.showModelList(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadProfessorSpeakBall() {
        ProfessorSpeakBallListReq req = new ProfessorSpeakBallListReq();
        req.setUserId(UserManage.getInstance().getUserId());
        Api.ins().getHomePageAPI().professorSpBall(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfessorSpeakBallListResp>() {
                    @Override
                    public void onNext(ProfessorSpeakBallListResp resp) {
                        // Logs the whole response before the view check, so it is logged even
                        // after detach.
                        LogUtil.d("speakBallListResp:" + resp);
                        if (null != view) {
                            view.showProfessorSpeakBall(resp);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadHotScheme() {
        // Sent with no fields set, so no user id goes with this request.
        HotSchemeReq req = new HotSchemeReq();
        Api.ins().getSchemeAPI().hotScheme(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HotSchemeResp>() {
                    // The whole HotSchemeResp goes to the view; unlike the care-fully list,
                    // nothing is trimmed here.
                    @Override
                    public void onNext(HotSchemeResp resp) {
                        LogUtil.d("hotSchemeResp:" + resp);
                        if (null != view) {
                            view.showHotScheme(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadCareFullyMatches() {
        CareFullyMatchListReq req = new CareFullyMatchListReq();
        // Requests four entries starting at position 1.
        req.setFrom(1);
        req.setSize(4);
        req.setUserId(UserManage.getInstance().getUserId());
        // A fixed category string; changing it changes which matches the request asks for.
        req.setCarefullType("comprehensive-top");
        Api.ins().getSchemeAPI().careFullyMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CareFullyMatchListResp>() {
                    @Override
                    public void onNext(CareFullyMatchListResp resp) {
                        LogUtil.d("careFullyMatchListResp", resp);
                        if (null != view) {
                            List<MatchCareFullyBean> list = resp.getMatchCareFullyBeanList();
                            //只取前4条记录
                            if (list != null && list.size() > 4) {
                                list = list.subList(0, 4);
                            }
                            view.showCareFullyMatches(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        // Unlike the other loads, this toast is shown even when no view is
                        // attached.
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) t).getMsg());
                        }
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadIndexTopic() {

        // A new empty BaseReq, so the topic request carries no user id.
        Api.ins().getHomePageAPI().indexTopic(new BaseReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeIndexTopicResp>() {
                    @Override
                    public void onNext(HomeIndexTopicResp resp) {
                        if(null != view){
                            view.showIndexTopic(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void loadHotMatch() {
        HotMatchReq req = new HotMatchReq();
        // The user id is taken at the moment the request is built.
        req.setUserId(UserManage.getInstance().getUserId());
        Api.ins().getHomePageAPI().hotMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HotMatchResp>() {
                    @Override
                    public void onNext(HotMatchResp resp) {
                        LogUtil.d("hotMatchResp:" + resp);
                        if(null != view){
                            view.showHotMatch(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadMatchNews(String matchId, int from) {
        MatchNewsListReq req = new MatchNewsListReq();
        req.setMatchId(matchId);
        req.setFrom(from);
        req.setSize(20);
        Api.ins().getHomePageAPI().getMatchNewsList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchNewsListResp>() {
                    @Override
                    public void onNext(MatchNewsListResp resp) {
                        LogUtil.d("matchNewsListResp" + resp.toString());
                        if (null != view) {
                            view.showMatchNews(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadMatchAnalysis() {
        BaseReq req = new BaseReq();
        Api.ins().getHomePageAPI().getMatchAnalysisResp(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeMatchAnalysisResp>() {
                    @Override
                    public void onNext(HomeMatchAnalysisResp resp) {
                        LogUtil.d("homeMatchAnalysisResp:" + resp);
                        if(null != view){
                            // Only the nested analyze bean is passed on, so showMatchAnalysis
                            // never receives the rest of the response.
                            view.showMatchAnalysis(resp.getMatchAnalyzeBean());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadNoticeList(final int type) {
        NoticeListReq req = new NoticeListReq();
        // Only the type is set; no user id is sent.
        req.setType(type);
        Api.ins().getHomePageAPI().getNoticeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListResp>(){
                    @Override
                    public void onNext(NoticeListResp resp) {
                        LogUtil.d("NoticeListResp" + resp.toString());
                        if (null != view) {
                            view.showNoticeList(resp,type);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().show(((ServerError) t).getMsg());
                            }
                            view.showError();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
