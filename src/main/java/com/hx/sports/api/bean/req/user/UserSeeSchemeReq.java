package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description : UserSeeSchemeReq
 */
public class UserSeeSchemeReq extends BasePageReq {
    private String userId;
    /**
     * Primitive int, so an unset value goes out as 0 (football). It is never null.
     */
    @ApiModelProperty(value = "彩种类型 0足球 1篮球 null-不限")
    private int lotteryType;
    /**
     * An unset value is 0, which is none of the listed types 1 to 3.
     */
    @ApiModelProperty(value = "方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案 空或者null为所有")
    private int type;


    public int getLotteryType() {
        return lotteryType;
    }

    public int getType() {
        return type;
    }

    /**
     * Overrides the base accessor to read this class's own userId field.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
