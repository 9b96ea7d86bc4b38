/*
 * Shows one model's match lists for the last seven days, with one tab and one list fragment per
 * day. The model comes from an int extra that start() puts into the intent. onCreate reads it,
 * builds the pager and tabs, and then fills the collapsing header for that model. An app-bar
 * offset listener fades the collapsed bar in and slides the background image while the header
 * scrolls. Tab styling is shared by setupTabs, for the first draw, and by the tab listener, for
 * later changes.
 */
package com.hx.sports.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ModelExcellentMatchListActivity extends BaseActivity {

    @BindView(R.id.header_excellent_model_back_btn)
    ImageView headerExcellentModelBackBtn;
    @BindView(R.id.header_excellent_model_icon)
    ImageView headerExcellentModelIcon;
    @BindView(R.id.header_excellent_model_title)
    TextView headerExcellentModelTitle;
    @BindView(R.id.header_excellent_model_content)
    TextView headerExcellentModelContent;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.model_excellent_header_bar_back)
    LinearLayout modelExcellentHeaderBarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar_toolbar_title)
    TextView toolbarToolbarTitle;
    @BindView(R.id.back_image_view)
    ImageView backImageView;

    /**
     * Must be read before setupViewPager runs, because every day fragment is created with this
     * value.
     */
    private int showType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_excellent_match_list);
        ButterKnife.bind(this);

        transparentStatusBar(true);
        // The default 0 matches no case in the switch below, so the header keeps its layout
        // defaults and no event is tracked. The fragments still receive 0.
        showType = getIntent().getIntExtra("KEY_SHOW_TYPE", 0);

        setupViewPager();

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when the bar is expanded to minus the total scroll
                // range when it is collapsed. For example, a range of 300 and an offset of -150
                // give a scale of 0.5.
                float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                // The collapsed bar is invisible while the header is expanded and fully opaque
                // once it is collapsed.
                modelExcellentHeaderBarBack.setAlpha(scale);
                // The cast requires the image's parent to be a FrameLayout. Any other parent would
                // throw here on the first scroll.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backImageView.getLayoutParams();
                // Moves the image up 1.5 times as fast as the bar scrolls. An offset of -100 gives
                // a top margin of -150.
                layoutParams.topMargin = (int) (1.5 * verticalOffset);
                backImageView.setLayoutParams(layoutParams);
            }
        });

        // 设置头部的内容和图标、标题
        switch (showType) {
            // Each case sets the same four views and logs one tracking event for that model.
            // Unknown values fall through with nothing set.
            case 6:
                headerExcellentModelTitle.setText("冷门猎手");
                toolbarToolbarTitle.setText("冷门猎手");
                headerExcellentModelIcon.setImageResource(R.mipmap.model_excellent_cold_icon);
                backImageView.setImageResource(R.mipmap.model_excellent_cold_back);
                headerExcellentModelContent.setText("冷门猎手通过对比赛双方实力、状态、战意分析，结合双方往期爆冷历史特征");
                StatReporter.trackEvent(this, "精选冷门猎手列表", "精选冷门猎手列表");
                break;
            case 4:
                headerExcellentModelTitle.setText("指数波动");
                toolbarToolbarTitle.setText("指数波动");
                headerExcellentModelIcon.setImageResource(R.mipmap.model_excellent_odds_wave_icon);
                backImageView.setImageResource(R.mipmap.model_excellent_odds_wave_back);
                // The middle of this description comes from the string resource replace_kai_pan,
                // not from a literal.
                headerExcellentModelContent.setText("指数波动会根据赛事的当前及" + getString(R.string.replace_kai_pan) + "所处的指数区间和中间变化特征匹配指数波动接近的赛事。");
                StatReporter.trackEvent(this, "精选赔率波动列表", "精选赔率波动列表");
                break;
            case 9:
                headerExcellentModelTitle.setText("必发指数");
                toolbarToolbarTitle.setText("必发指数");
                headerExcellentModelIcon.setImageResource(R.mipmap.model_excellent_bifa_icon);
                backImageView.setImageResource(R.mipmap.model_excellent_bifa_back);
                headerExcellentModelContent.setText("必发精选根据必发交易所的动态交易数据，判断交易机构对比赛结果的真实意图。");
                StatReporter.trackEvent(this, "精选必发精选列表", "精选必发精选列表");
                break;
            case 3:
                headerExcellentModelTitle.setText("机构指数");
                toolbarToolbarTitle.setText("机构指数");
                headerExcellentModelIcon.setImageResource(R.mipmap.model_excellent_banker_icon);
                backImageView.setImageResource(R.mipmap.model_excellent_banker_back);
                headerExcellentModelContent.setText("机构预测会根据各个机构给出的指数，通过数据的统一性、波动性、凯利指数等维度分析赛事。");
                StatReporter.trackEvent(this, "精选机构预测列表", "精选机构预测列表");
                break;
        }
    }

    @OnClick({R.id.header_excellent_model_back_btn, R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Both back buttons, in the expanded header and in the collapsed toolbar, lead to the same
        // back handling.
        switch (view.getId()) {
            case R.id.header_excellent_model_back_btn:
            case R.id.toolbar_back:
                onBackBtnClick();
                break;
        }
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        Date today = new Date();
        // Counting i down from 6 to 0 orders the days oldest first, so today lands at the last
        // index, 6. Each tab title is the weekday, with its prefix shortened, then a new line and
        // the month/day.
        for (int i = 6; i >= 0; i--) {
            Date date = DateUtil.addDays(today, -i);
            String weekStr = DateUtil.getWeekDay(date);
            tabTitles.add(weekStr.replace("星期", "周") + "\n" + DateUtil.format(date, "MM/dd"));
            // Each fragment gets the model type and its day as a yyyy-MM-dd string.
            fragments.add(ModelExcellentMatchListFragment.newInstance(showType, DateUtil.format(date, "yyyy-MM-dd")));
        }

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(
                getSupportFragmentManager(), fragments, tabTitles.toArray(new String[tabTitles.size()]));
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby days are not
        // rebuilt when swiping back.
        viewPager.setOffscreenPageLimit(3);

        // Creates one tab per adapter page. setupTabs depends on this, because getTabAt(i) must
        // return a tab for each of the seven titles.
        tabLayout.setupWithViewPager(viewPager);
        // Must run before setCurrentItem below. At this point the pager is on page 0, so setupTabs
        // styles tab 0 as selected.
        setupTabs(tabTitles);
        // Jumps to today. The listener added in setupTabs then restyles tab 0 as unselected and
        // the last tab as selected.
        viewPager.setCurrentItem(fragments.size() - 1);
    }

    private void setupTabs(List<String> tabTitles) {
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom layout holds the text view and the indicator line that styleTab looks up
            // by id.
            tab.setCustomView(R.layout.item_game_match_list_tab);
            View tabView = tab.getCustomView();

            // Only the first tab starts in the selected style, matching the pager's page 0 at this
            // moment.
            TextView text = styleTab(tabView, (i == 0));
            text.setText(tabTitles.get(i));

            WJTextView line = (WJTextView) tabView.findViewById(R.id.game_tab_line);
            line.setVisibility((i == 0 ? View.VISIBLE : View.INVISIBLE));
            ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
            // 宽高一样
            layoutParams.height = DensityUtil.dp2px(line.getContext(), 4.0F);
            layoutParams.width = DensityUtil.dp2px(line.getContext(), 4.0F);
            line.setLayoutParams(layoutParams);
            line.setCornerRadius(2.0F);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Tabs without a custom view are skipped, since styleTab would find nothing to
                // style.
                if (tabView == null) {
                    return;
                }
                styleTab(tabView, true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                styleTab(tabView, false);
            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies the selected or unselected look: the selected state flag, a highlight or white text
     * colour, and a visible or hidden line. The text size is 12 in both states. It returns the
     * text view so setupTabs can set the title.
     */
    private TextView styleTab(View tabView, boolean selected) {
        TextView text = (TextView) tabView.findViewById(R.id.game_tab_text);

        if (selected) {
            text.setSelected(true);
            text.setTextSize(12);
            text.setTextColor(Color.parseColor("#E2EB50"));
        } else {
            text.setSelected(false);
            text.setTextSize(12);
            text.setTextColor(Color.parseColor("#FFFFFF"));
        }

        WJTextView line = (WJTextView) tabView.findViewById(R.id.game_tab_line);
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        return text;
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as an application context.
     */
    public static void start(Context context, int showType) {
        Intent intent = new Intent(context, ModelExcellentMatchListActivity.class);
        intent.putExtra("KEY_SHOW_TYPE", showType);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
