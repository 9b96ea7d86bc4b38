/*
 * Response for one assistant message in a plan: its text, creation time, plan and scheme ids,
 * round, stake and an order flag.
 */
package com.hx.sports.api.bean.resp.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.math.BigDecimal;

public class MartinPlanPersonalAssistantResp extends BaseResp {
    @ApiModelProperty("文案内容")
    private String content;

    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("是否下单 0为未下单 1为下单")
    private Integer isOrder;

    @ApiModelProperty("投入金额")
    private BigDecimal money;

    @ApiModelProperty("计划id")
    private String planId;

    @ApiModelProperty("所属轮次")
    private Integer round;

    @ApiModelProperty("方案id")
    private String schemeId;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getIsOrder() {
        return isOrder;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getPlanId() {
        return planId;
    }

    public Integer getRound() {
        return round;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsOrder(Integer isOrder) {
        this.isOrder = isOrder;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
