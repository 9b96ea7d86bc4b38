/*
 * Each call builds a fresh picker: the layout is inflated, bound into a holder, the QQ and Weibo
 * rows are hidden, and the two WeChat rows share one click listener that closes the dialog and
 * then posts a web card; nothing outlives the dialog.
 */
package com.hx.sports.manager;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share picker as a bottom dialog, its rows held by ShareSelectViewHolder. WeChat or
 * Moments shares the web page through Umeng; QQ and Weibo are hidden, as in ShareActivity.
 */
public class ShareManager {

    /**
     * title, desc, url and imageUrl are captured by the listener and read only when a row is
     * tapped, not when the dialog opens.
     */
    public static void showShareSelect(final Activity activity, final String title, final String desc, final String url, final String imageUrl) {
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_select, null);
        ShareSelectViewHolder holder = new ShareSelectViewHolder();
        // Binding must come before any holder field is used, or those fields are still null.
        ButterKnife.bind(holder, view);
        holder.llQq.setVisibility(View.GONE);
        holder.llWeibo.setVisibility(View.GONE);
        // The platform comes from the tapped view's id: ll_wechat gives WEIXIN, and the only other
        // row wired here, ll_friend_circle, gives WEIXIN_CIRCLE.
        View.OnClickListener share = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first takes the picker down before the share screen opens.
                dialog.dismiss();
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setThumb(new UMImage(activity, imageUrl));
                web.setDescription(desc);
                new ShareAction(activity)
                        .setPlatform(v.getId() == R.id.ll_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .share();
            }
        };
        holder.llWechat.setOnClickListener(share);
        holder.llFriendCircle.setOnClickListener(share);
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The view becomes the dialog's content before show, so the dialog opens with the rows
        // already wired.
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The fields are not private because ButterKnife assigns them directly.
     */
    static class ShareSelectViewHolder {
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;//微信
        @BindView(R.id.ll_friend_circle)
        LinearLayout llFriendCircle;//微信朋友圈
        @BindView(R.id.ll_qq)
        LinearLayout llQq;//qq
        @BindView(R.id.ll_weibo)
        LinearLayout llWeibo;//微博
        @BindView(R.id.tv_cancel)
        TextView tvCancel;//取消
    }
}
