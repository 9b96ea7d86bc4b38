/*
 * Declares the activity endpoints as a Retrofit interface. Each method POSTs its request bean as
 * the body to a path relative to the base URL and returns an RxJava 1 Observable.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.ActBasicInfoReq;
import com.hx.sports.api.bean.req.JoinActSuccessReq;
import com.hx.sports.api.bean.req.UserJoinActReq;
import com.hx.sports.api.bean.resp.JoinActResp;
import com.hx.sports.api.bean.resp.QueryQualifyNumResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActAPI {

    /**
     * Only this call returns a dedicated response type tied to joining.
     */
    @POST("actServiceI/joinAct")
    Observable<JoinActResp> joinAct(@Body UserJoinActReq req);

    /**
     * The reply is only a BaseResp.
     */
    @POST("actServiceI/joinActSuccess")
    Observable<BaseResp> joinActSuccess(@Body JoinActSuccessReq req);

    @POST("actServiceI/queryQualifyNum")
    Observable<QueryQualifyNumResp> queryQualifyNum(@Body ActBasicInfoReq req);
}
