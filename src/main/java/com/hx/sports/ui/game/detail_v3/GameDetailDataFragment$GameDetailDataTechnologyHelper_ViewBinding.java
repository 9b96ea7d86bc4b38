/*
 * Binds the views of the data-technology section to fields of
 * GameDetailDataFragment.GameDetailDataTechnologyHelper and removes those bindings again. The
 * constructor looks up every view by id inside the given source view, casts it to the field's type
 * and writes it straight into the helper. It also wires the section row's click to the helper's
 * onViewClicked. The `target` field doubles as the bound/unbound state: unbind() nulls every
 * helper field and detaches the click listener, and it may run only once per binding.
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
import com.hx.sports.widget.BGAProgressBar;

public class GameDetailDataFragment$GameDetailDataTechnologyHelper_ViewBinding implements Unbinder {
  /**
   * Helper being bound; non-null from construction until the first unbind(), which clears it to
   * mark the binding as released.
   */
  private GameDetailDataFragment.GameDetailDataTechnologyHelper target;

  /**
   * The clickable row view, kept only so unbind() can detach its click listener after the helper's
   * own field has been nulled.
   */
  private View sectionRowView;

  /**
   * Runs on the UI thread, and source must contain every id below. Each required lookup throws
   * IllegalStateException carrying the quoted field description if its view is missing, so a
   * layout lacking any id fails here rather than later with a null field.
   */
  @UiThread
  public GameDetailDataFragment$GameDetailDataTechnologyHelper_ViewBinding(final GameDetailDataFragment.GameDetailDataTechnologyHelper target,
      View source) {
    this.target = target;

    View view;
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    // The row is fetched untyped first because the same View is needed twice: cast into the
    // ImageView field and kept raw for the listener and for unbind(). The description names both
    // the field and the method so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, naming the field in the message.
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    sectionRowView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.contentBgView = Utils.findRequiredView(source, R.id.data_technology_content_bg, "field 'contentBgView'");
    // Ids _1 to _4 map in order onto dataTechnologyProgress1 to dataTechnologyProgress4, all typed
    // as BGAProgressBar.
    target.dataTechnologyProgress1 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_1, "field 'dataTechnologyProgress1'", BGAProgressBar.class);
    target.dataTechnologyProgress2 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_2, "field 'dataTechnologyProgress2'", BGAProgressBar.class);
    target.dataTechnologyProgress3 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_3, "field 'dataTechnologyProgress3'", BGAProgressBar.class);
    target.dataTechnologyProgress4 = Utils.findRequiredViewAsType(source, R.id.data_technology_progress_4, "field 'dataTechnologyProgress4'", BGAProgressBar.class);
    // From here the TextViews come in left/right pairs, one pair per side (home, guest) for each
    // of the enter, lost, corner, yellow and foul rows, giving 20 text fields.
    target.dataTechnologyHomeEnterLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_enter_left, "field 'dataTechnologyHomeEnterLeft'", TextView.class);
    target.dataTechnologyHomeEnterRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_enter_right, "field 'dataTechnologyHomeEnterRight'", TextView.class);
    target.dataTechnologyGuestEnterLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_left, "field 'dataTechnologyGuestEnterLeft'", TextView.class);
    target.dataTechnologyGuestEnterRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_right, "field 'dataTechnologyGuestEnterRight'", TextView.class);
    target.dataTechnologyHomeLostLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_left, "field 'dataTechnologyHomeLostLeft'", TextView.class);
    target.dataTechnologyHomeLostRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_right, "field 'dataTechnologyHomeLostRight'", TextView.class);
    target.dataTechnologyGuestLostLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_lost_left, "field 'dataTechnologyGuestLostLeft'", TextView.class);
    target.dataTechnologyGuestLostRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_lost_right, "field 'dataTechnologyGuestLostRight'", TextView.class);
    target.dataTechnologyHomeCornerLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_left, "field 'dataTechnologyHomeCornerLeft'", TextView.class);
    target.dataTechnologyHomeCornerRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_right, "field 'dataTechnologyHomeCornerRight'", TextView.class);
    target.dataTechnologyGuestCornerLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_corner_left, "field 'dataTechnologyGuestCornerLeft'", TextView.class);
    target.dataTechnologyGuestCornerRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_corner_right, "field 'dataTechnologyGuestCornerRight'", TextView.class);
    target.dataTechnologyHomeYellowLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_left, "field 'dataTechnologyHomeYellowLeft'", TextView.class);
    target.dataTechnologyHomeYellowRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_right, "field 'dataTechnologyHomeYellowRight'", TextView.class);
    target.dataTechnologyGuestYellowLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_yellow_left, "field 'dataTechnologyGuestYellowLeft'", TextView.class);
    target.dataTechnologyGuestYellowRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_yellow_right, "field 'dataTechnologyGuestYellowRight'", TextView.class);
    target.dataTechnologyHomeFoulLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_left, "field 'dataTechnologyHomeFoulLeft'", TextView.class);
    target.dataTechnologyHomeFoulRight = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_right, "field 'dataTechnologyHomeFoulRight'", TextView.class);
    target.dataTechnologyGuestFoulLeft = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_foul_left, "field 'dataTechnologyGuestFoulLeft'", TextView.class);
    target.dataTechnologyGuestFoulRight = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_foul_right, "field 'dataTechnologyGuestFoulRight'", TextView.class);
    // Separate min and max count TextViews for each side, four in all.
    target.dataTechnologyHomeMinCount = Utils.findRequiredViewAsType(source, R.id.data_technology_home_min_count, "field 'dataTechnologyHomeMinCount'", TextView.class);
    target.dataTechnologyHomeMaxCount = Utils.findRequiredViewAsType(source, R.id.data_technology_home_max_count, "field 'dataTechnologyHomeMaxCount'", TextView.class);
    target.dataTechnologyGuestMinCount = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_min_count, "field 'dataTechnologyGuestMinCount'", TextView.class);
    target.dataTechnologyGuestMaxCount = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_max_count, "field 'dataTechnologyGuestMaxCount'", TextView.class);
    // Only five LinearLayout containers are bound: guest enter, and home lost, corner, yellow and
    // foul. The other side/row combinations have no background field here.
    target.dataTechnologyGuestEnterBg = Utils.findRequiredViewAsType(source, R.id.data_technology_guest_enter_bg, "field 'dataTechnologyGuestEnterBg'", LinearLayout.class);
    target.dataTechnologyHomeLostBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_lost_bg, "field 'dataTechnologyHomeLostBg'", LinearLayout.class);
    target.dataTechnologyHomeCornerBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_corner_bg, "field 'dataTechnologyHomeCornerBg'", LinearLayout.class);
    target.dataTechnologyHomeYellowBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_yellow_bg, "field 'dataTechnologyHomeYellowBg'", LinearLayout.class);
    target.dataTechnologyHomeFoulBg = Utils.findRequiredViewAsType(source, R.id.data_technology_home_foul_bg, "field 'dataTechnologyHomeFoulBg'", LinearLayout.class);
  }

  /**
   * Must be called at most once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataTechnologyHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding is marked released even if a later step
    // fails.
    this.target = null;

    // Nulling every field lets the released views be collected; helper code that touches these
    // fields after unbind sees null and must check for it.
    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.contentBgView = null;
    target.dataTechnologyProgress1 = null;
    target.dataTechnologyProgress2 = null;
    target.dataTechnologyProgress3 = null;
    target.dataTechnologyProgress4 = null;
    target.dataTechnologyHomeEnterLeft = null;
    target.dataTechnologyHomeEnterRight = null;
    target.dataTechnologyGuestEnterLeft = null;
    target.dataTechnologyGuestEnterRight = null;
    target.dataTechnologyHomeLostLeft = null;
    target.dataTechnologyHomeLostRight = null;
    target.dataTechnologyGuestLostLeft = null;
    target.dataTechnologyGuestLostRight = null;
    target.dataTechnologyHomeCornerLeft = null;
    target.dataTechnologyHomeCornerRight = null;
    target.dataTechnologyGuestCornerLeft = null;
    target.dataTechnologyGuestCornerRight = null;
    target.dataTechnologyHomeYellowLeft = null;
    target.dataTechnologyHomeYellowRight = null;
    target.dataTechnologyGuestYellowLeft = null;
    target.dataTechnologyGuestYellowRight = null;
    target.dataTechnologyHomeFoulLeft = null;
    target.dataTechnologyHomeFoulRight = null;
    target.dataTechnologyGuestFoulLeft = null;
    target.dataTechnologyGuestFoulRight = null;
    target.dataTechnologyHomeMinCount = null;
    target.dataTechnologyHomeMaxCount = null;
    target.dataTechnologyGuestMinCount = null;
    target.dataTechnologyGuestMaxCount = null;
    target.dataTechnologyGuestEnterBg = null;
    target.dataTechnologyHomeLostBg = null;
    target.dataTechnologyHomeCornerBg = null;
    target.dataTechnologyHomeYellowBg = null;
    target.dataTechnologyHomeFoulBg = null;

    // Removing the listener drops the anonymous listener, which holds a reference to target, from
    // the view. This must happen before sectionRowView is nulled, since the field is the only
    // remaining handle on the row.
    sectionRowView.setOnClickListener(null);
    sectionRowView = null;
  }
}
