/*
 * Holds a tab's title and the value it stands for, as a serializable bean whose getter and setter
 * names set the JSON keys "title" and "value".
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 方案页的标签
 */
public class SchemeTabShowBean extends BaseEntity {
    @ApiModelProperty("标题")
    private String title;
    @ApiModelProperty("值")
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
