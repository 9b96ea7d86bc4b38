/*
 * Pairs a text key with its percentage, both kept as strings, so any number formatting or parsing
 * is left to the code that fills or reads it.
 */
package com.hx.sports.api.bean.commonBean.predictor;

import com.hx.sports.api.bean.BaseEntity;

/**
 * 百分比
 */
public class SpPercentBean extends BaseEntity {
    private String key;

    private String percent;

    public String getKey() {
        return key;
    }

    public String getPercent() {
        return percent;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
