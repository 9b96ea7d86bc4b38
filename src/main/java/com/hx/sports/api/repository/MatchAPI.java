/*
 * Declares the Retrofit service for match lists, match detail, per-match user actions, menus,
 * voices, detail data panels, models and big-data reports. Retrofit turns each annotated method
 * into an HTTP POST. The relative path comes from the annotation and is resolved against the base
 * URL of the Retrofit instance that builds this interface. That instance's converter serializes
 * the request object as the body. Each method returns an RxJava 1 Observable, so no request goes
 * out until it is subscribed, and each subscription issues a new request. The interface holds no
 * state and this code imposes no order on the calls.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.BigDataReportResp;
import com.hx.sports.api.bean.req.MatchLimitDataReq;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.req.match.EditUserPreferenceSettingReq;
import com.hx.sports.api.bean.req.match.GetBigDataMatchListReq;
import com.hx.sports.api.bean.req.match.MatchAddVoiceReq;
import com.hx.sports.api.bean.req.match.MatchAllMenusReq;
import com.hx.sports.api.bean.req.match.MatchBigDataPredictReq;
import com.hx.sports.api.bean.req.match.MatchCardListReq;
import com.hx.sports.api.bean.req.match.MatchDataContrastReq;
import com.hx.sports.api.bean.req.match.MatchDeleteMenuReq;
import com.hx.sports.api.bean.req.match.MatchDetailReq;
import com.hx.sports.api.bean.req.match.MatchHistoryFightReq;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.MatchLeagueListNewReq;
import com.hx.sports.api.bean.req.match.MatchLeagueListReq;
import com.hx.sports.api.bean.req.match.MatchListReq;
import com.hx.sports.api.bean.req.match.MatchMenuDanReq;
import com.hx.sports.api.bean.req.match.MatchModelListReq;
import com.hx.sports.api.bean.req.match.MatchOddsSBReq;
import com.hx.sports.api.bean.req.match.MatchOutsWordReq;
import com.hx.sports.api.bean.req.match.MatchRecentFightReq;
import com.hx.sports.api.bean.req.match.MatchRecordHistoryVoiceReq;
import com.hx.sports.api.bean.req.match.MatchSpReq;
import com.hx.sports.api.bean.req.match.MatchSubmitMenusReq;
import com.hx.sports.api.bean.req.match.MatchTeamInfoReq;
import com.hx.sports.api.bean.req.match.MatchTodayListReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.req.match.UserModelPrivilegeReq;
import com.hx.sports.api.bean.resp.MatchDetailResp;
import com.hx.sports.api.bean.resp.MatchLimitDatasResp;
import com.hx.sports.api.bean.resp.match.MatchAddVoiceResp;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchBigDataPredictResp;
import com.hx.sports.api.bean.resp.match.MatchCardListResp;
import com.hx.sports.api.bean.resp.match.MatchDataContrastResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.MatchDetailDataSBResp;
import com.hx.sports.api.bean.resp.match.MatchDetailOutsResp;
import com.hx.sports.api.bean.resp.match.MatchFutureListResp;
import com.hx.sports.api.bean.resp.match.MatchHistoryFightResp;
import com.hx.sports.api.bean.resp.match.MatchLayOffListResp;
import com.hx.sports.api.bean.resp.match.MatchLeagueHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchLeagueListNewResp;
import com.hx.sports.api.bean.resp.match.MatchLeagueListResp;
import com.hx.sports.api.bean.resp.match.MatchListResp;
import com.hx.sports.api.bean.resp.match.MatchModelListResp;
import com.hx.sports.api.bean.resp.match.MatchOutsWordResp;
import com.hx.sports.api.bean.resp.match.MatchRecentFightResp;
import com.hx.sports.api.bean.resp.match.MatchRecordHistoryVoiceResp;
import com.hx.sports.api.bean.resp.match.MatchSBIndexECChangesResp;
import com.hx.sports.api.bean.resp.match.MatchSameHandicapResp;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.bean.resp.match.MatchTeamInfoResp;
import com.hx.sports.api.bean.resp.match.MatchTechnologyStatisticsResp;
import com.hx.sports.api.bean.resp.match.MatchTodayListResp;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.bean.resp.match.UserModelPrivilegeResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints from several server prefixes (userMatchServiceI, spUserServiceI,
 * matchDetailOutsServiceI, matchDetailDataServiceI, matchDetailOddsServiceI,
 * equityPackageServiceI, bigDataReportServiceI) sit behind this one interface. Calls typed as bare
 * BaseResp carry no typed payload, so callers can read only what BaseResp itself holds. The
 * annotation string decides the endpoint, not the method name: leagueList posts to
 * preferenceMatchList, submitLeagueFilter to editUserPreferenceSetting and queryAlreadyModelList
 * to queryAlreadySeen.
 */
public interface MatchAPI {

