/*
 * Holds a list of text notes and three ratios, one per match result.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

public class MatchKellayBean extends BaseEntity {
    @ApiModelProperty("历史同指数说明")
    private List<String> descList;
    /**
     * Unlike the other beans these ratios are primitive doubles, so they read 0.0 rather than null
     * when never set.
     */
    @ApiModelProperty("控制客胜风险公司比例")
    private double fu;
    @ApiModelProperty("控制平局风险公司比例")
    private double ping;
    @ApiModelProperty("控制主胜风险公司比例")
    private double sheng;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null until setDescList runs.
     */
    public List<String> getDescList() {
        return descList;
    }

    public double getFu() {
        return fu;
    }

    public double getPing() {
        return ping;
    }

    public double getSheng() {
        return sheng;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }

    public void setFu(double fu) {
        this.fu = fu;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    public void setSheng(double sheng) {
        this.sheng = sheng;
    }
}
