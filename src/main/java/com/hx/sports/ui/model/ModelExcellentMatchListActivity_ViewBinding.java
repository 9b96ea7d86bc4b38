/*
 * Binds the activity's fourteen view fields by looking each id up in the source view. It also
 * attaches debounced click listeners to the two back buttons, and both forward to the activity's
 * onViewClicked. Those two views are kept in fields so unbind can detach their listeners after
 * clearing the target's view fields. Any missing id or wrong view type fails during construction.
 */
package com.hx.sports.ui.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ModelExcellentMatchListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ModelExcellentMatchListActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewHeaderBackBtn;

  private View viewToolbarBack;

  @UiThread
  public ModelExcellentMatchListActivity_ViewBinding(final ModelExcellentMatchListActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the raw view also receives a listener. The
    // quoted text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.header_excellent_model_back_btn, "field 'headerExcellentModelBackBtn' and method 'onViewClicked'");
    target.headerExcellentModelBackBtn = Utils.castView(view, R.id.header_excellent_model_back_btn, "field 'headerExcellentModelBackBtn'", ImageView.class);
    viewHeaderBackBtn = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.headerExcellentModelIcon = Utils.findRequiredViewAsType(source, R.id.header_excellent_model_icon, "field 'headerExcellentModelIcon'", ImageView.class);
    target.headerExcellentModelTitle = Utils.findRequiredViewAsType(source, R.id.header_excellent_model_title, "field 'headerExcellentModelTitle'", TextView.class);
    target.headerExcellentModelContent = Utils.findRequiredViewAsType(source, R.id.header_excellent_model_content, "field 'headerExcellentModelContent'", TextView.class);
    target.toolbarToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_toolbar_title, "field 'toolbarToolbarTitle'", TextView.class);
    // Same find, cast and listen pattern as the header back button, for the toolbar's back button.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modelExcellentHeaderBarBack = Utils.findRequiredViewAsType(source, R.id.model_excellent_header_bar_back, "field 'modelExcellentHeaderBarBack'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_image_view, "field 'backImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelExcellentMatchListActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerExcellentModelBackBtn = null;
    target.headerExcellentModelIcon = null;
    target.headerExcellentModelTitle = null;
    target.headerExcellentModelContent = null;
    target.toolbarToolbarTitle = null;
    target.toolbarBack = null;
    target.modelExcellentHeaderBarBack = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.backImageView = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer reach it.
    viewHeaderBackBtn.setOnClickListener(null);
    viewHeaderBackBtn = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
