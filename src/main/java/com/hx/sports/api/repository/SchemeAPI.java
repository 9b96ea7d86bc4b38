/*
 * Declares the Retrofit endpoints for schemes, professors, followed professors, high-odds data and
 * user match filters. Each one is a POST whose single @Body object is serialized by the converter
 * of the Retrofit instance that builds this interface. The paths are relative, so they resolve
 * against that instance's base URL, and they span several service prefixes, not only
 * schemeServiceI. Every method returns an RxJava 1 Observable, so no request is sent until a
 * caller subscribes, and the Retrofit instance must have an RxJava call adapter registered. The
 * interface keeps no state of its own, and no method here calls another.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.scheme.AddMySchemeReq;
import com.hx.sports.api.bean.req.scheme.BuyProfessSchemeReq;
import com.hx.sports.api.bean.req.scheme.CareFullyMatchListReq;
import com.hx.sports.api.bean.req.scheme.FreeMatchSchemeReq;
import com.hx.sports.api.bean.req.scheme.GetMySchemeReq;
import com.hx.sports.api.bean.req.scheme.HotSchemeReq;
import com.hx.sports.api.bean.req.scheme.MatchSchemeReq;
import com.hx.sports.api.bean.req.scheme.MySchemeIdReq;
import com.hx.sports.api.bean.req.scheme.ProfessorDetailReq;
import com.hx.sports.api.bean.req.scheme.ProfessorFollowOrCancelReq;
import com.hx.sports.api.bean.req.scheme.ProfessorSchemeListReq;
import com.hx.sports.api.bean.req.scheme.ProfessorSupportSchemeListReq;
import com.hx.sports.api.bean.req.scheme.RecommendProfessorListReq;
import com.hx.sports.api.bean.req.scheme.SaveSingleSchemeReq;
import com.hx.sports.api.bean.req.scheme.SchemeEstimateReq;
import com.hx.sports.api.bean.req.scheme.SchemeListReq;
import com.hx.sports.api.bean.req.scheme.SfcSchemeDetailReq;
import com.hx.sports.api.bean.req.scheme.SubmitSchemeReq;
import com.hx.sports.api.bean.resp.MatchSchemeResp;
import com.hx.sports.api.bean.resp.match.MatchSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.AddMySchemeResp;
import com.hx.sports.api.bean.resp.scheme.AttentionCenterResp;
import com.hx.sports.api.bean.resp.scheme.BuyProfessSchemeResp;
import com.hx.sports.api.bean.resp.scheme.CareFullyFilterResp;
import com.hx.sports.api.bean.resp.scheme.CareFullyMatchListResp;
import com.hx.sports.api.bean.resp.scheme.CareFullyMatchTypeListResp;
import com.hx.sports.api.bean.resp.scheme.GetFollowListResp;
import com.hx.sports.api.bean.resp.scheme.GetMySchemeResp;
import com.hx.sports.api.bean.resp.scheme.GetRecommendProfessorListResp;
import com.hx.sports.api.bean.resp.scheme.GetSchemeCountNumberResp;
import com.hx.sports.api.bean.resp.scheme.HeightSpHistoryResp;
import com.hx.sports.api.bean.resp.scheme.HeightSpResp;
import com.hx.sports.api.bean.resp.scheme.HotSchemeResp;
import com.hx.sports.api.bean.resp.scheme.ProfessSchemeDetailResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorDetailResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorSupportSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.SchemeEstimateResp;
import com.hx.sports.api.bean.resp.scheme.SchemeListResp;
import com.hx.sports.api.bean.resp.scheme.UnStartSchemeNumResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations. A method added here needs
 * an HTTP annotation, and its parameter and return types must be ones the registered converter and
 * call adapter accept, or Retrofit rejects the method.
 */
public interface SchemeAPI {
    @POST("schemeServiceI/buyProfessScheme")
    Observable<BuyProfessSchemeResp> buyProfessScheme(@Body BuyProfessSchemeReq req);

    /**
     * Returns the same ProfessSchemeDetailResp type as getMySchemeDetail further down, but it
     * takes a different request type and hits a different route.
     */
    @POST("schemeServiceI/sfcSchemeDetail")
    Observable<ProfessSchemeDetailResp> sfcSchemeDetail(@Body SfcSchemeDetailReq req);

    @POST("schemeServiceI/hotScheme")
    Observable<HotSchemeResp> hotScheme(@Body HotSchemeReq req);

    @POST("schemeServiceI/freeMatchScheme")
    Observable<MatchSchemeResp> freeMatchScheme(@Body FreeMatchSchemeReq req);

    /**
     * Takes the same MatchSchemeReq as matchSchemeList below, but it posts to a different path and
     * returns a single MatchSchemeResp. That is also the type freeMatchScheme returns.
     */
    @POST("schemeServiceI/matchScheme")
    Observable<MatchSchemeResp> matchScheme(@Body MatchSchemeReq req);

    @POST("schemeServiceI/matchSchemeList")
    Observable<MatchSchemeListResp> matchSchemeList(@Body MatchSchemeReq req);

