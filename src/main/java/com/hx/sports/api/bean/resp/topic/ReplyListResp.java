/*
 * Response for a reply listing: one CommentBean alongside a list of CommentBeans and an int count,
 * each set independently through its setter and returned unchanged.
 */
package com.hx.sports.api.bean.resp.topic;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.topic.CommentBean;

import java.util.List;

public class ReplyListResp extends BaseResp {

	/**
	 * The lone bean and the list share a type, but nothing here links the two or checks that the
	 * list entries relate to this bean.
	 */
	private CommentBean commentBean;

	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int totalCount;
	private List<CommentBean> commentBeanList;

	public CommentBean getCommentBean() {
		return commentBean;
	}

	public List<CommentBean> getCommentBeanList() {
		return commentBeanList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setCommentBean(CommentBean commentBean) {
		this.commentBean = commentBean;
	}

	public void setCommentBeanList(List<CommentBean> commentBeanList) {
		this.commentBeanList = commentBeanList;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
