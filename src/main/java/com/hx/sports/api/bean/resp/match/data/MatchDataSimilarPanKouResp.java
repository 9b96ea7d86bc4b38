/*
 * Response that extends BaseResp and holds one MatchDataSimilarPanKouBean, stored in a field named
 * mddPkHistoryDto rather than after the bean type.
 */
package com.hx.sports.api.bean.resp.match.data;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataSimilarPanKouBean;

public class MatchDataSimilarPanKouResp extends BaseResp {

    /**
     * Null until setMddPkHistoryDto runs; the getter returns exactly what was last set.
     */
    private MatchDataSimilarPanKouBean mddPkHistoryDto;

    public MatchDataSimilarPanKouBean getMddPkHistoryDto() {
        return mddPkHistoryDto;
    }

    public void setMddPkHistoryDto(MatchDataSimilarPanKouBean mddPkHistoryDto) {
        this.mddPkHistoryDto = mddPkHistoryDto;
    }
}
