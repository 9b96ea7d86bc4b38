/*
 * Connects a GameChoiceMenusActivity to its inflated layout. The constructor looks up each
 * required view, casts it and stores it in the activity's field. Clicks from six of those views go
 * to the activity's single onViewClicked, which must then tell them apart by view id. unbind
 * reverses all of this: it clears the activity's fields and detaches every listener, and it may be
 * called only once.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class GameChoiceMenusActivity_ViewBinding implements Unbinder {
  private GameChoiceMenusActivity target;

  /**
   * Each clickable view is also held here so that unbind can still detach its listener after the
   * activity's fields have been cleared.
   */
  private View viewNavRightBtn;

  private View viewSendScheme;

  private View viewScheenshotsShare;

  private View viewSaveAction;

  private View viewUploadAction;

  private View viewClearAction;

  @UiThread
  public GameChoiceMenusActivity_ViewBinding(final GameChoiceMenusActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_right_btn, "field 'navRightBtn' and method 'onViewClicked'");
    target.navRightBtn = Utils.castView(view, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    viewNavRightBtn = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // navRightBtnBridge and uploadPrompt get no click listener, so unbind only clears their
    // fields.
    target.navRightBtnBridge = Utils.findRequiredViewAsType(source, R.id.nav_right_btn_bridge, "field 'navRightBtnBridge'", WJTextView.class);
    view = Utils.findRequiredView(source, R.id.send_scheme, "field 'sendScheme' and method 'onViewClicked'");
    target.sendScheme = Utils.castView(view, R.id.send_scheme, "field 'sendScheme'", LinearLayout.class);
    viewSendScheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheenshots_share, "field 'scheenshotsShare' and method 'onViewClicked'");
    target.scheenshotsShare = Utils.castView(view, R.id.scheenshots_share, "field 'scheenshotsShare'", LinearLayout.class);
    viewScheenshotsShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_action, "field 'saveAction' and method 'onViewClicked'");
    target.saveAction = Utils.castView(view, R.id.save_action, "field 'saveAction'", LinearLayout.class);
    viewSaveAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_action, "field 'uploadAction' and method 'onViewClicked'");
    target.uploadAction = Utils.castView(view, R.id.upload_action, "field 'uploadAction'", LinearLayout.class);
    viewUploadAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_action, "field 'clearAction' and method 'onViewClicked'");
    target.clearAction = Utils.castView(view, R.id.clear_action, "field 'clearAction'", WJTextView.class);
    viewClearAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uploadPrompt = Utils.findRequiredViewAsType(source, R.id.upload_prompt, "field 'uploadPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoiceMenusActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.navRightBtn = null;
    target.navRightBtnBridge = null;
    target.sendScheme = null;
    target.scheenshotsShare = null;
    target.saveAction = null;
    target.uploadAction = null;
    target.clearAction = null;
    target.uploadPrompt = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewNavRightBtn.setOnClickListener(null);
    viewNavRightBtn = null;
    viewSendScheme.setOnClickListener(null);
    viewSendScheme = null;
    viewScheenshotsShare.setOnClickListener(null);
    viewScheenshotsShare = null;
    viewSaveAction.setOnClickListener(null);
    viewSaveAction = null;
    viewUploadAction.setOnClickListener(null);
    viewUploadAction = null;
    viewClearAction.setOnClickListener(null);
    viewClearAction = null;
  }
}
