/*
 * Declares the expert endpoints as a Retrofit interface, with paths under professServiceI except
 * one under schemeServiceI. Every method POSTs its request bean as the body to a path relative to
 * the base URL. All but one return an RxJava 1 Observable, which runs the request when subscribed.
 * The exception returns a Call.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.req.scheme.ProfessListReq;
import com.hx.sports.api.bean.req.scheme.ProfessPlanProfitListReq;
import com.hx.sports.api.bean.req.scheme.ProfessRecommendSchemeListReq;
import com.hx.sports.api.bean.req.scheme.ProfessSchemeDetailReq;
import com.hx.sports.api.bean.req.scheme.ProfessorSchemeWithUserReq;
import com.hx.sports.api.bean.req.scheme.ProfessorTopInfoReq;
import com.hx.sports.api.bean.resp.scheme.ProfessListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessPlanProfitListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessRecommendSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessSchemeDetailResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorHasBriefResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorSchemeWithUserResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorTopInfoResp;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Callers pick between the Call and Observable forms of scheme detail by how they want to run and
 * cancel it.
 */
public interface ExpertsAPI {
    /**
     * 检查专家简要信息
     */
    @POST("professServiceI/checkPrefessDesc")
    Observable<ProfessorHasBriefResp> checkProfessorDesc(@Body BaseReq req);

    /**
     * 专家排行榜
     */
    @POST("professServiceI/getTopList")
    Observable<ProfessorTopInfoResp> getProfessorTopList(@Body ProfessorTopInfoReq req);

    /**
     * Returns a plain Retrofit Call rather than Observable. The caller has to execute or enqueue it, and
     * can cancel it.
     */
    @POST("professServiceI/professSchemeDetail")
    Call<ProfessSchemeDetailResp> professSchemeDetailAsync(@Body ProfessSchemeDetailReq req);

    /**
     * Takes the same request and response types as professSchemeDetailAsync, but posts to
     * schemeServiceI instead of professServiceI. It returns an Observable, not a Call.
     */
    @POST("schemeServiceI/getSchemeDetail")
    Observable<ProfessSchemeDetailResp> professSchemeDetail(@Body ProfessSchemeDetailReq req);

    /**
     * Recommended schemes come back in their own response type, separate from the detail calls
     * above.
     */
    @POST("professServiceI/professRecommendSchemeList")
    Observable<ProfessRecommendSchemeListResp> professRecommendSchemeList(@Body ProfessRecommendSchemeListReq req);


    /**
     * Needs its own request type, which is distinct from the plain BaseReq that checkProfessorDesc
     * takes.
     */
    @POST("professServiceI/professorSchemeWithUser")
    Observable<ProfessorSchemeWithUserResp> professorSchemeWithUser(@Body ProfessorSchemeWithUserReq req);

    /**
     * Lists experts using a request type made only for this list.
     */
    @POST("professServiceI/professList")
    Observable<ProfessListResp> professList(@Body ProfessListReq req);


    /**
     * 专家战绩明细列表
     */
    @POST("professServiceI/professPlanProfitMsg")
    Observable<ProfessPlanProfitListResp> professPlanProfitMsg(@Body ProfessPlanProfitListReq req);

}
