/*
 * Binds the score-ranking section helper. Besides the shared section title and clickable row
 * image, it stores a ranking title layout and the home and guest team views, which stay plain
 * Views. Row clicks call onViewClicked. unbind clears the five fields and the listener, and it can
 * run only once.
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

public class GameDetailDataFragment$GameDetailDataScoreRankingHelper_ViewBinding implements Unbinder {
  private GameDetailDataFragment.GameDetailDataScoreRankingHelper target;

  /**
   * Kept so that unbind can detach the row's click listener.
   */
  private View sectionRowView;

  @UiThread
  public GameDetailDataFragment$GameDetailDataScoreRankingHelper_ViewBinding(final GameDetailDataFragment.GameDetailDataScoreRankingHelper target,
      View source) {
    this.target = target;

    View view;
    target.gameDetailDataSectionTitle = Utils.findRequiredViewAsType(source, R.id.game_detail_data_section_title, "field 'gameDetailDataSectionTitle'", TextView.class);
    // Fetched untyped once so that the same view can be both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow' and method 'onViewClicked'");
    target.gameDetailDataSectionRow = Utils.castView(view, R.id.game_detail_data_section_row, "field 'gameDetailDataSectionRow'", ImageView.class);
    sectionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rankingTitle = Utils.findRequiredViewAsType(source, R.id.data_score_ranking_title, "field 'rankingTitle'", LinearLayout.class);
    // Returned as a plain View, so no class check is made for either team container.
    target.homeTeamView = Utils.findRequiredView(source, R.id.data_score_ranking_team_home, "field 'homeTeamView'");
    target.guestTeamView = Utils.findRequiredView(source, R.id.data_score_ranking_team_guest, "field 'guestTeamView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment.GameDetailDataScoreRankingHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailDataSectionTitle = null;
    target.gameDetailDataSectionRow = null;
    target.rankingTitle = null;
    target.homeTeamView = null;
    target.guestTeamView = null;

    // Removing the listener drops the view's reference to the helper, which it held through the
    // captured target.
    sectionRowView.setOnClickListener(null);
    sectionRowView = null;
  }
}
