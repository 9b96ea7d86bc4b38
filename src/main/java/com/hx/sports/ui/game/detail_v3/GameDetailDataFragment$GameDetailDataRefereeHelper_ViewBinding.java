/*
 * Binds a referee-statistics section helper to its layout. The constructor looks up a section
 * title, a clickable section-row image, and text views for the referee name, the home and guest
 * team names and results, the match and yellow counts, and a content background layout, then
 * stores each in the helper's fields. Clicks on the row image are forwarded to the helper's
 * onViewClicked. unbind reverses this by nulling every field and detaching the listener, and it
 * may run only once after the constructor.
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

public class GameDetailDataFragment$GameDetailDataRefereeHelper_ViewBinding implements Unbinder {
  /**
   * Holds the helper being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private GameDetailDataFragment.GameDetailDataRefereeHelper target;

  /**
   * Kept only so that unbind can remove the click listener placed on the row view.
   */
  private View sectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataRefereeHelper_ViewBinding(final GameDetailDataFragment.GameDetailDataRefereeHelper target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // class. The quoted description names the field in that error message.
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    // Looked up once as a plain View because the same view both fills a field and receives the
    // click listener. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    sectionRowView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.dataRefereeName = Utils.findRequiredViewAsType(source, R.id.data_referee_name, "field 'dataRefereeName'", TextView.class);
    target.dataRefereeHomeTeamName = Utils.findRequiredViewAsType(source, R.id.data_referee_home_team_name, "field 'dataRefereeHomeTeamName'", TextView.class);
    target.dataRefereeHomeTeamResult = Utils.findRequiredViewAsType(source, R.id.data_referee_home_team_result, "field 'dataRefereeHomeTeamResult'", TextView.class);
    target.dataRefereeGuestTeamName = Utils.findRequiredViewAsType(source, R.id.data_referee_guest_team_name, "field 'dataRefereeGuestTeamName'", TextView.class);
    target.dataRefereeGuestTeamResult = Utils.findRequiredViewAsType(source, R.id.data_referee_guest_team_result, "field 'dataRefereeGuestTeamResult'", TextView.class);
    target.dataRefereeMatch = Utils.findRequiredViewAsType(source, R.id.data_referee_match, "field 'dataRefereeMatch'", TextView.class);
    target.dataRefereeYellow = Utils.findRequiredViewAsType(source, R.id.data_referee_yellow, "field 'dataRefereeYellow'", TextView.class);
    target.dataRefereeContentBg = Utils.findRequiredViewAsType(source, R.id.data_referee_content_bg, "field 'dataRefereeContentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataRefereeHelper target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.dataRefereeName = null;
    target.dataRefereeHomeTeamName = null;
    target.dataRefereeHomeTeamResult = null;
    target.dataRefereeGuestTeamName = null;
    target.dataRefereeGuestTeamResult = null;
    target.dataRefereeMatch = null;
    target.dataRefereeYellow = null;
    target.dataRefereeContentBg = null;

    // The listener captures target, so leaving it on the view would keep the helper reachable from
    // the view after unbind.
    sectionRowView.setOnClickListener(null);
    sectionRowView = null;
  }
}
