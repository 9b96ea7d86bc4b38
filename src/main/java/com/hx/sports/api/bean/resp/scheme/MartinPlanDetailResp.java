/*
 * Response for one plan's detail: its settings bean, summary totals for count, money put in,
 * income and return rate, and the list of follow orders under it. Money figures are BigDecimal so
 * amounts stay exact decimals. The no-argument constructor leaves every field unset; the one
 * taking a code passes it to BaseResp.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.FollowOrderBean;
import com.hx.sports.api.bean.commonBean.scheme.PlanSettingBean;

import java.math.BigDecimal;
import java.util.List;

public class MartinPlanDetailResp extends BaseResp {

    @ApiModelProperty("计划配置 如果该计划的用户不是当前用户，则不返回计划配置")
    private PlanSettingBean planSettingBean;

    @ApiModelProperty("总次数")
    private Integer totalCount;

    @ApiModelProperty("总投入金额")
    private BigDecimal totalMoney;

    @ApiModelProperty("总盈亏")
    private BigDecimal totalIncome;

    @ApiModelProperty("计划回报率")
    private BigDecimal returnRate;

    @ApiModelProperty("计划跟单列表")
    List<FollowOrderBean> followOrderBeanList;

    public MartinPlanDetailResp() {
    }

    public List<FollowOrderBean> getFollowOrderBeanList() {
        return followOrderBeanList;
    }

    public PlanSettingBean getPlanSettingBean() {
        return planSettingBean;
    }

    public BigDecimal getReturnRate() {
        return returnRate;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setFollowOrderBeanList(List<FollowOrderBean> followOrderBeanList) {
        this.followOrderBeanList = followOrderBeanList;
    }

    public void setPlanSettingBean(PlanSettingBean planSettingBean) {
        this.planSettingBean = planSettingBean;
    }

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Unlike the buy response, there is no variant that also takes a message.
     */
    public MartinPlanDetailResp(String code) {
        super(code);
    }
}
