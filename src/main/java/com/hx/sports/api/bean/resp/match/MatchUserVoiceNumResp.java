/*
 * Reports whether a user may upload voice for a match, how many uploads the user has left, how
 * many voice slots the match still has, and whether the match accepts user voice at all.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class MatchUserVoiceNumResp extends  BaseResp {

    /**
     * All four values are set independently; nothing here derives canUpdow from the remaining
     * counts or from supportUpDown.
     */
    @ApiModelProperty("是否可以上传语音")
    private boolean canUpdow;

    /**
     * An Integer rather than an int, so it is null when unset, while matchSurplusNum reads 0.
     */
    @ApiModelProperty("剩余上传次数")
    private  Integer surplusNum;

    @ApiModelProperty("该比赛剩余上传语音名额")
    private int matchSurplusNum;

    @ApiModelProperty("此比赛是否支持用户上传语音")
    private boolean supportUpDown;

    public int getMatchSurplusNum() {
        return matchSurplusNum;
    }

    public Integer getSurplusNum() {
        return surplusNum;
    }
    public boolean isCanUpdow() {
        return canUpdow;
    }

    public boolean isSupportUpDown() {
        return supportUpDown;
    }
    public void setCanUpdow(boolean canUpdow) {
        this.canUpdow = canUpdow;
    }

    public void setMatchSurplusNum(int matchSurplusNum) {
        this.matchSurplusNum = matchSurplusNum;
    }

    public void setSupportUpDown(boolean supportUpDown) {
        this.supportUpDown = supportUpDown;
    }

    public void setSurplusNum(Integer surplusNum) {
        this.surplusNum = surplusNum;
    }
}
