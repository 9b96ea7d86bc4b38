/*
 * Carries one European-odds trend result: the opening and current odds as text, the list of change
 * patterns, and how many matches ended in a home win, draw or loss. It only holds values set by
 * callers and computes nothing.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.List;

/**
 * Description: 欧指变化规律
 */
public class PreOuOddsRuleBean extends BaseEntity {
    /**
     * The counts are boxed Integers and stay null until set, so callers must check them before
     * unboxing.
     */
    @ApiModelProperty("负场次")
    private Integer fuCount;

    @ApiModelProperty("欧指当前")
    private String  ouCurrent;

    @ApiModelProperty("欧指初指")
    private String  ouInit;

    /**
     * The setter stores the caller's list reference and the getter returns that same list, so a
     * change made on either side is seen by both.
     */
    @ApiModelProperty("欧指变化规律")
    private List<String>  ouchangeRuleList;

    @ApiModelProperty("平场次")
    private Integer pingCount;

    @ApiModelProperty("胜场次")
    private Integer shengCount;

    public Integer getFuCount() {
        return fuCount;
    }

    public String getOuCurrent() {
        return ouCurrent;
    }

    public String getOuInit() {
        return ouInit;
    }

    public List<String> getOuchangeRuleList() {
        return ouchangeRuleList;
    }

    public Integer getPingCount() {
        return pingCount;
    }

    public Integer getShengCount() {
        return shengCount;
    }

    public void setFuCount(Integer fuCount) {
        this.fuCount = fuCount;
    }

    public void setOuCurrent(String ouCurrent) {
        this.ouCurrent = ouCurrent;
    }

    public void setOuInit(String ouInit) {
        this.ouInit = ouInit;
    }

    public void setOuchangeRuleList(List<String> ouchangeRuleList) {
        this.ouchangeRuleList = ouchangeRuleList;
    }

    public void setPingCount(Integer pingCount) {
        this.pingCount = pingCount;
    }

    public void setShengCount(Integer shengCount) {
        this.shengCount = shengCount;
    }
}
