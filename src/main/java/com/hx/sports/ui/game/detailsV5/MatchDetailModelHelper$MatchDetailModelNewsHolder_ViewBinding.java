/*
 * Butter Knife binding for the news holder: it resolves home and guest RecyclerViews, two
 * WJTextView name labels and two LinearLayout containers from source, and unbind() nulls the same
 * six fields once. No listeners are attached.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MatchDetailModelHelper$MatchDetailModelNewsHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterward marks the binding as cleared.
   */
  private MatchDetailModelHelper.MatchDetailModelNewsHolder holder;

  /**
   * UI-thread only; a missing id or a view of a different class throws IllegalStateException and
   * leaves earlier fields already set.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelNewsHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelNewsHolder holder,
      View source) {
    this.holder = holder;

    holder.modelNewsHomeRecycleView = Utils.findRequiredViewAsType(source, R.id.model_news_home_recycle_view, "field 'modelNewsHomeRecycleView'", RecyclerView.class);
    holder.modelNewsGuestRecycleView = Utils.findRequiredViewAsType(source, R.id.model_news_guest_recycle_view, "field 'modelNewsGuestRecycleView'", RecyclerView.class);
    holder.modelNewsBack = Utils.findRequiredViewAsType(source, R.id.model_news_back, "field 'modelNewsBack'", LinearLayout.class);
    // The team name labels must be WJTextView, or a subclass, in the layout, because a plain
    // TextView fails the cast.
    holder.modelNewsHomeName = Utils.findRequiredViewAsType(source, R.id.model_news_home_name, "field 'modelNewsHomeName'", WJTextView.class);
    holder.modelNewsGuestName = Utils.findRequiredViewAsType(source, R.id.model_news_guest_name, "field 'modelNewsGuestName'", WJTextView.class);
    holder.modelNewsContentView = Utils.findRequiredViewAsType(source, R.id.model_news_content_view, "field 'modelNewsContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call sees null here and throws, since the holder reference is dropped before the
    // fields are cleared.
    MatchDetailModelHelper.MatchDetailModelNewsHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.modelNewsHomeRecycleView = null;
    holder.modelNewsGuestRecycleView = null;
    holder.modelNewsBack = null;
    holder.modelNewsHomeName = null;
    holder.modelNewsGuestName = null;
    holder.modelNewsContentView = null;
  }
}
