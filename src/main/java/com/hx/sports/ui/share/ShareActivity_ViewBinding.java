/*
 * Connects ShareActivity's views and click handlers; ButterKnife.bind(this) in onCreate relies on
 * this binding. The constructor looks up each required view in source, casts it into the
 * activity's field and gives it a debouncing click listener. The shadow and tv_cancel views call
 * the no-argument onViewClicked, and the four platform rows call onViewClicked(View). unbind
 * undoes this, clearing the activity's fields and detaching the listeners.
 */
package com.hx.sports.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Clickable views kept here so that unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View shadowView;
  private View llWechatView;
  private View llFriendCircleView;
  private View llQqView;
  private View llWeiboView;
  private View tvCancelView;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onViewClicked'");
    target.shadow = view;
    shadowView = view;
    // The debouncing listener ignores a further click that arrives before the main thread's next
    // pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    // castView fails with the given description if the found view is not a LinearLayout.
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend_circle, "field 'llFriendCircle' and method 'onViewClicked'");
    target.llFriendCircle = Utils.castView(view, R.id.ll_friend_circle, "field 'llFriendCircle'", LinearLayout.class);
    llFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onViewClicked'");
    target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    llWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // container has no click handler, so no view is stored for it here.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadow = null;
    target.llWechat = null;
    target.llFriendCircle = null;
    target.llQq = null;
    target.llWeibo = null;
    target.tvCancel = null;
    target.container = null;

    shadowView.setOnClickListener(null);
    shadowView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llFriendCircleView.setOnClickListener(null);
    llFriendCircleView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llWeiboView.setOnClickListener(null);
    llWeiboView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

  }
}
