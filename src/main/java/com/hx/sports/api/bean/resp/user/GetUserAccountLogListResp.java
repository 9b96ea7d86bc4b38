/*
 * Response for a user's account ledger: one page of UserAccountLogBean entries with a total record
 * count, plus the balance, deduction money, red money and free scheme view count. Each field is
 * set and read through plain accessors.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.UserAccountLogBean;

import java.math.BigDecimal;
import java.util.List;

public class GetUserAccountLogListResp extends BaseResp {
    /**
     * Money amounts use BigDecimal for exact decimals. Each is null until set, so callers must
     * handle a missing amount.
     */
    @ApiModelProperty(value = "账户余额")
    private BigDecimal balance;

    @ApiModelProperty(value = "账户抵扣金")
    private BigDecimal deductionMoney;

    /**
     * Nothing ties this count to logList's size, so it can exceed the entries in this page. Being
     * an int, it reads 0 when unset.
     */
    @ApiModelProperty(value = "记录总条数")
    private int total;

    @ApiModelProperty(value = "账户流水记录")
    private List<UserAccountLogBean> logList;

    @ApiModelProperty(value = "账户现金红包")
    private BigDecimal redMoney;

    /**
     * Boxed Integer, so null means not set, which is distinct from zero views.
     */
    @ApiModelProperty(value = "免费查看方案次数")
    private Integer freeSchemeCount;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public Integer getFreeSchemeCount() {
        return freeSchemeCount;
    }

    public List<UserAccountLogBean> getLogList() {
        return logList;
    }

    public BigDecimal getRedMoney() {
        return redMoney;
    }

    public int getTotal() {
        return total;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setFreeSchemeCount(Integer freeSchemeCount) {
        this.freeSchemeCount = freeSchemeCount;
    }

    public void setLogList(List<UserAccountLogBean> logList) {
        this.logList = logList;
    }

    public void setRedMoney(BigDecimal redMoney) {
        this.redMoney = redMoney;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
