/*
 * Describes a floating icon: its image, click target and status, plus the rules for how often it
 * shows and the record of when it last showed. It extends BaseEntity. The interval rule is stored
 * as raw JSON text whose type and value keys match the fields of SuspensionIconTimeRuleBean, and
 * nothing in this class parses it.
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class SuspensionIconBean extends BaseEntity {
    /**
     * This field is spelled objid, in lower case, here and in its accessors.
     */
    private String objid;

    private String iconHref;

    /**
     * The Integer fields are null until they are set, so callers must check for null before
     * unboxing.
     */
    private Integer iconId;

    private Integer iconType;

    private Integer status;

    private String href;

    private String homePage;

    private Integer hrefType;

    private String createTime;

    private String updateTime;

    private String extInfo;

    /**
     * Because the value is kept as a String, a malformed JSON string is accepted here and only
     * fails in the code that parses it.
     */
    @ApiModelProperty(value = "间隔时间 type:hour-小时 day-天,例如: {\"value\":\"2\",\"type\":\"day\"}")
    private String intervalTimeJson;

    /**
     * The times are plain Strings with no enforced format, so any comparison against the current
     * time depends on how they were written.
     */
    @ApiModelProperty(value = "截至时间")
    private String expirationTime;

    @ApiModelProperty(value = "上次显示时间")
    private String lastShowTime;

    /**
     * totalNumber and showCount are separate Integers. Nothing in this class keeps showCount
     * within totalNumber or increments either one.
     */
    @ApiModelProperty(value = "弹出次数")
    private Integer totalNumber;

    @ApiModelProperty(value = "显示次数")
    private Integer showCount;

    /**
     * clickStatus is a primitive boolean, so it defaults to false, and its getter is isClickStatus
     * rather than getClickStatus.
     */
    @ApiModelProperty(value = "是否已点击")
    private boolean clickStatus;

    /**
     * hideAfterClick is a boxed Boolean and so has three states: true, false, and null when unset.
     */
    @ApiModelProperty(value = "点击后不再弹")
    private Boolean hideAfterClick;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws a NullPointerException
     * when it is null.
     */
    public Boolean getHideAfterClick() {
        return hideAfterClick;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getHref() {
        return href;
    }

    public Integer getHrefType() {
        return hrefType;
    }

    public String getIconHref() {
        return iconHref;
    }

    public Integer getIconId() {
        return iconId;
    }

    public Integer getIconType() {
        return iconType;
    }

    public String getIntervalTimeJson() {
        return intervalTimeJson;
    }

    public String getLastShowTime() {
        return lastShowTime;
    }

    public String getObjid() {
        return objid;
    }

    public Integer getShowCount() {
        return showCount;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isClickStatus() {
        return clickStatus;
    }

    public void setClickStatus(boolean clickStatus) {
        this.clickStatus = clickStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setHideAfterClick(Boolean hideAfterClick) {
        this.hideAfterClick = hideAfterClick;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setHrefType(Integer hrefType) {
        this.hrefType = hrefType;
    }

    public void setIconHref(String iconHref) {
        this.iconHref = iconHref;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public void setIconType(Integer iconType) {
        this.iconType = iconType;
    }

    public void setIntervalTimeJson(String intervalTimeJson) {
        this.intervalTimeJson = intervalTimeJson;
    }

    public void setLastShowTime(String lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
