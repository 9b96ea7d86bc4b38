/*
 * Shows a per-match analysis screen: a match header with team names, logos, time and optional
 * odds, a text description, a five-star score, and a five-axis radar chart. onCreate binds the
 * views, reads the match id from the launching intent, wires the toolbar's right button to the
 * match detail screen, configures the chart, and then starts one network request. The request runs
 * on an RxJava io thread and delivers on the main thread. There, showDarkhorseData fills every
 * section from the single response object. The chart must be configured before data arrives,
 * because setting data relies on the axis range and formatter already being in place.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.DarkhorseDataResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;

public class ColdAnalysisActivity extends BaseActivity {

    /**
     * Taken from the "KEY_MATCH_ID" extra and null if the extra is absent. Both the request and
     * the detail button read it.
     */
    private String matchId;

    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    @BindView(R.id.match_info_home_img)
    ImageView matchInfoHomeImg;
    @BindView(R.id.match_info_home_name)
    TextView matchInfoHomeName;
    @BindView(R.id.match_info_home_odds)
    TextView matchInfoHomeOdds;
    @BindView(R.id.match_info_team_time)
    TextView matchInfoTeamTime;
    @BindView(R.id.match_info_equal_odds)
    TextView matchInfoEqualOdds;
    @BindView(R.id.match_info_guest_img)
    ImageView matchInfoGuestImg;
    @BindView(R.id.match_info_guest_name)
    TextView matchInfoGuestName;
    @BindView(R.id.match_info_guest_odds)
    TextView matchInfoGuestOdds;
    @BindView(R.id.radar_chart)
    RadarChart radarChart;
    @BindView(R.id.cold_analysis_middle_none)
    TextView coldAnalysisMiddleNone;
    @BindView(R.id.cold_analysis_star_1)
    ImageView coldAnalysisStar1;
    @BindView(R.id.cold_analysis_star_2)
    ImageView coldAnalysisStar2;
    @BindView(R.id.cold_analysis_star_3)
    ImageView coldAnalysisStar3;
    @BindView(R.id.cold_analysis_star_4)
    ImageView coldAnalysisStar4;
    @BindView(R.id.cold_analysis_star_5)
    ImageView coldAnalysisStar5;
    @BindView(R.id.cold_analysis_middle_score)
    TextView coldAnalysisMiddleScore;
    @BindView(R.id.cold_analysis_middle_content)
    LinearLayout coldAnalysisMiddleContent;
    @BindView(R.id.cold_analysis_middle_desc)
    TextView coldAnalysisMiddleDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_analysis);
        // Must come after setContentView, because the lookup searches the content view just set.
        // Must also come before any bound field is touched below.
        ButterKnife.bind(this);
        // The key must match the one written by start().
        matchId = getIntent().getStringExtra("KEY_MATCH_ID");
        initBackBtn();
        setTitle("防冷分析");

        navRightBtn.setText("比赛详情");
        navRightBtn.setVisibility(View.VISIBLE);
        // Kept as a named final reference so the anonymous listener can pass this Activity. The
        // listener reads matchId when the button is clicked, not when it is created.
        final ColdAnalysisActivity activity = this;
        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MatchDetailActivity.start(activity, matchId);
            }
        });


        // Runs before the request so the axis range and label formatter already apply when setData
        // is called in showDarkhorseData.
        initRadarChart();
        requestDarkhorseData();

        StatReporter.trackEvent(ColdAnalysisActivity.this, "冷门分析详情", "冷门分析详情");
    }

    /**
     * Preferred entry point, because it writes the extra under the key onCreate reads.
     */
    public static void start(Context context, String matchId) {
        Intent starter = new Intent(context, ColdAnalysisActivity.class);
        starter.putExtra("KEY_MATCH_ID", matchId);
        if (!(context instanceof Activity)) {
            // Android requires this flag when startActivity is called from a non-Activity context
            // such as an application context.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    private void initRadarChart() {
        radarChart.getDescription().setEnabled(false);

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.parseColor("#DBDCDD"));
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.parseColor("#DBDCDD"));
        radarChart.setWebAlpha(255);

        // Rotation is disabled, so the five axes stay where the labels were laid out.
        radarChart.setRotationEnabled(false);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        // one label per radar dimension
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {

            // Index i labels the i-th value pushed in showDarkhorseData. The order of this array
            // and the order of datas there must stay aligned.
            private final String[] axisLabels = new String[]{"交易规模", "状态战意", "受注热度", "历史爆冷", "指数异动"};

            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Modulo wraps an index past the end. For example, v = 6 gives index 1.
                return axisLabels[(int) v % axisLabels.length];
            }
        });

        YAxis yAxis = radarChart.getYAxis();
        // Five y labels are requested but not forced, and they are hidden anyway. The fixed 0 to
        // 100 range below keeps the web from rescaling to the data, so scaled values from 20 to
        // 100 always sit inside it.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(13f);
        yAxis.setTextColor(Color.parseColor("#00ff00"));
        yAxis.setDrawLabels(false);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);

        Legend legend = radarChart.getLegend();
        // With the form set to NONE and an empty data set label, the legend draws no marker.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setDrawInside(true);
        legend.setXEntrySpace(2f);
        legend.setYEntrySpace(1f);
        legend.setTextColor(Color.parseColor("#333333"));
    }

    private void requestDarkhorseData() {
        PreCommonDataReq req = new PreCommonDataReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());

        // The dialog is dismissed in onNext and onError. onCompleted leaves it alone.
        showProgressDialog();
        addSubscription(Api.ins().getPredictorAPI()
                .darkhorseData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DarkhorseDataResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        if (e instanceof ServerError) {
                            // Only ServerError messages reach the user. Other failures are just
                            // logged, and the screen keeps its layout defaults.
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(DarkhorseDataResp darkhorseDataResp) {
                        // The dialog is dismissed before rendering, so a problem while filling
                        // views does not leave it showing.
                        dismissDialog();
                        showDarkhorseData(darkhorseDataResp);
                    }
                }));
    }

    private void showDarkhorseData(DarkhorseDataResp resp){
        matchInfoHomeName.setText(resp.getHomeName());
        matchInfoGuestName.setText(resp.getGuestName());

        ImageLoad.loadGameAvatar(this, resp.getHomeTeamPicUrl(), matchInfoHomeImg);
        ImageLoad.loadGameAvatar(this, resp.getGuestTeamPicUrl(), matchInfoGuestImg);

        matchInfoTeamTime.setText(resp.getMatchTime());

        // The three odds views are shown or hidden together, decided once per response by
        // SchemeConfig.isSchemeOpen().
        int oddsShowState = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
        matchInfoHomeOdds.setVisibility(oddsShowState);
        matchInfoEqualOdds.setVisibility(oddsShowState);
        matchInfoGuestOdds.setVisibility(oddsShowState);

        // The string must split into exactly three parts. For example, "1.85;3.20;4.10" becomes
        // "(1.85)", "(3.20)" and "(4.10)". A null string or any other part count leaves the odds
        // texts unchanged.
        String[] spf = resp.getOddsSPF() == null ? null : resp.getOddsSPF().split(";");
        if (spf != null && spf.length == 3) {
            matchInfoHomeOdds.setText(String.format("(%s)",spf[0]));
            matchInfoEqualOdds.setText(String.format("(%s)",spf[1]));
            matchInfoGuestOdds.setText(String.format("(%s)",spf[2]));
        }

        String desc = resp.getDesc();
        // An empty description swaps in the placeholder view and hides the content block. The two
        // views are always set to opposite visibilities.
        if (StringUtils.isEmpty(desc)) {
            coldAnalysisMiddleNone.setVisibility(View.VISIBLE);
            coldAnalysisMiddleContent.setVisibility(View.GONE);
        } else {
            coldAnalysisMiddleNone.setVisibility(View.GONE);
            coldAnalysisMiddleContent.setVisibility(View.VISIBLE);
            // One phrase is replaced in the description before it is shown.
            coldAnalysisMiddleDesc.setText(desc.replace("赔率波动","指数波动"));
        }

        // 显示星星和dh值
        View[] coldAnalysisStars = new View[]{coldAnalysisStar1, coldAnalysisStar2, coldAnalysisStar3,
                coldAnalysisStar4, coldAnalysisStar5};
        // A missing or unparsable value becomes 0.0 before rounding.
        double darkhorseNum = ColorUtil.round(StringUtils.toDouble(resp.getDarkhorseNum(), 0.0D));
        // One star per two points, rounded up. For example, 7.0 gives 3.5, which rounds to 4
        // stars, and 0 gives none. Counts above 5 simply select all five stars.
        int starCount = (int) Math.ceil(darkhorseNum / 2D);
        coldAnalysisMiddleScore.setText(String.format("%.1f", darkhorseNum));
        for (int i = 0; i < coldAnalysisStars.length; i++) {
            View v = coldAnalysisStars[i];
            // Every star is explicitly set either way, so a later response with a lower score
            // clears stars that an earlier one selected.
            if (i < starCount) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }

        // The chart is filled only when the map has exactly five entries. Otherwise the method
        // returns with the chart still empty, after the header, text and stars have already been
        // updated.
        if (resp.getDarkhorseDataMap() == null || resp.getDarkhorseDataMap().size() != 5) {
            return;
        }

        // This key order fixes the axis order and must match axisLabels in initRadarChart.
        String[] datas = new String[]{resp.getDarkhorseDataMap().get("bf"),
                resp.getDarkhorseDataMap().get("status"),
                resp.getDarkhorseDataMap().get("hotcold"),
                resp.getDarkhorseDataMap().get("strongweak"),
                resp.getDarkhorseDataMap().get("oddschange")};

        if (datas.length != 5) {
            LogUtil.log("datas is error");
            ToastUtil.getInstance().show("数据异常");
            return;
        }

        ArrayList<RadarEntry> values = new ArrayList<>();

        for (int i = 0; i < datas.length; i++) {
            // A missing key or unparsable text falls back to 0.
            float entry = StringUtils.toFloat(datas[i], 0f);
            // scale 0..100 into 20..100
            entry = 80f / 100 * entry + 20;
            values.add(new RadarEntry(entry));
        }

        RadarDataSet set1 = new RadarDataSet(values, "");
        set1.setColor(Color.parseColor("#0078FF"));
        set1.setFillColor(Color.parseColor("#4c0078FF"));
        set1.setDrawFilled(true);
        set1.setLineWidth(1f);
        // A touched point gets a highlight circle but no crosshair lines.
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Value labels are turned off, so the text size and color set here are not drawn unless
        // this is turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        // setData alone does not redraw the chart. invalidate forces the new polygon onto the
        // screen.
        radarChart.setData(data);
        radarChart.invalidate();
    }
}
