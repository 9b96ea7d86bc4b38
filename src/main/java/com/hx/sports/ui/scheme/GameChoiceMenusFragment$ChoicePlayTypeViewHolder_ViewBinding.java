/*
 * Connects a ChoicePlayTypeViewHolder to its inflated row. The constructor looks up the play-type
 * label and the odds list by id and stores them in the holder's fields. unbind clears those
 * fields. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameChoiceMenusFragment$ChoicePlayTypeViewHolder_ViewBinding implements Unbinder {
  private GameChoiceMenusFragment.ChoicePlayTypeViewHolder target;

  @UiThread
  public GameChoiceMenusFragment$ChoicePlayTypeViewHolder_ViewBinding(
      GameChoiceMenusFragment.ChoicePlayTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.ivPlayTypeView = Utils.findRequiredViewAsType(source, R.id.iv_play_type_view, "field 'ivPlayTypeView'", TextView.class);
    target.oddsRecyclerView = Utils.findRequiredViewAsType(source, R.id.odds_recycler_view, "field 'oddsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameChoiceMenusFragment.ChoicePlayTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayTypeView = null;
    target.oddsRecyclerView = null;
  }
}
