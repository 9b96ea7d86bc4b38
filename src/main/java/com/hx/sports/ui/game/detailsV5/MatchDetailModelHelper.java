/*
 * Fills the cards of a match's combined-model screen from model beans. It covers fundamentals,
 * odds-wave, banker intent, status, fake-ball, upset, team news, exchange-trading and bettor-share
 * data. createHolder maps an integer card type to one of the nested holder classes; each holder
 * binds its views with ButterKnife in its constructor and is then filled by calling bindData (or
 * bindFakeBall) with the matching bean. Several holders wrap a shared match-info view in
 * MatchDetailModelMatchInfoHolder and pass it the bean's MatchTeamBean first. Each binding method
 * runs inside a try/catch that logs any exception, so bad data leaves the card partly filled
 * instead of crashing the screen. Click handlers read state kept from the last bind, so bindData
 * has to run before any click is handled.
 */
package com.hx.sports.ui.game.detailsV5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBasicDataBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaExchangeBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelCaiMinBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFakeBallBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelNewsBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelNewsTipBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelStatusBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelTeamFakeBallBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelTeamStatusBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelTeamTipBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchTeamBean;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.game.details.FakeBallAnalysisActivity;
import com.hx.sports.ui.homefunc.AllForecastActivity;
import com.hx.sports.ui.homefunc.EventReportActivity;
import com.hx.sports.ui.homefunc.OddsChangedActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members: a factory method and static nested holder classes, each owning the
 * views of one card and no shared state between cards.
 */
public class MatchDetailModelHelper {

    /**
     * Returns an Object, so the caller must cast it to the holder type it expects for the type it
     * passed. Types 1 to 9 each build a fresh holder bound to the given view; the view must
     * already contain the ids that holder binds, or ButterKnife fails inside the constructor.
     */
    public static Object createHolder(Context context, View view, int type) {
        Object holder = null;
        switch (type) {
            case 1:
                holder = new MatchDetailModelBasicDataHolder(context, view);
                break;
            case 2:
                // Types 2 and 5 both build the status holder; only the flag differs, and it
                // decides whether the inner team list gets mode 1 or mode 2.
                holder = new MatchDetailModelStatusHolder(context, view, true);
                break;
            case 3:
                holder = new MatchDetailModelZhuangJiaHolder(context, view);
                break;
            case 4:
                holder = new MatchDetailModelPanPeiHolder(context, view);
                break;
            case 5:
                holder = new MatchDetailModelStatusHolder(context, view, false);
                break;
            case 6:
                holder = new MatchDetailModelColdHolder(context, view);
                break;
            case 7:
                holder = new MatchDetailModelNewsHolder(context, view);
                break;
            case 8:
                holder = new MatchDetailModelCaiMinHolder(context, view);
                break;
            case 9:
                holder = new MatchDetailModelBiFaHolder(context, view);
                break;
        }
        // Any type outside 1 to 9 leaves holder null, so callers must handle a null return.
        return holder;
    }


    /**
     * 综合模型-综合分析
     */
    public static class MatchDetailModelBasicDataHolder {
        public View rootView;
        @BindView(R.id.match_info)
        View matchInfo;
        /**
         * Wraps the bound match_info view; it is built after binding because matchInfo is null
         * until ButterKnife.bind has run.
         */
        public MatchDetailModelMatchInfoHolder matchInfoHolder;
        @BindView(R.id.tv_compre_first_choose)
        TextView tvCompreFirstChoose;
        @BindView(R.id.tv_compre_second_choose)
        TextView tvCompreSecondChoose;
        @BindView(R.id.model_big_data_content)
        TextView modelBigDataContent;
        @BindView(R.id.model_big_data_check)
        TextView modelBigDataCheck;
        @BindView(R.id.model_big_data_all)
        TextView modelBigDataAll;
        @BindView(R.id.model_big_data_forecast_back)
        LinearLayout modelBigDataForecastBack;
        @BindView(R.id.tv_compre_win_text)
        TextView tvCompreWinText;
        @BindView(R.id.bar_compre_win_possible)
        View barCompreWinPossible;
        @BindView(R.id.tv_compre_win_possible)
        TextView tvCompreWinPossible;
        @BindView(R.id.tv_compre_flat_text)
        TextView tvCompreFlatText;
        @BindView(R.id.bar_compre_flat_possible)
        View barCompreFlatPossible;
        @BindView(R.id.tv_compre_flat_possible)
        TextView tvCompreFlatPossible;
        @BindView(R.id.tv_compre_fail_text)
        TextView tvCompreFailText;
        @BindView(R.id.bar_compre_fail_possible)
        View barCompreFailPossible;
        @BindView(R.id.tv_compre_fail_possible)
        TextView tvCompreFailPossible;

        private Context context;
        /**
         * Kept from the last bindData call; both click paths read it and bail out with a toast
         * while it is still null.
         */
        public MatchModelBasicDataBean basicData;
        /**
         * Stored at bind time so the report and forecast screens open for the match that was
         * bound, not for one passed at click time.
         */
        private String matchId;

        public MatchDetailModelBasicDataHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.rootView = view;
            this.context = context;
            // The match-info block is hidden in this card, yet its holder is still created and
            // updated on each bind.
            matchInfo.setVisibility(View.GONE);
            matchInfoHolder = new MatchDetailModelMatchInfoHolder(context, matchInfo);
        }

        /**
         * Reads spfArray as three fractions (win, draw, loss), turns each into a rounded
         * percentage, sizes three weighted bars and picks a first and second choice from them.
         * Fields are stored first so the click handlers work even if a later step throws.
         */
        public void bindData(MatchModelBasicDataBean basicData, String matchId) {
            try {
                this.matchId = matchId;
                this.basicData = basicData;

                MatchTeamBean matchTeamBean = basicData.getMatchTeamBean();
                matchInfoHolder.updateMatchInfo(matchTeamBean);
                String content = basicData.getFundamentals();
                // An empty fundamentals string hides the text view; a non-empty one only sets text
                // and does not change visibility.
                if (StringUtils.isEmpty(content)) {
                    modelBigDataContent.setVisibility(View.GONE);
                } else {
                    modelBigDataContent.setText("AI简析：" + content);
                }
                // Hidden by default and shown only once a full three-value array has been bound,
                // so a null or wrong-sized array leaves the forecast block invisible.
                modelBigDataForecastBack.setVisibility(View.GONE);
                List<Double> spfArray = basicData.getSpfArray();
                if (spfArray != null) {
                    if (spfArray.size() == 3) {
                        // Adding 0.5 before the int cast rounds half up for non-negative values:
                        // 0.456 gives 45.6 + 0.5 = 46.1, which becomes 46.
                        int winValue = (int) (spfArray.get(0) * 100 + 0.5);
                        tvCompreWinPossible.setText(winValue + "%可能性");
                        setBarWeight(winValue, barCompreWinPossible);
                        int flatValue = (int) (spfArray.get(1) * 100 + 0.5);
                        tvCompreFlatPossible.setText(flatValue + "%可能性");
                        setBarWeight(flatValue, barCompreFlatPossible);
                        int failValue = (int) (spfArray.get(2) * 100 + 0.5);
                        tvCompreFailPossible.setText(failValue + "%可能性");
                        setBarWeight(failValue, barCompreFailPossible);

                        modelBigDataForecastBack.setVisibility(View.VISIBLE);

                        // The largest value picks the first choice, the smallest is removed from
                        // the pair of other outcomes to leave the second choice.
                        int maxValue = Math.max(winValue, Math.max(flatValue, failValue));
                        int minValue = Math.min(winValue, Math.min(flatValue, failValue));
                        String firstValue = "";
                        String secondValue = "";
                        // Ties are settled in the order win, draw, loss: with 40, 40, 20 the first
                        // choice is win, because maxValue equals winValue before draw is checked.
                        if (maxValue == winValue) {
                            firstValue = "胜";
                            secondValue = "平负";
                        } else if (maxValue == flatValue) {
                            firstValue = "平";
                            secondValue = "胜负";
                        } else {
                            firstValue = "负";
                            secondValue = "胜平";
                        }

                        // Worked example: win 50, draw 30, loss 20 gives first "胜" and second
                        // "平负"; the minimum is loss, so "负" is removed and the second choice shows
                        // "平". With all three equal, win is both max and min, "胜" is not in "平负",
                        // and the second choice stays "平负".
                        String flatAndFail = "平";
                        if (minValue == winValue) {
                            flatAndFail = "胜";
                        } else if (minValue == flatValue) {
                            flatAndFail = "平";
                        } else {
                            flatAndFail = "负";
                        }
                        tvCompreFirstChoose.setText(firstValue);
                        tvCompreSecondChoose.setText(secondValue.replace(flatAndFail, ""));
                    }
                }
            } catch (Exception e) {
                // Any exception from here on, such as a null bean or a null list element, is
                // logged and the remaining views keep whatever they showed before.
                LogUtil.e(e);
            }
        }

