/*
 * Finds each view that MatchDetailTeamListHolder marks with @BindView in the given root view and
 * assigns it to the holder's matching field, and unbind clears those fields again.
 * ButterKnife.bind(this, view) in the holder's bindViews creates this binding, so every listed id
 * must be present in the inflated layout.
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

public class MatchDetailTeamListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null so that later calls can detect that
   * the bindings were already cleared.
   */
  private MatchDetailTeamListHolder target;

  @UiThread
  public MatchDetailTeamListHolder_ViewBinding(MatchDetailTeamListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or if the view is not of the requested
    // type. The quoted field name is used only in that error message.
    target.homeRecycleView = Utils.findRequiredViewAsType(source, R.id.home_recycle_view, "field 'homeRecycleView'", RecyclerView.class);
    target.guestRecycleView = Utils.findRequiredViewAsType(source, R.id.guest_recycle_view, "field 'guestRecycleView'", RecyclerView.class);
    target.recyclerViewNewBack = Utils.findRequiredViewAsType(source, R.id.recycler_view_new_back, "field 'recyclerViewNewBack'", LinearLayout.class);
    target.homeRecycleViewOld = Utils.findRequiredViewAsType(source, R.id.home_recycle_view_old, "field 'homeRecycleViewOld'", RecyclerView.class);
    target.guestRecycleOld = Utils.findRequiredViewAsType(source, R.id.guest_recycle_old, "field 'guestRecycleOld'", RecyclerView.class);
    target.recyclerViewOldBack = Utils.findRequiredViewAsType(source, R.id.recycler_view_old_back, "field 'recyclerViewOldBack'", LinearLayout.class);
    target.homeNameOld = Utils.findRequiredViewAsType(source, R.id.home_name_old, "field 'homeNameOld'", TextView.class);
    target.guestNameOld = Utils.findRequiredViewAsType(source, R.id.guest_name_old, "field 'guestNameOld'", TextView.class);
    target.homeFeatureText = Utils.findRequiredViewAsType(source, R.id.home_feature_text, "field 'homeFeatureText'", TextView.class);
    target.guestFeatureText = Utils.findRequiredViewAsType(source, R.id.guest_feature_text, "field 'guestFeatureText'", TextView.class);
    target.featureBack = Utils.findRequiredViewAsType(source, R.id.feature_back, "field 'featureBack'", LinearLayout.class);
    target.homeFeatureTextOld = Utils.findRequiredViewAsType(source, R.id.home_feature_text_old, "field 'homeFeatureTextOld'", TextView.class);
    target.guestFeatureTextOld = Utils.findRequiredViewAsType(source, R.id.guest_feature_text_old, "field 'guestFeatureTextOld'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailTeamListHolder target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, so any later binding or setter call on the
    // holder would hit null views.
    target.homeRecycleView = null;
    target.guestRecycleView = null;
    target.recyclerViewNewBack = null;
    target.homeRecycleViewOld = null;
    target.guestRecycleOld = null;
    target.recyclerViewOldBack = null;
    target.homeNameOld = null;
    target.guestNameOld = null;
    target.homeFeatureText = null;
    target.guestFeatureText = null;
    target.featureBack = null;
    target.homeFeatureTextOld = null;
    target.guestFeatureTextOld = null;
  }
}
