/*
 * Carries the parameters of one purchase request: who buys, what is bought, how it is paid and
 * where to go afterwards, on top of what BaseReq holds. Every field is set and read through plain
 * accessors with no checks, so any rule about valid combinations of type, target and payments lies
 * with whatever code handles the request.
 */
package com.hx.sports.api.bean.req.order;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.pay.Pay;

import java.util.List;

/**
 * 购买请求bean
 */
public class BuyOrderReq extends BaseReq {

    //用户id[arguments]
    @ApiModelProperty("用户id")
    private String userId;

    //活动id[arguments]
    private String actId;

    //支付列表 可以混合支付[arguments]
    @ApiModelProperty("支付列表 可以混合支付")
    private List<Pay> paylist;

    //总支付金额[arguments]
    @ApiModelProperty("支付总金额")
    private double totalMoney;

    //会员价格id[arguments]
    @ApiModelProperty("会员价格id")
    private String vipPriceId;

    //购买对象id[arguments]
    @ApiModelProperty("买方案为方案Id 买会员为会员Id 充值为充值选项Id")
    private String objId;

    //跳转地址[arguments]
    @ApiModelProperty("跳转地址")
    private String returnUrl;

    /**
     * Boxed, so an absent type stays null and does not read as a code. objId is read against this
     * value: for example, buyType 2 means objId names a scheme.
     */
    @ApiModelProperty("购买类型 1-购买会员 2-购买方案 3-续费会员 4-升级会员 5充值")
    private Integer buyType;

    private String joinId;

    public String getActId() {
        return actId;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public String getJoinId() {
        return joinId;
    }

    public String getObjId() {
        return objId;
    }

    public List<Pay> getPaylist() {
        return paylist;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    /**
     * Primitive double, so an amount that was never set reads 0.0. Nothing here compares it with
     * the sum of paylist.
     */
    public double getTotalMoney() {
        return totalMoney;
    }

    public String getUserId() {
        return userId;
    }

    public String getVipPriceId() {
        return vipPriceId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through getPaylist.
     */
    public void setPaylist(List<Pay> paylist) {
        this.paylist = paylist;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVipPriceId(String vipPriceId) {
        this.vipPriceId = vipPriceId;
    }
}
