/*
 * Declares the Retrofit endpoints for buying an order, listing recharge options and fetching
 * purchase copywriting. Each one is a POST returning an RxJava 1 Observable. The recharge list is
 * served under rechargeServiceI, and the other two calls under userOrderServiceI.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.req.GetBuySchemeCopywriterReq;
import com.hx.sports.api.bean.req.order.BuyOrderReq;
import com.hx.sports.api.bean.resp.GetBuySchemeCopywriterResp;
import com.hx.sports.api.bean.resp.order.BuyOrderResp;
import com.hx.sports.api.bean.resp.user.RechargeOptionListResp;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserOrderAPI {
    @POST("userOrderServiceI/buyOrder")
    Observable<BuyOrderResp> buyOrder(@Body BuyOrderReq req);

    /**
     * Sends only the base request fields, unlike the two order calls.
     */
    @POST("rechargeServiceI/rechargeOptionList")
    Observable<RechargeOptionListResp> getRechargeListData(@Body BaseReq req);

    @POST("userOrderServiceI/getBuySchemeCopywriter")
    Observable<GetBuySchemeCopywriterResp> getBuySchemeCopywriter(@Body GetBuySchemeCopywriterReq req);


}