        /**
         * Sets the bar's LinearLayout weight, so the three bars share the row width in proportion
         * to their percentages. The view's layout params must be LinearLayout.LayoutParams or the
         * cast throws.
         */
        private void setBarWeight(int weight, View barView) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barView.getLayoutParams();
            // A floor of 5 keeps tiny or zero percentages visible: 2% gets weight 5, the same as
            // 5%.
            layoutParams.weight = Math.max(5, weight);
            barView.setLayoutParams(layoutParams);
        }


        /**
         * Handles both buttons of the card. The check button goes through showBigDataReport, which
         * repeats the null and phone-binding checks; the all-forecast button decides here from
         * basicData.getAllAnalysis().
         */
        @OnClick({R.id.model_big_data_all, R.id.model_big_data_check})
        public void onViewClicked(View view) {
            if (basicData == null) {
                ToastUtil.getInstance().show("数据有误，请稍后再试");
                return;
            }
            // When a phone binding is needed and the context is a BaseActivity, the bind dialog is
            // shown and the click ends. With any other context only a toast is shown and the code
            // carries on to the switch below.
            if (UserManage.needsPhoneBind()) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showBindPhoneDialog();
                    return;
                } else {
                    ToastUtil.getInstance().show("未绑定手机号，请先绑定手机号");
                }
            }
            int vipLevel = UserManage.getInstance().getVipLevel();
            boolean isSupportVip = false;
            switch (view.getId()) {
                case R.id.model_big_data_check:
                    showBigDataReport();
                    break;
                case R.id.model_big_data_all:
                    UserModelBean allAnalysis = basicData.getAllAnalysis();
                    // The full forecast opens when the item was already viewed or its num is
                    // non-zero; a null item or num 0 without a prior view shows the
                    // insufficient-privilege dialog instead. The casts to Activity require the
                    // holder's context to be an Activity.
                    if (allAnalysis != null && (allAnalysis.isViewed() || allAnalysis.getNum() != 0)) {
                        isSupportVip = true;
                        AllForecastActivity.start(context, matchId);
                    }
                    if (!isSupportVip) {
                        PrivilageDialogView.getInstance().showInsufficientDialog((Activity) context, "全方位预测", 0, vipLevel);
                    }
                    break;
            }
        }


        /**
         * Public, so it can be called outside the click handler; that is why it repeats the null
         * and phone-binding guards.
         */
        public void showBigDataReport() {
            if (basicData == null) {
                ToastUtil.getInstance().show("数据有误，请稍后再试");
                return;
            }
            if (UserManage.needsPhoneBind()) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showBindPhoneDialog();
                    return;
                } else {
                    ToastUtil.getInstance().show("未绑定手机号，请先绑定手机号");
                }
            }

            UserModelBean bigData = basicData.getBigData();
            int vipLevel = UserManage.getInstance().getVipLevel();
            if (bigData != null) {
                boolean isBigData = false;
                // Opens the report directly, with false as the last argument, when the item was
                // already viewed or its num is -1.
                if (bigData.isViewed() || bigData.getNum() == -1) {
                    isBigData = true;
                }
                if (isBigData) {
                    EventReportActivity.start(context, matchId, false);
                } else {
                    // Not yet viewed: num 0 goes to the qualification check with the given code,
                    // any other num goes to a confirm dialog that shows that num.
                    if (bigData.getNum() == 0) {
                        PrivilageDialogView.getInstance().checkQualifyNum((Activity) context, "大数据报告", 0, vipLevel, "F010");
                    } else {
                        PrivilageDialogView.getInstance().showConsumeConfirmDialog((Activity) context, "大数据报告", 0
                                , bigData.getNum(), new PrivilageDialogView.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Only the confirm callback opens the report with true as
                                        // the last argument; dismissing the dialog opens nothing.
                                        EventReportActivity.start(context, matchId, true);
                                    }
                                });
                    }
                }
            } else {
                // A null bigData item means the bean lacks this entry; the user only sees a toast.
                ToastUtil.getInstance().show("数据有误，请稍后重试");
            }
        }
    }

    /**
     * 综合模型-盘赔分析
     */
    public static class MatchDetailModelPanPeiHolder {
        public View rootView;
        @BindView(R.id.match_info)
        View matchInfo;
        public MatchDetailModelMatchInfoHolder matchInfoHolder;
        @BindView(R.id.model_pan_pei_similar_count)
        TextView modelPanPeiSimilarCount;
        @BindView(R.id.model_pan_pei_similar_team)
        TextView modelPanPeiSimilarTeam;
        @BindView(R.id.match_pan_pei_desc)
        TextView matchPanPeiDesc;
        @BindView(R.id.model_pan_pei_features)
        TextView modelPanPeiFeatures;
        @BindView(R.id.model_pan_pei_tips)
        TextView modelPanPeiTips;
        @BindView(R.id.model_pan_pei_top_desc)
        TextView modelPanPeiTopDesc;
        @BindView(R.id.model_pan_pei_top_sheng_percent)
        TextView modelPanPeiTopShengPercent;
        @BindView(R.id.model_pan_pei_top_sheng)
        View modelPanPeiTopSheng;
        @BindView(R.id.model_pan_pei_top_ping_percent)
        TextView modelPanPeiTopPingPercent;
        @BindView(R.id.model_pan_pei_top_ping)
        View modelPanPeiTopPing;
        @BindView(R.id.model_pan_pei_top_fu_percent)
        TextView modelPanPeiTopFuPercent;
        @BindView(R.id.model_pan_pei_top_fu)
        View modelPanPeiTopFu;
        @BindView(R.id.model_pan_pei_percent_desc)
        TextView modelPanPeiPercentDesc;
        @BindView(R.id.model_pan_pei_percent_sheng_percent)
        TextView modelPanPeiPercentShengPercent;
        @BindView(R.id.model_pan_pei_percent_sheng)
        View modelPanPeiPercentSheng;
        @BindView(R.id.model_pan_pei_percent_ping_percent)
        TextView modelPanPeiPercentPingPercent;
        @BindView(R.id.model_pan_pei_percent_ping)
        View modelPanPeiPercentPing;
        @BindView(R.id.model_pan_pei_percent_fu_percent)
        TextView modelPanPeiPercentFuPercent;
        @BindView(R.id.model_pan_pei_percent_fu)
        View modelPanPeiPercentFu;

        private Context context;
        /**
         * Kept from the last bind; the "view all" click reads its match id and shows a toast while
         * it is still null.
         */
        private MatchModelOddsWaveBean oddsWave;

        /**
         * Unlike the basic-data card, matchInfo is not hidden here, so the match header is shown.
         */
        public MatchDetailModelPanPeiHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.matchInfoHolder = new MatchDetailModelMatchInfoHolder(context, matchInfo);
            this.rootView = view;
            this.context = context;
        }

        /**
         * Fills the similar-odds-wave text, the suggestion and feature lines, and two bar rows:
         * one from the top-ten split and one from the overall split.
         */
        public void bindData(MatchModelOddsWaveBean oddsWave) {
            try {
                this.oddsWave = oddsWave;
                MatchTeamBean matchTeamBean = oddsWave.getMatchTeamBean();
                matchInfoHolder.updateMatchInfo(matchTeamBean);
                if (StringUtils.isEmpty(oddsWave.getSuggest())) {
                    modelPanPeiTips.setVisibility(View.GONE);
                } else {
                    modelPanPeiTips.setVisibility(View.VISIBLE);
                    modelPanPeiTips.setText(oddsWave.getSuggest());
                }
                if (StringUtils.isEmpty(oddsWave.getFeatureStr())) {
                    modelPanPeiFeatures.setVisibility(View.GONE);
                } else {
                    modelPanPeiFeatures.setVisibility(View.VISIBLE);
                    modelPanPeiFeatures.setText("本场比赛欧指波动特征为：" + oddsWave.getFeatureStr());
                }
                // Zero similar matches hides the count line, though its text is still set further
                // down.
                if (oddsWave.getMatchCount() == 0) {
                    modelPanPeiSimilarCount.setVisibility(View.GONE);
                }

                //获取百分比
                String dataIOFMStr = oddsWave.getDataIOFM();
                // These keep 0 unless the string splits into exactly three parts, so a malformed
                // value makes all three equal and the pick below falls to win. A null getDataIOFM
                // throws on split and the catch block ends the bind.
                float shengPercent = 0;
                float pingPercent = 0;
                float fuPercent = 0;
                String[] dataIOFMBeans = dataIOFMStr.split(";");
                if (dataIOFMBeans != null && dataIOFMBeans.length == 3) {
                    shengPercent = StringUtils.toFloat(dataIOFMBeans[0], 0);
                    pingPercent = StringUtils.toFloat(dataIOFMBeans[1], 0);
                    fuPercent = StringUtils.toFloat(dataIOFMBeans[2], 0);
                }
                // Ties favour win, then draw, matching the basic-data card's order.
                float maxPercent = Math.max(shengPercent, Math.max(pingPercent, fuPercent));
                String win = "";
                if (maxPercent == shengPercent) {
                    win = "胜";
                } else if (maxPercent == pingPercent) {
                    win = "平";
                } else {
                    win = "负";
                }
                // The percentage shown is the largest of the three raw fields cast to int, so 6.7
                // prints as 6; bindPercentRow works from the same field but divides by the total.
                modelPanPeiSimilarCount.setText("相似波动特征的比赛有" + oddsWave.getMatchCount() + "场，结果为" + (int) maxPercent + "%场比赛结果指向" + win + "。");
                modelPanPeiSimilarTeam.setText("最相似的比赛为 " + oddsWave.getSameHomeTeamName() + " VS "
                        + oddsWave.getSameGuestTeamName() + getMatchStatusText(oddsWave.getMatchWin()));
                // The line is set first and then hidden if either team name is empty.
                if (StringUtils.isEmpty(oddsWave.getSameHomeTeamName()) ||
                        StringUtils.isEmpty(oddsWave.getSameGuestTeamName())) {
                    modelPanPeiSimilarTeam.setVisibility(View.GONE);
                }

                //显示百分比表格
                bindPercentRow(oddsWave.getDataIOFMTop10(), true);
                // Both rows come from ";"-separated strings of three integers; the first call
                // above used the top-ten string for the upper bars, this one draws the lower bars.
                bindPercentRow(oddsWave.getDataIOFM(), false);

                // Html.fromHtml renders the colored "view all" wording; the click itself is
                // handled on the whole text view by onViewClicked.
                String html = "本页仅显示指数波动相似比赛统计，点击<font color='#1773FF'>查看全部</font";
                matchPanPeiDesc.setText(Html.fromHtml(html));
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Opens the odds-change screen for the match id carried in the last bound bean.
         */
        @OnClick(R.id.match_pan_pei_desc)
        public void onViewClicked() {
            if (oddsWave == null) {
                ToastUtil.getInstance().show("数据错误，请稍后重试");
                return;
            }
            OddsChangedActivity.start(context, oddsWave.getMatchId());
        }

        /**
         * Parses three integer counts, turns each into a share of their sum and hands it to
         * setPercentBar. Empty input, a count other than three parts, or a zero sum return early
         * and leave that row's bars as they were.
         */
        public void bindPercentRow(String dataIOFM, boolean isTop10) {
            if (StringUtils.isEmpty(dataIOFM)) {
                return;
            }
            String[] dataIOFMStr = dataIOFM.split(";");
            if (dataIOFMStr.length != 3) {
                return;
            }
            // A non-integer part throws NumberFormatException, which reaches the try/catch of
            // bindData.
            int shengValue = Integer.valueOf(dataIOFMStr[0]);
            int pingValue = Integer.valueOf(dataIOFMStr[1]);
            int fuValue = Integer.valueOf(dataIOFMStr[2]);
            int allValue = shengValue + pingValue + fuValue;

            // Returns before dividing, so a 0;0;0 split never produces NaN heights.
            if (allValue == 0) {
                return;
            }
            // Worked example for "6;3;1": the total is 10, so the shares are 0.6, 0.3 and 0.1.
            float shengPercent = ((float) shengValue) / allValue;
            setPercentBar(isTop10 ? modelPanPeiTopSheng : modelPanPeiPercentSheng
                    , shengPercent, isTop10 ? modelPanPeiTopShengPercent : modelPanPeiPercentShengPercent);

            float pingPercent = ((float) pingValue) / allValue;
            setPercentBar(isTop10 ? modelPanPeiTopPing : modelPanPeiPercentPing
                    , pingPercent, isTop10 ? modelPanPeiTopPingPercent : modelPanPeiPercentPingPercent);

            float fuPercent = ((float) fuValue) / allValue;
            setPercentBar(isTop10 ? modelPanPeiTopFu : modelPanPeiPercentFu
                    , fuPercent, isTop10 ? modelPanPeiTopFuPercent : modelPanPeiPercentFuPercent);

        }

        /**
         * Maps a share from 0 to 1 onto a bar height between 10 and 80 dp: 0.6 gives 10 + 42 = 52
         * dp. The label shows the share rounded to whole percent, so 0.6 becomes "60%".
         */
        public void setPercentBar(View view, float percent, TextView percentText) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = DensityUtil.dp2px(view.getContext(), 10 + percent * 70);
            view.setLayoutParams(lp);

            percentText.setText(String.format("%.0f%%", percent * 100));
        }

        // -2: in play, -1: not started, 0: away win, 1: draw, 3: home win
        public String getMatchStatusText(int matchResult) {
            switch (matchResult) {
                case -2:
                    return " 正在比赛中";
                case -1:
                    return " 即将开始比赛";
                case 0:
                    return " 结果为 客胜";
                case 1:
                    return " 结果为 平";
                case 3:
                    return " 结果为 主胜";
            }
            // Any code not listed, such as 2, gives an empty suffix, so the similar-match line
            // ends at the guest team name.
            return "";
        }
    }

    /**
     * 综合模型-庄家意向
     */
    public static class MatchDetailModelZhuangJiaHolder {
        /**
         * Banker-intent card: two return-ratio bars and six rows of win/draw/loss numbers. It
         * keeps no context and no bean, and has no click handlers.
         */
        public View rootView;
        @BindView(R.id.zhuang_jia_return_ratio_home_bar)
        BGAProgressBar zhuangJiaReturnRatioHomeBar;
        @BindView(R.id.zhuang_jia_return_ratio_home)
        TextView zhuangJiaReturnRatioHome;
        @BindView(R.id.zhuang_jia_return_ratio_guest_bar)
        BGAProgressBar zhuangJiaReturnRatioGuestBar;
        @BindView(R.id.zhuang_jia_return_ratio_guest)
        TextView zhuangJiaReturnRatioGuest;
        @BindView(R.id.zhuang_jia_dispersed_desc)
        TextView zhuangJiaDispersedDesc;
        @BindView(R.id.zhuang_jia_kaili_desc)
        TextView zhuangJiaKailiDesc;
        @BindView(R.id.zhuang_jia_avg_odds_sheng)
        TextView zhuangJiaAvgOddsSheng;
        @BindView(R.id.zhuang_jia_avg_odds_ping)
        TextView zhuangJiaAvgOddsPing;
        @BindView(R.id.zhuang_jia_avg_odds_fu)
        TextView zhuangJiaAvgOddsFu;
        @BindView(R.id.zhuang_jia_dispersed_odds_sheng)
        TextView zhuangJiaDispersedOddsSheng;
        @BindView(R.id.zhuang_jia_dispersed_odds_ping)
        TextView zhuangJiaDispersedOddsPing;
        @BindView(R.id.zhuang_jia_dispersed_odds_fu)
        TextView zhuangJiaDispersedOddsFu;
        @BindView(R.id.zhuang_jia_kaili_start_odds_sheng)
        TextView zhuangJiaKailiStartOddsSheng;
        @BindView(R.id.zhuang_jia_kaili_start_odds_ping)
        TextView zhuangJiaKailiStartOddsPing;
        @BindView(R.id.zhuang_jia_kaili_start_odds_fu)
        TextView zhuangJiaKailiStartOddsFu;
        @BindView(R.id.zhuang_jia_kaili_imm_odds_sheng)
        TextView zhuangJiaKailiImmOddsSheng;
        @BindView(R.id.zhuang_jia_kaili_imm_odds_ping)
        TextView zhuangJiaKailiImmOddsPing;
        @BindView(R.id.zhuang_jia_kaili_imm_odds_fu)
        TextView zhuangJiaKailiImmOddsFu;
        @BindView(R.id.zhuang_jia_variance_start_odds_sheng)
        TextView zhuangJiaVarianceStartOddsSheng;
        @BindView(R.id.zhuang_jia_variance_start_odds_ping)
        TextView zhuangJiaVarianceStartOddsPing;
        @BindView(R.id.zhuang_jia_variance_start_odds_fu)
        TextView zhuangJiaVarianceStartOddsFu;
        @BindView(R.id.zhuang_jia_variance_imm_odds_sheng)
        TextView zhuangJiaVarianceImmOddsSheng;
        @BindView(R.id.zhuang_jia_variance_imm_odds_ping)
        TextView zhuangJiaVarianceImmOddsPing;
        @BindView(R.id.zhuang_jia_variance_imm_odds_fu)
        TextView zhuangJiaVarianceImmOddsFu;

        public MatchDetailModelZhuangJiaHolder(Context context, View view) {
            this.rootView = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Each hint line is shown with a leading bullet only when its string is non-empty; each of
         * the six rows is filled by setOddsRow, which ignores lists that are null or not of size
         * three.
         */
        public void bindData(MatchModelBankerBean bankerBean) {
            try {
                if (StringUtils.isEmpty(bankerBean.getDisperseHintStr())) {
                    zhuangJiaDispersedDesc.setVisibility(View.GONE);
                } else {
                    zhuangJiaDispersedDesc.setText("•" + bankerBean.getDisperseHintStr());
                    zhuangJiaDispersedDesc.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(bankerBean.getKhintStr())) {
                    zhuangJiaKailiDesc.setVisibility(View.GONE);
                } else {
                    zhuangJiaKailiDesc.setText("•" + bankerBean.getKhintStr());
                    zhuangJiaKailiDesc.setVisibility(View.VISIBLE);
                }

                double startReturnRatio = bankerBean.getStartReturnRatio();
                // Ratios arrive as fractions: 0.925 becomes 92.5, shown as "92.5%".
                double homeRatio = startReturnRatio * 100;
                zhuangJiaReturnRatioHome.setText(String.format("%.1f%%", homeRatio));
                // The progress bar takes an int, so 92.5 is truncated to 92 while the label keeps
                // one decimal.
                zhuangJiaReturnRatioHomeBar.setProgress((int) homeRatio);

                double nowReturnRatio = bankerBean.getNowReturnRatio();
                double guestRatio = nowReturnRatio * 100;
                zhuangJiaReturnRatioGuest.setText(String.format("%.1f%%", guestRatio));
                zhuangJiaReturnRatioGuestBar.setProgress((int) guestRatio);

                setOddsRow(zhuangJiaAvgOddsSheng, zhuangJiaAvgOddsPing, zhuangJiaAvgOddsFu, bankerBean.getAvArray());
                setOddsRow(zhuangJiaDispersedOddsSheng, zhuangJiaDispersedOddsPing, zhuangJiaDispersedOddsFu, bankerBean.getDiscreteArray());
                setOddsRow(zhuangJiaKailiStartOddsSheng, zhuangJiaKailiStartOddsPing, zhuangJiaKailiStartOddsFu, bankerBean.getKstartOddsArray());
                setOddsRow(zhuangJiaKailiImmOddsSheng, zhuangJiaKailiImmOddsPing, zhuangJiaKailiImmOddsFu, bankerBean.getKendOddsArray());
                setOddsRow(zhuangJiaVarianceStartOddsSheng, zhuangJiaVarianceStartOddsPing, zhuangJiaVarianceStartOddsFu, bankerBean.getKstartVarianceArray());
                setOddsRow(zhuangJiaVarianceImmOddsSheng, zhuangJiaVarianceImmOddsPing, zhuangJiaVarianceImmOddsFu, bankerBean.getKendVarianceArray());
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }


        /**
         * Formats three numbers and, for some rows, colors the ones at or above a threshold. The
         * row is recognised by comparing the first TextView by identity, so passing a different
         * view set changes which rule applies.
         */
        private void setOddsRow(TextView shengText, TextView pingText, TextView fuText, List<Number> numbers) {
            if (numbers == null || numbers.size() != 3) {
                return;
            }

            float shengNum = numbers.get(0).floatValue();
            float pingNum = numbers.get(1).floatValue();
            float fuNum = numbers.get(2).floatValue();
            // Values of 100 or more print with no decimals and smaller ones with two: 2.456 shows
            // "2.46" and 1234.5 shows "1235".
            shengText.setText(String.format((shengNum >= 100 ? "%.0f" : "%.2f"), shengNum));
            pingText.setText(String.format((pingNum >= 100 ? "%.0f" : "%.2f"), pingNum));
            fuText.setText(String.format((fuNum >= 100 ? "%.0f" : "%.2f"), fuNum));

            // Dispersion row: the threshold is the row's own maximum, so every value equal to it
            // is highlighted, ties included. Kelly start and current rows: the threshold is 1, so
            // each value of 1 or more is highlighted. All other rows keep max at 0 and get no
            // color.
            float max = 0f;
            if (shengText == zhuangJiaDispersedOddsSheng) {
                max = Math.max(shengNum, Math.max(pingNum, fuNum));
            } else if (shengText == zhuangJiaKailiStartOddsSheng || shengText == zhuangJiaKailiImmOddsSheng) {
                max = 1;
            }

            if (max != 0) {
                int color = Color.parseColor("#D40202");
                if (shengNum >= max) {
                    shengText.setTextColor(color);
                }
                if (pingNum >= max) {
                    pingText.setTextColor(color);
                }
                if (fuNum >= max) {
                    fuText.setTextColor(color);
                }
            }
        }
    }

    /**
     * 综合模型-状态指数
     */
    public static class MatchDetailModelStatusHolder {
        /**
         * Shared by the status-index card and the fake-ball card: both fill the same team names,
         * numbers, win/draw/loss bars and the inner team match list, with different beans.
         */
        public View rootView;
        @BindView(R.id.model_status_num_desc)
        TextView modelStatusNumDesc;
        @BindView(R.id.model_status_home_name)
        TextView modelStatusHomeName;
        @BindView(R.id.model_status_home_num)
        TextView modelStatusHomeNum;
        @BindView(R.id.model_status_home_status)
        WJTextView modelStatusHomeStatus;
        @BindView(R.id.model_status_home_desc)
        TextView modelStatusHomeDesc;
        @BindView(R.id.model_status_home_win_back)
        LinearLayout modelStatusHomeWinBack;
        @BindView(R.id.model_status_home_win_count)
        TextView modelStatusHomeWinCount;
        @BindView(R.id.model_status_home_equal_back)
        LinearLayout modelStatusHomeEqualBack;
        @BindView(R.id.model_status_home_equal_count)
        TextView modelStatusHomeEqualCount;
        @BindView(R.id.model_status_home_lose_back)
        LinearLayout modelStatusHomeLoseBack;
        @BindView(R.id.model_status_home_lose_count)
        TextView modelStatusHomeLoseCount;
        @BindView(R.id.model_status_guest_name)
        TextView modelStatusGuestName;
        @BindView(R.id.model_status_guest_num)
        TextView modelStatusGuestNum;
        @BindView(R.id.model_status_guest_status)
        WJTextView modelStatusGuestStatus;
        @BindView(R.id.model_status_guest_desc)
        TextView modelStatusGuestDesc;
        @BindView(R.id.model_status_guest_win_back)
        LinearLayout modelStatusGuestWinBack;
        @BindView(R.id.model_status_guest_win_count)
        TextView modelStatusGuestWinCount;
        @BindView(R.id.model_status_guest_equal_back)
        LinearLayout modelStatusGuestEqualBack;
        @BindView(R.id.model_status_guest_equal_count)
        TextView modelStatusGuestEqualCount;
        @BindView(R.id.model_status_guest_lose_back)
        LinearLayout modelStatusGuestLoseBack;
        @BindView(R.id.model_status_guest_lose_count)
        TextView modelStatusGuestLoseCount;
        @BindView(R.id.match_status_team_match_list)
        View matchStatusTeamMatchList;
        @BindView(R.id.match_fake_ball_desc)
        TextView matchFakeBallDesc;
        /**
         * Created in the constructor around the bound match list view; both bind methods pass it
         * the home and guest match lists with the team names.
         */
        private MatchDetailTeamListHolder teamListHolder;
        private Context context;
        @BindView(R.id.match_status_content_view)
        LinearLayout matchStatusContentView;
        @BindView(R.id.match_status_back)
        LinearLayout matchStatusBack;

        /**
         * Binding must come before the team list holder is built, because matchStatusTeamMatchList
         * is null until then. The flag becomes mode 1 when true and 2 when false.
         */
        public MatchDetailModelStatusHolder(Context context, View view, boolean isSquareScore) {
            this.context = context;
            this.rootView = view;
            ButterKnife.bind(this, view);
            teamListHolder = new MatchDetailTeamListHolder(context, matchStatusTeamMatchList, false
                    , isSquareScore ? 1 : 2);

        }

        /**
         * 状态指数
         */
        public void bindData(MatchModelStatusBean statusBean) {
            try {
                // Overwrites the heading with the status-index title, since this holder also
                // serves the fake-ball card. Null home or guest status beans throw and are logged
                // by the catch.
                modelStatusNumDesc.setText("状态指数");
                MatchModelTeamStatusBean homeStatus = statusBean.getHomeTeamStatusDto();
                MatchModelTeamStatusBean guestStatus = statusBean.getGuestTeamStatusDto();

                modelStatusHomeName.setText(homeStatus.getTeamName());
                modelStatusGuestName.setText(guestStatus.getTeamName());
                modelStatusHomeNum.setText(homeStatus.getStatusValue() + "");
                modelStatusGuestNum.setText(guestStatus.getStatusValue() + "");
                modelStatusHomeStatus.setText(homeStatus.getSelfStatusStr());
                modelStatusGuestStatus.setText(guestStatus.getSelfStatusStr());

                // Each list must hold exactly three counts (win, draw, loss); otherwise that
                // side's bars keep their previous weights and texts.
                setWinEqualLose(homeStatus.getSpfArray(), true);
                setWinEqualLose(guestStatus.getSpfArray(), false);

                String homeDesc = homeStatus.getLevelStr();
                // The level text goes through highlightGoalCount and then Html.fromHtml, so any
                // HTML-like text in it is rendered as markup.
                modelStatusHomeDesc.setText(Html.fromHtml(highlightGoalCount(homeDesc)));
                modelStatusGuestDesc.setText(Html.fromHtml(highlightGoalCount(guestStatus.getLevelStr())));
                teamListHolder.setMatchData(homeStatus.getFightDataBeanList(), guestStatus.getFightDataBeanList(), homeStatus.getTeamName(), guestStatus.getTeamName());
                // Queued with post so it runs after the pending layout, when the content view has
                // a measured height; the background view is then resized to match it.
                matchStatusContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = matchStatusBack.getLayoutParams();
                        lp.height = matchStatusContentView.getHeight();
                        matchStatusBack.setLayoutParams(lp);
                    }
                });
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Takes the text that starts four characters after the position of "累计" and ends just
         * before the last character, then wraps each occurrence of that text followed by "球" in a
         * red font tag. A string too short for those indexes throws
         * StringIndexOutOfBoundsException, which the calling bind method catches.
         */
        private String highlightGoalCount(String desc) {
            int startIndex = desc.indexOf("累计") + 4;
            String goalStr = desc.substring(startIndex, desc.length() - 1);
            desc = desc.replace(goalStr + "球", "<font color='#D40202'>" + goalStr + "</font>球");
            return desc;
        }

        /**
         * 强打弱不胜
         */
        public void bindFakeBall(MatchModelFakeBallBean fakeBallBean, String matchId) {
            try {
                // Same layout as bindData but with fake-ball data; the numbers are preformatted
                // strings, and the descriptions are set as plain text with no highlighting.
                modelStatusNumDesc.setText("强打弱不胜");
                MatchModelTeamFakeBallBean modelHomeFakeBallDto = fakeBallBean.getHomeFakeBallDto();
                MatchModelTeamFakeBallBean modelGuestFakeBallDto = fakeBallBean.getGuestFakeBallDto();

                modelStatusHomeName.setText(modelHomeFakeBallDto.getTeamName());
                modelStatusGuestName.setText(modelGuestFakeBallDto.getTeamName());
                modelStatusHomeNum.setText(modelHomeFakeBallDto.getNoWinRatioStr());
                modelStatusGuestNum.setText(modelGuestFakeBallDto.getNoWinRatioStr());
                modelStatusHomeStatus.setText(modelHomeFakeBallDto.getTeamStatus());
                modelStatusGuestStatus.setText(modelGuestFakeBallDto.getTeamStatus());

                modelStatusHomeDesc.setText(modelHomeFakeBallDto.getTeamStatisDesc());
                modelStatusGuestDesc.setText(modelGuestFakeBallDto.getTeamStatisDesc());

                setWinEqualLose(modelHomeFakeBallDto.getSpfNumArray(), true);
                setWinEqualLose(modelGuestFakeBallDto.getSpfNumArray(), false);

                teamListHolder.setMatchData(modelHomeFakeBallDto.getFightDataBeanList(), modelGuestFakeBallDto.getFightDataBeanList(), modelHomeFakeBallDto.getTeamName(), modelGuestFakeBallDto.getTeamName());

                // The link line is shown only when SchemeConfig.isSchemeOpen() returns true; its
                // click listener is replaced on each bind.
                matchFakeBallDesc.setText(Html.fromHtml("暂仅显示各自近6场强打弱不胜比赛，点击<font color='#1773FF'>查看全部</font"));
                matchFakeBallDesc.setVisibility(SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE);
                matchFakeBallDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures the matchId of this bind, so a later bind with another id
                        // replaces the listener and the destination.
                        FakeBallAnalysisActivity.start(context, matchId);
                    }
                });
                // Same deferred height copy as in bindData, needed again because the fake-ball
                // texts can change the content height.
                matchStatusContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = matchStatusBack.getLayoutParams();
                        lp.height = matchStatusContentView.getHeight();
                        matchStatusBack.setLayoutParams(lp);
                    }
                });
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Sizes the three weighted segments of one side and writes the raw counts under them.
         * Example: 3, 1, 2 gives weights 3, 1, 2, so the win segment takes half the row.
         */
        private void setWinEqualLose(List<Integer> winEqualLose, boolean isHome) {
            if (winEqualLose == null || winEqualLose.size() != 3) {
                return;
            }

            Integer win = winEqualLose.get(0);
            Integer equal = winEqualLose.get(1);
            Integer lose = winEqualLose.get(2);

            boolean isShowThree = false;
            // Auto-unboxing compares the Integer values; a null element throws
            // NullPointerException here and the calling bind method catches it.
            if (win == 0 && equal == 0 && lose == 0) {
                isShowThree = true;
            }

            Integer winWeight = win;
            Integer equalWeight = equal;
            Integer loseWeight = lose;

            // All-zero counts would give every segment weight 0; using 1, 1, 1 instead draws three
            // equal segments while the labels still read 0.
            if (isShowThree) {
                winWeight = 1;
                equalWeight = 1;
                loseWeight = 1;
            }

            if (isHome) {
                setLayoutWeight(modelStatusHomeWinBack, winWeight);
                modelStatusHomeWinCount.setText(win + "");

                setLayoutWeight(modelStatusHomeEqualBack, equalWeight);
                modelStatusHomeEqualCount.setText(equal + "");

                setLayoutWeight(modelStatusHomeLoseBack, loseWeight);
                modelStatusHomeLoseCount.setText(lose + "");
            } else {
                setLayoutWeight(modelStatusGuestWinBack, winWeight);
                modelStatusGuestWinCount.setText(win + "");

                setLayoutWeight(modelStatusGuestEqualBack, equalWeight);
                modelStatusGuestEqualCount.setText(equal + "");

                setLayoutWeight(modelStatusGuestLoseBack, loseWeight);
                modelStatusGuestLoseCount.setText(lose + "");
            }
        }

        /**
         * The view's params must be LinearLayout.LayoutParams, which holds only while these
         * segments sit inside a LinearLayout.
         */
        private void setLayoutWeight(LinearLayout linearLayout, Integer weight) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            lp.weight = weight;
            linearLayout.setLayoutParams(lp);
        }
    }


    /**
     * 综合模型-冷门指数
     */
    public static class MatchDetailModelColdHolder {
        /**
         * Upset-index card: a score on a 0 to 10 bar with three band labels, bullet text, and a
         * five-axis radar chart.
         */
        public View rootView;
        @BindView(R.id.model_cold_num)
        TextView modelColdNum;
        @BindView(R.id.model_cold_score_low_text)
        TextView modelColdScoreLowText;
        @BindView(R.id.model_cold_score_middle_text)
        TextView modelColdScoreMiddleText;
        @BindView(R.id.model_cold_score_high_text)
        TextView modelColdScoreHighText;
        @BindView(R.id.model_cold_num_back)
        LinearLayout modelColdNumBack;
        @BindView(R.id.model_cold_chart)
        RadarChart modelColdChart;
        @BindView(R.id.match_info)
        View matchInfo;
        @BindView(R.id.model_cold_desc)
        TextView modelColdDesc;
        /**
         * Wraps the shared match-info view; the constructor sets it after ButterKnife has bound
         * matchInfo.
         */
        private MatchDetailModelMatchInfoHolder matchInfoHolder;

        public MatchDetailModelColdHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.rootView = view;
            this.matchInfoHolder = new MatchDetailModelMatchInfoHolder(context, matchInfo);
            // The chart is styled once here; setChartData later only replaces its data.
            styleChart(modelColdChart);
        }

        /**
         * Hides the description, draws the web lines in one color, turns off rotation and fixes
         * the value axis from 0 to 100, so entry values place directly on that scale.
         */
        private void styleChart(RadarChart chart) {
            chart.getDescription().setEnabled(false);
            chart.setWebLineWidth(1);
            chart.setWebColor(Color.parseColor("#D4E3F0"));
            chart.setWebLineWidthInner(1);
            chart.setWebColorInner(Color.parseColor("#D4E3F0"));
            chart.setWebAlpha(255);
            chart.setRotationEnabled(false);


            XAxis xLabels = chart.getXAxis();
            xLabels.setTextSize(13f);
            xLabels.setTextColor(Color.parseColor("#666666"));
            xLabels.setYOffset(0f);
            xLabels.setXOffset(0f);
            // Labels each axis by index; the order here must match the order of the five values
            // built in bindData.
            xLabels.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                private String[] mActivities = new String[]{"交易规模", "状态战意", "受注热度", "历史爆冷", "指数异动"};

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The modulo keeps the index inside the array for any axis value: 6 maps to
                    // index 1.
                    return mActivities[(int) value % mActivities.length];
                }
            });

            YAxis yLabels = chart.getYAxis();
            yLabels.setLabelCount(5, false);
            yLabels.setTextSize(13f);
            yLabels.setTextColor(Color.parseColor("#00ff00"));
            // The Y axis labels are not drawn; only the 0 to 100 range set below affects the
            // chart.
            yLabels.setDrawLabels(false);
            yLabels.setAxisMinimum(0f);
            yLabels.setAxisMaximum(100f);


            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.NONE);
            l.setDrawInside(true);
            l.setXEntrySpace(2f);
            l.setYEntrySpace(1.0f);
            l.setTextColor(Color.parseColor("#333333"));
        }

        /**
         * Wraps the entries in one filled data set with values hidden, then calls invalidate so
         * the new data is drawn.
         */
        private void setChartData(RadarChart chart, ArrayList<RadarEntry> entries) {
            RadarDataSet set1 = new RadarDataSet(entries, "");
            set1.setColor(Color.parseColor("#0C57E2"));
            set1.setFillColor(Color.parseColor("#3FC1DD"));
            set1.setDrawFilled(true);
            set1.setLineWidth(1f);
            set1.setDrawHighlightCircleEnabled(true);
            set1.setDrawHighlightIndicators(false);

            ArrayList<IRadarDataSet> sets = new ArrayList<>();
            sets.add(set1);

            RadarData data = new RadarData(sets);
            data.setValueTextSize(8f);
            data.setDrawValues(false);
            data.setValueTextColor(0xFFffffff);
            chart.setData(data);
            chart.invalidate();
        }

        /**
         * Sets the score, the band colors and the description, then builds radar data only when
         * the map holds exactly five entries; otherwise it returns after the description.
         */
        public void bindData(MatchModelColdBean coldDataBean) {
            try {
                MatchTeamBean matchTeamBean = coldDataBean.getMatchTeamBean();
                matchInfoHolder.updateMatchInfo(matchTeamBean);

                double value = StringUtils.toDouble(coldDataBean.getDarkhorseNum(), 0);
                // The parsed value goes through ColorUtil.formatScore, and every later step uses
                // that result, not the raw value.
                double score = ColorUtil.formatScore(value);

                modelColdNum.setText(String.format("%.1f", score));
                // Bands: 0 to 3.3 highlights low, above 3.3 up to 6.6 highlights middle, anything
                // else highlights high, including negative scores. Example: 5.0 highlights middle,
                // 7.2 highlights high.
                if (score >= 0 && score <= 3.3) {
                    modelColdScoreLowText.setTextColor(Color.parseColor("#DE5B5B"));
                    modelColdScoreMiddleText.setTextColor(Color.parseColor("#999999"));
                    modelColdScoreHighText.setTextColor(Color.parseColor("#999999"));
                } else if (score > 3.3 && score <= 6.6) {
                    modelColdScoreMiddleText.setTextColor(Color.parseColor("#DE5B5B"));
                    modelColdScoreLowText.setTextColor(Color.parseColor("#999999"));
                    modelColdScoreHighText.setTextColor(Color.parseColor("#999999"));
                } else {
                    modelColdScoreHighText.setTextColor(Color.parseColor("#DE5B5B"));
                    modelColdScoreMiddleText.setTextColor(Color.parseColor("#999999"));
                    modelColdScoreLowText.setTextColor(Color.parseColor("#999999"));
                }
                // Posted so it runs after layout, when the bar and label widths are known and the
                // offset can be computed.
                modelColdNumBack.post(new ColdNumPostRunnable(this, score));

                List<String> descList = coldDataBean.getDescList();
                // Joins the lines with "∙ " in front of each and newlines between them, with none
                // after the last; an empty or null list falls back to getDesc.
                if (descList != null && descList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < descList.size(); i++) {
                        String desc = descList.get(i);
                        builder.append("\u2219 ");
                        builder.append(desc);
                        if (i != (descList.size() - 1)) {
                            builder.append("\n");
                        }
                    }
                    modelColdDesc.setText(builder);
                } else {
                    modelColdDesc.setText(coldDataBean.getDesc());
                }

                // Only the entry count is checked, not the keys; a map with five other keys makes
                // get return null, and the cast to String throws ClassCastException for any
                // non-string value, both ending in the catch.
                if (coldDataBean.getDarkhorseDataMap() == null
                        || coldDataBean.getDarkhorseDataMap().size() != 5) {
                    return;
                }
                String[] datas = new String[]{(String) coldDataBean.getDarkhorseDataMap().get("bf")
                        , (String) coldDataBean.getDarkhorseDataMap().get("status")
                        , (String) coldDataBean.getDarkhorseDataMap().get("hotcold")
                        , (String) coldDataBean.getDarkhorseDataMap().get("strongweak")
                        , (String) coldDataBean.getDarkhorseDataMap().get("oddschange")};

                if (datas.length != 5) {
                    LogUtil.w("datas is error");
                    ToastUtil.getInstance().show("数据异常");
                    return;
                }
                ArrayList<RadarEntry> radarEntries = new ArrayList<>();
                for (int i = 0; i < datas.length; i++) {
                    float data = StringUtils.toFloat(datas[i], 0f);
                    // Maps 0..100 onto 20..100 so even a zero value stays off the chart centre: 0
                    // becomes 20, 50 becomes 60 and 100 stays 100.
                    data = data * 0.8f + 20;
                    radarEntries.add(new RadarEntry(data));
                }
                setChartData(modelColdChart, radarEntries);

            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Places the score label along its bar once the bar has been laid out.
         */
        static class ColdNumPostRunnable implements Runnable {
            /**
             * Holds the card so the runnable can read both views when it runs; being a static
             * nested class, it carries no hidden outer reference.
             */
            private final MatchDetailModelColdHolder holder;
            private final double score;

            ColdNumPostRunnable(MatchDetailModelColdHolder holder, double score) {
                this.holder = holder;
                this.score = score;
            }

            @Override
            public void run() {
                // score runs from 0 to 10 across the width of the bar
                float offset = (float) (holder.modelColdNumBack.getWidth() * score / 10)
                        - holder.modelColdNum.getWidth() / 2f;
                // The offset is clamped at 0 so a low score never pushes the label past the bar's
                // left edge.
                holder.modelColdNum.setTranslationX(Math.max(0, offset));
            }
        }

    }


    /**
     * 综合模型-球队情报
     */
    public static class MatchDetailModelNewsHolder {
        /**
         * Team-news card: two vertical lists of tips, one per team, whose background is resized to
         * the content height after each bind.
         */
        public View rootView;
        @BindView(R.id.model_news_home_recycle_view)
        RecyclerView modelNewsHomeRecycleView;
        @BindView(R.id.model_news_guest_recycle_view)
        RecyclerView modelNewsGuestRecycleView;
        @BindView(R.id.model_news_home_name)
        WJTextView modelNewsHomeName;
        @BindView(R.id.model_news_guest_name)
        WJTextView modelNewsGuestName;
        @BindView(R.id.model_news_back)
        LinearLayout modelNewsBack;
        @BindView(R.id.model_news_content_view)
        LinearLayout modelNewsContentView;

        /**
         * Both adapters use the same item layout and convertTip; they differ only in the list they
         * feed.
         */
        private BaseQuickAdapter<MatchModelNewsTipBean, BaseViewHolder> homeAdapter;
        private BaseQuickAdapter<MatchModelNewsTipBean, BaseViewHolder> guestAdapter;

        /**
         * The context parameter is not kept; each list gets its layout manager from its own
         * RecyclerView's context.
         */
        public MatchDetailModelNewsHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.rootView = view;
            initHomeList();
            initGuestList();

        }

        private void initHomeList() {
            homeAdapter = new BaseQuickAdapter<MatchModelNewsTipBean, BaseViewHolder>(R.layout.item_match_detail_model_news_text) {
                @Override
                protected void convert(BaseViewHolder helper, MatchModelNewsTipBean item) {
                    convertTip(helper, item);
                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(modelNewsHomeRecycleView.getContext());
            modelNewsHomeRecycleView.setLayoutManager(layoutManager);
            modelNewsHomeRecycleView.setAdapter(homeAdapter);

        }

        private void initGuestList() {
            guestAdapter = new BaseQuickAdapter<MatchModelNewsTipBean, BaseViewHolder>(R.layout.item_match_detail_model_news_text) {
                @Override
                protected void convert(BaseViewHolder helper, MatchModelNewsTipBean item) {
                    convertTip(helper, item);
                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(modelNewsGuestRecycleView.getContext());
            modelNewsGuestRecycleView.setLayoutManager(layoutManager);
            modelNewsGuestRecycleView.setAdapter(guestAdapter);
        }


        /**
         * Writes the tip text and picks an icon by tipStatus: 1 and -1 each have their own image,
         * any other value gets the third. The icon view is set to GONE first, and nothing in this
         * method shows it again.
         */
        private void convertTip(BaseViewHolder helper, MatchModelNewsTipBean item) {
            helper.setText(R.id.model_news_text, item.getTipContent());
            ImageView img = (ImageView) helper.getView(R.id.model_news_img);
            img.setVisibility(View.GONE);
            if (item.getTipStatus() == 1) {
                img.setImageResource(R.mipmap.model_new_hao);
            } else if (item.getTipStatus() == -1) {
                img.setImageResource(R.mipmap.model_new_huai);
            } else {
                img.setImageResource(R.mipmap.model_new_zhong);
            }
        }

        /**
         * Flattens each team's grouped tips into one list and replaces the adapter data, so a null
         * group list clears that team's list rather than leaving old tips.
         */
        public void bindData(MatchModelNewsBean modelNewsBean) {
            try {
                List<MatchModelNewsTipBean> homeTip = flattenTips(modelNewsBean.getHomeTeamTipDtoList());
                homeAdapter.setNewData(homeTip);
                List<MatchModelNewsTipBean> guestTip = flattenTips(modelNewsBean.getGuestTeamTipDtoList());
                guestAdapter.setNewData(guestTip);
                modelNewsHomeName.setText(modelNewsBean.getHomeTeamName());
                modelNewsGuestName.setText(modelNewsBean.getGuestTeamName());
                // Deferred until after layout so the measured content height, which grows with the
                // tip count, can be copied onto the background view.
                modelNewsContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = modelNewsBack.getLayoutParams();
                        lp.height = modelNewsContentView.getHeight();
                        modelNewsBack.setLayoutParams(lp);
                    }
                });
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Joins the tip lists of all groups into one list, in order. A null or empty outer list
         * gives an empty list. A group with a null or empty tip list is skipped, and the walk
         * goes on with the later groups.
         */
        private List<MatchModelNewsTipBean> flattenTips(List<MatchModelTeamTipBean> tipBeans) {
            List<MatchModelNewsTipBean> subsItems = new ArrayList<>();
            if (tipBeans == null || tipBeans.size() == 0) {
                return subsItems;
            }
            for (int i = 0; i < tipBeans.size(); i++) {
                MatchModelTeamTipBean teamTipBean = tipBeans.get(i);
                List<MatchModelNewsTipBean> tipBeanList = teamTipBean.getTipBeanList();
                if (tipBeanList == null || tipBeanList.size() == 0) {
                    continue;
                }
                for (int j = 0; j < tipBeanList.size(); j++) {
                    MatchModelNewsTipBean newsTipBean = tipBeanList.get(j);
                    subsItems.add(newsTipBean);
                }
            }
            return subsItems;
        }
    }

    /***
     * 综合模型-必发分析
     *
     */
    public static class MatchDetailModelBiFaHolder {
        /**
         * Exchange-trading card: a ring chart of the win/draw/loss split, the traded total, and
         * three rows of price, volume and profit.
         */
        public View rootView;
        @BindView(R.id.model_bifa_chart)
        PieChart modelBifaChart;
        @BindView(R.id.model_bifa_chart_money)
        TextView modelBifaChartMoney;
        @BindView(R.id.model_bifa_trading_num_sheng)
        TextView modelBifaTradingNumSheng;
        @BindView(R.id.model_bifa_price_sheng)
        TextView modelBifaPriceSheng;
        @BindView(R.id.model_bifa_profit_sheng)
        TextView modelBifaProfitSheng;
        @BindView(R.id.model_bifa_trading_num_ping)
        TextView modelBifaTradingNumPing;
        @BindView(R.id.model_bifa_price_ping)
        TextView modelBifaPricePing;
        @BindView(R.id.model_bifa_profit_ping)
        TextView modelBifaProfitPing;
        @BindView(R.id.model_bifa_trading_num_fu)
        TextView modelBifaTradingNumFu;
        @BindView(R.id.model_bifa_price_fu)
        TextView modelBifaPriceFu;
        @BindView(R.id.model_bifa_profit_fu)
        TextView modelBifaProfitFu;
        @BindView(R.id.model_bifa_chart_back)
        LinearLayout modelBifaChartBack;
        @BindView(R.id.match_info)
        View matchInfo;
        @BindView(R.id.model_bifa_chart_text_back)
        LinearLayout modelBifaChartTextBack;
        public MatchDetailModelMatchInfoHolder matchInfoHolder;

        /**
         * The chart is styled once in the constructor; each bind only replaces its data.
         */
        public MatchDetailModelBiFaHolder(Context context, View view) {
            this.rootView = view;
            ButterKnife.bind(this, view);
            matchInfoHolder = new MatchDetailModelMatchInfoHolder(context, matchInfo);
            styleChart(modelBifaChart);
        }

        private void styleChart(PieChart chart) {
            Legend legend = chart.getLegend();

            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setDrawInside(false);
            // The legend is disabled after being configured, so the alignment and spacing above
            // have no visible effect while it stays off.
            legend.setEnabled(false);
            legend.setXEntrySpace(8f);
            legend.setYEntrySpace(0f);
            legend.setYOffset(0f);

            chart.getDescription().setEnabled(false);
            chart.setDrawCenterText(false);
            chart.setCenterTextColor(Color.parseColor("#333333"));
            chart.setDrawEntryLabels(false);
            chart.setRotationEnabled(false);
            // A hole radius of 80 percent turns the pie into a thin ring.
            chart.setHoleRadius(80);
        }

        /**
         * Expects three fractions in win, draw, loss order; null or any other size returns before
         * the chart changes, leaving the old data drawn.
         */
        public void setChartData(PieChart chart, List<Number> data) {
            ArrayList<PieEntry> entries = new ArrayList();
            if (data == null) {
                return;
            }
            if (data.size() != 3) {
                return;
            }
            String[] labels = new String[]{"胜", "平", "负"};
            for (int i = 0; i < data.size(); i++) {
                // Truncates toward zero, so shares need not add to 100: counts 1, 1, 1 give about
                // 0.3333 each, which becomes 33, 33, 33 for a total of 99. This holder does not
                // correct the last slice the way the bettor-share card does.
                int value = (int) (data.get(i).doubleValue() * 100);
                entries.add(new PieEntry(value, labels[i] + " " + value + "%"));
            }
            PieDataSet set = new PieDataSet(entries, "");
            int[] colors = new int[]{
                    Color.parseColor("#E77676"),
                    Color.parseColor("#8BBDE7"),
                    Color.parseColor("#77BF9B")};
            set.setColors(colors);

            set.setDrawValues(false);

            PieData pieData = new PieData(set);
            pieData.setDrawValues(false);

            chart.setData(pieData);
            chart.highlightValues(null);
            chart.invalidate();
        }

        /**
         * Hides both chart blocks unless spfArray holds exactly three counts with a non-zero sum,
         * then fills the money total and the three exchange rows.
         */
        public void bindData(MatchModelBiFaBean biFaBeanList) {
            try {
                MatchTeamBean matchTeamBean = biFaBeanList.getMatchTeamBean();
                matchInfoHolder.updateMatchInfo(matchTeamBean);

                List<Integer> spfArray = biFaBeanList.getSpfArray();
                if (spfArray == null) {
                    modelBifaChartBack.setVisibility(View.GONE);
                    modelBifaChartTextBack.setVisibility(View.GONE);
                } else if (spfArray.size() != 3) {
                    modelBifaChartBack.setVisibility(View.GONE);
                    modelBifaChartTextBack.setVisibility(View.GONE);
                } else {
                    Integer success = spfArray.get(0);
                    Integer flat = spfArray.get(1);
                    Integer fail = spfArray.get(2);
                    Integer totalNum = success + flat + fail;
                    // Guarding the zero sum avoids dividing by zero, which with float division
                    // would give NaN shares.
                    if (totalNum != 0) {
                        List<Number> percentsList = new ArrayList<>();
                        // Casting before dividing keeps the fraction: counts 5, 3, 2 give 0.5, 0.3
                        // and 0.2, which setChartData turns into whole percentages.
                        percentsList.add((float) success / totalNum);
                        percentsList.add((float) flat / totalNum);
                        percentsList.add((float) fail / totalNum);
                        setChartData(modelBifaChart, percentsList);
                        modelBifaChartTextBack.setVisibility(View.VISIBLE);
                        modelBifaChartBack.setVisibility(View.VISIBLE);
                    } else {
                        modelBifaChartBack.setVisibility(View.GONE);
                        modelBifaChartTextBack.setVisibility(View.GONE);
                    }
                }
                // Set after the chart block, so the money total updates even when the chart is
                // hidden.
                modelBifaChartMoney.setText(biFaBeanList.getExchangeMoney() + "");
                List<MatchModelBiFaExchangeBean> exchangeBeanList = biFaBeanList.getSpfExchangeArray();
                // The rows need exactly three exchange beans in win, draw, loss order; otherwise
                // the method returns and the rows keep their previous values.
                if (exchangeBeanList == null) {
                    return;
                }
                if (exchangeBeanList.size() != 3) {
                    return;
                }
                MatchModelBiFaExchangeBean shengExchangeBean = exchangeBeanList.get(0);
                setExchangeRow(modelBifaPriceSheng, modelBifaTradingNumSheng, modelBifaProfitSheng, shengExchangeBean);

                MatchModelBiFaExchangeBean pingExchangeBean = exchangeBeanList.get(1);
                setExchangeRow(modelBifaPricePing, modelBifaTradingNumPing, modelBifaProfitPing, pingExchangeBean);

                MatchModelBiFaExchangeBean fuExchangeBean = exchangeBeanList.get(2);
                setExchangeRow(modelBifaPriceFu, modelBifaTradingNumFu, modelBifaProfitFu, fuExchangeBean);
            } catch (Exception e) {
                LogUtil.e(e);
            }

        }

        /**
         * Price gets two decimals and volume is shown as is; the profit's color and sign depend on
         * whether it is below, above or at zero.
         */
        private void setExchangeRow(TextView modelBifaPriceText, TextView modelBifaTradingNumText
                , TextView modelBifaProfitText, MatchModelBiFaExchangeBean exchangeBean) {
            modelBifaPriceText.setText(String.format("%.2f", exchangeBean.getPriceMoney()));
            modelBifaTradingNumText.setText(exchangeBean.getExchangeNum() + "");

            double incomeValue = exchangeBean.getIncomeMoney();
            if (incomeValue < 0) {
                modelBifaProfitText.setTextColor(Color.parseColor("#588BD8"));
                modelBifaProfitText.setText(incomeValue + "");
            } else if (incomeValue > 0) {
                modelBifaProfitText.setTextColor(Color.parseColor("#D40202"));
                // Only positive values get an explicit "+"; negative values already carry "-" from
                // the number's own text, so 12.5 shows "+12.5" and -3.0 shows "-3.0".
                modelBifaProfitText.setText("+" + incomeValue);
            } else {
                modelBifaProfitText.setTextColor(Color.parseColor("#333333"));
                modelBifaProfitText.setText(incomeValue + "");
            }
        }
    }


    /**
     * 综合模型-彩民投注
     */
    public static class MatchDetailModelCaiMinHolder {
        /**
         * Bettor-share card: a two-column grid with one pie chart per available source, built from
         * the bean's five share lists.
         */
        public View rootView;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        /**
         * Each ChartItem becomes one grid cell; cells are recycled, so convert restyles and
         * refills every chart it receives.
         */
        BaseQuickAdapter<ChartItem, BaseViewHolder> adapter;

        public MatchDetailModelCaiMinHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.rootView = view;
            initAdapter();
        }


        /**
         * The convert callback restyles the chart before setting data because a recycled cell may
         * have been drawn for another item.
         */
        private void initAdapter() {
            adapter = new BaseQuickAdapter<ChartItem, BaseViewHolder>(R.layout.item_match_detail_model_cai_min_chart) {
                @Override
                protected void convert(BaseViewHolder helper, ChartItem item) {
                    helper.setText(R.id.model_chart_text, item.title);
                    PieChart pieChart = (PieChart) helper.getView(R.id.model_chart);
                    styleChart(pieChart);
                    setChartData(pieChart, (TextView) helper.getView(R.id.model_chart_text), item.values);
                }
            };

            // A span count of 2 puts the charts side by side, two per row.
            GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 2);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }


        /**
         * Both radii are 0, so the chart is a solid pie, and the legend is placed to the right,
         * centred vertically.
         */
        private void styleChart(PieChart chart) {
            Legend legend = chart.getLegend();

            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setDrawInside(false);
            legend.setXEntrySpace(8f);
            legend.setYEntrySpace(0f);
            legend.setYOffset(0f);

            chart.getDescription().setEnabled(false);
            chart.setDrawCenterText(false);
            chart.setDrawEntryLabels(false);
            chart.setRotationEnabled(false);

            chart.setTransparentCircleRadius(0);
            chart.setHoleRadius(0);
        }

        /**
         * Hides the chart and its label when values is null or not exactly three long. Otherwise
         * builds win, draw and loss slices from fractions scaled to whole percentages.
         */
        public void setChartData(PieChart chart, TextView legendText, List<Number> values) {
            if (values == null) {
                chart.setVisibility(View.GONE);
                legendText.setVisibility(View.GONE);
                return;
            }
            if (values.size() != 3) {
                chart.setVisibility(View.GONE);
                legendText.setVisibility(View.GONE);
                return;
            }
            ArrayList<PieEntry> entries = new ArrayList();
            String[] labels = new String[]{"胜", "平", "负"};
            // Running total of the slices already built, used to fix the last slice.
            int totalScale = 0;
            for (int i = 0; i < values.size(); i++) {
                int value = (int) (values.get(i).doubleValue() * 100);
                // the last slice takes the remainder so the slices add up to 100%
                if (i == values.size() - 1) {
                    // Example: 0.333, 0.333, 0.334 truncate to 33, 33, 33; the sum would be 99, so
                    // the last slice becomes 100 - 66 = 34. Inputs that sum past 100 can make the
                    // last slice negative.
                    if (totalScale + value != 100) {
                        value = 100 - totalScale;
                    }
                }
                totalScale += value;
                entries.add(new PieEntry(value, labels[i] + " " + value + "%"));
            }
            PieDataSet set = new PieDataSet(entries, "");
            int[] colors = new int[]{
                    Color.parseColor("#E77676"),
                    Color.parseColor("#8BBDE7"),
                    Color.parseColor("#77BF9B")};
            set.setColors(colors);

            set.setDrawValues(false);

            PieData pieData = new PieData(set);
            pieData.setDrawValues(false);

            chart.setData(pieData);
            chart.highlightValues(null);
            chart.invalidate();
        }

        /**
         * Builds up to five items in a fixed order; sources whose list is null or empty are left
         * out, so the grid shrinks instead of showing blank cells.
         */
        public void bindData(MatchModelCaiMinBean caiMinBean) {
            try {
                List<ChartItem> chartItems = new ArrayList<>();
                ChartItem item = createItem("必发比例", caiMinBean.getBfArray());
                if (item != null) {
                    chartItems.add(item);
                }
                item = createItem("单场浮动", caiMinBean.getBdArray());
                if (item != null) {
                    chartItems.add(item);
                }

                item = createItem("单场固定", caiMinBean.getJcArray());
                if (item != null) {
                    chartItems.add(item);
                }

                item = createItem("专家舆情", caiMinBean.getProfessorArray());
                if (item != null) {
                    chartItems.add(item);
                }

                item = createItem("情报倾向", caiMinBean.getTipArray());
                if (item != null) {
                    chartItems.add(item);
                }

                // setNewData replaces the whole list, so sources missing from this bind disappear
                // from the grid.
                adapter.setNewData(chartItems);
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }

        /**
         * Returns null for a null or empty list; a non-empty list of any size is kept, and
         * setChartData later hides the chart when the size is not three.
         */
        public ChartItem createItem(String title, List<Number> values) {
            if (values == null || values.size() <= 0) {
                return null;
            }
            ChartItem item = new ChartItem();
            item.title = title;
            item.values = values;
            return item;
        }

        /**
         * Plain holder passed from bindData to the adapter: the title goes to the label, the
         * values to the pie chart.
         */
        public static class ChartItem {
            public String title;
            public List<Number> values;
        }
    }


    public @interface viewType {
    }
}
