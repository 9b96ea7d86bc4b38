/*
 * Fills GameDetailsActivity's view fields from the inflated layout and wires three clickable views
 * to its single onViewClicked(View) handler. unbind later clears every field and listener set
 * here. The constructor must run after the layout is inflated, because each lookup throws when its
 * id is absent. unbind may run only once per binding.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

/**
 * Binds GameDetailsActivity. The header's own views are bound by HeaderViewHolder.
 */
public class GameDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can null the activity's fields. It is set to null on unbind, which marks
     * the binding as spent.
     */
    private GameDetailsActivity target;

    /**
     * The clickable views are held apart from the activity fields so unbind can still remove their
     * listeners after those fields have been cleared.
     */
    private View viewLookCardMatchList;
    private View viewMatchDetailRecordVoice;
    private View viewMyChooseBtn;

    @UiThread
    public GameDetailsActivity_ViewBinding(final GameDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when source lacks the id or the view has a
        // different type. The quoted text names the field in that error.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // gameHeader is looked up without a type check, so any View class fits here.
        target.gameHeader = Utils.findRequiredView(source, R.id.game_header, "field 'gameHeader'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // One findRequiredView result serves both the ImageView field and the click listener, so
        // the field and the clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.look_card_match_list, "field 'lookCardMatchList' and method 'onViewClicked'");
        target.lookCardMatchList = Utils.castView(view, R.id.look_card_match_list, "field 'lookCardMatchList'", ImageView.class);
        viewLookCardMatchList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same handler with the clicked view, so the
                // handler gets the view and can tell them apart by its id.
                target.onViewClicked(p0);
            }
        });
        target.gameDetailHeader = Utils.findRequiredViewAsType(source, R.id.game_detail_header, "field 'gameDetailHeader'", LinearLayout.class);
        target.myChooseBg = Utils.findRequiredViewAsType(source, R.id.my_choose_bg, "field 'myChooseBg'", FrameLayout.class);
        target.myChooseCount = Utils.findRequiredViewAsType(source, R.id.my_choose_count, "field 'myChooseCount'", WJTextView.class);
        view = Utils.findRequiredView(source, R.id.my_choose_btn, "field 'myChooseBtn' and method 'onViewClicked'");
        target.myChooseBtn = Utils.castView(view, R.id.my_choose_btn, "field 'myChooseBtn'", ImageButton.class);
        viewMyChooseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_detail_record_voice, "field 'matchDetailRecordVoice' and method 'onViewClicked'");
        target.matchDetailRecordVoice = Utils.castView(view, R.id.match_detail_record_voice, "field 'matchDetailRecordVoice'", ImageButton.class);
        viewMatchDetailRecordVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailsActivity target = this.target;
        // Calling unbind twice throws, because target is nulled just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBar = null;
        target.collapsingToolbarLayout = null;
        target.gameHeader = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.lookCardMatchList = null;
        target.gameDetailHeader = null;
        target.myChooseBg = null;
        target.myChooseCount = null;
        target.myChooseBtn = null;
        target.matchDetailRecordVoice = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        viewLookCardMatchList.setOnClickListener(null);
        viewLookCardMatchList = null;
        viewMatchDetailRecordVoice.setOnClickListener(null);
        viewMatchDetailRecordVoice = null;
        viewMyChooseBtn.setOnClickListener(null);
        viewMyChooseBtn = null;
    }
}
