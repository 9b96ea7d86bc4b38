/*
 * Connects a GamePredictionFragment to the views of its layout, and later disconnects it, using
 * ButterKnife's runtime helpers. The constructor looks up each view under a root view by resource
 * id and stores it in a field of the fragment. For nine of those views it also installs a click
 * listener that calls one of three fragment methods. The binding keeps the fragment and those nine
 * clickable views in its own fields, so unbind can null every fragment field and detach each
 * listener. Call unbind only once; a second call throws.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.ui.topic.RoundAngleImageView;

public class GamePredictionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. Unbind sets it to null, and a null here is how unbind
   * detects a repeated call.
   */
  private GamePredictionFragment target;

  /**
   * Each of these nine fields holds a view that got a click listener. They exist only so unbind
   * can remove those listeners after the fragment's own fields for the same views have been
   * nulled.
   */
  private View viewTvEuropeScore;

  private View viewTvEuropeDesc;

  private View viewTvAsianScore;

  private View viewTvAsianDesc;

  private View viewLlOuYaTitle;

  private View viewLlOuContent;

  private View viewLlYpContent;

  private View viewLlSameFailTitle;

  private View viewLlSameFailContent;

  /**
   * Must run on the UI thread, as the annotation states. Every lookup is required: if an id is
   * absent under source, or the view is not of the requested class, the ButterKnife helper throws.
   * The quoted description in each call names the field, and the method where there is one, in
   * that error message. So a layout change that drops or retypes one of these ids fails here
   * rather than later as a null field.
   */
  @UiThread
  public GamePredictionFragment_ViewBinding(final GamePredictionFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same reference can be cast into a
    // typed fragment field, saved for unbind and given a listener.
    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCompreWinText = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_text, "field 'tvCompreWinText'", TextView.class);
    // The three bar views are fetched as plain View with no cast, so any view class is accepted
    // under these ids.
    target.barCompreWinPossible = Utils.findRequiredView(source, R.id.bar_compre_win_possible, "field 'barCompreWinPossible'");
    target.tvCompreWinPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_possible, "field 'tvCompreWinPossible'", TextView.class);
    target.tvCompreFlatText = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_text, "field 'tvCompreFlatText'", TextView.class);
    target.barCompreFlatPossible = Utils.findRequiredView(source, R.id.bar_compre_flat_possible, "field 'barCompreFlatPossible'");
    target.tvCompreFlatPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_possible, "field 'tvCompreFlatPossible'", TextView.class);
    target.tvCompreFailText = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_text, "field 'tvCompreFailText'", TextView.class);
    target.barCompreFailPossible = Utils.findRequiredView(source, R.id.bar_compre_fail_possible, "field 'barCompreFailPossible'");
    target.tvCompreFailPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_possible, "field 'tvCompreFailPossible'", TextView.class);
    target.tvScorePrediction = Utils.findRequiredViewAsType(source, R.id.tv_score_prediction, "field 'tvScorePrediction'", TextView.class);
    target.tvHalfPrediction = Utils.findRequiredViewAsType(source, R.id.tv_half_prediction, "field 'tvHalfPrediction'", TextView.class);
    target.tvTotalPrediction = Utils.findRequiredViewAsType(source, R.id.tv_total_prediction, "field 'tvTotalPrediction'", TextView.class);
    target.ivExpertAvatar = Utils.findRequiredViewAsType(source, R.id.iv_expert_avatar, "field 'ivExpertAvatar'", ImageView.class);
    target.tvExpertsName = Utils.findRequiredViewAsType(source, R.id.tv_experts_name, "field 'tvExpertsName'", TextView.class);
    target.tvExpertsDesc = Utils.findRequiredViewAsType(source, R.id.tv_experts_desc, "field 'tvExpertsDesc'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvExpertsListen = Utils.findRequiredViewAsType(source, R.id.tv_experts_listen, "field 'tvExpertsListen'", TextView.class);
    target.llExpertTalk = Utils.findRequiredViewAsType(source, R.id.ll_expert_talk, "field 'llExpertTalk'", LinearLayout.class);
    target.tvBasicWin = Utils.findRequiredViewAsType(source, R.id.tv_basic_win, "field 'tvBasicWin'", TextView.class);
    target.tvBasicFlat = Utils.findRequiredViewAsType(source, R.id.tv_basic_flat, "field 'tvBasicFlat'", TextView.class);
    target.tvBasicFail = Utils.findRequiredViewAsType(source, R.id.tv_basic_fail, "field 'tvBasicFail'", TextView.class);
    target.ivRobot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'ivRobot'", ImageView.class);
    target.tvAiAssistantLabel = Utils.findRequiredViewAsType(source, R.id.tv_ai_assistant_label, "field 'tvAiAssistantLabel'", TextView.class);
    target.tvAiAssistantTitle = Utils.findRequiredViewAsType(source, R.id.tv_ai_assistant_title, "field 'tvAiAssistantTitle'", TextView.class);
    target.tvAiAssistantContent = Utils.findRequiredViewAsType(source, R.id.tv_ai_assistant_content, "field 'tvAiAssistantContent'", TextView.class);
    target.tvAsianWin = Utils.findRequiredViewAsType(source, R.id.tv_asian_win, "field 'tvAsianWin'", TextView.class);
    target.tvAsianFlat = Utils.findRequiredViewAsType(source, R.id.tv_asian_flat, "field 'tvAsianFlat'", TextView.class);
    target.tvAsianFail = Utils.findRequiredViewAsType(source, R.id.tv_asian_fail, "field 'tvAsianFail'", TextView.class);
    // Clickable views are found untyped first and then cast with castView, because the untyped
    // reference is what gets saved for unbind. Four views route to gotoEurope: tv_europe_score,
    // tv_europe_desc, ll_ou_ya_title and ll_ou_content.
    view = Utils.findRequiredView(source, R.id.tv_europe_score, "field 'tvEuropeScore' and method 'gotoEurope'");
    target.tvEuropeScore = Utils.castView(view, R.id.tv_europe_score, "field 'tvEuropeScore'", TextView.class);
    viewTvEuropeScore = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks until a runnable it posts to the main thread re-enables it. So a fast
    // double tap, even across two different bound views, triggers only one navigation call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's final target parameter, not the field. It keeps
        // calling this fragment even after unbind nulls this.target, unless the listener itself is
        // removed.
        target.gotoEurope();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_europe_desc, "field 'tvEuropeDesc' and method 'gotoEurope'");
    target.tvEuropeDesc = Utils.castView(view, R.id.tv_europe_desc, "field 'tvEuropeDesc'", TextView.class);
    viewTvEuropeDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoEurope();
      }
    });
    // Three views route to gotoAsian: tv_asian_score, tv_asian_desc and ll_yp_content.
    view = Utils.findRequiredView(source, R.id.tv_asian_score, "field 'tvAsianScore' and method 'gotoAsian'");
    target.tvAsianScore = Utils.castView(view, R.id.tv_asian_score, "field 'tvAsianScore'", TextView.class);
    viewTvAsianScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAsian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asian_desc, "field 'tvAsianDesc' and method 'gotoAsian'");
    target.tvAsianDesc = Utils.castView(view, R.id.tv_asian_desc, "field 'tvAsianDesc'", TextView.class);
    viewTvAsianDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAsian();
      }
    });
    target.tvHistoryWin = Utils.findRequiredViewAsType(source, R.id.tv_history_win, "field 'tvHistoryWin'", TextView.class);
    target.tvHistoryFlat = Utils.findRequiredViewAsType(source, R.id.tv_history_flat, "field 'tvHistoryFlat'", TextView.class);
    target.tvHistoryFail = Utils.findRequiredViewAsType(source, R.id.tv_history_fail, "field 'tvHistoryFail'", TextView.class);
    target.tv20Field = Utils.findRequiredViewAsType(source, R.id.tv_20_field, "field 'tv20Field'", TextView.class);
    target.tv3YearsHome = Utils.findRequiredViewAsType(source, R.id.tv_3_years_home, "field 'tv3YearsHome'", TextView.class);
    target.tv3YearsGuest = Utils.findRequiredViewAsType(source, R.id.tv_3_years_guest, "field 'tv3YearsGuest'", TextView.class);
    target.tvKellyWin = Utils.findRequiredViewAsType(source, R.id.tv_kelly_win, "field 'tvKellyWin'", TextView.class);
    target.tvKellyFlat = Utils.findRequiredViewAsType(source, R.id.tv_kelly_flat, "field 'tvKellyFlat'", TextView.class);
    target.tvKellyFail = Utils.findRequiredViewAsType(source, R.id.tv_kelly_fail, "field 'tvKellyFail'", TextView.class);
    target.tvKellyDesc = Utils.findRequiredViewAsType(source, R.id.tv_kelly_desc, "field 'tvKellyDesc'", TextView.class);
    // These two must be exactly the library classes requested, BGARefreshLayout and
    // NestedScrollView (or subclasses), or the cast fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvPlayProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_play_progress_time, "field 'tvPlayProgressTime'", TextView.class);
    target.ll20Field = Utils.findRequiredViewAsType(source, R.id.ll_20_field, "field 'll20Field'", LinearLayout.class);
    target.ll3YearsHome = Utils.findRequiredViewAsType(source, R.id.ll_3_years_home, "field 'll3YearsHome'", LinearLayout.class);
    target.ll3YearsGuest = Utils.findRequiredViewAsType(source, R.id.ll_3_years_guest, "field 'll3YearsGuest'", LinearLayout.class);
    // The section title row also opens gotoEurope, so tapping the header behaves like tapping
    // tv_europe_score.
    view = Utils.findRequiredView(source, R.id.ll_ou_ya_title, "field 'llOuYaTitle' and method 'gotoEurope'");
    target.llOuYaTitle = Utils.castView(view, R.id.ll_ou_ya_title, "field 'llOuYaTitle'", LinearLayout.class);
    viewLlOuYaTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoEurope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ou_content, "field 'llOuContent' and method 'gotoEurope'");
    target.llOuContent = Utils.castView(view, R.id.ll_ou_content, "field 'llOuContent'", LinearLayout.class);
    viewLlOuContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoEurope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yp_content, "field 'llYpContent' and method 'gotoAsian'");
    target.llYpContent = Utils.castView(view, R.id.ll_yp_content, "field 'llYpContent'", LinearLayout.class);
    viewLlYpContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAsian();
      }
    });
    // ll_ou_ya_content is bound but, unlike its neighbours, gets no listener, so unbind only nulls
    // its field.
    target.llOuYaContent = Utils.findRequiredViewAsType(source, R.id.ll_ou_ya_content, "field 'llOuYaContent'", LinearLayout.class);
    // Two views route to gotoSameInitFail: the title row and the content row.
    view = Utils.findRequiredView(source, R.id.ll_same_fail_title, "field 'llSameFailTitle' and method 'gotoSameInitFail'");
    target.llSameFailTitle = Utils.castView(view, R.id.ll_same_fail_title, "field 'llSameFailTitle'", LinearLayout.class);
    viewLlSameFailTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSameInitFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_same_fail_content, "field 'llSameFailContent' and method 'gotoSameInitFail'");
    target.llSameFailContent = Utils.castView(view, R.id.ll_same_fail_content, "field 'llSameFailContent'", LinearLayout.class);
    viewLlSameFailContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSameInitFail();
      }
    });
    // The three avatar views must be RoundAngleImageView; a plain ImageView under these ids would
    // fail the cast here.
    target.expertsUserHeadImg01 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_01, "field 'expertsUserHeadImg01'", RoundAngleImageView.class);
    target.expertsUserHeadImg02 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_02, "field 'expertsUserHeadImg02'", RoundAngleImageView.class);
    target.expertsUserHeadImg03 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_03, "field 'expertsUserHeadImg03'", RoundAngleImageView.class);
    target.expertsImagsRl = Utils.findRequiredViewAsType(source, R.id.experts_imags_rl, "field 'expertsImagsRl'", LinearLayout.class);
    target.expertsOthersNum = Utils.findRequiredViewAsType(source, R.id.experts_others_num, "field 'expertsOthersNum'", TextView.class);
    // expertsOthersRl is requested as a RelativeLayout, while the similarly named expertsImagsRl
    // is a LinearLayout. Each must match its class in the layout.
    target.expertsOthersRl = Utils.findRequiredViewAsType(source, R.id.experts_others_rl, "field 'expertsOthersRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, because the field is cleared right after the guard.
    GamePredictionFragment target = this.target;
    // A null target means unbind already ran. This check turns a second call into an
    // IllegalStateException with a clear message, rather than a NullPointerException on the saved
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry hits the guard
    // instead of running twice.
    this.target = null;

    // Nulling each view field lets the fragment instance outlive its view hierarchy without
    // referencing it. Fragment code that reads these fields after unbind sees null and must check
    // for it.
    target.tvTip = null;
    target.tvCompreWinText = null;
    target.barCompreWinPossible = null;
    target.tvCompreWinPossible = null;
    target.tvCompreFlatText = null;
    target.barCompreFlatPossible = null;
    target.tvCompreFlatPossible = null;
    target.tvCompreFailText = null;
    target.barCompreFailPossible = null;
    target.tvCompreFailPossible = null;
    target.tvScorePrediction = null;
    target.tvHalfPrediction = null;
    target.tvTotalPrediction = null;
    target.ivExpertAvatar = null;
    target.tvExpertsName = null;
    target.tvExpertsDesc = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.tvExpertsListen = null;
    target.llExpertTalk = null;
    target.tvBasicWin = null;
    target.tvBasicFlat = null;
    target.tvBasicFail = null;
    target.ivRobot = null;
    target.tvAiAssistantLabel = null;
    target.tvAiAssistantTitle = null;
    target.tvAiAssistantContent = null;
    target.tvAsianWin = null;
    target.tvAsianFlat = null;
    target.tvAsianFail = null;
    target.tvEuropeScore = null;
    target.tvEuropeDesc = null;
    target.tvAsianScore = null;
    target.tvAsianDesc = null;
    target.tvHistoryWin = null;
    target.tvHistoryFlat = null;
    target.tvHistoryFail = null;
    target.tv20Field = null;
    target.tv3YearsHome = null;
    target.tv3YearsGuest = null;
    target.tvKellyWin = null;
    target.tvKellyFlat = null;
    target.tvKellyFail = null;
    target.tvKellyDesc = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.tvPlayProgressTime = null;
    target.ll20Field = null;
    target.ll3YearsHome = null;
    target.ll3YearsGuest = null;
    target.llOuYaTitle = null;
    target.llOuContent = null;
    target.llYpContent = null;
    target.llOuYaContent = null;
    target.llSameFailTitle = null;
    target.llSameFailContent = null;
    target.expertsUserHeadImg01 = null;
    target.expertsUserHeadImg02 = null;
    target.expertsUserHeadImg03 = null;
    target.expertsImagsRl = null;
    target.expertsOthersNum = null;
    target.expertsOthersRl = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the fragment. The binding's own saved references are used because the fragment's matching
    // fields were just nulled. These nine pairs mirror the nine setOnClickListener calls in the
    // constructor, so any listener added there needs a matching pair here.
    viewTvEuropeScore.setOnClickListener(null);
    viewTvEuropeScore = null;
    viewTvEuropeDesc.setOnClickListener(null);
    viewTvEuropeDesc = null;
    viewTvAsianScore.setOnClickListener(null);
    viewTvAsianScore = null;
    viewTvAsianDesc.setOnClickListener(null);
    viewTvAsianDesc = null;
    viewLlOuYaTitle.setOnClickListener(null);
    viewLlOuYaTitle = null;
    viewLlOuContent.setOnClickListener(null);
    viewLlOuContent = null;
    viewLlYpContent.setOnClickListener(null);
    viewLlYpContent = null;
    viewLlSameFailTitle.setOnClickListener(null);
    viewLlSameFailTitle = null;
    // After this, the binding holds no views and no fragment, and only the guard above remains
    // meaningful.
    viewLlSameFailContent.setOnClickListener(null);
    viewLlSameFailContent = null;
  }
}
