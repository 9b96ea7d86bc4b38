/*
 * Butter Knife binding for the PanPei holder: the constructor resolves the top and percent row
 * views, their percentage texts, and the tips, features and similar-match texts from source, and
 * wires clicks on matchPanPeiDesc to the holder's no-argument onViewClicked(). unbind() nulls
 * every bound field, then detaches that listener, and may run only once.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MatchDetailModelHelper$MatchDetailModelPanPeiHolder_ViewBinding implements Unbinder {
  private MatchDetailModelHelper.MatchDetailModelPanPeiHolder holder;

  /**
   * Kept apart from the typed field so unbind() can still reach the clickable view and remove its
   * listener after the holder field is nulled.
   */
  private View matchPanPeiDescView;

  /**
   * Must run on the UI thread; every lookup is required, so a layout missing any of these ids, or
   * holding one with the wrong class, throws IllegalStateException during construction.
   */
  @UiThread
  public MatchDetailModelHelper$MatchDetailModelPanPeiHolder_ViewBinding(final MatchDetailModelHelper.MatchDetailModelPanPeiHolder holder,
      View source) {
    this.holder = holder;

    // matchInfo and the sheng, ping and fu views of both rows are bound as plain View, so any view
    // type satisfies them, while the desc and percent fields must be TextViews.
    holder.matchInfo = Utils.findRequiredView(source, R.id.match_info, "field 'matchInfo'");
    holder.modelPanPeiTopSheng = Utils.findRequiredView(source, R.id.model_pan_pei_top_sheng, "field 'modelPanPeiTopSheng'");
    holder.modelPanPeiTopPing = Utils.findRequiredView(source, R.id.model_pan_pei_top_ping, "field 'modelPanPeiTopPing'");
    holder.modelPanPeiTopFu = Utils.findRequiredView(source, R.id.model_pan_pei_top_fu, "field 'modelPanPeiTopFu'");
    holder.modelPanPeiTopDesc = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_top_desc, "field 'modelPanPeiTopDesc'", TextView.class);
    holder.modelPanPeiPercentSheng = Utils.findRequiredView(source, R.id.model_pan_pei_percent_sheng, "field 'modelPanPeiPercentSheng'");
    holder.modelPanPeiPercentPing = Utils.findRequiredView(source, R.id.model_pan_pei_percent_ping, "field 'modelPanPeiPercentPing'");
    holder.modelPanPeiPercentFu = Utils.findRequiredView(source, R.id.model_pan_pei_percent_fu, "field 'modelPanPeiPercentFu'");
    holder.modelPanPeiPercentDesc = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_percent_desc, "field 'modelPanPeiPercentDesc'", TextView.class);
    holder.modelPanPeiTips = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_tips, "field 'modelPanPeiTips'", TextView.class);
    holder.modelPanPeiFeatures = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_features, "field 'modelPanPeiFeatures'", TextView.class);
    holder.modelPanPeiSimilarCount = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_similar_count, "field 'modelPanPeiSimilarCount'", TextView.class);
    // Each of the three outcome views in a row has a matching percentage TextView, bound in the
    // same sheng, ping, fu order.
    holder.modelPanPeiTopShengPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_top_sheng_percent, "field 'modelPanPeiTopShengPercent'", TextView.class);
    holder.modelPanPeiTopPingPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_top_ping_percent, "field 'modelPanPeiTopPingPercent'", TextView.class);
    holder.modelPanPeiTopFuPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_top_fu_percent, "field 'modelPanPeiTopFuPercent'", TextView.class);
    holder.modelPanPeiPercentShengPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_percent_sheng_percent, "field 'modelPanPeiPercentShengPercent'", TextView.class);
    holder.modelPanPeiPercentPingPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_percent_ping_percent, "field 'modelPanPeiPercentPingPercent'", TextView.class);
    holder.modelPanPeiPercentFuPercent = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_percent_fu_percent, "field 'modelPanPeiPercentFuPercent'", TextView.class);
    holder.modelPanPeiSimilarTeam = Utils.findRequiredViewAsType(source, R.id.model_pan_pei_similar_team, "field 'modelPanPeiSimilarTeam'", TextView.class);
    View view;
    // One lookup serves both the typed field and the listener, so the click target is exactly the
    // view stored in matchPanPeiDesc.
    view = Utils.findRequiredView(source, R.id.match_pan_pei_desc, "field 'matchPanPeiDesc' and method 'onViewClicked'");
    holder.matchPanPeiDesc = Utils.castView(view, R.id.match_pan_pei_desc, "field 'matchPanPeiDesc'", TextView.class);
    matchPanPeiDescView = view;
    // Unlike the listeners in the basic-data binding, this one calls onViewClicked() with no
    // argument, because this binding has only the one click target; repeat clicks before the
    // debounce resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // holder is copied and cleared first, so a repeated unbind() throws IllegalStateException
    // instead of touching fields that are already null.
    MatchDetailModelHelper.MatchDetailModelPanPeiHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.matchInfo = null;
    holder.modelPanPeiTopSheng = null;
    holder.modelPanPeiTopPing = null;
    holder.modelPanPeiTopFu = null;
    holder.modelPanPeiTopDesc = null;
    holder.modelPanPeiPercentSheng = null;
    holder.modelPanPeiPercentPing = null;
    holder.modelPanPeiPercentFu = null;
    holder.modelPanPeiPercentDesc = null;
    holder.modelPanPeiTips = null;
    holder.modelPanPeiFeatures = null;
    holder.modelPanPeiSimilarCount = null;
    holder.modelPanPeiTopShengPercent = null;
    holder.modelPanPeiTopPingPercent = null;
    holder.modelPanPeiTopFuPercent = null;
    holder.modelPanPeiPercentShengPercent = null;
    holder.modelPanPeiPercentPingPercent = null;
    holder.modelPanPeiPercentFuPercent = null;
    holder.modelPanPeiSimilarTeam = null;
    holder.matchPanPeiDesc = null;

    // The listener captures the holder, so removing it keeps the view from holding the holder
    // reachable after unbinding.
    matchPanPeiDescView.setOnClickListener(null);
    matchPanPeiDescView = null;
  }
}
