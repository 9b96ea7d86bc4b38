/*
 * Names one combination in a split scheme, holds its value as text, and carries a type code used
 * by the insured split.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class SchemeEstimatePlayTypeBean extends BaseEntity {


    @ApiModelProperty("方案组合name")
    private String name;


    @ApiModelProperty("方案组合具体值")
    private String desc;

    /**
     * A primitive int, so an entry never given a type reads 0, which is neither 1 nor 2.
     */
    @ApiModelProperty("单类型(保险博单用) 1-小搏 2-大搏")
    private int type;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
