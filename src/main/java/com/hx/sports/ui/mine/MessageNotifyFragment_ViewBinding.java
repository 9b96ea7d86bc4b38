/*
 * Fills MessageNotifyFragment's unread-count text, recycler view and refresh layout from the
 * fragment's inflated view, throwing if any id is missing or has the wrong type; no listeners are
 * attached. unbind nulls those three fields and throws when called a second time.
 */
package com.hx.sports.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
  private MessageNotifyFragment target;

  @UiThread
  public MessageNotifyFragment_ViewBinding(MessageNotifyFragment target, View source) {
    // Kept until unbind so the fields can be cleared on the same fragment.
    this.target = target;

    target.messageUnreaderCount = Utils.findRequiredViewAsType(source, R.id.message_unreader_count, "field 'messageUnreaderCount'", WJTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment calls unbind from onDestroyView, so this check fires if that happens twice for
    // one binding.
    this.target = null;

    target.messageUnreaderCount = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
