/*
 * Declares the Retrofit service for the model features. The list calls under
 * matchModelDetailServiceI take ModelExcellentMatchListReq and return a per-model match list. The
 * detail calls take a MatchInfoWithIdReq for one match and return that model's own response type,
 * so a list item's match can feed any detail call. Each method is a POST whose body is serialized
 * by the converter of the Retrofit instance that builds the interface, and returns an RxJava 1
 * Observable that fires only when subscribed.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.model.ModelDailyLimitReq;
import com.hx.sports.api.bean.req.match.model.ModelExcellentMatchListReq;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBasicDataResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelCaiMinResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelFakeBallResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelNewsResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveMatchListResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelStatusResp;
import com.hx.sports.api.bean.resp.match.model.ModelDailyLimitResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only getDailyLimitModelList leaves the matchModelDetailServiceI prefix, posting to
 * userMatchServiceI/teamLimitList with its own ModelDailyLimitReq. The other list calls all share
 * ModelExcellentMatchListReq.
 */
public interface MatchModelAPI {

    //获取冠军模型的聪明钱（银行家预测）
    @POST("matchModelDetailServiceI/mdmBankerMatchList")
    Observable<MatchModelBankerMatchListResp> getBankerForecastMatchList(@Body ModelExcellentMatchListReq req);

    //获取冷捕猎人的信息
    @POST("matchModelDetailServiceI/mdmDarkHorseMatchList")
    Observable<MatchModelColdMatchListResp> getColdHunterMatchList(@Body ModelExcellentMatchListReq req);

    //获取足彩买手的信息
    @POST("matchModelDetailServiceI/mdmPdOddsWaveMatchList")
    Observable<MatchModelOddsWaveMatchListResp> getOddsWaveMatchList(@Body ModelExcellentMatchListReq req);

    //获取每日推荐模型的列表
    @POST("userMatchServiceI/teamLimitList")
    Observable<ModelDailyLimitResp> getDailyLimitModelList(@Body ModelDailyLimitReq req);

    //获取招财狗的信息
    @POST("matchModelDetailServiceI/mdmBfIncomeMatchList")
    Observable<MatchModelBiFaMatchListResp> getBiFaMatchList(@Body ModelExcellentMatchListReq req);

    //点击冶金大师列表里的项获取基本信息
    @POST("matchModelDetailServiceI/getMdmBasicData")
    Observable<MatchModelBasicDataResp> getMatchBasicData(@Body MatchInfoWithIdReq req);

    //银行预测详情
    @POST("matchModelDetailServiceI/getMdmBankerData")
    Observable<MatchModelBankerResp> getMatchModelBankerData(@Body MatchInfoWithIdReq req);

    //招财狗详情
    @POST("matchModelDetailServiceI/getBfIncome")
    Observable<MatchModelBiFaResp> getMatchModelBiFaData(@Body MatchInfoWithIdReq req);

    /**
     * The server path getMdmLotteryBuyer differs from the method name; the reply is parsed into
     * MatchModelCaiMinResp.
     */
    @POST("matchModelDetailServiceI/getMdmLotteryBuyer")
    Observable<MatchModelCaiMinResp> getMatchModelCaiMinData(@Body MatchInfoWithIdReq req);

    //冷捕猎人详情
    @POST("matchModelDetailServiceI/getMdmDarkHorse")
    Observable<MatchModelColdResp> getMatchModelColdData(@Body MatchInfoWithIdReq req);

    /**
     * Takes the same MatchInfoWithIdReq as every other detail call here; only the path and the
     * response type MatchModelFakeBallResp differ.
     */
    @POST("matchModelDetailServiceI/getMdmPdFakeBall")
    Observable<MatchModelFakeBallResp> getMatchModelFakeBallData(@Body MatchInfoWithIdReq req);

    /**
     * The method name says News, but the server path is getMdmMatchTip, so search by the path when
     * matching this to server logs.
     */
    @POST("matchModelDetailServiceI/getMdmMatchTip")
    Observable<MatchModelNewsResp> getMatchModelNewsData(@Body MatchInfoWithIdReq req);

    //足彩买手详情
    @POST("matchModelDetailServiceI/getMdmPdOddsWave")
    Observable<MatchModelOddsWaveResp> getMatchModelOddsWaveData(@Body MatchInfoWithIdReq req);

    /**
     * Posts to getMdmTeamStatus and parses MatchModelStatusResp, again with the shared
     * MatchInfoWithIdReq, so the same request built for the other detail calls can be reused here.
     */
    @POST("matchModelDetailServiceI/getMdmTeamStatus")
    Observable<MatchModelStatusResp> getMatchModelStatusData(@Body MatchInfoWithIdReq req);

}
