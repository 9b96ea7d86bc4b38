/*
 * Describes one comment on a topic, a news item or another comment, with its author, the user it
 * answers, counts and flags. Replies nest as a list of the same type, so one comment can carry a
 * tree of replies, and hasMore says whether more exist beyond those shown. Accessors read and
 * write fields directly, except that getUserId returns an empty string when no user id is set.
 */
package com.hx.sports.api.bean.commonBean.topic;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class CommentBean extends BaseEntity {

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Returns "" in place of null so callers can concatenate or compare without a null check; the
     * field itself still holds null, and setUserId(null) keeps it that way.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Returns the stored list itself, not a copy, and the setter keeps the caller's list, so
     * changes on either side show up in this comment.
     */
    public List<CommentBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentBean> replyList) {
        this.replyList = replyList;
    }

    public String getCommentedUserId() {
        return commentedUserId;
    }

    public void setCommentedUserId(String commentedUserId) {
        this.commentedUserId = commentedUserId;
    }

    public String getCommentedUserName() {
        return commentedUserName;
    }

    public void setCommentedUserName(String commentedUserName) {
        this.commentedUserName = commentedUserName;
    }

    /**
     * A String flag, not a boolean, so callers must compare it with the text "0" or "1"; an unset
     * value is null, which is neither.
     */
    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    @ApiModelProperty(value = "评论id")
    private String commentId;
    @ApiModelProperty(value = "评论用户id")
    private String userId;
    @ApiModelProperty(value = "评论用户昵称")
    private String nickName;
    @ApiModelProperty(value = "评论用户头像")
    private String headImg;
    @ApiModelProperty(value = "")
    private List<CommentBean> replyList;
    @ApiModelProperty(value = "被评论者id")
    private String commentedUserId;
    @ApiModelProperty(value = "被评论者昵称")
    private String commentedUserName;
    @ApiModelProperty(value = "是否有更多评论 0:没有 1有更多")
    private String hasMore;

    @ApiModelProperty(value = "回复数")
    private int replyNum;

    @ApiModelProperty(value = "评论内容")
    private String content;

    @ApiModelProperty(value = "点赞数")
    private int supportNum;

    @ApiModelProperty(value = "目标id")
    private String targetId;

    @ApiModelProperty(value = "")
    private String replyId;

    @ApiModelProperty(value = "目标类型 0-话题 1-资讯 2-评论")
    private int targetType;

    @ApiModelProperty(value = "创建时间")
    private String createTime;


    @ApiModelProperty(value = "")
    private String titile;

    @ApiModelProperty(value = "0 非热评  1热评")
    private int topStatus;

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }



    @ApiModelProperty(value = "是否已经点过赞 0：否 1：是")
    private String hasSupport;

    public String getHasSupport() {
        return hasSupport;
    }

    public void setHasSupport(String hasSupport) {
        this.hasSupport = hasSupport;
    }


}
