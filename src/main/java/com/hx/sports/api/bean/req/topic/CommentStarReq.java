/*
 * Request naming a comment and an integer type code for a star action on it; the type reads as 0
 * when not set.
 */
package com.hx.sports.api.bean.req.topic;

import com.hx.sports.api.bean.BaseReq;

public class CommentStarReq extends BaseReq {
    private String commentId;
    private int type;

    public String getCommentId() {
        return commentId;
    }

    public int getType() {
        return type;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
