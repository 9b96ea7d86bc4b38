/*
 * Paged request for listing comments, filtered by a comment id and a user id.
 */
package com.hx.sports.api.bean.req.topic;

import com.hx.sports.api.bean.BasePageReq;

public class CommentListReq extends BasePageReq {

    private String commentId;

    private String userId;

    public String getCommentId() {
        return commentId;
    }

    /**
     * Overrides the base accessor, so reads return this class's own field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
