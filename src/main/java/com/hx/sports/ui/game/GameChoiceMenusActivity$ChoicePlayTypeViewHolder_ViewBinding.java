/*
 * Binds the two views of a ChoicePlayTypeViewHolder from an inflated play row and releases them
 * again. The constructor fills the holder's fields, and unbind clears them.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameChoiceMenusActivity$ChoicePlayTypeViewHolder_ViewBinding implements Unbinder {
  private GameChoiceMenusActivity.ChoicePlayTypeViewHolder target;

  @UiThread
  public GameChoiceMenusActivity$ChoicePlayTypeViewHolder_ViewBinding(
      GameChoiceMenusActivity.ChoicePlayTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the source view or has
    // another type, so a layout change fails at bind time.
    target.ivPlayTypeView = Utils.findRequiredViewAsType(source, R.id.iv_play_type_view, "field 'ivPlayTypeView'", TextView.class);
    target.oddsRecyclerView = Utils.findRequiredViewAsType(source, R.id.odds_recycler_view, "field 'oddsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoiceMenusActivity.ChoicePlayTypeViewHolder target = this.target;
    // The target is cleared first, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayTypeView = null;
    target.oddsRecyclerView = null;
  }
}
