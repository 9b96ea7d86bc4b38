// Stand-in for the 活动盒子 SDK (com.pelnovik.hezisdk), not served: the part the tree's HzSDK and web/H5 use but do not hold; the SDK's icons, read from the app's assets (null when absent).
package com.pelnovik.hezisdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ImageResources {

    private final Context context;

    private ImageResources(Context context) {
        this.context = context;
    }

    public static ImageResources getInstance(Context context) {
        return new ImageResources(context.getApplicationContext());
    }

    public Bitmap getBitmap(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
