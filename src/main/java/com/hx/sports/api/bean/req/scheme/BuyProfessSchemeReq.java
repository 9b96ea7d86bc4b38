/*
 * Carries a scheme purchase: the buyer, the scheme, the total and a list of payments that may mix
 * methods. All of it is set and read through plain accessors with no checks.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.pay.Pay;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 购买专业方案
 */

public class BuyProfessSchemeReq extends BaseReq{
    //用户id[arguments]
    @ApiModelProperty("用户id")
    private String userId;

    //方案id[arguments]
    @ApiModelProperty("方案id")
    private String schemeId;

    //总支付金额[arguments]
    @ApiModelProperty("总支付金额")
    private BigDecimal totalMoney;

    //支付列表 可以混合支付[arguments]
    @ApiModelProperty("支付列表 可以混合支付")
    private List<Pay> paylist;

    public String getUserId() {
        return userId;
    }

    public String getSchemeId() {
        return schemeId;
    }

    /**
     * BigDecimal holds the decimal total exactly, unlike the double used in BuyOrderReq, and it is
     * null when never set. Nothing here ties the total to the sum of paylist.
     */
    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public List<Pay> getPaylist() {
        return paylist;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Stores the given list itself, so later changes to it show through getPaylist.
     */
    public void setPaylist(List<Pay> paylist) {
        this.paylist = paylist;
    }
}
