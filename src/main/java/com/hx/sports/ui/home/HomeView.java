/*
 * Callbacks a home screen implements to receive the presenter's results. HomePresenterImpl invokes
 * them on the Android main thread from its subscribers. There is one show method per load,
 * showError for failures and onSupportMatch for the support action.
 */
package com.hx.sports.ui.home;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.MatchCareFullyBean;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.resp.index.HomeFreeReportResp;
import com.hx.sports.api.bean.resp.index.HomeMatchAnalysisBean;
import com.hx.sports.api.bean.resp.index.HomeModelListResp;
import com.hx.sports.api.bean.resp.index.HotMatchResp;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.index.ProfessorSpeakBallListResp;
import com.hx.sports.api.bean.resp.match.HomeIndexTopicResp;
import com.hx.sports.api.bean.resp.scheme.HotSchemeResp;
import com.hx.sports.ui.base.BasePresenter;

import java.util.List;

public interface HomeView extends BasePresenter<HomePresenter> {
    void showError();
    void showHotMatch(HotMatchResp resp);
    void showMatchNews(MatchNewsListResp resp);
    void showIndexTopic(HomeIndexTopicResp resp);
    /**
     * Receives at most four entries, or null when the response had no list.
     */
    void showCareFullyMatches(List<MatchCareFullyBean> resp);
    void showHotScheme(HotSchemeResp resp);
    void showProfessorSpeakBall(ProfessorSpeakBallListResp resp);
    void showModelList(HomeModelListResp resp);
    void showFreeReport(HomeFreeReportResp resp);
    void showMatchAnalysis(HomeMatchAnalysisBean resp);
    /**
     * type is the value that was passed to loadNoticeList for this request.
     */
    void showNoticeList(NoticeListResp resp,int type);
    /**
     * req is the same request object sent to the server, so its match id and type identify what
     * was supported.
     */
    void onSupportMatch(BaseResp resp,SupportMatchReq req);
}
