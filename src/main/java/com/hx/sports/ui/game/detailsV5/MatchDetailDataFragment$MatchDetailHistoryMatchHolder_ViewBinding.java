/*
 * Fills a MatchDetailHistoryMatchHolder's fields from its item view: three count TextViews, each
 * paired with a LinearLayout, then a description and a RecyclerView. unbind nulls the same eight
 * fields and refuses a second call.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailDataFragment$MatchDetailHistoryMatchHolder_ViewBinding implements Unbinder {
  private MatchDetailDataFragment.MatchDetailHistoryMatchHolder target;

  @UiThread
  public MatchDetailDataFragment$MatchDetailHistoryMatchHolder_ViewBinding(MatchDetailDataFragment.MatchDetailHistoryMatchHolder target, View source) {
    this.target = target;

    // Each count TextView is bound just before its matching back layout. A missing id or wrong
    // view class throws IllegalStateException naming the field.
    target.historyWinCount = Utils.findRequiredViewAsType(source, R.id.history_win_count, "field 'historyWinCount'", TextView.class);
    target.historyWinBack = Utils.findRequiredViewAsType(source, R.id.history_win_back, "field 'historyWinBack'", LinearLayout.class);
    target.historyEqualCount = Utils.findRequiredViewAsType(source, R.id.history_equal_count, "field 'historyEqualCount'", TextView.class);
    target.historyEqualBack = Utils.findRequiredViewAsType(source, R.id.history_equal_back, "field 'historyEqualBack'", LinearLayout.class);
    target.historyLoseCount = Utils.findRequiredViewAsType(source, R.id.history_lose_count, "field 'historyLoseCount'", TextView.class);
    target.historyLoseBack = Utils.findRequiredViewAsType(source, R.id.history_lose_back, "field 'historyLoseBack'", LinearLayout.class);
    target.historyMatchDesc = Utils.findRequiredViewAsType(source, R.id.history_match_desc, "field 'historyMatchDesc'", TextView.class);
    // The RecyclerView is only bound here. Setting its adapter or layout manager is left to the
    // holder.
    target.historyRecycleView = Utils.findRequiredViewAsType(source, R.id.history_recycle_view, "field 'historyRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailDataFragment.MatchDetailHistoryMatchHolder target = this.target;
    // A second unbind throws because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyWinCount = null;
    target.historyWinBack = null;
    target.historyEqualCount = null;
    target.historyEqualBack = null;
    target.historyLoseCount = null;
    target.historyLoseBack = null;
    target.historyMatchDesc = null;
    target.historyRecycleView = null;
  }
}
