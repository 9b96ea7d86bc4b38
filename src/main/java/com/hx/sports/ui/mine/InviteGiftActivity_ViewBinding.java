/*
 * Binds InviteGiftActivity's income text field and routes clicks on four views (toolbar subtitle,
 * face-to-face, share and activity recommend) to the activity's single onViewClicked, which tells
 * them apart by view id. Each clickable view is remembered in its own field so unbind can detach
 * its listener. unbind clears the activity field and then the listeners, and throws if run a
 * second time.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class InviteGiftActivity_ViewBinding implements Unbinder {
  private InviteGiftActivity target;

  private View viewToolbarSubTitle;

  private View viewFace2faceRecommend;

  private View viewShareRecommend;

  private View viewActivityRecommend;

  @UiThread
  public InviteGiftActivity_ViewBinding(final InviteGiftActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView, naming the field in the
    // message.
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    // These four views are kept only here, not on the activity, so the description mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_sub_title, "method 'onViewClicked'");
    viewToolbarSubTitle = view;
    // Each listener forwards the clicked view itself, because onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face2face_recommend, "method 'onViewClicked'");
    viewFace2faceRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_recommend, "method 'onViewClicked'");
    viewShareRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_recommend, "method 'onViewClicked'");
    viewActivityRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw above rather than act on
    // nulled fields.
    this.target = null;

    target.tvIncomeMoney = null;

    viewToolbarSubTitle.setOnClickListener(null);
    viewToolbarSubTitle = null;
    viewFace2faceRecommend.setOnClickListener(null);
    viewFace2faceRecommend = null;
    viewShareRecommend.setOnClickListener(null);
    viewShareRecommend = null;
    viewActivityRecommend.setOnClickListener(null);
    viewActivityRecommend = null;
  }
}
