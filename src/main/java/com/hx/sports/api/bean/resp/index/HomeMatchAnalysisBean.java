/*
 * Describes one match analysis entry: its ids, title, text, images, author, creation time and
 * counters. Plain getters and setters move each value in and out without conversion or checks.
 */
package com.hx.sports.api.bean.resp.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class HomeMatchAnalysisBean extends BaseEntity {
    @ApiModelProperty("分析id")
    private String analysisId;

    @ApiModelProperty("背景图片")
    private String bgImgUrl;

    /**
     * browseNum is a String while starNum is an Integer, so the displayed view count is not
     * limited to numbers here.
     */
    @ApiModelProperty("浏览量")
    private String browseNum;

    @ApiModelProperty("内容")
    private String content;

    @ApiModelProperty("内容地址")
    private String contentUrl;

    /**
     * createTime is a plain String; no date format is enforced by this class.
     */
    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("发表者")
    private String creator;

    @ApiModelProperty("简介")
    private String description;

    @ApiModelProperty("比赛id")
    private String matchId;

    /**
     * realBrowseNum and realStarNum are stored separately from browseNum and starNum. Nothing here
     * derives one pair from the other, so each must be set on its own.
     */
    @ApiModelProperty("真实浏览量")
    private Integer realBrowseNum;

    @ApiModelProperty("真实点赞数")
    private Integer realStarNum;

    @ApiModelProperty("点赞数")
    private Integer starNum;

    /**
     * status is an Integer with no range check, so values other than those listed in its
     * annotation are accepted, and null is possible when it is not set.
     */
    @ApiModelProperty("状态 0-正常 1-下架")
    private Integer status;

    @ApiModelProperty("缩略图地址")
    private String thumb;

    @ApiModelProperty("标题")
    private String title;

    public String getAnalysisId() {
        return analysisId;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getMatchId() {
        return matchId;
    }

    public Integer getRealBrowseNum() {
        return realBrowseNum;
    }

    public Integer getRealStarNum() {
        return realStarNum;
    }

    public Integer getStarNum() {
        return starNum;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setRealBrowseNum(Integer realBrowseNum) {
        this.realBrowseNum = realBrowseNum;
    }

    public void setRealStarNum(Integer realStarNum) {
        this.realStarNum = realStarNum;
    }

    public void setStarNum(Integer starNum) {
        this.starNum = starNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
