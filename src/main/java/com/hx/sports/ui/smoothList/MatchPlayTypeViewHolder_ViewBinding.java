/*
 * Binds the two views a MatchPlayTypeViewHolder needs from its inflated row, looking each up by id
 * and casting it: a TextView for the play type label and a RecyclerView for the odds; unbind
 * clears both fields and the target.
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

public class MatchPlayTypeViewHolder_ViewBinding implements Unbinder {
  private MatchPlayTypeViewHolder target;

  @UiThread
  public MatchPlayTypeViewHolder_ViewBinding(MatchPlayTypeViewHolder target, View source) {
    this.target = target;

    target.ivPlayTypeView = Utils.findRequiredViewAsType(source, R.id.iv_play_type_view, "field 'ivPlayTypeView'", TextView.class);
    target.oddsRecyclerView = Utils.findRequiredViewAsType(source, R.id.odds_recycler_view, "field 'oddsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPlayTypeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayTypeView = null;
    target.oddsRecyclerView = null;
  }
}
