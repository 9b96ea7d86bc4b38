/*
 * Binds the injury section's title, clickable row image, home and guest RecyclerViews and list
 * background into its helper. Taps on the row image go, debounced, to the helper's no-argument
 * onViewClicked(), so the handler is not told which view was pressed. The row view is also kept
 * here so that unbind can remove that listener once the helper's fields are nulled.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataInjuryHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataInjuryHelper target;

  private View gameDetailDataSectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataInjuryHelper_ViewBinding(GameDetailDataFragment.GameDetailDataInjuryHelper target,
      View source) {
    this.target = target;

    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    gameDetailDataSectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The home and guest lists use separate ids, so both can sit under the same source without one
    // lookup returning the other's view.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.guestRecyclerView = Utils.findRequiredViewAsType(source, R.id.guest_recycler_view, "field 'guestRecyclerView'", RecyclerView.class);
    target.dataInjuryListBg = Utils.findRequiredViewAsType(source, R.id.data_injury_list_bg, "field 'dataInjuryListBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataInjuryHelper target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.homeRecyclerView = null;
    target.guestRecyclerView = null;
    target.dataInjuryListBg = null;

    // Removing the listener prevents a late tap from reaching a helper whose view fields are now
    // null.
    gameDetailDataSectionRowView.setOnClickListener(null);
    gameDetailDataSectionRowView = null;
  }
}
