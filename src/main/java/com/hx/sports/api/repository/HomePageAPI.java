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

import e.c_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Relative paths are appended to the base URL, which Retrofit requires to end with "/". Nearly
 * every path sits under indexServiceI.
 */
public interface HomePageAPI {

    /**
     * 增加浮标点击次数
     */
    @POST("indexServiceI/addSuspensionClick")
    c_2<BaseResp> addSuspensionClickRecord(@Body AddSuspensionClickRecordReq req);

    /**
     * 获取浮标
     */
    @POST("indexServiceI/getSuspensionIcon")
    c_2<GetSuspensionIconResp> getSuspensionIcon(@Body GetSuspensionIconReq req);

    @POST("indexServiceI/getMatchNewsList")
    c_2<MatchNewsListResp> getMatchNewsList(@Body MatchNewsListReq req);

    @POST("indexServiceI/getNoticeList")
    c_2<NoticeListResp> getNoticeList(@Body NoticeListReq req);

    @POST("indexServiceI/getVIPLevelInfo")
    c_2<VIPLevelInfoResp> getVIPLevelInfo(@Body VIPLevelInfoReq req);

    /**
     * Only a plain BaseResp comes back, so callers can read the status but get no payload.
     */
    @POST("indexServiceI/listenVoice")
    c_2<BaseResp> listenVoice(@Body ListenVoiceReq req);

    @POST("indexServiceI/professorSpBall")
    c_2<ProfessorSpeakBallListResp> professorSpBall(@Body ProfessorSpeakBallListReq req);

    /**
     * Takes only the bare BaseReq, so the server gets the common header and no other query fields.
     * The same applies to matchAnalyze, teamStatusList, upSetTeamList, indexTopic and
     * indexModelList.
     */
    @POST("indexServiceI/historySameOddsList")
    c_2<HistorySameOddsListResp> historySameOddsList(@Body BaseReq req);

    @POST("indexServiceI/hotMatch")
    c_2<HotMatchResp> hotMatch(@Body HotMatchReq req);

    @POST("indexServiceI/matchAnalyze")
    c_2<HomeMatchAnalysisResp> getMatchAnalysisResp(@Body BaseReq req);

    @POST("indexServiceI/teamStatusList")
    c_2<TeamStatusListResp> teamStatusList(@Body BaseReq req);

    @POST("indexServiceI/upSetTeamList")
    c_2<UpSetTeamResp> upSetTeamList(@Body BaseReq req);

    @POST("indexServiceI/menuList")
    c_2<MenuListResp> menuList(@Body MenuListReq req);

    @POST("indexServiceI/indexTopic")
    c_2<HomeIndexTopicResp> indexTopic(@Body BaseReq req);

    /**
     * Unlike the other endpoints in this interface, this path is under matchModelDetailServiceI,
     * not indexServiceI.
     */
    @POST("matchModelDetailServiceI/indexModelList")
    c_2<HomeModelListResp> getHomeModelListData(@Body BaseReq req);

    /**
     * Keyed by match id through MatchIdReq, not by a home page request type.
     */
    @POST("indexServiceI/getUserVoiceList")
    c_2<MatchUserVoiceListResp> getUserVoiceList(@Body MatchIdReq req);

    /**
     * Uses BasePageReq, so paging fields come with the request, unlike the BaseReq calls above.
     */
    @POST("indexServiceI/getFreeReportList")
    c_2<HomeFreeReportResp> getFreeReportList(@Body BasePageReq req);
}
