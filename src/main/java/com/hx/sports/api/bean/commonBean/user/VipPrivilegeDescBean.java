/*
 * Describes one membership benefit with a title, a description and an icon, all plain strings;
 * this bean only carries the icon value and neither loads nor checks it.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 会员权益说明
 */
public class VipPrivilegeDescBean extends BaseEntity {
    @ApiModelProperty("标题")
    private String title;
    @ApiModelProperty("描述")
    private String desc;
    @ApiModelProperty("图标")
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
