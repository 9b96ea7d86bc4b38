/*
 * Builds a match's odds screen. onCreateView makes three child pages for the match id taken from
 * the arguments, puts them in a ViewPager with their titles and ties the tab bar to it;
 * onDestroyView releases the bindings.
 */
package com.hx.sports.ui.game.detail_v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hx.sports.R;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 指数: one GameDetailOddsChildFragment per play type, under a tab bar. Page i asks for view
 * type i (0 YP, 1 SPF, 2 DXQ).
 */
public class GameDetailOddsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The match id must come through this factory, because onCreateView reads it from the
     * arguments without a check.
     */
    public static Fragment newInstance(String matchId) {
        GameDetailOddsFragment fragment = new GameDetailOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_detail_odds, container, false);
        unbinder = ButterKnife.bind(this, view);
        String matchId = getArguments().getString("KEY_MATCH_ID");

        String[] titles = {"亚指", "欧指", "大小球"};
        List<Fragment> fragments = new ArrayList<>();
        // A title's index doubles as its child's view type, so reordering the titles changes which
        // odds each tab shows.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(GameDetailOddsChildFragment.newInstance(matchId, i));
        }
        // The child fragment manager ties the pages to this fragment's lifetime.
        viewPager.setAdapter(new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 3 covers the two other pages from any position, so no page is torn down and
        // reloaded when switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
