/*
 * Binds the fragment's recycler view and refresh layout from its root view, and nulls both on
 * unbind. JcAreaFragment gets this object from ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView. After that, the fragment's null checks on these two fields take effect.
 */
package com.hx.sports.ui.smoothList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;

public class JcAreaFragment_ViewBinding implements Unbinder {
	private JcAreaFragment target;

	@UiThread
	public JcAreaFragment_ViewBinding(JcAreaFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JcAreaFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes a second unbind throw instead of repeating.
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
	}
}
