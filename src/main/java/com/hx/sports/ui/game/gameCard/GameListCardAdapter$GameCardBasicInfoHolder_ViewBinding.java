/*
 * Connects a GameCardBasicInfoHolder to the views inside one inflated basic-info page, and later
 * disconnects it. The constructor looks up each view by resource id in source and stores it in the
 * holder's package-visible fields. It also attaches debounced click listeners to six ids, and all
 * six forward to the holder's single onViewClicked method, which branches on the clicked view's
 * id. Four of the clicked views are also stored on the holder; the self-analysis and AI-analysis
 * views are kept only here. unbind reverses both steps, and a second call on the same binding
 * throws.
 */
package com.hx.sports.ui.game.gameCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameListCardAdapter$GameCardBasicInfoHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that null is what makes a repeated
   * unbind throw.
   */
  private GameListCardAdapter.GameCardBasicInfoHolder target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener.
   */
  private View viewOdds;

  private View viewAllPlay;

  private View viewCold;

  private View viewGodRecommend;

  private View viewSelfAnalysis;

  private View viewAiAnalysis;

  /**
   * Must run on the UI thread. Each lookup fails at once if source lacks the id, and the quoted
   * text names the field or method that needed it. A layout missing any of these ids therefore
   * stops binding instead of leaving the holder half filled.
   */
  @UiThread
  public GameListCardAdapter$GameCardBasicInfoHolder_ViewBinding(
      final GameListCardAdapter.GameCardBasicInfoHolder target, View source) {
    this.target = target;

    View view;
    target.aiImage = Utils.findRequiredViewAsType(source, R.id.ai_image, "field 'aiImage'", ImageView.class);
    target.predictionAiContent = Utils.findRequiredViewAsType(source, R.id.prediction_ai_content, "field 'predictionAiContent'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast to FrameLayout for the field and reused for the listener, so the lookup is not
    // repeated.
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_odds, "field 'gameCardBasicInfoOdds' and method 'onViewClicked'");
    target.gameCardBasicInfoOdds = Utils.castView(view, R.id.game_card_basic_info_odds, "field 'gameCardBasicInfoOdds'", FrameLayout.class);
    viewOdds = view;
    // All six listeners call the same holder method, so the holder must tell the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_all_play, "field 'gameCardBasicInfoAllPlay' and method 'onViewClicked'");
    target.gameCardBasicInfoAllPlay = Utils.castView(view, R.id.game_card_basic_info_all_play, "field 'gameCardBasicInfoAllPlay'", FrameLayout.class);
    viewAllPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_cold, "field 'gameCardBasicInfoCold' and method 'onViewClicked'");
    target.gameCardBasicInfoCold = Utils.castView(view, R.id.game_card_basic_info_cold, "field 'gameCardBasicInfoCold'", FrameLayout.class);
    viewCold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_god_recommend, "field 'gameCardBasicInfoGodRecommend' and method 'onViewClicked'");
    target.gameCardBasicInfoGodRecommend = Utils.castView(view, R.id.game_card_basic_info_god_recommend, "field 'gameCardBasicInfoGodRecommend'", FrameLayout.class);
    viewGodRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.predictionNewsHomeTeam = Utils.findRequiredViewAsType(source, R.id.prediction_news_home_team, "field 'predictionNewsHomeTeam'", TextView.class);
    target.predictionNewsHome = Utils.findRequiredViewAsType(source, R.id.prediction_news_home, "field 'predictionNewsHome'", TextView.class);
    target.predictionNewsGuestTeam = Utils.findRequiredViewAsType(source, R.id.prediction_news_guest_team, "field 'predictionNewsGuestTeam'", TextView.class);
    target.predictionNewsGuest = Utils.findRequiredViewAsType(source, R.id.prediction_news_guest, "field 'predictionNewsGuest'", TextView.class);
    target.predictionNewsContentBack = Utils.findRequiredViewAsType(source, R.id.prediction_news_content_back, "field 'predictionNewsContentBack'", LinearLayout.class);
    target.predictionNewsView = Utils.findRequiredViewAsType(source, R.id.prediction_news_view, "field 'predictionNewsView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The holder has no field for this id, so only a listener is attached, and the view reference
    // lives here alone.
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_self_analysis, "method 'onViewClicked'");
    viewSelfAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_card_basic_info_ai_analysis, "method 'onViewClicked'");
    viewAiAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared before anything else, so a repeated call hits the IllegalStateException
   * instead of clearing the fields twice. After this call, every bound field on the holder reads
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameListCardAdapter.GameCardBasicInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aiImage = null;
    target.predictionAiContent = null;
    target.gameCardBasicInfoOdds = null;
    target.gameCardBasicInfoAllPlay = null;
    target.gameCardBasicInfoCold = null;
    target.gameCardBasicInfoGodRecommend = null;
    target.predictionNewsHomeTeam = null;
    target.predictionNewsHome = null;
    target.predictionNewsGuestTeam = null;
    target.predictionNewsGuest = null;
    target.predictionNewsContentBack = null;
    target.predictionNewsView = null;
    target.scrollView = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold the holder.
    viewOdds.setOnClickListener(null);
    viewOdds = null;
    viewAllPlay.setOnClickListener(null);
    viewAllPlay = null;
    viewCold.setOnClickListener(null);
    viewCold = null;
    viewGodRecommend.setOnClickListener(null);
    viewGodRecommend = null;
    viewSelfAnalysis.setOnClickListener(null);
    viewSelfAnalysis = null;
    viewAiAnalysis.setOnClickListener(null);
    viewAiAnalysis = null;
  }
}
