/*
 * Wires MainActivity's layout into its fields. The constructor looks up each required view in the
 * source hierarchy, casts it to the field's type and assigns it. It also makes the choose button
 * and the match-list image both call the activity's onViewClicked. Those two clickable views are
 * kept in private fields so unbind can detach their listeners, and after unbind the activity's
 * view fields are null.
 */
package com.hx.sports.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  private View viewMyChooseBtn;

  private View viewLookCardMatchList;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", ViewPager.class);
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", TabLayout.class);
    // One lookup serves both the field and the listener, so the description names both; a missing
    // id makes the lookup throw with this text in its message.
    view = Utils.findRequiredView(source, R.id.my_choose_btn, "field 'myChooseBtn' and method 'onViewClicked'");
    target.myChooseBtn = Utils.castView(view, R.id.my_choose_btn, "field 'myChooseBtn'", ImageButton.class);
    viewMyChooseBtn = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until the main thread
    // has finished handling the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myChooseCount = Utils.findRequiredViewAsType(source, R.id.my_choose_count, "field 'myChooseCount'", WJTextView.class);
    target.myChooseBg = Utils.findRequiredViewAsType(source, R.id.my_choose_bg, "field 'myChooseBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.look_card_match_list, "field 'lookCardMatchList' and method 'onViewClicked'");
    target.lookCardMatchList = Utils.castView(view, R.id.look_card_match_list, "field 'lookCardMatchList'", ImageView.class);
    viewLookCardMatchList = view;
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
    // Copying target to a local and nulling the field first makes a second unbind fail on the
    // check below instead of touching released views.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomTabLayout = null;
    target.myChooseBtn = null;
    target.myChooseCount = null;
    target.myChooseBg = null;
    target.lookCardMatchList = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    viewMyChooseBtn.setOnClickListener(null);
    viewMyChooseBtn = null;
    viewLookCardMatchList.setOnClickListener(null);
    viewLookCardMatchList = null;
  }
}
