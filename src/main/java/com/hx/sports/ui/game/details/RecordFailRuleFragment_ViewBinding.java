/*
 * Butter Knife binding for RecordFailRuleFragment. The constructor looks up the recycler view and
 * the refresh layout by id and stores them in the fragment's fields. unbind sets those fields to
 * null again.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class RecordFailRuleFragment_ViewBinding implements Unbinder {
  private RecordFailRuleFragment target;

  @UiThread
  public RecordFailRuleFragment_ViewBinding(RecordFailRuleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFailRuleFragment target = this.target;
    // target is cleared before the fields, so unbind works only once; a second call finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
