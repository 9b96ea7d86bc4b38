/*
 * Connects a HeaderHelper to the views of its header layout. The constructor looks up each
 * required view by id and stores it in the target's fields, and it routes clicks on the five
 * buttons to the target's single onViewClicked handler. unbind reverses this by nulling the
 * target's view fields and detaching the click listeners, and it may run only once per binding.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

/**
 * Keeps the target and the five clickable views, so unbind can detach exactly the listeners set
 * here.
 */
public class GameDetailMyMatchRecordActivity$HeaderHelper_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as released.
   */
  private GameDetailMyMatchRecordActivity.HeaderHelper target;

  private View viewDelete;

  private View viewReduceSecond;

  private View viewPlay;

  private View viewAddSecond;

  private View viewCommit;

  /**
   * Runs on the UI thread with a view tree that must contain every id below. A missing id or a
   * wrong view type makes the Utils lookup throw, and the message names the field from the
   * description string.
   */
  @UiThread
  public GameDetailMyMatchRecordActivity$HeaderHelper_ViewBinding(GameDetailMyMatchRecordActivity.HeaderHelper target,
      View source) {
    this.target = target;

    // view is reused for each clickable control: it is found as a plain View, cast for the target
    // field, kept in a field for unbind, and then given a listener.
    View view;
    target.headerMatchMyRecordTeam = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_team, "field 'headerMatchMyRecordTeam'", TextView.class);
    target.headerMatchMyRecordTime = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_time, "field 'headerMatchMyRecordTime'", TextView.class);
    target.headerMatchMyRecordProgress = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_progress, "field 'headerMatchMyRecordProgress'", SeekBar.class);
    target.headerMatchMyRecordLongLeft = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_long_left, "field 'headerMatchMyRecordLongLeft'", TextView.class);
    target.headerMatchMyRecordLongRight = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_long_right, "field 'headerMatchMyRecordLongRight'", TextView.class);
    target.headerMatchMyRecordCommitCount = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_commit_count, "field 'headerMatchMyRecordCommitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_match_my_record_delete, "field 'headerMatchMyRecordDelete' and method 'onViewClicked'");
    target.headerMatchMyRecordDelete = Utils.castView(view, R.id.header_match_my_record_delete, "field 'headerMatchMyRecordDelete'", Button.class);
    viewDelete = view;
    // The debouncing listener filters out repeated clicks that arrive together. It passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_match_my_record_reduce_second, "field 'headerMatchMyRecordReduceSecond' and method 'onViewClicked'");
    target.headerMatchMyRecordReduceSecond = Utils.castView(view, R.id.header_match_my_record_reduce_second, "field 'headerMatchMyRecordReduceSecond'", ImageButton.class);
    viewReduceSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_match_my_record_play, "field 'headerMatchMyRecordPlay' and method 'onViewClicked'");
    target.headerMatchMyRecordPlay = Utils.castView(view, R.id.header_match_my_record_play, "field 'headerMatchMyRecordPlay'", ImageButton.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_match_my_add_second, "field 'headerMatchMyAddSecond' and method 'onViewClicked'");
    target.headerMatchMyAddSecond = Utils.castView(view, R.id.header_match_my_add_second, "field 'headerMatchMyAddSecond'", ImageButton.class);
    viewAddSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_match_my_record_commit, "field 'headerMatchMyRecordCommit' and method 'onViewClicked'");
    target.headerMatchMyRecordCommit = Utils.castView(view, R.id.header_match_my_record_commit, "field 'headerMatchMyRecordCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two background views get no listener, so they are not kept in fields for unbind.
    target.headerMatchMyRecordContentBg = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_content_bg, "field 'headerMatchMyRecordContentBg'", CardView.class);
    target.headerMatchMyRecordTitleBg = Utils.findRequiredViewAsType(source, R.id.header_match_my_record_title_bg, "field 'headerMatchMyRecordTitleBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so its view fields can still be nulled
    // after the binding is marked released.
    GameDetailMyMatchRecordActivity.HeaderHelper target = this.target;
    // A second unbind fails at once instead of nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerMatchMyRecordTeam = null;
    target.headerMatchMyRecordTime = null;
    target.headerMatchMyRecordProgress = null;
    target.headerMatchMyRecordLongLeft = null;
    target.headerMatchMyRecordLongRight = null;
    target.headerMatchMyRecordCommitCount = null;
    target.headerMatchMyRecordDelete = null;
    target.headerMatchMyRecordReduceSecond = null;
    target.headerMatchMyRecordPlay = null;
    target.headerMatchMyAddSecond = null;
    target.headerMatchMyRecordCommit = null;
    target.headerMatchMyRecordContentBg = null;
    target.headerMatchMyRecordTitleBg = null;

    // Listeners are removed through the views stored here and not through the target's fields,
    // because those fields were just nulled.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewReduceSecond.setOnClickListener(null);
    viewReduceSecond = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewAddSecond.setOnClickListener(null);
    viewAddSecond = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
