package com.hx.sports.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

/**
 * Binds the views of TopicDetailActivity's layout into its fields. unbind() clears them again.
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, fails at bind time with
    // the quoted field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // rightButton comes from the shared navigation id nav_right_btn, so the layout must contain
    // that bar.
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.nav_right_btn, "field 'rightButton'", TextView.class);
    target.replyContentBg = Utils.findRequiredViewAsType(source, R.id.reply_content_bg, "field 'replyContentBg'", LinearLayout.class);
    target.replyPrefixText = Utils.findRequiredViewAsType(source, R.id.reply_prefix_text, "field 'replyPrefixText'", TextView.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'replyBtn'", WJTextView.class);
    target.replyClear = Utils.findRequiredViewAsType(source, R.id.reply_clear, "field 'replyClear'", TextView.class);
    target.replyEdit = Utils.findRequiredViewAsType(source, R.id.reply_edit, "field 'replyEdit'", EditText.class);
    target.replyTextLength = Utils.findRequiredViewAsType(source, R.id.reply_text_length, "field 'replyTextLength'", TextView.class);
    target.replyYes = Utils.findRequiredViewAsType(source, R.id.reply_yes, "field 'replyYes'", LinearLayout.class);
    target.replyNo = Utils.findRequiredViewAsType(source, R.id.reply_no, "field 'replyNo'", LinearLayout.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once only. target is cleared first, so a second call throws.
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightButton = null;
    target.replyContentBg = null;
    target.replyPrefixText = null;
    target.replyBtn = null;
    target.replyClear = null;
    target.replyEdit = null;
    target.replyTextLength = null;
    target.replyYes = null;
    target.replyNo = null;
    target.mask = null;
  }
}
