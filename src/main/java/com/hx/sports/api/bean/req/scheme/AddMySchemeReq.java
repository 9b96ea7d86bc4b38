/*
 * Request listing a set of match ids and one play type, used to add a scheme of the user's own.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;

import java.util.List;

/**
 * @Description 我的方案入口
 */

public class AddMySchemeReq extends BaseReq {

    @ApiModelProperty("比赛id列表")
    private List<String> matchIdList;

    /**
     * Primitive int. -1 is the marked value for several plays, while a field that was never set
     * reads 0, which is none of the listed codes.
     */
    @ApiModelProperty("[0724改版新增]玩法类型:-1多种玩法的竞彩单关  1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private int lotteryType;

    public int getLotteryType() {
        return lotteryType;
    }

    public List<String> getMatchIdList() {
        return matchIdList;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    /**
     * Keeps the given list reference itself, not a copy.
     */
    public void setMatchIdList(List<String> matchIdList) {
        this.matchIdList = matchIdList;
    }
}
