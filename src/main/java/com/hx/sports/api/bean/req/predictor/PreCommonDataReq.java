/*
 * Request for text data that differs per match, keyed by a match id and a user id.
 */
package com.hx.sports.api.bean.req.predictor;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.NotEmpty;

/**
 * 预测文字差异化数据
 */
public class PreCommonDataReq extends BaseReq {

    @NotEmpty
    @ApiModelProperty(value = "比赛id")
    private String matchId;

    @ApiModelProperty(value = "用户id")
    private String userId;

    public String getMatchId() {
        return matchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
