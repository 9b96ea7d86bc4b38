/*
 * Login request holding credentials, the login route, and device and referral details. loginType
 * picks the route (0 phone, 1 WeChat, 2 in-app WeChat). For code login, loginName carries the
 * phone number and validCode carries the code.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotNull;

public class UserLoginReq extends BaseReq {

    @ApiModelProperty(value = "登录名 验证码登录则为手机号")
    private String loginName;

    /**
     * Holds the password as sent; when the client encrypts it, this is the encrypted form, and
     * nothing here hashes or checks it.
     */
    @ApiModelProperty(value = "登录密码(若加密则为加密之后的密码)")
    private String password;

    /**
     * Primitive int, so an unset type reads 0, which the annotation names as the phone default.
     */
    @ApiModelProperty(value = "登陆类型 0手机号1是微信2app微信登陆  默认手机号")
    private int loginType;

    /**
     * Filled only by WeChat authorization login, so other routes leave it null.
     */
    @ApiModelProperty(value = "用户头像地址 微信授权登录才有")
    private String headPicUrl;

    @ApiModelProperty(value = "openInstall 渠道id")
    private String channelId;

    @ApiModelProperty(value = "推荐人userId")
    private String recommendId;

    @ApiModelProperty(value = "app版本")
    private String appVersion;

    @NotNull
    @ApiModelProperty(value = "来源 0-iOS 1-android 2-微信 3-h5 4-其他")
    private Integer registSource;

    @ApiModelProperty(value = "登录验证码")
    private String validCode;

    @ApiModelProperty(value = "手机Mac地址")
    private String phoneMac;

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getLoginName() {
        return loginName;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneMac() {
        return phoneMac;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public Integer getRegistSource() {
        return registSource;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneMac(String phoneMac) {
        this.phoneMac = phoneMac;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setRegistSource(Integer registSource) {
        this.registSource = registSource;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
