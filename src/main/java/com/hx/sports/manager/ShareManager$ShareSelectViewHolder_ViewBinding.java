/*
 * Binds the share-choice holder's five views. The constructor looks up each id in source and
 * assigns it to the holder's field, and unbind releases them. findRequiredViewAsType throws if a
 * view is missing or of another type, naming the quoted field in its message, so the layout ids
 * and holder fields must stay in step.
 */
package com.hx.sports.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ShareManager$ShareSelectViewHolder_ViewBinding implements Unbinder {
    private ShareManager.ShareSelectViewHolder target;

    @UiThread
    public ShareManager$ShareSelectViewHolder_ViewBinding(ShareManager.ShareSelectViewHolder target, View source) {
        this.target = target;

        target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        target.llFriendCircle = Utils.findRequiredViewAsType(source, R.id.ll_friend_circle, "field 'llFriendCircle'", LinearLayout.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        target.llWeibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareManager.ShareSelectViewHolder target = this.target;
        // unbind may run only once: target is cleared before the fields, so a second call throws
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWechat = null;
        target.llFriendCircle = null;
        target.llQq = null;
        target.llWeibo = null;
        target.tvCancel = null;
    }
}
