// Stand-in for Umeng share (com.umeng.socialize), not served: an image to share, by URL or file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Object image;

    public UMImage(Context context, String url) {
        this.image = url;
    }

    public UMImage(Context context, File file) {
        this.image = file;
    }

    @Override
    public String toString() {
        return "UMImage{" + image + "}";
    }
}
