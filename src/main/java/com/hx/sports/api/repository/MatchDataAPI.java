/*
 * Declares the Retrofit service for per-match data panels. Every method posts to a path under
 * matchDataDetailServiceI and returns an RxJava 1 Observable that sends the request when
 * subscribed. Every call except getRecentRecordData takes the shared MatchInfoWithIdReq, so one
 * request object can be built and reused for each of those panels; the recent-record call needs
 * its own MatchDataRecentRecordReq.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.data.MatchDataRecentRecordReq;
import com.hx.sports.api.bean.resp.match.data.MatchDataCardResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataFutureMatchResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataHistoryFightResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataPlayerStatusResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataRecentRecordResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataSimilarPanKouResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataTechnoloryStatisicsResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Java method names do not follow the server paths: getSimilarPanKouData posts to getMddPkHistory
 * and getFutureMatchData to getMddFutureSchedule. Search by the annotation string when tracing an
 * endpoint.
 */
public interface MatchDataAPI {

    //获取赛程-未赛程情况
    @POST("matchDataDetailServiceI/getMddFutureSchedule")
    Observable<MatchDataFutureMatchResp> getFutureMatchData(@Body MatchInfoWithIdReq req);

    //获取赛程对阵历史交锋
    @POST("matchDataDetailServiceI/getMddHistoryFight")
    Observable<MatchDataHistoryFightResp> getHistoryFightData(@Body MatchInfoWithIdReq req);

    //比赛积分排名
    @POST("matchDataDetailServiceI/getMddLeagueRank")
    Observable<MatchDataLeagueRankResp> getLeagueRankData(@Body MatchInfoWithIdReq req);

    //赛程卡片数据
    @POST("matchDataDetailServiceI/getMddCardData")
    Observable<MatchDataCardResp> getMatchCardData(@Body MatchInfoWithIdReq req);

    //球员状态
    @POST("matchDataDetailServiceI/getMddPlayerStatus")
    Observable<MatchDataPlayerStatusResp> getPlayerStatusData(@Body MatchInfoWithIdReq req);

    //两队近期战绩
    @POST("matchDataDetailServiceI/getMddRecentRecord")
    Observable<MatchDataRecentRecordResp> getRecentRecordData(@Body MatchDataRecentRecordReq req);

    //相似盘口
    @POST("matchDataDetailServiceI/getMddPkHistory")
    Observable<MatchDataSimilarPanKouResp> getSimilarPanKouData(@Body MatchInfoWithIdReq req);

    //获取技术统计
    @POST("matchDataDetailServiceI/getMddTechnicalStatistics")
    Observable<MatchDataTechnoloryStatisicsResp> getTechnologyStatisticsData(@Body MatchInfoWithIdReq req);

}
