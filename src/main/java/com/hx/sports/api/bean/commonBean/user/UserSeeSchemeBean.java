/*
 * Holds one entry of the user's viewing history of expert schemes: the scheme's identity, price,
 * status and type, its expert's profile and record, the match list, and counts of matches,
 * finished and hit games and viewers. Values arrive through setters and leave through getters
 * unchanged; the only derived member is the list item type, which mirrors the scheme type so a
 * multi-item list adapter can pick a layout per scheme kind.
 */
package com.hx.sports.api.bean.commonBean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;

import java.util.List;

/**
 * A scheme the user has viewed, with its expert, matches and hit statistics. It implements MultiItemEntity
 * through getItemType.
 */
public class UserSeeSchemeBean extends BaseEntity implements MultiItemEntity {
@ApiModelProperty(value = "此方案已完结场次")
 private int finishCount;
@ApiModelProperty(value = "此方案命中场次")
 private int goalCount;
@ApiModelProperty(value = "专家头像图片地址")
 private String headPicUrl;
@ApiModelProperty(value = "失效时间")
 private String invalidTime;
/**
 * The field is named isBuyThis while its accessors isBuyThis and setBuyThis follow the property
 * name buyThis, so tools binding by field name and tools binding by accessor see different names.
 */
@ApiModelProperty(value = "是否已购买")
 private boolean isBuyThis;
@ApiModelProperty(value = "彩种类型 0足球 1篮球")
 private String lotteryType;
@ApiModelProperty(value = "")
 private List<MatchBean> matchBeanList;
@ApiModelProperty(value = "此方案下的比赛场次数")
 private int matchCount;
@ApiModelProperty(value = "方案名称")
 private String name;
@ApiModelProperty(value = "玩法")
 private String playType;
@ApiModelProperty(value = "方案单价")
 private double price;
@ApiModelProperty(value = "否认证 0未认证 1认证")
 private int professorAuth;
@ApiModelProperty(value = "命中率")
 private String professorHitRate;
@ApiModelProperty(value = "专家id")
 private String professorId;
@ApiModelProperty(value = "专家名")
 private String professorName;
@ApiModelProperty(value = "专家类别 0-AI智能专家 1-普通专家 2-马丁计划专家")
 private int professorType;
@ApiModelProperty(value = "近期战绩（8中5）")
 private String recentlyResult;
@ApiModelProperty(value = "专家推荐时间")
 private String recommendTime;
@ApiModelProperty(value = "方案id")
 private String schemeId;
@ApiModelProperty(value = "此方案查看人数")
 private int schemeSeeCount;
@ApiModelProperty(value = "看单时间")
 private String seeCreateTime;
@ApiModelProperty(value = "方案状态 0未上架 1跟单中 2已结束")
 private int status;
@ApiModelProperty(value = "方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案")
 private int type;

public int getFinishCount() {
	return finishCount;
}
public int getGoalCount() {
	return goalCount;
}
public String getHeadPicUrl() {
	return headPicUrl;
}
public String getInvalidTime() {
	return invalidTime;
}
@Override
public int getItemType() {
	return type;
}
public String getLotteryType() {
	return lotteryType;
}
public List<MatchBean> getMatchBeanList() {
	return matchBeanList;
}
public int getMatchCount() {
	return matchCount;
}
public String getName() {
	return name;
}
public String getPlayType() {
	return playType;
}
public double getPrice() {
	return price;
}
public int getProfessorAuth() {
	return professorAuth;
}
public String getProfessorHitRate() {
	return professorHitRate;
}
public String getProfessorId() {
	return professorId;
}
public String getProfessorName() {
	return professorName;
}
public int getProfessorType() {
	return professorType;
}
public String getRecentlyResult() {
	return recentlyResult;
}
public String getRecommendTime() {
	return recommendTime;
}
public String getSchemeId() {
	return schemeId;
}
public int getSchemeSeeCount() {
	return schemeSeeCount;
}
public String getSeeCreateTime() {
	return seeCreateTime;
}
public int getStatus() {
	return status;
}
public int getType() {
	return type;
}
public boolean isBuyThis() {
	return isBuyThis;
}
public void setBuyThis(boolean isBuyThis) {
	this.isBuyThis = isBuyThis;
}
public void setFinishCount(int finishCount) {
	this.finishCount = finishCount;
}
public void setGoalCount(int goalCount) {
	this.goalCount = goalCount;
}
public void setHeadPicUrl(String headPicUrl) {
	this.headPicUrl = headPicUrl;
}
public void setInvalidTime(String invalidTime) {
	this.invalidTime = invalidTime;
}
public void setLotteryType(String lotteryType) {
	this.lotteryType = lotteryType;
}
public void setMatchBeanList(List<MatchBean> matchBeanList) {
	this.matchBeanList = matchBeanList;
}
public void setMatchCount(int matchCount) {
	this.matchCount = matchCount;
}
public void setName(String name) {
	this.name = name;
}
public void setPlayType(String playType) {
	this.playType = playType;
}
public void setPrice(double price) {
	this.price = price;
}
public void setProfessorAuth(int professorAuth) {
	this.professorAuth = professorAuth;
}
public void setProfessorHitRate(String professorHitRate) {
	this.professorHitRate = professorHitRate;
}
public void setProfessorId(String professorId) {
	this.professorId = professorId;
}
public void setProfessorName(String professorName) {
	this.professorName = professorName;
}
public void setProfessorType(int professorType) {
	this.professorType = professorType;
}
public void setRecentlyResult(String recentlyResult) {
	this.recentlyResult = recentlyResult;
}
public void setRecommendTime(String recommendTime) {
	this.recommendTime = recommendTime;
}
public void setSchemeId(String schemeId) {
	this.schemeId = schemeId;
}
public void setSchemeSeeCount(int schemeSeeCount) {
	this.schemeSeeCount = schemeSeeCount;
}
public void setSeeCreateTime(String seeCreateTime) {
	this.seeCreateTime = seeCreateTime;
}
public void setStatus(int status) {
	this.status = status;
}
public void setType(int type) {
	this.type = type;
}

}
