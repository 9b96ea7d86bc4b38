/*
 * Holds one news item: its read count, type, title, source, author, links, linked match id,
 * page-generation state, shelf status, timestamps and both team names. Only two setters normalise
 * their input, those for the match id and the news id, which trim it. Every other setter stores
 * its argument unchanged. The read-count getter is the only accessor that substitutes a default,
 * so it never returns null even when the field was never set.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 咨询表
 */
public class MatchNewsBean extends BaseEntity {
    /**
     * newId
     */
    @ApiModelProperty(value = "newId")
    private String newId;
    /**
     * 咨询阅读量
     */
    @ApiModelProperty(value = "咨询阅读量")
    private Integer readCount;
    /**
     * 咨询类型 1赛事咨询 2平台图文
     */
    @ApiModelProperty(value = " 咨询类型 1赛事咨询 2平台图文")
    private Integer newType;
    /**
     * 标题
     */
    @ApiModelProperty(value = "标题")
    private String title;
    /**
     * 来源(抓取网站来源)
     */
    @ApiModelProperty(value = "来源(抓取网站来源)")
    private String source;
    /**
     * 咨询的发布者
     */
    @ApiModelProperty(value = "资讯的发布者")
    private String author;
    /**
     * 链接
     */
    @ApiModelProperty(value = "链接")
    private String href;
    /**
     * 咨询图片链接
     */
    @ApiModelProperty(value = "咨询图片链接")
    private String imgHref;
    /**
     * createTime and updateTime are plain strings with no parsing or format check here, so sorting
     * by them depends on the text format the caller supplies.
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;
    /**
     * 关联赛事id
     */
    @ApiModelProperty(value = "关联赛事id")
    private String matchId;
    /**
     * 网页生成状态 0未处理 1-生成成功 2-生成失败
     */
    @ApiModelProperty(value = "网页生成状态 0未处理 1-生成成功 2-生成失败")
    private Integer dealStatus;
    /**
     * 0未上架
     * 1上架
     * 2下架
     * 3删除
     */
    @ApiModelProperty(value = "0未上架 1上架 2下架 3删除")
    private Integer status;
    @ApiModelProperty(value = "更新时间")
    private String updateTime;

    /**
     * The two team names carry no ApiModelProperty annotation, unlike the fields above. They are
     * set separately from matchId and are not derived from it.
     */
    private String guestTeamName;
    private String homeTeamName;

    public String getAuthor() {
        return author;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 网页生成状态
     * 0未处理
     * 1-生成成功
     * 2-生成失败
     *
     * @return dealStatus 网页生成状态 0未处理 1-生成成功 2-生成失败
     */
    public Integer getDealStatus() {
        return dealStatus;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHref() {
        return href;
    }

    public String getImgHref() {
        return imgHref;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getNewId() {
        return newId;
    }

    public Integer getNewType() {
        return newType;
    }

    public Integer getReadCount() {
        // Reports 0 when readCount is null, so callers can unbox or add to it without a null
        // check. For example, after setReadCount(null) this getter still returns 0.
        return readCount == null ? 0 : readCount;
    }

    public String getSource() {
        return source;
    }

    /**
     * 0未上架
     * 1上架
     * 2下架
     * 3删除
     *
     * @return status 0未上架 1上架 2下架 3删除
     */
    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setImgHref(String imgHref) {
        this.imgHref = imgHref;
    }

    public void setMatchId(String matchId) {
        // Trims surrounding whitespace, so " 123 " is stored as "123". Null passes through as null
        // instead of throwing. Other string setters here, such as setTitle, do not trim.
        this.matchId = matchId == null ? null : matchId.trim();
    }

    public void setNewId(String newId) {
        // Follows the same trim rule as setMatchId: a padded id loses its outer whitespace, and
        // null stays null.
        this.newId = newId == null ? null : newId.trim();
    }

    public void setNewType(Integer newType) {
        this.newType = newType;
    }

    public void setReadCount(Integer readCount) {
        // Stores null as given; the default of 0 is applied only when reading through
        // getReadCount.
        this.readCount = readCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
