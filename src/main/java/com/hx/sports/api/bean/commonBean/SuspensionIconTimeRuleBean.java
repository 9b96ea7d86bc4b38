/*
 * Models one interval rule as a unit, either TIME_HOUR or TIME_DAY, and an Integer amount. It is
 * the typed form of the JSON kept in SuspensionIconBean.intervalTimeJson.
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class SuspensionIconTimeRuleBean extends BaseEntity {

    /**
     * setType does not check its input against these two constants, so any other string is stored
     * as given.
     */
    public final static String TIME_HOUR = "hour";
    public final static String TIME_DAY = "day";

    @ApiModelProperty(value = "时间类型: hour , day")
    private String type;

    @ApiModelProperty(value = "时间值")
    private Integer value;

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
