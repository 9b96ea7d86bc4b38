/*
 * Butter Knife binding for SameInitFailActivity. The constructor finds the toolbar title, the back
 * button and the three list containers by id and assigns them to the activity's fields. unbind
 * clears the activity reference first and then sets each field to null, so a second unbind throws
 * IllegalStateException.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SameInitFailActivity_ViewBinding implements Unbinder {
  private SameInitFailActivity target;

  @UiThread
  public SameInitFailActivity_ViewBinding(SameInitFailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, fails with an error
    // naming the field. The activity reaches the five views only through these assignments.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ibToolbarBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    target.llHome3Years = Utils.findRequiredViewAsType(source, R.id.ll_home_3_years, "field 'llHome3Years'", LinearLayout.class);
    target.llGuest3Years = Utils.findRequiredViewAsType(source, R.id.ll_guest_3_years, "field 'llGuest3Years'", LinearLayout.class);
    target.llRecent20 = Utils.findRequiredViewAsType(source, R.id.ll_recent_20, "field 'llRecent20'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameInitFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ibToolbarBack = null;
    target.llHome3Years = null;
    target.llGuest3Years = null;
    target.llRecent20 = null;
  }
}
