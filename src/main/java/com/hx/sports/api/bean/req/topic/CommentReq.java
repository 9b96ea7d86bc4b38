/*
 * Request for posting a comment or reply: the text, the author and commented user ids, the host
 * the comment hangs on by type and id, extra ids for topic, target and comment, and a flag asking
 * for the new comment back.
 */
package com.hx.sports.api.bean.req.topic;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

public class CommentReq extends BaseReq {

  private String userId;
  private String content;
  private String commentId;
  /**
   * Integer wrapper, so an absent value stays null rather than reading as 0, which would mean a
   * topic.
   */
  @ApiModelProperty("评论/回复的宿主类型 0-话题 1-资讯")
  private Integer hostType;
  @ApiModelProperty("评论/回复的宿主id 话题id/资讯id")
  private String hostId;
  /**
   * Primitive int: when not sent it reads as 0.
   */
  private int type;
  private String topicId;
  private String targetId;
  private String commentedUserId;
  /**
   * Defaults to false when not sent.
   */
  @ApiModelProperty("是否返回新增的评论信息")
  private boolean returnInfo;

  public boolean isReturnInfo() {
    return returnInfo;
  }

  public void setReturnInfo(boolean returnInfo) {
    this.returnInfo = returnInfo;
  }

  public String getHostId() {
    return hostId;
  }

  public void setHostId(String hostId) {
    this.hostId = hostId;
  }

  /**
   * Overrides the base accessor to read this class's own field.
   */
  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCommentId() {
    return commentId;
  }

  public void setCommentId(String commentId) {
    this.commentId = commentId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getTopicId() {
    return topicId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  public String getTargetId() {
    return targetId;
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }

  public String getCommentedUserId() {
    return commentedUserId;
  }

  public void setCommentedUserId(String commentedUserId) {
    this.commentedUserId = commentedUserId;
  }

  public Integer getHostType() {
    return hostType;
  }

  public void setHostType(Integer hostType) {
    this.hostType = hostType;
  }
}
