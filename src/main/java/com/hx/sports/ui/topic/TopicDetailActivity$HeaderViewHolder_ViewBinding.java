/*
 * Wires the topic header holder to its layout. The constructor looks up 18 child views of the
 * given header view by id, casts each one to the type of the matching holder field and stores it
 * there. unbind later sets every one of those fields back to null. The constructor must run before
 * any of the holder's views are touched, and unbind may run only once per binding object, because
 * a second call finds the target already cleared.
 */
package com.hx.sports.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class TopicDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It stays set from construction until unbind, and a null value here is
     * how a repeated unbind is detected.
     */
    private TopicDetailActivity.HeaderViewHolder target;

    @UiThread
    public TopicDetailActivity$HeaderViewHolder_ViewBinding(TopicDetailActivity.HeaderViewHolder target, View view) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted field description when the id is
        // missing from the header layout or the view has a different type, so the layout and these
        // field types must change together.
        target.topicDetailTitle = Utils.findRequiredViewAsType(view, R.id.topic_detail_title, "field 'topicDetailTitle'", TextView.class);
        target.topicDetailSummary = Utils.findRequiredViewAsType(view, R.id.topic_detail_summary, "field 'topicDetailSummary'", TextView.class);
        target.topicDetailA = Utils.findRequiredViewAsType(view, R.id.topic_detail_a, "field 'topicDetailA'", TextView.class);
        target.topicDetailB = Utils.findRequiredViewAsType(view, R.id.topic_detail_b, "field 'topicDetailB'", TextView.class);
        target.topicDetailAPer = Utils.findRequiredViewAsType(view, R.id.topic_detail_a_per, "field 'topicDetailAPer'", WJTextView.class);
        target.topicDetailBPer = Utils.findRequiredViewAsType(view, R.id.topic_detail_b_per, "field 'topicDetailBPer'", WJTextView.class);
        target.topicDetailJoinNum = Utils.findRequiredViewAsType(view, R.id.topic_detail_join_num, "field 'topicDetailJoinNum'", TextView.class);
        target.topicDetailReplyNum = Utils.findRequiredViewAsType(view, R.id.topic_detail_reply_num, "field 'topicDetailReplyNum'", TextView.class);
        target.topicDetailImage = Utils.findRequiredViewAsType(view, R.id.topic_detail_image, "field 'topicDetailImage'", ImageView.class);
        target.topicDetailMask = Utils.findRequiredViewAsType(view, R.id.topic_detail_mask, "field 'topicDetailMask'",
                ImageView.class);
        target.topicDetailContent = Utils.findRequiredViewAsType(view, R.id.topic_detail_content, "field 'topicDetailContent'", TextView.class);
        target.topicDetailContentBg = Utils.findRequiredViewAsType(view, R.id.topic_detail_content_bg, "field 'topicDetailContentBg'", LinearLayout.class);
        target.topicDetailStarA = Utils.findRequiredViewAsType(view, R.id.topic_detail_star_a, "field 'topicDetailStarA'", ImageView.class);
        target.topicDetailStarB = Utils.findRequiredViewAsType(view, R.id.topic_detail_star_b, "field 'topicDetailStarB'", ImageView.class);
        target.topicDetailStatus = Utils.findRequiredViewAsType(view, R.id.topic_detail_status, "field 'topicDetailStatus'", WJTextView.class);
        target.topicDetailSupportConent = Utils.findRequiredViewAsType(view, R.id.topic_detail_support_content, "field 'topicDetailSupportConent'", LinearLayout.class);
        target.topicDetailSupportConentNum = Utils.findRequiredViewAsType(view, R.id.topic_detail_support_content_num, "field 'topicDetailSupportConentNum'", LinearLayout.class);
        target.topicContentBg = Utils.findRequiredViewAsType(view, R.id.topic_content_bg, "field 'topicContentBg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailActivity.HeaderViewHolder target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the header layout be collected even while the holder
        // object itself is still referenced.
        target.topicDetailTitle = null;
        target.topicDetailSummary = null;
        target.topicDetailA = null;
        target.topicDetailB = null;
        target.topicDetailAPer = null;
        target.topicDetailBPer = null;
        target.topicDetailJoinNum = null;
        target.topicDetailReplyNum = null;
        target.topicDetailImage = null;
        target.topicDetailMask = null;
        target.topicDetailContent = null;
        target.topicDetailContentBg = null;
        target.topicDetailStarA = null;
        target.topicDetailStarB = null;
        target.topicDetailStatus = null;
        target.topicDetailSupportConent = null;
        target.topicDetailSupportConentNum = null;
        target.topicContentBg = null;
    }
}
