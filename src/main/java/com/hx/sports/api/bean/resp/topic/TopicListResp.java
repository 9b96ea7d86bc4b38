/*
 * Response holding a list of TopicBean; the getter returns the stored list itself, which is null
 * rather than empty when never set.
 */
package com.hx.sports.api.bean.resp.topic;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.topic.TopicBean;
import java.util.List;

public class TopicListResp extends BaseResp {
    @ApiModelProperty("话题列表")
    private List<TopicBean> topicBeanList;

    public List<TopicBean> getTopicBeanList() {
        return topicBeanList;
    }

    public void setTopicBeanList(List<TopicBean> topicBeanList) {
        this.topicBeanList = topicBeanList;
    }
}
