/*
 * Connects a GamePredictionNewFragment to the views of an inflated layout. The constructor looks
 * up each view by resource id inside source and stores it in a field of the fragment. For five of
 * those views it also installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. The binding keeps the fragment and those five clickable views in its own fields,
 * so that unbind can later null every fragment field, detach the listeners and drop its own
 * references. The expected use is to construct it once and unbind it once; a second unbind throws.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.ui.topic.RoundAngleImageView;
import com.hx.sports.widget.WJTextView;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and call unbind when its
 * views go away; one instance serves one target and one source view tree.
 */
public class GamePredictionNewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled; it is non-null from construction until unbind, where null marks
     * the binding as spent and makes a repeat unbind fail.
     */
    private GamePredictionNewFragment target;

    /**
     * Kept only for the five views that get click listeners, because unbind needs them to remove
     * those listeners; every other view is reachable only through the fragment's fields.
     */
    private View predictionCathecticView;
    private View predictionColdView;
    private View predictionAllView;
    private View predictionModelView;
    private View predictionAiBigDataView;

    /**
     * Must run on the UI thread. Every lookup is required: if source lacks an id, or the view
     * found is not of the stated class, the Utils helpers throw at once with the quoted field
     * description in the message. A layout change that drops or retypes a view therefore fails
     * here rather than later as a null or cast error. For example, with no prediction_ai_content
     * in the layout, construction stops at the first lookup and no later field is set.
     */
    @UiThread
    public GamePredictionNewFragment_ViewBinding(final GamePredictionNewFragment target, View source) {
        this.target = target;

        target.predictionAiContent = Utils.findRequiredViewAsType(source, R.id.prediction_ai_content, "field 'predictionAiContent'", TextView.class);
        // Looked up as a plain View first and cast separately, so the same reference can fill the
        // typed field and also be kept for the listener; the description names both the field and
        // the method because this view serves both.
        predictionCathecticView = Utils.findRequiredView(source, R.id.prediction_cathectic, "field 'predictionCathectic' and method 'onViewClicked'");
        target.predictionCathectic = Utils.castView(predictionCathecticView, R.id.prediction_cathectic, "field 'predictionCathectic'", WJTextView.class);
        // The anonymous listener captures the final target parameter rather than this.target, so
        // it would still reach the fragment after unbind clears the field; that is why unbind also
        // sets the listener back to null.
        predictionCathecticView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views route to this one method with the tapped view as v, so
                // onViewClicked can only tell them apart by v itself, for example by its id. The
                // debouncing base class drops a tap that arrives before the main thread has
                // re-enabled clicks after the previous one, so a fast double tap produces a single
                // call.
                target.onViewClicked(v);
            }
        });
        // Same find, cast and listener pattern as the view above, for prediction_cold; the typed
        // field is a WJTextView.
        predictionColdView = Utils.findRequiredView(source, R.id.prediction_cold, "field 'predictionCold' and method 'onViewClicked'");
        target.predictionCold = Utils.castView(predictionColdView, R.id.prediction_cold, "field 'predictionCold'", WJTextView.class);
        predictionColdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern again for prediction_all, cast to WJTextView and forwarding to
        // onViewClicked.
        predictionAllView = Utils.findRequiredView(source, R.id.prediction_all, "field 'predictionAll' and method 'onViewClicked'");
        target.predictionAll = Utils.castView(predictionAllView, R.id.prediction_all, "field 'predictionAll'", WJTextView.class);
        predictionAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for prediction_model, cast to WJTextView and forwarding to onViewClicked.
        predictionModelView = Utils.findRequiredView(source, R.id.prediction_model, "field 'predictionModel' and method 'onViewClicked'");
        target.predictionModel = Utils.castView(predictionModelView, R.id.prediction_model, "field 'predictionModel'", WJTextView.class);
        predictionModelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the fifth and last clickable view. Unlike the four above it is cast to
        // FrameLayout, so changing its layout element to an unrelated container type would make
        // castView throw.
        predictionAiBigDataView = Utils.findRequiredView(source, R.id.prediction_ai_big_data, "field 'predictionAiBigData' and method 'onViewClicked'");
        target.predictionAiBigData = Utils.castView(predictionAiBigDataView, R.id.prediction_ai_big_data, "field 'predictionAiBigData'", FrameLayout.class);
        predictionAiBigDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on views are only read into fields, with no listeners, so
        // findRequiredViewAsType does the lookup and cast in one call and this binding keeps
        // nothing.
        target.predictionHistoryStartWin = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_win, "field 'predictionHistoryStartWin'", WJTextView.class);
        target.predictionHistoryStartEqual = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_equal, "field 'predictionHistoryStartEqual'", WJTextView.class);
        target.predictionHistoryStartLose = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_lose, "field 'predictionHistoryStartLose'", WJTextView.class);
        target.predictionHistoryEndWin = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_win, "field 'predictionHistoryEndWin'", WJTextView.class);
        target.predictionHistoryEndEqual = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_equal, "field 'predictionHistoryEndEqual'", WJTextView.class);
        target.predictionHistoryEndLose = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_lose, "field 'predictionHistoryEndLose'", WJTextView.class);
        // These opening and closing readouts are bound as plain TextView, unlike the WJTextView
        // fields just above; the layout element must be that class or a subclass, or the cast
        // throws.
        target.predictionHistoryOpStart = Utils.findRequiredViewAsType(source, R.id.prediction_history_op_start, "field 'predictionHistoryOpStart'", TextView.class);
        target.predictionHistoryOpEnd = Utils.findRequiredViewAsType(source, R.id.prediction_history_op_end, "field 'predictionHistoryOpEnd'", TextView.class);
        target.predictionHistoryYpStart = Utils.findRequiredViewAsType(source, R.id.prediction_history_yp_start, "field 'predictionHistoryYpStart'", TextView.class);
        target.predictionHistoryYpEnd = Utils.findRequiredViewAsType(source, R.id.prediction_history_yp_end, "field 'predictionHistoryYpEnd'", TextView.class);

        target.predictionDataContentBack = Utils.findRequiredViewAsType(source, R.id.prediction_data_content_back, "field 'predictionDataContentBack'", LinearLayout.class);
        target.tvCompreWinText = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_text, "field 'tvCompreWinText'", TextView.class);
        target.tvCompreWinPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_win_possible, "field 'tvCompreWinPossible'", TextView.class);
        // No class is given, so the field receives a plain View and any view type at this id is
        // accepted; the same holds for the other two bar views and for itemPredictionHistoryBack.
        target.barCompreWinPossible = Utils.findRequiredView(source, R.id.bar_compre_win_possible, "field 'barCompreWinPossible'");
        target.tvCompreFlatText = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_text, "field 'tvCompreFlatText'", TextView.class);
        target.tvCompreFlatPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_flat_possible, "field 'tvCompreFlatPossible'", TextView.class);
        target.barCompreFlatPossible = Utils.findRequiredView(source, R.id.bar_compre_flat_possible, "field 'barCompreFlatPossible'");
        target.tvCompreFailText = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_text, "field 'tvCompreFailText'", TextView.class);
        target.tvCompreFailPossible = Utils.findRequiredViewAsType(source, R.id.tv_compre_fail_possible, "field 'tvCompreFailPossible'", TextView.class);
        target.barCompreFailPossible = Utils.findRequiredView(source, R.id.bar_compre_fail_possible, "field 'barCompreFailPossible'");
        // The scroll container must be a NestedScrollView, or a subclass, in the layout for this
        // cast to succeed; the same holds for the BGARefreshLayout on the next line.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.predictionHistoryStartCount = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_count, "field 'predictionHistoryStartCount'", TextView.class);
        target.predictionHistoryEndCount = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_count, "field 'predictionHistoryEndCount'", TextView.class);
        target.predictionHistoryStartWinPercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_win_percent, "field 'predictionHistoryStartWinPercent'", TextView.class);
        target.predictionHistoryStartEqualPercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_equal_percent, "field 'predictionHistoryStartEqualPercent'", TextView.class);
        target.predictionHistoryStartLosePercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_start_lose_percent, "field 'predictionHistoryStartLosePercent'", TextView.class);
        target.predictionHistoryEndWinPercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_win_percent, "field 'predictionHistoryEndWinPercent'", TextView.class);
        target.predictionHistoryEndEqualPercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_equal_percent, "field 'predictionHistoryEndEqualPercent'", TextView.class);
        target.predictionHistoryEndLosePercent = Utils.findRequiredViewAsType(source, R.id.prediction_history_end_lose_percent, "field 'predictionHistoryEndLosePercent'", TextView.class);
        target.predictionFertureDataView = Utils.findRequiredViewAsType(source, R.id.prediction_ferture_data_view, "field 'predictionFertureDataView'", LinearLayout.class);
        target.predictionNewsContentBack = Utils.findRequiredViewAsType(source, R.id.prediction_news_content_back, "field 'predictionNewsContentBack'", LinearLayout.class);
        target.predictionNewsView = Utils.findRequiredViewAsType(source, R.id.prediction_news_view, "field 'predictionNewsView'", LinearLayout.class);
        target.predictionNewsHome = Utils.findRequiredViewAsType(source, R.id.prediction_news_home, "field 'predictionNewsHome'", TextView.class);
        target.predictionNewsGuest = Utils.findRequiredViewAsType(source, R.id.prediction_news_guest, "field 'predictionNewsGuest'", TextView.class);
        target.predictionNewsHomeTeam = Utils.findRequiredViewAsType(source, R.id.prediction_news_home_team, "field 'predictionNewsHomeTeam'", TextView.class);
        target.predictionNewsGuestTeam = Utils.findRequiredViewAsType(source, R.id.prediction_news_guest_team, "field 'predictionNewsGuestTeam'", TextView.class);

        // tvCompreSpfBack is a LinearLayout despite its tv prefix; the cast checks the layout
        // element, not the field name.
        target.tvCompreSpfBack = Utils.findRequiredViewAsType(source, R.id.tv_compre_spf_back, "field 'tvCompreSpfBack'", LinearLayout.class);
        target.tvCompreFirstChoose = Utils.findRequiredViewAsType(source, R.id.tv_compre_first_choose, "field 'tvCompreFirstChoose'", TextView.class);
        target.tvCompreSecondChoose = Utils.findRequiredViewAsType(source, R.id.tv_compre_second_choose, "field 'tvCompreSecondChoose'", TextView.class);

        target.ivExpertAvatar = Utils.findRequiredViewAsType(source, R.id.iv_expert_avatar, "field 'ivExpertAvatar'", ImageView.class);
        target.tvExpertsName = Utils.findRequiredViewAsType(source, R.id.tv_experts_name, "field 'tvExpertsName'", TextView.class);
        target.tvExpertsDesc = Utils.findRequiredViewAsType(source, R.id.tv_experts_desc, "field 'tvExpertsDesc'", TextView.class);
        // ivPlay, seekBar and the two text fields after them are bound without listeners; this
        // binding installs no click or seek handling on them.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageButton.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tvExpertsListen = Utils.findRequiredViewAsType(source, R.id.tv_experts_listen, "field 'tvExpertsListen'", TextView.class);
        target.tvPlayProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_play_progress_time, "field 'tvPlayProgressTime'", TextView.class);
        // Three head-image slots are bound to fixed ids, and each lookup is required, so the
        // layout must contain all three.
        target.expertsUserHeadImg01 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_01, "field 'expertsUserHeadImg01'", RoundAngleImageView.class);
        target.expertsUserHeadImg02 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_02, "field 'expertsUserHeadImg02'", RoundAngleImageView.class);
        target.expertsUserHeadImg03 = Utils.findRequiredViewAsType(source, R.id.experts_user_head_img_03, "field 'expertsUserHeadImg03'", RoundAngleImageView.class);
        target.expertsImagsRl = Utils.findRequiredViewAsType(source, R.id.experts_imags_rl, "field 'expertsImagsRl'", LinearLayout.class);
        target.expertsOthersNum = Utils.findRequiredViewAsType(source, R.id.experts_others_num, "field 'expertsOthersNum'", TextView.class);
        target.expertsOthersRl = Utils.findRequiredViewAsType(source, R.id.experts_others_rl, "field 'expertsOthersRl'", RelativeLayout.class);
        target.llExpertTalk = Utils.findRequiredViewAsType(source, R.id.ll_expert_talk, "field 'llExpertTalk'", LinearLayout.class);
        // This is the last lookup; once it returns, all of the fragment's bound fields are
        // assigned.
        target.itemPredictionHistoryBack = Utils.findRequiredView(source, R.id.item_prediction_history_back, "field 'itemPredictionHistoryBack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the remaining statements can still
        // reach the fragment.
        GamePredictionNewFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step threw, the binding would already
        // count as spent.
        this.target = null;

        // Nulling each field drops the fragment's references to the old view tree, while the
        // fragment itself stays in use; any fragment code that reads these fields after unbind
        // sees null.
        target.predictionAiContent = null;
        target.predictionCathectic = null;
        target.predictionCold = null;
        target.predictionAll = null;
        target.predictionModel = null;
        target.predictionAiBigData = null;
        target.predictionHistoryStartWin = null;
        target.predictionHistoryStartEqual = null;
        target.predictionHistoryStartLose = null;
        target.predictionHistoryEndWin = null;
        target.predictionHistoryEndEqual = null;
        target.predictionHistoryEndLose = null;
        target.predictionHistoryOpStart = null;
        target.predictionHistoryOpEnd = null;
        target.predictionHistoryYpStart = null;
        target.predictionHistoryYpEnd = null;
        target.predictionDataContentBack = null;
        target.tvCompreWinText = null;
        target.tvCompreWinPossible = null;
        target.barCompreWinPossible = null;
        target.tvCompreFlatText = null;
        target.tvCompreFlatPossible = null;
        target.barCompreFlatPossible = null;
        target.tvCompreFailText = null;
        target.tvCompreFailPossible = null;
        target.barCompreFailPossible = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.predictionHistoryStartCount = null;
        target.predictionHistoryEndCount = null;
        target.predictionHistoryStartWinPercent = null;
        target.predictionHistoryStartEqualPercent = null;
        target.predictionHistoryStartLosePercent = null;
        target.predictionHistoryEndWinPercent = null;
        target.predictionHistoryEndEqualPercent = null;
        target.predictionHistoryEndLosePercent = null;
        target.predictionFertureDataView = null;
        target.predictionNewsContentBack = null;
        target.predictionNewsView = null;
        target.predictionNewsHome = null;
        target.predictionNewsGuest = null;
        target.predictionNewsHomeTeam = null;
        target.predictionNewsGuestTeam = null;
        target.tvCompreSpfBack = null;
        target.tvCompreFirstChoose = null;
        target.tvCompreSecondChoose = null;
        target.ivExpertAvatar = null;
        target.tvExpertsName = null;
        target.tvExpertsDesc = null;
        target.ivPlay = null;
        target.seekBar = null;
        target.tvExpertsListen = null;
        target.tvPlayProgressTime = null;
        target.expertsUserHeadImg01 = null;
        target.expertsUserHeadImg02 = null;
        target.expertsUserHeadImg03 = null;
        target.expertsImagsRl = null;
        target.expertsOthersNum = null;
        target.expertsOthersRl = null;
        target.llExpertTalk = null;
        target.itemPredictionHistoryBack = null;

        // Listeners are removed before the saved references are dropped; setOnClickListener(null)
        // detaches the anonymous listener that holds the fragment, so the view no longer keeps the
        // fragment reachable through it.
        predictionCathecticView.setOnClickListener(null);
        predictionCathecticView = null;
        predictionColdView.setOnClickListener(null);
        predictionColdView = null;
        predictionAllView.setOnClickListener(null);
        predictionAllView = null;
        predictionModelView.setOnClickListener(null);
        predictionModelView = null;
        predictionAiBigDataView.setOnClickListener(null);
        // After this the binding holds no references, and calling unbind again fails at the null
        // check above.
        predictionAiBigDataView = null;
    }
}
