/*
 * Binds the five avatar, name, slogan and money views of a JcAreaFragment.ExpertsViewHolder from a
 * source view, and clears them again on unbind. The constructor looks up each view by id and
 * checks its type, so a missing or wrongly typed view fails at bind time. Unbind may run only
 * once.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class JcAreaFragment$ExpertsViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; its null state is what makes a second unbind
	 * throw.
	 */
	private JcAreaFragment.ExpertsViewHolder target;

	@UiThread
	public JcAreaFragment$ExpertsViewHolder_ViewBinding(JcAreaFragment.ExpertsViewHolder target, View source) {
		this.target = target;

		target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
		target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
		target.tvUserSlogan = Utils.findRequiredViewAsType(source, R.id.tv_user_slogan, "field 'tvUserSlogan'", TextView.class);
		target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
		target.tvUserMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_user_money_unit, "field 'tvUserMoneyUnit'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JcAreaFragment.ExpertsViewHolder target = this.target;
		// Copying to a local first lets the field be cleared before the views are nulled, so a
		// repeated call fails here instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUserAvatar = null;
		target.tvUsername = null;
		target.tvUserSlogan = null;
		target.tvUserMoney = null;
		target.tvUserMoneyUnit = null;
	}
}
