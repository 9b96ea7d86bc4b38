/*
 * Shows how bets on one match are spread: team names, optional odds, three bars each sized by a
 * percentage, and two pie charts of win, draw and loss shares. start puts the match id into the
 * intent; onCreate reads it back, binds views, styles both charts and only then requests the data.
 * The request runs on an IO thread and its result comes back on the main thread, where
 * showBetDistribution fills every view from the response.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.formatter.PercentFormatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreBankerIncomeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchExchangeBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.BetDistributionResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：投注分布详情界面
 *
 */
public class TouzhufenbuDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views may be touched before that
     * call.
     */
    @BindView(R.id.touzhufenbu_home_name)
    TextView touzhufenbuHomeName;
    @BindView(R.id.touzhufenbu_guest_name)
    TextView touzhufenbuGuestName;
    @BindView(R.id.touzhufenbu_win_odds)
    TextView touzhufenbuWinOdds;
    @BindView(R.id.touzhufenbu_equal_odds)
    TextView touzhufenbuEqualOdds;
    @BindView(R.id.touzhufenbu_lose_odds)
    TextView touzhufenbuLoseOdds;
    @BindView(R.id.pie_chart_1)
    PieChart pieChart1;
    @BindView(R.id.pie_chart_2)
    PieChart pieChart2;
    @BindView(R.id.ll_block_colors)
    LinearLayout llBlockColors;
    @BindView(R.id.tv_main_victory)
    TextView tvMainVictory;
    @BindView(R.id.tv_average_victory)
    TextView tvAverageVictory;
    @BindView(R.id.tv_negative_victory)
    TextView tvNegativeVictory;
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    /**
     * Taken from the MATCH_ID extra in onCreate; it is null if the extra was not supplied, and is
     * used both for the request and for the match detail button.
     */
    private String matchId;
    private void loadBetDistribution(){
        // The dialog is closed in onNext or onError; onCompleted does nothing, so each path that
        // ends the request has to close it itself.
        showProgressDialog();
        PreCommonDataReq req = new PreCommonDataReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setMatchId(matchId);
        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it, which the view updates in showBetDistribution require.
        addSubscription(Api.ins().getPredictorAPI().betDistribution(req).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                Subscriber<BetDistributionResp>
                        () {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BetDistributionResp preDatasResp) {
                LogUtil.debug("preDatasResp:" + preDatasResp);
                dismissDialog();
                showBetDistribution(preDatasResp);
            }

            @Override public void onError(Throwable error) {
                LogUtil.error(error);
                // Only server errors carry a message to show; other failures are just logged and
                // the dialog closed without feedback.
                if (error instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) error).getMsg());
                }
                dismissDialog();
            }
        }));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touzhufenbu_detail);
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra("MATCH_ID");
        setTitle("投注分布");
        initBackBtn();
        // Captured for the click listener, inside which this would be the listener rather than the
        // activity.
        final Activity activity = this;
        navRightBtn.setText("比赛详情");
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MatchDetailActivity.start(activity, matchId);
            }
        });
        // Styling is applied before loadBetDistribution, so data set later appears with the legend
        // settings already in place.
        setupPieChart(pieChart1);
        setupPieChart(pieChart2);
        loadBetDistribution();
        StatReporter.trackEvent(this, "投注分布详情", "投注分布详情");
    }

    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, TouzhufenbuDetailActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the legend in a vertical column centred at the right, outside the chart, and turns off
     * the description, centre text and slice labels, so the labels with their percentages are
     * visible only in the legend.
     */
    private void setupPieChart(PieChart pieChart) {

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(8f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(false);//是否在饼状图中间显示文字
        pieChart.setDrawEntryLabels(false);
    }

    private void showBetDistribution(BetDistributionResp resp) {
        //设置主客队名称
        touzhufenbuHomeName.setText(resp.getHomeTeamName());
        touzhufenbuGuestName.setText(resp.getGuestTeamName());
        // The three odds views are shown only while SchemeConfig reports the scheme as open; their
        // text is still set below either way.
        int hideTxt = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
        touzhufenbuWinOdds.setVisibility(hideTxt);
        touzhufenbuEqualOdds.setVisibility(hideTxt);
        touzhufenbuLoseOdds.setVisibility(hideTxt);
        //设置赔率
        String[] split = resp.getOdds().split(";");
        if (split != null && split.length == 3) {
            touzhufenbuWinOdds.setText("(" + split[0] + ")");
            touzhufenbuEqualOdds.setText("(" + split[1] + ")");
            touzhufenbuLoseOdds.setText("(" + split[2] + ")");
        }

        //设置进度条
        PreBankerIncomeBean income = resp.getPreBankerIncomeBean();
        // Fractions are scaled to whole percents by truncation, so 0.456 becomes 45; each number
        // also sets the width of its bar.
        int sheng = (int) (income.getSheng() * 100.0);
        tvMainVictory.setText("主胜打出机构出让受注池" + sheng + "%");
        int ping = (int) (income.getPing() * 100.0);
        tvAverageVictory.setText("平局打出机构出让受注池" + ping + "%");
        int fu = (int) (income.getFu() * 100.0);
        tvNegativeVictory.setText("客胜打出机构出让受注池" + fu + "%");
        setWidthByRatio(sheng, tvMainVictory);
        setWidthByRatio(ping, tvAverageVictory);
        setWidthByRatio(fu, tvNegativeVictory);

        PreMatchExchangeBean variant = resp.getPreMatchExchangeBean();
        // These shares are rounded by adding 0.5 before truncating: 0.456 gives 45.6 + 0.5 = 46.1,
        // hence 46. The three rounded parts need not add to 100, e.g. 0.335, 0.335 and 0.33 give
        // 34, 34 and 33; each slice is drawn relative to their sum.
        int bdSheng = (int) ((variant.getBdSheng() * 100.0) + 0.5);
        int bdPing = (int) ((variant.getBdPing() * 100.0) + 0.5);
        int bdFu = (int) ((variant.getBdFu() * 100.0) + 0.5);
        int bfSheng = (int) ((variant.getBfSheng() * 100.0) + 0.5);
        int bfPing = (int) ((variant.getBfPing() * 100.0) + 0.5);
        int bfFu = (int) ((variant.getBfFu() * 100.0) + 0.5);

        // Colour resource ids in win, draw, loss order, matching the order in which entries are
        // added to both data sets; setColors resolves them through this context.
        int[] colors = {R.color.match_status_win, R.color.match_status_equal, R.color
                .match_status_lose };

        PieData data11 = new PieData();
        data11.setValueFormatter(new PercentFormatter());
        List<PieEntry> ent = new ArrayList<>();
        ent.add(new PieEntry(bdSheng, "胜" + " " + bdSheng + "%"));
        ent.add(new PieEntry(bdPing, "平" + " " + bdPing + "%"));
        ent.add(new PieEntry(bdFu, "负" + " " + bdFu + "%"));
        PieDataSet set2 = new PieDataSet(ent, "");
        // Value text on slices is off; the percentages appear only in the entry labels shown in
        // the legend.
        set2.setDrawValues(false);
        set2.setDrawIcons(false);
        set2.setColors(colors, this);
        data11.setDataSet(set2);
        pieChart1.setData(data11);
        pieChart1.invalidate();
        pieChart1.setRotationEnabled(false);

        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(bfSheng, "胜" + " " + bfSheng + "%"));
        entries.add(new PieEntry(bfPing, "平" + " " + bfPing + "%"));
        entries.add(new PieEntry(bfFu, "负" + " " + bfFu + "%"));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setDrawIcons(false);
        pieDataSet.setColors(colors, this);
        PieData data12 = new PieData();
        data12.setDataSet(pieDataSet);
        pieChart2.setData(data12);
        pieChart2.invalidate();
        pieChart2.setRotationEnabled(false);
    }

    private void setWidthByRatio(int ratio, View view) {
        ViewGroup.LayoutParams layoutParams = view
                .getLayoutParams();
        // Width is ratio percent of five sevenths of the screen width, with widthPixels / 7 done
        // in integer arithmetic first: for 1080 pixels, 1080 / 7 = 154, times 5 = 770, and ratio
        // 45 gives 0.45 × 770 = 346.5, truncated to 346.
        layoutParams.width = (int) ((ratio / 100.0f) * (getResources().getDisplayMetrics()
                .widthPixels / 7 * 5));
        view.setLayoutParams(layoutParams);
    }
}
