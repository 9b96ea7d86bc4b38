/*
 * Binds the activity's recyclerView field to the recycler_view view and sets it to null on unbind.
 */
package com.hx.sports.ui.home.martin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class MessagePushActivity_ViewBinding implements Unbinder {
  private MessagePushActivity target;

  @UiThread
  public MessagePushActivity_ViewBinding(MessagePushActivity target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind call throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
