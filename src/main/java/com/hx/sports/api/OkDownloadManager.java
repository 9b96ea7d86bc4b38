/*
 * Fetches a picture through the shared DownloadAPI, saves it in the app's files folder, records
 * the saved path in TokenCache and hands back the decoded Bitmap on the main thread.
 */
package com.hx.sports.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hx.sports.App;
import com.hx.sports.api.token.TokenCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Downloads pictures through DownloadAPI.
 */
public class OkDownloadManager {

    /**
     * Downloads the picture at url into the app's files folder under fileName, remembers that path
     * as the splash ad's file, and emits the decoded Bitmap on the main thread.
     */
    public static Observable<Bitmap> getDownloadBitmap(String url, final String fileName) {
        // Nothing is requested until the Observable is subscribed; the download, file write and
        // decode all run on an io thread.
        return Api.ins().getDownloadAPI().downloadUrl(url)
                .map(new Func1<ResponseBody, Bitmap>() {
                    @Override
                    public Bitmap call(ResponseBody body) {
                        File file = new File(App.getContext().getFilesDir(), fileName);
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // bytes() loads the whole body into memory before writing, and a file
                            // with the same name is overwritten.
                            out.write(body.bytes());
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        // decodeFile returns null for data it cannot decode; that becomes onError
                        // here, so the splash path is saved only for a file that decodes.
                        if (bitmap == null) {
                            throw new IllegalStateException("not a picture: " + fileName);
                        }
                        TokenCache.getIns().saveSplashAdFilePath(file.getPath());
                        return bitmap;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
