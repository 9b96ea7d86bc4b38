/*
 * Holds one row of exchange data: traded volume, price and profit or loss. Volume is a long, while
 * price and income are doubles, so the money values carry floating-point rounding. All three are 0
 * when never set.
 */
package com.hx.sports.api.bean.commonBean.match.model;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class MatchModelBiFaExchangeBean extends BaseEntity {
    @ApiModelProperty("交易量")
    private long exchangeNum;
    @ApiModelProperty("必发价位")
    private double priceMoney;
    @ApiModelProperty("盈亏")
    private double incomeMoney;

    public long getExchangeNum() {
        return exchangeNum;
    }

    public double getIncomeMoney() {
        return incomeMoney;
    }

    public double getPriceMoney() {
        return priceMoney;
    }

    public void setExchangeNum(long exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setIncomeMoney(double incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public void setPriceMoney(double priceMoney) {
        this.priceMoney = priceMoney;
    }
}
