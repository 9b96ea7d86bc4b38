/*
 * Request that binds a phone number to a WeChat-linked user, carrying the phone, a code, and
 * channel and referrer ids.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.BaseReq;

/**
 * @Description : 微信绑定手机号
 */

public class WeiXinBindPhoneReq extends BaseReq {

    private String userId;
    private String phone;
    private String code;
    private String channelId;
    private String recommandId;
    /**
     * Primitive int, so an unset sex reads 0; the code shown gives no meaning to its values.
     */
    private int sex;

    public String getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecommandId() {
        return recommandId;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Overrides the inherited userId accessors so the id lives in this class's own field rather
     * than in the base request.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecommandId(String recommandId) {
        this.recommandId = recommandId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
