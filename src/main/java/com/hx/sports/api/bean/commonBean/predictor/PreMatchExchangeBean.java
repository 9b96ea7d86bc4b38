/*
 * Holds two groups of three probabilities, the bd group and the bf group, each covering the sheng,
 * ping and fu outcomes as doubles. The accessors pass values through unchanged.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

/**
 * 北单必发 交换率
 */
public class PreMatchExchangeBean extends BaseEntity{

    /**
     * Nothing checks that a group's three values sum to one or stay in range, and unset fields
     * read 0.0, so a group of all zeros may simply be unfilled.
     */
    @ApiModelProperty("北单胜概率")
    private double bdSheng;

    @ApiModelProperty("北单平概率")
    private double bdPing;

    @ApiModelProperty("北单负概率")
    private double bdFu;

    @ApiModelProperty("必发胜概率")
    private double bfSheng;

    @ApiModelProperty("必发平概率")
    private double bfPing;

    @ApiModelProperty("必发负概率")
    private double bfFu;

    public double getBdFu() {
        return bdFu;
    }

    public double getBdPing() {
        return bdPing;
    }

    public double getBdSheng() {
        return bdSheng;
    }

    public double getBfFu() {
        return bfFu;
    }

    public double getBfPing() {
        return bfPing;
    }

    public double getBfSheng() {
        return bfSheng;
    }

    public void setBdFu(double bdFu) {
        this.bdFu = bdFu;
    }

    public void setBdPing(double bdPing) {
        this.bdPing = bdPing;
    }

    public void setBdSheng(double bdSheng) {
        this.bdSheng = bdSheng;
    }

    public void setBfFu(double bfFu) {
        this.bfFu = bfFu;
    }

    public void setBfPing(double bfPing) {
        this.bfPing = bfPing;
    }

    public void setBfSheng(double bfSheng) {
        this.bfSheng = bfSheng;
    }
}
