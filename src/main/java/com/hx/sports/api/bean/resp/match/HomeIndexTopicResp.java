/*
 * Response for a home-page topic offering two choices, A and B, with the support count for each,
 * the number of people taking part, and which side the current user backed. Every field is a boxed
 * type or a String, so anything left unset stays null rather than 0.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class HomeIndexTopicResp extends BaseResp {

    /**
     * Per the annotation, 0 means normal mode and 1 means A/B mode. The setter takes any Integer.
     */
    @ApiModelProperty(value = "类型 0-正常模式 1-AB模式")
    private Integer type;

    @ApiModelProperty(value = "话题id")
    private String topicId;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "简介")
    private String summary;

    @ApiModelProperty(value = "话题图片地址")
    private String picUrl;

    @ApiModelProperty(value = "详情")
    private String content;

    /**
     * Per the annotation, this is only filled when status is 1 (listed or in progress), so read
     * status first and expect null otherwise.
     */
    @ApiModelProperty(value = "进行状态 0-已结束 1-进行中【在status为1时有值】")
    private Integer presentStatus;

    @ApiModelProperty(value = "问题A")
    private String questionA;

    @ApiModelProperty(value = "问题B")
    private String questionB;

    /**
     * These counts are stored as given. Nothing ties questionANum plus questionBNum to joinNum.
     */
    @ApiModelProperty(value = "问题A支持人数")
    private Integer questionANum;

    @ApiModelProperty(value = "问题B支持人数")
    private Integer questionBNum;

    @ApiModelProperty(value = "参与讨论人数")
    private Integer joinNum;

    /**
     * Per the annotation, this holds which option, A or B, the user supports. The class does not
     * limit it to those two values.
     */
    @ApiModelProperty(value = "用户对此话题的支持类型 A还是B")
    private String supportType;

    /**
     * Kept as text, so this class does no date parsing or formatting.
     */
    @ApiModelProperty(value = "创建时间【字符串类型】")
    private String createTime;

    /**
     * Per the annotation, 0 is initial, 1 is listed (in progress), 2 is delisted (ended) and 3 is
     * deleted. presentStatus depends on this value being 1.
     */
    @ApiModelProperty(value = "状态 0-初始 1-上架(进行中) 2-下架(结束) 3-删除")
    private Integer status;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getPresentStatus() {
        return presentStatus;
    }

    public String getQuestionA() {
        return questionA;
    }

    public Integer getQuestionANum() {
        return questionANum;
    }

    public String getQuestionB() {
        return questionB;
    }

    public Integer getQuestionBNum() {
        return questionBNum;
    }

    public Integer getStatus() {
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

    public Integer getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPresentStatus(Integer presentStatus) {
        this.presentStatus = presentStatus;
    }

    public void setQuestionA(String questionA) {
        this.questionA = questionA;
    }

    public void setQuestionANum(Integer questionANum) {
        this.questionANum = questionANum;
    }

    public void setQuestionB(String questionB) {
        this.questionB = questionB;
    }

    public void setQuestionBNum(Integer questionBNum) {
        this.questionBNum = questionBNum;
    }

    public void setStatus(Integer status) {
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

    public void setType(Integer type) {
        this.type = type;
    }
}
