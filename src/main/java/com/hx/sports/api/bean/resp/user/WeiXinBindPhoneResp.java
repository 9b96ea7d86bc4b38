/*
 * Returns the session data produced after a WeChat account is bound to a phone: the app and
 * public-account ids, the recommending user's id, and the token, key and user id for the session.
 * These six fields also appear in UserLoginResp under the same names. Each field stays null until
 * its setter is called.
 */
package com.hx.sports.api.bean.resp.user;

import com.hx.sports.api.bean.BaseResp;

/**
 * 微信绑定手机返回消息
 *
 */
public class WeiXinBindPhoneResp extends BaseResp {

    private String appOpenId;
    private String openId;
    private String recommendId;
    private String secretKey;
    private String token;
    private String userId;

    public String getAppOpenId() {
        return appOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }


    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
