/*
 * Binds a GameChoiceMenusFragment's list, refresh layout, nav bar and action views from its layout
 * root. Taps on six of them go to the single onViewClicked(View) handler through debounced
 * listeners. Each call passes the tapped view, and that view is what the fragment has to tell the
 * actions apart. unbind nulls all eleven fields, then detaches the six listeners and drops the
 * stored views; a second call throws IllegalStateException.
 */
package com.hx.sports.ui.scheme;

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

public class GameChoiceMenusFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null first, and that is what marks the bindings as cleared.
   */
  private GameChoiceMenusFragment target;

  /**
   * Stored apart from the fragment's fields, so unbind can still reach each view to clear its
   * listener.
   */
  private View navRightBtnView;

  private View sendSchemeView;

  private View scheenshotsShareView;

  private View saveActionView;

  private View uploadActionView;

  private View clearActionView;

  @UiThread
  public GameChoiceMenusFragment_ViewBinding(final GameChoiceMenusFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException naming the field if the id is missing or the view is
    // of another type, so the layout must contain every one of these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_right_btn, "field 'navRightBtn' and method 'onViewClicked'");
    target.navRightBtn = Utils.castView(view, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    navRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked branch on the tapped view; all six listeners call it this
        // way.
        target.onViewClicked(v);
      }
    });
    // The bridge text view is bound but gets no click listener.
    target.navRightBtnBridge = Utils.findRequiredViewAsType(source, R.id.nav_right_btn_bridge, "field 'navRightBtnBridge'", WJTextView.class);
    view = Utils.findRequiredView(source, R.id.send_scheme, "field 'sendScheme' and method 'onViewClicked'");
    target.sendScheme = Utils.castView(view, R.id.send_scheme, "field 'sendScheme'", LinearLayout.class);
    sendSchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheenshots_share, "field 'scheenshotsShare' and method 'onViewClicked'");
    target.scheenshotsShare = Utils.castView(view, R.id.scheenshots_share, "field 'scheenshotsShare'", LinearLayout.class);
    scheenshotsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_action, "field 'saveAction' and method 'onViewClicked'");
    target.saveAction = Utils.castView(view, R.id.save_action, "field 'saveAction'", LinearLayout.class);
    saveActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_action, "field 'uploadAction' and method 'onViewClicked'");
    target.uploadAction = Utils.castView(view, R.id.upload_action, "field 'uploadAction'", LinearLayout.class);
    uploadActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_action, "field 'clearAction' and method 'onViewClicked'");
    // clearAction is a WJTextView rather than a LinearLayout like the other actions, yet it goes
    // to the same handler.
    target.clearAction = Utils.castView(view, R.id.clear_action, "field 'clearAction'", WJTextView.class);
    clearActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uploadPrompt = Utils.findRequiredViewAsType(source, R.id.upload_prompt, "field 'uploadPrompt'", TextView.class);
    // navBar is bound as a plain View with no cast, so any view type at nav_bar is accepted.
    target.navBar = Utils.findRequiredView(source, R.id.nav_bar, "field 'navBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoiceMenusFragment target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of touching
    // released views.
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
    target.navBar = null;

    // Removing the anonymous listeners, which capture the fragment, stops these views from keeping
    // it reachable.
    navRightBtnView.setOnClickListener(null);
    navRightBtnView = null;
    sendSchemeView.setOnClickListener(null);
    sendSchemeView = null;
    scheenshotsShareView.setOnClickListener(null);
    scheenshotsShareView = null;
    saveActionView.setOnClickListener(null);
    saveActionView = null;
    uploadActionView.setOnClickListener(null);
    uploadActionView = null;
    clearActionView.setOnClickListener(null);
    clearActionView = null;
  }
}
