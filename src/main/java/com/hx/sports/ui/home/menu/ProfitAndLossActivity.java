/*
 * Hosts three ProfitAndLossFragment pages, built with sort types 1, 2 and 3, in a ViewPager linked
 * to a TabLayout. Each tab takes its label from the titles array at the same index. Callers open
 * the screen through startMe.
 */
package com.hx.sports.ui.home.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfitAndLossActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Opens this screen from any Context. A non-Activity context has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added; without it, startActivity from such a context fails.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ProfitAndLossActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_and_loss);
        ButterKnife.bind(this);

        setTitle("交易盈亏");

        initBackBtn();
        setStatusBarWhite();
        setStatusBarDarkFont(true);

        List<Fragment> list = new ArrayList<>();
        list.add(ProfitAndLossFragment.newInstance(1));
        list.add(ProfitAndLossFragment.newInstance(2));
        list.add(ProfitAndLossFragment.newInstance(3));
        // Titles are matched to fragments by index, so this array and the fragment list must keep
        // the same length and order.
        String[] titles = new String[]{"总交易量", "机构盈利榜", "机构亏损榜"};
        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(pagerAdapter);
        // With three titles the limit is 2. Every page therefore stays alive once created, and
        // each fragment keeps its first load and its list when the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

}
