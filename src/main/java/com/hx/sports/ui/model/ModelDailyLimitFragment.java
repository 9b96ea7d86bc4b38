/*
 * Shows one page of the daily-limit screen. Its view type, stored by newInstance under
 * "KEY_VIEW_TYPE", chooses which ModelDailyLimitListFragment lists appear as nested tabs. Type 0
 * gets three lists (WIN, DRAW, LOOSE), and types 1 and 2 get two each. onCreateView binds the
 * views, reads the type back and calls setupTabs. setupTabs builds a child pager with custom tab
 * views and a selection listener that restyles tabs, switches pages and records a stat event,
 * without the color changes done by the activity. The unbinder kept from binding is released in
 * onDestroyView.
 */
package com.hx.sports.ui.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class ModelDailyLimitFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and consumed in onDestroyView, so the views are bound for exactly
     * one view lifetime.
     */
    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private @viewType
    int currentType;

    /**
     * The type travels in the arguments Bundle, which the framework keeps across fragment
     * recreation, unlike a field set through the constructor.
     */
    public static ModelDailyLimitFragment newInstance(@viewType int viewType) {
        ModelDailyLimitFragment fragment = new ModelDailyLimitFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_VIEW_TYPE", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupTabs() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A type outside 0 to 2 matches no case, leaving both lists empty: the pager gets no pages
        // and the tab loop runs zero times.
        switch (currentType) {
            case viewType.DAILY_WIN_DRAW_LOSS:
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.WIN));
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.DRAW));
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.LOOSE));
                titles.add("连胜");
                titles.add("连平");
                titles.add("连负");
                break;
            case viewType.DAILY_ASIA_TARGET:
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.ASIA_WIN));
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.ASIA_LOOSE));
                titles.add("连赢");
                titles.add("连输");
                break;
            case viewType.DAILY_BIG_SMALL_BALL:
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.BIG_BALL));
                fragments.add(ModelDailyLimitListFragment.newInstance(ModelDailyLimitListFragment.listType.SMALL_BALL));
                titles.add("连续大球");
                titles.add("连续小球");
                break;
        }
        // The child fragment manager makes the nested list fragments belong to this fragment
        // rather than to the activity.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments,
                titles.toArray(new String[titles.size()]));

        viewPager.setAdapter(adapter);
        // Pages here number two or three, so a limit of 4 keeps all of them alive.
        viewPager.setOffscreenPageLimit(4);

        tabLayout.setupWithViewPager(viewPager);

        // Same styling pass as the activity: custom views are applied after setupWithViewPager,
        // and position 0 starts as selected.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            ViewGroup.LayoutParams layoutParams = tab.getCustomView().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tab.getCustomView().setLayoutParams(layoutParams);

            TextView textView = styleTab(tab.getCustomView(), i == 0);
            ViewGroup.LayoutParams textViewLayoutParams = textView.getLayoutParams();
            textViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            textView.setLayoutParams(textViewLayoutParams);
            textView.setText(titles.get(i));

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab.getCustomView(), true);
                int index = tab.getPosition();
                viewPager.setCurrentItem(index);
                // titles is the effectively final local list captured by the listener; its
                // positions match the pages.
                String type = titles.get(index);
                StatReporter.trackEvent(getContext(), type, type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_daily_limit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires creation through newInstance; otherwise getArguments returns null and this line
        // throws.
        currentType = getArguments().getInt("KEY_VIEW_TYPE");
        // setupTabs needs the bound views and currentType, so it runs only after both are set.
        setupTabs();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields once the view is gone.
        unbinder.unbind();
    }

    /**
     * The underline is hidden in both states. Selected tabs get 16sp bold text in "#666666", and
     * unselected tabs get 14sp normal text in "#999999".
     */
    private TextView styleTab(View tabView, boolean selected) {
        TextView txt = tabView.findViewById(R.id.game_tab_text);
        View line = tabView.findViewById(R.id.game_tab_line);
        line.setVisibility(View.GONE);
        if (selected) {
            txt.setSelected(true);
            txt.setTextSize(16);
            txt.setTextColor(Color.parseColor("#666666"));
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            txt.setSelected(false);
            txt.setTextSize(14);
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            txt.setTextColor(Color.parseColor("#999999"));
        }
        return txt;
    }

    /**
     * Values 0 to 2 are passed in by the activity's initTabs, one per page.
     */
    public @interface viewType {
        public static final int DAILY_WIN_DRAW_LOSS = 0;
        public static final int DAILY_ASIA_TARGET = 1;
        public static final int DAILY_BIG_SMALL_BALL = 2;
    }
}
