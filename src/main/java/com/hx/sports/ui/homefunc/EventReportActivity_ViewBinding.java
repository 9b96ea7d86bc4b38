/*
 * Binds the views of an EventReportActivity layout into the activity's fields and connects four
 * clickable views to one click handler, then undoes all of it when unbind is called. The
 * constructor takes the activity and a root view, looks up each view by resource id, checks its
 * type, and stores it directly into the matching activity field. Four of those views also get a
 * ButterKnife debouncing click listener, and each listener forwards the tapped view to
 * target.onViewClicked. The binding keeps the activity and those four views in its own fields
 * because unbind needs them later to null the activity's fields and remove the listeners. The
 * constructor must finish before unbind is useful, and unbind may run only once; a second call
 * throws.
 */
package com.hx.sports.ui.homefunc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.hx.sports.R;
import com.hx.sports.widget.WJTextView;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every binding with one unbind
 * call without knowing the field list. The only state this class keeps between the constructor and
 * unbind is the activity reference and the four views that carry listeners.
 */
public class EventReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EventReportActivity target;

  /**
   * Kept only so unbind can take the click listener off the feature analysis text view. The
   * activity's own field for this view is nulled separately and cannot serve for this, because
   * unbind clears it first.
   */
  private View featureAnalysisTextView;

  /**
   * Same role as featureAnalysisTextView, for the view bound to
   * eventReportFeatureAnalysisTextOpen.
   */
  private View featureAnalysisTextOpenView;

  /**
   * Same role again, for the view bound to eventReportOthers.
   */
  private View othersView;

  /**
   * Same role again, for the share button view. These four fields are assigned only in the
   * constructor and cleared only at the end of unbind.
   */
  private View shareBtnView;

  /**
   * Marked for the UI thread because it reads a live view tree and attaches listeners. source is
   * the root that is searched for every id. target is both the owner of the fields being filled
   * and the receiver of the clicks.
   */
  @UiThread
  public EventReportActivity_ViewBinding(final EventReportActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor never returns and no
    // binding object exists, so unbind can never run on a partly bound activity. Fields that were
    // assigned before the failure still hold their views.
    this.target = target;

    // Scratch variable used only by the four clickable lookups. Each lookup stores its view here,
    // casts it into the activity field, saves it for listener removal, and then the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the given class. A
    // missing id or an incompatible type throws IllegalStateException, and the message quotes the
    // description string, so a broken layout fails here rather than later as a null or wrongly
    // typed field.
    target.eventReportHomeImage = Utils.findRequiredViewAsType(source, R.id.event_report_home_image, "field 'eventReportHomeImage'", ImageView.class);
    target.eventReportHomeTeamName = Utils.findRequiredViewAsType(source, R.id.event_report_home_team_name, "field 'eventReportHomeTeamName'", TextView.class);
    target.eventReportGuestImage = Utils.findRequiredViewAsType(source, R.id.event_report_guest_image, "field 'eventReportGuestImage'", ImageView.class);
    target.eventReportGuestTeamName = Utils.findRequiredViewAsType(source, R.id.event_report_guest_team_name, "field 'eventReportGuestTeamName'", TextView.class);
    // These lookups do not depend on one another. Their order affects only which missing or
    // mistyped view is reported first when a layout is broken.
    target.eventReportTitleChinese = Utils.findRequiredViewAsType(source, R.id.event_report_title_chinese, "field 'eventReportTitleChinese'", TextView.class);
    target.eventReportTitleEnglish = Utils.findRequiredViewAsType(source, R.id.event_report_title_english, "field 'eventReportTitleEnglish'", TextView.class);
    target.eventReportBaseTime = Utils.findRequiredViewAsType(source, R.id.event_report_base_time, "field 'eventReportBaseTime'", TextView.class);
    target.eventReportBaseField = Utils.findRequiredViewAsType(source, R.id.event_report_base_field, "field 'eventReportBaseField'", TextView.class);
    target.eventReportBaseWeather = Utils.findRequiredViewAsType(source, R.id.event_report_base_weather, "field 'eventReportBaseWeather'", TextView.class);
    target.eventReportBaseRegeree = Utils.findRequiredViewAsType(source, R.id.event_report_base_regeree, "field 'eventReportBaseRegeree'", TextView.class);
    target.eventReportBaseLeague = Utils.findRequiredViewAsType(source, R.id.event_report_base_league, "field 'eventReportBaseLeague'", TextView.class);
    // The clickable views are first found as plain Views because the same object is needed twice:
    // once cast into the activity field, and once kept uncast for removing the listener. The
    // description names both the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.event_report_feature_analysis_text, "field 'eventReportFeatureAnalysisText' and method 'onViewClicked'");
    // castView does the type check that findRequiredViewAsType would otherwise do. If the layout's
    // view here is not a TextView, it throws with the field's description.
    target.eventReportFeatureAnalysisText = Utils.castView(view, R.id.event_report_feature_analysis_text, "field 'eventReportFeatureAnalysisText'", TextView.class);
    // Saved before the listener is attached. unbind calls setOnClickListener(null) on this field
    // without a null check, so every clickable view must be stored here for unbind to work.
    featureAnalysisTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it has
    // posted to the main thread runs, and only then passes a click to doClick. This keeps a fast
    // double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target. Clearing
        // this.target in unbind therefore does not silence it; only removing the listener from the
        // view does.
        target.onViewClicked(v);
      }
    });
    // Several views in this block are bound as WJTextView rather than TextView. The layout's view
    // for each of these ids must be a WJTextView or a subclass of it, or the cast fails and the
    // lookup throws.
    target.eventReportFeatureAnalysisSpfWin = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_win, "field 'eventReportFeatureAnalysisSpfWin'", WJTextView.class);
    // Each WJTextView above is followed by a TextView with the same id stem plus "possible". They
    // are two independent fields, each looked up and nulled on its own.
    target.eventReportFeatureAnalysisSpfWinPossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_win_possible, "field 'eventReportFeatureAnalysisSpfWinPossible'", TextView.class);
    target.eventReportFeatureAnalysisSpfEqual = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_equal, "field 'eventReportFeatureAnalysisSpfEqual'", WJTextView.class);
    target.eventReportFeatureAnalysisSpfEqualPossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_equal_possible, "field 'eventReportFeatureAnalysisSpfEqualPossible'", TextView.class);
    target.eventReportFeatureAnalysisSpfLose = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_lose, "field 'eventReportFeatureAnalysisSpfLose'", WJTextView.class);
    target.eventReportFeatureAnalysisSpfLosePossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_spf_lose_possible, "field 'eventReportFeatureAnalysisSpfLosePossible'", TextView.class);
    // The Jq views repeat the Spf pattern of a WJTextView followed by its "possible" TextView,
    // this time for the all, home and guest rows.
    target.eventReportFeatureAnalysisJqAll = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_all, "field 'eventReportFeatureAnalysisJqAll'", WJTextView.class);
    target.eventReportFeatureAnalysisJqAllPossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_all_possible, "field 'eventReportFeatureAnalysisJqAllPossible'", TextView.class);
    target.eventReportFeatureAnalysisJqHome = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_home, "field 'eventReportFeatureAnalysisJqHome'", WJTextView.class);
    target.eventReportFeatureAnalysisJqHomePossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_home_possible, "field 'eventReportFeatureAnalysisJqHomePossible'", TextView.class);
    target.eventReportFeatureAnalysisJqGuest = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_guest, "field 'eventReportFeatureAnalysisJqGuest'", WJTextView.class);
    target.eventReportFeatureAnalysisJqGuestPossible = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_jq_guest_possible, "field 'eventReportFeatureAnalysisJqGuestPossible'", TextView.class);
    target.eventReportFeatureAnalysisData = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_data, "field 'eventReportFeatureAnalysisData'", TextView.class);
    // The radar, line and pie charts are bound like any other view. Binding only stores the
    // reference and sets nothing on the chart, so its configuration and data come entirely from
    // the activity.
    target.eventReportTeamCompare = Utils.findRequiredViewAsType(source, R.id.event_report_team_compare, "field 'eventReportTeamCompare'", RadarChart.class);
    target.eventReportTeamHomeAvgsEnter = Utils.findRequiredViewAsType(source, R.id.event_report_team_home_avgs_enter, "field 'eventReportTeamHomeAvgsEnter'", TextView.class);
    target.eventReportTeamGuestAvgsEnter = Utils.findRequiredViewAsType(source, R.id.event_report_team_guest_avgs_enter, "field 'eventReportTeamGuestAvgsEnter'", TextView.class);
    target.eventReportTeamHomeAvgsLose = Utils.findRequiredViewAsType(source, R.id.event_report_team_home_avgs_lose, "field 'eventReportTeamHomeAvgsLose'", TextView.class);
    target.eventReportTeamGuestAvgsLose = Utils.findRequiredViewAsType(source, R.id.event_report_team_guest_avgs_lose, "field 'eventReportTeamGuestAvgsLose'", TextView.class);
    target.eventReportTeamHomeName = Utils.findRequiredViewAsType(source, R.id.event_report_team_home_name, "field 'eventReportTeamHomeName'", TextView.class);
    target.eventReportTeamGuestName = Utils.findRequiredViewAsType(source, R.id.event_report_team_guest_name, "field 'eventReportTeamGuestName'", TextView.class);
    // ProgressBar fields are only stored here. Until the activity changes them, their max and
    // progress are whatever the layout declares.
    target.eventReportTeamBar = Utils.findRequiredViewAsType(source, R.id.event_report_team_bar, "field 'eventReportTeamBar'", ProgressBar.class);
    target.eventReportTeamBarHomePercent = Utils.findRequiredViewAsType(source, R.id.event_report_team_bar_home_percent, "field 'eventReportTeamBarHomePercent'", TextView.class);
    target.eventReportTeamBarGuestPercent = Utils.findRequiredViewAsType(source, R.id.event_report_team_bar_guest_percent, "field 'eventReportTeamBarGuestPercent'", TextView.class);
    // The home and guest status rows mirror each other field for field: name, bar, score, status
    // and description. Adding a row to the layout means two lookups here and two matching nulls in
    // unbind.
    target.eventReportTeamStatusHomeName = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_home_name, "field 'eventReportTeamStatusHomeName'", TextView.class);
    target.eventReportTeamStatusHomeBar = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_home_bar, "field 'eventReportTeamStatusHomeBar'", ProgressBar.class);
    target.eventReportTeamStatusHomeScore = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_home_score, "field 'eventReportTeamStatusHomeScore'", TextView.class);
    target.eventReportTeamStatusHomeStatus = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_home_status, "field 'eventReportTeamStatusHomeStatus'", TextView.class);
    target.eventReportTeamStatusHomeDesc = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_home_desc, "field 'eventReportTeamStatusHomeDesc'", TextView.class);
    target.eventReportTeamStatusGuestName = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_guest_name, "field 'eventReportTeamStatusGuestName'", TextView.class);
    target.eventReportTeamStatusGuestBar = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_guest_bar, "field 'eventReportTeamStatusGuestBar'", ProgressBar.class);
    target.eventReportTeamStatusGuestScore = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_guest_score, "field 'eventReportTeamStatusGuestScore'", TextView.class);
    target.eventReportTeamStatusGuestStatus = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_guest_status, "field 'eventReportTeamStatusGuestStatus'", TextView.class);
    target.eventReportTeamStatusGuestDesc = Utils.findRequiredViewAsType(source, R.id.event_report_team_status_guest_desc, "field 'eventReportTeamStatusGuestDesc'", TextView.class);
    // The situation line chart gets its own LineChart instance. Each id maps to exactly one field,
    // so several charts of the same class never share a reference.
    target.eventReportSituationLineChart = Utils.findRequiredViewAsType(source, R.id.event_report_situation_line_chart, "field 'eventReportSituationLineChart'", LineChart.class);
    target.eventReportSituationHomeName = Utils.findRequiredViewAsType(source, R.id.event_report_situation_home_name, "field 'eventReportSituationHomeName'", TextView.class);
    target.eventReportSituationHomeScore = Utils.findRequiredViewAsType(source, R.id.event_report_situation_home_score, "field 'eventReportSituationHomeScore'", TextView.class);
    target.eventReportSituationHomeRank = Utils.findRequiredViewAsType(source, R.id.event_report_situation_home_rank, "field 'eventReportSituationHomeRank'", TextView.class);
    target.eventReportSituationHomeDesc = Utils.findRequiredViewAsType(source, R.id.event_report_situation_home_desc, "field 'eventReportSituationHomeDesc'", TextView.class);
    target.eventReportSituationGuestName = Utils.findRequiredViewAsType(source, R.id.event_report_situation_guest_name, "field 'eventReportSituationGuestName'", TextView.class);
    target.eventReportSituationGuestScore = Utils.findRequiredViewAsType(source, R.id.event_report_situation_guest_score, "field 'eventReportSituationGuestScore'", TextView.class);
    target.eventReportSituationGuestRank = Utils.findRequiredViewAsType(source, R.id.event_report_situation_guest_rank, "field 'eventReportSituationGuestRank'", TextView.class);
    target.eventReportSituationGuestDesc = Utils.findRequiredViewAsType(source, R.id.event_report_situation_guest_desc, "field 'eventReportSituationGuestDesc'", TextView.class);
    // The warpath views come in name and description pairs for home and guest, bound the same way
    // as the situation rows above.
    target.eventReportWarpathHomeName = Utils.findRequiredViewAsType(source, R.id.event_report_warpath_home_name, "field 'eventReportWarpathHomeName'", TextView.class);
    target.eventReportWarpathHomeDesc = Utils.findRequiredViewAsType(source, R.id.event_report_warpath_home_desc, "field 'eventReportWarpathHomeDesc'", TextView.class);
    target.eventReportWarpathGuestName = Utils.findRequiredViewAsType(source, R.id.event_report_warpath_guest_name, "field 'eventReportWarpathGuestName'", TextView.class);
    target.eventReportWarpathGuestDesc = Utils.findRequiredViewAsType(source, R.id.event_report_warpath_guest_desc, "field 'eventReportWarpathGuestDesc'", TextView.class);
    // The history section is five rows (Sm, Kq, Jg, Jq and Hk), and each row is a bar plus a home
    // number and a guest number. Adding a row means three lookups here and three nulls in unbind.
    target.eventReportHistorySmBar = Utils.findRequiredViewAsType(source, R.id.event_report_history_sm_bar, "field 'eventReportHistorySmBar'", ProgressBar.class);
    target.eventReportHistorySmHomeNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_sm_home_num, "field 'eventReportHistorySmHomeNum'", TextView.class);
    target.eventReportHistorySmGuestNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_sm_guest_num, "field 'eventReportHistorySmGuestNum'", TextView.class);
    target.eventReportHistoryKqBar = Utils.findRequiredViewAsType(source, R.id.event_report_history_kq_bar, "field 'eventReportHistoryKqBar'", ProgressBar.class);
    target.eventReportHistoryKqHomeNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_kq_home_num, "field 'eventReportHistoryKqHomeNum'", TextView.class);
    target.eventReportHistoryKqGuestNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_kq_guest_num, "field 'eventReportHistoryKqGuestNum'", TextView.class);
    target.eventReportHistoryJgBar = Utils.findRequiredViewAsType(source, R.id.event_report_history_jg_bar, "field 'eventReportHistoryJgBar'", ProgressBar.class);
    target.eventReportHistoryJgHomeNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_jg_home_num, "field 'eventReportHistoryJgHomeNum'", TextView.class);
    target.eventReportHistoryJgGuestNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_jg_guest_num, "field 'eventReportHistoryJgGuestNum'", TextView.class);
    target.eventReportHistoryJqBar = Utils.findRequiredViewAsType(source, R.id.event_report_history_jq_bar, "field 'eventReportHistoryJqBar'", ProgressBar.class);
    target.eventReportHistoryJqHomeNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_jq_home_num, "field 'eventReportHistoryJqHomeNum'", TextView.class);
    target.eventReportHistoryJqGuestNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_jq_guest_num, "field 'eventReportHistoryJqGuestNum'", TextView.class);
    target.eventReportHistoryHkBar = Utils.findRequiredViewAsType(source, R.id.event_report_history_hk_bar, "field 'eventReportHistoryHkBar'", ProgressBar.class);
    target.eventReportHistoryHkHomeNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_hk_home_num, "field 'eventReportHistoryHkHomeNum'", TextView.class);
    target.eventReportHistoryHkGuestNum = Utils.findRequiredViewAsType(source, R.id.event_report_history_hk_guest_num, "field 'eventReportHistoryHkGuestNum'", TextView.class);
    target.eventReportHistoryDesc = Utils.findRequiredViewAsType(source, R.id.event_report_history_desc, "field 'eventReportHistoryDesc'", TextView.class);
    // The op chart is a separate LineChart from the situation chart and the yp chart, and each is
    // bound to its own id.
    target.eventReportLotteryOpLineChart = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_op_line_chart, "field 'eventReportLotteryOpLineChart'", LineChart.class);
    // The company views form a 3 by 3 grid of win, equal and lose, each with up, no and down.
    // Every cell binds a count TextView followed by a WJTextView, so the grid holds 18 fields in
    // total.
    target.eventReportLotteryCompanyWinUpCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_up_count, "field 'eventReportLotteryCompanyWinUpCount'", TextView.class);
    target.eventReportLotteryCompanyWinUp = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_up, "field 'eventReportLotteryCompanyWinUp'", WJTextView.class);
    target.eventReportLotteryCompanyWinNoCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_no_count, "field 'eventReportLotteryCompanyWinNoCount'", TextView.class);
    target.eventReportLotteryCompanyWinNo = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_no, "field 'eventReportLotteryCompanyWinNo'", WJTextView.class);
    target.eventReportLotteryCompanyWinDownCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_down_count, "field 'eventReportLotteryCompanyWinDownCount'", TextView.class);
    target.eventReportLotteryCompanyWinDown = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_win_down, "field 'eventReportLotteryCompanyWinDown'", WJTextView.class);
    target.eventReportLotteryCompanyEqualUpCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_up_count, "field 'eventReportLotteryCompanyEqualUpCount'", TextView.class);
    target.eventReportLotteryCompanyEqualUp = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_up, "field 'eventReportLotteryCompanyEqualUp'", WJTextView.class);
    target.eventReportLotteryCompanyEqualNoCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_no_count, "field 'eventReportLotteryCompanyEqualNoCount'", TextView.class);
    target.eventReportLotteryCompanyEqualNo = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_no, "field 'eventReportLotteryCompanyEqualNo'", WJTextView.class);
    target.eventReportLotteryCompanyEqualDownCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_down_count, "field 'eventReportLotteryCompanyEqualDownCount'", TextView.class);
    target.eventReportLotteryCompanyEqualDown = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_equal_down, "field 'eventReportLotteryCompanyEqualDown'", WJTextView.class);
    target.eventReportLotteryCompanyLoseUpCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_up_count, "field 'eventReportLotteryCompanyLoseUpCount'", TextView.class);
    target.eventReportLotteryCompanyLoseUp = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_up, "field 'eventReportLotteryCompanyLoseUp'", WJTextView.class);
    target.eventReportLotteryCompanyLoseNoCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_no_count, "field 'eventReportLotteryCompanyLoseNoCount'", TextView.class);
    target.eventReportLotteryCompanyLoseNo = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_no, "field 'eventReportLotteryCompanyLoseNo'", WJTextView.class);
    target.eventReportLotteryCompanyLoseDownCount = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_down_count, "field 'eventReportLotteryCompanyLoseDownCount'", TextView.class);
    target.eventReportLotteryCompanyLoseDown = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_lose_down, "field 'eventReportLotteryCompanyLoseDown'", WJTextView.class);
    // A single description view follows the whole company grid rather than one view per row.
    target.eventReportLotteryCompanyDesc = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_company_desc, "field 'eventReportLotteryCompanyDesc'", TextView.class);
    target.eventReportLotteryYpLineChart = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_line_chart, "field 'eventReportLotteryYpLineChart'", LineChart.class);
    target.eventReportLotteryYpStartOdds = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_start_odds, "field 'eventReportLotteryYpStartOdds'", TextView.class);
    target.eventReportLotteryYpImmOdds = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_imm_odds, "field 'eventReportLotteryYpImmOdds'", TextView.class);
    target.eventReportLotteryYpDesc = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_desc, "field 'eventReportLotteryYpDesc'", TextView.class);
    target.eventReportLotteryMarketDesc = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_desc, "field 'eventReportLotteryMarketDesc'", TextView.class);
    // The market money chart is the one PieChart in this binding. Like the other charts, it is
    // only referenced here.
    target.eventReportLotteryMarketMoneyChart = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_money_chart, "field 'eventReportLotteryMarketMoneyChart'", PieChart.class);
    // The three cold and hot views are WJTextView, so the same subtype rule applies to their
    // layout entries.
    target.eventReportLotteryMarketColdHotWin = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_cold_hot_win, "field 'eventReportLotteryMarketColdHotWin'", WJTextView.class);
    target.eventReportLotteryMarketColdHotEqual = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_cold_hot_equal, "field 'eventReportLotteryMarketColdHotEqual'", WJTextView.class);
    target.eventReportLotteryMarketColdHotLose = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_cold_hot_lose, "field 'eventReportLotteryMarketColdHotLose'", WJTextView.class);
    // The all_forecast_ ids are bound to the same activity in the same way as the event_report_
    // ids. The prefix has no effect on binding.
    target.allForecastSpfShengPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_sheng_percent, "field 'allForecastSpfShengPercent'", TextView.class);
    target.allForecastSpfPingPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_ping_percent, "field 'allForecastSpfPingPercent'", TextView.class);
    target.allForecastSpfFuPercent = Utils.findRequiredViewAsType(source, R.id.all_forecast_spf_fu_percent, "field 'allForecastSpfFuPercent'", TextView.class);
    // Eight WJTextView fields, suffixed 0 through 7, are bound one by one and not as an array. Any
    // code that walks through them has to name each field.
    target.allForecastJqs0 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_0, "field 'allForecastJqs0'", WJTextView.class);
    target.allForecastJqs1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_1, "field 'allForecastJqs1'", WJTextView.class);
    target.allForecastJqs2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_2, "field 'allForecastJqs2'", WJTextView.class);
    target.allForecastJqs3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_3, "field 'allForecastJqs3'", WJTextView.class);
    target.allForecastJqs4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_4, "field 'allForecastJqs4'", WJTextView.class);
    target.allForecastJqs5 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_5, "field 'allForecastJqs5'", WJTextView.class);
    target.allForecastJqs6 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_6, "field 'allForecastJqs6'", WJTextView.class);
    target.allForecastJqs7 = Utils.findRequiredViewAsType(source, R.id.all_forecast_jqs_7, "field 'allForecastJqs7'", WJTextView.class);
    // The bar field and its two percent labels are separate lookups. The field names copy their
    // ids exactly, including the Dxp in the bar name and the Dxq in the labels.
    target.eventReportAllDxpBar = Utils.findRequiredViewAsType(source, R.id.event_report_all_dxp_bar, "field 'eventReportAllDxpBar'", ProgressBar.class);
    target.eventReportAllDxqBarHomePercent = Utils.findRequiredViewAsType(source, R.id.event_report_all_dxq_bar_home_percent, "field 'eventReportAllDxqBarHomePercent'", TextView.class);
    target.eventReportAllDxqBarGuestPercent = Utils.findRequiredViewAsType(source, R.id.event_report_all_dxq_bar_guest_percent, "field 'eventReportAllDxqBarGuestPercent'", TextView.class);
    // The Bf slots come as four pairs numbered 1 to 4, each a value TextView followed by its
    // percent TextView.
    target.allForecastBfSp1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_1, "field 'allForecastBfSp1'", TextView.class);
    target.allForecastBfSpPercent1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_1, "field 'allForecastBfSpPercent1'", TextView.class);
    target.allForecastBfSp2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_2, "field 'allForecastBfSp2'", TextView.class);
    target.allForecastBfSpPercent2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_2, "field 'allForecastBfSpPercent2'", TextView.class);
    target.allForecastBfSp3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_3, "field 'allForecastBfSp3'", TextView.class);
    target.allForecastBfSpPercent3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_3, "field 'allForecastBfSpPercent3'", TextView.class);
    target.allForecastBfSp4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_4, "field 'allForecastBfSp4'", TextView.class);
    target.allForecastBfSpPercent4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_sp_percent_4, "field 'allForecastBfSpPercent4'", TextView.class);
    // The Yp bar and its percent labels follow the same three-view pattern as the Dxq group above.
    // Their home and guest name labels are bound further down.
    target.eventReportAllYpBar = Utils.findRequiredViewAsType(source, R.id.event_report_all_yp_bar, "field 'eventReportAllYpBar'", ProgressBar.class);
    target.eventReportAllYqBarHomePercent = Utils.findRequiredViewAsType(source, R.id.event_report_all_yq_bar_home_percent, "field 'eventReportAllYqBarHomePercent'", TextView.class);
    target.eventReportAllYqBarGuestPercent = Utils.findRequiredViewAsType(source, R.id.event_report_all_yq_bar_guest_percent, "field 'eventReportAllYqBarGuestPercent'", TextView.class);
    // The Bqc slots also come as four value and percent pairs. The first percent field is named
    // allForecastBfBqcPercent1 with id all_forecast_bf_bqc_percent_1, so code for this group must
    // use that name for slot 1.
    target.allForecastBqcSp1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_1, "field 'allForecastBqcSp1'", TextView.class);
    target.allForecastBfBqcPercent1 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_bqc_percent_1, "field 'allForecastBfBqcPercent1'", TextView.class);
    target.allForecastBqcSp2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_2, "field 'allForecastBqcSp2'", TextView.class);
    target.allForecastBqcSpPercent2 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_2, "field 'allForecastBqcSpPercent2'", TextView.class);
    target.allForecastBqcSp3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_3, "field 'allForecastBqcSp3'", TextView.class);
    target.allForecastBqcSpPercent3 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_3, "field 'allForecastBqcSpPercent3'", TextView.class);
    target.allForecastBqcSp4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_4, "field 'allForecastBqcSp4'", TextView.class);
    target.allForecastBqcSpPercent4 = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_sp_percent_4, "field 'allForecastBqcSpPercent4'", TextView.class);
    // These five LinearLayout containers each wrap one forecast group. Binding them gives the
    // activity a single view handle for each whole group.
    target.allForecastZjqView = Utils.findRequiredViewAsType(source, R.id.all_forecast_zjq_view, "field 'allForecastZjqView'", LinearLayout.class);
    target.allForecastDxqView = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_view, "field 'allForecastDxqView'", LinearLayout.class);
    target.allForecastBfView = Utils.findRequiredViewAsType(source, R.id.all_forecast_bf_view, "field 'allForecastBfView'", LinearLayout.class);
    target.allForecastYpView = Utils.findRequiredViewAsType(source, R.id.all_forecast_yp_view, "field 'allForecastYpView'", LinearLayout.class);
    target.allForecastBqcView = Utils.findRequiredViewAsType(source, R.id.all_forecast_bqc_view, "field 'allForecastBqcView'", LinearLayout.class);
    // The op start and current odds views are bound here, apart from the rest of the op views.
    // Their position in this list changes nothing except the order in which startup failures are
    // reported.
    target.eventReportLotteryOpStartOdds = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_op_start_odds, "field 'eventReportLotteryOpStartOdds'", TextView.class);
    target.eventReportLotteryOpImmOdds = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_op_imm_odds, "field 'eventReportLotteryOpImmOdds'", TextView.class);
    target.eventReportAllYqBarHomeName = Utils.findRequiredViewAsType(source, R.id.event_report_all_yq_bar_home_name, "field 'eventReportAllYqBarHomeName'", TextView.class);
    target.eventReportAllYqBarGuestName = Utils.findRequiredViewAsType(source, R.id.event_report_all_yq_bar_guest_name, "field 'eventReportAllYqBarGuestName'", TextView.class);
    // This view is bound as a WebView, not one of the chart classes, so the layout entry for this
    // id must be a WebView.
    target.eventReportLotteryYpStepLineChart = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_step_line_chart, "field 'eventReportLotteryYpStepLineChart'", WebView.class);
    // Eight section containers, one for each part of the report from base info to prediction, are
    // all bound as LinearLayout.
    target.eventReportBaseInfoView = Utils.findRequiredViewAsType(source, R.id.event_report_base_info_view, "field 'eventReportBaseInfoView'", LinearLayout.class);
    target.eventReportFeatureAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_view, "field 'eventReportFeatureAnalysisView'", LinearLayout.class);
    target.eventReportTeamAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_team_analysis_view, "field 'eventReportTeamAnalysisView'", LinearLayout.class);
    target.eventReportTeamSituationAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_team_situation_analysis_view, "field 'eventReportTeamSituationAnalysisView'", LinearLayout.class);
    target.eventReportWarpathAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_warpath_analysis_view, "field 'eventReportWarpathAnalysisView'", LinearLayout.class);
    target.eventReportHistoryAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_history_analysis_view, "field 'eventReportHistoryAnalysisView'", LinearLayout.class);
    target.eventReportLotteryAnalysisView = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_analysis_view, "field 'eventReportLotteryAnalysisView'", LinearLayout.class);
    target.eventReportPredictView = Utils.findRequiredViewAsType(source, R.id.event_report_predict_view, "field 'eventReportPredictView'", LinearLayout.class);
    // BGARefreshLayout is the pull-to-refresh container. Binding stores it without setting a
    // delegate or any listener on it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // The ScrollView reference is stored as is. Binding changes nothing about its scroll position
    // or its children.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.eventReportImageFree = Utils.findRequiredViewAsType(source, R.id.event_report_image_free, "field 'eventReportImageFree'", ImageView.class);
    target.eventReportLotteryOpDesc = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_op_desc, "field 'eventReportLotteryOpDesc'", TextView.class);
    target.eventReportLotteryHeadDesc = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_head_desc, "field 'eventReportLotteryHeadDesc'", TextView.class);
    // This is the second clickable view. It follows the same find, cast, save and listen steps as
    // the first one.
    view = Utils.findRequiredView(source, R.id.event_report_feature_analysis_text_open, "field 'eventReportFeatureAnalysisTextOpen' and method 'onViewClicked'");
    target.eventReportFeatureAnalysisTextOpen = Utils.castView(view, R.id.event_report_feature_analysis_text_open, "field 'eventReportFeatureAnalysisTextOpen'", TextView.class);
    featureAnalysisTextOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // eventReportOthers is clickable and is cast to WJTextView, so castView checks for that
    // subtype before the listener is attached.
    view = Utils.findRequiredView(source, R.id.event_report_others, "field 'eventReportOthers' and method 'onViewClicked'");
    target.eventReportOthers = Utils.castView(view, R.id.event_report_others, "field 'eventReportOthers'", WJTextView.class);
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three LinearLayout views for the op, yp and market blocks are bound without listeners.
    target.eventReportLotteryOpBack = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_op_back, "field 'eventReportLotteryOpBack'", LinearLayout.class);
    target.eventReportLotteryYpBack = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_back, "field 'eventReportLotteryYpBack'", LinearLayout.class);
    target.eventReportLotteryMarketBack = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_market_back, "field 'eventReportLotteryMarketBack'", LinearLayout.class);
    // This is the last of the four clickable views. All four call the same onViewClicked and pass
    // the tapped view, which is the only clue to which one was pressed.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allForecastDxqTitle = Utils.findRequiredViewAsType(source, R.id.all_forecast_dxq_title, "field 'allForecastDxqTitle'", TextView.class);
    target.eventReportFeatureAnalysisDataTitle = Utils.findRequiredViewAsType(source, R.id.event_report_feature_analysis_data_title, "field 'eventReportFeatureAnalysisDataTitle'", TextView.class);
    target.eventReportSituationLineChartDesc = Utils.findRequiredViewAsType(source, R.id.event_report_situation_line_chart_desc, "field 'eventReportSituationLineChartDesc'", LinearLayout.class);
    // Uses findRequiredView with no cast, so this field gets a plain View and no type check is
    // made. It still throws if the id is missing.
    target.eventReportLotteryYpMask = Utils.findRequiredView(source, R.id.event_report_lottery_yp_mask, "field 'eventReportLotteryYpMask'");
    // The toolbar back ImageButton is bound but gets no listener here. Click handling for it is
    // not set up by this binding.
    target.ibToolbarBack = Utils.findRequiredViewAsType(source, R.id.ib_toolbar_back, "field 'ibToolbarBack'", ImageButton.class);
    // Final lookup. Once it succeeds, every field is set and all four listeners are attached,
    // which is the state unbind expects.
    target.eventReportLotteryYpStartText = Utils.findRequiredViewAsType(source, R.id.event_report_lottery_yp_start_text, "field 'eventReportLotteryYpStartText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and all the nulling below use one reference, even
    // after this.target has been cleared.
    EventReportActivity target = this.target;
    // Makes unbind one-shot. After the first call this.target is null, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are touched, so the binding drops its own hold on the
    // activity first. The local variable still reaches the activity for the rest of the method.
    this.target = null;

    // Each field the constructor set, 171 in all, is nulled in the same order it was bound. After
    // this, the activity holds no view references from this binding.
    target.eventReportHomeImage = null;
    target.eventReportHomeTeamName = null;
    target.eventReportGuestImage = null;
    target.eventReportGuestTeamName = null;
    target.eventReportTitleChinese = null;
    target.eventReportTitleEnglish = null;
    target.eventReportBaseTime = null;
    target.eventReportBaseField = null;
    target.eventReportBaseWeather = null;
    target.eventReportBaseRegeree = null;
    target.eventReportBaseLeague = null;
    // Nulling the field does not remove the click listener. The view keeps its listener until the
    // saved-view block at the end of this method.
    target.eventReportFeatureAnalysisText = null;
    target.eventReportFeatureAnalysisSpfWin = null;
    target.eventReportFeatureAnalysisSpfWinPossible = null;
    target.eventReportFeatureAnalysisSpfEqual = null;
    target.eventReportFeatureAnalysisSpfEqualPossible = null;
    target.eventReportFeatureAnalysisSpfLose = null;
    target.eventReportFeatureAnalysisSpfLosePossible = null;
    target.eventReportFeatureAnalysisJqAll = null;
    target.eventReportFeatureAnalysisJqAllPossible = null;
    target.eventReportFeatureAnalysisJqHome = null;
    target.eventReportFeatureAnalysisJqHomePossible = null;
    target.eventReportFeatureAnalysisJqGuest = null;
    target.eventReportFeatureAnalysisJqGuestPossible = null;
    target.eventReportFeatureAnalysisData = null;
    // Nulling a chart field does not clear the chart's data or detach it from the layout. The
    // activity just stops pointing at it.
    target.eventReportTeamCompare = null;
    target.eventReportTeamHomeAvgsEnter = null;
    target.eventReportTeamGuestAvgsEnter = null;
    target.eventReportTeamHomeAvgsLose = null;
    target.eventReportTeamGuestAvgsLose = null;
    target.eventReportTeamHomeName = null;
    target.eventReportTeamGuestName = null;
    target.eventReportTeamBar = null;
    target.eventReportTeamBarHomePercent = null;
    target.eventReportTeamBarGuestPercent = null;
    target.eventReportTeamStatusHomeName = null;
    target.eventReportTeamStatusHomeBar = null;
    target.eventReportTeamStatusHomeScore = null;
    target.eventReportTeamStatusHomeStatus = null;
    target.eventReportTeamStatusHomeDesc = null;
    target.eventReportTeamStatusGuestName = null;
    target.eventReportTeamStatusGuestBar = null;
    target.eventReportTeamStatusGuestScore = null;
    target.eventReportTeamStatusGuestStatus = null;
    target.eventReportTeamStatusGuestDesc = null;
    target.eventReportSituationLineChart = null;
    target.eventReportSituationHomeName = null;
    target.eventReportSituationHomeScore = null;
    target.eventReportSituationHomeRank = null;
    target.eventReportSituationHomeDesc = null;
    target.eventReportSituationGuestName = null;
    target.eventReportSituationGuestScore = null;
    target.eventReportSituationGuestRank = null;
    target.eventReportSituationGuestDesc = null;
    target.eventReportWarpathHomeName = null;
    target.eventReportWarpathHomeDesc = null;
    target.eventReportWarpathGuestName = null;
    target.eventReportWarpathGuestDesc = null;
    // The history triples are cleared in the same row order they were bound in, so a new row can
    // be kept in step by copying an existing triple in both places.
    target.eventReportHistorySmBar = null;
    target.eventReportHistorySmHomeNum = null;
    target.eventReportHistorySmGuestNum = null;
    target.eventReportHistoryKqBar = null;
    target.eventReportHistoryKqHomeNum = null;
    target.eventReportHistoryKqGuestNum = null;
    target.eventReportHistoryJgBar = null;
    target.eventReportHistoryJgHomeNum = null;
    target.eventReportHistoryJgGuestNum = null;
    target.eventReportHistoryJqBar = null;
    target.eventReportHistoryJqHomeNum = null;
    target.eventReportHistoryJqGuestNum = null;
    target.eventReportHistoryHkBar = null;
    target.eventReportHistoryHkHomeNum = null;
    target.eventReportHistoryHkGuestNum = null;
    target.eventReportHistoryDesc = null;
    target.eventReportLotteryOpLineChart = null;
    // The 18 company grid fields are nulled count-then-view, matching the order in the
    // constructor.
    target.eventReportLotteryCompanyWinUpCount = null;
    target.eventReportLotteryCompanyWinUp = null;
    target.eventReportLotteryCompanyWinNoCount = null;
    target.eventReportLotteryCompanyWinNo = null;
    target.eventReportLotteryCompanyWinDownCount = null;
    target.eventReportLotteryCompanyWinDown = null;
    target.eventReportLotteryCompanyEqualUpCount = null;
    target.eventReportLotteryCompanyEqualUp = null;
    target.eventReportLotteryCompanyEqualNoCount = null;
    target.eventReportLotteryCompanyEqualNo = null;
    target.eventReportLotteryCompanyEqualDownCount = null;
    target.eventReportLotteryCompanyEqualDown = null;
    target.eventReportLotteryCompanyLoseUpCount = null;
    target.eventReportLotteryCompanyLoseUp = null;
    target.eventReportLotteryCompanyLoseNoCount = null;
    target.eventReportLotteryCompanyLoseNo = null;
    target.eventReportLotteryCompanyLoseDownCount = null;
    target.eventReportLotteryCompanyLoseDown = null;
    target.eventReportLotteryCompanyDesc = null;
    target.eventReportLotteryYpLineChart = null;
    target.eventReportLotteryYpStartOdds = null;
    target.eventReportLotteryYpImmOdds = null;
    target.eventReportLotteryYpDesc = null;
    target.eventReportLotteryMarketDesc = null;
    target.eventReportLotteryMarketMoneyChart = null;
    target.eventReportLotteryMarketColdHotWin = null;
    target.eventReportLotteryMarketColdHotEqual = null;
    target.eventReportLotteryMarketColdHotLose = null;
    target.allForecastSpfShengPercent = null;
    target.allForecastSpfPingPercent = null;
    target.allForecastSpfFuPercent = null;
    target.allForecastJqs0 = null;
    target.allForecastJqs1 = null;
    target.allForecastJqs2 = null;
    target.allForecastJqs3 = null;
    target.allForecastJqs4 = null;
    target.allForecastJqs5 = null;
    target.allForecastJqs6 = null;
    target.allForecastJqs7 = null;
    target.eventReportAllDxpBar = null;
    target.eventReportAllDxqBarHomePercent = null;
    target.eventReportAllDxqBarGuestPercent = null;
    target.allForecastBfSp1 = null;
    target.allForecastBfSpPercent1 = null;
    target.allForecastBfSp2 = null;
    target.allForecastBfSpPercent2 = null;
    target.allForecastBfSp3 = null;
    target.allForecastBfSpPercent3 = null;
    target.allForecastBfSp4 = null;
    target.allForecastBfSpPercent4 = null;
    target.eventReportAllYpBar = null;
    target.eventReportAllYqBarHomePercent = null;
    target.eventReportAllYqBarGuestPercent = null;
    target.allForecastBqcSp1 = null;
    target.allForecastBfBqcPercent1 = null;
    target.allForecastBqcSp2 = null;
    target.allForecastBqcSpPercent2 = null;
    target.allForecastBqcSp3 = null;
    target.allForecastBqcSpPercent3 = null;
    target.allForecastBqcSp4 = null;
    target.allForecastBqcSpPercent4 = null;
    target.allForecastZjqView = null;
    target.allForecastDxqView = null;
    target.allForecastBfView = null;
    target.allForecastYpView = null;
    target.allForecastBqcView = null;
    target.eventReportLotteryOpStartOdds = null;
    target.eventReportLotteryOpImmOdds = null;
    target.eventReportAllYqBarHomeName = null;
    target.eventReportAllYqBarGuestName = null;
    target.eventReportLotteryYpStepLineChart = null;
    target.eventReportBaseInfoView = null;
    target.eventReportFeatureAnalysisView = null;
    target.eventReportTeamAnalysisView = null;
    target.eventReportTeamSituationAnalysisView = null;
    target.eventReportWarpathAnalysisView = null;
    target.eventReportHistoryAnalysisView = null;
    target.eventReportLotteryAnalysisView = null;
    target.eventReportPredictView = null;
    // Only the reference is dropped here. unbind calls nothing on the refresh layout.
    target.refreshLayout = null;
    target.scrollView = null;
    target.eventReportImageFree = null;
    target.eventReportLotteryOpDesc = null;
    target.eventReportLotteryHeadDesc = null;
    // The fields of the clickable views are nulled here with the rest. Their listeners are removed
    // below through the saved copies, since these fields are already null by then.
    target.eventReportFeatureAnalysisTextOpen = null;
    target.eventReportOthers = null;
    target.eventReportLotteryOpBack = null;
    target.eventReportLotteryYpBack = null;
    target.eventReportLotteryMarketBack = null;
    target.shareBtn = null;
    target.allForecastDxqTitle = null;
    target.eventReportFeatureAnalysisDataTitle = null;
    target.eventReportSituationLineChartDesc = null;
    target.eventReportLotteryYpMask = null;
    target.ibToolbarBack = null;
    target.eventReportLotteryYpStartText = null;

    // Listeners are removed from the saved views because each anonymous listener holds the
    // activity. Leaving them in place would keep the activity reachable from any view that
    // outlives it.
    featureAnalysisTextView.setOnClickListener(null);
    // Nulling the saved view releases this binding's own reference to it.
    featureAnalysisTextView = null;
    featureAnalysisTextOpenView.setOnClickListener(null);
    featureAnalysisTextOpenView = null;
    othersView.setOnClickListener(null);
    othersView = null;
    // The share button is handled last. After these two lines the binding holds no reference to
    // the activity or to any view.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
