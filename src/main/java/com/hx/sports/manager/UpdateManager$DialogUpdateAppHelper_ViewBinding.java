/*
 * Wires the update dialog's views into a DialogUpdateAppHelper. The constructor looks up each
 * required view by id, stores it in the helper's fields, and sends clicks on the refuse and update
 * views to the helper's onViewClicked. It keeps the two clickable views so that unbind can later
 * clear both the helper's fields and their click listeners.
 */
package com.hx.sports.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class UpdateManager$DialogUpdateAppHelper_ViewBinding implements Unbinder {
	private UpdateManager.DialogUpdateAppHelper target;

	private View refuseView;

	private View updateView;

	@UiThread
	public UpdateManager$DialogUpdateAppHelper_ViewBinding(final UpdateManager.DialogUpdateAppHelper target, View source) {
		this.target = target;

		View view;
		target.dialogUpdateAppVersion = Utils.findRequiredViewAsType(source, R.id.dialog_update_app_version, "field 'dialogUpdateAppVersion'", TextView.class);
		target.dialogUpdateAppDesc = Utils.findRequiredViewAsType(source, R.id.dialog_update_app_desc, "field 'dialogUpdateAppDesc'", TextView.class);
		// A required lookup that fails throws instead of leaving the field null. The description
		// string only names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.dialog_update_app_refuse, "field 'dialogUpdateAppRefuse' and method 'onViewClicked'");
		target.dialogUpdateAppRefuse = Utils.castView(view, R.id.dialog_update_app_refuse, "field 'dialogUpdateAppRefuse'", TextView.class);
		refuseView = view;
		// Debouncing stops a quick double tap from reaching onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.dialogUpdateAppLine = Utils.findRequiredView(source, R.id.dialog_update_app_line, "field 'dialogUpdateAppLine'");
		view = Utils.findRequiredView(source, R.id.dialog_update_app_update, "field 'dialogUpdateAppUpdate' and method 'onViewClicked'");
		target.dialogUpdateAppUpdate = Utils.castView(view, R.id.dialog_update_app_update, "field 'dialogUpdateAppUpdate'", TextView.class);
		updateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UpdateManager.DialogUpdateAppHelper target = this.target;
		// A second unbind finds target null and throws, so each binding can be released only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.dialogUpdateAppVersion = null;
		target.dialogUpdateAppDesc = null;
		target.dialogUpdateAppRefuse = null;
		target.dialogUpdateAppLine = null;
		target.dialogUpdateAppUpdate = null;

		// The listeners are cleared before the views are dropped, because each anonymous listener
		// still holds the helper as its target.
		refuseView.setOnClickListener(null);
		refuseView = null;
		updateView.setOnClickListener(null);
		updateView = null;
	}
}
