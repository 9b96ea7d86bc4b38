/*
 * Paged request keyed by a topic id and a user id.
 */
package com.hx.sports.api.bean.req.topic;

import com.hx.sports.api.bean.BasePageReq;

public class TopicIdReq extends BasePageReq {

  private String topicId;

  private String userId;

  public String getTopicId() {
    return topicId;
  }

  /**
   * Overrides the inherited accessor, so reads return this class's field.
   */
  @Override
  public String getUserId() {
    return userId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  @Override
  public void setUserId(String userId) {
    this.userId = userId;
  }

}
