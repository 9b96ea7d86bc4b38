/*
 * Connects the odds dialog's tabs, pager, team label, content background and three clickable views
 * to a ShowMatchOddsDialog. Clicks on the others, sure and close views all go to its one
 * onViewClicked method, which gets the clicked view so it can tell them apart. Each view must
 * exist with the expected type, or construction throws. unbind nulls the fields, removes the three
 * click listeners and may run only once.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ShowMatchOddsDialog_ViewBinding implements Unbinder {
  private ShowMatchOddsDialog target;

  /**
   * Kept only so unbind can detach its click listener; sureView and closeView serve the same
   * purpose.
   */
  private View othersView;

  private View sureView;

  private View closeView;

  @UiThread
  public ShowMatchOddsDialog_ViewBinding(final ShowMatchOddsDialog target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.dialogPlayTypeTeam = Utils.findRequiredViewAsType(source, R.id.dialog_play_type_team, "field 'dialogPlayTypeTeam'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // Looked up as a plain View so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dialog_play_type_others, "field 'dialogPlayTypeOthers' and method 'onViewClicked'");
    target.dialogPlayTypeOthers = Utils.castView(view, R.id.dialog_play_type_others, "field 'dialogPlayTypeOthers'", Button.class);
    othersView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_play_type_sure, "field 'dialogPlayTypeSure' and method 'onViewClicked'");
    target.dialogPlayTypeSure = Utils.castView(view, R.id.dialog_play_type_sure, "field 'dialogPlayTypeSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogPlayTypeContentBg = Utils.findRequiredViewAsType(source, R.id.dialog_play_type_content_bg, "field 'dialogPlayTypeContentBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_play_type_close, "field 'dialogPlayTypeClose' and method 'onViewClicked'");
    target.dialogPlayTypeClose = Utils.castView(view, R.id.dialog_play_type_close, "field 'dialogPlayTypeClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMatchOddsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.dialogPlayTypeTeam = null;
    target.viewPager = null;
    target.dialogPlayTypeOthers = null;
    target.dialogPlayTypeSure = null;
    target.dialogPlayTypeContentBg = null;
    target.dialogPlayTypeClose = null;

    // The stored views still hold their listeners, and through them the dialog, so the listeners
    // are removed as well as the fields.
    othersView.setOnClickListener(null);
    othersView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
