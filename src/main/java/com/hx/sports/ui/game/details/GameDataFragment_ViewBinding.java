/*
 * Binds the views of a GameDataFragment layout into the fragment's fields and routes clicks from
 * thirteen views to four fragment handlers, then undoes both in unbind. The constructor looks up
 * each view by resource id under the source view and casts it to the field's type. Each view that
 * gets a click listener is also kept in a private field here, so unbind can detach its listener.
 * Handlers are shared: two views lead to onIvFakeBallClicked, five to onIvViewClicked, three to
 * onIvAsianViewClicked and three to onIvStatusViewClicked. The binding is used once: construct it,
 * then call unbind exactly once.
 */
package com.hx.sports.ui.game.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.hx.sports.R;

public class GameDataFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until the first unbind,
   * and unbind checks it before doing anything else.
   */
  private GameDataFragment target;

  /**
   * These thirteen fields exist only so unbind can remove the listeners. Five of them are also
   * stored on the fragment; the other eight (llFakeBallView onward) are held only here.
   */
  private View fakeBallClickView;
  private View tvViewClickView;
  private View ivViewClickView;
  private View tvAsianViewClickView;
  private View ivAsianViewClickView;
  private View llFakeBallView;
  private View llOddsTitleView;
  private View ivOddsNextView;
  private View llEuropeanView;
  private View llAsianView;
  private View ivStatusView;
  private View cardViewStatusHomeView;
  private View cardViewStatusGuestView;

  /**
   * Any id missing from the source hierarchy, or a view of the wrong class, makes ButterKnife's
   * Utils throw. Its description string names the field and the method so that error points at the
   * binding that failed.
   */
  @UiThread
  public GameDataFragment_ViewBinding(final GameDataFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the same view is needed twice: once
    // typed, as ImageView for the fragment field, and once untyped, as the click source kept in
    // fakeBallClickView.
    view = Utils.findRequiredView(source, R.id.iv_fake_ball, "field 'ivFakeBall' and method 'onIvFakeBallClicked'");
    target.ivFakeBall = Utils.castView(view, R.id.iv_fake_ball, "field 'ivFakeBall'", ImageView.class);
    fakeBallClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and forwards one to
    // doClick. The final target captured here keeps a reference from the view to the fragment
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFakeBallClicked();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. Nothing is kept in this class for them, because unbind only needs to null the
    // fragment field.
    target.tvFakeBallHomeType = Utils.findRequiredViewAsType(source, R.id.tv_fake_ball_home_type, "field 'tvFakeBallHomeType'", TextView.class);
    target.tvFakeBallHomeDesc = Utils.findRequiredViewAsType(source, R.id.tv_fake_ball_home_desc, "field 'tvFakeBallHomeDesc'", TextView.class);
    target.tvFakeBallGuestType = Utils.findRequiredViewAsType(source, R.id.tv_fake_ball_guest_type, "field 'tvFakeBallGuestType'", TextView.class);
    target.tvFakeBallGuestDesc = Utils.findRequiredViewAsType(source, R.id.tv_fake_ball_guest_desc, "field 'tvFakeBallGuestDesc'", TextView.class);
    target.tvStatusHomeBalls = Utils.findRequiredViewAsType(source, R.id.tv_status_home_balls, "field 'tvStatusHomeBalls'", TextView.class);
    target.tvStatusHomeEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_status_home_evaluation, "field 'tvStatusHomeEvaluation'", TextView.class);
    target.tvStatusHomeEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_home_evaluation_desc, "field 'tvStatusHomeEvaluationDesc'", TextView.class);
    target.tvStatusGuestBalls = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_balls, "field 'tvStatusGuestBalls'", TextView.class);
    target.tvStatusGuestEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_evaluation, "field 'tvStatusGuestEvaluation'", TextView.class);
    target.tvStatusGuestEvaluationDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_guest_evaluation_desc, "field 'tvStatusGuestEvaluationDesc'", TextView.class);
    target.llBlockColors = Utils.findRequiredViewAsType(source, R.id.ll_block_colors, "field 'llBlockColors'", LinearLayout.class);
    target.tvMainVictory = Utils.findRequiredViewAsType(source, R.id.tv_main_victory, "field 'tvMainVictory'", TextView.class);
    target.tvAverageVictory = Utils.findRequiredViewAsType(source, R.id.tv_average_victory, "field 'tvAverageVictory'", TextView.class);
    target.tvNegativeVictory = Utils.findRequiredViewAsType(source, R.id.tv_negative_victory, "field 'tvNegativeVictory'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart_1, "field 'pieChart1'", PieChart.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart_2, "field 'pieChart2'", PieChart.class);
    target.tvChupanLabel = Utils.findRequiredViewAsType(source, R.id.tv_chupan_label, "field 'tvChupanLabel'", TextView.class);
    target.tvChupan = Utils.findRequiredViewAsType(source, R.id.tv_chupan, "field 'tvChupan'", TextView.class);
    target.tvCurrentLabel = Utils.findRequiredViewAsType(source, R.id.tv_current_label, "field 'tvCurrentLabel'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvLawOfChange = Utils.findRequiredViewAsType(source, R.id.tv_law_of_change, "field 'tvLawOfChange'", TextView.class);
    target.tvLawOfChangeLabel = Utils.findRequiredViewAsType(source, R.id.tv_law_of_change_label, "field 'tvLawOfChangeLabel'", TextView.class);
    target.tvSameRegularLabel = Utils.findRequiredViewAsType(source, R.id.tv_same_regular_label, "field 'tvSameRegularLabel'", TextView.class);
    target.tvSameRegular = Utils.findRequiredViewAsType(source, R.id.tv_same_regular, "field 'tvSameRegular'", TextView.class);
    // The text view and the image view at 83 both call onIvViewClicked, so tapping either the
    // label or the icon does the same thing.
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onIvViewClicked'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    tvViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view, "field 'ivView' and method 'onIvViewClicked'");
    target.ivView = Utils.castView(view, R.id.iv_view, "field 'ivView'", ImageView.class);
    ivViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvViewClicked();
      }
    });
    target.tvAsianChupanLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_chupan_label, "field 'tvAsianChupanLabel'", TextView.class);
    target.tvAsianChupan = Utils.findRequiredViewAsType(source, R.id.tv_asian_chupan, "field 'tvAsianChupan'", TextView.class);
    target.tvAsianHalfBallLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_half_ball_label, "field 'tvAsianHalfBallLabel'", TextView.class);
    target.tvAsianHalfBall = Utils.findRequiredViewAsType(source, R.id.tv_asian_half_ball, "field 'tvAsianHalfBall'", TextView.class);
    target.tvAsianCurrentLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_current_label, "field 'tvAsianCurrentLabel'", TextView.class);
    target.tvAsianCurrent = Utils.findRequiredViewAsType(source, R.id.tv_asian_current, "field 'tvAsianCurrent'", TextView.class);
    target.tvAsianTwoBallLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_two_ball_label, "field 'tvAsianTwoBallLabel'", TextView.class);
    target.tvAsianTwoBall = Utils.findRequiredViewAsType(source, R.id.tv_asian_two_ball, "field 'tvAsianTwoBall'", TextView.class);
    target.tvAsianLawOfChange = Utils.findRequiredViewAsType(source, R.id.tv_asian_law_of_change, "field 'tvAsianLawOfChange'", TextView.class);
    target.tvAsianLawOfChangeLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_law_of_change_label, "field 'tvAsianLawOfChangeLabel'", TextView.class);
    target.tvAsianSameRegularLabel = Utils.findRequiredViewAsType(source, R.id.tv_asian_same_regular_label, "field 'tvAsianSameRegularLabel'", TextView.class);
    target.tvAsianSameRegular = Utils.findRequiredViewAsType(source, R.id.tv_asian_same_regular, "field 'tvAsianSameRegular'", TextView.class);
    // Same pairing as tv_view and iv_view, for the Asian section: tv_asian_view and iv_asian_view
    // both call onIvAsianViewClicked, and ll_asian at 157 joins them.
    view = Utils.findRequiredView(source, R.id.tv_asian_view, "field 'tvAsianView' and method 'onIvAsianViewClicked'");
    target.tvAsianView = Utils.castView(view, R.id.tv_asian_view, "field 'tvAsianView'", TextView.class);
    tvAsianViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAsianViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_asian_view, "field 'ivAsianView' and method 'onIvAsianViewClicked'");
    target.ivAsianView = Utils.castView(view, R.id.iv_asian_view, "field 'ivAsianView'", ImageView.class);
    ivAsianViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAsianViewClicked();
      }
    });
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The description names only a method, so the fragment has no field for ll_fake_ball. Its
    // click shares onIvFakeBallClicked with iv_fake_ball.
    view = Utils.findRequiredView(source, R.id.ll_fake_ball, "method 'onIvFakeBallClicked'");
    llFakeBallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFakeBallClicked();
      }
    });
    // ll_odds_title, iv_odds_next and ll_european all join tv_view and iv_view on onIvViewClicked,
    // for five click sources on one handler.
    view = Utils.findRequiredView(source, R.id.ll_odds_title, "method 'onIvViewClicked'");
    llOddsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_odds_next, "method 'onIvViewClicked'");
    ivOddsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_european, "method 'onIvViewClicked'");
    llEuropeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asian, "method 'onIvAsianViewClicked'");
    llAsianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAsianViewClicked();
      }
    });
    // iv_status and the two status cards (home and guest) all call onIvStatusViewClicked, so a tap
    // on either team's card opens the same handler.
    view = Utils.findRequiredView(source, R.id.iv_status, "method 'onIvStatusViewClicked'");
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStatusViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_status_home, "method 'onIvStatusViewClicked'");
    cardViewStatusHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStatusViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_status_guest, "method 'onIvStatusViewClicked'");
    cardViewStatusGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStatusViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDataFragment target = this.target;
    // A second call finds target already null and throws. For example, bind, then unbind
    // (succeeds), then unbind again (throws IllegalStateException).
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy. The
    // fragment can outlive its view, and these references would otherwise keep that hierarchy in
    // memory.
    target.ivFakeBall = null;
    target.tvFakeBallHomeType = null;
    target.tvFakeBallHomeDesc = null;
    target.tvFakeBallGuestType = null;
    target.tvFakeBallGuestDesc = null;
    target.tvStatusHomeBalls = null;
    target.tvStatusHomeEvaluation = null;
    target.tvStatusHomeEvaluationDesc = null;
    target.tvStatusGuestBalls = null;
    target.tvStatusGuestEvaluation = null;
    target.tvStatusGuestEvaluationDesc = null;
    target.llBlockColors = null;
    target.tvMainVictory = null;
    target.tvAverageVictory = null;
    target.tvNegativeVictory = null;
    target.pieChart1 = null;
    target.pieChart2 = null;
    target.tvChupanLabel = null;
    target.tvChupan = null;
    target.tvCurrentLabel = null;
    target.tvCurrent = null;
    target.tvLawOfChange = null;
    target.tvLawOfChangeLabel = null;
    target.tvSameRegularLabel = null;
    target.tvSameRegular = null;
    target.tvView = null;
    target.ivView = null;
    target.tvAsianChupanLabel = null;
    target.tvAsianChupan = null;
    target.tvAsianHalfBallLabel = null;
    target.tvAsianHalfBall = null;
    target.tvAsianCurrentLabel = null;
    target.tvAsianCurrent = null;
    target.tvAsianTwoBallLabel = null;
    target.tvAsianTwoBall = null;
    target.tvAsianLawOfChange = null;
    target.tvAsianLawOfChangeLabel = null;
    target.tvAsianSameRegularLabel = null;
    target.tvAsianSameRegular = null;
    target.tvAsianView = null;
    target.ivAsianView = null;
    target.llHome = null;
    target.llGuest = null;
    target.scrollView = null;

    // Removing each listener breaks the reference from the view back to the fragment that the
    // anonymous listener captured. Nulling the field then drops this class's own hold on the view.
    // The order of these pairs does not matter.
    fakeBallClickView.setOnClickListener(null);
    fakeBallClickView = null;
    tvViewClickView.setOnClickListener(null);
    tvViewClickView = null;
    ivViewClickView.setOnClickListener(null);
    ivViewClickView = null;
    tvAsianViewClickView.setOnClickListener(null);
    tvAsianViewClickView = null;
    ivAsianViewClickView.setOnClickListener(null);
    ivAsianViewClickView = null;
    llFakeBallView.setOnClickListener(null);
    llFakeBallView = null;
    llOddsTitleView.setOnClickListener(null);
    llOddsTitleView = null;
    ivOddsNextView.setOnClickListener(null);
    ivOddsNextView = null;
    llEuropeanView.setOnClickListener(null);
    llEuropeanView = null;
    llAsianView.setOnClickListener(null);
    llAsianView = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    cardViewStatusHomeView.setOnClickListener(null);
    cardViewStatusHomeView = null;
    cardViewStatusGuestView.setOnClickListener(null);
    cardViewStatusGuestView = null;
  }
}