    @POST("schemeServiceI/professorSchemeList")
    Observable<ProfessorSchemeListResp> getProfessorSchemeList(@Body ProfessorSchemeListReq req);

    /**
     * This route is under professServiceI, not schemeServiceI, although it is declared beside the
     * scheme calls.
     */
    @POST("professServiceI/professorDetail")
    Observable<ProfessorDetailResp> getProfessorDetailData(@Body ProfessorDetailReq req);

    /**
     * Uses one route for both following and cancelling. The contents of ProfessorFollowOrCancelReq
     * are all the server sees to tell the two apart, and the reply is only a BaseResp.
     */
    @POST("professorFollowServiceI/professorFollowOrCancel")
    Observable<BaseResp> professorFollowOrCancel(@Body ProfessorFollowOrCancelReq req);

    @POST("professorFollowServiceI/getRecommendProfessorList")
    Observable<GetRecommendProfessorListResp> getRecommendProfessorList(@Body RecommendProfessorListReq req);

    /**
     * The method name does not match the route: this maps to schemeServiceI/getSchemeList, while
     * getSchemeList below maps to depthSchemeServiceI/schemeList. Match methods to routes by the
     * path string, not by the method name.
     */
    @POST("schemeServiceI/getSchemeList")
    Observable<ProfessorSupportSchemeListResp> professorSupportSchemeList(@Body ProfessorSupportSchemeListReq req);

    @POST("depthSchemeServiceI/schemeList")
    Observable<SchemeListResp> getSchemeList(@Body SchemeListReq req);

    /**
     * careFullyMatchList and getUserSettingMatchList share both their request and response types
     * but post to different routes, so the same request object can be sent to either.
     */
    @POST("userMatchServiceI/careFullyMatchList")
    Observable<CareFullyMatchListResp> careFullyMatchList(@Body CareFullyMatchListReq req);
    @POST("userMatchServiceI/getUserSettingMatchList")
    Observable<CareFullyMatchListResp> getUserSettingMatchList(@Body CareFullyMatchListReq req);

    /**
     * Sends only the base request fields. The filter lists here and in getCareFullyTypeList come
     * back as different response types.
     */
    @POST("userMatchServiceI/careFullyMatchTypeList")
    Observable<CareFullyMatchTypeListResp> careFullyMatchTypeList(@Body BaseReq req);

    @POST("userMatchServiceI/getSchemeEstimate")
    Observable<SchemeEstimateResp> getSchemeEstimate(@Body SchemeEstimateReq req);
    @POST("userMatchServiceI/getCareFullyTypeList")
    Observable<CareFullyFilterResp> getCareFullyTypeList(@Body BaseReq req);
    /**
     * This posts to spUserServiceI, the user service, even though it is declared among the scheme
     * calls.
     */
    @POST("spUserServiceI/attentionCenter")
    Observable<AttentionCenterResp> attentionCenter(@Body BaseReq req);

    @POST("schemeServiceI/sumitScheme")
    Observable<BaseResp> submitScheme(@Body SubmitSchemeReq req);

    /**
     * saveSingleScheme and saveMyScheme both return AddMySchemeResp but take different request
     * types.
     */
    @POST("schemeServiceI/saveSingleScheme")
    Observable<AddMySchemeResp> saveSingleScheme(@Body SaveSingleSchemeReq req);

    @POST("schemeServiceI/saveMyScheme")
    Observable<AddMySchemeResp> saveMyScheme(@Body AddMySchemeReq req);

    /**
     * heightSp sends a plain BaseReq, while heightSpHistory below sends a BasePageReq, so only the
     * history call carries paging fields.
     */
    @POST("schemeServiceI/heightSp")
    Observable<HeightSpResp> heightSp(@Body BaseReq req);

    @POST("schemeServiceI/heightSpHistory")
    Observable<HeightSpHistoryResp> heightSpHistory(@Body BasePageReq req);

    @POST("schemeServiceI/getMySchemeList")
    Observable<GetMySchemeResp> getMySchemeList(@Body GetMySchemeReq req);

    /**
     * deleteMyScheme and getMySchemeDetail take the same MySchemeIdReq, so the id returned for a
     * saved scheme serves both calls.
     */
    @POST("schemeServiceI/deleteMyScheme")
    Observable<BaseResp> deleteMyScheme(@Body MySchemeIdReq req);

    @POST("schemeServiceI/getMySchemeDetail")
    Observable<ProfessSchemeDetailResp> getMySchemeDetail(@Body MySchemeIdReq req);

    @POST("schemeServiceI/getNotStartSchemeNum")
    Observable<UnStartSchemeNumResp> getNotStartSchemeNum(@Body BaseReq req);

    /**
     * Both follow-service reads below send only the base request fields.
     */
    @POST("professorFollowServiceI/getFollowList")
    Observable<GetFollowListResp> getFollowList(@Body BaseReq req);

    @POST("professorFollowServiceI/getSchemeCountNumber")
    Observable<GetSchemeCountNumberResp> getSchemeCountNumber(@Body BaseReq req);
}
