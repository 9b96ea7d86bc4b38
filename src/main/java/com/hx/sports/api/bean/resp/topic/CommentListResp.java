/*
 * Response carrying one page of comment beans and a total count, each set through its setter and
 * returned unchanged by its getter.
 */
package com.hx.sports.api.bean.resp.topic;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.topic.CommentBean;

import java.util.List;

public class CommentListResp extends BaseResp {

    /**
     * Independent of commentBeanList, since nothing here keeps it equal to the list's size; it
     * reads 0 when never set.
     */
    private int totalCount;
    private List<CommentBean> commentBeanList;

    public List<CommentBean> getCommentBeanList() {
        return commentBeanList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCommentBeanList(List<CommentBean> commentBeanList) {
        this.commentBeanList = commentBeanList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
