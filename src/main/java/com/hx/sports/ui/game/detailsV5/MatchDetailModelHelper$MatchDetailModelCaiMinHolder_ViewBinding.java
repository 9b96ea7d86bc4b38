/*
 * Butter Knife binding that resolves the CaiMin holder's single RecyclerView from source, throwing
 * IllegalStateException if the id is missing or is not a RecyclerView, and nulls it in unbind().
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailModelHelper$MatchDetailModelCaiMinHolder_ViewBinding implements Unbinder {
  private MatchDetailModelHelper.MatchDetailModelCaiMinHolder holder;

  @UiThread
  public MatchDetailModelHelper$MatchDetailModelCaiMinHolder_ViewBinding(MatchDetailModelHelper.MatchDetailModelCaiMinHolder holder,
      View source) {
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() works only once: holder is set to null before the field is cleared, so a second
    // call throws.
    MatchDetailModelHelper.MatchDetailModelCaiMinHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.recyclerView = null;
  }
}
