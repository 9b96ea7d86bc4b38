/*
 * Fills the fragment's list and refresh layout fields from its inflated root view, failing if
 * either id is missing. unbind nulls both fields once, and a second call throws. The fragment
 * keeps this object as its Unbinder and calls unbind from onDestroyView, after which both fields
 * are null.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class ProfessorAttentionFragment_ViewBinding implements Unbinder {
  private ProfessorAttentionFragment target;

  @UiThread
  public ProfessorAttentionFragment_ViewBinding(ProfessorAttentionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessorAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
