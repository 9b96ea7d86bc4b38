/*
 * Connects twenty-three fields of PlanDetailsActivity to views in its layout: user and expert
 * headers, a play button with seek bar and progress time, the analysis text and its card, the
 * recommendation area, toolbar title, result badge and the scroll container. Each field is found
 * by id and cast to its declared type; a missing id or a wrong type fails binding with a message
 * naming the field. unbind nulls the same fields and the target, so it may run only once per
 * binding.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class PlanDetailsActivity_ViewBinding implements Unbinder {
  private PlanDetailsActivity target;

  /**
   * Must run on the UI thread; every lookup happens in this constructor, so the target's fields
   * are usable as soon as it returns.
   */
  @UiThread
  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserSlogan = Utils.findRequiredViewAsType(source, R.id.tv_user_slogan, "field 'tvUserSlogan'", TextView.class);
    target.tvUserCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_current_status, "field 'tvUserCurrentStatus'", TextView.class);
    target.ivExpertAvatar = Utils.findRequiredViewAsType(source, R.id.iv_expert_avatar, "field 'ivExpertAvatar'", ImageView.class);
    target.tvExpertsName = Utils.findRequiredViewAsType(source, R.id.tv_experts_name, "field 'tvExpertsName'", TextView.class);
    target.tvExpertsDesc = Utils.findRequiredViewAsType(source, R.id.tv_experts_desc, "field 'tvExpertsDesc'", TextView.class);
    target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvPlayProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_play_progress_time, "field 'tvPlayProgressTime'", TextView.class);
    target.llExpertTalk = Utils.findRequiredViewAsType(source, R.id.ll_expert_talk, "field 'llExpertTalk'", LinearLayout.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    target.rlExperts = Utils.findRequiredViewAsType(source, R.id.rl_experts, "field 'rlExperts'", RelativeLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivWinBgNew = Utils.findRequiredViewAsType(source, R.id.iv_win_bg_new, "field 'ivWinBgNew'", ImageView.class);
    // The status label is looked up as a TextView here, so the field's declared type must accept a
    // TextView.
    target.leanTextViewStatusNew = Utils.findRequiredViewAsType(source, R.id.leanTextViewStatus_new, "field 'leanTextViewStatusNew'", TextView.class);
    target.ivNewMatchInfo = Utils.findRequiredViewAsType(source, R.id.iv_new_match_info, "field 'ivNewMatchInfo'", FrameLayout.class);
    target.llGamesNew = Utils.findRequiredViewAsType(source, R.id.ll_games_new, "field 'llGamesNew'", LinearLayout.class);
    target.flResultBack = Utils.findRequiredViewAsType(source, R.id.fl_result_back, "field 'flResultBack'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.cvAnalysisContentBack = Utils.findRequiredViewAsType(source, R.id.cv_analysis_content_back, "field 'cvAnalysisContentBack'", CardView.class);
  }

  /**
   * Each field set in the constructor is nulled here, so a field added to one list must also be
   * added to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity target = this.target;
    // Calling unbind twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be collected with the layout even if the activity
    // object lives on.
    target.ivUserAvatar = null;
    target.tvUsername = null;
    target.tvUserSlogan = null;
    target.tvUserCurrentStatus = null;
    target.ivExpertAvatar = null;
    target.tvExpertsName = null;
    target.tvExpertsDesc = null;
    target.ibPlay = null;
    target.seekBar = null;
    target.tvPlayProgressTime = null;
    target.llExpertTalk = null;
    target.tvAnalysisContent = null;
    target.rlExperts = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvToolbarTitle = null;
    target.ivWinBgNew = null;
    target.leanTextViewStatusNew = null;
    target.ivNewMatchInfo = null;
    target.llGamesNew = null;
    target.flResultBack = null;
    target.scrollView = null;
    target.cvAnalysisContentBack = null;
  }
}
