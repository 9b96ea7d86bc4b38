/*
 * Connects a RecyclePagerHolder to its page layout: the constructor looks up the recycler_view
 * view inside source and stores it in the holder's recyclerView field, and unbind later releases
 * both that field and the held target.
 */
package com.hx.sports.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class ShowMatchOddsDialog$RecyclePagerHolder_ViewBinding implements Unbinder {
  private ShowMatchOddsDialog.RecyclePagerHolder target;

  @UiThread
  public ShowMatchOddsDialog$RecyclePagerHolder_ViewBinding(ShowMatchOddsDialog.RecyclePagerHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMatchOddsDialog.RecyclePagerHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
