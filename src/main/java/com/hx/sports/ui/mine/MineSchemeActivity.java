/*
 * Shows the scheme history as three tabs over a ViewPager, each page a MineSchemeFragment created
 * with 3, 2 and 1. A caller picks the starting tab through the SHOW_INDEX extra. onCreate reads
 * that extra into showIndex before initTabs uses it. A selection listener restyles the custom tab
 * views. A SchemeUploadedEvent switches to the second tab.
 */
package com.hx.sports.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.eventbus.SchemeUploadedEvent;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSchemeActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Starting tab, read from SHOW_INDEX with a default of 0. The value 1 also triggers the push
     * permission prompt.
     */
    private int showIndex;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity.
     */
    public static void startWithIndex(Context context, int showIndex) {
        Intent intent = new Intent(context, MineSchemeActivity.class);
        intent.putExtra("SHOW_INDEX", showIndex);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Fragments and titles are listed in the same order, so page k pairs with titles[k]. The
     * styling loop calls getTabAt for every title, so both lists must stay the same length.
     */
    private void initTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MineSchemeFragment.newInstance(3));
        fragmentList.add(MineSchemeFragment.newInstance(2));
        fragmentList.add(MineSchemeFragment.newInstance(1));
        final String[] titles = new String[]{"我的方案","已上传的方案","看过的方案"};

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, which is why the custom views are
        // applied after this call.
        tabLayout.setupWithViewPager(viewPager);

        for (int k = 0; k < titles.length; k++) {
            TabLayout.Tab tab = tabLayout.getTabAt(k);
            tab.setCustomView(R.layout.item_game_match_list_tab);

            TextView txtTitle = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
            View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
            txtTitle.setTextSize(15f);
            // Tab 0 is styled as selected here whatever showIndex is.
            if (k == 0) {
                txtTitle.setSelected(true);
                txtTitle.setTextColor(Color.parseColor("#FFBB32"));
                txtTitle.setTextSize(15f);
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
            txtTitle.setText(titles[k]);
        }
        // The listener is added before setCurrentItem(showIndex). So for a start tab of 2, tab 0
        // receives onTabUnselected and tab 2 receives onTabSelected, which corrects the initial
        // styling.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView txtTitle = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                txtTitle.setSelected(true);
                txtTitle.setTextColor(Color.parseColor("#FFBB32"));
                viewPager.setCurrentItem(tab.getPosition());
                // The stat event uses the tab's title as both its name and its label.
                StatReporter.trackEvent(MineSchemeActivity.this,titles[tab.getPosition()],titles[tab.getPosition()]);
                View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
                lineView.setVisibility(View.VISIBLE);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView txtTitle = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
                txtTitle.setSelected(false);
                txtTitle.setTextColor(Color.parseColor("#666666"));
                View lineView = tab.getCustomView().findViewById(R.id.game_tab_line);
                lineView.setVisibility(View.GONE);
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // For example, showIndex 1 opens "已上传的方案".
        viewPager.setCurrentItem(showIndex);
    }


    /**
     * Opens the first tab.
     */
    public static void startMe(Context context) {
        startWithIndex(context, 0);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_scheme);
        ButterKnife.bind(this);
        // Must be read before initTabs, which selects this page.
        showIndex = getIntent().getIntExtra("SHOW_INDEX", 0);
        setTitle("方案历史");
        initBackBtn();
        initTabs();
        // Opening directly on the uploaded tab (after an upload) asks for the notification permission.
        if(showIndex==1){
            NotificationsUtils.showPushPermissionDialog(this,"UploadScheme");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SchemeUploadedEvent event) {
       if(viewPager!=null){
            viewPager.setCurrentItem(1);

        }
    }
}
