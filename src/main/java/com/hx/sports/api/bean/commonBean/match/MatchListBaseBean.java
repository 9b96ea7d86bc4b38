/*
 * Base row type for a multi-type list: the row's show type is returned as the adapter's item type,
 * which picks its layout.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.io.Serializable;

public class MatchListBaseBean extends BaseEntity implements Serializable, MultiItemEntity {

    @ApiModelProperty("列表展示类型 0 比赛信息  1 广告 2 分割线")
    private int itemShowType;

    public int getItemShowType() {
        return itemShowType;
    }

    /**
     * Calls getItemShowType rather than reading the field, so a subclass override decides the
     * type.
     */
    @Override
    public int getItemType() {
        return getItemShowType();
    }

    /**
     * Stores the value only; when a subclass overrides getItemShowType, this value is not what
     * getItemType reports.
     */
    public void setItemShowType(int itemShowType) {
        this.itemShowType = itemShowType;
    }

}
