/*
 * Request carrying a message id and a flag for marking messages read; the flag is a primitive
 * boolean, so it is false when not sent.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

/**
 * <p>消息已读</p>
 */
public class MessageReadReq extends BaseReq {

  @ApiModelProperty("消息id")
  private String messageId;

  @ApiModelProperty("是否全部设为已读")
  private boolean allRead;

  public String getMessageId() {
    return messageId;
  }

  public boolean isAllRead() {
    return allRead;
  }

  public void setAllRead(boolean allRead) {
    this.allRead = allRead;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }
}
