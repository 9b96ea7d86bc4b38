/*
 * Request to update a user's profile: a user id plus optional fields for picture, names, an
 * account, an id card number and a sex code.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;

/**
 * <p>更新用户资料</p>
 */
public class UpdateUserInfoReq extends BaseReq {

    @ApiModelProperty("用户id")
    @NotEmpty
    private String userId;
    @ApiModelProperty("头像")
    private String headPicUrl;
    @ApiModelProperty("昵称")
    private String nickName;
    @ApiModelProperty("真实姓名")
    private String realName;
    /**
     * Name kept as it stands; it is a plain string with no format check here.
     */
    @ApiModelProperty("支付宝账号")
    private String zhifubao;
    @ApiModelProperty("身份证")
    private String idCard;
    /**
     * Integer rather than int, so an omitted sex stays null instead of reading as 0, a code
     * outside the listed ones.
     */
    @ApiModelProperty("性别 1男 2女")
    private Integer sex;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     * Overrides the base accessor, so reads return this class's own field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }
}
