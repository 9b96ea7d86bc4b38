/*
 * Shows a match analysis screen: two status labels per team, bars for three percentages, two pie
 * charts of win/draw/loss shares and two blocks of odds rules with counts. The fragment starts in
 * one of two ways. newInstanceWithData passes a ready response that onCreateView binds at once.
 * newInstance passes a match id, and loadData then fetches the response. On success the fetch
 * records the match in the local database, refreshes VIP privileges and calls bindData; on failure
 * it shows a retry view whose listener reloads. The click handlers open detail screens for the
 * same matchId.
 */
package com.hx.sports.ui.game.details;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreBankerIncomeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreFalseBallBean;
import com.hx.sports.api.bean.commonBean.predictor.PreMatchExchangeBean;
import com.hx.sports.api.bean.commonBean.predictor.PreOddsRuleBean;
import com.hx.sports.api.bean.commonBean.predictor.PreOuOddsRuleBean;
import com.hx.sports.api.bean.commonBean.predictor.PreTeamStatusBean;
import com.hx.sports.api.bean.commonBean.predictor.PreYaOddsRuleBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.UniqueDatasResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.database.DatabaseHolder;
import com.hx.sports.db.mode.MatchAnalyzed;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;

import rx.Subscriber;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GameDataFragment extends BaseFragment {

  @BindView(R.id.iv_fake_ball) ImageView ivFakeBall;
  @BindView(R.id.tv_fake_ball_home_type) TextView tvFakeBallHomeType;
  @BindView(R.id.tv_fake_ball_home_desc) TextView tvFakeBallHomeDesc;
  @BindView(R.id.tv_fake_ball_guest_type) TextView tvFakeBallGuestType;
  @BindView(R.id.tv_fake_ball_guest_desc) TextView tvFakeBallGuestDesc;
  @BindView(R.id.iv_asian_view) ImageView ivAsianView;
  @BindView(R.id.tv_asian_chupan_label) TextView tvAsianChupanLabel;
  @BindView(R.id.tv_asian_current_label) TextView tvAsianCurrentLabel;
  @BindView(R.id.tv_asian_half_ball_label) TextView tvAsianHalfBallLabel;
  @BindView(R.id.tv_asian_two_ball_label) TextView tvAsianTwoBallLabel;
  @BindView(R.id.tv_asian_law_of_change_label) TextView tvAsianLawOfChangeLabel;
  @BindView(R.id.tv_asian_same_regular_label) TextView tvAsianSameRegularLabel;
  @BindView(R.id.tv_asian_view) TextView tvAsianView;
  @BindView(R.id.pie_chart_1) PieChart pieChart1;
  @BindView(R.id.pie_chart_2) PieChart pieChart2;
  @BindView(R.id.tv_chupan_label) TextView tvChupanLabel;
  @BindView(R.id.tv_current_label) TextView tvCurrentLabel;
  @BindView(R.id.tv_law_of_change_label) TextView tvLawOfChangeLabel;
  @BindView(R.id.tv_same_regular_label) TextView tvSameRegularLabel;
  @BindView(R.id.tv_view) TextView tvView;
  @BindView(R.id.tv_main_victory) TextView tvMainVictory;
  @BindView(R.id.tv_average_victory) TextView tvAverageVictory;
  @BindView(R.id.tv_negative_victory) TextView tvNegativeVictory;
  @BindView(R.id.iv_view) ImageView ivView;
  @BindView(R.id.tv_asian_chupan) TextView tvAsianChupan;
  @BindView(R.id.tv_asian_current) TextView tvAsianCurrent;
  @BindView(R.id.tv_asian_half_ball) TextView tvAsianHalfBall;
  @BindView(R.id.tv_asian_two_ball) TextView tvAsianTwoBall;
  @BindView(R.id.tv_asian_law_of_change) TextView tvAsianLawOfChange;
  @BindView(R.id.tv_asian_same_regular) TextView tvAsianSameRegular;
  @BindView(R.id.tv_chupan) TextView tvChupan;
  @BindView(R.id.tv_current) TextView tvCurrent;
  @BindView(R.id.tv_law_of_change) TextView tvLawOfChange;
  @BindView(R.id.tv_same_regular) TextView tvSameRegular;
  @BindView(R.id.tv_status_home_evaluation) TextView tvStatusHomeEvaluation;
  @BindView(R.id.tv_status_home_balls) TextView tvStatusHomeBalls;
  @BindView(R.id.tv_status_guest_evaluation) TextView tvStatusGuestEvaluation;
  @BindView(R.id.tv_status_guest_balls) TextView tvStatusGuestBalls;
  @BindView(R.id.tv_status_home_evaluation_desc) TextView tvStatusHomeEvaluationDesc;
  @BindView(R.id.tv_status_guest_evaluation_desc) TextView tvStatusGuestEvaluationDesc;
  @BindView(R.id.ll_block_colors) LinearLayout llBlockColors;
  @BindView(R.id.ll_home) LinearLayout llHome;
  @BindView(R.id.ll_guest) LinearLayout llGuest;
  @BindView(R.id.scroll_view) NestedScrollView scrollView;
  Unbinder unbinder;

  /**
   * Response taken from the "DATA" argument; it stays null when the fragment was built from a
   * match id alone.
   */
  private UniqueDatasResp data;
  /**
   * Taken from arguments or from the response, and used by loadData and by every click handler.
   */
  private String matchId;

  /**
   * Maps one of five fixed status labels to a background drawable; any other label keeps the
   * default loaded first, which is the same drawable as the first case. source must be non-null,
   * because a switch on a null String throws NullPointerException.
   */
  private Drawable getStatusDrawable(String source){
    Drawable drawable = getResources().getDrawable(R.drawable.bg_good_game);
    switch (source) {
      case "良心队":
        drawable = getResources().getDrawable(R.drawable.bg_good_game);

        break;
      case "问题队":
        drawable = getResources().getDrawable(R.drawable.bg_question_game);
        break;
      case "正常队":
        drawable = getResources().getDrawable(R.drawable.bg_normal_game);

        break;
      case "庄狗队":
        drawable = getResources().getDrawable(R.drawable.bg_home_dog_game);

        break;
      case "无诊断":
        drawable = getResources().getDrawable(R.drawable.bg_none_check_game);

        break;
    }
    return drawable;
  }

  /**
   * 加载数据
   */
  private void loadData() {
    StatReporter.trackEvent(getContext(), "none_bury_20180608_2", "球王分析");

    // The request carries both the match id and the current user id.
    PreCommonDataReq req = new PreCommonDataReq();
    req.setMatchId(matchId);
    req.setUserId(UserManage.getInstance().getUserId());

      long start = System.currentTimeMillis();
      // The call and the flatMap step run on an io thread, so the pause below blocks a background
      // worker rather than the UI. observeOn then moves delivery to the main thread, because the
      // subscriber touches views. The subscription is handed to the base class through
      // addSubscription.
      addSubscription(Api.ins().getPredictorAPI().uniqueDatas(req)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .flatMap(new Func1<UniqueDatasResp, rx.Observable<UniqueDatasResp>>() {
          @Override
          public rx.Observable<UniqueDatasResp> call(final UniqueDatasResp uniqueDatasResp) {
            long end = System.currentTimeMillis();
            // hold the result back for two seconds before passing it on
            try {
              Thread.sleep(2000);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            // Re-emits the same response unchanged, so the step only adds delay.
            return rx.Observable.just(uniqueDatasResp);
          }
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<UniqueDatasResp>() {
            @Override
            public void onNext(UniqueDatasResp uniqueDatasResp) {
              LogUtil.d("uniqueDatasResp:" + uniqueDatasResp);
              // Switches the status view from loading to content before the views are filled.
              showContent();

              // Each successful load inserts one row holding a null first argument, the match id,
              // the user id and the current time.
              MatchAnalyzed matchAnalyzed = new MatchAnalyzed(null, matchId, UserManage.getInstance().getUserId(), new Date());
              DatabaseHolder.getInstance().getDaoSession().getMatchAnalyzedDao().insert(matchAnalyzed);
              UserManage.getInstance().refreshVipPrivilege();
              bindData(uniqueDatasResp);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              // Errors of type ServerError go to the showRetry overload that takes the error; any
              // other throwable gets the plain retry view.
              LogUtil.e(e);
              if (e instanceof ServerError) {
                showRetry((ServerError) e);
              } else {
                showRetry();
              }
            }
          }));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_game_data, container, false);
    // The unbinder is kept so that onDestroyView can release these bindings.
    unbinder = ButterKnife.bind(this, view);
    // When both arguments could be present, the response's own match id wins over "KEY_MATCH_ID".
    data = (UniqueDatasResp) getArguments().getSerializable("DATA");
    matchId = getArguments().getString("KEY_MATCH_ID");
    if (data != null) {
      matchId = data.getMatchId();
    }

    // Both charts are configured before any data arrives, on either path, so bindData only
    // supplies entries.
    setupPieChart(pieChart1);
    setupPieChart(pieChart2);

    // With no response in hand, the status view wraps the scroll view. Retry shows loading and
    // calls loadData again, and the first load starts immediately.
    if (data == null) {
      initStatusView(scrollView, new StatusView.RetryListener() {
        @Override
        public void onRetry() {
          showLoading();
          loadData();
        }
      });
      loadData();
    } else {
      bindData(data);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Stores the whole response under "DATA", so onCreateView binds it without a network call.
   */
  public static GameDataFragment newInstanceWithData(UniqueDatasResp uniqueDatasResp) {
    GameDataFragment fragment = new GameDataFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("DATA", uniqueDatasResp);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Stores only the id under "KEY_MATCH_ID", so onCreateView takes the loading path.
   */
  public static GameDataFragment newInstance(String matchId) {
    GameDataFragment fragment = new GameDataFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("KEY_MATCH_ID", matchId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 设置图表
   */
  private void setupPieChart(PieChart chart) {
    // Places the legend outside the pie, vertically centered on the right, with entries stacked in
    // a column.
    Legend legend = chart.getLegend();
    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
    legend.setOrientation(Legend.LegendOrientation.VERTICAL);
    legend.setDrawInside(false);
    legend.setXEntrySpace(8f);
    legend.setYEntrySpace(0f);
    legend.setYOffset(0f);
    // no description text
    chart.getDescription().setEnabled(false);
    chart.setDrawCenterText(false);
    // draw entry labels are set off
    chart.setDrawEntryLabels(false);
  }

  /**
   * Maps six fixed evaluation labels to ARGB colors; any other label keeps the default, which
   * equals the color of one listed case. A null source throws NullPointerException in the switch.
   */
  public static int getStatusColor(String source) {
    int color = Color.parseColor("#FF2A8CFF");
    switch (source) {
      case "非常差":
        color = Color.parseColor("#FFFF374F");
        break;
      case "很差":
        color = Color.parseColor("#FFFF6B7D");
        break;
      case "较差":
        color = Color.parseColor("#FFFF7F77");
        break;
      case "非常好":
        color = Color.parseColor("#FF5AA6FF");
        break;
      case "很好":
        color = Color.parseColor("#FF2A8CFF");
        break;
      case "较好":
        color = Color.parseColor("#FF2AB7FF");
        break;
    }
    return color;
  }

  /**
   * Reads six beans in turn: false-ball, team status, income, exchange and the two odds-rule
   * beans. Every bean and every string passed to replaceAll must be non-null, or this method
   * throws before the later views are filled.
   */
  public void bindData(UniqueDatasResp data) {
    PreFalseBallBean preFalseBallBean = data.getPreFalseBallBean();
    tvFakeBallHomeType.setText(preFalseBallBean.getHomeStatus());
    tvFakeBallHomeType.setBackground(getStatusDrawable(preFalseBallBean.getHomeStatus()));

    // Puts a line break after each full-width comma, so each clause of the description shows on
    // its own line.
    tvFakeBallHomeDesc.setText(preFalseBallBean.getHomeStatusDesc().replaceAll("，", "，\n"));
    tvFakeBallGuestType.setText(preFalseBallBean.getGuestStatus());
    tvFakeBallGuestType.setBackground(getStatusDrawable(preFalseBallBean.getGuestStatus()));

    tvFakeBallGuestDesc.setText(preFalseBallBean.getGuestStatusDesc().replaceAll("，", "，\n"));

    PreTeamStatusBean preTeamStatusBean = data.getPreTeamStatusBean();
    // Concatenating with an empty string turns the value into text, so the CharSequence overload
    // of setText is used rather than one taking a resource id.
    tvStatusHomeBalls.setText("" + preTeamStatusBean.getHomeStatusValue());
    tvStatusHomeEvaluation.setText(preTeamStatusBean.getHomeStatus());
    llHome.setBackgroundColor(getStatusColor(preTeamStatusBean.getHomeStatus()));

    tvStatusHomeEvaluationDesc.setText(preTeamStatusBean.getHomeStatusDesc());

    tvStatusGuestBalls.setText("" + preTeamStatusBean.getGuestStatusValue());
    tvStatusGuestEvaluation.setText(preTeamStatusBean.getGuestStatus());
    llGuest.setBackgroundColor(getStatusColor(preTeamStatusBean.getGuestStatus()));

    tvStatusGuestEvaluationDesc.setText(preTeamStatusBean.getGuestStatusDesc());

    PreBankerIncomeBean preBankerIncomeBean = data.getPreBankerIncomeBean();

    // Fractions become whole percents by truncation, for example 0.456 * 100 = 45.6, which gives
    // 45. The same numbers drive both the label text and the bar widths.
    int sheng = (int) (preBankerIncomeBean.getSheng() * 100);
    int ping = (int) (preBankerIncomeBean.getPing() * 100);
    int fu = (int) (preBankerIncomeBean.getFu() * 100);

    tvMainVictory.setText("主胜打出机构出让受注池" + sheng + "%");
    tvAverageVictory.setText("平局打出机构出让受注池" + ping + "%");
    tvNegativeVictory.setText("客胜打出机构出让受注池" + fu + "%");

    setViewWidthPercent(sheng, tvMainVictory);
    setViewWidthPercent(ping, tvAverageVictory);
    setViewWidthPercent(fu, tvNegativeVictory);

    PreMatchExchangeBean preMatchExchangeBean = data.getPreMatchExchangeBean();

    // Adding 0.5 before the cast rounds non-negative values half up, unlike the truncation above:
    // 0.456 * 100 + 0.5 = 46.1, which gives 46, while 0.454 gives 45.9, which gives 45.
    int bd_sheng = (int) (preMatchExchangeBean.getBdSheng() * 100 + 0.5);
    int bd_ping = (int) (preMatchExchangeBean.getBdPing() * 100 + 0.5);
    int bd_fu = (int) (preMatchExchangeBean.getBdFu() * 100 + 0.5);

    int bf_sheng = (int) (preMatchExchangeBean.getBfSheng() * 100 + 0.5);
    int bf_ping = (int) (preMatchExchangeBean.getBfPing() * 100 + 0.5);
    int bf_fu = (int) (preMatchExchangeBean.getBfFu() * 100 + 0.5);

    PieData mPieData = new PieData();
    mPieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
    ArrayList<PieEntry> mPieEntries = new ArrayList<>();

    // Each slice is sized by its rounded percent, and its label repeats that number. With entry
    // labels switched off, these labels appear only in the legend.
    mPieEntries.add(new PieEntry(bd_sheng, "胜 " + bd_sheng + "%"));
    mPieEntries.add(new PieEntry(bd_ping, "平 " + bd_ping + "%"));
    mPieEntries.add(new PieEntry(bd_fu, "负 " + bd_fu + "%"));

    PieDataSet pieDataSet = new PieDataSet(mPieEntries, "");
    pieDataSet.setDrawValues(false);
    pieDataSet.setDrawIcons(false);

    // Colors are applied in the order the three entries were added: first win, then draw, then
    // loss.
    pieDataSet.setColors(new int[]{Color.parseColor("#FFFFB53B"), Color.parseColor("#FF0076FF"), Color.parseColor("#FFFF5F73")});

    mPieData.setDataSet(pieDataSet);
    pieChart1.setData(mPieData);
    // Redraws the chart with the data just set.
    pieChart1.invalidate();
    pieChart1.setRotationEnabled(false);

    // The second chart repeats the first with the bf values and the same colors.
    ArrayList<PieEntry> mPieEntries2 = new ArrayList<>();
    mPieEntries2.add(new PieEntry(bf_sheng, "胜 " + bf_sheng + "%"));
    mPieEntries2.add(new PieEntry(bf_ping, "平 " + bf_ping + "%"));
    mPieEntries2.add(new PieEntry(bf_fu, "负 " + bf_fu + "%"));

    PieDataSet pieDataSet2 = new PieDataSet(mPieEntries2, "");
    pieDataSet2.setDrawValues(false);
    pieDataSet2.setDrawIcons(false);
    pieDataSet2.setColors(new int[]{Color.parseColor("#FFFFB53B"), Color.parseColor("#FF0076FF"), Color.parseColor("#FFFF5F73")});

    PieData pieData2 = new PieData();
    pieData2.setDataSet(pieDataSet2);
    pieChart2.setData(pieData2);
    pieChart2.invalidate();
    pieChart2.setRotationEnabled(false);

    PreOddsRuleBean preOddsRuleBean = data.getPreOddsRuleBean();
    PreOuOddsRuleBean preOuOddsRuleBean = preOddsRuleBean.getPreOuOddsRuleBean();
    tvChupan.setText(preOuOddsRuleBean.getOuInit());
    tvCurrent.setText(preOuOddsRuleBean.getOuCurrent());
    // Joins the change rules into one label. A single rule is used as is; several rules each get a
    // trailing newline; a null or empty list leaves the label empty.
    List<String> ouchangeRuleList = preOuOddsRuleBean.getOuchangeRuleList();
    String labelText = "";
    if (ouchangeRuleList != null) {
      if (ouchangeRuleList.size() == 1) {
        labelText = ouchangeRuleList.get(0);
      } else {
        for (String rule : ouchangeRuleList) {
          labelText += rule + "\n";
        }
      }

    }

    tvLawOfChangeLabel.setText(labelText);
    Integer ouSheng = preOuOddsRuleBean.getShengCount();
    Integer ouFu = preOuOddsRuleBean.getFuCount();
    Integer ouPing = preOuOddsRuleBean.getPingCount();

    // Null counts print as 0, for example counts 3, null and 2 give "3胜 0负 2平".
    String oucentText = String.format("%d胜 %d负 %d平",
            ouSheng == null ? 0 : ouSheng,
            ouFu == null ? 0 : ouFu,
            ouPing == null ? 0 : ouPing);

    // Asian-handicap rules are built the same way as the rules above.
    PreYaOddsRuleBean preYaOddsRuleBean = preOddsRuleBean.getPreYaOddsRuleBean();
    tvAsianChupan.setText(preYaOddsRuleBean.getYaInit());
    tvAsianCurrent.setText(preYaOddsRuleBean.getYaCurrent());

    List<String> yachangeRuleList = preYaOddsRuleBean.getYachangeRuleList();
    String yaLabelText = "";
    if (yachangeRuleList != null) {
      if (yachangeRuleList.size() == 1) {
        yaLabelText = yachangeRuleList.get(0);
      } else {
        for (String rule : yachangeRuleList) {
          yaLabelText += rule + "\n";
        }
      }
    }

    tvAsianLawOfChangeLabel.setText(yaLabelText);

    Integer shengCount = preYaOddsRuleBean.getShengCount();
    Integer fuCount = preYaOddsRuleBean.getFuCount();
    Integer pingCount = preYaOddsRuleBean.getPingCount();
    String yacentText = String.format("%d胜 %d负 %d平",
            shengCount == null ? 0 : shengCount,
            fuCount == null ? 0 : fuCount,
            pingCount == null ? 0 : pingCount);
    // tvSameRegular receives the text built from preOuOddsRuleBean's counts.
    tvSameRegular.setText(oucentText);

    Integer yingCount = preYaOddsRuleBean.getYingCount();
    Integer zouCount = preYaOddsRuleBean.getZouCount();
    Integer shuCount = preYaOddsRuleBean.getShuCount();
    // Same null-as-zero rule, this time over the three win/push/lose counts.
    String yesamecentText = String.format("%d赢 %d走 %d输",
            yingCount == null ? 0 : yingCount,
            zouCount == null ? 0 : zouCount,
            shuCount == null ? 0 : shuCount);
    tvAsianSameRegular.setText(yesamecentText);
  }

  /**
   * Every view id listed opens DiscCompensationRuleActivity for this match, with false as the
   * second argument.
   */
  @OnClick({2131298446, 2131297362, 2131297517})
  public void onIvAsianViewClicked() {
    DiscCompensationRuleActivity.start(getActivity(), false, matchId);
  }

  /**
   * Does the same as the handler above, for a different set of view ids.
   */
  @OnClick({2131297558, 2131297405, 2131298751, 2131297428, 2131297527})
  public void onIvViewClicked() {
    DiscCompensationRuleActivity.start(getActivity(), false, matchId);
  }

  /**
   * Logs a tracking event, then opens the false-ball detail screen for this match.
   */
  @OnClick({2131297379, 2131297531})
  public void onIvFakeBallClicked() {
    StatReporter.trackEvent(getContext(), "match_fake_ball","假球详情");
    FakeBallAnalysisActivity.start(getActivity(),matchId);
  }

  /**
   * Logs a tracking event, then opens the team status detail screen for this match.
   */
  @OnClick({2131297418, 2131296398, 2131296397})
  public void onIvStatusViewClicked() {
    StatReporter.trackEvent(getContext(), "match_status_detail","状态详情");
    GameStatusAnalysisActivity.start(getActivity(),matchId);
  }

  /**
   * 设置占位的宽度
   */
  private void setViewWidthPercent(int widthPrecent, View view) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    int width = getResources().getDisplayMetrics().widthPixels / 7 * 5;
    layoutParams.width = (int) (widthPrecent / 100f * width);
    view.setLayoutParams(layoutParams);

  }
}
