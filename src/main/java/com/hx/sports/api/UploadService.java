package com.hx.sports.api;

import com.hx.sports.api.bean.resp.UploadResp;
import com.hx.sports.api.repository.FileUploadAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads a local file through FileUploadAPI as the parts "type" (voice or headImg) and "file";
 * the user is known from the common header. The Observables already run on io and deliver on the
 * main thread.
 */
public class UploadService {
    private final FileUploadAPI api;

    UploadService(FileUploadAPI api) {
        this.api = api;
    }

    public Observable<UploadResp> uploadVoice(String path) {
        return upload("voice", path, "audio/*");
    }

    public Observable<UploadResp> uploadHeadImg(String path) {
        return upload("headImg", path, "image/*");
    }

    private Observable<UploadResp> upload(String type, String path, String mediaType) {
        File file = new File(path);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
        return api.upload(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
