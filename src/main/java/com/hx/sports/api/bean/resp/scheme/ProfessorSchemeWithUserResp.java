/*
 * Combines an overall profit summary (total income, total stake, return rate) with Income history
 * entries, per-user profit beans and a count in one BaseResp response. Each value is stored
 * exactly as set, with no arithmetic linking them.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.Income;
import com.hx.sports.api.bean.commonBean.scheme.UserPlanProfitBean;

import java.math.BigDecimal;
import java.util.List;

public class ProfessorSchemeWithUserResp extends BaseResp {

    /**
     * Money amounts use BigDecimal, which keeps decimal values exact; both stay null until set.
     */
    @ApiModelProperty("总盈利金额")
    private BigDecimal totalIncome;

    @ApiModelProperty("总投入金额")
    private BigDecimal totalMoney;

    /**
     * Boxed Double, unlike the BigDecimal amounts: it can be null and is subject to binary
     * floating-point rounding.
     */
    @ApiModelProperty("总盈利率")
    private Double returnRate;

    @ApiModelProperty("历史盈利情况")
    private List<Income> incomeList;

    @ApiModelProperty("用户盈利情况")
    private List<UserPlanProfitBean> userPlanProfitBeanList;

    /**
     * Primitive, so it is 0 when unset; nothing ties it to either list's size.
     */
    @ApiModelProperty("数量")
    private int count;

    public int getCount() {
        return count;
    }

    public List<Income> getIncomeList() {
        return incomeList;
    }

    public Double getReturnRate() {
        return returnRate;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public List<UserPlanProfitBean> getUserPlanProfitBeanList() {
        return userPlanProfitBeanList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIncomeList(List<Income> incomeList) {
        this.incomeList = incomeList;
    }

    public void setReturnRate(Double returnRate) {
        this.returnRate = returnRate;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUserPlanProfitBeanList(List<UserPlanProfitBean> userPlanProfitBeanList) {
        this.userPlanProfitBeanList = userPlanProfitBeanList;
    }
}
