/*
 * Connects ModelMatchListActivity's toolbar, header and list views from source to its fields, and
 * attaches debounced click listeners to five of them. The left, middle and right text views pass
 * the clicked view to onViewClicked(View). The header nav back image and the toolbar back button
 * call the no-argument onViewClicked(). unbind nulls every bound field, detaches the five
 * listeners and throws if called a second time.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class ModelMatchListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ModelMatchListActivity target;

  /**
   * This field and the four View fields below keep the clickable views so unbind can remove their
   * listeners.
   */
  private View leftTextView;

  private View middleTextView;

  private View rightTextView;

  private View navBackView;

  private View toolbarBackView;

  @UiThread
  public ModelMatchListActivity_ViewBinding(final ModelMatchListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if source lacks the view or it has another type, so
    // the layout must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The three text views share onViewClicked(View), and the handler tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = Utils.castView(view, R.id.left_text, "field 'leftText'", WJTextView.class);
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle_text, "field 'middleText' and method 'onViewClicked'");
    target.middleText = Utils.castView(view, R.id.middle_text, "field 'middleText'", WJTextView.class);
    middleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", WJTextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.modelListHeaderTitle = Utils.findRequiredViewAsType(source, R.id.model_list_header_title, "field 'modelListHeaderTitle'", TextView.class);
    target.modelListHeaderSupport = Utils.findRequiredViewAsType(source, R.id.model_list_header_support, "field 'modelListHeaderSupport'", TextView.class);
    target.modelListHeaderContent = Utils.findRequiredViewAsType(source, R.id.model_list_header_content, "field 'modelListHeaderContent'", TextView.class);
    target.headerTodayButtonBack = Utils.findRequiredViewAsType(source, R.id.header_today_button_back, "field 'headerTodayButtonBack'", LinearLayout.class);
    target.modelListHeaderNavTitle = Utils.findRequiredViewAsType(source, R.id.model_list_header_nav_title, "field 'modelListHeaderNavTitle'", TextView.class);
    // Both back controls call the no-argument onViewClicked(), so they trigger the same action and
    // the clicked view is not passed.
    view = Utils.findRequiredView(source, R.id.model_list_header_nav_back, "field 'modelListHeaderNavBack' and method 'onViewClicked'");
    target.modelListHeaderNavBack = Utils.castView(view, R.id.model_list_header_nav_back, "field 'modelListHeaderNavBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_toolbar_title, "field 'toolbarToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.modelListHeaderBarBack = Utils.findRequiredViewAsType(source, R.id.model_list_header_bar_back, "field 'modelListHeaderBarBack'", LinearLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_image_view, "field 'backImageView'", ImageView.class);
    target.headerTodaySpace = Utils.findRequiredViewAsType(source, R.id.header_today_space, "field 'headerTodaySpace'", Space.class);
    // pushPromptView is bound as a plain View with no type check.
    target.pushPromptView = Utils.findRequiredView(source, R.id.push_prompt_view, "field 'pushPromptView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelMatchListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.leftText = null;
    target.middleText = null;
    target.rightText = null;
    target.appBar = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.modelListHeaderTitle = null;
    target.modelListHeaderSupport = null;
    target.modelListHeaderContent = null;
    target.headerTodayButtonBack = null;
    target.modelListHeaderNavTitle = null;
    target.modelListHeaderNavBack = null;
    target.toolbarToolbarTitle = null;
    target.toolbarBack = null;
    target.modelListHeaderBarBack = null;
    target.backImageView = null;
    target.headerTodaySpace = null;
    target.pushPromptView = null;

    // Removing each listener drops the reference it holds to target.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    middleTextView.setOnClickListener(null);
    middleTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
