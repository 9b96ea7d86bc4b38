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

import e.c_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Most paths are under dataPredictorServiceI. matchOmnibearing is the exception and goes to
 * indexServiceI.
 */
public interface PredictorAPI {

    /**
     * This call reuses PreMatchKellyIndexReq, the same request type as preMatchKellyIndex.
     * Changing that bean changes both request bodies.
     */
    @POST("dataPredictorServiceI/preMatchOdds")
    c_2<PreMatchOddsResp> preMatchOdds(@Body PreMatchKellyIndexReq req);

    /**
     * This is the only call routed to indexServiceI. It still takes the shared PreCommonDataReq.
     */
    @POST("indexServiceI/getMatchOmnibearing")
    c_2<MatchOmnibearingResp> matchOmnibearing(@Body PreCommonDataReq req);

    /**
     * This call shares its request type with preMatchOdds.
     */
    @POST("dataPredictorServiceI/preMatchKellyIndex")
    c_2<PreMatchKellyIndexResp> preMatchKellyIndex(@Body PreMatchKellyIndexReq req);

    /**
     * The request is PreCommonDataReq, which is also sent by preDatas, preDatasNew,
     * betDistribution, darkhorseData and uniqueDatas.
     */
    @POST("dataPredictorServiceI/preDataOddsWave")
    c_2<PreDataOddsWaveResp> preDataOddsWave(@Body PreCommonDataReq req);

    /**
     * preDatas and preDatasNew are separate paths with separate response types. Moving a caller
     * from one to the other means switching the response bean as well.
     */
    @POST("dataPredictorServiceI/preDatas")
    c_2<PreDatasResp> preDatas(@Body PreCommonDataReq req);

    /**
     * This call sends the same PreCommonDataReq as preDatas but parses into PreDatasNewResp.
     */
    @POST("dataPredictorServiceI/preDatasNew")
    c_2<PreDatasNewResp> preDatasNew(@Body PreCommonDataReq req);

    /**
     * MatchSameOddsReq is also the request for matchStrongAndWeek and matchTeamHistory. A field
     * added here goes to all three.
     */
    @POST("dataPredictorServiceI/matchSameOdds")
    c_2<MatchSameOddsResp> matchSameOdds(@Body MatchSameOddsReq req);

    /**
     * This is the only call taking MatchSameRuleReq.
     */
    @POST("dataPredictorServiceI/matchSameRule")
    c_2<MatchSameRuleResp> matchSameRule(@Body MatchSameRuleReq req);

    /**
     * The request is the shared PreCommonDataReq.
     */
    @POST("dataPredictorServiceI/betDistribution")
    c_2<BetDistributionResp> betDistribution(@Body PreCommonDataReq req);

    /**
     * This call takes MatchSameOddsReq rather than a request type of its own.
     */
    @POST("dataPredictorServiceI/matchStrongAndWeek")
    c_2<MatchStrongAndWeekResp> matchStrongAndWeek(@Body MatchSameOddsReq req);

    /**
     * This call takes MatchSameOddsReq, shared with matchSameOdds.
     */
    @POST("dataPredictorServiceI/matchTeamHistory")
    c_2<MatchTeamHistoryResp> matchTeamHistory(@Body MatchSameOddsReq req);

    /**
     * The request is the shared PreCommonDataReq.
     */
    @POST("dataPredictorServiceI/darkhorseData")
    c_2<DarkhorseDataResp> darkhorseData(@Body PreCommonDataReq req);

    /**
     * The request is the shared PreCommonDataReq.
     */
    @POST("dataPredictorServiceI/uniqueDatas")
    c_2<UniqueDatasResp> uniqueDatas(@Body PreCommonDataReq req);

    /**
     * ProfitAndLossReq and ProfitAndLossResp come from the top-level req and resp packages, not
     * the predictor subpackages.
     */
    @POST("dataPredictorServiceI/profitAndLoss")
    c_2<ProfitAndLossResp> profitAndLoss(@Body ProfitAndLossReq req);

    /**
     * This is the only call using the PreUserFreeViewDataNum request and response pair.
     */
    @POST("dataPredictorServiceI/getUserFreeViewDataNum")
    c_2<PreUserFreeViewDataNumResp> getUserFreeViewDataNum(@Body PreUserFreeViewDataNumReq req);

}
