/*
 * Binds the sixteen views of a topic card into a HomeFragment.HomeTodayTopicHelper: image, mask,
 * status, title, summary, join count, two option labels, their stars and percentages, and the
 * layouts that frame them. The constructor fills every field from source by id, and unbind nulls
 * the same sixteen fields after clearing the stored target. There are no click listeners, so
 * teardown touches nothing but the holder.
 */
package com.hx.sports.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class HomeFragment$HomeTodayTopicHelper_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private HomeFragment.HomeTodayTopicHelper target;

  @UiThread
  public HomeFragment$HomeTodayTopicHelper_ViewBinding(HomeFragment.HomeTodayTopicHelper target,
      View source) {
    this.target = target;

    // All lookups are required. A missing id, or a view of the wrong class, throws
    // IllegalStateException during construction, so the inflated layout must contain every id
    // listed here.
    target.topicDetailImage = Utils.findRequiredViewAsType(source, R.id.topic_detail_image, "field 'topicDetailImage'", ImageView.class);
    target.topicDetailMask = Utils.findRequiredViewAsType(source, R.id.topic_detail_mask, "field 'topicDetailMask'", ImageView.class);
    // The status view and the two percentage views must be WJTextView instances. A plain TextView
    // with these ids would fail the type check.
    target.topicDetailStatus = Utils.findRequiredViewAsType(source, R.id.topic_detail_status, "field 'topicDetailStatus'", WJTextView.class);
    target.topicDetailTitle = Utils.findRequiredViewAsType(source, R.id.topic_detail_title, "field 'topicDetailTitle'", TextView.class);
    target.topicDetailSummary = Utils.findRequiredViewAsType(source, R.id.topic_detail_summary, "field 'topicDetailSummary'", TextView.class);
    target.topicDetailJoinNum = Utils.findRequiredViewAsType(source, R.id.topic_detail_join_num, "field 'topicDetailJoinNum'", TextView.class);
    // The background container must be a RelativeLayout, and both support-content containers must
    // be LinearLayouts.
    target.topicDetailBg = Utils.findRequiredViewAsType(source, R.id.topic_detail_bg, "field 'topicDetailBg'", RelativeLayout.class);
    target.topicDetailA = Utils.findRequiredViewAsType(source, R.id.topic_detail_a, "field 'topicDetailA'", TextView.class);
    target.topicDetailB = Utils.findRequiredViewAsType(source, R.id.topic_detail_b, "field 'topicDetailB'", TextView.class);
    target.topicDetailSupportContent = Utils.findRequiredViewAsType(source, R.id.topic_detail_support_content, "field 'topicDetailSupportContent'", LinearLayout.class);
    target.topicDetailStarA = Utils.findRequiredViewAsType(source, R.id.topic_detail_star_a, "field 'topicDetailStarA'", ImageView.class);
    target.topicDetailAPer = Utils.findRequiredViewAsType(source, R.id.topic_detail_a_per, "field 'topicDetailAPer'", WJTextView.class);
    target.topicDetailBPer = Utils.findRequiredViewAsType(source, R.id.topic_detail_b_per, "field 'topicDetailBPer'", WJTextView.class);
    target.topicDetailStarB = Utils.findRequiredViewAsType(source, R.id.topic_detail_star_b, "field 'topicDetailStarB'", ImageView.class);
    target.topicDetailSupportContentNum = Utils.findRequiredViewAsType(source, R.id.topic_detail_support_content_num, "field 'topicDetailSupportContentNum'", LinearLayout.class);
    // This uses plain findRequiredView, so the content background may be any View type; only its
    // presence is checked.
    target.topicDetailContentBg = Utils.findRequiredView(source, R.id.topic_detail_content_bg, "field 'topicDetailContentBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HomeTodayTopicHelper target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // second pass over the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here in the same order. A field left out would keep its
    // view reachable from the holder after unbind.
    target.topicDetailImage = null;
    target.topicDetailMask = null;
    target.topicDetailStatus = null;
    target.topicDetailTitle = null;
    target.topicDetailSummary = null;
    target.topicDetailJoinNum = null;
    target.topicDetailBg = null;
    target.topicDetailA = null;
    target.topicDetailB = null;
    target.topicDetailSupportContent = null;
    target.topicDetailStarA = null;
    target.topicDetailAPer = null;
    target.topicDetailBPer = null;
    target.topicDetailStarB = null;
    target.topicDetailSupportContentNum = null;
    target.topicDetailContentBg = null;
  }
}
