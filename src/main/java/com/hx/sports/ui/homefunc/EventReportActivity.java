/*
 * Shows a single match's analysis report. It asks the match API for one response, then fills eight
 * sections from it: basic info, league features, team strength, standings, motivation,
 * head-to-head, odds/market, and full prediction. onCreate sets up every chart and starts a
 * pull-to-refresh, which calls loadBigDataReport. On success, showReport parses one JSON entry per
 * section from the response's result map and passes it to that section's show method. Each show
 * method hides its section when its bean is missing or not flagged to show. The step-line odds
 * chart is a WebView page; it is drawn later through a JavaScript call with numbers built from the
 * response.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.ShareBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigBaseInfoBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigLeagueInfoBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigMarketOdds;
import com.hx.sports.api.bean.commonBean.bigdata.BigOddsDataBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigSituation;
import com.hx.sports.api.bean.commonBean.bigdata.BigSpfOdds;
import com.hx.sports.api.bean.commonBean.bigdata.BigTeamBattleBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigTeamPosibilityBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigTeamSituationBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigTeamStatusDesc;
import com.hx.sports.api.bean.commonBean.bigdata.BigWholeForecastBean;
import com.hx.sports.api.bean.commonBean.bigdata.BigYpOdds;
import com.hx.sports.api.bean.commonBean.match.BigDataReportResp;
import com.hx.sports.api.bean.commonBean.predictor.SpPercentBean;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The inherited helpers called here (showLoading, showContent, showRetry, dismissDialog,
 * addSubscription, initStatusView, getViewIdByString) are used as given. This class only decides
 * when each one runs.
 */
public class EventReportActivity extends BaseActivity {

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibToolbarBack;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Read from the "MATCH_ID" extra. It is sent in every report request, added to the share link,
     * and carried as the message of the privilege event.
     */
    private String matchId;
    /**
     * Controls the "free" badge in showReport and which analytics event name onCreate reports.
     */
    private boolean isFree;
    /**
     * When true, every successful load lowers the user's report privilege count by one and
     * broadcasts the new value. The flag is never cleared, so a pull-to-refresh that succeeds
     * lowers the count again.
     */
    private boolean needReduceCount;
    /**
     * Filled by showReport from the response and read only by the share button. The button stays
     * hidden unless this bean has a non-empty link.
     */
    private ShareBean shareInfo;

    @BindView(R.id.share_btn)
    TextView shareBtn;

    @BindView(R.id.event_report_home_image)
    ImageView eventReportHomeImage;
    @BindView(R.id.event_report_guest_image)
    ImageView eventReportGuestImage;
    @BindView(R.id.event_report_home_team_name)
    TextView eventReportHomeTeamName;
    @BindView(R.id.event_report_guest_team_name)
    TextView eventReportGuestTeamName;
    @BindView(R.id.event_report_others)
    WJTextView eventReportOthers;
    @BindView(R.id.event_report_image_free)
    ImageView eventReportImageFree;
    @BindView(R.id.event_report_title_chinese)
    TextView eventReportTitleChinese;
    @BindView(R.id.event_report_title_english)
    TextView eventReportTitleEnglish;

    /**
     * 基本信息区
     */
    @BindView(R.id.event_report_base_info_view)
    LinearLayout eventReportBaseInfoView;
    @BindView(R.id.event_report_base_time)
    TextView eventReportBaseTime;
    @BindView(R.id.event_report_base_field)
    TextView eventReportBaseField;
    @BindView(R.id.event_report_base_weather)
    TextView eventReportBaseWeather;
    @BindView(R.id.event_report_base_regeree)
    TextView eventReportBaseRegeree;
    @BindView(R.id.event_report_base_league)
    TextView eventReportBaseLeague;

    /**
     * 赛事特征分析区
     */
    @BindView(R.id.event_report_feature_analysis_view)
    LinearLayout eventReportFeatureAnalysisView;
    @BindView(R.id.event_report_feature_analysis_spf_win)
    WJTextView eventReportFeatureAnalysisSpfWin;
    @BindView(R.id.event_report_feature_analysis_spf_win_possible)
    TextView eventReportFeatureAnalysisSpfWinPossible;
    @BindView(R.id.event_report_feature_analysis_spf_equal)
    WJTextView eventReportFeatureAnalysisSpfEqual;
    @BindView(R.id.event_report_feature_analysis_spf_equal_possible)
    TextView eventReportFeatureAnalysisSpfEqualPossible;
    @BindView(R.id.event_report_feature_analysis_spf_lose)
    WJTextView eventReportFeatureAnalysisSpfLose;
    @BindView(R.id.event_report_feature_analysis_spf_lose_possible)
    TextView eventReportFeatureAnalysisSpfLosePossible;
    @BindView(R.id.event_report_feature_analysis_jq_all)
    WJTextView eventReportFeatureAnalysisJqAll;
    @BindView(R.id.event_report_feature_analysis_jq_all_possible)
    TextView eventReportFeatureAnalysisJqAllPossible;
    @BindView(R.id.event_report_feature_analysis_jq_home)
    WJTextView eventReportFeatureAnalysisJqHome;
    @BindView(R.id.event_report_feature_analysis_jq_home_possible)
    TextView eventReportFeatureAnalysisJqHomePossible;
    @BindView(R.id.event_report_feature_analysis_jq_guest)
    WJTextView eventReportFeatureAnalysisJqGuest;
    @BindView(R.id.event_report_feature_analysis_jq_guest_possible)
    TextView eventReportFeatureAnalysisJqGuestPossible;
    @BindView(R.id.event_report_feature_analysis_text)
    TextView eventReportFeatureAnalysisText;
    @BindView(R.id.event_report_feature_analysis_data)
    TextView eventReportFeatureAnalysisData;
    @BindView(R.id.event_report_feature_analysis_text_open)
    TextView eventReportFeatureAnalysisTextOpen;
    @BindView(R.id.event_report_feature_analysis_data_title)
    TextView eventReportFeatureAnalysisDataTitle;

    /**
     * 球队分析区
     */
    @BindView(R.id.event_report_team_analysis_view)
    LinearLayout eventReportTeamAnalysisView;
    @BindView(R.id.event_report_team_compare)
    RadarChart eventReportTeamCompare;
    @BindView(R.id.event_report_team_home_name)
    TextView eventReportTeamHomeName;
    @BindView(R.id.event_report_team_guest_name)
    TextView eventReportTeamGuestName;
    @BindView(R.id.event_report_team_home_avgs_enter)
    TextView eventReportTeamHomeAvgsEnter;
    @BindView(R.id.event_report_team_guest_avgs_enter)
    TextView eventReportTeamGuestAvgsEnter;
    @BindView(R.id.event_report_team_home_avgs_lose)
    TextView eventReportTeamHomeAvgsLose;
    @BindView(R.id.event_report_team_guest_avgs_lose)
    TextView eventReportTeamGuestAvgsLose;
    @BindView(R.id.event_report_team_bar)
    ProgressBar eventReportTeamBar;
    @BindView(R.id.event_report_team_bar_home_percent)
    TextView eventReportTeamBarHomePercent;
    @BindView(R.id.event_report_team_bar_guest_percent)
    TextView eventReportTeamBarGuestPercent;
    @BindView(R.id.event_report_team_status_home_name)
    TextView eventReportTeamStatusHomeName;
    @BindView(R.id.event_report_team_status_home_bar)
    ProgressBar eventReportTeamStatusHomeBar;
    @BindView(R.id.event_report_team_status_home_score)
    TextView eventReportTeamStatusHomeScore;
    @BindView(R.id.event_report_team_status_home_status)
    TextView eventReportTeamStatusHomeStatus;
    @BindView(R.id.event_report_team_status_home_desc)
    TextView eventReportTeamStatusHomeDesc;
    @BindView(R.id.event_report_team_status_guest_name)
    TextView eventReportTeamStatusGuestName;
    @BindView(R.id.event_report_team_status_guest_bar)
    ProgressBar eventReportTeamStatusGuestBar;
    @BindView(R.id.event_report_team_status_guest_score)
    TextView eventReportTeamStatusGuestScore;
    @BindView(R.id.event_report_team_status_guest_status)
    TextView eventReportTeamStatusGuestStatus;
    @BindView(R.id.event_report_team_status_guest_desc)
    TextView eventReportTeamStatusGuestDesc;

    /**
     * 球队局面分析区
     */
    @BindView(R.id.event_report_team_situation_analysis_view)
    LinearLayout eventReportTeamSituationAnalysisView;
    @BindView(R.id.event_report_situation_home_name)
    TextView eventReportSituationHomeName;
    @BindView(R.id.event_report_situation_home_score)
    TextView eventReportSituationHomeScore;
    @BindView(R.id.event_report_situation_home_rank)
    TextView eventReportSituationHomeRank;
    @BindView(R.id.event_report_situation_home_desc)
    TextView eventReportSituationHomeDesc;
    @BindView(R.id.event_report_situation_guest_name)
    TextView eventReportSituationGuestName;
    @BindView(R.id.event_report_situation_guest_score)
    TextView eventReportSituationGuestScore;
    @BindView(R.id.event_report_situation_guest_rank)
    TextView eventReportSituationGuestRank;
    @BindView(R.id.event_report_situation_guest_desc)
    TextView eventReportSituationGuestDesc;
    @BindView(R.id.event_report_situation_line_chart_desc)
    LinearLayout eventReportSituationLineChartDesc;
    @BindView(R.id.event_report_situation_line_chart)
    LineChart eventReportSituationLineChart;

