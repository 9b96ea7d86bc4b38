/*
 * Carries one account ledger entry as plain properties with no logic: which account moved, whether
 * it was income or expense, why, how much and when. Every setter stores its argument as given and
 * every getter returns it unchanged.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class UserAccountLogBean extends BaseEntity {
@ApiModelProperty(value = "账户类型 1抵扣金 2红包 3余额 4托管金")
 private Integer accountType; 
@ApiModelProperty(value = "账户变动类型 1-收入 2-支出")
 private Integer changeType; 
@ApiModelProperty(value = "创建时间")
 private java.util.Date createTime; 
@ApiModelProperty(value = "账户流水日志id")
 private String hualId; 
@ApiModelProperty(value = "变动金额")
 private BigDecimal money; 
@ApiModelProperty(value = "类型 1-充值 2-提现 3-购买彩票 4-购买vip 5-购买红包 6-收到红包")
 private Integer type; 
public Integer getAccountType() {
	return accountType;
}
public Integer getChangeType() {
	return changeType;
}
public Date getCreateTime() {
	return createTime;
}
public String getHualId() {
	return hualId;
}
public BigDecimal getMoney() {
	return money;
}
public Integer getType() {
	return type;
}
public void setAccountType(Integer accountType) {
	this.accountType = accountType;
}
public void setChangeType(Integer changeType) {
	this.changeType = changeType;
}
public void setCreateTime(Date createTime) {
	this.createTime = createTime;
}
public void setHualId(String hualId) {
	this.hualId = hualId;
}
public void setMoney(BigDecimal money) {
	this.money = money;
}
public void setType(Integer type) {
	this.type = type;
}

}