    /**
     * Returns the same MatchTodayListResp as getLotteryMatchList and getBigDataMatchList, so one
     * parsing and display path can serve all three lists, and changing that class affects every
     * one of them.
     */
    @POST("userMatchServiceI/getTodayMatchList")
    Observable<MatchTodayListResp> getTodayMatchList(@Body MatchTodayListReq req);

    //获取联赛列表
    @POST("userMatchServiceI/getMatchLeagueList")
    Observable<MatchLeagueListNewResp> getMatchLeagueList(@Body MatchLeagueListNewReq req);

    /**
     * Takes the generic BasePageReq directly rather than a match-specific request type, unlike the
     * neighbouring list calls.
     */
    @POST("userMatchServiceI/getLotteryMatchList")
    Observable<MatchTodayListResp> getLotteryMatchList(@Body BasePageReq req);

    /**
     * Shares both MatchListReq and MatchListResp with getStartVoiceMatchList; the two differ only
     * in the server path they post to.
     */
    @POST("userMatchServiceI/getMatchList")
    Observable<MatchListResp> getMatchList(@Body MatchListReq req);

    /**
     * Same request and response types as getMatchList, posted to its own path, so a caller can
     * switch between the two lists without building a different request.
     */
    @POST("userMatchServiceI/getStartVoiceMatchList")
    Observable<MatchListResp> getStartVoiceMatchList(@Body MatchListReq req);

    /**
     * Takes its own UserModelPrivilegeReq rather than the shared MatchInfoWithIdReq used by most
     * per-match calls in this interface.
     */
    @POST("userMatchServiceI/getUserModelPrivilege")
    Observable<UserModelPrivilegeResp> getUserModelPrivilege(@Body UserModelPrivilegeReq req);

    /**
     * Request and response types come from the top-level req and resp packages, not the match
     * subpackages used by most calls here.
     */
    @POST("userMatchServiceI/matchLimitDatas")
    Observable<MatchLimitDatasResp> matchLimitDatas(@Body MatchLimitDataReq req);

    //点赞、倒彩的接口
    @POST("userMatchServiceI/supportMatch")
    Observable<BaseResp> supportMatch(@Body SupportMatchReq req);

    /**
     * MatchDetailResp is also taken from the top-level resp package, so a change there is not
     * confined to the match beans.
     */
    @POST("userMatchServiceI/matchDetail")
    Observable<MatchDetailResp> matchDetail(@Body MatchDetailReq req);

    //收藏、取消收藏
    @POST("userMatchServiceI/userFavoriteMatch")
    Observable<BaseResp> userFavoriteMatch(@Body UserFavoriteMatchReq req);

    //获取用户收藏的赛程
    @POST("userMatchServiceI/getFavoriteCarMatchList")
    Observable<MatchCardListResp> getFavoriteCarMatchList(@Body BaseReq req);

    // 用户每天设置的联赛列表（晚场开启）
    @POST("spUserServiceI/preferenceMatchList")
    Observable<MatchLeagueListResp> leagueList(@Body MatchLeagueListReq req);

    /**
     * Posts to the path matchSP, whose letter case differs from the Java method name matchSp; the
     * annotation string is what the server sees.
     */
    @POST("userMatchServiceI/matchSP")
    Observable<MatchSpResp> matchSp(@Body MatchSpReq req);

    //获取菜单列表
    @POST("spUserServiceI/getMenus")
    Observable<MatchAllMenusResp> getMenus(@Body MatchAllMenusReq req);

    //设置联赛过滤器
    @POST("spUserServiceI/editUserPreferenceSetting")
    Observable<BaseResp> submitLeagueFilter(@Body EditUserPreferenceSettingReq req);

    //获取点击主推队伍的id识别码
    @POST("userMatchServiceI/matchTeamTipInfo")
    Observable<MatchTeamInfoResp> matchTeamTipInfo(@Body MatchTeamInfoReq req);

    //添加发声
    @POST("spUserServiceI/addMatchVoice")
    Observable<MatchAddVoiceResp> addMatchVoice(@Body MatchAddVoiceReq req);

    //更改菜单状态
    @POST("spUserServiceI/submitMenus")
    Observable<BaseResp> submitMenus(@Body MatchSubmitMenusReq req);

    //编辑菜单
    @POST("spUserServiceI/editMenus")
    Observable<BaseResp> editMenus(@Body MatchSubmitMenusReq req);

    //删除菜单
    @POST("spUserServiceI/deleteMenus")
    Observable<BaseResp> deleteMenus(@Body MatchDeleteMenuReq req);

    //获取该场比赛我的发声数量
    @POST("spUserServiceI/getUserVoiceNum")
    Observable<MatchUserVoiceNumResp> getUserVoiceNum(@Body MatchInfoWithIdReq req);