    /**
     * 主客战意分析区
     */
    @BindView(R.id.event_report_warpath_analysis_view)
    LinearLayout eventReportWarpathAnalysisView;
    @BindView(R.id.event_report_warpath_home_name)
    TextView eventReportWarpathHomeName;
    @BindView(R.id.event_report_warpath_home_desc)
    TextView eventReportWarpathHomeDesc;
    @BindView(R.id.event_report_warpath_guest_name)
    TextView eventReportWarpathGuestName;
    @BindView(R.id.event_report_warpath_guest_desc)
    TextView eventReportWarpathGuestDesc;


    /**
     * 历史交战区
     */
    @BindView(R.id.event_report_history_analysis_view)
    LinearLayout eventReportHistoryAnalysisView;
    @BindView(R.id.event_report_history_sm_bar)
    ProgressBar eventReportHistorySmBar;
    @BindView(R.id.event_report_history_sm_home_num)
    TextView eventReportHistorySmHomeNum;
    @BindView(R.id.event_report_history_sm_guest_num)
    TextView eventReportHistorySmGuestNum;
    @BindView(R.id.event_report_history_kq_bar)
    ProgressBar eventReportHistoryKqBar;
    @BindView(R.id.event_report_history_kq_home_num)
    TextView eventReportHistoryKqHomeNum;
    @BindView(R.id.event_report_history_kq_guest_num)
    TextView eventReportHistoryKqGuestNum;
    @BindView(R.id.event_report_history_jg_bar)
    ProgressBar eventReportHistoryJgBar;
    @BindView(R.id.event_report_history_jg_home_num)
    TextView eventReportHistoryJgHomeNum;
    @BindView(R.id.event_report_history_jg_guest_num)
    TextView eventReportHistoryJgGuestNum;
    @BindView(R.id.event_report_history_jq_bar)
    ProgressBar eventReportHistoryJqBar;
    @BindView(R.id.event_report_history_jq_home_num)
    TextView eventReportHistoryJqHomeNum;
    @BindView(R.id.event_report_history_jq_guest_num)
    TextView eventReportHistoryJqGuestNum;
    @BindView(R.id.event_report_history_hk_bar)
    ProgressBar eventReportHistoryHkBar;
    @BindView(R.id.event_report_history_hk_home_num)
    TextView eventReportHistoryHkHomeNum;
    @BindView(R.id.event_report_history_hk_guest_num)
    TextView eventReportHistoryHkGuestNum;
    @BindView(R.id.event_report_history_desc)
    TextView eventReportHistoryDesc;

    /**
     * 数据分析区
     */
    @BindView(R.id.event_report_lottery_analysis_view)
    LinearLayout eventReportLotteryAnalysisView;
    @BindView(R.id.event_report_lottery_head_desc)
    TextView eventReportLotteryHeadDesc;
    @BindView(R.id.event_report_lottery_op_back)
    LinearLayout eventReportLotteryOpBack;
    @BindView(R.id.event_report_lottery_op_desc)
    TextView eventReportLotteryOpDesc;
    @BindView(R.id.event_report_lottery_op_imm_odds)
    TextView eventReportLotteryOpImmOdds;
    @BindView(R.id.event_report_lottery_op_start_odds)
    TextView eventReportLotteryOpStartOdds;
    @BindView(R.id.event_report_lottery_op_line_chart)
    LineChart eventReportLotteryOpLineChart;
    @BindView(R.id.event_report_lottery_company_desc)
    TextView eventReportLotteryCompanyDesc;
    @BindView(R.id.event_report_lottery_company_lose_up)
    WJTextView eventReportLotteryCompanyLoseUp;
    @BindView(R.id.event_report_lottery_company_lose_no)
    WJTextView eventReportLotteryCompanyLoseNo;
    @BindView(R.id.event_report_lottery_company_lose_down)
    WJTextView eventReportLotteryCompanyLoseDown;
    @BindView(R.id.event_report_lottery_company_win_up)
    WJTextView eventReportLotteryCompanyWinUp;
    @BindView(R.id.event_report_lottery_company_win_no)
    WJTextView eventReportLotteryCompanyWinNo;
    @BindView(R.id.event_report_lottery_company_win_down)
    WJTextView eventReportLotteryCompanyWinDown;
    @BindView(R.id.event_report_lottery_company_equal_up)
    WJTextView eventReportLotteryCompanyEqualUp;
    @BindView(R.id.event_report_lottery_company_equal_no)
    WJTextView eventReportLotteryCompanyEqualNo;
    @BindView(R.id.event_report_lottery_company_equal_down)
    WJTextView eventReportLotteryCompanyEqualDown;
    @BindView(R.id.event_report_lottery_company_lose_up_count)
    TextView eventReportLotteryCompanyLoseUpCount;
    @BindView(R.id.event_report_lottery_company_lose_no_count)
    TextView eventReportLotteryCompanyLoseNoCount;
    @BindView(R.id.event_report_lottery_company_lose_down_count)
    TextView eventReportLotteryCompanyLoseDownCount;
    @BindView(R.id.event_report_lottery_company_win_up_count)
    TextView eventReportLotteryCompanyWinUpCount;
    @BindView(R.id.event_report_lottery_company_win_no_count)
    TextView eventReportLotteryCompanyWinNoCount;
    @BindView(R.id.event_report_lottery_company_win_down_count)
    TextView eventReportLotteryCompanyWinDownCount;
    @BindView(R.id.event_report_lottery_company_equal_up_count)
    TextView eventReportLotteryCompanyEqualUpCount;
    @BindView(R.id.event_report_lottery_company_equal_no_count)
    TextView eventReportLotteryCompanyEqualNoCount;
    @BindView(R.id.event_report_lottery_company_equal_down_count)
    TextView eventReportLotteryCompanyEqualDownCount;
    @BindView(R.id.event_report_lottery_yp_back)
    LinearLayout eventReportLotteryYpBack;
    @BindView(R.id.event_report_lottery_yp_desc)
    TextView eventReportLotteryYpDesc;
    @BindView(R.id.event_report_lottery_yp_imm_odds)
    TextView eventReportLotteryYpImmOdds;
    @BindView(R.id.event_report_lottery_yp_start_odds)
    TextView eventReportLotteryYpStartOdds;
    @BindView(R.id.event_report_lottery_yp_line_chart)
    LineChart eventReportLotteryYpLineChart;
    @BindView(R.id.event_report_lottery_yp_step_line_chart)
    WebView eventReportLotteryYpStepLineChart;
    @BindView(R.id.event_report_lottery_yp_start_text)
    TextView eventReportLotteryYpStartText;
    @BindView(R.id.event_report_lottery_yp_mask)
    View eventReportLotteryYpMask;
    @BindView(R.id.event_report_lottery_market_back)
    LinearLayout eventReportLotteryMarketBack;
    @BindView(R.id.event_report_lottery_market_cold_hot_win)
    WJTextView eventReportLotteryMarketColdHotWin;
    @BindView(R.id.event_report_lottery_market_cold_hot_equal)
    WJTextView eventReportLotteryMarketColdHotEqual;
    @BindView(R.id.event_report_lottery_market_cold_hot_lose)
    WJTextView eventReportLotteryMarketColdHotLose;
    @BindView(R.id.event_report_lottery_market_money_chart)
    PieChart eventReportLotteryMarketMoneyChart;
    @BindView(R.id.event_report_lottery_market_desc)
    TextView eventReportLotteryMarketDesc;

    /**
     * 全部预测结果
     */
    @BindView(R.id.event_report_predict_view)
    LinearLayout eventReportPredictView;

