/*
 * Declares an image upload at an absolute URL, which bypasses the base URL, with no request body.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.BaseResp;

import rx.Observable;

import retrofit2.http.POST;

public interface FileAPI {

    /**
     * 上传图片
     */
    @POST("http://test.sports.example/sports_web_mobile_transfer/fileUpload/upload")
    Observable<BaseResp> uploadImage();

}
