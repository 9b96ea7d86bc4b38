/*
 * Builds a screen of three swipeable pages, one ModelDailyLimitFragment per view type, kept in
 * step with a TabLayout. onCreate binds the views, clears the toolbar background, hides the
 * toolbar divider, calls initTabs and records a screen-open stat event. initTabs gives each tab a
 * custom view styled by styleTab and adds a listener. On each selection the listener restyles the
 * tabs, moves the pager, records a stat event named by the tab title, and paints the back view and
 * toolbar in that tab's color. The fragments list, titles and tabColors are all indexed by tab
 * position, so they must stay the same length and order.
 */
package com.hx.sports.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class ModelDailyLimitActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.back_view)
    LinearLayout backView;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.view_toolbar_line)
    View viewToolbarLine;

    /**
     * setFlags replaces any existing flags, but the intent is new, so it has the same effect as
     * adding the flag.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ModelDailyLimitActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void initTabs() {

        // Insertion order fixes the tab positions: 0 is win/draw/loss, 1 is the Asian target and 2
        // is goal count, matching titles and tabColors.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ModelDailyLimitFragment.newInstance(ModelDailyLimitFragment.viewType.DAILY_WIN_DRAW_LOSS));
        fragments.add(ModelDailyLimitFragment.newInstance(ModelDailyLimitFragment.viewType.DAILY_ASIA_TARGET));
        fragments.add(ModelDailyLimitFragment.newInstance(ModelDailyLimitFragment.viewType.DAILY_BIG_SMALL_BALL));
        final String[] titles = {"胜平负", "亚指", "进球数"};
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the two neighbors that three pages can have, so every page
        // stays alive and keeps its loaded lists when the user swipes away.
        viewPager.setOffscreenPageLimit(4);

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be
        // applied after this call or they would be discarded.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The inflated custom view and its text view are widened to MATCH_PARENT so each tab's
            // label fills the tab's width.
            tab.setCustomView(R.layout.item_game_match_list_tab);
            ViewGroup.LayoutParams layoutParams = tab.getCustomView().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tab.getCustomView().setLayoutParams(layoutParams);

            // Tab 0 is styled as selected because the pager starts on item 0; the listener is
            // added later, so this first state does not come from onTabSelected.
            TextView textView = styleTab(tab.getCustomView(), i == 0);
            ViewGroup.LayoutParams textViewLayoutParams = textView.getLayoutParams();
            textViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(textViewLayoutParams);
            textView.setText(titles[i]);

        }

        // Colors match tab positions, so selecting position 1 paints the bars "#45A2E7".
        final String[] tabColors = {"#F4A825", "#45A2E7", "#FB5355"};
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab.getCustomView(), true);
                int index = tab.getPosition();
                viewPager.setCurrentItem(index);
                // The tab title serves as both the stat event id and its label.
                String type = titles[index];
                StatReporter.trackEvent(ModelDailyLimitActivity.this, type, type);
                backView.setBackgroundColor(Color.parseColor(tabColors[index]));
                rlToolbar.setBackgroundColor(Color.parseColor(tabColors[index]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Applies the first color before any selection event; on a fresh pager getCurrentItem is
        // 0, giving "#F4A825".
        backView.setBackgroundColor(Color.parseColor(tabColors[viewPager.getCurrentItem()]));
        rlToolbar.setBackgroundColor(Color.parseColor(tabColors[viewPager.getCurrentItem()]));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_daliy_limit);
        ButterKnife.bind(this);
        setTitle("每日极限");
        initBackBtn();
        transparentStatusBar(true);
        // The toolbar background is cleared here; initTabs and onTabSelected then color it.
        rlToolbar.setBackground(null);
        viewToolbarLine.setVisibility(View.GONE);
        initTabs();
        // Records the screen open, using the same string for the event id and label.
        StatReporter.trackEvent(this, "每日极限", "每日极限");
    }

    /**
     * Returns the tab's text view so initTabs can widen it and set its title. Selected tabs get
     * 18sp bold text with the underline shown; unselected tabs get 15sp normal text with the
     * underline gone. Text and underline stay white in both states because the toolbar behind them
     * is colored.
     */
    private TextView styleTab(View tabView, boolean selected) {
        TextView txt = tabView.findViewById(R.id.game_tab_text);
        View line = tabView.findViewById(R.id.game_tab_line);
        line.setBackgroundColor(Color.parseColor("#ffffff"));
        if (selected) {
            txt.setSelected(true);
            txt.setTextSize(18);
            txt.setTextColor(Color.parseColor("#FFFFFF"));
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line.setVisibility(View.VISIBLE);
        } else {
            txt.setSelected(false);
            txt.setTextSize(15);
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            txt.setTextColor(Color.parseColor("#FFFFFF"));
            line.setVisibility(View.GONE);
        }
        return txt;
    }
}
