/*
 * Wires the six text views of one history row into a RowViewHolder and clears them again. The
 * constructor looks up each id in the row view and stores the cast view on the holder. unbind()
 * works only once: it drops its holder reference first and throws on a second call, then nulls
 * every field it set.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameStatusAnalysisActivity$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null marks the bindings as cleared.
   */
  private GameStatusAnalysisActivity.RowViewHolder target;

  @UiThread
  public GameStatusAnalysisActivity$RowViewHolder_ViewBinding(GameStatusAnalysisActivity.RowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an id that is missing from the row layout, or that belongs to
    // another view type, fails here rather than leaving a null field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvGuest = Utils.findRequiredViewAsType(source, R.id.tv_guest, "field 'tvGuest'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameStatusAnalysisActivity.RowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvGameName = null;
    target.tvHome = null;
    target.tvScore = null;
    target.tvGuest = null;
    target.tvStatus = null;
  }
}
