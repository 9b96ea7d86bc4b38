/*
 * Holds the form of both sides of a match, home and guest each given as a status label, a longer
 * explanation and an integer value. Callers fill it through setters and read it back through
 * getters, and no field depends on another.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * Description:球队状态
 */
public class PreTeamStatusBean extends BaseEntity {
    /**
     * 客队状态
     */
    @ApiModelProperty("客队状态")
    private String guestStatus;
    /**
     * 客队状态说明
     */
    @ApiModelProperty("客队状态说明")
    private String guestStatusDesc;
    /**
     * 客队状态值
     */
    @ApiModelProperty("客队状态值")
    private Integer guestStatusValue;
    /**
     * 主队状态
     */
    @ApiModelProperty("主队状态")
    private String homeStatus;
    /**
     * 主队状态说明
     */
    @ApiModelProperty("主队状态说明")
    private String homeStatusDesc;
    /**
     * 主队状态值
     */
    @ApiModelProperty("主队状态值")
    private Integer homeStatusValue;

    public String getGuestStatus() {
        return guestStatus;
    }

    public String getGuestStatusDesc() {
        return guestStatusDesc;
    }

    /**
     * Returned as a boxed Integer, so it is null when no value was set, and unboxing it into an
     * int then throws NullPointerException.
     */
    public Integer getGuestStatusValue() {
        return guestStatusValue;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    public String getHomeStatusDesc() {
        return homeStatusDesc;
    }

    /**
     * Same null rule as the guest value; the home and guest values are set separately, so one may
     * be present while the other is still null.
     */
    public Integer getHomeStatusValue() {
        return homeStatusValue;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setGuestStatusDesc(String guestStatusDesc) {
        this.guestStatusDesc = guestStatusDesc;
    }

    public void setGuestStatusValue(Integer guestStatusValue) {
        this.guestStatusValue = guestStatusValue;
    }

    public void setHomeStatus(String homeStatus) {
        this.homeStatus = homeStatus;
    }

    public void setHomeStatusDesc(String homeStatusDesc) {
        this.homeStatusDesc = homeStatusDesc;
    }

    public void setHomeStatusValue(Integer homeStatusValue) {
        this.homeStatusValue = homeStatusValue;
    }

}
