/*
 * Presenter side of match detail: takes the detail response and the support-match result with its
 * request, and refreshes the data, optionally sending a new request.
 */
package com.hx.sports.ui.game.details;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.resp.MatchDetailResp;
import com.hx.sports.ui.base.BasePresenter;

public interface MatchDetailPresenter extends BasePresenter<MatchDetailView>{
    void loadMatchDetail(MatchDetailResp matchDetailResp);
    void supportMatch(BaseResp baseResp,SupportMatchReq supportMatchReq);

    void refreshData(boolean doRequest);
}
