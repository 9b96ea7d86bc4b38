/*
 * Shows the user's coupons as two swipeable pages, usable and expired, each a MineCouponFragment,
 * with a tab strip above them. onCreate binds the views, sets the title and back button, then
 * calls initTabs. initTabs builds the pager adapter, links the TabLayout to the ViewPager and
 * gives each tab a custom layout. styleTab is shared by the first setup and the selection
 * listener, so a selected or unselected tab looks the same whichever path styled it.
 */
package com.hx.sports.ui.mine;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class MineCouponActivity extends BaseActivity {

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MineCouponActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // itself an activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon);
        // Binding must come after setContentView, because ButterKnife finds tab_layout and
        // view_pager in the inflated layout, and initTabs uses both fields.
        ButterKnife.bind(this);
        setTitle("我的优惠券");
        initBackBtn();
        transparentStatusBar(true);

        initTabs();
    }

    public void initTabs() {

        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(MineCouponFragment.newInstance(MineCouponFragment.USABLE_COUPON));
        fragmentList.add(MineCouponFragment.newInstance(MineCouponFragment.OVERDUE_COUPON));

        // The titles are final because the anonymous listener reads them by tab position, and
        // their order must match fragmentList.
        final String[] titles = new String[]{"可用券", "已失效"};

        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // There are only two pages, so a limit of 4 keeps both fragments alive, and swiping never
        // destroys either page's view.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) exists for both
        // titles. The loop styles i == 0 as selected by hand because the listener is added only
        // afterwards and the first page is shown first.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            ViewGroup.LayoutParams layoutParams = tab.getCustomView().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tab.getCustomView().setLayoutParams(layoutParams);
            TextView tabText = styleTab(tab.getCustomView(), i == 0);
            ViewGroup.LayoutParams lp = tabText.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tabText.setLayoutParams(lp);
            tabText.setText(titles[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MineCouponActivity.this.styleTab(tab.getCustomView(), true);
                MineCouponActivity.this.viewPager.setCurrentItem(tab.getPosition());

                //埋点
                String tabTitle = (String) titles[tab.getPosition()];
                // Sends the selected tab's title as both tracking arguments.
                StatReporter.trackEvent(MineCouponActivity.this, tabTitle, tabTitle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                MineCouponActivity.this.styleTab(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds the text and underline inside a tab view. Selected gives bold, darker text with the
     * line shown; unselected gives normal, lighter text with the line removed from layout. It
     * returns the text view so initTabs can size it and set the title.
     */
    private TextView styleTab(View customView, boolean selected) {
        TextView text = (TextView) customView.findViewById(R.id.game_tab_text);
        View line = customView.findViewById(R.id.game_tab_line);
        if (selected) {
            text.setSelected(true);
            text.setTextColor(Color.parseColor("#333333"));
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line.setVisibility(View.VISIBLE);
        } else {
            text.setSelected(false);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text.setTextColor(Color.parseColor("#666666"));
            line.setVisibility(View.GONE);
        }
        return text;
    }

}
