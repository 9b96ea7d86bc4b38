/*
 * Binds the helper for the same-history section. This section shows a home side and a guest side,
 * each with an image, a name and a list view, plus a shared title, a clickable row image and a
 * content background. The constructor assigns all nine fields from source and forwards row clicks
 * to onViewClicked. unbind nulls the nine fields, removes the row listener and marks the binding
 * as spent, so a repeat call throws.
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

public class GameDetailDataFragment$GameDetailDataSameHistoryHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataSameHistoryHelper target;

  /**
   * Remembered so that the click listener can be cleared during unbind.
   */
  private View sectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataSameHistoryHelper_ViewBinding(final GameDetailDataFragment.GameDetailDataSameHistoryHelper target, View source) {
    this.target = target;

    View view;
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    sectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.dataSameHistoryHomeImage = Utils.findRequiredViewAsType(source, R.id.data_same_history_home_image, "field 'dataSameHistoryHomeImage'", ImageView.class);
    target.dataSameHistoryHomeName = Utils.findRequiredViewAsType(source, R.id.data_same_history_home_name, "field 'dataSameHistoryHomeName'", TextView.class);
    // No class is given for this lookup, so the list view is returned as a plain View. Only the
    // presence of the id is checked, not the view's type.
    target.homeListView = Utils.findRequiredView(source, R.id.data_same_history_home_list, "field 'homeListView'");
    target.dataSameHistoryGuestImage = Utils.findRequiredViewAsType(source, R.id.data_same_history_guest_image, "field 'dataSameHistoryGuestImage'", ImageView.class);
    target.dataSameHistoryGuestName = Utils.findRequiredViewAsType(source, R.id.data_same_history_guest_name, "field 'dataSameHistoryGuestName'", TextView.class);
    // Uses the same untyped lookup as homeListView, for the guest side.
    target.guestListView = Utils.findRequiredView(source, R.id.data_same_history_guest_list, "field 'guestListView'");
    target.dataSameHistoryContentBg = Utils.findRequiredViewAsType(source, R.id.data_same_history_content_bg, "field 'dataSameHistoryContentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataSameHistoryHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees null and throws.
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.dataSameHistoryHomeImage = null;
    target.dataSameHistoryHomeName = null;
    target.homeListView = null;
    target.dataSameHistoryGuestImage = null;
    target.dataSameHistoryGuestName = null;
    target.guestListView = null;
    target.dataSameHistoryContentBg = null;

    // The listener holds target, so removing it stops the row view from keeping the helper alive.
    sectionRowView.setOnClickListener(null);
    sectionRowView = null;
  }
}
