/*
 * Connects ExpertsTalkBallFragment to its layout. The constructor finds the recycler view, refresh
 * layout, toolbar title and bottom nav line in the source view and assigns them to the fragment's
 * fields, failing if a required view is missing or has the wrong type. unbind clears those fields
 * again.
 */
package com.hx.sports.ui.home.experts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class ExpertsTalkBallFragment_ViewBinding implements Unbinder {
  private ExpertsTalkBallFragment target;

  @UiThread
  public ExpertsTalkBallFragment_ViewBinding(ExpertsTalkBallFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.navBtmLine = Utils.findRequiredView(source, R.id.nav_btm_line, "field 'navBtmLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertsTalkBallFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws. The fragment calls it
    // once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvToolbarTitle = null;
    target.navBtmLine = null;
  }
}
