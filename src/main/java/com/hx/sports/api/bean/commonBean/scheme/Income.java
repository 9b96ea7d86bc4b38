/*
 * Pairs an income amount, held as BigDecimal for exact decimal values, with its time kept as plain
 * text rather than a date type.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;

public class Income extends BaseEntity {

    private BigDecimal income;
    private String     time;

    public BigDecimal getIncome() {
        return income;
    }

    public String getTime() {
        return time;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
