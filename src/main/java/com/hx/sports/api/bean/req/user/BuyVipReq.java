/*
 * Request to buy a membership: it names the membership and its price entry, the user, the payment
 * methods and the total to pay, with marker annotations on each field.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;
import com.hx.sports.api.bean.NotNull;
import com.hx.sports.api.bean.commonBean.pay.Pay;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>购买会员请求参数类型</p>
 */
public class BuyVipReq extends BaseReq {
    @ApiModelProperty("会员id")
    @NotEmpty
    private String vipId;
    @ApiModelProperty("会员价格id")
    @NotEmpty
    private String vipPriceId;
    /**
     * List of payment entries; the setter keeps the caller's list reference as is.
     */
    @ApiModelProperty("支付方式")
    @NotNull
    private List<Pay> pays;
    @ApiModelProperty("用户id")
    @NotEmpty
    private String userId;
    /**
     * BigDecimal keeps the amount exact rather than a binary floating value.
     */
    @ApiModelProperty("支付总金额")
    @NotEmpty
    private BigDecimal totalMoney;

    public List<Pay> getPays() {
        return pays;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    /**
     * Overrides the base accessor to return this class's own field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipPriceId() {
        return vipPriceId;
    }

    public void setPays(List<Pay> pays) {
        this.pays = pays;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipPriceId(String vipPriceId) {
        this.vipPriceId = vipPriceId;
    }
}
