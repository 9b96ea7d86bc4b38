/*
 * Request body for saving one match's chosen play: the match id, a numeric play type code, and the
 * choice bean holding the picks, each read and set through plain accessors.
 */
package com.hx.sports.api.bean.req.scheme;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;

public class SaveSingleSchemeReq extends BaseReq {

    @ApiModelProperty("比赛id")
    private String matchId;
    /**
     * Primitive int, so an unset value reads as 0, which is not one of the listed codes.
     */
    @ApiModelProperty("玩法类型:-1:多个玩法 1不让球胜平负 2让球胜平负 3半全场 4比分 5总进球 6大小球盘(亚指) 7让球盘(亚指) 8角球盘(亚指)")
    private int lotteryType;
    /**
     * Selection payload for the match; the setter keeps the given reference, and it stays null
     * until set.
     */
    private MatchChoiceBean choiceBean;

    public MatchChoiceBean getChoiceBean() {
        return choiceBean;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setChoiceBean(MatchChoiceBean choiceBean) {
        this.choiceBean = choiceBean;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
