/*
 * Screen side of the topic flow: TopicPresenterImpl calls each show method on the main thread with
 * a server response, and calls stopRefreshing whenever a load fails while this view is attached.
 */
package com.hx.sports.ui.topic;

import com.hx.sports.api.bean.resp.topic.CommentListResp;
import com.hx.sports.api.bean.resp.topic.ReplyListResp;
import com.hx.sports.api.bean.resp.topic.TopicListResp;
import com.hx.sports.api.bean.resp.topic.TopicResp;
import com.hx.sports.ui.base.BasePresenter;

public interface TopicView extends BasePresenter<TopicPresenter> {

    void showTopicList(TopicListResp topicListResp);

    void showTopicDetail(TopicResp topicResp);

    void showCommentList(CommentListResp commentListResp);

    void showReplyList(ReplyListResp replyListResp);

    void stopRefreshing();

}
