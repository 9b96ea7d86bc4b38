/*
 * Holds a category's name and description as strings in a serializable bean; its accessor names
 * fix the JSON keys "name" and "desc".
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 精选比赛分类
 */
public class CareFullyTypeBean extends BaseEntity {
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("描述")
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
