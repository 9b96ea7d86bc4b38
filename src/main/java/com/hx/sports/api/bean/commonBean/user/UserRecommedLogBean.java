/*
 * Records one invitation made by the user: who was invited, through which channel and when, the
 * invitee's membership, and the inviter's reward with its status and settlement time. It is a
 * passive holder, each accessor just reading or writing a single field.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;

import java.util.Date;

public class UserRecommedLogBean extends BaseEntity {
@ApiModelProperty(value = "邀请者的奖励信息串")
 private String awardJson;
@ApiModelProperty(value = "邀请者奖励状态 1-待奖励 2-奖励中 3-奖励成功 4-奖励失败")
 private Integer awardStatus;
@ApiModelProperty(value = "被邀请人的头像地址(需要拼上前缀)")
 private String invitedHeadPicUrl;
@ApiModelProperty(value = "被邀用户昵称")
 private String invitedName;
@ApiModelProperty(value = "邀请途径 1-面对面推荐 2-分享推荐 3-活动推荐")
 private Integer invitedSource;
@ApiModelProperty(value = "邀请时间")
 private java.util.Date invitedTime;
@ApiModelProperty(value = "被邀用户id")
 private String invitedUserId;
@ApiModelProperty(value = "被邀请人会员级别")
 private String invitedVipGroup;
@ApiModelProperty(value = "被邀请人会员类型")
 private Integer invitedVipType;
@ApiModelProperty(value = "邀请者奖励的结算时间")
 private java.util.Date settleTime;
@ApiModelProperty(value = "被邀请人是否为vip  true-是  false-不是")
 private boolean vip; 
public String getAwardJson() {
	return awardJson;
}
public Integer getAwardStatus() {
	return awardStatus;
}
public String getInvitedHeadPicUrl() {
	return invitedHeadPicUrl;
}
public String getInvitedName() {
	return invitedName;
}
public Integer getInvitedSource() {
	return invitedSource;
}
public Date getInvitedTime() {
	return invitedTime;
}
public String getInvitedUserId() {
	return invitedUserId;
}
public String getInvitedVipGroup() {
	return invitedVipGroup;
}

public Integer getInvitedVipType() {
	return invitedVipType;
}
public Date getSettleTime() {
	return settleTime;
}
public boolean isVip() {
	return vip;
}
public void setAwardJson(String awardJson) {
	this.awardJson = awardJson;
}
public void setAwardStatus(Integer awardStatus) {
	this.awardStatus = awardStatus;
}
public void setInvitedHeadPicUrl(String invitedHeadPicUrl) {
	this.invitedHeadPicUrl = invitedHeadPicUrl;
}
public void setInvitedName(String invitedName) {
	this.invitedName = invitedName;
}
public void setInvitedSource(Integer invitedSource) {
	this.invitedSource = invitedSource;
}
public void setInvitedTime(Date invitedTime) {
	this.invitedTime = invitedTime;
}
public void setInvitedUserId(String invitedUserId) {
	this.invitedUserId = invitedUserId;
}
public void setInvitedVipGroup(String invitedVipGroup) {
	this.invitedVipGroup = invitedVipGroup;
}
public void setInvitedVipType(Integer invitedVipType) {
	this.invitedVipType = invitedVipType;
}
public void setSettleTime(Date settleTime) {
	this.settleTime = settleTime;
}
public void setVip(boolean vip) {
	this.vip = vip;
}
 

}