    @BindView(R.id.all_forecast_spf_sheng_percent)
    TextView allForecastSpfShengPercent;
    @BindView(R.id.all_forecast_spf_ping_percent)
    TextView allForecastSpfPingPercent;
    @BindView(R.id.all_forecast_spf_fu_percent)
    TextView allForecastSpfFuPercent;
    @BindView(R.id.all_forecast_zjq_view)
    LinearLayout allForecastZjqView;
    @BindView(R.id.all_forecast_jqs_0)
    WJTextView allForecastJqs0;
    @BindView(R.id.all_forecast_jqs_1)
    WJTextView allForecastJqs1;
    @BindView(R.id.all_forecast_jqs_2)
    WJTextView allForecastJqs2;
    @BindView(R.id.all_forecast_jqs_3)
    WJTextView allForecastJqs3;
    @BindView(R.id.all_forecast_jqs_4)
    WJTextView allForecastJqs4;
    @BindView(R.id.all_forecast_jqs_5)
    WJTextView allForecastJqs5;
    @BindView(R.id.all_forecast_jqs_6)
    WJTextView allForecastJqs6;
    @BindView(R.id.all_forecast_jqs_7)
    WJTextView allForecastJqs7;
    @BindView(R.id.all_forecast_dxq_view)
    LinearLayout allForecastDxqView;
    @BindView(R.id.all_forecast_dxq_title)
    TextView allForecastDxqTitle;
    @BindView(R.id.event_report_all_dxp_bar)
    ProgressBar eventReportAllDxpBar;
    @BindView(R.id.event_report_all_dxq_bar_home_percent)
    TextView eventReportAllDxqBarHomePercent;
    @BindView(R.id.event_report_all_dxq_bar_guest_percent)
    TextView eventReportAllDxqBarGuestPercent;
    @BindView(R.id.all_forecast_yp_view)
    LinearLayout allForecastYpView;
    @BindView(R.id.event_report_all_yq_bar_home_name)
    TextView eventReportAllYqBarHomeName;
    @BindView(R.id.event_report_all_yp_bar)
    ProgressBar eventReportAllYpBar;
    @BindView(R.id.event_report_all_yq_bar_home_percent)
    TextView eventReportAllYqBarHomePercent;
    @BindView(R.id.event_report_all_yq_bar_guest_name)
    TextView eventReportAllYqBarGuestName;
    @BindView(R.id.event_report_all_yq_bar_guest_percent)
    TextView eventReportAllYqBarGuestPercent;
    @BindView(R.id.all_forecast_bf_view)
    LinearLayout allForecastBfView;
    @BindView(R.id.all_forecast_bf_sp_1)
    TextView allForecastBfSp1;
    @BindView(R.id.all_forecast_bf_sp_percent_1)
    TextView allForecastBfSpPercent1;
    @BindView(R.id.all_forecast_bf_sp_2)
    TextView allForecastBfSp2;
    @BindView(R.id.all_forecast_bf_sp_percent_2)
    TextView allForecastBfSpPercent2;
    @BindView(R.id.all_forecast_bf_sp_3)
    TextView allForecastBfSp3;
    @BindView(R.id.all_forecast_bf_sp_percent_3)
    TextView allForecastBfSpPercent3;
    @BindView(R.id.all_forecast_bf_sp_4)
    TextView allForecastBfSp4;
    @BindView(R.id.all_forecast_bf_sp_percent_4)
    TextView allForecastBfSpPercent4;
    @BindView(R.id.all_forecast_bqc_view)
    LinearLayout allForecastBqcView;
    @BindView(R.id.all_forecast_bqc_sp_1)
    TextView allForecastBqcSp1;
    @BindView(R.id.all_forecast_bf_bqc_percent_1)
    TextView allForecastBfBqcPercent1;
    @BindView(R.id.all_forecast_bqc_sp_2)
    TextView allForecastBqcSp2;
    @BindView(R.id.all_forecast_bqc_sp_percent_2)
    TextView allForecastBqcSpPercent2;
    @BindView(R.id.all_forecast_bqc_sp_3)
    TextView allForecastBqcSp3;
    @BindView(R.id.all_forecast_bqc_sp_percent_3)
    TextView allForecastBqcSpPercent3;
    @BindView(R.id.all_forecast_bqc_sp_4)
    TextView allForecastBqcSp4;
    @BindView(R.id.all_forecast_bqc_sp_percent_4)
    TextView allForecastBqcSpPercent4;

    /**
     * Colors are ordered win, equal, lose. Line, radar and pie data sets pick a color by their
     * index, so a chart can have at most three data sets before the index runs past this array.
     */
    private int[] getColors() {
        return new int[]{
                getResources().getColor(R.color.event_report_win),
                getResources().getColor(R.color.event_report_equal),
                getResources().getColor(R.color.event_report_lose)
        };
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // The holder draws the pull-down header. Beginning a refresh, from the user's pull or from
        // onCreate's beginRefreshing, goes through the delegate below.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Each refresh re-requests the whole report; there is no partial or incremental
                // update.
                loadBigDataReport();
            }

