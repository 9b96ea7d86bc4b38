/*
 * One side, home or guest, of a CardMatchDataBean row: the text to show and a progress-bar
 * fraction.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class CardMatchObjBean extends BaseEntity {

    public String getDataStr() {
        return dataStr;
    }

    public double getScheduleRatio() {
        return scheduleRatio;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public void setScheduleRatio(double scheduleRatio) {
        this.scheduleRatio = scheduleRatio;
    }

    @ApiModelProperty(value = "数据")
    private String dataStr;
    @ApiModelProperty(value = "进度条百分比，小数")
    private double scheduleRatio;
}
