/*
 * Holds one expert's money figures for a response: amounts staked and earned as BigDecimal, a
 * return rate, and avatar, name, id and an auth flag. Each value is set and read through a plain
 * getter/setter pair, with no calculation in between.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.math.BigDecimal;

/**
 * 专家方案盈利列表
 */
public class ProfessPlanProfitListResp extends BaseResp {

    @ApiModelProperty("id")
    private String professorId;

    @ApiModelProperty("头像")
    private String headPicUrl;

    @ApiModelProperty("专家名称")
    private String name;

    /**
     * BigDecimal keeps monetary values exact; unset amounts stay null rather than zero, so readers
     * must handle null.
     */
    @ApiModelProperty("总投入金额")
    private BigDecimal totalMoney;

    @ApiModelProperty("总收益")
    private BigDecimal totalIncome;

    /**
     * Stored as given; nothing here derives it from totalIncome and totalMoney.
     */
    @ApiModelProperty("回报率")
    private BigDecimal returnRate;

    /**
     * Boxed Integer, so an unset flag is null, which is distinct from the coded values 0 and 1.
     */
    @ApiModelProperty("认证 0未认证 1认证")
    private Integer auth;

    public Integer getAuth() {
        return auth;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getName() {
        return name;
    }

    public String getProfessorId() {
        return professorId;
    }

    public BigDecimal getReturnRate() {
        return returnRate;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setAuth(Integer auth) {
        this.auth = auth;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }
}
