/*
 * Connects GameExcellentMatchFilterActivity to its layout. The constructor looks up each view by
 * id, casts it and stores it in the activity's fields, then attaches debounced click listeners
 * that forward the confirm button and the toolbar right button to onViewClicked. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class GameExcellentMatchFilterActivity_ViewBinding implements Unbinder {
	private GameExcellentMatchFilterActivity target;

	/**
	 * Kept so unbind can detach the click listeners after the activity fields are cleared.
	 */
	private View viewLeagueChooseSure;
	private View viewNavRightBtn;

	@UiThread
	public GameExcellentMatchFilterActivity_ViewBinding(final GameExcellentMatchFilterActivity target, View source) {
		this.target = target;

		View view;
		// The findRequired lookups throw if the id is missing from the layout, naming the field in
		// the message.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.lv_league_choose_sure, "field 'lvLeagueChooseSure' and method 'onViewClicked'");
		target.lvLeagueChooseSure = Utils.castView(view, R.id.lv_league_choose_sure, "field 'lvLeagueChooseSure'", Button.class);
		viewLeagueChooseSure = view;
		// DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
		// main thread, so a quick double tap runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.nav_right_btn, "field 'navRightBtn' and method 'onViewClicked'");
		target.navRightBtn = Utils.castView(view, R.id.nav_right_btn, "field 'navRightBtn'", TextView.class);
		viewNavRightBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GameExcellentMatchFilterActivity target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
		target.lvLeagueChooseSure = null;
		target.navRightBtn = null;
		target.rlToolbar = null;

		// Removing the listeners stops the views from forwarding clicks to the activity after
		// unbinding.
		viewLeagueChooseSure.setOnClickListener(null);
		viewLeagueChooseSure = null;
		viewNavRightBtn.setOnClickListener(null);
		viewNavRightBtn = null;
	}
}
