/*
 * Carries one VIP membership price option: its identifiers, original and discounted prices, month
 * count, an App Store in-app product id, and the coupon data tied to it. Only plain getters and
 * setters, so nothing here computes or checks a price. Any relation between originPrice, discount,
 * vipPrice and couponPrice is set by whoever fills the bean.
 */
package com.hx.sports.api.bean.commonBean.index;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;

public class VIPPriceBean extends BaseEntity {

    /**
     * Best coupon that applies to this product, as a user-coupon list entry; it is held alongside
     * vipPriceTicketDto, which uses the VIPPriceTicketBean shape.
     */
    @ApiModelProperty("本产品可使用的最优优惠券")
    private MineCouponListBean bestCouponBean;
    /**
     * Price to pay after the coupon. It is a primitive double, so it reads 0.0 when never set,
     * while the boxed Double prices below stay null; a zero here may therefore mean unset.
     */
    @ApiModelProperty("本产品使用优惠券后的支付价格")
    private double couponPrice;
    private String description;
    /**
     * Fraction of the original price, e.g. 0.92 means paying 92% (8% off); boxed, so null when
     * absent.
     */
    @ApiModelProperty("0.92 92折")
    private Double discount;
    @ApiModelProperty("原价")
    private Double originPrice;

    /**
     * Product id for App Store in-app purchase, held apart from vipPriceId.
     */
    @ApiModelProperty("苹果内购的产品id")
    private String productId;
    @ApiModelProperty("会员Id")
    private String vipId;
    /**
     * Membership length in months, per its annotation one of 1 to 5; null when unset.
     */
    @ApiModelProperty("1 2 3 4 5")
    private Integer vipMonth;
    @ApiModelProperty("优惠价")
    private Double vipPrice;
    @ApiModelProperty("id")
    private String vipPriceId;
    @ApiModelProperty("可使用优惠券")
    private VIPPriceTicketBean vipPriceTicketDto;

    public MineCouponListBean getBestCouponBean() {
        return bestCouponBean;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getDescription() {
        return description;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getOriginPrice() {
        return originPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getVipId() {
        return vipId;
    }

    public Integer getVipMonth() {
        return vipMonth;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public String getVipPriceId() {
        return vipPriceId;
    }

    public VIPPriceTicketBean getVipPriceTicketDto() {
        return vipPriceTicketDto;
    }

    public void setBestCouponBean(MineCouponListBean bestCouponBean) {
        this.bestCouponBean = bestCouponBean;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setOriginPrice(Double originPrice) {
        this.originPrice = originPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setVipMonth(Integer vipMonth) {
        this.vipMonth = vipMonth;
    }

    public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipPriceId(String vipPriceId) {
        this.vipPriceId = vipPriceId;
    }

    public void setVipPriceTicketDto(VIPPriceTicketBean vipPriceTicketDto) {
        this.vipPriceTicketDto = vipPriceTicketDto;
    }
}
