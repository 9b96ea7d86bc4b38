/*
 * Response describing a user's profile and account: ids and names, money amounts, VIP and delegate
 * details, sign-in state, coupon count and three PrivilegeValueBean counters. Most accessors store
 * and return their field unchanged. getBalance turns a null balance into 0.0, and getNickName
 * falls back from nickName to wxName and then to an empty string. The error code and message live
 * in this class's own fields through overrides of BaseResp's accessors.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class GetUserInfoResp extends BaseResp {

	/**
	 * Backs the overridden getErrCode and setErrCode below, so the error code is held in this
	 * class's own field.
	 */
	private String errCode;

	private String errMsg;

	private String headPicUrl;

	/**
	 * Money amounts here are Double, unlike the BigDecimal used by the account and referral
	 * responses, so they carry binary floating-point rounding.
	 */
	private Double hostMoney;

	private Double balance;

	private String nickName;

	private String signAwardStr;

	private String userId;

	private String wxName;

	private String recommendId;

	private Double redMoneyScale;

	private Double redMoney;

	private String invalidTime;

	private Integer status;

	private String vipId;

	private String vipGroup;

	private Integer vipType;

	private String delegateLevel;

	/** 是否为新用户 */
	@ApiModelProperty(value = "是否为新用户")
	private boolean newUser;


	private Integer vipLevel;

	/**
	 * Boolean and Integer wrappers stay null until set, so unlike the primitive newUser they can
	 * report "unknown" as well as a value.
	 */
	private Boolean todaySign;

	private Integer beforeSignCount;

	private Boolean useApplePay;

    /** 用户会员权益对象(每天多少次) */
    @ApiModelProperty(value = "用户会员基本权益对象(每天多少次)")
    private PrivilegeValueBean privilegeBasicBean;

    /**
     * privilegeBasicBean, privilegeValueBean and normalConifg share one type but are set and read
     * independently, and nothing here merges or compares them.
     */
    private PrivilegeValueBean privilegeValueBean;//功能次数

    private PrivilegeValueBean normalConifg;//免费次数配置

    /**
     * Primitive int, so it reads 0 when never set.
     */
    @ApiModelProperty(value = "可用优惠券数量")
    private int usableTicketNum;

    @ApiModelProperty(value = "用户备注")
    private String descrContent;

	/**
	 * getErrCode returns only what setErrCode stored in this class's errCode field.
	 */
	@Override
	public String getErrCode() {
		return errCode;
	}

	@Override
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	/**
	 * Like the error code, the message is read from and written to this class's own errMsg field.
	 */
	@Override
	public String getErrMsg() {
		return errMsg;
	}

	@Override
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getHeadPicUrl() {
		return headPicUrl;
	}

	public void setHeadPicUrl(String headPicUrl) {
		this.headPicUrl = headPicUrl;
	}

	public Double getHostMoney() {
		return hostMoney;
	}

	public void setHostMoney(Double hostMoney) {
		this.hostMoney = hostMoney;
	}

	public Double getBalance() {
		// Null is replaced by 0.0 and written back into the field, so this getter changes state.
		// Example: if balance was never set, the first call returns 0.0 and the field holds 0.0
		// afterwards, so getBalance never returns null.
		if(null == this.balance){
			this.balance=0d;
		}
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	/**
	 * 昵称为空时返回微信名，两者都为空时返回空串
	 */
	public String getNickName() {
		// Only null triggers the fallback, so a non-null nickName, even an empty one, is returned
		// as is. Example: nickName null and wxName "abc" gives "abc"; both null gives "".
		if (this.nickName==null) {
            if (this.wxName!=null) {
                return this.wxName;
            }
            return "";
        }
		return this.nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSignAwardStr() {
		return signAwardStr;
	}

	public void setSignAwardStr(String signAwardStr) {
		this.signAwardStr = signAwardStr;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getWxName() {
		return wxName;
	}

	public void setWxName(String wxName) {
		this.wxName = wxName;
	}

	public String getRecommendId() {
		return recommendId;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public Double getRedMoneyScale() {
		return redMoneyScale;
	}

	public void setRedMoneyScale(Double redMoneyScale) {
		this.redMoneyScale = redMoneyScale;
	}

	public Double getRedMoney() {
		return redMoney;
	}

	public void setRedMoney(Double redMoney) {
		this.redMoney = redMoney;
	}

	public String getInvalidTime() {
		return invalidTime;
	}

	public void setInvalidTime(String invalidTime) {
		this.invalidTime = invalidTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getVipId() {
		return vipId;
	}

	public void setVipId(String vipId) {
		this.vipId = vipId;
	}

	public String getVipGroup() {
		return vipGroup;
	}

	public void setVipGroup(String vipGroup) {
		this.vipGroup = vipGroup;
	}

	public Integer getVipType() {
		return vipType;
	}

	public void setVipType(Integer vipType) {
		this.vipType = vipType;
	}

	public String getDelegateLevel() {
		return delegateLevel;
	}

	public void setDelegateLevel(String delegateLevel) {
		this.delegateLevel = delegateLevel;
	}

	/**
	 * Uses an is-prefixed getter because newUser is a primitive boolean, so it reads false when
	 * never set.
	 */
	public boolean isNewUser() {
		return newUser;
	}

	public void setNewUser(boolean newUser) {
		this.newUser = newUser;
	}

	public Integer getVipLevel(){
		return this.vipLevel;
	}

	public void setVipLevel(Integer vipLevel){
		this.vipLevel=vipLevel;
	}

	public Boolean getTodaySign() {
		return todaySign;
	}

	public void setTodaySign(Boolean todaySign) {
		this.todaySign = todaySign;
	}

	public Integer getBeforeSignCount() {
		return beforeSignCount;
	}

	public void setBeforeSignCount(Integer beforeSignCount) {
		this.beforeSignCount = beforeSignCount;
	}

	public Boolean getUseApplePay() {
		return useApplePay;
	}

	public void setUseApplePay(Boolean useApplePay) {
		this.useApplePay = useApplePay;
	}

	public PrivilegeValueBean getPrivilegeValueBean() {
		return privilegeValueBean;
	}

	public void setPrivilegeValueBean(PrivilegeValueBean privilegeValueBean) {
		this.privilegeValueBean = privilegeValueBean;
	}

	public int getUsableTicketNum() {
		return usableTicketNum;
	}

	public void setUsableTicketNum(int usableTicketNum) {
		this.usableTicketNum = usableTicketNum;
	}

	public PrivilegeValueBean getNormalConifg() {
		return normalConifg;
	}

	public void setNormalConifg(PrivilegeValueBean normalConifg) {
		this.normalConifg = normalConifg;
	}

	public String getDescrContent() {
		return descrContent;
	}

	public void setDescrContent(String descrContent) {
		this.descrContent = descrContent;
	}

	/**
	 * 获取 用户会员权益对象(每天多少次)
	 */
	public PrivilegeValueBean getPrivilegeBasicBean() {
		return privilegeBasicBean;
	}

	/**
	 * 设置 用户会员权益对象(每天多少次)
	 */
	public void setPrivilegeBasicBean(PrivilegeValueBean privilegeBasicBean) {
		this.privilegeBasicBean = privilegeBasicBean;
	}
}