            /**
             * 开始加载更多
             */
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false means no load-more ever starts; the report is a single page.
                return false;
            }

        });
    }

    /**
     * Requests the report on the io scheduler and handles the result on the main thread, because
     * the handlers touch views. The subscription is registered through addSubscription rather than
     * kept in a field.
     */
    private void loadBigDataReport() {
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        addSubscription(Api.ins().getMatchAPI().getBigDataReport(req).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BigDataReportResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BigDataReportResp result) {
                        // The privilege bean is changed in place. The same object, now with a
                        // lower count, is put into the event, so subscribers and UserManage see
                        // one shared value.
                        PrivilegeValueBean privilegeValueBean = UserManage.getInstance().getVipPrivilege();
                        if (needReduceCount) {
                            privilegeValueBean
                                    .setBigDataReport(privilegeValueBean
                                            .getBigDataReport() - 1);
                            PrivilegeMessageEvent event = new PrivilegeMessageEvent();
                            event.message = matchId;
                            event.privilegeValue = privilegeValueBean;
                            EventBus.getDefault().post(event);
                        }
                        // The dialog and the refresh header are closed before content is shown, so
                        // the pull header never stays open over a filled report.
                        dismissDialog();
                        refreshLayout.endRefreshing();
                        showContent();
                        // showReport may still switch back to the retry state when the result map
                        // is empty, even though showContent has just run.
                        showReport(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Only ServerError carries a code. Code "2967" goes to showNeedVip, "2964"
                        // goes to showNeedSVip, and any other server code is passed to
                        // showRetry(error). Non-server failures, such as network errors, use the
                        // plain showRetry().
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            if ("2967".equals(error.getErrorCode())) {
                                showNeedVip();
                            } else if ("2964".equals(error.getErrorCode())) {
                                showNeedSVip();
                            } else {
                                showRetry(error);
                            }
                        } else {
                            showRetry();
                        }
                        // Runs after the state view is chosen, on every failure path, so the
                        // refresh header never stays open after an error.
                        dismissDialog();
                        refreshLayout.endRefreshing();
                    }
                }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three extras are read before the layout is set. Missing booleans default to false,
        // which means not free and no count reduction.
        matchId = getIntent().getStringExtra("MATCH_ID");
        isFree = getIntent().getBooleanExtra("KEY_IS_FREE", false);
        needReduceCount = getIntent().getBooleanExtra("KEY_NEED_REDUCE_COUNT", false);
        setContentView(R.layout.activity_event_report);
        // Binding must follow setContentView. Every @BindView field is null until this call.
        ButterKnife.bind(this);
        transparentStatusBar(true);
        initBackBtn();
        // Retrying shows the loading state and hides the "others" entry, which showReport shows
        // again only after a successful load.
        initStatusView(refreshLayout, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                eventReportOthers.setVisibility(View.GONE);
                loadBigDataReport();
            }
        });
        // The analytics event name depends on isFree, so free and paid report views are counted
        // separately.
        String event = isFree ? "免费大数据报告详情" : "大数据报告详情";
        StatReporter.trackEvent(this, event, event);
        initRefreshLayout();
        // JavaScript must be enabled for the later doCreatChart call from showLottery to run. The
        // bundled page is loaded here, well before that call is made.
        eventReportLotteryYpStepLineChart.getSettings().setAllowFileAccess(true);
        eventReportLotteryYpStepLineChart.getSettings().setJavaScriptEnabled(true);
        eventReportLotteryYpStepLineChart.loadUrl("file:///android_asset/stepline.html");
        eventReportLotteryYpStepLineChart.setBackgroundColor(Color.TRANSPARENT);

        // Charts get their fixed styling once, here. The show methods later only set data and axis
        // bounds, so they must not run before these init calls.
        initRadarChart(eventReportTeamCompare);
        initLineChart(eventReportSituationLineChart, "两队排名走势图");
        initLineChart(eventReportLotteryOpLineChart, "");
        initLineChartPlain(eventReportLotteryYpLineChart);
        initPieChart(eventReportLotteryMarketMoneyChart);

        // Starting the refresh triggers the delegate, which calls loadBigDataReport. This is the
        // only initial load.
        refreshLayout.beginRefreshing();
    }

    @OnClick({R.id.event_report_feature_analysis_text,
            R.id.event_report_feature_analysis_text_open, R.id.share_btn, R.id.event_report_others})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.event_report_feature_analysis_text:
            case R.id.event_report_feature_analysis_text_open:
                // The label is chosen from the current line count before maxLines is toggled. A
                // text showing 5 lines gets "收起" and expands to 200 lines; otherwise it gets "展开"
                // and collapses to 5.
                eventReportFeatureAnalysisTextOpen
                        .setText(eventReportFeatureAnalysisText.getLineCount() == 5 ? "收起" : "展开");
                if (eventReportFeatureAnalysisText.getMaxLines() == 5) {
                    eventReportFeatureAnalysisText.setMaxLines(200);
                } else {
                    eventReportFeatureAnalysisText.setMaxLines(5);
                }
                break;
            case R.id.event_report_others:
                // Users who still need a bound phone get the bind dialog and never reach the model
                // match list.
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                ModelMatchListActivity.start(this, 4);
                break;
            case R.id.share_btn:
                // The share link is the server link plus matchId, the share secret as key, and the
                // current user id as query parameters.
                String url = shareInfo.getLink() + "?matchId=" + matchId
                        + "&key=" + shareInfo.getSecret()
                        + "&shareUserId=" + UserManage.getInstance().getUserId();
                ShareActivity.startShareNoExtras(EventReportActivity.this,
                        shareInfo.getBigTitle(),
                        shareInfo.getSmallTitle(),
                        url,
                        shareInfo.getPicture(),
                        null);
                break;
            default:
                break;
        }
    }

    /**
     * 设置线型图数据
     */
    private void setLineChartData(LineChart lineChart, List<List<Double>> newData) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < newData.size(); i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            List<Double> single_data = newData.get(i);
            for (int j = 0; j < single_data.size(); j++) {
                float value = single_data.get(j).floatValue();
                entries.add(new Entry(j, value));
            }
            LineDataSet dataSet = new LineDataSet(entries, "DataSet " + (i + 1));
            dataSet.setLineWidth(2.5f);//设置线的宽度
            dataSet.setCircleRadius(4f);//设置数据点圆点的大小
            int color = getColors()[i];
            dataSet.setColor(color);//设置线的颜色
            dataSet.setCircleColor(color);//设置数据点圆点颜色
            if (lineChart == eventReportLotteryOpLineChart) {
                dataSet.setLineWidth(1.5f);
                dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线为圆滑的线
                dataSet.setCubicIntensity(0.2f);//设置曲线弧度
                dataSet.setDrawFilled(false);
                dataSet.setDrawCircles(false);//设置是否绘制数据点圆点
            }
            dataSets.add(dataSet);
        }
        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        lineChart.setData(lineData);

        lineChart.invalidate();
    }

    /**
     * Opens a non-free report. The flag goes to needReduceCount: true (the list's consume-confirm)
     * lowers the privilege count once the report loads.
     */
    public static void start(Context context, String id, boolean isFree) {
        start(context, id, false, isFree);
    }

    /**
     * Opens a report marked free, without lowering the privilege count.
     */
    public static void start(Context context, String id) {
        start(context, id, true, false);
    }

    /**
     * All other start overloads end here. isFree and needReduceCount are passed through as extras
     * and read back in onCreate.
     */
    public static void start(Context context, String id, boolean isFree, boolean needReduceCount) {

        Intent intent = new Intent(context, EventReportActivity.class);
        intent.putExtra("MATCH_ID", id);
        intent.putExtra("KEY_IS_FREE", isFree);
        intent.putExtra("KEY_NEED_REDUCE_COUNT", needReduceCount);
        // A Context that is not an Activity, such as an application or service context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Configures the two-team strength radar: grey web lines, no rotation, and a fixed 0–80 value
     * axis so both teams share one scale.
     */
    private void initRadarChart(RadarChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1);
        chart.setWebColor(Color.parseColor("#DBDCDD"));
        chart.setWebLineWidthInner(1);
        chart.setWebColorInner(Color.parseColor("#DBDCDD"));
        chart.setWebAlpha(255);
        chart.setRotationEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {

            // Five axis labels, one per value in each team's strengthComparison list, in that
            // list's order.
            private final String[] labels = new String[]{"进攻", "防守", "状态", "技术", "身价"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The radar passes the entry index as the value. The modulo keeps the index in
                // range, for example 7 % 5 = 2 gives the third label.
                return labels[(int) value % labels.length];
            }
        });

        YAxis yAxis = chart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(13f);
        yAxis.setTextColor(Color.parseColor("#00ff00"));
        yAxis.setDrawLabels(false);
        // Fixed bounds stop the chart from rescaling to each team's data, so home and guest
        // polygons compare directly.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setDrawInside(true);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(1f);
        l.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Used for the standings chart and the odds chart. Touch, drag and zoom are off and the x axis
     * is hidden. An empty title turns the description off instead of drawing blank text.
     */
    private void initLineChart(LineChart lineChart, String title) {
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setExtraOffsets(0, 0, 0, 0);
        Description description = new Description();
        if (StringUtils.isEmpty(title)) {
            description.setEnabled(false);
        } else {
            description.setText(title);
            description.setTextColor(Color.parseColor("#333333"));
            description.setTextSize(10f);
            // The description position is in pixels, converted from 200dp by 150dp, so it lands in
            // the same place on every screen density.
            description.setPosition(DensityUtil.dp2px(this, 200),
                    DensityUtil.dp2px(this, 150));
        }
        lineChart.setDescription(description);

        lineChart.getXAxis().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setGranularityEnabled(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawLabels(false);
        lineChart.getLegend().setEnabled(false);
    }

    /**
     * Styles the handicap-odds curve. The left axis is off but pinned to 0–1, so setLineData
     * values are drawn as fractions of the chart height, against a tinted grid background.
     */
    private void initLineChartPlain(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        lineChart.setDrawGridBackground(true);
        lineChart.setGridBackgroundColor(getResources().getColor(R.color.event_report_equal_03a));

        lineChart.getXAxis().setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setAxisMaximum(1f);
        leftAxis.setAxisMinimum(0f);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
    }

    /**
     * Sets the market money pie's caption and turns off rotation, tap highlight, hole and legend.
     * setPieData later turns value text off, so only the entry labels show.
     */
    private void initPieChart(PieChart chart) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(true);
        chart.getDescription().setText("交易锁定资金占比");
        chart.getDescription().setTextColor(Color.parseColor("#333333"));
        chart.getDescription().setTextSize(14f);
        chart.setExtraOffsets(15, 0, 15, 0);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawHoleEnabled(false);
        chart.setDrawEntryLabels(true);
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(10f);

        chart.getLegend().setEnabled(false);


    }

    /**
     * An empty or missing result map is treated as a failed load. Otherwise section titles are
     * set, and each section is parsed by key and shown. Home and guest names come from basicInfo
     * and are reused by the later sections.
     */
    private void showReport(BigDataReportResp report) {
        if (report.getResultMap() == null || report.getResultMap().size() == 0) {
            showRetry();
            return;
        }
        shareInfo = report.getShareInfoBean();
        // The share button is shown only when the share bean and its link are present, matching
        // what the share click handler reads.
        shareBtn.setVisibility(shareInfo != null && !StringUtils.isEmpty(shareInfo.getLink())
                ? View.VISIBLE : View.GONE);

        eventReportOthers.setVisibility(View.VISIBLE);
        setSectionTitle(R.id.event_report_title_base_info, "基本信息", "Basic Details");
        setSectionTitle(R.id.event_report_title_feature_analysis, "赛事特征分析", "League Information");
        setSectionTitle(R.id.event_report_title_team_situation_analysis, "球队局面分析", "Situation Analysis");
        setSectionTitle(R.id.event_report_title_team_analysis, "球队分析", "Strength Analysis");
        setSectionTitle(R.id.event_report_title_warpath_analysis, "战意分析", "Posinility Analysis");
        setSectionTitle(R.id.event_report_title_history_analysis, "历史交战分析", "Head To Head Analysis");
        setSectionTitle(R.id.event_report_title_lottery_analysis, "指数分析", "Data Analysis");
        setSectionTitle(R.id.event_report_title_predict, "全部结果预测", "Comprehensive Match Prediction");


        eventReportImageFree.setVisibility(isFree ? View.VISIBLE : View.GONE);

        // Team names and avatars are read from baseInfo directly, before showBaseInfo applies its
        // null and isShow check.
        BigBaseInfoBean baseInfo = parseResult(report, "basicInfo", BigBaseInfoBean.class);
        String homeName = baseInfo.getHomeTeamName();
        String guestName = baseInfo.getGuestTeamName();
        ImageLoad.loadGameAvatar(this, baseInfo.getHomeTeamUrl(), eventReportHomeImage);
        ImageLoad.loadGameAvatar(this, baseInfo.getGuestTeamUrl(), eventReportGuestImage);
        eventReportHomeTeamName.setText(homeName);
        eventReportGuestTeamName.setText(guestName);
        showBaseInfo(baseInfo);
        showLeagueInfo(parseResult(report, "leagueInfo", BigLeagueInfoBean.class));
        showTeamStatus(parseResult(report, "teamStatus", BigTeamStatusDesc.class), homeName, guestName);
        showTeamSituation(parseResult(report, "teamSituation", BigTeamSituationBean.class));
        showWarpath(parseResult(report, "teamPosibility", BigTeamPosibilityBean.class));
        showHistory(parseResult(report, "teamBattle", BigTeamBattleBean.class));
        showLottery(parseResult(report, "odds", BigOddsDataBean.class));
        showPrediction(parseResult(report, "wholeForecast", BigWholeForecastBean.class),
                homeName, guestName);
    }

    /**
     * Turns the JSON stored under one result-map key into the given bean type. Each show method
     * checks the result for null, so a section with no entry is hidden.
     */
    public <T> T parseResult(BigDataReportResp resp, String key, Class<T> cls) {
        return JsonUtil.parseObject(resp.getResultMap().get(key), cls);
    }

    /**
     * Hides the section when the bean is missing or not flagged to show. Otherwise the match time
     * is formatted with a fixed Beijing-time suffix, and league name and round are joined with a
     * space.
     */
    private void showBaseInfo(BigBaseInfoBean bean) {
        if (bean == null || !bean.isShow()) {
            eventReportBaseInfoView.setVisibility(View.GONE);
            return;
        }
        eventReportBaseInfoView.setVisibility(View.VISIBLE);
        eventReportBaseTime.setText(DateUtil.format(bean.getMatchTime(), "yyyy-MM-dd HH:mm") + "（北京时间）");
        eventReportBaseField.setText(bean.getMatchArea());
        eventReportBaseWeather.setText(bean.getWeather());
        eventReportBaseRegeree.setText(bean.getReferee());
        eventReportBaseLeague.setText(bean.getLeagueName() + " " + bean.getMatchTurn());
    }

    private void showLeagueInfo(BigLeagueInfoBean bean) {
        if (bean == null || !bean.isShow()) {
            eventReportFeatureAnalysisView.setVisibility(View.GONE);
            return;
        }
        eventReportFeatureAnalysisView.setVisibility(View.VISIBLE);
        eventReportFeatureAnalysisText.setText(Html.fromHtml(bean.getLeagueDesc()));
        // The three counts become whole percentages, with the remainder given to fu so the bars
        // always add up to 100. For example, 5/3/2 gives 50/30/20, and 1/1/1 gives 33/33/34. A
        // zero total leaves all three weights at 0.
        float total = bean.getSheng() + bean.getPing() + bean.getFu();
        int sheng = 0, ping = 0, fu = 0;
        if (total > 0) {
            sheng = (int) (bean.getSheng() / total * 100);
            ping = (int) (bean.getPing() / total * 100);
            fu = 100 - sheng - ping;
        }
        setWeight(sheng, eventReportFeatureAnalysisSpfWin);
        eventReportFeatureAnalysisSpfWinPossible.setText(sheng + "%");
        setWeight(ping, eventReportFeatureAnalysisSpfEqual);
        eventReportFeatureAnalysisSpfEqualPossible.setText(ping + "%");
        setWeight(fu, eventReportFeatureAnalysisSpfLose);
        eventReportFeatureAnalysisSpfLosePossible.setText(fu + "%");

        // The all-goals bar always gets weight 100. Home and guest get their share of the total
        // average: 1.5 of 2.5 gives 60. A non-positive total leaves both at 50.
        double avgJq = bean.getTotalAvgJq();
        int allJqPercent = 100;
        int homePercent = 50, guestPercent = 50;
        if (avgJq > 0) {
            homePercent = (int) (bean.getHomeAvgJq() / avgJq * 100);
            guestPercent = (int) (bean.getGuestAvgJq() / avgJq * 100);
        }
        setWeight(allJqPercent, eventReportFeatureAnalysisJqAll);
        eventReportFeatureAnalysisJqAllPossible.setText("平均入球" + String.format("%.2f", avgJq));
        setWeight(homePercent, eventReportFeatureAnalysisJqHome);
        eventReportFeatureAnalysisJqHomePossible.setText("平均入球" + String.format("%.2f", bean.getHomeAvgJq()));
        setWeight(guestPercent, eventReportFeatureAnalysisJqGuest);
        eventReportFeatureAnalysisJqGuestPossible.setText("平均入球" + String.format("%.2f", bean.getGuestAvgJq()));
        // Each feature line gets a colored bullet, and lines are joined with <br> so Html.fromHtml
        // shows one per line. An empty or null list hides both the data text and its title.
        List<String> list = new ArrayList<>();
        if (bean.getDataFeatures() != null) {
            for (int i = 0; i < bean.getDataFeatures().size(); i++) {
                list.add("<font color='#167D81'>●&emsp;</font>" + bean.getDataFeatures().get(i));
            }
        }
        if (list.size() > 0) {
            eventReportFeatureAnalysisData.setVisibility(View.VISIBLE);
            eventReportFeatureAnalysisDataTitle.setVisibility(View.VISIBLE);
            eventReportFeatureAnalysisData.setText(Html.fromHtml(StringUtils.join(list, "<br>")));
        } else {
            eventReportFeatureAnalysisData.setVisibility(View.GONE);
            eventReportFeatureAnalysisDataTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 显示球队分析
     */
    private void showTeamStatus(BigTeamStatusDesc bigTeamStatusDesc, String homeName, String guestName) {
        // Both weight beans are needed: one supplies the radar series and the other the opposing
        // values, so either being null hides the whole section.
        if (bigTeamStatusDesc == null || !bigTeamStatusDesc.isShow()
                || bigTeamStatusDesc.getHomeTeamWeight() == null
                || bigTeamStatusDesc.getGuestTeamWeight() == null) {
            eventReportTeamAnalysisView.setVisibility(View.GONE);
            return;
        }
        List<List<Double>> data = new ArrayList<>();
        data.add(bigTeamStatusDesc.getHomeTeamWeight().strengthComparison());
        data.add(bigTeamStatusDesc.getGuestTeamWeight().strengthComparison());
        setRadarData(eventReportTeamCompare, data);
        eventReportTeamAnalysisView.setVisibility(View.VISIBLE);
        eventReportTeamHomeAvgsEnter.setText(String.format("%.2f", bigTeamStatusDesc.getHomeTeamWeight().getJqAve()));
        eventReportTeamGuestAvgsEnter.setText(String.format("%.2f", bigTeamStatusDesc.getGuestTeamWeight().getJqAve()));
        eventReportTeamHomeAvgsLose.setText(String.format("%.2f", bigTeamStatusDesc.getHomeTeamWeight().getSqAve()));
        eventReportTeamGuestAvgsLose.setText(String.format("%.2f", bigTeamStatusDesc.getGuestTeamWeight().getSqAve()));
        eventReportTeamHomeName.setText(homeName);
        eventReportTeamGuestName.setText(guestName);
        // The home weight is truncated to a whole percent and the guest side shows the rest. For
        // example, 62.7 gives a bar at 62, with 62% and 38%.
        int progress = (int) (bigTeamStatusDesc.getHomeTeamWeight().getWeightP());
        eventReportTeamBar.setProgress(progress);
        eventReportTeamBarHomePercent.setText(progress + "%");
        eventReportTeamBarGuestPercent.setText(100 - progress + "%");
        eventReportTeamStatusHomeName.setText(homeName);
        eventReportTeamStatusHomeBar.setProgress(bigTeamStatusDesc.getHomeTeamWeight().getStatusVal());
        eventReportTeamStatusHomeScore.setText(bigTeamStatusDesc.getHomeTeamWeight().getStatusVal() + "分");
        eventReportTeamStatusHomeStatus.setText(bigTeamStatusDesc.getHomeTeamWeight().getStatusDesc());
        eventReportTeamStatusHomeDesc.setText(indent() + bigTeamStatusDesc.getHomeDesc() + "\n"
                + indent() + bigTeamStatusDesc.getHomeDescBefore());
        eventReportTeamStatusGuestName.setText(guestName);
        eventReportTeamStatusGuestBar.setProgress(bigTeamStatusDesc.getGuestTeamWeight().getStatusVal());
        eventReportTeamStatusGuestScore.setText(bigTeamStatusDesc.getGuestTeamWeight().getStatusVal() + "分");
        eventReportTeamStatusGuestStatus.setText(bigTeamStatusDesc.getGuestTeamWeight().getStatusDesc());
        eventReportTeamStatusGuestDesc.setText(indent() + bigTeamStatusDesc.getGuestDesc() + "\n"
                + indent() + bigTeamStatusDesc.getGuestDescBefore());
    }

    /**
     * The section is hidden first and made visible only at the very end. Any early return, from a
     * missing bean or a missing home or guest entry, leaves it hidden.
     */
    private void showTeamSituation(BigTeamSituationBean bean) {
        eventReportTeamSituationAnalysisView.setVisibility(View.GONE);
        if (bean == null || !bean.isShow()) {
            return;
        }

        List<BigSituation> list = bean.getBigSituationList();
        BigSituation teamSituationHome = null;
        BigSituation teamSituationGuest = null;
        if (list != null && list.size() > 0) {
            for (BigSituation it : list) {
                // Entries are matched by type "home" or "guest". When a type repeats, the last
                // matching entry wins.
                if (it.getType().equals("home")) {
                    teamSituationHome = it;
                } else if (it.getType().equals("guest")) {
                    teamSituationGuest = it;
                }
            }
        }

        if (teamSituationHome == null || teamSituationGuest == null) {
            return;
        }
        //解析排名
        String[] homeRankArr = bean.getHomeRanks().split(";");
        String[] gusetRankArr = bean.getGuestRanks().split(";");
        // The y range goes down to the larger league size of the two teams. When both sizes are 0,
        // 30 is used so the axis still has a range.
        int teamCount = Math.max(bean.getTeamCountHome(), bean.getTeamCountGuest());
        if (teamCount == 0) teamCount = 30;
        if (homeRankArr != null && gusetRankArr != null && homeRankArr.length > 0 && gusetRankArr.length > 0) {
            List<Double> homeRankList = new ArrayList<>();
            for (int i = 0; i < homeRankArr.length; i++) {
                // Ranks are negated so rank 1 plots highest and lower positions go down toward
                // -teamCount. For example, "3;5;2" becomes -3, -5, -2. Unparseable parts become 0,
                // the top of the axis.
                homeRankList.add(-StringUtils.parseDouble(homeRankArr[i], 0D));
            }
            List<Double> guestRankList = new ArrayList<>();
            for (int i = 0; i < gusetRankArr.length; i++) {
                guestRankList.add(-StringUtils.parseDouble(gusetRankArr[i], 0D));
            }
            List<List<Double>> newData = new ArrayList<>();
            newData.add(homeRankList);
            newData.add(guestRankList);
            // Setting the axis to 0 down to -teamCount before setting data keeps the chart from
            // fitting its range to the values alone.
            eventReportSituationLineChart.getAxisLeft().setAxisMaximum(0);
            eventReportSituationLineChart.getAxisLeft().setAxisMinimum(-teamCount);
            // With only one point per team, the x maximum is widened to 2 so the single points are
            // not drawn in a zero-width range.
            if (homeRankList.size() == 1 && guestRankList.size() == 1) {
                eventReportSituationLineChart.getXAxis().setAxisMaximum(2);
            }
            setLineChartData(eventReportSituationLineChart, newData);
        }

        /**
         * 解析描述
         */
        eventReportTeamSituationAnalysisView.setVisibility(View.VISIBLE);
        eventReportSituationHomeName.setText(teamSituationHome.getName());

        eventReportSituationHomeScore.setText("积分" + teamSituationHome.getScore());

        eventReportSituationHomeRank.setText("排名" + teamSituationHome.getRank());
        eventReportSituationHomeDesc.setText(indent() + teamSituationHome.getDesc());
        eventReportSituationGuestName.setText(teamSituationGuest.getName());
        eventReportSituationGuestScore.setText("积分" + teamSituationGuest.getScore());
        eventReportSituationGuestRank.setText("排名" + teamSituationGuest.getRank());
        eventReportSituationGuestDesc.setText(indent() + teamSituationGuest.getDesc());
    }

    /**
     * Both motivation beans are read without a null check once the section is shown; each side
     * shows its name and an indented description.
     */
    private void showWarpath(BigTeamPosibilityBean bean) {
        if (bean == null || !bean.isShow()) {
            eventReportWarpathAnalysisView.setVisibility(View.GONE);
            return;
        }
        eventReportWarpathAnalysisView.setVisibility(View.VISIBLE);
        eventReportWarpathHomeName.setText(bean.getBigHomePosibility().getName());
        eventReportWarpathHomeDesc.setText(indent() + bean.getBigHomePosibility().getDesc());
        eventReportWarpathGuestName.setText(bean.getBigGuestPosibility().getName());
        eventReportWarpathGuestDesc.setText(indent() + bean.getBigGuestPosibility().getDesc());
    }

    private void showHistory(BigTeamBattleBean bean) {
        if (bean == null || !bean.isShow() || bean.getBigHomeStat() == null || bean.getBigGuestStat() == null) {
            eventReportHistoryAnalysisView.setVisibility(View.GONE);
            return;
        }

        eventReportHistoryAnalysisView.setVisibility(View.VISIBLE);

        // Five home/guest stat pairs fill bars with the ids event_report_history_<key>_bar and the
        // matching _home_num and _guest_num texts. The key strings must match those layout ids
        // exactly.
        setHistoryBar("sm", bean.getBigHomeStat().getGoalattempts(), bean.getBigGuestStat().getGoalattempts());
        setHistoryBar("kq", bean.getBigHomeStat().getPossession(), bean.getBigGuestStat().getPossession());
        setHistoryBar("jg", bean.getBigHomeStat().getAttack(), bean.getBigGuestStat().getAttack());
        setHistoryBar("jq", bean.getBigHomeStat().getCornerKick(), bean.getBigGuestStat().getCornerKick());
        setHistoryBar("hk", bean.getBigHomeStat().getYellowCard(), bean.getBigGuestStat().getYellowCard());

        // The two descriptions are added only when non-empty. The stat line ends with a newline so
        // the process description starts on its own line.
        String desc = "";
        if (!StringUtils.isEmpty(bean.getStatDesc())) {
            desc += indent() + bean.getStatDesc() + "\n";
        }
        if (!StringUtils.isEmpty(bean.getProcessDesc())) {
            desc += indent() + bean.getProcessDesc();
        }
        eventReportHistoryDesc.setText(desc);
    }

    /**
     * The section becomes visible as soon as the bean passes the check. Each of the three
     * sub-blocks (odds, handicap, market) is hidden first and shown only when its own data is
     * present.
     */
    private void showLottery(BigOddsDataBean bean) {
        eventReportLotteryAnalysisView.setVisibility(View.GONE);
        if (bean == null || !bean.isShow()) {
            return;
        }
        eventReportLotteryAnalysisView.setVisibility(View.VISIBLE);
        eventReportLotteryHeadDesc.setText(indent() + bean.getHeadline());
        eventReportLotteryHeadDesc.setVisibility(StringUtils.isEmpty(bean.getHeadline())
                ? View.GONE : View.VISIBLE);

        /**
         * 赔率变化情况
         */
        eventReportLotteryOpBack.setVisibility(View.GONE);
        // The win, draw and loss change lists are added only when non-empty. Colors in
        // setLineChartData follow position in newData, so a skipped list shifts the later lists
        // onto earlier colors.
        BigSpfOdds bigSpfOdds = bean.getBigSpfOdds();
        if (bigSpfOdds != null) {
            List<List<Double>> newData = new ArrayList<>();
            if (bigSpfOdds.getShengChangeList() != null && bigSpfOdds.getShengChangeList().size() > 0) {
                newData.add(bigSpfOdds.getShengChangeList());
            }
            if (bigSpfOdds.getPingChangeList() != null && bigSpfOdds.getPingChangeList().size() > 0) {
                newData.add(bigSpfOdds.getPingChangeList());
            }
            if (bigSpfOdds.getFuChangeList() != null && bigSpfOdds.getFuChangeList().size() > 0) {
                newData.add(bigSpfOdds.getFuChangeList());
            }
            if (newData.size() > 0) {
                eventReportLotteryAnalysisView.setVisibility(View.VISIBLE);
                eventReportLotteryOpBack.setVisibility(View.VISIBLE);
                // The x maximum is set to the full point count, not the number of points received,
                // so a shorter series stops partway across the chart.
                eventReportLotteryOpLineChart.getXAxis().setAxisMaximum(bigSpfOdds.getPointCount());
                eventReportLotteryOpLineChart.getAxisLeft().setDrawLabels(true);
                setLineChartData(eventReportLotteryOpLineChart, newData);
                eventReportLotteryOpStartOdds.setText("初赔：" + bigSpfOdds.getInitOddsStr().replace(";", "  "));
                eventReportLotteryOpImmOdds.setText("即时：" + bigSpfOdds.getCurrentOddsStr().replace(";", "  "));

                // The initial and current odds texts are shown only while the scheme config is
                // open. Their text is set either way, so they are ready when shown.
                int visiable = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
                eventReportLotteryOpStartOdds.setVisibility(visiable);
                eventReportLotteryOpImmOdds.setVisibility(visiable);
                eventReportLotteryOpDesc.setText(indent() + bigSpfOdds.getFirstDesc());

                // Each bar group takes the up, unchanged and down company counts for one outcome,
                // keyed to the win, equal and lose layout ids.
                setCompanyBars("win", bigSpfOdds.getHomeShengUp(), bigSpfOdds.getHomeShengUnChange(),
                        bigSpfOdds.getHomeShengDown());
                setCompanyBars("equal", bigSpfOdds.getPingUp(), bigSpfOdds.getPingUnChange(),
                        bigSpfOdds.getPingDown());
                setCompanyBars("lose", bigSpfOdds.getGuestShengUp(), bigSpfOdds.getGuestShengUnChange(),
                        bigSpfOdds.getGuestShengDown());

                eventReportLotteryCompanyDesc.setText(indent() + bigSpfOdds.getSecondDesc());
            }
        }

        /**
         * 盘口变化分析
         */
        BigYpOdds bigYpOdds = bean.getBigYpOdds();
        eventReportLotteryYpBack.setVisibility(View.GONE);
        if (bigYpOdds != null) {
            List<String> newData = bigYpOdds.getOddsChangeList();
            final List<String> pkStrs = bigYpOdds.getPkChangeData();
            final long pointCount = bigYpOdds.getPointCount();
            // The handicap block needs both the odds curve values and the step-chart values; if
            // either list is empty, the block stays hidden.
            if (newData != null && newData.size() > 0 && pkStrs != null && pkStrs.size() > 0) {
                eventReportLotteryAnalysisView.setVisibility(View.VISIBLE);
                eventReportLotteryYpBack.setVisibility(View.VISIBLE);
                eventReportLotteryYpLineChart.getXAxis().setAxisMaximum((float) pointCount);
                setLineData(eventReportLotteryYpLineChart, newData);
                eventReportLotteryYpStartText.setText(String.format("%.2f", bigYpOdds.getPkStartNum()));
                // Each string is parsed to a double and written back, so only plain numbers reach
                // the JavaScript call. For example, ["0.5","x"] becomes "0.5,0.0".
                final String strs = toJsNumberList(pkStrs);
                // The call waits one second, giving the page loaded in onCreate time to define
                // doCreatChart. The expand label for the feature text is also updated here, once
                // that text has a real line count after layout.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        eventReportFeatureAnalysisTextOpen.setVisibility(eventReportFeatureAnalysisText
                                .getLineCount() < 5 ? View.GONE : View.VISIBLE);
                        LogUtil.debug("webUrl", "javascript:doCreatChart([" + strs + "],"
                                + pointCount + ");");
                        eventReportLotteryYpStepLineChart.loadUrl("javascript:doCreatChart([" + strs + "],"
                                + pointCount + ");");
                    }

                }, 1 * 1000);
                int width = ScreenUtil.getScreenSize(this).x;
                int scrrenWidth = ScreenUtil.getScreenSize(this).x - DensityUtil.dp2px(this, 60);
                // The mask covers the part of the chart that has no points yet. For a 900px chart
                // width, pointCount 100 and 40 values, the mask is 900 × 60 / 100 = 540px. When
                // the values reach or pass pointCount, the mask width is 0.
                int x = (int) (pointCount - newData.size());
                int maskWidth = (int) (scrrenWidth * (x < 0 ? 0 : x) / (float) pointCount);

                ViewGroup.LayoutParams params = eventReportLotteryYpMask.getLayoutParams();
                params.width = maskWidth;
                eventReportLotteryYpMask.setLayoutParams(params);
                eventReportLotteryYpStartOdds.setText("初指：" + bigYpOdds.getInitialOddsStr().replace(";", "  "));
                eventReportLotteryYpImmOdds.setText("即时：" + bigYpOdds.getCurrentOddsStr().replace(";", "  "));

                int visiable = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
                eventReportLotteryYpStartOdds.setVisibility(visiable);
                eventReportLotteryYpImmOdds.setVisibility(visiable);
                eventReportLotteryYpDesc.setText(indent() + bigYpOdds.getYpDesc());

            }
        }

        /**
         * 市场分析
         */
        BigMarketOdds bigMarketOdds = bean.getBigMarketOdds();
        // The market block stays hidden when the three trading volumes add up to 0, because no
        // shares can be computed.
        eventReportLotteryMarketBack.setVisibility(View.GONE);
        if (bigMarketOdds != null) {
            eventReportLotteryAnalysisView.setVisibility(View.VISIBLE);
            int all = bigMarketOdds.getHomeTradingVolume()
                    + bigMarketOdds.getPingTradingVolume() + bigMarketOdds.getGuestTradingVolume();
            if (all > 0) {
                eventReportLotteryMarketBack.setVisibility(View.VISIBLE);
                // Shares are truncated to whole percents, and the third slot takes the remainder
                // so the pie adds up to 100. For example, volumes 5/3/2 give 50/30/20. The second
                // slot comes from the ping volume.
                int home = (int) (bigMarketOdds.getHomeTradingVolume() / (float) all * 100);
                int guest = (int) (bigMarketOdds.getPingTradingVolume() / (float) all * 100);
                int equal = 100 - home - guest;
                int[] tmp = new int[]{home, guest, equal};

                setPieData(eventReportLotteryMarketMoneyChart, tmp);
                // Cold/hot indexes are scaled down by 100 before sizing, so an index of 50 gives f
                // = 0.5 in setTagView.
                setTagView(eventReportLotteryMarketColdHotWin, bigMarketOdds.getHomeColdHotIndex() / 100F,
                        bigMarketOdds.getHomeColdHotIndexDesc());
                setTagView(eventReportLotteryMarketColdHotEqual, bigMarketOdds.getPingColdHotIndex() / 100F,
                        bigMarketOdds.getPingColdHotIndexDesc());
                setTagView(eventReportLotteryMarketColdHotLose, bigMarketOdds.getGuestColdHotIndex() / 100F,
                        bigMarketOdds.getGuestColdHotIndexDesc());
                eventReportLotteryMarketDesc.setText(indent() + bigMarketOdds.getDesc());
            }
        }
    }

    /**
     * 设置雷达图数据
     */
    private void setRadarData(RadarChart chart, List<List<Double>> data) {

        // Builds one filled radar set per list. Index 0 is home and index 1 is guest, colored win
        // and equal from getColors. Values are not drawn, only the shapes.
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IRadarDataSet> sets = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            List<Double> single_data = data.get(i);
            ArrayList<RadarEntry> entries = new ArrayList<>();
            for (int j = 0; j < single_data.size(); j++) {
                float value = single_data.get(j).floatValue();
                entries.add(new RadarEntry(value));
            }
            RadarDataSet set = new RadarDataSet(entries, "");
            set.setColor(getColors()[i]);
            set.setFillColor(getColors()[i]); //设置填充区域颜色
            set.setDrawFilled(true);//是否填充区域
            set.setLineWidth(1f);//设置线的宽度
            set.setDrawHighlightCircleEnabled(true);//是否绘制数据点圆点
            set.setDrawHighlightIndicators(false);
            sets.add(set);
        }
        RadarData dataSets = new RadarData(sets);
        dataSets.setValueTextSize(8f);
        dataSets.setDrawValues(false);
        dataSets.setValueTextColor(Color.WHITE);
        chart.setData(dataSets);

        chart.invalidate();
    }

    /**
     * 设置曲线数据
     */
    private void setLineData(LineChart lineChart, List<String> data) {
        // Values that fail to parse are plotted as 0. With the 0–1 axis from initLineChartPlain,
        // values above 1 fall outside the visible range.
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float value = StringUtils.parseFloat(data.get(i), 0F);
            entries.add(new Entry(i, value));
        }
        // On a refresh, the existing first data set is given the new entries, and the chart is
        // told its data changed. Styling is created only the first time the chart has no data.
        if (lineChart.getData() != null && ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            ((LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0)).setValues(entries);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(entries, "");
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线为圆滑的线
            set.setCubicIntensity(0.2f);//设置曲线弧度
            set.setDrawFilled(true);
            set.setDrawCircles(false);//设置是否绘制数据点圆点
            set.setLineWidth(1.8f);//设置线的宽度
            set.setCircleColor(getResources().getColor(R.color.event_report_lose));
            set.setColor(getResources().getColor(R.color.event_report_lose));//设置线的颜色
            set.setFillColor(getResources().getColor(R.color.event_report_lose));
            set.setFillAlpha(128);
            set.setDrawHorizontalHighlightIndicator(false);

            LineData lineData = new LineData(set);
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(false);
            lineChart.setData(lineData);
        }

    }

    /**
     * Expects exactly three values, in the order given by showLottery. Colors follow getColors
     * order, so the first slice is the win color.
     */
    public void setPieData(PieChart chart, int[] arr) {


        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry((float) arr[0], "主胜"));
        entries.add(new PieEntry((float) arr[1], "平局"));
        entries.add(new PieEntry((float) arr[2], "主负"));

        PieDataSet dataSet = new PieDataSet(entries, "Label");

        dataSet.setColors(getColors());
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLineColor(Color.parseColor("#333333"));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1Length(0.7f);

        PieData dataSets = new PieData(dataSet);
        dataSets.setValueFormatter(new PercentFormatter());
        dataSets.setValueTextSize(10f);
        dataSets.setValueTextColor(Color.parseColor("#333333"));

        // Slice values are not drawn, so the percent formatter and value text settings above have
        // no visible effect; only the slice labels appear.
        dataSets.setDrawValues(false);

        chart.setData(dataSets);
        chart.highlightValues(null);


        chart.invalidate();
    }

    /**
     * The whole section hides when the bean is missing or not flagged to show. Each sub-block
     * (total goals, over/under, handicap, score, half/full time) is also hidden when its own list
     * is empty.
     */
    private void showPrediction(BigWholeForecastBean bigWholeForecastBean, String homeName, String guestName) {
        if (bigWholeForecastBean == null || !bigWholeForecastBean.isShow()) {
            eventReportPredictView.setVisibility(View.GONE);
            return;
        }

        eventReportPredictView.setVisibility(View.VISIBLE);

        // Fractions are shown as rounded whole percents; for example, 0.456 is shown as "46%".
        allForecastSpfShengPercent.setText(String.format("%.0f%%", bigWholeForecastBean.getSheng() * 100));
        allForecastSpfPingPercent.setText(String.format("%.0f%%", bigWholeForecastBean.getPing() * 100));
        allForecastSpfFuPercent.setText(String.format("%.0f%%", bigWholeForecastBean.getFu() * 100));
        if (bigWholeForecastBean.getZjqPreList() != null && bigWholeForecastBean.getZjqPreList().size() > 0) {
            allForecastZjqView.setVisibility(View.VISIBLE);

            View[] views = new View[]{allForecastJqs0, allForecastJqs1, allForecastJqs2, allForecastJqs3,
                    allForecastJqs4, allForecastJqs5, allForecastJqs6, allForecastJqs7};
            // There are always eight goal bars. Bars past the end of the list get height 0, which
            // setViewHeight raises to its minimum.
            for (int i = 0; i < views.length; i++) {
                if (i < bigWholeForecastBean.getZjqPreList().size()) {
                    setViewHeight(views[i],
                            StringUtils.parseFloat(bigWholeForecastBean.getZjqPreList().get(i).getPercent(), 0F));
                } else {
                    setViewHeight(views[i], 0);
                }
            }
        } else {
            allForecastZjqView.setVisibility(View.GONE);
        }

        if (bigWholeForecastBean.getDxqPre() != null && bigWholeForecastBean.getDxqPre().size() > 0) {
            allForecastDxqView.setVisibility(View.VISIBLE);
            allForecastDxqTitle.setText("大小球预测（" + bigWholeForecastBean.getDxqPkStr() + "）");
            // Expects at least two values, over then under, each truncated to a whole percent. If
            // both become 0, the bar is split 50/50 so it is not empty.
            int big = (int) (bigWholeForecastBean.getDxqPre().get(0) * 100);
            int small = (int) (bigWholeForecastBean.getDxqPre().get(1) * 100);
            if (big == 0 && small == 0) {
                big = 50;
                small = 50;
            }
            eventReportAllDxpBar.setProgress(big);
            eventReportAllDxqBarHomePercent.setText(big + "%");
            eventReportAllDxqBarGuestPercent.setText(small + "%");
        } else {
            allForecastDxqView.setVisibility(View.GONE);
        }

        if (bigWholeForecastBean.getYpPre() != null && bigWholeForecastBean.getYpPre().size() > 0) {
            allForecastYpView.setVisibility(View.VISIBLE);
            eventReportAllYqBarHomeName.setText(homeName);
            eventReportAllYqBarGuestName.setText(guestName);
            // The bar shows the home share. Both shares are truncated on their own, so they need
            // not add up to 100.
            int home = (int) (bigWholeForecastBean.getYpPre().get(0) * 100);
            int guest = (int) (bigWholeForecastBean.getYpPre().get(1) * 100);
            eventReportAllYpBar.setProgress(home);
            eventReportAllYqBarHomePercent.setText(home + "%");
            eventReportAllYqBarGuestPercent.setText(guest + "%");

            // A handicap string containing "受" is shown next to the guest with that character
            // replaced by "让". Any other string goes next to the home name, prefixed with "让"
            // unless it is "平手".
            if (bigWholeForecastBean.getYpPkStr().contains("受")) {
                eventReportAllYqBarGuestName.setText(guestName + "（"
                        + bigWholeForecastBean.getYpPkStr().replace("受", "让") + "）");
            } else {
                String result2 = "";
                if (!bigWholeForecastBean.getYpPkStr().equals("平手")) {
                    result2 = "让";
                }
                eventReportAllYqBarHomeName.setText(homeName + "（" + result2 + bigWholeForecastBean.getYpPkStr() + "）");
            }
        } else {
            allForecastYpView.setVisibility(View.GONE);
        }

        if (bigWholeForecastBean.getBfPredictList() != null && bigWholeForecastBean.getBfPredictList().size() > 0) {
            allForecastBfView.setVisibility(View.VISIBLE);
            TextView[] texts = new TextView[]{allForecastBfSp1, allForecastBfSp2, allForecastBfSp3, allForecastBfSp4};
            TextView[] percents = new TextView[]{allForecastBfSpPercent1, allForecastBfSpPercent2,
                    allForecastBfSpPercent3, allForecastBfSpPercent4};
            // There are four fixed rows. Rows past the end of the prediction list are hidden, and
            // any entries past four are not shown.
            for (int i = 0; i < texts.length; i++) {
                TextView text = texts[i];
                TextView percent = percents[i];
                if (i < bigWholeForecastBean.getBfPredictList().size()) {
                    SpPercentBean bean = bigWholeForecastBean.getBfPredictList().get(i);
                    text.setText(bean.getKey());
                    percent.setText(String.format("%.0f%%", StringUtils.parseFloat(bean.getPercent(), 0F) * 100));

                    text.setVisibility(View.VISIBLE);
                    percent.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.GONE);
                    percent.setVisibility(View.GONE);
                }
            }
        } else {
            allForecastBfView.setVisibility(View.GONE);
        }
        if (bigWholeForecastBean.getBqcPredictList() != null && bigWholeForecastBean.getBqcPredictList().size() > 0) {
            allForecastBqcView.setVisibility(View.VISIBLE);
            TextView[] texts = new TextView[]{allForecastBqcSp1, allForecastBqcSp2, allForecastBqcSp3, allForecastBqcSp4};
            TextView[] percents = new TextView[]{allForecastBfBqcPercent1, allForecastBqcSpPercent2,
                    allForecastBqcSpPercent3, allForecastBqcSpPercent4};
            for (int i = 0; i < texts.length; i++) {
                TextView text = texts[i];
                TextView percent = percents[i];
                if (i < bigWholeForecastBean.getBqcPredictList().size()) {
                    SpPercentBean bean = bigWholeForecastBean.getBqcPredictList().get(i);
                    text.setText(bean.getKey());
                    percent.setText(String.format("%.0f%%", StringUtils.parseFloat(bean.getPercent(), 0F) * 100));

                    text.setVisibility(View.VISIBLE);
                    percent.setVisibility(View.VISIBLE);
                } else {
                    text.setVisibility(View.GONE);
                    percent.setVisibility(View.GONE);
                }
            }
        } else {
            allForecastBqcView.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the view sits in a LinearLayout, since the params are cast. The weight sets how much
     * of the row's width the bar takes relative to its siblings.
     */
    private void setWeight(int value, View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = value;
        view.setLayoutParams(params);
    }

    /**
     * Each section header contains the same title ids, so the lookup is made inside that section's
     * view to reach its own title texts.
     */
    private void setSectionTitle(int id, String cName, String eName) {
        View view = findViewById(id);
        ((TextView) view.findViewById(R.id.event_report_title_chinese)).setText(cName);
        ((TextView) view.findViewById(R.id.event_report_title_english)).setText(eName);
    }

    /**
     * Views are found by building their id names from the key, then resolving each name to an id.
     * The home share sets the bar; for example, home 3 and guest 1 give 75. A total of 0 leaves it
     * at 50.
     */
    private void setHistoryBar(String id, double home, double guest) {
        final String bar = "event_report_history_" + id + "_bar";
        final String home_text = "event_report_history_" + id + "_home_num";
        final String guest_text = "event_report_history_" + id + "_guest_num";

        ProgressBar progressBar = findViewById(getViewIdByString(bar, this));

        double all = home + guest;
        int progress = 50;
        if (all > 0) {
            progress = (int) (home / all * 100);
        }
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        TextView homeTV = findViewById(getViewIdByString(home_text, this));
        TextView guestTV = findViewById(getViewIdByString(guest_text, this));
        homeTV.setText(String.format("%.2f", home));
        guestTV.setText(String.format("%.2f", guest));
    }

    private void setCompanyBars(String id, int up, int no, int down) {
        final String bar_up = "event_report_lottery_company_" + id + "_up";
        final String bar_no = "event_report_lottery_company_" + id + "_no";
        final String bar_down = "event_report_lottery_company_" + id + "_down";
        int all = up + no + down;
        // When all three counts are 0, the bars keep their layout heights and their count texts
        // are not changed.
        if (all > 0) {
            setCompanyBar(bar_up, up / (float) all, up);
            setCompanyBar(bar_no, no / (float) all, no);
            setCompanyBar(bar_down, down / (float) all, down);
        }

    }

    private void setCompanyBar(String bar, float value, int count) {
        View barView = findViewById(getViewIdByString(bar, this));
        TextView textView = findViewById(getViewIdByString(bar + "_count", this));
        textView.setText(count + "家");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) barView.getLayoutParams();
        // Height grows from 20dp by up to 60dp with the share. For example, up 2, no 1, down 1 out
        // of 4 give heights of 50, 35 and 35dp.
        params.height = DensityUtil.dp2px(this, 20 + 60 * value);
        barView.setLayoutParams(params);
    }

    private void setTagView(WJTextView view, float f, String desc) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Width is 20dp plus 70dp times the scaled index; f = 0.5 gives 55dp.
        params.width = DensityUtil.dp2px(this, 20 + 70 * f);
        view.setLayoutParams(params);
        // A null description becomes "适度", which selects the equal color. Text containing "冷" gets
        // the win color, and anything else gets the lose color.
        if (desc == null) desc = "适度";
        view.setText(desc);
        if (desc.equals("适度")) {
            view.setSolidColor(getResources().getColor(R.color.event_report_equal));
        } else if (desc.contains("冷")) {
            view.setSolidColor(getResources().getColor(R.color.event_report_win));
        } else {
            view.setSolidColor(getResources().getColor(R.color.event_report_lose));
        }
    }

    private void setViewHeight(View view, float f) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height in dp is four times the larger of 80·f and 2. For example, f = 0.25 gives 80dp,
        // and f = 0 still gives an 8dp stub.
        params.height = DensityUtil.dp2px(this, Math.max(80 * f, 2) * 4);
        view.setLayoutParams(params);
    }

    /**
     * Eight spaces placed before description paragraphs, to indent the first line in the
     * plain-text views.
     */
    private String indent() {
        return "        ";
    }

    private String toJsNumberList(List<String> values) {
        List<String> numbers = new ArrayList<>();
        for (String value : values) {
            numbers.add(String.valueOf(StringUtils.parseDouble(value, 0D)));
        }
        return StringUtils.join(numbers, ",");
    }

}
