package com.hx.sports.wxapi;

/**
 * What a WeChat payment is for. PayManager sends it as JSON in PayReq.extData, and WeChat hands
 * it back in PayResp.extData to WXPayEntryActivity.
 */
public class WeChatPayExt {

    public enum PayFor {
        scheme,
        recharge,
        vip
    }

    private PayFor payFor;
    /**
     * schemeId, rechargeOptionId or vipId, by payFor.
     */
    private String id;
    private double realPrice;
    private Integer month;
    private Integer vipType;
    private String vipGroup;

    public PayFor getPayFor() {
        return payFor;
    }

    public void setPayFor(PayFor payFor) {
        this.payFor = payFor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    public String getVipGroup() {
        return vipGroup;
    }

    public void setVipGroup(String vipGroup) {
        this.vipGroup = vipGroup;
    }
}
