/*
 * Describes one menu entry: id, jump type, title, icon, sort order, link, enabled status and
 * create and update times. Every accessor is a direct get or set with no trimming, defaulting or
 * validation, so null and unlisted codes pass through unchanged.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MenuBean extends BaseEntity {
    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private String menuId;

    /**
     * 跳转类型 0 app 1 网页
     */
    @ApiModelProperty(value = "跳转类型 0 app 1 网页")
    private Integer hrefType;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    /**
     * 标题
     */
    @ApiModelProperty(value = "标题")
    private String title;

    /**
     * 图标
     */
    @ApiModelProperty(value = "图标")
    private String icon;

    /**
     * 排列顺序
     */
    @ApiModelProperty(value = "排列顺序")
    private Integer order;

    /**
     * 链接
     */
    @ApiModelProperty(value = "链接")
    private String href;

    /**
     * 状态 0未启用 1启用
     */
    @ApiModelProperty(value = "状态 0未启用 1启用")
    private Integer status;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getHref() {
        return href;
    }

    /**
     * hrefType and href are set independently, and nothing here checks that the link suits the
     * chosen jump type.
     */
    public Integer getHrefType() {
        return hrefType;
    }

    public String getIcon() {
        return icon;
    }

    public String getMenuId() {
        return menuId;
    }

    /**
     * A boxed Integer, so an entry without a sort value reads back as null; any ordering by this
     * field needs its own rule for null.
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Returns whatever was set; values other than 0 or 1 are not rejected.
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setHrefType(Integer hrefType) {
        this.hrefType = hrefType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMenuId(String menuId) {
        // The menu id is stored untrimmed, unlike the id setters in MatchNewsBean and NoticeBean.
        this.menuId = menuId;
    }

    public void setOrder(Integer order) {
        this.order = order;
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
