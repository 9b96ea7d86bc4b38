/*
 * Holds a number and a description for one listed player; both are strings, so a number is kept
 * exactly as sent, leading zeros included, and the accessor names fix the JSON keys.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 伤停球员
 */
public class MatchLayOffTeamBean extends BaseEntity {
    @ApiModelProperty("号码")
    private String number;
    @ApiModelProperty("描述")
    private String description;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
