/*
 * Holds a user's current membership state together with details of their previous purchase. The
 * current state covers the member id, expiry time, remaining money, remaining days and level. The
 * previous purchase covers its length and price. All accessors are plain gets and sets, and the
 * numeric fields are primitives.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

//用户当前的会员情况
public class UserVipLastInfoBean extends BaseEntity {
    //--当前--
    //会员id
    @ApiModelProperty(value = "会员id")
    private String vipId;
    //会员到期时间
    @ApiModelProperty(value = "会员到期时间")
    private String totalInvalidTime;
    //剩余金额
    @ApiModelProperty(value = "剩余金额")
    private double lastMoney;
    //剩余天数
    @ApiModelProperty(value = "剩余天数")
    private int lastDay;
    //会员等级
    @ApiModelProperty(value = "会员等级")
    private String vipType;

    //--之前--
    //之前购买时长
    @ApiModelProperty(value = "上次购买时长")
    private int beforeMonth;
    //之前购买价格
    @ApiModelProperty(value = "之前购买价格")
    private double beforePrice;

    public int getBeforeMonth() {
        return beforeMonth;
    }

    public double getBeforePrice() {
        return beforePrice;
    }

    /**
     * Stored as given; the remaining days are not derived from totalInvalidTime here.
     */
    public int getLastDay() {
        return lastDay;
    }

    /**
     * Primitive fields default to 0 or 0.0 when never set, so an unset value cannot be told apart
     * from a real zero.
     */
    public double getLastMoney() {
        return lastMoney;
    }

    public String getTotalInvalidTime() {
        return totalInvalidTime;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipType() {
        return vipType;
    }

    public void setBeforeMonth(int beforeMonth) {
        this.beforeMonth = beforeMonth;
    }

    public void setBeforePrice(double beforePrice) {
        this.beforePrice = beforePrice;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public void setLastMoney(double lastMoney) {
        this.lastMoney = lastMoney;
    }

    /**
     * The expiry time is kept as text with no parsing or format check.
     */
    public void setTotalInvalidTime(String totalInvalidTime) {
        this.totalInvalidTime = totalInvalidTime;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
