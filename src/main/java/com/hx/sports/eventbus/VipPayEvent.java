/*
 * PayEvent subclass that also records the VIP type, group and month. payAlipayVip copies these
 * from the VIP level and price beans before posting the event, so subscribers can tell which plan
 * was paid for.
 */
package com.hx.sports.eventbus;

public class VipPayEvent extends PayEvent {

    /**
     * 购买VIP类型
     */
    private int vipType;
    /**
     * 购买VIP分组
     */
    private String vipGroup;
    /**
     * 购买VIP月份
     */
    private int vipMonth;

    public void setVipId(String vipId) {

    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setVipGroup(String vipGroup) {
        this.vipGroup = vipGroup;
    }

    public int getVipType() {
        return vipType;
    }

    public String getVipGroup() {
        return vipGroup;
    }

    public int getVipMonth() {
        return vipMonth;
    }

    public void setVipMonth(int vipMonth) {
        this.vipMonth = vipMonth;
    }

}
