/*
 * Models one node of a league filter tree: each entry has a name and type, a selected flag, a flag
 * for whether its children are shown, and a list of child entries of the same class, so entries
 * nest to any depth.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

/**
 * Description: 我的关注筛选列表
 */
public class CareFullyFilterBean extends BaseEntity {
    @ApiModelProperty("是否选中")
    private boolean    choiceThis;

    @ApiModelProperty("赛事名称")
    private String     name;

    /**
     * Primitive fields default to 0 and false, so a new entry is unselected, collapsed and has
     * zero height until set.
     */
    @ApiModelProperty("自recycleView的高度")
    private int        recycleViewHeight;

    @ApiModelProperty("是否显示子赛事列表")
    private boolean    showSub;

    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    @ApiModelProperty("子赛事列表")
    private List<CareFullyFilterBean> sonList;

    @ApiModelProperty("赛事类型")
    private String     type;

    public String getName() {
        return name;
    }

    public int getRecycleViewHeight() {
        return recycleViewHeight;
    }


    public List<CareFullyFilterBean> getSonList() {
        return sonList;
    }

    public String getType() {
        return type;
    }

    public boolean isChoiceThis() {
        return choiceThis;
    }

    public boolean isShowSub() {
        return showSub;
    }

    public void setChoiceThis(boolean choiceThis) {
        this.choiceThis = choiceThis;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setRecycleViewHeight(int recycleViewHeight) {
        this.recycleViewHeight = recycleViewHeight;
    }

    public void setShowSub(boolean showSub) {
        this.showSub = showSub;
    }

    public void setSonList(List<CareFullyFilterBean> sonList) {
        this.sonList = sonList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
