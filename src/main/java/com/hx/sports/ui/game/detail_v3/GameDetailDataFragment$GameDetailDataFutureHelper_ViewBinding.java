/*
 * Binds the future data section's title, row image, two team containers and content background
 * into its helper. Taps on the row image go to the helper's no-argument onViewClicked(). The row
 * view is also held here so that unbind can remove its listener after the helper's fields are
 * cleared. Construct on the UI thread; unbind works once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailDataFragment$GameDetailDataFutureHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataFutureHelper target;

  private View gameDetailDataSectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataFutureHelper_ViewBinding(GameDetailDataFragment.GameDetailDataFutureHelper target,
      View source) {
    this.target = target;

    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    gameDetailDataSectionRowView = view;
    // Debounced, so rapid repeated taps on the row reach the helper once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Plain View lookups: the two team containers only have to exist under source; their class is
    // not checked.
    target.homeTeamView = Utils.findRequiredView(source, R.id.data_future_home_team, "field 'homeTeamView'");
    target.guestTeamView = Utils.findRequiredView(source, R.id.data_future_guest_team, "field 'guestTeamView'");
    target.dataFutureContentBg = Utils.findRequiredViewAsType(source, R.id.data_future_content_bg, "field 'dataFutureContentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataFutureHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.homeTeamView = null;
    target.guestTeamView = null;
    target.dataFutureContentBg = null;

    // Removing the listener stops a late tap from reaching a helper whose fields are now null.
    gameDetailDataSectionRowView.setOnClickListener(null);
    gameDetailDataSectionRowView = null;
  }
}
