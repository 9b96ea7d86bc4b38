/*
 * Response for a user's recorded voice history on a match: a list of voice entries, a total count,
 * and how many voice submissions the match still allows today.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchRecordHistoryVoiceBean;

import java.util.List;

/**
 * @Classname MatchRecordHistoryVoiceResp
 *
 */
public class MatchRecordHistoryVoiceResp extends BaseResp {

    @ApiModelProperty(value = "语音列表")
    private List<MatchRecordHistoryVoiceBean> userMatchVoiceBeanList;

    /**
     * Boxed, so null means the total was never set rather than zero entries.
     */
    @ApiModelProperty(value = "总条数")
    private Integer total;

    /**
     * Boxed like total; null means unset, while 0 means nothing more may be submitted today.
     */
    @ApiModelProperty(value = "该比赛今日可提交的语音剩余数")
    private Integer canSubmitNun;


    public List<MatchRecordHistoryVoiceBean> getUserMatchVoiceBeanList() {
        return userMatchVoiceBeanList;
    }

    public void setUserMatchVoiceBeanList(List<MatchRecordHistoryVoiceBean> userMatchVoiceBeanList) {
        this.userMatchVoiceBeanList = userMatchVoiceBeanList;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Getter and setter keep the canSubmitNun spelling, so callers must use it as written.
     */
    public Integer getCanSubmitNun() {
        return canSubmitNun;
    }

    public void setCanSubmitNun(Integer canSubmitNun) {
        this.canSubmitNun = canSubmitNun;
    }
}
