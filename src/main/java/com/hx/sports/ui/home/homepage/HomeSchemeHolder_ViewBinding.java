/*
 * Fills the holder's recyclerView from the recycler_view id of a source view and sets it to null
 * on unbind; each binding object can be unbound only once.
 */
package com.hx.sports.ui.home.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class HomeSchemeHolder_ViewBinding implements Unbinder {
  private HomeSchemeHolder target;

  @UiThread
  public HomeSchemeHolder_ViewBinding(HomeSchemeHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchemeHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