    /**
     * Sits under spUserServiceI with the other voice calls, addMatchVoice and getUserVoiceNum, but
     * takes its own MatchRecordHistoryVoiceReq instead of MatchInfoWithIdReq.
     */
    @POST("spUserServiceI/myHistoryVoice")
    Observable<MatchRecordHistoryVoiceResp> myHistoryVoice(@Body MatchRecordHistoryVoiceReq req);


    /*
    ------------------数据信息接口------------------------
     */
    //获取赛程实时的文字直播
    @POST("matchDetailOutsServiceI/getRealTimeMatch")
    Observable<MatchDetailOutsResp> getRealTimeMatch(@Body MatchOutsWordReq req);

    //获取文字直播
    @POST("matchDetailOutsServiceI/getWordLive")
    Observable<MatchOutsWordResp> getWordLive(@Body MatchOutsWordReq req);

    //主客队最近赛果
    @POST("matchDetailDataServiceI/getRecentFlight")
    Observable<MatchRecentFightResp> getRecentFlight(@Body MatchRecentFightReq req);

    //双方历史交锋
    @POST("matchDetailDataServiceI/getHistoricalFight")
    Observable<MatchHistoryFightResp> getHistoricalFight(@Body MatchHistoryFightReq req);

    //获取赛程异常的对位表
    @POST("matchDetailDataServiceI/getLayOffList")
    Observable<MatchLayOffListResp> getLayOffList(@Body MatchInfoWithIdReq req);

    //获取相同盘口的列表
    @POST("matchDetailDataServiceI/getSameHandicapList")
    Observable<MatchSameHandicapResp> getSameHandicapList(@Body MatchInfoWithIdReq req);

    //获取全场、半场SB赔率(数据详情)
    @POST("matchDetailDataServiceI/getSBOdds")
    Observable<MatchDetailDataSBResp> getSBOdds(@Body MatchInfoWithIdReq req);

    //获取全场、半场SB赔率(欧赔详情)
    @POST("matchDetailOddsServiceI/getSBIndexECChanges")
    Observable<MatchSBIndexECChangesResp> getSBIndexECChanges(@Body MatchInfoWithIdReq req);

    //同赔赛程-同赔
    @POST("matchDetailOddsServiceI/getCompaniesOdds")
    Observable<MatchDetailDataSBResp> getCompaniesOdds(@Body MatchOddsSBReq req);

    //联赛积分排名
    @POST("matchDetailDataServiceI/getLeagueIntegralRank")
    Observable<MatchDetailDataLeagueRankResp> getLeagueIntegralRank(@Body MatchInfoWithIdReq req);

    //即将进行赛程
    @POST("matchDetailDataServiceI/getFutureMatchList")
    Observable<MatchFutureListResp> getFutureMatchList(@Body MatchInfoWithIdReq req);

    //获取球队技术统计
    @POST("matchDetailDataServiceI/getTechnicalStatistics")
    Observable<MatchTechnologyStatisticsResp> getTechnicalStatistics(@Body MatchInfoWithIdReq req);

    //数据对比
    @POST("matchDetailDataServiceI/getDataContrast")
    Observable<MatchDataContrastResp> getDataContrast(@Body MatchDataContrastReq req);

    //同联赛盘口对比
    @POST("matchDetailDataServiceI/getLeagueHandicap")
    Observable<MatchLeagueHandicapResp> getLeagueHandicap(@Body MatchInfoWithIdReq req);


    /*
    ------------------冠军模型相关接口------------------------
     */
    //获取模型的列表
    @POST("equityPackageServiceI/queryModelList")
    Observable<MatchModelListResp> queryModelList(@Body MatchModelListReq req);

    //获取已开启
    @POST("equityPackageServiceI/queryAlreadySeen")
    Observable<MatchModelListResp> queryAlreadyModelList(@Body MatchModelListReq req);

    //设置胆管
    @POST("spUserServiceI/setDan")
    Observable<BaseResp> setDan(@Body MatchMenuDanReq req);

    /**
     * Returns MatchCardListResp, the same type as getFavoriteCarMatchList, but takes a dedicated
     * MatchCardListReq where that call takes the plain BaseReq.
     */
    @POST("userMatchServiceI/getCardMatchList")
    Observable<MatchCardListResp> getCardMatchList(@Body MatchCardListReq req);


    /**
     * Here the method name matches the path segment exactly; renaming the method alone would not
     * change the endpoint, while editing the annotation string would.
     */
    @POST("userMatchServiceI/bigDatePridict")
    Observable<MatchBigDataPredictResp> bigDatePridict(@Body MatchBigDataPredictReq req);

    //获取大数据比赛列表
    @POST("userMatchServiceI/getBigDataMatchList")
    Observable<MatchTodayListResp> getBigDataMatchList(@Body GetBigDataMatchListReq req);

    //获取大数据比赛详情
    @POST("bigDataReportServiceI/getBigDataReport")
    Observable<BigDataReportResp> getBigDataReport(@Body MatchInfoWithIdReq req);

}
