/*
 * Shows a full prediction page for one match. The match id arrives in the launching intent, as
 * built by start. onCreate binds the views, wires the toolbar and calls loadForecast. That method
 * fetches the prediction off the main thread and passes the response to showForecast on the main
 * thread. showForecast fills the match header and then five optional sections, hiding each section
 * whose list is null or empty. The goal-count bars get their heights from setBarHeight.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.SpPercentBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.MatchOmnibearingResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 全方位预测详情页
 */
public class AllForecastActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibToolbarBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.match_info_home_img)
    ImageView matchInfoHomeImg;
    @BindView(R.id.match_info_home_name)
    TextView matchInfoHomeName;
    @BindView(R.id.match_info_home_odds)
    TextView matchInfoHomeOdds;
    @BindView(R.id.match_info_equal_odds)
    TextView matchInfoEqualOdds;
    @BindView(R.id.match_info_guest_name)
    TextView matchInfoGuestName;
    @BindView(R.id.match_info_guest_img)
    ImageView matchInfoGuestImg;
    @BindView(R.id.match_info_guest_odds)
    TextView matchInfoGuestOdds;
    @BindView(R.id.match_info_team_time)
    TextView matchInfoTeamTime;
    /**
     * Win, draw and loss percentage labels. They are always filled from the response's fractions
     * and have no hide branch of their own.
     */
    @BindView(R.id.all_forecast_spf_sheng_percent)
    TextView allForecastSpfShengPercent;
    @BindView(R.id.all_forecast_spf_ping_percent)
    TextView allForecastSpfPingPercent;
    @BindView(R.id.all_forecast_spf_fu_percent)
    TextView allForecastSpfFuPercent;
    @BindView(R.id.all_forecast_spf_view)
    LinearLayout allForecastSpfView;
    @BindView(R.id.all_forecast_dxq_title)
    TextView allForecastDxqTitle;
    /**
     * These two bars are sized through LinearLayout weights in showForecast, so they must sit
     * directly inside a LinearLayout or the cast there fails.
     */
    @BindView(R.id.all_forecast_dxq_big_progress)
    WJTextView allForecastDxqBigProgress;
    @BindView(R.id.all_forecast_dxq_big_percent)
    TextView allForecastDxqBigPercent;
    @BindView(R.id.all_forecast_dxq_small_progress)
    WJTextView allForecastDxqSmallProgress;
    @BindView(R.id.all_forecast_dxq_small_percent)
    TextView allForecastDxqSmallPercent;
    @BindView(R.id.all_forecast_dxq_view)
    LinearLayout allForecastDxqView;
    /**
     * The eight goal-count bars, one per response entry by position. showForecast sets only their
     * heights, through setBarHeight.
     */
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
    @BindView(R.id.all_forecast_zjq_view)
    LinearLayout allForecastZjqView;
    @BindView(R.id.all_forecast_yp_home_name)
    TextView allForecastYpHomeName;
    @BindView(R.id.all_forecast_yp_big_progress)
    WJTextView allForecastYpBigProgress;
    @BindView(R.id.all_forecast_yp_big_percent)
    TextView allForecastYpBigPercent;
    @BindView(R.id.all_forecast_yp_guest_name)
    TextView allForecastYpGuestName;
    @BindView(R.id.all_forecast_yp_small_progress)
    WJTextView allForecastYpSmallProgress;
    @BindView(R.id.all_forecast_yp_small_percent)
    TextView allForecastYpSmallPercent;
    @BindView(R.id.all_forecast_yp_view)
    LinearLayout allForecastYpView;
    /**
     * Up to four score labels and, below, their percentages. Slots with no matching list entry are
     * hidden.
     */
    @BindView(R.id.all_forecast_bf_sp_1)
    TextView allForecastBfSp1;
    @BindView(R.id.all_forecast_bf_sp_2)
    TextView allForecastBfSp2;
    @BindView(R.id.all_forecast_bf_sp_3)
    TextView allForecastBfSp3;
    @BindView(R.id.all_forecast_bf_sp_4)
    TextView allForecastBfSp4;
    /**
     * This field is used as the first percentage slot of the half-time/full-time section, next to
     * allForecastBqcSpPercent2 to 4, not in the score section.
     */
    @BindView(R.id.all_forecast_bf_bqc_percent_1)
    TextView allForecastBfBqcPercent1;
    @BindView(R.id.all_forecast_bf_sp_percent_1)
    TextView allForecastBfSpPercent1;
    @BindView(R.id.all_forecast_bf_sp_percent_2)
    TextView allForecastBfSpPercent2;
    @BindView(R.id.all_forecast_bf_sp_percent_3)
    TextView allForecastBfSpPercent3;
    @BindView(R.id.all_forecast_bf_sp_percent_4)
    TextView allForecastBfSpPercent4;
    @BindView(R.id.all_forecast_bf_view)
    LinearLayout allForecastBfView;
    @BindView(R.id.all_forecast_bqc_sp_1)
    TextView allForecastBqcSp1;
    @BindView(R.id.all_forecast_bqc_sp_2)
    TextView allForecastBqcSp2;
    @BindView(R.id.all_forecast_bqc_sp_3)
    TextView allForecastBqcSp3;
    @BindView(R.id.all_forecast_bqc_sp_4)
    TextView allForecastBqcSp4;
    @BindView(R.id.all_forecast_bqc_sp_percent_2)
    TextView allForecastBqcSpPercent2;
    @BindView(R.id.all_forecast_bqc_sp_percent_3)
    TextView allForecastBqcSpPercent3;
    @BindView(R.id.all_forecast_bqc_sp_percent_4)
    TextView allForecastBqcSpPercent4;
    @BindView(R.id.all_forecast_bqc_view)
    LinearLayout allForecastBqcView;

    /**
     * Read once from the intent extra "MATCH_ID". It is null when a caller skips start and leaves
     * out the extra; the request and the detail button then carry null.
     */
    private String matchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the ids in the
        // content view.
        setContentView(R.layout.activity_all_forecast_view);
        ButterKnife.bind(this);
        // matchId has to be set before loadForecast runs, since the request is built from this
        // field.
        matchId = getIntent().getStringExtra("MATCH_ID");
        setTitle("全方位预测");

        initBackBtn();

        navRightBtn.setText("比赛详情");
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads matchId when clicked, so it opens the same match this page
                // loaded.
                MatchDetailActivity.start(AllForecastActivity.this, matchId);
            }
        });

        StatReporter.trackEvent(this, "全方位预测详情", "全方位预测详情");

        // The network request starts on every onCreate, so the data is fetched again when the
        // activity is recreated.
        loadForecast();
    }

    /**
     * Shows a progress dialog and sends the user id and match id to the prediction API. The call
     * runs on the IO scheduler and the result is delivered on the Android main thread, so
     * showForecast can touch views directly. The subscription is handed to addSubscription.
     */
    private void loadForecast() {
        showProgressDialog();
        PreCommonDataReq mOmnibearingReq = new PreCommonDataReq();
        mOmnibearingReq.setUserId(UserManage.getInstance().getUserId());
        mOmnibearingReq.setMatchId(matchId);
        addSubscription(Api.ins().getPredictorAPI().matchOmnibearing(mOmnibearingReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchOmnibearingResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    // On failure the error is logged. A toast appears only when the error is a
                    // ServerError, using its message; other errors fail with no visible message.
                    // The dialog is dismissed either way, and the page keeps its unfilled layout.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(MatchOmnibearingResp omnibearingResp) {
                        LogUtil.debug("omnibearingResp:" + omnibearingResp);
                        dismissDialog();
                        showForecast(omnibearingResp);
                    }
                }));
    }

    /**
     * Builds the intent that onCreate reads, storing the match id under "MATCH_ID".
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, AllForecastActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Fills every view from one response. Each section shares a pattern: check that its list is
     * non-null and non-empty, make it visible and fill it, or else hide it with GONE. Fractions
     * become whole percentages in two ways. String.format("%.0f") rounds, so 0.456 shows as "46%".
     * The (int) casts in the over/under and handicap sections truncate, so 0.456 gives 45.
     */
    private void showForecast(MatchOmnibearingResp omnibearingResp) {
        matchInfoHomeName.setText(omnibearingResp.getHomeName());
        matchInfoGuestName.setText(omnibearingResp.getGuestName());

        ImageLoad.loadGameAvatar(this, omnibearingResp.getHomePicUrl(), matchInfoHomeImg);
        ImageLoad.loadGameAvatar(this, omnibearingResp.getGuestPicUrl(), matchInfoGuestImg);

        // The match time is shown as month-day and hour:minute, with no year.
        matchInfoTeamTime.setText(DateUtil.format(omnibearingResp.getMatchTime(), "MM-dd HH:mm"));

        // The three odds labels are shown only while SchemeConfig.isSchemeOpen() is true. Their
        // text is still set below even when they are hidden.
        int visible = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE;
        matchInfoHomeOdds.setVisibility(visible);
        matchInfoEqualOdds.setVisibility(visible);
        matchInfoGuestOdds.setVisibility(visible);

        // Odds come as "home;draw;guest"
        String odds[] = omnibearingResp.getOdds().split(";");
        // A value without exactly two ';' separators fails the length check, and the odds labels
        // keep whatever text they had.
        if (odds != null && odds.length == 3) {
            matchInfoHomeOdds.setText("(" + odds[0] + ")");
            matchInfoEqualOdds.setText("(" + odds[1] + ")");
            matchInfoGuestOdds.setText("(" + odds[2] + ")");
        }

        allForecastSpfShengPercent.setText(String.format("%.0f", omnibearingResp.getSheng() * 100) + "%");
        allForecastSpfPingPercent.setText(String.format("%.0f", omnibearingResp.getPing() * 100) + "%");
        allForecastSpfFuPercent.setText(String.format("%.0f", omnibearingResp.getFu() * 100) + "%");

        // Each of the eight bars takes the entry at the same index. Entries past the eighth are
        // ignored. Bars with no entry get percent 0, which setBarHeight turns into the minimum
        // stub.
        if (omnibearingResp.getZjqPreList() != null && omnibearingResp.getZjqPreList().size() > 0) {
            allForecastZjqView.setVisibility(View.VISIBLE);
            View jqsViews[] = new View[]{allForecastJqs0, allForecastJqs1, allForecastJqs2, allForecastJqs3, allForecastJqs4, allForecastJqs5, allForecastJqs6, allForecastJqs7};
            for (int i = 0; i < jqsViews.length; i++) {
                View jqsView = jqsViews[i];
                if (i < omnibearingResp.getZjqPreList().size()) {
                    setBarHeight(jqsView, StringUtils.toFloat(omnibearingResp.getZjqPreList().get(i).getPercent(), 0f));
                } else {
                    setBarHeight(jqsView, 0);
                }
            }
        } else {
            allForecastZjqView.setVisibility(View.GONE);
        }

        // Index 0 holds the "big" fraction and index 1 the "small" one. Each bar gets weight 100
        // minus its percentage. For example, big 0.6 and small 0.4 give 60% and 40%, with weights
        // 40 and 60, so the side with the higher percentage gets the smaller weight.
        if (omnibearingResp.getDxqPre() != null && omnibearingResp.getDxqPre().size() > 0) {
            allForecastDxqView.setVisibility(View.VISIBLE);
            allForecastDxqTitle.setText("大小球预测（" + omnibearingResp.getDxqPkStr() + "）");
            int big = (int) (omnibearingResp.getDxqPre().get(0) * 100);
            int small = (int) (omnibearingResp.getDxqPre().get(1) * 100);
            // No data on either side: show an even split
            if (big == 0 && small == 0) {
                big = 50;
                small = 50;
            }
            allForecastDxqBigPercent.setText(big + "%");
            allForecastDxqSmallPercent.setText(small + "%");

            LinearLayout.LayoutParams bigLayoutParams = (LinearLayout.LayoutParams) allForecastDxqBigProgress.getLayoutParams();
            // Changing the weight takes effect only after setLayoutParams is called again on the
            // view.
            bigLayoutParams.weight = 100 - big;
            allForecastDxqBigProgress.setLayoutParams(bigLayoutParams);
            LinearLayout.LayoutParams smallLayoutParams = (LinearLayout.LayoutParams) allForecastDxqSmallProgress.getLayoutParams();
            smallLayoutParams.weight = 100 - small;
            allForecastDxqSmallProgress.setLayoutParams(smallLayoutParams);
        } else {
            allForecastDxqView.setVisibility(View.GONE);
        }

        // Uses the same index-0/index-1 and weight scheme as the over/under section. The team
        // names are set first so the handicap suffix below can overwrite one of them.
        if (omnibearingResp.getYpPre() != null && omnibearingResp.getYpPre().size() > 0) {
            allForecastYpHomeName.setText(omnibearingResp.getHomeName());
            allForecastYpGuestName.setText(omnibearingResp.getGuestName());

            allForecastYpView.setVisibility(View.VISIBLE);
            int big = (int) (omnibearingResp.getYpPre().get(0) * 100);
            int small = (int) (omnibearingResp.getYpPre().get(1) * 100);
            // Both zero means no data, so the section falls back to a 50/50 split, as in the
            // over/under section.
            if (big == 0 && small == 0) {
                big = 50;
                small = 50;
            }
            allForecastYpBigPercent.setText(big + "%");
            allForecastYpSmallPercent.setText(small + "%");

            LinearLayout.LayoutParams bigLayoutParams = (LinearLayout.LayoutParams) allForecastYpBigProgress.getLayoutParams();
            bigLayoutParams.weight = 100 - big;
            allForecastYpBigProgress.setLayoutParams(bigLayoutParams);
            LinearLayout.LayoutParams smallLayoutParams = (LinearLayout.LayoutParams) allForecastYpSmallProgress.getLayoutParams();
            smallLayoutParams.weight = 100 - small;
            allForecastYpSmallProgress.setLayoutParams(smallLayoutParams);

            // If the handicap string contains "受", the guest label gets the string with every "受"
            // replaced by "让", in full-width brackets. Otherwise the home label gets it, prefixed
            // with "让" unless the string equals "平手". For example, "受X" gives "Guest（让X）", "X"
            // gives "Home（让X）", and "平手" gives "Home（平手）".
            if (omnibearingResp.getYpPkStr().contains("受")) {
                allForecastYpGuestName.setText(omnibearingResp.getGuestName() + "（" + omnibearingResp.getYpPkStr().replace("受", "让") + "）");
            } else {
                String temp = "";
                if (!omnibearingResp.getYpPkStr().equals("平手")) {
                    temp = "让";
                }
                allForecastYpHomeName.setText(omnibearingResp.getHomeName() + "（" + temp + omnibearingResp.getYpPkStr() + "）");
            }

        } else {
            allForecastYpView.setVisibility(View.GONE);
        }

        // Fills up to four score slots in list order, each with the entry's key and its rounded
        // percentage. For example, a percent string of "0.125" shows as "13%". Entries after the
        // fourth are dropped. StringUtils.toFloat is called with 0f as its fallback argument.
        if (omnibearingResp.getBfPredictList() != null && omnibearingResp.getBfPredictList().size() > 0) {
            allForecastBfView.setVisibility(View.VISIBLE);
            TextView codes[] = new TextView[]{allForecastBfSp1, allForecastBfSp2, allForecastBfSp3, allForecastBfSp4};
            TextView percents[] = new TextView[]{allForecastBfSpPercent1, allForecastBfSpPercent2, allForecastBfSpPercent3, allForecastBfSpPercent4};
            for (int i = 0; i < codes.length; i++) {
                TextView code = codes[i];
                TextView percent = percents[i];
                if (i < omnibearingResp.getBfPredictList().size()) {
                    SpPercentBean bean = omnibearingResp.getBfPredictList().get(i);
                    code.setText(bean.getKey());
                    percent.setText(String.format("%.0f", StringUtils.toFloat(bean.getPercent(), 0f) * 100) + "%");
                    // Visibility is set on both branches because a slot hidden before must be
                    // shown again when data is present.
                    code.setVisibility(View.VISIBLE);
                    percent.setVisibility(View.VISIBLE);
                } else {
                    code.setVisibility(View.GONE);
                    percent.setVisibility(View.GONE);
                }
            }
        } else {
            allForecastBfView.setVisibility(View.GONE);
        }

        // Works like the score section, for up to four half-time/full-time slots. Its first
        // percentage view is allForecastBfBqcPercent1.
        if (omnibearingResp.getBqcPredictList() != null && omnibearingResp.getBqcPredictList().size() > 0) {
            allForecastBqcView.setVisibility(View.VISIBLE);
            TextView codes[] = new TextView[]{allForecastBqcSp1, allForecastBqcSp2, allForecastBqcSp3, allForecastBqcSp4};
            TextView percents[] = new TextView[]{allForecastBfBqcPercent1, allForecastBqcSpPercent2, allForecastBqcSpPercent3, allForecastBqcSpPercent4};
            for (int i = 0; i < codes.length; i++) {
                TextView code = codes[i];
                TextView percent = percents[i];
                if (i < omnibearingResp.getBqcPredictList().size()) {
                    SpPercentBean bean = omnibearingResp.getBqcPredictList().get(i);
                    code.setText(bean.getKey());
                    percent.setText(String.format("%.0f", StringUtils.toFloat(bean.getPercent(), 0f) * 100) + "%");
                    code.setVisibility(View.VISIBLE);
                    percent.setVisibility(View.VISIBLE);
                } else {
                    code.setVisibility(View.GONE);
                    percent.setVisibility(View.GONE);
                }
            }
        } else {
            allForecastBqcView.setVisibility(View.GONE);
        }

    }

    // Bar height in dp from the percentage, never lower than a minimal stub
    private void setBarHeight(View view, float percent) {
        // The height is set in pixels: percent × 80, floored at 2, times 4 dp. For example,
        // percent 0.25 gives 20, so 80 dp, and percent 0 gives the floor of 2, so 8 dp. The view
        // must already have layout params, which holds for views inflated from the layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(this, Math.max(percent * 80, 2) * 4);
        view.setLayoutParams(layoutParams);
    }

}
