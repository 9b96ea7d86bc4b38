/*
 * Binds ProfessorDetailActivity's seven view fields and sends clicks on the follow view to
 * onFollowClicked. unbind nulls those fields, then removes that one listener; a second call
 * throws. The lookup ids must match the layout, since any missing or mistyped view throws when the
 * binding is built.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ProfessorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  private ProfessorDetailActivity target;

  /**
   * Kept here so unbind can remove the listener after tvFollow on the activity is nulled.
   */
  private View followView;

  @UiThread
  public ProfessorDetailActivity_ViewBinding(final ProfessorDetailActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.professor_detail_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.professor_detail_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.professor_detail_signature, "field 'tvSignature'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.professor_detail_record, "field 'tvRecord'", TextView.class);
    // Found untyped so one View serves both as the TextView field and as the listener holder.
    View view = Utils.findRequiredView(source, R.id.professor_detail_follow, "field 'tvFollow' and method 'onFollowClicked'");
    target.tvFollow = Utils.castView(view, R.id.professor_detail_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    // The debouncing listener keeps a rapid double tap from sending two follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because onFollowClicked takes no arguments.
        target.onFollowClicked();
      }
    });
    // Plain typed lookups; a missing id or wrong view type throws here, naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessorDetailActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvRecord = null;
    target.tvFollow = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its capture of the activity.
    followView.setOnClickListener(null);
    followView = null;
  }
}
