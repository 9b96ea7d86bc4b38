/*
 * Loads topic data from the server and hands each result to the attached TopicView. Every load
 * method fills a request bean and calls the topic API, doing the network work on the io scheduler
 * and delivering on the Android main thread. Each response goes to the view's matching show
 * method. Failures are logged; when a view is attached, a ServerError's message is toasted and
 * stopRefreshing is called. The view field is the only state, shared by all subscriptions, so
 * attachView must come before a load for its result to be shown.
 */
package com.hx.sports.ui.topic;

import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.req.topic.CommentListReq;
import com.hx.sports.api.bean.req.topic.TopicIdReq;
import com.hx.sports.api.bean.resp.topic.CommentListResp;
import com.hx.sports.api.bean.resp.topic.ReplyListResp;
import com.hx.sports.api.bean.resp.topic.TopicListResp;
import com.hx.sports.api.bean.resp.topic.TopicResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TopicPresenterImpl implements TopicPresenter {

    /**
     * Set by attachView and cleared by detachPresenter. While it is null, all responses and
     * errors are ignored apart from logging.
     */
    TopicView view;

    @Override
    public void loadTopicList(int from) {
        BasePageReq basePageReq=new BasePageReq();
        basePageReq.setFrom(from);
        // Pages are 10 items; TopicListActivity treats a shorter page as the last, so the two
        // values must stay equal.
        basePageReq.setSize(10);
        // subscribeOn moves the request onto the io scheduler, and observeOn brings onNext and
        // onError back to the main thread so the view can touch widgets.
        Api.ins().getTopicAPI().getTopicList(basePageReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicListResp>() {
                    @Override
                    public void onNext(TopicListResp topicListResp) {
                        // The view is read when the response arrives, not when the request was
                        // made, so a detach in between drops the result.
                        if (view != null) {
                            view.showTopicList(topicListResp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            // Only a ServerError has its message toasted; any other failure is
                            // just logged before the view is told to stop refreshing.
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                            }
                            // Called for every error while attached, whatever its type, so the
                            // screen always leaves its loading state.
                            view.stopRefreshing();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadTopicDetail(String topicId) {
        // The detail request carries only the topic id, with no paging or user.
        TopicIdReq req = new TopicIdReq();
        req.setTopicId(topicId);

        Api.ins().getTopicAPI().getTopicDetail(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicResp>() {
                    @Override public void onNext(TopicResp resp) {
                        if (view != null) {
                            view.showTopicDetail(resp);
                        }
                    }

                    @Override public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                            }
                            // A failed detail load also ends refreshing through the same callback.
                            view.stopRefreshing();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void attachView(TopicView view) {
        // Overwrites any earlier view, so a presenter serves one view at a time.
        this.view = view;
    }

    /**
     * The subscriptions are not cancelled here: requests keep running and their results meet the
     * null check.
     */
    @Override
    public void detachPresenter() {
        this.view = null;
    }


    @Override
    public void loadReplyList(int from, String commentId) {
        // Replies are fetched with a CommentListReq holding the comment id, the page, the current
        // user's id and a size of 10.
        CommentListReq req = new CommentListReq();
        req.setCommentId(commentId);
        req.setFrom(from);
        req.setUserId(UserManage.getInstance().getUserId());
        req.setSize(10);


        Api.ins().getTopicAPI().getReplyList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReplyListResp>() {
                    @Override public void onNext(ReplyListResp resp) {
                        if (view != null) {
                            view.showReplyList(resp);
                        }
                    }

                    @Override public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                            }
                            view.stopRefreshing();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadCommentList(int from, String topicId) {

        // Comments are fetched with a TopicIdReq that, unlike the detail request, also carries the
        // page, the size and the user id.
        TopicIdReq req = new TopicIdReq();
        req.setTopicId(topicId);
        req.setFrom(from);
        req.setSize(10);
        req.setUserId(UserManage.getInstance().getUserId());

        Api.ins().getTopicAPI().getCommentList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentListResp>() {
                    @Override public void onNext(CommentListResp resp) {
                        if (view != null) {
                            view.showCommentList(resp);
                        }
                    }

                    @Override public void onError(Throwable t) {
                        LogUtil.logError(t);
                        if (view != null) {
                            if (t instanceof ServerError) {
                                ToastUtil.getInstance().showToast(((ServerError) t).getMsg());
                            }
                            view.stopRefreshing();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
