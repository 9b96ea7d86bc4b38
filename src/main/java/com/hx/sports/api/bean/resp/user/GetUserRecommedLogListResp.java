/*
 * Response for a user's referral log: one page of UserRecommedLogBean entries, a total count, a
 * prefix for avatar pictures, and the referrer's deduction money and red money. Each field is set
 * and read through plain accessors.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserRecommedLogBean;

import java.math.BigDecimal;
import java.util.List;

public class GetUserRecommedLogListResp extends BaseResp {
    /**
     * The BigDecimal amounts stay null until set, and their getters return them unchanged with no
     * zero default.
     */
    @ApiModelProperty(value = "邀请者的抵扣金")
    private BigDecimal deductionMoney;

    @ApiModelProperty(value = "邀请记录列表")
    private List<UserRecommedLogBean> logList;

    /**
     * Held once on the response rather than added to each entry here, so any joining with entry
     * paths happens outside this class.
     */
    @ApiModelProperty(value = "用户头像前缀")
    private String picPrefix;

    @ApiModelProperty(value = "邀请者的现金红包")
    private BigDecimal redMoney;

    /**
     * An int that defaults to 0 and is independent of logList's size, so it can count records
     * beyond this page.
     */
    @ApiModelProperty(value = "总条数")
    private int total;

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public List<UserRecommedLogBean> getLogList() {
        return logList;
    }

    public String getPicPrefix() {
        return picPrefix;
    }

    public BigDecimal getRedMoney() {
        return redMoney;
    }

    public int getTotal() {
        return total;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setLogList(List<UserRecommedLogBean> logList) {
        this.logList = logList;
    }

    public void setPicPrefix(String picPrefix) {
        this.picPrefix = picPrefix;
    }

    public void setRedMoney(BigDecimal redMoney) {
        this.redMoney = redMoney;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
