/*
 * Hosts the match-list screen: three GameListFragment pages in a ViewPager, driven by a TabLayout
 * with custom tab views, plus a filter button whose label follows the chosen match mode.
 * onCreateView binds the views, registers with EventBus, builds the tabs and sets the filter
 * label, first from GameFilterHelper.defaultMatchType and then from the saved filter setting.
 * Later NumberEvent messages relabel the button. An activity popup from HuoDongHeZi is posted at
 * most once per instance, a second after the fragment is both built and visible, and activity
 * results are forwarded to every page.
 */
package com.hx.sports.ui.game;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.eventbus.NumberEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameFragment extends BaseFragment  {
    /**
     * Pages in tab order, filled by setupTabs, so handleActivityResult needs setupTabs to have run
     * first.
     */
    List<Fragment> fragments;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    @BindView(R.id.game_match_shaixuan)
    Button gameMatchShaixuan;

    /**
     * Created in onCreateView with both flags false; onViewClicked reuses it through showFilter.
     */
    private GameFilterHelper filterHelper;

    /**
     * Set before the delayed popup is posted, so onCreateView and setUserVisibleHint together
     * queue it at most once per fragment instance.
     */
    boolean popupShown = false;

    public GameFragment() {
    }

    /**
     * Maps a match-mode code to the filter button label: 1 uses the replace_jing_cai_mo_shi
     * string, 2 gives "热门模式", 3 gives "北单模式", and any other value, 0 included, falls back to
     * "全部赛事". The button must be bound, because unbinding sets gameMatchShaixuan to null.
     */
    public void updateFilterText(int type) {
        String title = "全部赛事";
        if (type == 1) {
            title = getString(R.string.replace_jing_cai_mo_shi);
        } else if (type == 2) {
            title = "热门模式";
        } else if (type == 3) {
            title = "北单模式";
        }
        gameMatchShaixuan.setText(title);
    }

    public void setupTabs() {
        // Rebuilt on every call, which replaces the list that handleActivityResult forwards to.
        fragments = new ArrayList<>();
        fragments.add(GameListFragment.newInstance(0, false));
        fragments.add(GameListFragment.newInstance(1, false));
        fragments.add(GameListFragment.newInstance(2, false));

        final String[] titles = new String[]{"即时", "完场", "关注"};

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        // With three titles the offscreen limit below is 2, so both other pages stay alive next to
        // the current one.
        viewPager.setAdapter(adapter);
        //设置左右预加载的页面数量
        viewPager.setOffscreenPageLimit(titles.length - 1);
        //TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);

        // The first tab is styled as selected and the rest as unselected by hand, because the
        // listener is only added after this loop and so never styles the initial selection.
        // getTabAt is non-null for 0..2 because setupWithViewPager made one tab per page.
        for (int i = 0;i < titles.length;i ++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
            View line = tab.getCustomView().findViewById(R.id.game_tab_line);
            if (i == 0) {
                tabText.setSelected(true);
                tabText.setTextColor(Color.parseColor("#FFFFFF"));
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabText.setTextSize(18);
                line.setVisibility(View.VISIBLE);
            } else {
                tabText.setTextSize(16);
                tabText.setTextColor(Color.parseColor("#EEEEEE"));
                line.setVisibility(View.GONE);
            }

            tabText.setText(titles[i]);
        }

        //tab的选择监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中之后的操作
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                tabText.setSelected(true);
                tabText.setTextColor(Color.parseColor("#FFFFFF"));
                tabText.setTextSize(18);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                viewPager.setCurrentItem(tab.getPosition());

                // Reports the tab title as both the event id and its label.
                StatReporter.trackEvent(getContext(), titles[tab.getPosition()], titles[tab.getPosition()]);
                View line = tab.getCustomView().findViewById(R.id.game_tab_line);
                line.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Must mirror the unselected branch of the setup loop, so a tab looks the same
                // whether it started unselected or became unselected.
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                tabText.setSelected(false);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabText.setTextColor(Color.parseColor("#EEEEEE"));
                tabText.setTextSize(16);
                View line = tab.getCustomView().findViewById(R.id.game_tab_line);
                line.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        rootView = view;
        // Binding has to come before setupTabs and the label code, which both use the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so each created view pairs with
        // exactly one registration.
        EventBus.getDefault().register(this);

        setupTabs();
        // Covers a fragment that is already visible when its view is built; setUserVisibleHint
        // skips the popup while rootView is still null.
        if (isFragmentVisible() && !popupShown) {
            popupShown = true;
           LogUtil.d("--------ssssssssssss");
            // The 1000 ms delay runs on a Handler for the current thread's looper, and rootView is
            // read only when the runnable fires.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HuoDongHeZi.showBoxInGroup(getActivity(), "matchList", (ViewGroup) rootView, 0, 0);
                }
            }, 1000);

        }

        filterHelper = new GameFilterHelper(getActivity(), false, false);
        // The default label is set first; a saved filter setting below overrides it.
        updateFilterText(GameFilterHelper.defaultMatchType);

        String filter = TokenCache.getIns().getFilterMatchSetting();
        if (!StringUtils.isEmpty(filter)) {
            // The checks run in order, so a setting containing both "全部" and "竞彩" shows "全部赛事",
            // and a setting that matches none keeps the default label. "胜负彩" maps to "热门模式", the
            // same label as type 2.
            if (filter.contains("全部")) {
                gameMatchShaixuan.setText("全部赛事");
            } else if (filter.contains("竞彩")) {
                gameMatchShaixuan.setText(getString(R.string.replace_jing_cai_mo_shi));
            } else if (filter.contains("胜负彩")) {
                gameMatchShaixuan.setText("热门模式");
            } else if (filter.contains("北单")) {
                gameMatchShaixuan.setText("北单模式");
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding keeps any later NumberEvent from reaching
        // updateFilterText once the button field is cleared.
        EventBus.getDefault().unregister(this);
        this.unbinder.unbind();
    }

    /**
     * Runs on the main thread because it changes the button; event.number goes through the same
     * code mapping as updateFilterText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NumberEvent event) {
        LogUtil.d("UpdateMatchListFilter Event");
        updateFilterText(event.number);
    }

    @OnClick({R.id.game_match_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_match_shaixuan:
                // Logged-out users are sent to login and the filter is not opened.
                if (!UserManage.isLoggedIn()) {
                    toLogin();
                    return;
                } else {
                    boolean allMation = false;
                    // Page 1 is the "完场" tab, and only there is the filter opened with allMation
                    // true.
                    if (viewPager.getCurrentItem() == 1) {
                        allMation = true;
                    }

                    if (filterHelper == null) {
                        filterHelper = new GameFilterHelper(getActivity(), true, allMation);
                    } else {
                        filterHelper.showFilter(true, allMation);
                    }
                }
                break;

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("setUserVisibleHint");
        if (isVisibleToUser) {
            if (rootView != null) {
                if (!popupShown) {
                    LogUtil.d("--------aaaaaaaaaaaaaaaaaaaaaa");
                    popupShown = true;
                    //延迟显示活动弹窗
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HuoDongHeZi.showBoxInGroup(getActivity(), "matchList", (ViewGroup) rootView, 0, 0);
                        }
                    }, 1000);
                }
                // Posts an IntValueEvent with value 1 every time the built fragment becomes
                // visible, not only the first time.
                IntValueEvent intValueEvent = new IntValueEvent();
                intValueEvent.value = 1;
                EventBus.getDefault().post(intValueEvent);
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        for(int i = 0;i < fragments.size();i ++) {
            BaseFragment fragment = (BaseFragment)fragments.get(i);
            fragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

}
