/*
 * Looks up the activity's ten status and table views in the content view, stores them on the
 * activity's fields, and clears them in unbind(). Each lookup is required, so a layout that lacks
 * an id, or gives it another view type, fails at construction. unbind() works only once: it drops
 * the target reference before nulling the fields, and a second call throws.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hx.sports.R;

public class GameStatusAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(); null marks the bindings as cleared.
   */
  private GameStatusAnalysisActivity target;

  @UiThread
  public GameStatusAnalysisActivity_ViewBinding(GameStatusAnalysisActivity target, View source) {
    this.target = target;

    // Each description string names its field, so a failed lookup reports which field could not be
    // bound.
    target.tvStatusHomeBalls = Utils.findRequiredViewAsType(source, R.id.tv_status_home_balls, "field 'tvStatusHomeBalls'", TextView.class);
    target.tvStatusHomeEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_status_home_evaluation, "field 'tvStatusHomeEvaluation'", TextView.class);
    target.tvStatusHomeEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_home_evaluation_desc, "field 'tvStatusHomeEvaluationDesc'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvStatusGuestBalls = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_balls, "field 'tvStatusGuestBalls'", TextView.class);
    target.tvStatusGuestEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_evaluation, "field 'tvStatusGuestEvaluation'", TextView.class);
    target.tvStatusGuestEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_evaluation_desc, "field 'tvStatusGuestEvaluationDesc'", TextView.class);
    target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    target.tableHome = Utils.findRequiredViewAsType(source, R.id.table_home, "field 'tableHome'", TableLayout.class);
    target.tableGuest = Utils.findRequiredViewAsType(source, R.id.table_guest, "field 'tableGuest'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameStatusAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind() fail the check above.
    this.target = null;

    target.tvStatusHomeBalls = null;
    target.tvStatusHomeEvaluation = null;
    target.tvStatusHomeEvaluationDesc = null;
    target.llHome = null;
    target.tvStatusGuestBalls = null;
    target.tvStatusGuestEvaluation = null;
    target.tvStatusGuestEvaluationDesc = null;
    target.llGuest = null;
    target.tableHome = null;
    target.tableGuest = null;
  }
}
