/*
 * Wires the views of the scheme evaluation detail screen to fields of
 * SchemeEvaluationDetailActivity and later clears them. The constructor looks up each view by
 * resource id inside the given root, casts it to the field's type and stores it on the activity.
 * Two demo text views also get a click listener that calls the activity's onViewClicked with the
 * clicked view. unbind must follow the constructor and run only once: it nulls the activity's
 * fields, detaches both listeners and drops its own references, and a second call throws.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hx.sports.R;

public class SchemeEvaluationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SchemeEvaluationDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field for this view has
   * been cleared; prizeDemoView below does the same for the prize demo view.
   */
  private View insuranceDemoView;

  private View prizeDemoView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Each lookup throws
   * with the field name if the id is absent from source or the view has another type, so a layout
   * that drops one of these ids fails at bind time rather than later.
   */
  @UiThread
  public SchemeEvaluationDetailActivity_ViewBinding(final SchemeEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.matchRecycleView = Utils.findRequiredViewAsType(source, R.id.match_recycle_view, "field 'matchRecycleView'", RecyclerView.class);
    target.evaluationDetailScoreContent = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_score_content, "field 'evaluationDetailScoreContent'", TextView.class);
    target.evaluationDetailScore = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_score, "field 'evaluationDetailScore'", TextView.class);
    target.evaluationDetailStar1 = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_star_1, "field 'evaluationDetailStar1'", ImageView.class);
    target.evaluationDetailStar2 = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_star_2, "field 'evaluationDetailStar2'", ImageView.class);
    target.evaluationDetailStar3 = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_star_3, "field 'evaluationDetailStar3'", ImageView.class);
    target.evaluationDetailStar4 = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_star_4, "field 'evaluationDetailStar4'", ImageView.class);
    target.evaluationDetailStar5 = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_star_5, "field 'evaluationDetailStar5'", ImageView.class);
    target.evaluationDetailSuggestBackView = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_suggest_back_view, "field 'evaluationDetailSuggestBackView'", LinearLayout.class);
    target.evaluationDetailInsuranceSmallTitle = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_small_title, "field 'evaluationDetailInsuranceSmallTitle'", TextView.class);
    target.evaluationDetailInsuranceSmallBack = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_small_back, "field 'evaluationDetailInsuranceSmallBack'", LinearLayout.class);
    target.evaluationDetailInsuranceBigTitle = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_big_title, "field 'evaluationDetailInsuranceBigTitle'", TextView.class);
    target.evaluationDetailInsuranceBigBack = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_big_back, "field 'evaluationDetailInsuranceBigBack'", LinearLayout.class);
    target.evaluationDetailPrizePlanText = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_plan_text, "field 'evaluationDetailPrizePlanText'", TextView.class);
    target.evaluationDetailPrizePlanBack = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_plan_back, "field 'evaluationDetailPrizePlanBack'", LinearLayout.class);
    target.evaluationDetailPrizeArgsChart = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_args_chart, "field 'evaluationDetailPrizeArgsChart'", PieChart.class);
    target.evaluationDetailPrizeColdChart = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_cold_chart, "field 'evaluationDetailPrizeColdChart'", PieChart.class);
    target.evaluationDetailPrizeHotChart = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_hot_chart, "field 'evaluationDetailPrizeHotChart'", PieChart.class);
    target.evaluationDetailPrizeArgsDesc = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_args_desc, "field 'evaluationDetailPrizeArgsDesc'", TextView.class);
    target.evaluationDetailPrizeColdDesc = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_cold_desc, "field 'evaluationDetailPrizeColdDesc'", TextView.class);
    target.evaluationDetailPrizeHotDesc = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_hot_desc, "field 'evaluationDetailPrizeHotDesc'", TextView.class);
    target.evaluationDetailPrizeBack = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_prize_back, "field 'evaluationDetailPrizeBack'", LinearLayout.class);
    target.evaluationDetailInsuranceBack = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_back, "field 'evaluationDetailInsuranceBack'", LinearLayout.class);
    // Looked up as a plain View first because the same object is used three ways: cast for the
    // field, stored for unbind, and given the listener; the description names both the field and
    // the method for the failure message.
    view = Utils.findRequiredView(source, R.id.evaluation_detail_insurance_demo, "field 'evaluationDetailInsuranceDemo' and method 'onViewClicked'");
    target.evaluationDetailInsuranceDemo = Utils.castView(view, R.id.evaluation_detail_insurance_demo, "field 'evaluationDetailInsuranceDemo'", TextView.class);
    insuranceDemoView = view;
    // The debouncing listener drops repeat clicks that arrive while an earlier one is still
    // pending on the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both demo views share one handler, so the clicked view is passed on as the only clue to
        // which of the two was tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation_detail_prize_demo, "field 'evaluationDetailPrizeDemo' and method 'onViewClicked'");
    target.evaluationDetailPrizeDemo = Utils.castView(view, R.id.evaluation_detail_prize_demo, "field 'evaluationDetailPrizeDemo'", TextView.class);
    prizeDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.evaluationDetailInsuranceDesc = Utils.findRequiredViewAsType(source, R.id.evaluation_detail_insurance_desc, "field 'evaluationDetailInsuranceDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first; the rest of the method works on the
    // copy.
    SchemeEvaluationDetailActivity target = this.target;
    // A second unbind fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so the old layout is no longer reachable
    // through the activity.
    target.matchRecycleView = null;
    target.evaluationDetailScoreContent = null;
    target.evaluationDetailScore = null;
    target.evaluationDetailStar1 = null;
    target.evaluationDetailStar2 = null;
    target.evaluationDetailStar3 = null;
    target.evaluationDetailStar4 = null;
    target.evaluationDetailStar5 = null;
    target.evaluationDetailSuggestBackView = null;
    target.evaluationDetailInsuranceSmallTitle = null;
    target.evaluationDetailInsuranceSmallBack = null;
    target.evaluationDetailInsuranceBigTitle = null;
    target.evaluationDetailInsuranceBigBack = null;
    target.evaluationDetailPrizePlanText = null;
    target.evaluationDetailPrizePlanBack = null;
    target.evaluationDetailPrizeArgsChart = null;
    target.evaluationDetailPrizeColdChart = null;
    target.evaluationDetailPrizeHotChart = null;
    target.evaluationDetailPrizeArgsDesc = null;
    target.evaluationDetailPrizeColdDesc = null;
    target.evaluationDetailPrizeHotDesc = null;
    target.evaluationDetailPrizeBack = null;
    target.evaluationDetailInsuranceBack = null;
    target.evaluationDetailInsuranceDemo = null;
    target.evaluationDetailPrizeDemo = null;
    target.evaluationDetailInsuranceDesc = null;

    // Listeners are removed through the saved views because the activity fields above are already
    // null; otherwise the views would keep a listener that still calls into the activity.
    insuranceDemoView.setOnClickListener(null);
    insuranceDemoView = null;
    prizeDemoView.setOnClickListener(null);
    prizeDemoView = null;
  }
}
