/*
 * Fills the fields of GameDetailDataFragment with views found by id in the fragment's root view
 * and clears them again on unbind(). The refresh layout and scroll view are cast to their types,
 * while the remaining section containers are stored as plain Views. No click handlers are attached
 * here. The binding releases once: a second unbind() throws.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class GameDetailDataFragment_ViewBinding implements Unbinder {
  private GameDetailDataFragment target;

  @UiThread
  public GameDetailDataFragment_ViewBinding(GameDetailDataFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // These section containers are kept as plain View with no cast, so their layouts may use any
    // view class under these ids.
    target.sbView = Utils.findRequiredView(source, R.id.game_detail_data_sb, "field 'sbView'");
    target.scoreRankingView = Utils.findRequiredView(source, R.id.game_detail_data_score_ranking, "field 'scoreRankingView'");
    target.historyView = Utils.findRequiredView(source, R.id.game_detail_data_history, "field 'historyView'");
    target.recentlyView = Utils.findRequiredView(source, R.id.game_detail_data_recently, "field 'recentlyView'");
    target.injuryView = Utils.findRequiredView(source, R.id.game_detail_data_injury, "field 'injuryView'");
    target.contrastView = Utils.findRequiredView(source, R.id.game_detail_data_contrast, "field 'contrastView'");
    target.refereeView = Utils.findRequiredView(source, R.id.game_detail_data_referee, "field 'refereeView'");
    target.sameHistoryView = Utils.findRequiredView(source, R.id.game_detail_data_same_history, "field 'sameHistoryView'");
    target.recommendView = Utils.findRequiredView(source, R.id.game_detail_data_recommend, "field 'recommendView'");
    target.technologyView = Utils.findRequiredView(source, R.id.game_detail_data_technolory, "field 'technologyView'");
    target.leagueLoadView = Utils.findRequiredView(source, R.id.game_detail_data_league_load, "field 'leagueLoadView'");
    target.futureView = Utils.findRequiredView(source, R.id.game_detail_data_future, "field 'futureView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailDataFragment target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code running after unbind must
    // check them before use.
    target.refreshLayout = null;
    target.scrollView = null;
    target.sbView = null;
    target.scoreRankingView = null;
    target.historyView = null;
    target.recentlyView = null;
    target.injuryView = null;
    target.contrastView = null;
    target.refereeView = null;
    target.sameHistoryView = null;
    target.recommendView = null;
    target.technologyView = null;
    target.leagueLoadView = null;
    target.futureView = null;
  }
}
