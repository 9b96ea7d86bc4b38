/*
 * Declares the topic loads a presenter offers: paged topics, one topic's detail, and paged
 * comments and replies.
 */
package com.hx.sports.ui.topic;

import com.hx.sports.ui.base.BaseView;

public interface TopicPresenter extends BaseView<TopicView> {

    void loadTopicList(int from);

    void loadTopicDetail(String topicId);

    void loadCommentList(int from, String topicId);

    void loadReplyList(int from, String commentId);
}
