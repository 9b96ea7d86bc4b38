/*
 * Groups the lineup view of one match for both sides. For each of home and guest it holds a team
 * name, one MatchDataPlayerStatusDescBean with summary text and three lists of
 * MatchDataPlayerInfoBean. The home and guest fields mirror each other one to one, so code filling
 * one side should fill the other the same way. Setters keep the caller's list references and
 * getters hand them back, so lists are shared rather than copied. Nothing here sorts, filters or
 * defaults them, and any field left unset stays null.
 */
package com.hx.sports.api.bean.commonBean.match.data;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchDataPlayerStatusBean extends BaseEntity {
    /**
     * Fields are in alphabetical order, so each guest field has a counterpart of the same type
     * five fields below, under the home prefix.
     */
    @ApiModelProperty(value = "客队替补列表")
    private List<MatchDataPlayerInfoBean> guestAlternateBeanList;
    /**
     * The description bean sits beside the player lists and is filled independently; nothing here
     * derives it from the lists.
     */
    @ApiModelProperty(value = "客队描述")
    private MatchDataPlayerStatusDescBean guestDesc;
    @ApiModelProperty(value = "客队首发列表")
    private List<MatchDataPlayerInfoBean> guestFirstEpisodeBeanList;
    @ApiModelProperty(value = "客队伤停列表")
    private List<MatchDataPlayerInfoBean> guestLayOffBeanList;
    @ApiModelProperty(value = "客队名")
    private String guestName;
    @ApiModelProperty(value = "主队替补列表")
    private List<MatchDataPlayerInfoBean> homeAlternateBeanList;
    @ApiModelProperty(value = "主队队描述")
    private MatchDataPlayerStatusDescBean homeDesc;
    @ApiModelProperty(value = "主队首发列表")
    private List<MatchDataPlayerInfoBean> homeFirstEpisodeBeanList;
    @ApiModelProperty(value = "主队伤停列表")
    private List<MatchDataPlayerInfoBean> homeLayOffBeanList;
    @ApiModelProperty(value = "主队名")
    private String homeName;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * data.
     */
    public List<MatchDataPlayerInfoBean> getGuestAlternateBeanList() {
        return guestAlternateBeanList;
    }

    public MatchDataPlayerStatusDescBean getGuestDesc() {
        return guestDesc;
    }

    public List<MatchDataPlayerInfoBean> getGuestFirstEpisodeBeanList() {
        return guestFirstEpisodeBeanList;
    }

    public List<MatchDataPlayerInfoBean> getGuestLayOffBeanList() {
        return guestLayOffBeanList;
    }

    public String getGuestName() {
        return guestName;
    }

    public List<MatchDataPlayerInfoBean> getHomeAlternateBeanList() {
        return homeAlternateBeanList;
    }

    public MatchDataPlayerStatusDescBean getHomeDesc() {
        return homeDesc;
    }

    public List<MatchDataPlayerInfoBean> getHomeFirstEpisodeBeanList() {
        return homeFirstEpisodeBeanList;
    }

    public List<MatchDataPlayerInfoBean> getHomeLayOffBeanList() {
        return homeLayOffBeanList;
    }

    public String getHomeName() {
        return homeName;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show up here as
     * well.
     */
    public void setGuestAlternateBeanList(List<MatchDataPlayerInfoBean> guestAlternateBeanList) {
        this.guestAlternateBeanList = guestAlternateBeanList;
    }

    public void setGuestDesc(MatchDataPlayerStatusDescBean guestDesc) {
        this.guestDesc = guestDesc;
    }

    public void setGuestFirstEpisodeBeanList(List<MatchDataPlayerInfoBean> guestFirstEpisodeBeanList) {
        this.guestFirstEpisodeBeanList = guestFirstEpisodeBeanList;
    }

    public void setGuestLayOffBeanList(List<MatchDataPlayerInfoBean> guestLayOffBeanList) {
        this.guestLayOffBeanList = guestLayOffBeanList;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setHomeAlternateBeanList(List<MatchDataPlayerInfoBean> homeAlternateBeanList) {
        this.homeAlternateBeanList = homeAlternateBeanList;
    }

    public void setHomeDesc(MatchDataPlayerStatusDescBean homeDesc) {
        this.homeDesc = homeDesc;
    }

    public void setHomeFirstEpisodeBeanList(List<MatchDataPlayerInfoBean> homeFirstEpisodeBeanList) {
        this.homeFirstEpisodeBeanList = homeFirstEpisodeBeanList;
    }

    public void setHomeLayOffBeanList(List<MatchDataPlayerInfoBean> homeLayOffBeanList) {
        this.homeLayOffBeanList = homeLayOffBeanList;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }
}
