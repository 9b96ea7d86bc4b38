/*
 * Summarises one user's following record for display: who they are and their avatar, how often
 * they followed, what they put in, what they earned and a rate. Every field is boxed and set
 * directly, so any of them may be null and must be checked before unboxing.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

public class UserProfitBean extends BaseEntity {
    @ApiModelProperty("用户30天跟单次数")
    private Integer count;
    @ApiModelProperty("用户头像地址")
    private String headPicUrl;
    @ApiModelProperty("投入基数")
    private Integer radix;
    @ApiModelProperty("回报率")
    private Double returnRate;
    @ApiModelProperty("总盈利金额")
    private Integer totalIncome;
    @ApiModelProperty("总投入金额")
    private Integer totalMoney;
    private String userId;
    @ApiModelProperty("用户名称")
    private String userName;

    public Integer getCount() {
        return this.count;
    }

    public String getHeadPicUrl() {
        return this.headPicUrl;
    }

    public Integer getRadix() {
        return this.radix;
    }

    public Double getReturnRate() {
        return this.returnRate;
    }

    public Integer getTotalIncome() {
        return this.totalIncome;
    }

    public Integer getTotalMoney() {
        return this.totalMoney;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setRadix(Integer radix) {
        this.radix = radix;
    }

    public void setReturnRate(Double returnRate) {
        this.returnRate = returnRate;
    }

    public void setTotalIncome(Integer totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(Integer totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
