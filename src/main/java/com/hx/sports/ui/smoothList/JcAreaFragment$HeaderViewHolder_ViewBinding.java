/*
 * Fills the nine header fields of a JcAreaFragment.HeaderViewHolder (avatar, badge image and name
 * for each of three users) from the inflated header view, and nulls them on unbind.
 * ButterKnife.bind in HeaderViewHolder's constructor reaches this class, so the header layout must
 * hold every listed id with the matching view type. If it doesn't, the lookup throws while the
 * holder is being built. A second unbind throws because the target is already cleared.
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

public class JcAreaFragment$HeaderViewHolder_ViewBinding implements Unbinder {
	private JcAreaFragment.HeaderViewHolder target;

	@UiThread
	public JcAreaFragment$HeaderViewHolder_ViewBinding(JcAreaFragment.HeaderViewHolder target, View source) {
		this.target = target;

		// Lookups run in the order user 2, user 1, user 3. Each one is independent, so the order
		// has no effect on the result.
		target.ivUser2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_user2_avatar, "field 'ivUser2Avatar'", ImageView.class);
		target.ivHuang2 = Utils.findRequiredViewAsType(source, R.id.iv_huang2, "field 'ivHuang2'", ImageView.class);
		target.tvUsername2 = Utils.findRequiredViewAsType(source, R.id.tv_username2, "field 'tvUsername2'", TextView.class);
		target.ivUser1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_user1_avatar, "field 'ivUser1Avatar'", ImageView.class);
		target.ivHuang1 = Utils.findRequiredViewAsType(source, R.id.iv_huang1, "field 'ivHuang1'", ImageView.class);
		target.tvUsername1 = Utils.findRequiredViewAsType(source, R.id.tv_username1, "field 'tvUsername1'", TextView.class);
		target.ivUser3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_user3_avatar, "field 'ivUser3Avatar'", ImageView.class);
		target.ivHuang3 = Utils.findRequiredViewAsType(source, R.id.iv_huang3, "field 'ivHuang3'", ImageView.class);
		target.tvUsername3 = Utils.findRequiredViewAsType(source, R.id.tv_username3, "field 'tvUsername3'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JcAreaFragment.HeaderViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target field is cleared before the views are released, so any later unbind call sees
		// null and throws.
		this.target = null;

		target.ivUser2Avatar = null;
		target.ivHuang2 = null;
		target.tvUsername2 = null;
		target.ivUser1Avatar = null;
		target.ivHuang1 = null;
		target.tvUsername1 = null;
		target.ivUser3Avatar = null;
		target.ivHuang3 = null;
		target.tvUsername3 = null;
	}
}
