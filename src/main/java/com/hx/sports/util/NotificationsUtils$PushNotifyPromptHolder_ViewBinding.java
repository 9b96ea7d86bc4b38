/*
 * Binds a PushNotifyPromptHolder to an existing prompt view. The prompt text, close button and
 * open button are each looked up by id under the source view and stored in the holder. Each also
 * gets a debounced click listener that forwards to the holder's onViewClicked, which tells them
 * apart by view id. unbind clears those fields and listeners once and throws on a repeat call.
 */
package com.hx.sports.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class NotificationsUtils$PushNotifyPromptHolder_ViewBinding implements Unbinder {
  private NotificationsUtils.PushNotifyPromptHolder target;

  /**
   * The three clickable views are held here as plain View so their listeners can be removed in
   * unbind after the holder's fields are nulled.
   */
  private View viewPromptText;

  private View viewCloseBtn;

  private View viewOpenBtn;

  @UiThread
  public NotificationsUtils$PushNotifyPromptHolder_ViewBinding(
      final NotificationsUtils.PushNotifyPromptHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.prompt_text, "field 'promptText' and method 'onViewClicked'");
    target.promptText = Utils.castView(view, R.id.prompt_text, "field 'promptText'", TextView.class);
    viewPromptText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", TextView.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    // The open_btn view must be a WJTextView in the layout, or this cast fails.
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", WJTextView.class);
    viewOpenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsUtils.PushNotifyPromptHolder target = this.target;
    // Guards against a double unbind; target is nulled before the fields so the guard trips on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promptText = null;
    target.closeBtn = null;
    target.openBtn = null;

    viewPromptText.setOnClickListener(null);
    viewPromptText = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewOpenBtn.setOnClickListener(null);
    viewOpenBtn = null;
  }
}
