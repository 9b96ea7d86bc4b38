/*
 * Shows two SchemeSingleMatchFragment pages for one match in a ViewPager, linked to a TabLayout
 * whose tabs use a custom title-and-underline view. onCreateView inflates the layout, binds the
 * fields through ButterKnife and reads the match id from the arguments, then calls setupTabs. That
 * order matters, because setupTabs uses both the bound views and matchId. Selecting a tab bolds
 * its title, shows its underline, switches the page and reports a StatReporter event.
 * onDestroyView releases the bindings.
 */
package com.hx.sports.ui.game.details;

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
import com.hx.sports.ui.scheme.SchemeSingleMatchFragment;
import com.hx.sports.util.StatReporter;

import java.util.ArrayList;
import java.util.List;

public class GameDetailSchemeFragment extends BaseFragment {
	/**
	 * Set in onCreateView and used in onDestroyView; it is null between construction and the first
	 * onCreateView.
	 */
	Unbinder unbinder;

	/**
	 * Stores the id under "KEY_MATCH_ID", the key onCreateView reads. The fragment is meant to be
	 * created here, because onCreateView calls getArguments() without checking for null.
	 */
	public static GameDetailSchemeFragment newInstance(String matchId) {
		GameDetailSchemeFragment fragment = new GameDetailSchemeFragment();
		Bundle bundle = new Bundle();
		bundle.putString("KEY_MATCH_ID", matchId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@BindView(R.id.tab_layout)
	TabLayout tabLayout;

	@BindView(R.id.view_pager)
	ViewPager viewPager;

	private String matchId;

	public void setupTabs() {

		final List<Fragment> fragments = new ArrayList<>();
		// Page order pairs with titles by index: the fragment built with 1 is shown under
		// titles[0], and the one built with 2 under titles[1].
		fragments.add(SchemeSingleMatchFragment.newProfessorMatchInstance(1, null, matchId));
		fragments.add(SchemeSingleMatchFragment.newProfessorMatchInstance(2, null, matchId));

		final String[] titles = new String[]{"单场", "串关推荐"};

		TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);

		viewPager.setAdapter(titleFragmentPagerAdapter);
		// With the limit set to titles.length (2), the ViewPager keeps both pages alive, so
		// switching tabs does not rebuild either page.
		viewPager.setOffscreenPageLimit(titles.length);

		// setupWithViewPager creates one tab per adapter page, which is why the loop below can
		// fetch tabs 0 and 1 by index and replace their views.
		tabLayout.setupWithViewPager(viewPager);

		// Styles each tab by hand to match what the listener would do. The selection listener is
		// added only after this loop, so it never fires for the tab that starts out selected.
		for (int i = 0; i < titles.length; i++) {

			TabLayout.Tab tabItem = tabLayout.getTabAt(i);

			tabItem.setCustomView(R.layout.item_game_match_list_tab);

			final TextView tabTextName = (TextView) tabItem.getCustomView().findViewById(R.id.game_tab_text);
			final View tabLine = tabItem.getCustomView().findViewById(R.id.game_tab_line);
			if (i == 0) {
				tabTextName.setSelected(true);
				tabTextName.setTextColor(Color.parseColor("#333333"));
				tabTextName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tabLine.setVisibility(View.VISIBLE);
			} else {
				tabTextName.setTextColor(Color.parseColor("#666666"));
				tabLine.setVisibility(View.GONE);
			}
			// The custom view replaces the default tab label, so the title has to be set on it
			// explicitly.
			tabTextName.setText(titles[i]);

		}

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				final TextView tabTextName = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
				tabTextName.setSelected(true);
				tabTextName.setTextColor(Color.parseColor("#333333"));
				tabTextName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				viewPager.setCurrentItem(tab.getPosition());
				// Uses the tab's title as both the event id and the label.
				StatReporter.trackEvent(getActivity(), titles[tab.getPosition()], titles[tab.getPosition()]);

				tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.VISIBLE);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Reverses every style change from onTabSelected, so at most one tab shows bold
				// text and an underline at a time.
				final TextView tabTextName = (TextView) tab.getCustomView().findViewById(R.id.game_tab_text);
				tabTextName.setSelected(false);
				tabTextName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tabTextName.setTextColor(Color.parseColor("#666666"));
				tab.getCustomView().findViewById(R.id.game_tab_line).setVisibility(View.GONE);

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_game_detail_scheme, container, false);
		unbinder = ButterKnife.bind(this, view);
		matchId = getArguments().getString("KEY_MATCH_ID");
		setupTabs();
		return view;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls tabLayout and viewPager after the view is torn down. An unbind call without a
		// preceding onCreateView would find unbinder still null.
		unbinder.unbind();
	}


}
