/*
 * Declares the Retrofit service for the predictor data screens. Fourteen of its fifteen calls sit
 * under dataPredictorServiceI, and each returns an RxJava 1 Observable that posts its body when
 * subscribed. Request types are shared across calls: PreCommonDataReq feeds seven endpoints,
 * MatchSameOddsReq three and PreMatchKellyIndexReq two. Changing one of those classes therefore
 * changes the body of every call that uses it.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.req.ProfitAndLossReq;
import com.hx.sports.api.bean.req.predictor.MatchSameOddsReq;
import com.hx.sports.api.bean.req.predictor.MatchSameRuleReq;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.req.predictor.PreMatchKellyIndexReq;
import com.hx.sports.api.bean.req.predictor.PreUserFreeViewDataNumReq;
import com.hx.sports.api.bean.resp.ProfitAndLossResp;
import com.hx.sports.api.bean.resp.predictor.BetDistributionResp;
import com.hx.sports.api.bean.resp.predictor.DarkhorseDataResp;
import com.hx.sports.api.bean.resp.predictor.MatchOmnibearingResp;
import com.hx.sports.api.bean.resp.predictor.MatchSameOddsResp;
import com.hx.sports.api.bean.resp.predictor.MatchSameRuleResp;
import com.hx.sports.api.bean.resp.predictor.MatchStrongAndWeekResp;
import com.hx.sports.api.bean.resp.predictor.MatchTeamHistoryResp;
import com.hx.sports.api.bean.resp.predictor.PreDataOddsWaveResp;
import com.hx.sports.api.bean.resp.predictor.PreDatasNewResp;
import com.hx.sports.api.bean.resp.predictor.PreDatasResp;
import com.hx.sports.api.bean.resp.predictor.PreMatchKellyIndexResp;
import com.hx.sports.api.bean.resp.predictor.PreMatchOddsResp;
import com.hx.sports.api.bean.resp.predictor.PreUserFreeViewDataNumResp;
import com.hx.sports.api.bean.resp.predictor.UniqueDatasResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most responses come from the resp.predictor package; only profitAndLoss uses top-level req and
 * resp beans.
 */
public interface PredictorAPI {

    /**
     * Takes PreMatchKellyIndexReq, the same request as preMatchKellyIndex, but returns
     * PreMatchOddsResp.
     */
    @POST("dataPredictorServiceI/preMatchOdds")
    Observable<PreMatchOddsResp> preMatchOdds(@Body PreMatchKellyIndexReq req);

    /**
     * The only call in this interface outside dataPredictorServiceI; it posts to
     * indexServiceI/getMatchOmnibearing, and its Java name drops the get prefix.
     */
    @POST("indexServiceI/getMatchOmnibearing")
    Observable<MatchOmnibearingResp> matchOmnibearing(@Body PreCommonDataReq req);

    @POST("dataPredictorServiceI/preMatchKellyIndex")
    Observable<PreMatchKellyIndexResp> preMatchKellyIndex(@Body PreMatchKellyIndexReq req);

    @POST("dataPredictorServiceI/preDataOddsWave")
    Observable<PreDataOddsWaveResp> preDataOddsWave(@Body PreCommonDataReq req);

    @POST("dataPredictorServiceI/preDatas")
    Observable<PreDatasResp> preDatas(@Body PreCommonDataReq req);

    /**
     * Takes the same PreCommonDataReq as preDatas but returns the separate PreDatasNewResp. A
     * caller can move between the two without changing how it builds the request.
     */
    @POST("dataPredictorServiceI/preDatasNew")
    Observable<PreDatasNewResp> preDatasNew(@Body PreCommonDataReq req);

    @POST("dataPredictorServiceI/matchSameOdds")
    Observable<MatchSameOddsResp> matchSameOdds(@Body MatchSameOddsReq req);

    @POST("dataPredictorServiceI/matchSameRule")
    Observable<MatchSameRuleResp> matchSameRule(@Body MatchSameRuleReq req);

    @POST("dataPredictorServiceI/betDistribution")
    Observable<BetDistributionResp> betDistribution(@Body PreCommonDataReq req);

    /**
     * Reuses MatchSameOddsReq, as do matchSameOdds and matchTeamHistory, so all three can be
     * driven by one request object.
     */
    @POST("dataPredictorServiceI/matchStrongAndWeek")
    Observable<MatchStrongAndWeekResp> matchStrongAndWeek(@Body MatchSameOddsReq req);

    @POST("dataPredictorServiceI/matchTeamHistory")
    Observable<MatchTeamHistoryResp> matchTeamHistory(@Body MatchSameOddsReq req);

    @POST("dataPredictorServiceI/darkhorseData")
    Observable<DarkhorseDataResp> darkhorseData(@Body PreCommonDataReq req);

    @POST("dataPredictorServiceI/uniqueDatas")
    Observable<UniqueDatasResp> uniqueDatas(@Body PreCommonDataReq req);

    /**
     * ProfitAndLossReq and ProfitAndLossResp come from the top-level req and resp packages, not
     * the predictor subpackages used by the other calls here.
     */
    @POST("dataPredictorServiceI/profitAndLoss")
    Observable<ProfitAndLossResp> profitAndLoss(@Body ProfitAndLossReq req);

    /**
     * Takes its own PreUserFreeViewDataNumReq rather than the shared PreCommonDataReq used by the
     * data calls above.
     */
    @POST("dataPredictorServiceI/getUserFreeViewDataNum")
    Observable<PreUserFreeViewDataNumResp> getUserFreeViewDataNum(@Body PreUserFreeViewDataNumReq req);

}
