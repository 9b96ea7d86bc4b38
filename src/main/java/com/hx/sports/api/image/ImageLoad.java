/*
 * Wraps Glide for the app's image loads. The ImageView helpers all route into the five-argument
 * loadImage, which picks either a plain load or a circular bitmap target. The callback variants
 * hand the finished drawable to a LoadResult through ResultTarget. Team badges and general images
 * share one placeholder, and user avatars use another.
 */
package com.hx.sports.api.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hx.sports.R;

/**
 * Image loading, handed on to Glide.
 */
public class ImageLoad {

    /**
     * Callback for the variants that draw into no view; only success is reported.
     */
    public interface LoadResult {
        void loadSuccess(Drawable drawable);
    }

    /** 球队队徽 */
    public static void loadGameAvatar(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, false, R.drawable.image_placeholder);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, false, R.drawable.image_placeholder);
    }

    /** 用户头像 */
    public static void loadUserAvatar(Context context, String url, ImageView imageView, boolean circle) {
        loadImage(context, url, imageView, circle, R.mipmap.place_hold_user_avatar);
    }

    /**
     * Loads url into imageView, showing placeholder while it loads and when it fails; circle crops
     * the picture to a circle.
     */
    public static void loadImage(Context context, String url, final ImageView imageView, boolean circle, int placeholder) {
        // The plain path lets Glide set its own drawable; the circular path below forces asBitmap,
        // so an animated image shows only a still frame there.
        if (!circle) {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
            return;
        }
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the bitmap so that setCircular clips it to a circle when drawn;
                        // the bitmap itself is not cut.
                        RoundedBitmapDrawable drawable =
                                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    /** The loaded picture goes to result; a failed load calls nothing. */
    public static void loadImage(Context context, String url, int placeholder, LoadResult result) {
        // No loading placeholder is set; the error drawable goes to the target's failure callback,
        // which ResultTarget does not override.
        Glide.with(context).load(url).error(placeholder).into(new ResultTarget(result));
    }

    public static void loadImageResult(Context context, String url, LoadResult result) {
        // Same as above, but with no error drawable at all.
        Glide.with(context).load(url).into(new ResultTarget(result));
    }

    /** 资讯图片: the frame shows only when the news item has a picture. */
    public static void loadNewsImage(String url, ImageView imageView, FrameLayout frame, String homeTeamName, String guestTeamName) {
        // A null or empty url hides the whole frame and skips the load, so the frame takes no
        // space.
        if (TextUtils.isEmpty(url)) {
            frame.setVisibility(View.GONE);
            return;
        }
        frame.setVisibility(View.VISIBLE);
        // Built from both team names, for example "A VS B"; a null name shows up as the text null.
        imageView.setContentDescription(homeTeamName + " VS " + guestTeamName);
        loadImage(imageView.getContext(), url, imageView);
    }

    /**
     * Holds no view, so SimpleTarget's default asks Glide for the image at its original size.
     */
    private static class ResultTarget extends SimpleTarget<GlideDrawable> {
        private final LoadResult result;

        ResultTarget(LoadResult result) {
            this.result = result;
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            result.loadSuccess(resource);
        }
    }
}
