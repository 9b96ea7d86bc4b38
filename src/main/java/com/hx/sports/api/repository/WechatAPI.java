package com.hx.sports.api.repository;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信授权接口
 */
public interface WechatAPI {

    /**
     * 刷新 access_token
     */
    @GET("sns/oauth2/refresh_token?")
    Observable<ResponseBody> refreshToken(
            @Query("appid") String appid
            ,@Query("grant_type") String grant_type
            ,@Query("refresh_token") String refresh_token
    );

    /**
     * 获取微信用户信息
     */
    @GET("sns/userinfo?")
    Observable<ResponseBody> getUserInfo(
            @Query("access_token") String access_token
            ,@Query("openid") String openid
    );

    /**
     * 用 code 换取 access_token
     */
    @GET("sns/oauth2/access_token?")
    Observable<ResponseBody> getTodayRanking(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType
    );
}
