/*
 * Fetches the raw response body of whatever URL the caller passes.
 */
package com.hx.sports.api.repository;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadAPI {

    @GET
    Observable<ResponseBody> downloadUrl(@Url String url);
}
