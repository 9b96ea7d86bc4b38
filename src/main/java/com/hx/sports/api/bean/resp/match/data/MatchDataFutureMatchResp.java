/*
 * Response that extends BaseResp and carries one MatchDataFutureMatchBean, exposed as
 * mddFutureScheduleDto through a plain getter and setter pair.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataFutureMatchBean;

public class MatchDataFutureMatchResp extends BaseResp {

    private MatchDataFutureMatchBean mddFutureScheduleDto;

    public MatchDataFutureMatchBean getMddFutureScheduleDto() {
        return mddFutureScheduleDto;
    }

    /**
     * Stores the caller's reference without copying, so later edits to that bean are visible
     * through the getter.
     */
    public void setMddFutureScheduleDto(MatchDataFutureMatchBean mddFutureScheduleDto) {
        this.mddFutureScheduleDto = mddFutureScheduleDto;
    }
}
