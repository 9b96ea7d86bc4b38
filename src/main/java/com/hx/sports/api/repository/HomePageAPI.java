/*
 * Declares the home page endpoints as a Retrofit interface. Each method POSTs its request bean as
 * the body to a path relative to the base URL and returns an RxJava 1 Observable, which runs the
 * request when subscribed. Most paths are under indexServiceI. Several calls take a bare BaseReq,
 * a paged BasePageReq or a MatchIdReq instead of a request type of their own.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.GetSuspensionIconReq;
import com.hx.sports.api.bean.req.index.AddSuspensionClickRecordReq;
import com.hx.sports.api.bean.req.index.HotMatchReq;
import com.hx.sports.api.bean.req.index.ListenVoiceReq;
import com.hx.sports.api.bean.req.index.MatchNewsListReq;
import com.hx.sports.api.bean.req.index.MenuListReq;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.index.ProfessorSpeakBallListReq;
import com.hx.sports.api.bean.req.index.VIPLevelInfoReq;
import com.hx.sports.api.bean.req.match.MatchIdReq;
import com.hx.sports.api.bean.resp.GetSuspensionIconResp;
import com.hx.sports.api.bean.resp.TeamStatusListResp;
import com.hx.sports.api.bean.resp.index.HistorySameOddsListResp;
import com.hx.sports.api.bean.resp.index.HomeFreeReportResp;
import com.hx.sports.api.bean.resp.index.HomeMatchAnalysisResp;
import com.hx.sports.api.bean.resp.index.HomeModelListResp;
import com.hx.sports.api.bean.resp.index.HotMatchResp;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.bean.resp.index.MenuListResp;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.index.ProfessorSpeakBallListResp;
import com.hx.sports.api.bean.resp.index.UpSetTeamResp;
import com.hx.sports.api.bean.resp.index.VIPLevelInfoResp;
import com.hx.sports.api.bean.resp.match.HomeIndexTopicResp;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceListResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomePageAPI {

    /**
     * 增加浮标点击次数
     */
    @POST("indexServiceI/addSuspensionClick")
    Observable<BaseResp> addSuspensionClickRecord(@Body AddSuspensionClickRecordReq req);

    /**
     * 获取浮标
     */
    @POST("indexServiceI/getSuspensionIcon")
    Observable<GetSuspensionIconResp> getSuspensionIcon(@Body GetSuspensionIconReq req);

    /**
     * News items for matches, filtered by what MatchNewsListReq carries.
     */
    @POST("indexServiceI/getMatchNewsList")
    Observable<MatchNewsListResp> getMatchNewsList(@Body MatchNewsListReq req);

    @POST("indexServiceI/getNoticeList")
    Observable<NoticeListResp> getNoticeList(@Body NoticeListReq req);

    /**
     * Takes its own VIPLevelInfoReq, so any level parameters go in that bean.
     */
    @POST("indexServiceI/getVIPLevelInfo")
    Observable<VIPLevelInfoResp> getVIPLevelInfo(@Body VIPLevelInfoReq req);

    /**
     * The reply is only a BaseResp, as with the click record above.
     */
    @POST("indexServiceI/listenVoice")
    Observable<BaseResp> listenVoice(@Body ListenVoiceReq req);

    /**
     * Takes its own ProfessorSpeakBallListReq and returns the matching list type.
     */
    @POST("indexServiceI/professorSpBall")
    Observable<ProfessorSpeakBallListResp> professorSpBall(@Body ProfessorSpeakBallListReq req);

    /**
     * Takes only the bare BaseReq, so nothing is sent beyond what BaseReq holds.
     */
    @POST("indexServiceI/historySameOddsList")
    Observable<HistorySameOddsListResp> historySameOddsList(@Body BaseReq req);

    /**
     * Takes its own HotMatchReq, so callers set the match filters there.
     */
    @POST("indexServiceI/hotMatch")
    Observable<HotMatchResp> hotMatch(@Body HotMatchReq req);

    /**
     * Also takes the bare BaseReq. Its Java name differs from the matchAnalyze path.
     */
    @POST("indexServiceI/matchAnalyze")
    Observable<HomeMatchAnalysisResp> getMatchAnalysisResp(@Body BaseReq req);

    /**
     * Takes the bare BaseReq and returns a TeamStatusListResp.
     */
    @POST("indexServiceI/teamStatusList")
    Observable<TeamStatusListResp> teamStatusList(@Body BaseReq req);

    /**
     * Takes the bare BaseReq and returns an UpSetTeamResp.
     */
    @POST("indexServiceI/upSetTeamList")
    Observable<UpSetTeamResp> upSetTeamList(@Body BaseReq req);

    /**
     * Takes its own MenuListReq for the menu entries.
     */
    @POST("indexServiceI/menuList")
    Observable<MenuListResp> menuList(@Body MenuListReq req);

    /**
     * Takes the bare BaseReq. Its response type lives in the match package.
     */
    @POST("indexServiceI/indexTopic")
    Observable<HomeIndexTopicResp> indexTopic(@Body BaseReq req);

    /**
     * The only path here under matchModelDetailServiceI, yet it still resolves against the same
     * base URL.
     */
    @POST("matchModelDetailServiceI/indexModelList")
    Observable<HomeModelListResp> getHomeModelListData(@Body BaseReq req);

    /**
     * Keyed by a match id, through MatchIdReq.
     */
    @POST("indexServiceI/getUserVoiceList")
    Observable<MatchUserVoiceListResp> getUserVoiceList(@Body MatchIdReq req);

    /**
     * Uses BasePageReq, so the caller sets the paging fields.
     */
    @POST("indexServiceI/getFreeReportList")
    Observable<HomeFreeReportResp> getFreeReportList(@Body BasePageReq req);
}
