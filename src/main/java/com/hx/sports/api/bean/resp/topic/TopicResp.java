/*
 * Flat response describing one topic: text fields, two options A and B with a count each, a
 * participant count and several integer codes. Each field is written only through its setter and
 * returned unchanged, and no getter derives or checks anything.
 */
package com.hx.sports.api.bean.resp.topic;

import com.hx.sports.api.bean.BaseResp;

public class TopicResp extends BaseResp {

    private String content;

    /**
     * Held as a String rather than a date type, so whatever format the producer writes passes
     * through as is.
     */
    private String createTime;

    /**
     * The int fields here, like this one, default to 0 rather than null, so an unset count looks
     * the same as a real zero.
     */
    private int joinNum;

    private String picUrl;

    /**
     * The meanings of presentStatus, status and type are not defined in this class, so producer
     * and client must agree on the codes.
     */
    private int presentStatus;

    private String questionA;

    /**
     * Count paired with questionA. Nothing here checks that questionANum and questionBNum add up
     * to joinNum.
     */
    private int questionANum;

    private String questionB;

    private int questionBNum;

    private int status;

    private String summary;

    private String supportType;

    private String title;

    /**
     * Identifier kept as a String, so it is passed along without numeric parsing.
     */
    private String topicId;

    private int type;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPresentStatus() {
        return presentStatus;
    }

    public String getQuestionA() {
        return questionA;
    }

    public int getQuestionANum() {
        return questionANum;
    }

    public String getQuestionB() {
        return questionB;
    }

    public int getQuestionBNum() {
        return questionBNum;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getSupportType() {
        return supportType;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPresentStatus(int presentStatus) {
        this.presentStatus = presentStatus;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public void setQuestionANum(int questionANum) {
        this.questionANum = questionANum;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public void setQuestionBNum(int questionBNum) {
        this.questionBNum = questionBNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
