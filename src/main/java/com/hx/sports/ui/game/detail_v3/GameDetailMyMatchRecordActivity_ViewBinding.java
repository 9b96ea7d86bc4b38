/*
 * Binds the list, its refresh layout and the right-hand navigation button of
 * GameDetailMyMatchRecordActivity, and routes taps on that button to the activity's onViewClicked.
 * unbind() nulls the three fields and detaches the click listener, and it may only be called once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class GameDetailMyMatchRecordActivity_ViewBinding implements Unbinder {
  private GameDetailMyMatchRecordActivity target;

  private View navRightBtnView;

  @UiThread
  public GameDetailMyMatchRecordActivity_ViewBinding(final GameDetailMyMatchRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // Looked up untyped first so the same view can be cast into the TextView field and also kept
    // raw in navRightBtnView for unbind().
    view = Utils.findRequiredView(source, R.id.nav_right_btn, "field 'navRightBtn' and method 'onViewClicked'");
    target.navRightBtn = Utils.castView(view, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
    navRightBtnView = view;
    // Debounced, so repeated taps before the listener re-enables itself on the next main-thread
    // pass produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailMyMatchRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.navRightBtn = null;

    // Detaching the listener drops its reference to the activity; it uses the saved raw view
    // because navRightBtn was nulled just above.
    navRightBtnView.setOnClickListener(null);
    navRightBtnView = null;
  }
}
