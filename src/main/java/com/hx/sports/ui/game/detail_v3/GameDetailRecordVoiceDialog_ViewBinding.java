/*
 * Connects the dialog's fields to the views of its inflated layout and routes taps on the pause
 * text, record and close views to onViewClicked. The constructor does every lookup at once.
 * unbind() reverses them and can run only once.
 */
package com.hx.sports.ui.game.detail_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameDetailRecordVoiceDialog_ViewBinding implements Unbinder {
  private GameDetailRecordVoiceDialog target;

  /**
   * The clickable views are kept so that unbind() can remove their listeners.
   */
  private View recordView;

  private View pauseTextView;

  private View closeView;

  @UiThread
  public GameDetailRecordVoiceDialog_ViewBinding(final GameDetailRecordVoiceDialog target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout or its view has a different
    // type, so the layout must contain all seven views.
    target.dialogRecordVoiceTitle = Utils.findRequiredViewAsType(source, R.id.dialog_record_voice_title, "field 'dialogRecordVoiceTitle'", TextView.class);
    target.dialogRecordVoiceTime = Utils.findRequiredViewAsType(source, R.id.dialog_record_voice_time, "field 'dialogRecordVoiceTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.dialog_record_voice_pause_text, "field 'dialogRecordVoicePauseText' and method 'onViewClicked'");
    target.dialogRecordVoicePauseText = Utils.castView(view, R.id.dialog_record_voice_pause_text, "field 'dialogRecordVoicePauseText'", Button.class);
    pauseTextView = view;
    // The debouncing listener drops a second tap that arrives before the main thread's next pass,
    // which limits accidental double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_record_voice_record, "field 'dialogRecordVoiceRecord' and method 'onViewClicked'");
    target.dialogRecordVoiceRecord = Utils.castView(view, R.id.dialog_record_voice_record, "field 'dialogRecordVoiceRecord'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_record_voice_close, "field 'dialogRecordVoiceClose' and method 'onViewClicked'");
    target.dialogRecordVoiceClose = Utils.castView(view, R.id.dialog_record_voice_close, "field 'dialogRecordVoiceClose'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogRecordVoiceContentBg = Utils.findRequiredViewAsType(source, R.id.dialog_record_voice_content_bg, "field 'dialogRecordVoiceContentBg'", FrameLayout.class);
    target.dialogRecordVoiceRed = Utils.findRequiredViewAsType(source, R.id.dialog_record_voice_red, "field 'dialogRecordVoiceRed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailRecordVoiceDialog target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRecordVoiceTitle = null;
    target.dialogRecordVoiceTime = null;
    target.dialogRecordVoicePauseText = null;
    target.dialogRecordVoiceRecord = null;
    target.dialogRecordVoiceClose = null;
    target.dialogRecordVoiceContentBg = null;
    target.dialogRecordVoiceRed = null;

    // Detaching the listeners drops the references the views hold back to the dialog.
    pauseTextView.setOnClickListener(null);
    pauseTextView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
