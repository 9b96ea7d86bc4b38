/*
 * Reports how many voice uploads remain today for this match, as a primitive int that reads 0 if
 * never set.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class MatchAddVoiceResp extends BaseResp {

    @ApiModelProperty(value = "此比赛今日剩余上传语音次数")
    private int surplusVoiceNum;

    public int getSurplusVoiceNum() {
        return surplusVoiceNum;
    }

    public void setSurplusVoiceNum(int surplusVoiceNum) {
        this.surplusVoiceNum = surplusVoiceNum;
    }
}
