/*
 * Binds the left and right group image and text views of a JcAreaFragment.MatchInfoViewHolder from
 * a source view, and nulls them on unbind. Each required lookup fails at once if its id is missing
 * or has another view type. Unbind may be called only once per binding.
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

public class JcAreaFragment$MatchInfoViewHolder_ViewBinding implements Unbinder {
	private JcAreaFragment.MatchInfoViewHolder target;

	@UiThread
	public JcAreaFragment$MatchInfoViewHolder_ViewBinding(JcAreaFragment.MatchInfoViewHolder target, View source) {
		this.target = target;

		target.ivLeftGroup = Utils.findRequiredViewAsType(source, R.id.iv_left_group, "field 'ivLeftGroup'", ImageView.class);
		target.tvLeftGroup = Utils.findRequiredViewAsType(source, R.id.tv_left_group, "field 'tvLeftGroup'", TextView.class);
		target.ivRightGroup = Utils.findRequiredViewAsType(source, R.id.iv_right_group, "field 'ivRightGroup'", ImageView.class);
		target.tvRightGroup = Utils.findRequiredViewAsType(source, R.id.tv_right_group, "field 'tvRightGroup'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JcAreaFragment.MatchInfoViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the field marks the binding as spent, so a second call throws above.
		this.target = null;

		target.ivLeftGroup = null;
		target.tvLeftGroup = null;
		target.ivRightGroup = null;
		target.tvRightGroup = null;
	}
}
