package com.hx.sports.api.repository;

import e.c_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadAPI {

    @GET
    c_2<ResponseBody> downloadUrl(@Url String url);
}
