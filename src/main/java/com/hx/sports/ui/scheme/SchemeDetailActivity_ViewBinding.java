/*
 * Looks up each view field of SchemeDetailActivity in one constructor pass and gives the clickable
 * ones a debounced listener; unbind reverses both. A clickable view goes through three steps: it
 * is found untyped, cast into the activity's field and stored in a holder here, which unbind later
 * uses to remove its listener after the activity field is gone. The other views are plain typed
 * lookups. The ids and types here must stay in step with the layout and the activity's fields,
 * since any mismatch throws when the binding is built.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.LeanTextView;
import com.hx.sports.widget.WJTextView;

/**
 * Binds SchemeDetailActivity; all seven clickable views call onViewClicked.
 */
public class SchemeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind reads null as bindings already cleared.
     */
    private SchemeDetailActivity target;

    /**
     * One holder per clickable view, seven in all, matching the seven listener removals in unbind.
     */
    private View viewSchemeDetailHeaderBack;
    private View viewSchemeDetailHeaderShareBtn;
    private View viewSchemeDetailHeaderImg;
    private View viewSchemeDetailHeaderAttention;
    private View viewSchemeDetailProfessorInfoBack;
    private View viewToolbarBack;
    private View viewIbShareBtn;

    /**
     * Must run on the main thread once source holds the inflated layout; the order of lookups does
     * not change what gets bound.
     */
    @UiThread
    public SchemeDetailActivity_ViewBinding(final SchemeDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; its value is copied into a holder before the
        // next lookup reassigns it.
        View view;
        // The description names both the field and the method, so the error for a missing view
        // points at both.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageButton, naming the field in the
        // message.
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
        viewToolbarBack = view;
        // Debouncing keeps a rapid double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed on so onViewClicked can branch on its id; all seven listeners
                // call this same method.
                target.onViewClicked(p0);
            }
        });
        // Typed lookup with no listener, so no holder is kept.
        target.toolbarToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_toolbar_title, "field 'toolbarToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Same steps as toolbar_back, with its own holder and listener.
        view = Utils.findRequiredView(source, R.id.scheme_detail_header_back, "field 'schemeDetailHeaderBack' and method 'onViewClicked'");
        target.schemeDetailHeaderBack = Utils.castView(view, R.id.scheme_detail_header_back, "field 'schemeDetailHeaderBack'", ImageButton.class);
        viewSchemeDetailHeaderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ib_share_btn and scheme_detail_header_share_btn are separate views, each with its own
        // listener, and both reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.ib_share_btn, "field 'ibShareBtn' and method 'onViewClicked'");
        target.ibShareBtn = Utils.castView(view, R.id.ib_share_btn, "field 'ibShareBtn'", ImageButton.class);
        viewIbShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scheme_detail_header_share_btn, "field 'schemeDetailHeaderShareBtn' and method 'onViewClicked'");
        target.schemeDetailHeaderShareBtn = Utils.castView(view, R.id.scheme_detail_header_share_btn, "field 'schemeDetailHeaderShareBtn'", ImageButton.class);
        viewSchemeDetailHeaderShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is a WJTextView, so the cast fails if the layout puts a plain TextView at this
        // id.
        view = Utils.findRequiredView(source, R.id.scheme_detail_header_attention, "field 'schemeDetailHeaderAttention' and method 'onViewClicked'");
        target.schemeDetailHeaderAttention = Utils.castView(view, R.id.scheme_detail_header_attention, "field 'schemeDetailHeaderAttention'", WJTextView.class);
        viewSchemeDetailHeaderAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, unlike schemeDetailProfessorInfoBack further down, which is
        // also a LinearLayout.
        target.schemeDetailHeaderBarBack = Utils.findRequiredViewAsType(source, R.id.scheme_detail_header_bar_back, "field 'schemeDetailHeaderBarBack'", LinearLayout.class);
        // The header image is clickable, so it takes the find, cast, store and listen steps.
        view = Utils.findRequiredView(source, R.id.scheme_detail_header_img, "field 'schemeDetailHeaderImg' and method 'onViewClicked'");
        target.schemeDetailHeaderImg = Utils.castView(view, R.id.scheme_detail_header_img, "field 'schemeDetailHeaderImg'", ImageView.class);
        viewSchemeDetailHeaderImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Header and analysis text fields; each is a required lookup that throws if absent.
        target.schemeDetailHeaderName = Utils.findRequiredViewAsType(source, R.id.scheme_detail_header_name, "field 'schemeDetailHeaderName'", TextView.class);
        target.schemeDetailHeaderGoal = Utils.findRequiredViewAsType(source, R.id.scheme_detail_header_goal, "field 'schemeDetailHeaderGoal'", WJTextView.class);
        target.schemeDetailHeaderDesc = Utils.findRequiredViewAsType(source, R.id.scheme_detail_header_desc, "field 'schemeDetailHeaderDesc'", TextView.class);
        target.schemeDetailAnalysisPlayType = Utils.findRequiredViewAsType(source, R.id.scheme_detail_analysis_play_type, "field 'schemeDetailAnalysisPlayType'", TextView.class);
        target.schemeDetailContentTime = Utils.findRequiredViewAsType(source, R.id.scheme_detail_content_time, "field 'schemeDetailContentTime'", TextView.class);
        target.schemeDetailAnalysisContent = Utils.findRequiredViewAsType(source, R.id.scheme_detail_analysis_content, "field 'schemeDetailAnalysisContent'", TextView.class);
        // A LinearLayout with its own listener, so taps on the container reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.scheme_detail_professor_info_back, "field 'schemeDetailProfessorInfoBack' and method 'onViewClicked'");
        target.schemeDetailProfessorInfoBack = Utils.castView(view, R.id.scheme_detail_professor_info_back, "field 'schemeDetailProfessorInfoBack'", LinearLayout.class);
        viewSchemeDetailProfessorInfoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout containers bound so the activity can reach them; no listeners.
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // Also a WJTextView, so the layout must declare that type at this id.
        target.schemeDetailHeaderType = Utils.findRequiredViewAsType(source, R.id.scheme_detail_header_type, "field 'schemeDetailHeaderType'", WJTextView.class);
        // Result views come in single and more pairs: a LeanTextView status, a win background
        // image and a result frame for each.
        target.leanTextViewStatusSingle = Utils.findRequiredViewAsType(source, R.id.lean_text_view_status_single, "field 'leanTextViewStatusSingle'", LeanTextView.class);
        target.ivWinBgSingle = Utils.findRequiredViewAsType(source, R.id.iv_win_bg_single, "field 'ivWinBgSingle'", ImageView.class);
        target.flResultSingle = Utils.findRequiredViewAsType(source, R.id.fl_result_single, "field 'flResultSingle'", FrameLayout.class);
        target.leanTextViewStatusMore = Utils.findRequiredViewAsType(source, R.id.lean_text_view_status_more, "field 'leanTextViewStatusMore'", LeanTextView.class);
        target.ivWinBgMore = Utils.findRequiredViewAsType(source, R.id.iv_win_bg_more, "field 'ivWinBgMore'", ImageView.class);
        target.flResultMore = Utils.findRequiredViewAsType(source, R.id.fl_result_more, "field 'flResultMore'", FrameLayout.class);
        // Single card contents follow; the last two lookups bind the single and more cards
        // themselves.
        target.schemeDetailContentTitle = Utils.findRequiredViewAsType(source, R.id.scheme_detail_content_title, "field 'schemeDetailContentTitle'", TextView.class);
        target.schemeDetailSingleLeague = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_league, "field 'schemeDetailSingleLeague'", TextView.class);
        target.schemeDetailSingleMatchScore = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_match_score, "field 'schemeDetailSingleMatchScore'", TextView.class);
        target.schemeDetailSingleHomeImg = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_home_img, "field 'schemeDetailSingleHomeImg'", ImageView.class);
        target.schemeDetailSingleHomeName = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_home_name, "field 'schemeDetailSingleHomeName'", TextView.class);
        target.schemeDetailSingleGuestImg = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_guest_img, "field 'schemeDetailSingleGuestImg'", ImageView.class);
        target.schemeDetailSingleGuestName = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_guest_name, "field 'schemeDetailSingleGuestName'", TextView.class);
        target.schemeDetailSingleCardBack = Utils.findRequiredViewAsType(source, R.id.scheme_detail_single_card_back, "field 'schemeDetailSingleCardBack'", CardView.class);
        target.schemeDetailMoreCardBack = Utils.findRequiredViewAsType(source, R.id.scheme_detail_more_card_back, "field 'schemeDetailMoreCardBack'", CardView.class);
    }

    /**
     * Clears the activity's fields and then the listeners; callable once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        // this.target is nulled before the field work, so a repeat call fails at the check even if
        // a later step throws.
        SchemeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, 35 in all; the two lists must stay
        // equal.
        target.toolbarBack = null;
        target.toolbarToolbarTitle = null;
        target.toolbar = null;
        target.schemeDetailHeaderBack = null;
        target.ibShareBtn = null;
        target.schemeDetailHeaderShareBtn = null;
        target.schemeDetailHeaderAttention = null;
        target.schemeDetailHeaderBarBack = null;
        target.schemeDetailHeaderImg = null;
        target.schemeDetailHeaderName = null;
        target.schemeDetailHeaderGoal = null;
        target.schemeDetailHeaderDesc = null;
        target.schemeDetailAnalysisPlayType = null;
        target.schemeDetailContentTime = null;
        target.schemeDetailAnalysisContent = null;
        target.schemeDetailProfessorInfoBack = null;
        target.collapsingToolbar = null;
        target.appBar = null;
        target.coordinatorLayout = null;
        target.schemeDetailHeaderType = null;
        target.leanTextViewStatusSingle = null;
        target.ivWinBgSingle = null;
        target.flResultSingle = null;
        target.leanTextViewStatusMore = null;
        target.ivWinBgMore = null;
        target.flResultMore = null;
        target.schemeDetailContentTitle = null;
        target.schemeDetailSingleLeague = null;
        target.schemeDetailSingleMatchScore = null;
        target.schemeDetailSingleHomeImg = null;
        target.schemeDetailSingleHomeName = null;
        target.schemeDetailSingleGuestImg = null;
        target.schemeDetailSingleGuestName = null;
        target.schemeDetailSingleCardBack = null;
        target.schemeDetailMoreCardBack = null;

        // The holders still point at the views after the activity fields are nulled, which is why
        // they exist; removing each listener drops its capture of the activity.
        viewSchemeDetailHeaderBack.setOnClickListener(null);
        viewSchemeDetailHeaderBack = null;
        viewSchemeDetailHeaderShareBtn.setOnClickListener(null);
        viewSchemeDetailHeaderShareBtn = null;
        viewSchemeDetailHeaderImg.setOnClickListener(null);
        viewSchemeDetailHeaderImg = null;
        viewSchemeDetailHeaderAttention.setOnClickListener(null);
        viewSchemeDetailHeaderAttention = null;
        viewSchemeDetailProfessorInfoBack.setOnClickListener(null);
        viewSchemeDetailProfessorInfoBack = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        // Last of the seven removals; their order carries no meaning.
        viewIbShareBtn.setOnClickListener(null);
        viewIbShareBtn = null;
    }
}
