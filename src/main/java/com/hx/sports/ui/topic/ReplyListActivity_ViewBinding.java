/*
 * Connects ReplyListActivity's view fields to the views inside an inflated layout, and later
 * releases them. The constructor looks up every id under source and writes the typed view straight
 * into the activity's field. unbind nulls the same fields so the activity no longer holds the
 * views. The two calls must come in that order, and unbind works only once: a second call finds
 * target already null and throws.
 */
package com.hx.sports.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class ReplyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind and is null afterwards, which is how unbind
   * detects a repeat call.
   */
  private ReplyListActivity target;

  /**
   * Must run on the main thread, as the annotation states; source is the root under which every id
   * below must exist.
   */
  @UiThread
  public ReplyListActivity_ViewBinding(ReplyListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when the id is absent under source or the view is not of the given class. A layout missing
    // any of these views therefore fails here rather than later with a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.reply2Rl = Utils.findRequiredViewAsType(source, R.id.reply2_rl, "field 'reply2Rl'", RelativeLayout.class);
    target.reply2NickName = Utils.findRequiredViewAsType(source, R.id.reply2_nick_name, "field 'reply2NickName'", TextView.class);
    target.reply2Head = Utils.findRequiredViewAsType(source, R.id.reply2_head, "field 'reply2Head'", ImageView.class);
    target.reply2Content = Utils.findRequiredViewAsType(source, R.id.reply2_content, "field 'reply2Content'", TextView.class);
    target.reply2Time = Utils.findRequiredViewAsType(source, R.id.reply2_time, "field 'reply2Time'", TextView.class);
    target.reply2StarRl = Utils.findRequiredViewAsType(source, R.id.reply2_star_rl, "field 'reply2StarRl'", LinearLayout.class);
    // The star icon and count fields are filled from reply_support_btn and reply_support, ids that
    // do not follow the field names; renaming either id in the layout must be matched here.
    target.reply2StarIcon = Utils.findRequiredViewAsType(source, R.id.reply_support_btn, "field 'reply2StarIcon'", ImageView.class);
    target.reply2StarNum = Utils.findRequiredViewAsType(source, R.id.reply_support, "field 'reply2StarNum'", TextView.class);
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
    ReplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes any later unbind hit the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must be added to
    // this list too.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.reply2Rl = null;
    target.reply2NickName = null;
    target.reply2Head = null;
    target.reply2Content = null;
    target.reply2Time = null;
    target.reply2StarRl = null;
    target.reply2StarIcon = null;
    target.reply2StarNum = null;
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
