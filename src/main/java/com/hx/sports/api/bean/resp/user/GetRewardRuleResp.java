/*
 * Response carrying a single BigDecimal reward total, which stays null until setTotalRewardMoney
 * is called. BigDecimal keeps the amount as an exact decimal.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

import java.math.BigDecimal;

public class GetRewardRuleResp extends BaseResp {

    @ApiModelProperty(value = "累计奖励金额")
    private BigDecimal totalRewardMoney;

    public BigDecimal getTotalRewardMoney() {
        return totalRewardMoney;
    }

    public void setTotalRewardMoney(BigDecimal totalRewardMoney) {
        this.totalRewardMoney = totalRewardMoney;
    }
}
