/*
 * Holds the user profile and session data returned after a login: identity values tied to WeChat
 * and the app, money amounts held as BigDecimal, VIP and status codes, and the token and key the
 * client keeps for later calls. Each field is filled by the caller through a setter and read back
 * as stored, except the phone, whose getter can substitute an empty string. The no-argument
 * constructor builds a normal response. The String constructor hands an error code to BaseResp for
 * a failed login and leaves every user field at its Java default.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.util.StringUtils;

import java.math.BigDecimal;

public class UserLoginResp extends BaseResp {
    @ApiModelProperty("appOpenId 一个微信用户在app中的标识")
    private String appOpenId;
    @ApiModelProperty("app版本")
    private String appVersion;
    /**
     * Money amounts use BigDecimal so values keep exact decimal places; they stay null unless set,
     * so callers must check before doing arithmetic on them.
     */
    @ApiModelProperty("余额")
    private BigDecimal balance;
    @ApiModelProperty("抵扣金")
    private BigDecimal deductionMoney;
    @ApiModelProperty("代理等级")
    private String delegateLevel;
    /**
     * Boxed Integer, so an unset count reads as null rather than 0, unlike usableTicketNum below.
     */
    @ApiModelProperty("免费查看方案次数")
    private Integer freeSchemeCount;
    @ApiModelProperty("头像地址(全路径)")
    private String headPicUrl;
    @ApiModelProperty("身份证号")
    private String idCard;
    /**
     * Boxed Integer holding the 0 or 1 code; a response built through the error-code constructor
     * leaves it null.
     */
    @ApiModelProperty("0 非vip 1vip")
    private Integer isVip;
    /**
     * Primitive boolean, so it reads false whenever the service never sets it; its getter is
     * isNewUser rather than getNewUser.
     */
    @ApiModelProperty("是否为新用户")
    private boolean newUser;
    @ApiModelProperty("昵称")
    private String nickName;
    @ApiModelProperty("opendId 一个用户在一个公众号的唯一标识")
    private String openId;
    @ApiModelProperty("手机号")
    private String phone;
    @ApiModelProperty("手机mac地址")
    private String phoneMac;
    @ApiModelProperty("真实姓名")
    private String realName;
    @ApiModelProperty("推荐用户id(上级)")
    private String recommendId;
    @ApiModelProperty("现金红包")
    private BigDecimal redMoney;
    @ApiModelProperty("加密密钥")
    private String secretKey;
    @ApiModelProperty("0未知 1男 2女")
    private Integer sex;
    @ApiModelProperty("0正常 1禁用")
    private Integer status;
    @ApiModelProperty("登录token")
    private String token;
    @ApiModelProperty("用户在微信中的统一id")
    private String unionId;
    /**
     * Primitive int, so it reads 0 when unset, unlike the boxed Integer counts above.
     */
    @ApiModelProperty("可用优惠券数量")
    private int usableTicketNum;
    @ApiModelProperty("用户id")
    private String userId;
    @ApiModelProperty("微信昵称")
    private String wxName;
    @ApiModelProperty("信鸽推送唯一标示(上级)")
    private String xingeToken;
    @ApiModelProperty("支付宝账户")
    private String zhifubao;


    public String getAppOpenId() {
        return appOpenId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public String getDelegateLevel() {
        return delegateLevel;
    }

    public Integer getFreeSchemeCount() {
        return freeSchemeCount;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * When StringUtils.isEmpty reports the stored phone as empty, returns the empty string in its
     * place, so clients get a blank string instead of the raw value in that case; setPhone still
     * stores its argument as given.
     */
    public String getPhone() {
        return StringUtils.isEmpty(phone) ? "" : phone;
    }

    public String getPhoneMac() {
        return phoneMac;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public BigDecimal getRedMoney() {
        return redMoney;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getUsableTicketNum() {
        return usableTicketNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getWxName() {
        return wxName;
    }

    public String getXingeToken() {
        return xingeToken;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    /**
     * Boolean getter in the JavaBean is-form, so bean-based serialisers expose this value under
     * the property name newUser.
     */
    public boolean isNewUser() {
        return newUser;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDelegateLevel(String delegateLevel) {
        this.delegateLevel = delegateLevel;
    }

    public void setFreeSchemeCount(Integer freeSchemeCount) {
        this.freeSchemeCount = freeSchemeCount;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneMac(String phoneMac) {
        this.phoneMac = phoneMac;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setRedMoney(BigDecimal redMoney) {
        this.redMoney = redMoney;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUsableTicketNum(int usableTicketNum) {
        this.usableTicketNum = usableTicketNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setXingeToken(String xingeToken) {
        this.xingeToken = xingeToken;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

    /**
     * Builds a normal response with every field at its Java default: null for object fields, 0 for
     * usableTicketNum and false for newUser.
     */
    public UserLoginResp() {
    }

    /**
     * Passes the error code to BaseResp and fills no user fields, so a client reading this
     * response sees only nulls, 0 and false next to the code.
     */
    public UserLoginResp(String errorCode) {
        super(errorCode);
    }
}
