/*
 * Holds one betting scheme's data: expert details, price, audit and sale status, hit counts and
 * the scheme's matches, with a getter and setter for each field. It extends BaseEntity and
 * implements MultiItemEntity, so a multi-type list adapter places it by the view type that
 * getItemType returns from the type field. Two accessors do more than return a field. getItemType
 * rewrites a missing or zero type to 1 before returning it, and getMatchBeanList hides a null list
 * behind an empty one. All other state is set field by field, with no checks on ranges or
 * combinations.
 */
package com.hx.sports.api.bean.commonBean.scheme;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseEntity;
import com.hx.sports.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The class has no constructor of its own, so every field starts at its Java default: false for
 * booleans, 0 for int and null for boxed or reference fields. The boxed counters such as
 * finishCount, goalCount, matchCount and followNum can therefore be null, and unboxing them needs
 * a null check first.
 */
public class SchemeBean extends BaseEntity implements MultiItemEntity {

    @ApiModelProperty("是否已分享(发布)")
    private boolean alreadySubmit;

    @ApiModelProperty("驳回理由")
    private String auditContent;

    @ApiModelProperty("我的方案状态 我的方案状态 1待审核 2审核通过 3审核未通过 4 失效 5已提交,未发布 6-已删除  ")
    private int auditStatus;

    @ApiModelProperty("专家是否认证 true-认证")
    private boolean auth;

    @ApiModelProperty("用户购买该方案状态 0未购买，1已购买")
    private boolean buyThis;

    @ApiModelProperty("分析内容")
    private String content;

    @ApiModelProperty("连中次数")
    private int continueHit;

    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("此方案 已完结场次")
    private Integer finishCount;

    @ApiModelProperty("是否关注")
    private boolean focusOn;

    @ApiModelProperty("总跟单人数")
    private Integer followNum;

    @ApiModelProperty("此方案 命中场次")
    private Integer goalCount;

    @ApiModelProperty("截止时间")
    private String invalidTime;

