/*
 * Butter Knife binding for one SameInitFailActivity row holder. The holder's constructor calls
 * ButterKnife.bind(this, view), and that call creates this class. It looks up the nine text views
 * of an inflated row by id and writes them into the holder's fields. unbind drops the holder
 * reference first and then sets every field to null, so a second call throws.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SameInitFailActivity$ViewHolder_ViewBinding implements Unbinder {
  private SameInitFailActivity.ViewHolder target;

  @UiThread
  public SameInitFailActivity$ViewHolder_ViewBinding(SameInitFailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. If it does not, Butter Knife
    // fails with an error that names the field in the quoted text, so renaming an id in the row
    // layout breaks the binding here.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvGameScore = Utils.findRequiredViewAsType(source, R.id.tv_game_score, "field 'tvGameScore'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'tvGuestName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder available while its fields are cleared after this.target is
    // set to null.
    SameInitFailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvGameName = null;
    target.tvSheng = null;
    target.tvPing = null;
    target.tvFu = null;
    target.tvHomeName = null;
    target.tvGameScore = null;
    target.tvGuestName = null;
    target.tvResult = null;
  }
}
