/*
 * Paged request for a user's schemes, filtered by lottery kind and scheme type; null in either
 * filter means no limit.
 */
package com.hx.sports.api.bean.req.user;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BasePageReq;

/**
 * @Description : UserSeeSchemeReq
 */
public class UserSeeSchemeReq extends BasePageReq {
    private String userId;
    @ApiModelProperty(value = "彩种类型 0足球 1篮球 null-不限")
    private Integer lotteryType;
    @ApiModelProperty(value = "方案类型 1普通方案（高命中）2 马丁计划方案（高收益）3-高赔方案 空或者null为所有")
    private Integer type;


    public Integer getLotteryType() {
        return lotteryType;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Overrides the inherited accessors with this class's own userId field, so reads and writes
     * through the base type use this field rather than any base-class storage.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setLotteryType(Integer lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
