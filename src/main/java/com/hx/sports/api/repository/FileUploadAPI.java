/*
 * Declares a multipart image upload whose parts come from a caller-built map of part names to
 * RequestBody values.
 */
package com.hx.sports.api.repository;

import com.hx.sports.api.bean.resp.UploadResp;

import rx.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface FileUploadAPI {
    /**
     * 上传图片接口
     */
    @Multipart
    @POST("/sports_web_mobile_transfer/fileUpload/upload")
    Observable<UploadResp> upload(
            @PartMap Map<String, RequestBody> map
    );

}
