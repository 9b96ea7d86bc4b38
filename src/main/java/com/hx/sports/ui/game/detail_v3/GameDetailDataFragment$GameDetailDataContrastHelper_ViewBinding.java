/*
 * Binds the controls and containers of the data comparison section into its helper and routes
 * their clicks back to it. Four clickable views pass the clicked view to the helper's
 * onViewClicked(View), while the section row image calls a no-argument onViewClicked(), so the
 * helper must offer both. Each clickable view is also kept in a field of this class so that unbind
 * can remove its listener after the helper's fields are nulled. Construct on the UI thread; unbind
 * may run only once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class GameDetailDataFragment$GameDetailDataContrastHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataContrastHelper target;

  /**
   * Kept alongside the helper's own field so the listener can be removed in unbind; the same holds
   * for the other four View fields below.
   */
  private View dataSectionTitleFiveView;

  private View dataSectionTitleTenView;

  private View dataSectionTitleFifteenView;

  private View dataSectionRectangleBtnView;

  private View gameDetailDataSectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataContrastHelper_ViewBinding(GameDetailDataFragment.GameDetailDataContrastHelper target,
      View source) {
    this.target = target;

    // Reused for every clickable view: it is looked up untyped first so that it can both be cast
    // into the helper's field and be given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.data_section_title_five, "field 'dataSectionTitleFive' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a WJTextView; the description
    // string names the field in that error.
    target.dataSectionTitleFive = Utils.castView(view, R.id.data_section_title_five, "field 'dataSectionTitleFive'", WJTextView.class);
    dataSectionTitleFiveView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches the helper once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that the single handler can tell which title label or
        // the button was pressed.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_section_title_ten, "field 'dataSectionTitleTen' and method 'onViewClicked'");
    target.dataSectionTitleTen = Utils.castView(view, R.id.data_section_title_ten, "field 'dataSectionTitleTen'", WJTextView.class);
    dataSectionTitleTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_section_title_fifteen, "field 'dataSectionTitleFifteen' and method 'onViewClicked'");
    target.dataSectionTitleFifteen = Utils.castView(view, R.id.data_section_title_fifteen, "field 'dataSectionTitleFifteen'", WJTextView.class);
    dataSectionTitleFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view takes no clicks, so it is bound with a typed lookup and needs no listener cleanup.
    target.dataSectionTitleMatchBg = Utils.findRequiredViewAsType(source, R.id.data_section_title_match_bg, "field 'dataSectionTitleMatchBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn' and method 'onViewClicked'");
    target.dataSectionRectangleBtn = Utils.castView(view, R.id.data_section_rectangle_btn, "field 'dataSectionRectangleBtn'", Button.class);
    dataSectionRectangleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    gameDetailDataSectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other four listeners, this one calls the no-argument overload, so the handler
        // is not told which view was clicked.
        target.onViewClicked();
      }
    });
    target.dataContrastListBg = Utils.findRequiredViewAsType(source, R.id.data_contrast_list_bg, "field 'dataContrastListBg'", LinearLayout.class);
    // Bound as a plain View with no type check; only its presence under source is enforced.
    target.homeTeamView = Utils.findRequiredView(source, R.id.data_contrast_team_home, "field 'homeTeamView'");
    target.guestTeamView = Utils.findRequiredView(source, R.id.data_contrast_team_guest, "field 'guestTeamView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataContrastHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means any second call to unbind fails at the check above.
    this.target = null;

    target.dataSectionTitleFive = null;
    target.dataSectionTitleTen = null;
    target.dataSectionTitleFifteen = null;
    target.dataSectionTitleMatchBg = null;
    target.dataSectionRectangleBtn = null;
    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.dataContrastListBg = null;
    target.homeTeamView = null;
    target.guestTeamView = null;

    // Listeners are removed through this class's own references because the helper fields were
    // just set to null; this stops a late tap from reaching a helper whose views are gone.
    dataSectionTitleFiveView.setOnClickListener(null);
    dataSectionTitleFiveView = null;
    dataSectionTitleTenView.setOnClickListener(null);
    dataSectionTitleTenView = null;
    dataSectionTitleFifteenView.setOnClickListener(null);
    dataSectionTitleFifteenView = null;
    dataSectionRectangleBtnView.setOnClickListener(null);
    dataSectionRectangleBtnView = null;
    gameDetailDataSectionRowView.setOnClickListener(null);
    gameDetailDataSectionRowView = null;
  }
}
