/*
 * Shows the odds-model customization screen: a header image and text above three tabbed pages,
 * each a CustomModelFragment created with type 1, 2 or 3. onCreate builds parallel title and
 * fragment lists and hands them to TitleFragmentPagerAdapter. It then links the TabLayout to the
 * pager and swaps each tab's view for a custom layout whose text color and underline mark the
 * selected tab. The selection listener keeps that styling in step, moves the pager and reports a
 * stats event per tab. The static current field exposes the live instance from onCreate until
 * onDestroy.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.NoScrollViewPager;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.StatReporter;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomModelActivity extends BaseActivity {

    /**
     * Holds the running instance between onCreate and onDestroy and is null otherwise, so callers
     * must check for null.
     */
    public static CustomModelActivity current;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibToolbarBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.header_today_match_img)
    ImageView headerTodayMatchImg;
    @BindView(R.id.header_today_match_text)
    WJTextView headerTodayMatchText;

    /**
     * 启动本页面
     */
    public static void startMe(Context context) {
        // A non-Activity context, such as an application context, has no task to start into, so
        // NEW_TASK is added; from an Activity the page joins the caller's task.
        Intent intent = new Intent(context, CustomModelActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 设置Tab是否显示/隐藏
     */
    public void setTabsHidden(boolean hidden) {
        // INVISIBLE rather than GONE keeps the tab row's space, so the pager does not shift when
        // the tabs hide; the pager's setScroll gets the opposite flag.
        tabLayout.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        viewPager.setScroll(!hidden);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_model);
        current = this;
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated; every @BindView field is null until this line.
        ButterKnife.bind(this);

        //透明状态栏
        transparentStatusBar(true);

        headerTodayMatchImg.setImageResource(R.mipmap.header_icon_odds_model);
        headerTodayMatchText.setText("指数变化特征定制模型（Odds Model Customization）是我们针对至尊会员提供的一对一模型定制服务，至尊会员用户可根据自己的长期的选择偏好设定指数变化特征参数，模型会将符合条件的比赛筛选出来优先显示在精选比赛栏目首页。");

        // Both lists are filled in step, so index i of each describes the same tab; adding a tab
        // needs an entry in both.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CustomModelFragment.newInstance(1));
        titles.add("欧指");
        fragments.add(CustomModelFragment.newInstance(2));
        titles.add("亚指");
        fragments.add(CustomModelFragment.newInstance(3));
        titles.add("大小球");
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        viewPager.setAdapter(adapter);
        // With three pages the limit is 2, so every page stays alive off screen and switching tabs
        // does not recreate a fragment.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        //自定义Tab样式
        for (int i = 0; i < titles.size(); i++) {
            // getTabAt returns a tab here because setupWithViewPager has just created one tab per
            // adapter page.
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_game_match_list_tab);
            TextView tv = tabAt.getCustomView().findViewById(R.id.game_tab_text);
            View lineView = tabAt.getCustomView().findViewById(R.id.game_tab_line);
            // The underline color is the same for all tabs; only its visibility marks the selected
            // one.
            lineView.setBackgroundColor(Color.parseColor("#333333"));
            // Only the pager's current page gets dark text and a visible underline; the listener
            // below keeps this styling in step afterwards.
            if (i == viewPager.getCurrentItem()) {
                tv.setSelected(true);
                tv.setTextColor(Color.parseColor("#333333"));
                lineView.setVisibility(View.VISIBLE);
            } else {
                tv.setSelected(false);
                tv.setTextColor(Color.parseColor("#666666"));
                lineView.setVisibility(View.GONE);
            }
            tv.setText(titles.get(i));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.game_tab_text);
                text.setSelected(true);
                text.setTextColor(Color.parseColor("#333333"));
                viewPager.setCurrentItem(tab.getPosition());
                // The event id and label are both the tab title with 模型定制 appended, e.g. 亚指模型定制
                // for position 1.
                StatReporter.trackEvent(CustomModelActivity.this.getBaseContext(), titles.get(tab.getPosition()) + "模型定制", titles.get(tab.getPosition()) + "模型定制");
                View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
                lineView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling, so only the newly selected tab keeps the dark
                // text and the underline.
                TextView text = tab.getCustomView().findViewById(R.id.game_tab_text);
                text.setSelected(false);
                text.setTextColor(Color.parseColor("#666666"));
                View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
                lineView.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the static field stops pointing at this instance once
        // it is being torn down.
        current = null;
        super.onDestroy();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
