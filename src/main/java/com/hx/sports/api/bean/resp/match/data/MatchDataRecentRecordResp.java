/*
 * Response that extends BaseResp and carries one MatchDataRecentRecordBean under the name
 * mddRecentRecordDto, with a matching getter and setter.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataRecentRecordBean;

public class MatchDataRecentRecordResp extends BaseResp {

    private MatchDataRecentRecordBean mddRecentRecordDto;

    public MatchDataRecentRecordBean getMddRecentRecordDto() {
        return mddRecentRecordDto;
    }

    /**
     * Assigns the reference directly, so the caller and this response share one bean instance.
     */
    public void setMddRecentRecordDto(MatchDataRecentRecordBean mddRecentRecordDto) {
        this.mddRecentRecordDto = mddRecentRecordDto;
    }
}
