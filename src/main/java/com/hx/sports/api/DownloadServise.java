/*
 * Downloads an update APK on a background thread when a client binds, writes it to a fixed file,
 * and reports progress and the finished path to one listener on the main thread. onBind starts the
 * download from the intent's "download_url" extra and returns a binder. Through that binder the
 * caller reaches the service and sets the listener. Progress is posted through a main-looper
 * Handler while the stream is copied; the final path is stored in preferences and then given to
 * onDownloadSuccess. onDestroy cancels the subscription, and installApk is a separate static
 * helper that opens the installer for a file.
 */
package com.hx.sports.api;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.hx.sports.util.LogUtil;
import com.hx.sports.util.PreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Bound service that downloads the APK named by the "download_url" extra into the app's files
 * folder, reports progress (0 to 1) and then the file's path, on the main thread.
 */
public class DownloadServise extends Service {
    private static final String APK_FOLDER = "apk";
    /**
     * Each download overwrites the same file, files/apk/update.apk.
     */
    private static final String APK_NAME = "update.apk";

    /**
     * Returned from onBind; its getService gives the bound caller this instance to set a listener
     * on.
     */
    private final DownloadBinder binder = new DownloadBinder();
    /**
     * Posts progress to the main thread, because the copy loop runs on an io thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Checked for null before each callback; progress posted before a client sets it is dropped.
     */
    private OnProgressListener onProgressListener;
    /**
     * Kept so that onDestroy can unsubscribe.
     */
    private Subscription subscription;

    public class DownloadBinder extends Binder {
        public DownloadServise getService() {
            return DownloadServise.this;
        }
    }

    public interface OnProgressListener {
        void onProgress(float progress);

        void onDownloadSuccess(String fileName);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The download starts here, before the binder is returned, so it runs whether or not a
        // listener is ever set.
        download(intent.getStringExtra("download_url"));
        return binder;
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Unsubscribing stops delivery, so no result reaches a listener after the service is
            // destroyed.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void download(String url) {
        final File dir = new File(getFilesDir(), APK_FOLDER);
        subscription = Api.ins().getDownloadAPI().downloadUrl(url)
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody body) {
                        // The result is ignored: it is false when the folder already exists, and
                        // FileOutputStream fails anyway if the folder cannot be made.
                        dir.mkdirs();
                        File file = new File(dir, APK_NAME);
                        // contentLength is -1 when the server sends no length; the total > 0 check
                        // then skips progress, and only the final path is reported.
                        long total = body.contentLength();
                        long done = 0;
                        // Progress is posted once for each chunk of up to 8 KiB that is read.
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    // The cast comes before the division, e.g. 4096 of 16384 bytes
                                    // gives 0.25; without it, integer division would give 0 until
                                    // the last chunk.
                                    postProgress((float) done / total);
                                }
                            }
                        } catch (IOException e) {
                            // Rethrown unchecked so that RxJava routes the failure to onError.
                            throw new RuntimeException(e);
                        }
                        // Returned after try-with-resources has closed both streams, so the file
                        // is complete when a listener gets this path.
                        return file.getPath();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the listener gets no callback.
                        LogUtil.e(e);
                    }

                    @Override
                    public void onNext(String path) {
                        // Stored under "download.path" so the APK's location outlives this
                        // service.
                        PreferenceUtil.getInstance().putString("download.path", path);
                        if (onProgressListener != null) {
                            onProgressListener.onDownloadSuccess(path);
                        }
                    }
                });
    }

    private void postProgress(final float progress) {
        // Each chunk posts its own Runnable with a final copy of the progress, since done keeps
        // changing on the io thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Opens the system installer for the downloaded file; an Activity gets the result under
     * requestCode.
     */
    public static void installApk(Context context, String fileName, int requestCode) {
        File file = new File(fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest as the package name
            // plus ".fileprovider".
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Only an Activity can get a result back, so requestCode matters only in this branch.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
