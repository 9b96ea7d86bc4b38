/*
 * Declares the Retrofit endpoints for topics, their likes, comments and replies. All of them are
 * POSTs under topicServiceI that return RxJava 1 Observables, so each request runs only when a
 * caller subscribes. Topic detail and the comment list take the same TopicIdReq, while replies are
 * fetched with a separate CommentListReq.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.topic.CommentListReq;
import com.hx.sports.api.bean.req.topic.CommentReq;
import com.hx.sports.api.bean.req.topic.CommentStarReq;
import com.hx.sports.api.bean.req.topic.TopicIdReq;
import com.hx.sports.api.bean.req.topic.TopicStarReq;
import com.hx.sports.api.bean.resp.topic.CommentListResp;
import com.hx.sports.api.bean.resp.topic.CommentResp;
import com.hx.sports.api.bean.resp.topic.ReplyListResp;
import com.hx.sports.api.bean.resp.topic.TopicListResp;
import com.hx.sports.api.bean.resp.topic.TopicResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 主题
 */
public interface TopicAPI {

    /**
     * This is the only topic call that takes a BasePageReq, so it is the only one here that sends
     * paging fields.
     */
    @POST("topicServiceI/getTopicList")
    Observable<TopicListResp> getTopicList(@Body BasePageReq req);

    @POST("topicServiceI/topicDetail")
    Observable<TopicResp> getTopicDetail(@Body TopicIdReq req);

    /**
     * starTopic maps to userLikeTopic and starComment maps to userLikeComment. Both return only a
     * BaseResp.
     */
    @POST("topicServiceI/userLikeTopic")
    Observable<BaseResp> starTopic(@Body TopicStarReq req);

    /**
     * Takes the same TopicIdReq as getTopicDetail, so the id of a topic already loaded can be
     * reused to fetch its comments.
     */
    @POST("topicServiceI/getCommentList")
    Observable<CommentListResp> getCommentList(@Body TopicIdReq req);

    @POST("topicServiceI/userLikeComment")
    Observable<BaseResp> starComment(@Body CommentStarReq req);

    @POST("topicServiceI/userComment")
    Observable<CommentResp> submitComment(@Body CommentReq req);

    /**
     * Replies to a comment are fetched with a CommentListReq and returned as a ReplyListResp,
     * separate from the topic-level comment list.
     */
    @POST("topicServiceI/getCommentReplyList")
    Observable<ReplyListResp> getReplyList(@Body CommentListReq req);
}
