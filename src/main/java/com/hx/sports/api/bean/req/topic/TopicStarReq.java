/*
 * Request naming a topic and a support type for starring it; the type is a string here, so an
 * unset value is null.
 */
package com.hx.sports.api.bean.req.topic;

import com.hx.sports.api.bean.BaseReq;

public class TopicStarReq extends BaseReq {
    private String topicId;
    private String supportType;

    public String getSupportType() {
        return supportType;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
