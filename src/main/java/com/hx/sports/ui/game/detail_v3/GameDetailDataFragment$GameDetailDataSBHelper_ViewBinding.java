/*
 * Binds a section helper whose content is a RecyclerView inside a background layout, together with
 * the shared section title and clickable row image. The constructor fills the helper's fields and
 * routes row clicks to onViewClicked. unbind clears those fields and the listener, and it throws
 * if run a second time.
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

public class GameDetailDataFragment$GameDetailDataSBHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataSBHelper target;

  /**
   * Holds the row view only so that unbind can detach its listener, which captures target.
   */
  private View sectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataSBHelper_ViewBinding(final GameDetailDataFragment.GameDetailDataSBHelper target, View source) {
    this.target = target;

    View view;
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    // Looked up once without a type because the same view is both stored and given a listener.
    // castView then verifies that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    sectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dataSbContentBg = Utils.findRequiredViewAsType(source, R.id.data_sb_content_bg, "field 'dataSbContentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataSBHelper target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.recyclerView = null;
    target.dataSbContentBg = null;

    // Detaching the listener removes the view's path back to the helper through the captured
    // target.
    sectionRowView.setOnClickListener(null);
    sectionRowView = null;
  }
}
