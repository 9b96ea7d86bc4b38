/*
 * Describes one discussion topic: its id, title, summary, detail text, picture, counts, lifecycle
 * state and mode. In AB mode it also carries two questions with a supporter count for each, but
 * nothing here ties those fields to the mode. Every accessor reads or writes its field directly
 * with no checks.
 */
package com.hx.sports.api.bean.commonBean.topic;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class TopicBean extends BaseEntity {

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @ApiModelProperty(value = "话题id")
    private String topicId;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "简介")
    private String summary;

    @ApiModelProperty(value = "参与讨论人数")
    private int joinNum;

    /**
     * Codes 0 to 3 in an int with no range check, so any other number passes through unchanged.
     */
    @ApiModelProperty(value = "状态 0-初始 1-上架(进行中) 2-下架(结束) 3-删除")
    private int status;

    /**
     * Stored as text, so sorting topics by it depends on the string format the producer writes.
     */
    @ApiModelProperty(value = "创建时间【字符串】")
    private String createTime;


    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPresentStatus() {
        return presentStatus;
    }

    public void setPresentStatus(int presentStatus) {
        this.presentStatus = presentStatus;
    }

    @ApiModelProperty(value = "话题图片地址")
    private String picUrl;

    /**
     * Type 1 is the mode that uses questionA and questionB; nothing here clears or checks those
     * fields when the type is 0.
     */
    @ApiModelProperty(value = "类型 0-正常模式 1-AB模式")
    private int type;

    /**
     * Meaningful only while status is 1, so read status first; an unset int reads 0, the same as
     * ended.
     */
    @ApiModelProperty(value = "进行状态 0-已结束 1-进行中【在status为1时有值】")
    private int presentStatus;

    public String getQuestionA() {
        return questionA;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public int getQuestionANum() {
        return questionANum;
    }

    public void setQuestionANum(int questionANum) {
        this.questionANum = questionANum;
    }

    public String getQuestionB() {
        return questionB;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public int getQuestionBNum() {
        return questionBNum;
    }

    public void setQuestionBNum(int questionBNum) {
        this.questionBNum = questionBNum;
    }

    @ApiModelProperty(value = "问题A")
    private String questionA;

    /**
     * The two supporter counts are separate ints, so a share must be computed by the caller: 30
     * for A and 10 for B give A 75%, and with both at 0 that division is by zero.
     */
    @ApiModelProperty(value = "问题A支持人数")
    private int questionANum;

    @ApiModelProperty(value = "问题B")
    private String questionB;

    @ApiModelProperty(value = "问题B支持人数")
    private int questionBNum;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @ApiModelProperty(value = "详情")
    private String content;

    @ApiModelProperty(value = "")
    private int supportType;

    public int getSupportType() {
        return supportType;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }


}
