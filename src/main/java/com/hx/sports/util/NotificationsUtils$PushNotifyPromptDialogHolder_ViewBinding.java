/*
 * Connects a PushNotifyPromptDialogHolder to the views of its dialog layout. The constructor looks
 * up each required view under the source view by id and stores it in the holder's fields. It also
 * attaches debounced click listeners to the left and right buttons, and both forward to the
 * holder's onViewClicked. unbind reverses this once by clearing the holder's fields and detaching
 * both listeners; a second call throws.
 */
package com.hx.sports.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class NotificationsUtils$PushNotifyPromptDialogHolder_ViewBinding implements Unbinder {
  private NotificationsUtils.PushNotifyPromptDialogHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still detach the listener after the holder's
   * references are cleared.
   */
  private View viewPushPermissionLeft;

  private View viewPushPermissionRight;

  @UiThread
  public NotificationsUtils$PushNotifyPromptDialogHolder_ViewBinding(
      final NotificationsUtils.PushNotifyPromptDialogHolder target, View source) {
    this.target = target;

    View view;
    target.dialogPushPermissionImg = Utils.findRequiredViewAsType(source, R.id.dialog_push_permission_img, "field 'dialogPushPermissionImg'", ImageView.class);
    target.dialogPushPermissionDesc = Utils.findRequiredViewAsType(source, R.id.dialog_push_permission_desc, "field 'dialogPushPermissionDesc'", TextView.class);
    // The description string only feeds the error Butter Knife raises when the id is missing from
    // the layout. The same view object is then cast into the field and registered for clicks.
    view = Utils.findRequiredView(source, R.id.dialog_push_permission_left, "field 'dialogPushPermissionLeft' and method 'onViewClicked'");
    target.dialogPushPermissionLeft = Utils.castView(view, R.id.dialog_push_permission_left, "field 'dialogPushPermissionLeft'", TextView.class);
    viewPushPermissionLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider line is bound but gets no listener.
    target.dialogUpdateAppLine = Utils.findRequiredView(source, R.id.dialog_update_app_line, "field 'dialogUpdateAppLine'");
    view = Utils.findRequiredView(source, R.id.dialog_push_permission_right, "field 'dialogPushPermissionRight' and method 'onViewClicked'");
    target.dialogPushPermissionRight = Utils.castView(view, R.id.dialog_push_permission_right, "field 'dialogPushPermissionRight'", TextView.class);
    viewPushPermissionRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", FrameLayout.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsUtils.PushNotifyPromptDialogHolder target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPushPermissionImg = null;
    target.dialogPushPermissionDesc = null;
    target.dialogPushPermissionLeft = null;
    target.dialogUpdateAppLine = null;
    target.dialogPushPermissionRight = null;
    target.imageBack = null;
    target.dialogTitle = null;

    // Removing the listeners drops the anonymous classes' captured reference to the holder.
    viewPushPermissionLeft.setOnClickListener(null);
    viewPushPermissionLeft = null;
    viewPushPermissionRight.setOnClickListener(null);
    viewPushPermissionRight = null;
  }
}
