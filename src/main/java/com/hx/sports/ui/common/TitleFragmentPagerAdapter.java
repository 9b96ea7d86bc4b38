/*
 * Supplies a ViewPager with a fixed list of fragments and optional tab titles. The page count is
 * the size of the fragment list. A position past the end returns the first fragment, and titles
 * are given only when a non-empty title array was passed in.
 */
package com.hx.sports.ui.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments = null;

    /**
     * Leaves titles null, so getPageTitle returns null for every page with this constructor.
     */
    public TitleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // For example, with 2 fragments, position 5 returns fragments.get(0) instead of failing.
        return position < fragments.size() ? fragments.get(position) : fragments.get(0);
    }

    @Override public CharSequence getPageTitle(int position) {
        // Titles are read by position, so the array is expected to have at least one entry per
        // fragment.
        return titles != null && titles.length > 0 ? titles[position] : null;
    }
}