    @ApiModelProperty("彩种玩法类型：1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private String lotteryType;

    @ApiModelProperty("彩种玩法类型")
    private String lotteryTypeName;

    /**
     * This field can be null as stored. Read it through getMatchBeanList to get an empty list
     * instead of null.
     */
    @ApiModelProperty("方案的比赛列表")
    private List<MatchBean> matchBeanList;

    @ApiModelProperty("此方案 比赛场次")
    private Integer matchCount;

    @ApiModelProperty("方案名称")
    private String name;

    private String passWayName;

    @ApiModelProperty("玩法 2串1")
    private String playType;

    @ApiModelProperty("单价")
    private Double price;

    private String productId;

    @ApiModelProperty("专家头像(全路径)")
    private String professorHeadPicUrl;

    @ApiModelProperty("专家id")
    private String professorId;

    @ApiModelProperty("专家名称")
    private String professorName;

    @ApiModelProperty("方案质量 0-普通 1-优质 2-精华")
    private int quality;

    @ApiModelProperty("近期战绩")
    private String recentlyResult;

    /**
     * This is kept as an Integer, unlike returnRate, which is a BigDecimal, so it carries no
     * fractional part.
     */
    private Integer returnMoney;

    @ApiModelProperty("盈利率")
    private BigDecimal returnRate;

    @ApiModelProperty("方案id")
    private String schemeId;

    @ApiModelProperty("方案类型:0-串关类型(竞彩) 1-表示单场")
    private Integer schemeType;

    private String signature;

    @ApiModelProperty("状态 0未上架 1跟单中 2已结束")
    private Integer status;

    @ApiModelProperty("总体指数（推荐指数）")
    private String totalOdds;

    /**
     * This value decides the list view type through getItemType. Negative header values such as -8
     * and -1 pass through unchanged, while null or 0 is replaced by 1.
     */
    @ApiModelProperty("类型 -8 亚指header -1 竞彩header 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案 5-AI方案 6-5串16(高赔) 7-胜负彩(高赔) 8-亚指（让球盘）9-单场(亚指)")
    private Integer type;

    @ApiModelProperty("更新时间")
    private String updateTime;

    @ApiModelProperty("方案上传用户类型 0-专家 1-用户 2-AI 3-花钱专家")
    private int userType;

    @ApiModelProperty("查看人数")
    private int viewNum;

    @ApiModelProperty("语音时长(秒)")
    private int voiceSecond;

    @ApiModelProperty("语音地址")
    private String voiceUrl;

    public String getAuditContent() {
        return this.auditContent;
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public String getContent() {
        return this.content;
    }

    public int getContinueHit() {
        return this.continueHit;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getFinishCount() {
        return this.finishCount;
    }

    public Integer getFollowNum() {
        return this.followNum;
    }

    public Integer getGoalCount() {
        return this.goalCount;
    }

    public String getInvalidTime() {
        return this.invalidTime;
    }

    /**
     * If type is null or 0, this writes 1 into the field and logs the case, so the adapter never
     * receives 0 and never unboxes null. For example, a bean whose type is null reports 1 here,
     * and getType also returns 1 afterwards because the field itself was changed. Any other value,
     * such as -8 or 9, is returned as it is.
     */
    @Override
    public int getItemType() {
        Integer currentType = this.type;
        if (currentType == null || currentType.intValue() == 0) {
            this.type = 1;
            LogUtil.log("schemeBean type is null");
        }
        // Unboxing cannot throw here, because the branch above has set type whenever it was null.
        return this.type.intValue();
    }

    public String getLotteryType() {
        return this.lotteryType;
    }

    public String getLotteryTypeName() {
        return this.lotteryTypeName;
    }

    /**
     * While the field is null, each call returns a fresh empty list without storing it, so items
     * added to that list are lost. Use setMatchBeanList to attach a list. A non-null field is
     * returned directly, so changes made through it show up in this bean.
     */
    public List<MatchBean> getMatchBeanList() {
        List<MatchBean> matchBeans = this.matchBeanList;
        return matchBeans == null ? new ArrayList() : matchBeans;
    }

    public Integer getMatchCount() {
        return this.matchCount;
    }

    public String getName() {
        return this.name;
    }

    public String getPassWayName() {
        return this.passWayName;
    }

    public String getPlayType() {
        return this.playType;
    }

    public Double getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProfessorHeadPicUrl() {
        return this.professorHeadPicUrl;
    }

    public String getProfessorId() {
        return this.professorId;
    }

    public String getProfessorName() {
        return this.professorName;
    }

    public int getQuality() {
        return this.quality;
    }

    public String getRecentlyResult() {
        return this.recentlyResult;
    }

    public Integer getReturnMoney() {
        return this.returnMoney;
    }

    public BigDecimal getReturnRate() {
        return this.returnRate;
    }

    public String getSchemeId() {
        return this.schemeId;
    }

    public Integer getSchemeType() {
        return this.schemeType;
    }

    public String getSignature() {
        return this.signature;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getTotalOdds() {
        return this.totalOdds;
    }

    /**
     * This returns the raw field, which may still be null or 0 until getItemType has run once.
     */
    public Integer getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getUserType() {
        return this.userType;
    }

    public int getViewNum() {
        return this.viewNum;
    }

    public int getVoiceSecond() {
        return this.voiceSecond;
    }

    public String getVoiceUrl() {
        return this.voiceUrl;
    }

    public boolean isAlreadySubmit() {
        return this.alreadySubmit;
    }

    public boolean isAuth() {
        return this.auth;
    }

    public boolean isBuyThis() {
        return this.buyThis;
    }

    public boolean isFocusOn() {
        return this.focusOn;
    }

    public void setAlreadySubmit(boolean alreadySubmit) {
        this.alreadySubmit = alreadySubmit;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setBuyThis(boolean buyThis) {
        this.buyThis = buyThis;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContinueHit(int continueHit) {
        this.continueHit = continueHit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public void setFocusOn(boolean focusOn) {
        this.focusOn = focusOn;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public void setGoalCount(Integer goalCount) {
        this.goalCount = goalCount;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    /**
     * This stores the given reference itself. Passing null is allowed, and getMatchBeanList then
     * yields an empty list.
     */
    public void setMatchBeanList(List<MatchBean> matchBeanList) {
        this.matchBeanList = matchBeanList;
    }

    public void setMatchCount(Integer matchCount) {
        this.matchCount = matchCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassWayName(String passWayName) {
        this.passWayName = passWayName;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProfessorHeadPicUrl(String professorHeadPicUrl) {
        this.professorHeadPicUrl = professorHeadPicUrl;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    public void setProfessorName(String professorName) {
        this.professorName = professorName;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRecentlyResult(String recentlyResult) {
        this.recentlyResult = recentlyResult;
    }

    public void setReturnMoney(Integer returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeType(Integer schemeType) {
        this.schemeType = schemeType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalOdds(String totalOdds) {
        this.totalOdds = totalOdds;
    }

    /**
     * A null or 0 set here is undone on the next getItemType call, which turns it into 1.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setVoiceSecond(int voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
