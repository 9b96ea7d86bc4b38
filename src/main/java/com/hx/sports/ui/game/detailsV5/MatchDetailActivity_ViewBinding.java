/*
 * Fills the match detail activity's view fields from a source view by id and sends clicks on six
 * of them to the activity's single onViewClicked(View). Every lookup is required, so a missing id
 * or a widget of the wrong type fails inside the constructor, and the field description string
 * helps identify it. The six clicked views are also kept here so unbind can remove their
 * listeners. unbind nulls both the activity's fields and these references and may run only once.
 */
package com.hx.sports.ui.game.detailsV5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

public class MatchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private MatchDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the five fields below serve the
     * same purpose for the other clickable views.
     */
    private View viewHeaderMatchDetailBack;

    private View viewHeaderMatchDetailAttention;

    private View viewLookCardMatchList;

    private View viewMatchDetailRecordVoice;

    private View viewMyChooseBtn;

    private View viewHeaderMatchDetailChooseMenu;

    @UiThread
    public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. Each one is found, cast into the
        // activity field, remembered here and given a listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.header_match_detail_back, "field 'headerMatchDetailBack' and method 'onViewClicked'");
        target.headerMatchDetailBack = Utils.castView(view, R.id.header_match_detail_back, "field 'headerMatchDetailBack'", ImageButton.class);
        viewHeaderMatchDetailBack = view;
        // All six listeners forward the tapped view to the same onViewClicked, so the handler has
        // to tell the buttons apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step and are not remembered by
        // this class.
        target.headerMatchDetailLeague = Utils.findRequiredViewAsType(source, R.id.header_match_detail_league, "field 'headerMatchDetailLeague'", TextView.class);
        target.headerMatchDetailTime = Utils.findRequiredViewAsType(source, R.id.header_match_detail_time, "field 'headerMatchDetailTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_match_detail_attention, "field 'headerMatchDetailAttention' and method 'onViewClicked'");
        target.headerMatchDetailAttention = Utils.castView(view, R.id.header_match_detail_attention, "field 'headerMatchDetailAttention'", ImageView.class);
        viewHeaderMatchDetailAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headerMatchDetailHomeImg = Utils.findRequiredViewAsType(source, R.id.header_match_detail_home_img, "field 'headerMatchDetailHomeImg'", ImageView.class);
        target.headerMatchDetailHomeName = Utils.findRequiredViewAsType(source, R.id.header_match_detail_home_name, "field 'headerMatchDetailHomeName'", TextView.class);
        // The cast requires the layout to use WJTextView for this id; any other widget class fails
        // here.
        target.headerMatchDetailMatchStatus = Utils.findRequiredViewAsType(source, R.id.header_match_detail_match_status, "field 'headerMatchDetailMatchStatus'", WJTextView.class);
        target.headerMatchDetailScore = Utils.findRequiredViewAsType(source, R.id.header_match_detail_score, "field 'headerMatchDetailScore'", TextView.class);
        target.headerMatchDetailHalfScore = Utils.findRequiredViewAsType(source, R.id.header_match_detail_half_score, "field 'headerMatchDetailHalfScore'", TextView.class);
        target.headerMatchDetailGuestImg = Utils.findRequiredViewAsType(source, R.id.header_match_detail_guest_img, "field 'headerMatchDetailGuestImg'", ImageView.class);
        target.headerMatchDetailGuestName = Utils.findRequiredViewAsType(source, R.id.header_match_detail_guest_name, "field 'headerMatchDetailGuestName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.gameDetailContentBg = Utils.findRequiredViewAsType(source, R.id.game_detail_content_bg, "field 'gameDetailContentBg'", CoordinatorLayout.class);
        // The list button follows the same find, cast, remember and listen pattern as the back
        // button.
        view = Utils.findRequiredView(source, R.id.look_card_match_list, "field 'lookCardMatchList' and method 'onViewClicked'");
        target.lookCardMatchList = Utils.castView(view, R.id.look_card_match_list, "field 'lookCardMatchList'", ImageView.class);
        viewLookCardMatchList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_record_voice, "field 'matchDetailRecordVoice' and method 'onViewClicked'");
        target.matchDetailRecordVoice = Utils.castView(view, R.id.match_detail_record_voice, "field 'matchDetailRecordVoice'", ImageButton.class);
        viewMatchDetailRecordVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_choose_btn, "field 'myChooseBtn' and method 'onViewClicked'");
        target.myChooseBtn = Utils.castView(view, R.id.my_choose_btn, "field 'myChooseBtn'", ImageButton.class);
        viewMyChooseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the status field above, this cast expects a WJTextView in the layout.
        target.myChooseCount = Utils.findRequiredViewAsType(source, R.id.my_choose_count, "field 'myChooseCount'", WJTextView.class);
        target.myChooseBg = Utils.findRequiredViewAsType(source, R.id.my_choose_bg, "field 'myChooseBg'", FrameLayout.class);
        // Stored as a plain View with no cast, so any widget type is accepted for this id.
        target.matchDetailHeader = Utils.findRequiredView(source, R.id.match_detail_header, "field 'matchDetailHeader'");
        target.headerMatchDetailSpfOdds = Utils.findRequiredViewAsType(source, R.id.header_match_detail_spf_odds, "field 'headerMatchDetailSpfOdds'", TextView.class);
        target.headerMatchDetailYpOdds = Utils.findRequiredViewAsType(source, R.id.header_match_detail_yp_odds, "field 'headerMatchDetailYpOdds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_match_detail_choose_menu, "field 'headerMatchDetailChooseMenu' and method 'onViewClicked'");
        // Also stored as a plain View without a cast, but unlike the header it receives a click
        // listener.
        target.headerMatchDetailChooseMenu = view;
        viewHeaderMatchDetailChooseMenu = view;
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
        // A local copy lets this.target be nulled before the fields are cleared, so a repeated
        // call fails the check instead of clearing twice.
        MatchDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field removes the activity's references to the view tree once the
        // views are no longer used.
        target.headerMatchDetailBack = null;
        target.headerMatchDetailLeague = null;
        target.headerMatchDetailTime = null;
        target.headerMatchDetailAttention = null;
        target.headerMatchDetailHomeImg = null;
        target.headerMatchDetailHomeName = null;
        target.headerMatchDetailMatchStatus = null;
        target.headerMatchDetailScore = null;
        target.headerMatchDetailHalfScore = null;
        target.headerMatchDetailGuestImg = null;
        target.headerMatchDetailGuestName = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.tabLayout = null;
        target.appBar = null;
        target.viewPager = null;
        target.gameDetailContentBg = null;
        target.lookCardMatchList = null;
        target.matchDetailRecordVoice = null;
        target.myChooseBtn = null;
        target.myChooseCount = null;
        target.myChooseBg = null;
        target.matchDetailHeader = null;
        target.headerMatchDetailSpfOdds = null;
        target.headerMatchDetailYpOdds = null;
        target.headerMatchDetailChooseMenu = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that point at the activity. All six are non-null here because the constructor
        // set each one, and the target check stops a second pass.
        viewHeaderMatchDetailBack.setOnClickListener(null);
        viewHeaderMatchDetailBack = null;
        viewHeaderMatchDetailAttention.setOnClickListener(null);
        viewHeaderMatchDetailAttention = null;
        viewLookCardMatchList.setOnClickListener(null);
        viewLookCardMatchList = null;
        viewMatchDetailRecordVoice.setOnClickListener(null);
        viewMatchDetailRecordVoice = null;
        viewMyChooseBtn.setOnClickListener(null);
        viewMyChooseBtn = null;
        viewHeaderMatchDetailChooseMenu.setOnClickListener(null);
        viewHeaderMatchDetailChooseMenu = null;
    }
}
