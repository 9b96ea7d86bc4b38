/*
 * Response carrying a match's text live commentary as a list of MatchOutsWordLiveBean entries,
 * with hand-written accessors.
 */
package com.hx.sports.api.bean.resp.match;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchOutsWordLiveBean;

import java.util.List;

/**
 * @Classname MatchOutsWordResp
 * @Description 比赛详情周边-战况直播
 */
public class MatchOutsWordResp extends BaseResp {

    /**
     * Null until set; no empty list is created by default.
     */
    @ApiModelProperty(value = "文字直播列表"   )
    private List<MatchOutsWordLiveBean> wordLiveList;

    public List<MatchOutsWordLiveBean> getWordLiveList() {
        return wordLiveList;
    }

    public void setWordLiveList(List<MatchOutsWordLiveBean> wordLiveList) {
        this.wordLiveList = wordLiveList;
    }
}
