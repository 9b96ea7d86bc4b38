/*
 * Dictionary entry for a sellable benefit package: its type, billing mode, count or duration,
 * listing status, and separate prices for iOS and other channels. Prices are float, so fractional
 * amounts are binary approximations, e.g. 0.1f is not exactly one tenth, and sums of several
 * prices can drift slightly. No accessor checks a code or a price.
 */
package com.hx.sports.api.bean.commonBean.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class EquityPackageDictBean extends BaseEntity {

    /**
     * Creation time held as a string and not parsed here.
     */
    @ApiModelProperty("创建时间")
    private String createTime;
    /**
     * Months of validity: 1 one month, 3 three months, 6 half a year, 12 one year.
     */
    @ApiModelProperty("时长 1-一个月 3- 三个月 6-半年 12-一年")
    private int duration;
    /**
     * Number of benefits; pairs with billing type 1 (by count) in equityPackageType.
     */
    @ApiModelProperty("权益数量")
    private int equityNumber;
    @ApiModelProperty("权益包名称")
    private String equityPackageName;
    /**
     * Billing type: 0 by day, 1 by count.
     */
    @ApiModelProperty("权益包计费类型 0-按天 1-按数量")
    private int equityPackageType;
    @ApiModelProperty("权益包类型id")
    private String equityPackageTypeId;
    /**
     * iOS price pair, independent of originalPrice and presentPrice; setting one pair does not
     * change the other.
     */
    @ApiModelProperty("ios原价")
    private float iosOriginalPrice;
    @ApiModelProperty("ios现价")
    private float iosPresentPrice;
    @ApiModelProperty("原价")
    private float originalPrice;
    @ApiModelProperty("现价")
    private float presentPrice;
    /**
     * Listing status: 0 initial, 1 listed. The int default is 0, so an unset bean reads as not
     * listed.
     */
    @ApiModelProperty("0-初始 1-上架")
    private int status;

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getEquityNumber() {
        return equityNumber;
    }

    public String getEquityPackageName() {
        return equityPackageName;
    }

    public int getEquityPackageType() {
        return equityPackageType;
    }

    public String getEquityPackageTypeId() {
        return equityPackageTypeId;
    }

    public float getIosOriginalPrice() {
        return iosOriginalPrice;
    }

    public float getIosPresentPrice() {
        return iosPresentPrice;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getPresentPrice() {
        return presentPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEquityNumber(int equityNumber) {
        this.equityNumber = equityNumber;
    }

    public void setEquityPackageName(String equityPackageName) {
        this.equityPackageName = equityPackageName;
    }

    public void setEquityPackageType(int equityPackageType) {
        this.equityPackageType = equityPackageType;
    }

    public void setEquityPackageTypeId(String equityPackageTypeId) {
        this.equityPackageTypeId = equityPackageTypeId;
    }

    public void setIosOriginalPrice(float iosOriginalPrice) {
        this.iosOriginalPrice = iosOriginalPrice;
    }

    public void setIosPresentPrice(float iosPresentPrice) {
        this.iosPresentPrice = iosPresentPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPresentPrice(float presentPrice) {
        this.presentPrice = presentPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
