/*
 * Builds the image in three passes. It creates and binds a fresh view for each adapter position
 * rather than using the list's visible children, so rows scrolled out of view are included. It
 * then measures each view and sums their heights. Finally it draws them one under another on a
 * single white bitmap.
 */
package com.hx.sports.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a long screenshot of a list for sharing: every item of the RecyclerView's adapter, laid
 * out at the list's width one under another, written as a PNG into the app's cache folder.
 */
public class ScreenshotsUtils {

    public enum ScreenshotsType {
        ScreenshotsTypeRecycleView
    }

    /** The image's path, or "" when nothing could be drawn or saved. */
    public static String takeScreenshot(ScreenshotsType type, Context context, RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int width = recyclerView.getWidth();
        // The width is 0 before the list has been laid out.
        if (adapter == null || adapter.getItemCount() == 0 || width <= 0) {
            return "";
        }
        try {
            int count = adapter.getItemCount();
            View[] views = new View[count];
            int height = 0;
            for (int i = 0; i < count; i++) {
                // Passing each position's view type makes a row of another type get its own
                // layout.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                //noinspection unchecked
                adapter.bindViewHolder(holder, i);
                View v = holder.itemView;
                // The width is fixed to the list's width and the height is left free, so each row
                // reports its full natural height.
                v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                views[i] = v;
                height += v.getMeasuredHeight();
            }
            // A zero height would make Bitmap.createBitmap throw.
            if (height <= 0) {
                return "";
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View v : views) {
                v.draw(canvas);
                // Shifting the origin down by the row just drawn puts the next row below it.
                canvas.translate(0, v.getMeasuredHeight());
            }
            File file = new File(context.getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Frees the bitmap's pixels once the PNG is on disk.
            bitmap.recycle();
            return file.getAbsolutePath();
        } catch (Exception e) {
            // An IOException while writing, or any other Exception from binding or drawing, ends
            // with "".
            LogUtil.e(e);
            return "";
        }
    }
}
