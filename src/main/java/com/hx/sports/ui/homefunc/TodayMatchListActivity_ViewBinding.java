/*
 * Binds six views of the match list screen onto TodayMatchListActivity fields and, for the free
 * big-data row, installs a click listener that calls the activity's no-argument onViewClicked. The
 * constructor must run before the fields are used; unbind clears them, removes that listener and
 * throws if called twice.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class TodayMatchListActivity_ViewBinding implements Unbinder {
  private TodayMatchListActivity target;

  /**
   * Saved so unbind can detach the listener after target.freeBigDataBack has been nulled.
   */
  private View freeBigDataBackView;

  @UiThread
  public TodayMatchListActivity_ViewBinding(final TodayMatchListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.freeBigDataTeam = Utils.findRequiredViewAsType(source, R.id.free_big_data_team, "field 'freeBigDataTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.free_big_data_back, "field 'freeBigDataBack' and method 'onViewClicked'");
    target.freeBigDataBack = Utils.castView(view, R.id.free_big_data_back, "field 'freeBigDataBack'", LinearLayout.class);
    freeBigDataBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not forwarded, since only this one view is wired to the handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMatchListActivity target = this.target;
    // A repeated unbind is caught here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
    target.backView = null;
    target.scrollView = null;
    target.freeBigDataTeam = null;
    target.freeBigDataBack = null;

    // Removing the listener stops the view from calling into an activity whose bindings are gone.
    freeBigDataBackView.setOnClickListener(null);
    freeBigDataBackView = null;
  }
}
