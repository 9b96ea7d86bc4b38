/*
 * Binds the history section's views into its helper and routes taps on both the row image and the
 * rectangle button to the helper's onViewClicked(View). The clicked view is passed on, so one
 * handler serves both. The two clickable views are also kept in this class so that unbind can
 * remove their listeners after the helper's fields are nulled. Most fields use typed lookups that
 * fail at construction if the layout lacks the id or holds a different class. A few are plain View
 * references that are checked only for presence. Construct on the UI thread; unbind may run once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

public class GameDetailDataFragment$GameDetailDataHistoryHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataHistoryHelper target;

  /**
   * Held here, together with dataSectionRectangleBtnView below, only so that unbind can clear the
   * click listener.
   */
  private View gameDetailDataSectionRowView;

  private View dataSectionRectangleBtnView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataHistoryHelper_ViewBinding(GameDetailDataFragment.GameDetailDataHistoryHelper target,
      View source) {
    this.target = target;

    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    // Looked up untyped first so the same reference can be cast into the helper field and also
    // receive a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    gameDetailDataSectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Same handler as the rectangle button below; the view passed in is what tells the two
        // apart.
        target.onViewClicked(clickedView);
      }
    });
    // topInfoView and listView are plain Views, so only their presence under source is checked,
    // not their class.
    target.topInfoView = Utils.findRequiredView(source, R.id.data_history_top_info, "field 'topInfoView'");
    target.listView = Utils.findRequiredView(source, R.id.data_history_list_view, "field 'listView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dataHistoryInfoMiddleImage = Utils.findRequiredViewAsType(source, R.id.data_history_info_middle_image, "field 'dataHistoryInfoMiddleImage'", ImageView.class);
    target.dataHistoryInfoMiddleTotalCount = Utils.findRequiredViewAsType(source, R.id.data_history_info_total_count, "field 'dataHistoryInfoMiddleTotalCount'", TextView.class);
    target.dataHistoryInfoLeftLine = Utils.findRequiredViewAsType(source, R.id.data_history_info_left_line, "field 'dataHistoryInfoLeftLine'", WJTextView.class);
    // A typed lookup throws IllegalStateException at construction if the view's class differs, for
    // example if data_history_info_home_progress_bar were not a BGAProgressBar.
    target.dataHistoryInfoHomeProgressBar = Utils.findRequiredViewAsType(source, R.id.data_history_info_home_progress_bar, "field 'dataHistoryInfoHomeProgressBar'", BGAProgressBar.class);
    target.dataHistoryInfoRightLine = Utils.findRequiredViewAsType(source, R.id.data_history_info_right_line, "field 'dataHistoryInfoRightLine'", WJTextView.class);
    target.dataHistoryInfoGuestProgressBar = Utils.findRequiredViewAsType(source, R.id.data_history_info_guest_progress_bar, "field 'dataHistoryInfoGuestProgressBar'", BGAProgressBar.class);
    target.dataHistoryInfoWinCountText = Utils.findRequiredViewAsType(source, R.id.data_history_info_win_count_text, "field 'dataHistoryInfoWinCountText'", TextView.class);
    target.dataHistoryInfoPingCountText = Utils.findRequiredViewAsType(source, R.id.data_history_info_ping_count_text, "field 'dataHistoryInfoPingCountText'", TextView.class);
    target.dataHistoryInfoLoseCountText = Utils.findRequiredViewAsType(source, R.id.data_history_info_lose_count_text, "field 'dataHistoryInfoLoseCountText'", TextView.class);
    // These are also plain Views, checked for presence only.
    target.dataHistoryInfoView1 = Utils.findRequiredView(source, R.id.data_history_info_view_1, "field 'dataHistoryInfoView1'");
    target.dataHistoryInfoView2 = Utils.findRequiredView(source, R.id.data_history_info_view_2, "field 'dataHistoryInfoView2'");
    // The local view variable is reused for a second clickable lookup; the earlier row view stays
    // reachable through gameDetailDataSectionRowView.
    view = Utils.findRequiredView(source, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn' and method 'onViewClicked'");
    target.dataSectionRectangleBtn = Utils.castView(view, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn'", Button.class);
    dataSectionRectangleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataHistoryHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind throws at the null check.
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.topInfoView = null;
    target.listView = null;
    target.recyclerView = null;
    target.dataHistoryInfoMiddleImage = null;
    target.dataHistoryInfoMiddleTotalCount = null;
    target.dataHistoryInfoLeftLine = null;
    target.dataHistoryInfoHomeProgressBar = null;
    target.dataHistoryInfoRightLine = null;
    target.dataHistoryInfoGuestProgressBar = null;
    target.dataHistoryInfoWinCountText = null;
    target.dataHistoryInfoPingCountText = null;
    target.dataHistoryInfoLoseCountText = null;
    target.dataHistoryInfoView1 = null;
    target.dataHistoryInfoView2 = null;
    target.dataSectionRectangleBtn = null;

    // Both listeners are removed through this class's own references, since the helper fields were
    // just set to null.
    gameDetailDataSectionRowView.setOnClickListener(null);
    gameDetailDataSectionRowView = null;
    dataSectionRectangleBtnView.setOnClickListener(null);
    dataSectionRectangleBtnView = null;
  }
}
