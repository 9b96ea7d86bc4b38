/*
 * Response wrapping a single CommentBean, stored by reference and null until setCommentBean is
 * called.
 */
package com.hx.sports.api.bean.resp.topic;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.topic.CommentBean;

public class CommentResp extends BaseResp {

	private CommentBean commentBean;
	
	public CommentBean getCommentBean() {
		return commentBean;
	}

	public void setCommentBean(CommentBean commentBean) {
		this.commentBean = commentBean;
	}
}
