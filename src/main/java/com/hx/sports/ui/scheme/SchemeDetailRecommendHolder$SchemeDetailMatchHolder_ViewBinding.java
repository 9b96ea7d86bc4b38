/*
 * Connects a SchemeDetailMatchHolder to its row view. The constructor looks up three views by id
 * in the source view and stores them in the holder's fields. unbind clears those fields and the
 * stored target.
 */
package com.hx.sports.ui.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class SchemeDetailRecommendHolder$SchemeDetailMatchHolder_ViewBinding implements Unbinder {
  private SchemeDetailRecommendHolder.SchemeDetailMatchHolder target;

  @UiThread
  public SchemeDetailRecommendHolder$SchemeDetailMatchHolder_ViewBinding(
      SchemeDetailRecommendHolder.SchemeDetailMatchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the source view has no view with that id or the view is not of the
    // given class.
    target.ivTeamTitle = Utils.findRequiredViewAsType(source, R.id.iv_team_title, "field 'ivTeamTitle'", TextView.class);
    target.ivTeamLeague = Utils.findRequiredViewAsType(source, R.id.iv_team_league, "field 'ivTeamLeague'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeDetailRecommendHolder.SchemeDetailMatchHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeamTitle = null;
    target.ivTeamLeague = null;
    target.llContent = null;
  }
}
