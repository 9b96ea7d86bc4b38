/*
 * Connects a PlanDetailsActivity.JsPlayTypeViewHolder to the play-type label and odds RecyclerView
 * of one inflated play row. The holder's constructor then configures that RecyclerView. unbind
 * clears both fields once and throws on a repeat call.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class PlanDetailsActivity$JsPlayTypeViewHolder_ViewBinding implements Unbinder {
  private PlanDetailsActivity.JsPlayTypeViewHolder target;

  @UiThread
  public PlanDetailsActivity$JsPlayTypeViewHolder_ViewBinding(
      PlanDetailsActivity.JsPlayTypeViewHolder target, View source) {
    this.target = target;

    target.ivPlayTypeView = Utils.findRequiredViewAsType(source, R.id.iv_play_type_view, "field 'ivPlayTypeView'", TextView.class);
    // This is resolved before the holder sets a layout manager and adapter on it, so the row
    // layout must contain this id.
    target.oddsRecyclerView = Utils.findRequiredViewAsType(source, R.id.odds_recycler_view, "field 'oddsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity.JsPlayTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayTypeView = null;
    target.oddsRecyclerView = null;
  }
}
