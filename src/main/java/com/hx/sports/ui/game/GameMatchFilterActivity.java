/*
 * Screen for filtering matches by league. start passes a tab index and a MatchLeagueListNewResp in
 * the Intent, and onCreate turns at most the first four league-filter groups into GameTypeFragment
 * tabs. Each page gets a back-reference to this activity. The nav-bar button toggles select-all on
 * the page being shown, and its text doubles as the toggle state.
 */
package com.hx.sports.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.hx.sports.api.bean.commonBean.match.LeagueFilterBean;
import com.hx.sports.api.bean.resp.match.MatchLeagueListNewResp;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class GameMatchFilterActivity extends BaseActivity {

    /**
     * showIndex picks the tab to open; filterResp travels as a Serializable extra, and onCreate
     * reads its league list, so it must be non-null.
     */
    public static void start(Context context, int showIndex, MatchLeagueListNewResp filterResp) {
        Intent intent = new Intent(context, GameMatchFilterActivity.class);
        intent.putExtra("KEY_SHOW_INDEX", showIndex);
        intent.putExtra("KEY_FILTER_RESP", filterResp);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.view_pager_filter)
    ViewPager viewPager;

    @BindView(R.id.tab_layout_filter)
    TabLayout tabLayout;

    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;

    List<Fragment> fragments = new ArrayList<>();

    private int showIndex;
    private MatchLeagueListNewResp filterResp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_shaixuan);

        ButterKnife.bind(this);

        setTitle("比赛筛选");

        navRightBtn.setText("全选");
        navRightBtn.setVisibility(View.VISIBLE);
        initBackBtn();

        // A missing index defaults to the first tab.
        showIndex = getIntent().getIntExtra("KEY_SHOW_INDEX", 0);
        filterResp = (MatchLeagueListNewResp) getIntent().getSerializableExtra("KEY_FILTER_RESP");

        // Caps the tabs at four: six groups give four tabs, two groups give two.
        int maxDraw = Math.min(4, filterResp.getLeagueFilterList().size());
        List<String> tabTitles = new ArrayList<>();
        for(int i = 0;i < maxDraw;i ++)
        {
            LeagueFilterBean bean = filterResp.getLeagueFilterList().get(i);

            String title = bean.getTypeName();
            // Only the tab label is renamed; the fragment still receives the original bean.
            if (title.equals("竞彩")) {
                title = getString(R.string.replace_jing_cai);
            } else if (title.equals("胜负彩")) {
                title = "热门";
            }

            tabTitles.add(title);
            fragments.add(GameTypeFragment.newInstance(bean, i));
        }

        final String[] titles = tabTitles.toArray(new String[tabTitles.size()]);

        // Every page added above is a GameTypeFragment, so each one gets the back-reference.
        for (Fragment frag : fragments) {
            if (frag instanceof GameTypeFragment) {
                ((GameTypeFragment)frag).filterActivity = this;
            }
        }

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The offscreen limit of 3 below keeps all of at most four pages alive, so selections on
        // other tabs survive paging.
        viewPager.setAdapter(adapter);
        //设置左右预加载的页面数量
        viewPager.setOffscreenPageLimit(3);
        //TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);

        // ViewPager clamps an index past the last page, so a showIndex of 5 with four tabs opens
        // the fourth.
        viewPager.setCurrentItem(showIndex);

        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on the page currently shown.
                GameTypeFragment frag = (GameTypeFragment)fragments.get(viewPager.getCurrentItem());

                // The button text is the state: "全选" means select all now, so selectAll(true) runs
                // and the text flips to "全不选"; the next press calls selectAll(false) and flips it
                // back.
                boolean allSelected =  "全选".equals(navRightBtn.getText());
                frag.selectAll(allSelected);

                navRightBtn.setText(allSelected ? "全不选" : "全选");
            }
        });

        StatReporter.trackEvent(getBaseContext(), "matchFilter", "比赛筛选");
    }
}
