/*
 * Shows an evaluation of a chosen set of matches. start puts the match list into the Intent, and
 * onCreate reads it back into chooseList. onCreate then lists each match with its odds, configures
 * three pie charts and asks the server for an estimate. requestEstimate builds request beans from
 * chooseList through buildEstimateBeans and hands the response to showEstimate on the main thread.
 * showEstimate fills the score, stars, suggestions, the insurance section and the
 * prize-optimization section with its charts. Two help links open a dialog whose text DialogHelper
 * picks by a flag.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimateBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimateOptimizeDoBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeEstimatePlayTypeBean;
import com.hx.sports.api.bean.req.scheme.SchemeEstimateReq;
import com.hx.sports.api.bean.resp.scheme.SchemeEstimateResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 方案评测详情
 */
public class SchemeEvaluationDetailActivity extends BaseActivity {

    /**
     * Score, stars, comment and suggestion views at the top, filled by showEstimate from the
     * server grade and comments.
     */
    @BindView(R.id.evaluation_detail_score)
    TextView evaluationDetailScore;
    @BindView(R.id.evaluation_detail_star_1)
    ImageView evaluationDetailStar1;
    @BindView(R.id.evaluation_detail_star_2)
    ImageView evaluationDetailStar2;
    @BindView(R.id.evaluation_detail_star_3)
    ImageView evaluationDetailStar3;
    @BindView(R.id.evaluation_detail_star_4)
    ImageView evaluationDetailStar4;
    @BindView(R.id.evaluation_detail_star_5)
    ImageView evaluationDetailStar5;
    @BindView(R.id.evaluation_detail_score_content)
    TextView evaluationDetailScoreContent;
    /**
     * Container that is cleared and refilled with one numbered row per suggestion on each
     * showEstimate call.
     */
    @BindView(R.id.evaluation_detail_suggest_back_view)
    LinearLayout evaluationDetailSuggestBackView;
    @BindView(R.id.evaluation_detail_insurance_desc)
    TextView evaluationDetailInsuranceDesc;
    @BindView(R.id.evaluation_detail_insurance_demo)
    TextView evaluationDetailInsuranceDemo;
    @BindView(R.id.evaluation_detail_insurance_big_title)
    TextView evaluationDetailInsuranceBigTitle;
    /**
     * Insurance rows for the big and small splits are added to these containers; the whole block
     * is hidden unless both lists are non-empty.
     */
    @BindView(R.id.evaluation_detail_insurance_big_back)
    LinearLayout evaluationDetailInsuranceBigBack;
    @BindView(R.id.evaluation_detail_insurance_small_title)
    TextView evaluationDetailInsuranceSmallTitle;
    @BindView(R.id.evaluation_detail_insurance_small_back)
    LinearLayout evaluationDetailInsuranceSmallBack;
    @BindView(R.id.evaluation_detail_insurance_back)
    LinearLayout evaluationDetailInsuranceBack;
    @BindView(R.id.evaluation_detail_prize_demo)
    TextView evaluationDetailPrizeDemo;
    @BindView(R.id.evaluation_detail_prize_plan_text)
    TextView evaluationDetailPrizePlanText;
    /**
     * One row per split combination; each row's tint and text color match that combination's pie
     * slice.
     */
    @BindView(R.id.evaluation_detail_prize_plan_back)
    LinearLayout evaluationDetailPrizePlanBack;
    /**
     * Average, cold and hot optimization charts, configured once in setupChart and filled in
     * showOptimizeChart.
     */
    @BindView(R.id.evaluation_detail_prize_args_chart)
    PieChart evaluationDetailPrizeArgsChart;
    @BindView(R.id.evaluation_detail_prize_args_desc)
    TextView evaluationDetailPrizeArgsDesc;
    @BindView(R.id.evaluation_detail_prize_cold_chart)
    PieChart evaluationDetailPrizeColdChart;
    @BindView(R.id.evaluation_detail_prize_cold_desc)
    TextView evaluationDetailPrizeColdDesc;
    @BindView(R.id.evaluation_detail_prize_hot_chart)
    PieChart evaluationDetailPrizeHotChart;
    @BindView(R.id.evaluation_detail_prize_hot_desc)
    TextView evaluationDetailPrizeHotDesc;
    @BindView(R.id.evaluation_detail_prize_back)
    LinearLayout evaluationDetailPrizeBack;
    @BindView(R.id.match_recycle_view)
    RecyclerView matchRecycleView;

    /**
     * Matches passed in through the Intent; they are both the list rows and the source of the
     * request, so they must be set before setupMatchList and requestEstimate.
     */
    private List<TodayMatchBean> chooseList;
    private BaseQuickAdapter<TodayMatchBean, BaseViewHolder> adapter;

    /**
     * Chosen odds cells get white text on the orange background from getChoiceBgColor; unchosen
     * cells get gray text on white.
     */
    private int textColorForChoice(boolean isChoice) {
        return Color.parseColor(isChoice ? "#ffffff" : "#999999");
    }

    /**
     * Binds chooseList to the RecyclerView. Each row shows the plain win/draw/lose odds (play type
     * 1) and the handicap odds (play type 2) as three cells each, and tapping the team names opens
     * that match's detail screen.
     */
    private void setupMatchList() {
        adapter = new BaseQuickAdapter<TodayMatchBean, BaseViewHolder>(R.layout.item_scheme_evaluation_detail_team) {
            @Override
            protected void convert(BaseViewHolder holder, TodayMatchBean data) {
                MatchPlayBean rangBean = null, spfBean = null;
                // Picks the two play types out of the match's play list; other play types are
                // ignored, and if one type appears twice, the last one wins.
                for (MatchPlayBean bean : data.getSpBeanList()) {
                    if (bean.getPlayType() == 1) {
                        spfBean = bean;
                    } else if (bean.getPlayType() == 2) {
                        rangBean = bean;
                    }
                }

                MatchPlayBean finalRangBean = rangBean;
                MatchPlayBean finalSpfBean = spfBean;
                // Adds a plus sign only to a positive handicap: "1" shows as "+1", "-1" stays "-1"
                // and "0" stays "0". An unparsable value falls back to 0 and gets no sign.
                String rq_str = StringUtils.parseNumber(finalRangBean.getRangqiu(), 0) > 0 ? "+" : "";
                rq_str += finalRangBean.getRangqiu();
                // In each play, odds index 0, 1 and 2 are the win, draw and loss cells. Every
                // cell's text, background and text color come from the same odds bean, so chosen
                // outcomes stand out.
                holder.setText(R.id.evaluation_detail_turn, StringUtils.formatWeek(data.getWeek()) + "\n" + data.getSession())
                        .setText(R.id.evaluation_detail_team, data.getHomeTeamName() + "\nVS\n" + data.getGuestTeamName())
                        .setText(R.id.evaluation_detail_spf_sheng, "胜("+getOddsBean(finalSpfBean, 0).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_spf_sheng,getChoiceBgColor(getOddsBean(finalSpfBean, 0).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_spf_sheng,textColorForChoice(getOddsBean(finalSpfBean, 0).isChoosed()))
                        .setText(R.id.evaluation_detail_spf_ping, "平("+getOddsBean(finalSpfBean, 1).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_spf_ping,getChoiceBgColor(getOddsBean(finalSpfBean, 1).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_spf_ping,textColorForChoice(getOddsBean(finalSpfBean, 1).isChoosed()))
                        .setText(R.id.evaluation_detail_spf_fu, "负("+getOddsBean(finalSpfBean, 2).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_spf_fu,getChoiceBgColor(getOddsBean(finalSpfBean, 2).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_spf_fu,textColorForChoice(getOddsBean(finalSpfBean, 2).isChoosed()))
                        .setText(R.id.evaluation_detail_rqspf_sheng, rq_str + "胜("+getOddsBean(finalRangBean, 0).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_rqspf_sheng,getChoiceBgColor(getOddsBean(finalRangBean, 0).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_rqspf_sheng,textColorForChoice(getOddsBean(finalRangBean, 0).isChoosed()))
                        .setText(R.id.evaluation_detail_rqspf_ping, rq_str + "平("+getOddsBean(finalRangBean, 1).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_rqspf_ping,getChoiceBgColor(getOddsBean(finalRangBean, 1).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_rqspf_ping,textColorForChoice(getOddsBean(finalRangBean, 1).isChoosed()))
                        .setText(R.id.evaluation_detail_rqspf_fu, rq_str + "负("+getOddsBean(finalRangBean, 2).getOdds()+")")
                        .setBackgroundColor(R.id.evaluation_detail_rqspf_fu,getChoiceBgColor(getOddsBean(finalRangBean, 2).isChoosed()))
                        .setTextColor(R.id.evaluation_detail_rqspf_fu,textColorForChoice(getOddsBean(finalRangBean, 2).isChoosed()));

                TextView tv = holder.getView(R.id.evaluation_detail_team);
                // Replaces the plain team text set above with HTML: bold, underlined team names
                // and a gray "VS" between them.
                tv.setText(Html.fromHtml("<u><b>" + data.getHomeTeamName() + "</u></b><br>" + "<font color='#666666'>VS</font>" + "<br>" + "<u><b>" + data.getGuestTeamName() + "</u></b>"));
                // Registers the team text as a child click target, so the adapter's child-click
                // listener below receives taps on it.
                holder.addOnClickListener(R.id.evaluation_detail_team);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is chooseList as set
                // below.
                TodayMatchBean bean = (TodayMatchBean) adapter.getData().get(position);
                if (view.getId() == R.id.evaluation_detail_team) {
                    MatchDetailActivity.start(SchemeEvaluationDetailActivity.this,bean.getMatchId());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        matchRecycleView.setLayoutManager(linearLayoutManager);
        matchRecycleView.setAdapter(adapter);

        // Called after the adapter is attached, so the rows appear at once.
        adapter.setNewData(chooseList);
    }

    private int getChoiceBgColor(boolean selected) {
        return Color.parseColor(selected?"#FF6D33":"#FFFFFF");
    }

    /**
     * Assumes the play has at least pos+1 odds beans; indexes 0 to 2 are used.
     */
    private MatchPlayOddsBean getOddsBean(MatchPlayBean bean, int pos) {
        return bean.getOddsBeans().get(pos);
    }

    /**
     * Letters name split combinations by position, A for the first; the 14 entries cover up to 14
     * combinations.
     */
    private String[] getSequenceLetters() {
        return new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};
    }

    /**
     * Turns each chosen match into a request bean with its ids, names, week and session. For each
     * play it collects only the chosen odds. A play with no chosen odds adds no choice bean, but
     * the match itself is always included.
     */
    public List<SchemeEstimateBean> buildEstimateBeans() {
        List<SchemeEstimateBean> estimateBeanList = new ArrayList<>();
        for (TodayMatchBean schemeSubmitBean : chooseList) {
            SchemeEstimateBean bean = new SchemeEstimateBean();
            bean.setMatchId(schemeSubmitBean.getMatchId());
            bean.setLeagueId(schemeSubmitBean.getLeagueId());
            bean.setHomeName(schemeSubmitBean.getHomeTeamName());
            bean.setGuestName(schemeSubmitBean.getGuestTeamName());
            bean.setWeek(schemeSubmitBean.getWeek());
            bean.setSession(schemeSubmitBean.getSession());

            List<MatchChoiceBean> choiceBeanList = new ArrayList<>();
            for (MatchPlayBean matchPlayBean : schemeSubmitBean.getSpBeanList()) {
                // result, odd and allOdds are built as strings separated by semicolons, with a
                // trailing ';' that the substring calls below strip off.
                String result = "", odd = "", allOdds = "";
                for (MatchPlayOddsBean oddsBean : matchPlayBean.getOddsBeans()) {
                    if (oddsBean.isChoosed()) {
                        // Handicap-style plays append the handicap after '#'. With chosen sp 3 and
                        // 1 and handicap -1, result becomes "3#-1;1#-1;", which is sent as
                        // "3#-1;1#-1".
                        if (matchPlayBean.getType() == 2) {
                            result = result.concat(oddsBean.getSp() + "#" + matchPlayBean.getRangqiu() + ";");
                        } else {
                            result = result.concat(oddsBean.getSp() + ";");
                        }
                        odd = odd.concat(oddsBean.getOdds() + ";");
                    }
                    // allOdds collects every outcome's odds, chosen or not. For example, odds 1.9,
                    // 3.5 and 4.2 with only the first chosen give odd "1.9" and allOdds
                    // "1.9;3.5;4.2".
                    allOdds = allOdds.concat(oddsBean.getOdds() + ";");
                }
                if (result.length() > 0) {
                    MatchChoiceBean choiceBean = new MatchChoiceBean();
                    choiceBean.setPlayType(matchPlayBean.getPlayType());
                    choiceBean.setChoiceResult(result.substring(0, result.length() - 1));
                    choiceBean.setOdds(odd.substring(0, odd.length() - 1));
                    choiceBean.setAllOdds(allOdds.substring(0, allOdds.length() - 1));
                    choiceBean.setSession(bean.getSession());
                    choiceBeanList.add(choiceBean);
                }
            }
            bean.setChoiceBeanList(choiceBeanList);
            estimateBeanList.add(bean);
        }
        return estimateBeanList;
    }

    /**
     * Passes the list as a Serializable extra, so the list object must be Serializable or the cast
     * throws ClassCastException. NEW_TASK is added when the context is not an Activity, because
     * starting an activity from such a context requires it.
     */
    public static void start(Context context, List<TodayMatchBean> list) {
        Intent intent = new Intent(context,SchemeEvaluationDetailActivity.class);
        intent.putExtra("CHOOSE_LIST", (Serializable) list);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_evaluation_detail);
        // Binding must come before setupMatchList and setupChart, which use the bound views.
        ButterKnife.bind(this);

        // Read before setupMatchList and requestEstimate, both of which iterate this list.
        chooseList = (List<TodayMatchBean>) getIntent().getSerializableExtra("CHOOSE_LIST");

        setTitle("方案评测");
        initBackBtn();

        setupMatchList();

        // Charts are configured before the request, so showEstimate only has to supply data.
        setupChart(evaluationDetailPrizeArgsChart);
        setupChart(evaluationDetailPrizeColdChart);
        setupChart(evaluationDetailPrizeHotChart);

        requestEstimate();

        StatReporter.trackEvent(this,"方案评测详情","方案评测详情");
    }

    /**
     * Both help links open the same dialog layout. The insurance link sets flag 1 for the
     * counter-bet example, and the prize link keeps flag 0 for the prize-optimization explanation.
     */
    @OnClick({R.id.evaluation_detail_insurance_demo, R.id.evaluation_detail_prize_demo})
    public void onViewClicked(View view) {
        int flag = 0;
        switch (view.getId()) {
            case R.id.evaluation_detail_insurance_demo:
                flag = 1;
                break;
            case R.id.evaluation_detail_prize_demo:
                break;
        }
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_scheme_evaluation_prompt, null);
        final DialogHelper helper = new DialogHelper(this,v,flag);
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.customView(v, false);
        dialogBuilder.cancelable(true);
        final MaterialDialog dialog = dialogBuilder.show();
        // Setting this listener replaces the one the binding installed on the close button, so a
        // click dismisses the dialog and no longer reaches DialogHelper.onViewClicked.
        helper.dialogSchemeEvaluationPromptClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Holds the views of the help dialog. The constructor binds them to the inflated view and
     * fills the title and content by flag; any flag other than 0 or 1 leaves the layout's own
     * text.
     */
    static class DialogHelper {
        @BindView(R.id.dialog_scheme_evaluation_prompt_title)
        TextView dialogSchemeEvaluationPromptTitle;
        @BindView(R.id.dialog_scheme_evaluation_prompt_close)
        ImageButton dialogSchemeEvaluationPromptClose;
        @BindView(R.id.dialog_scheme_evaluation_prompt_content)
        TextView dialogSchemeEvaluationPromptContent;

        public DialogHelper(SchemeEvaluationDetailActivity a, View v,int flag) {
            ButterKnife.bind(this,v);
            if (flag == 1) {
                dialogSchemeEvaluationPromptTitle.setText("反买博单模型使用示例");
                dialogSchemeEvaluationPromptContent.setText("菠菜汪模型推荐的博单都是在原方案中看好项相反的赛果。也就是说原方案如果不中，那博单就很有可能命中。\n" +
                        "\n" +
                        "举个例子：\n" +
                        "      李先生看完分析选好了两场比赛，准备花100元。下单前参照菠菜汪评测模型给出的建议，将原本准备全部选择他看好的选项资金中的20%购买了一个博单。最终投注方案如下图\n" +
                        "\n" +
                        "李先生看好的方案   投注80元\n" +
                        "\n" +
                        "周日001  主胜 （1.9倍） 平局（3.5 倍）\n" +
                        "周日002 主胜 （1.5倍）\n" +
                        "\n" +
                        "菠菜汪推荐的博单  投注20元\n" +
                        "周日001  半全场 平负（5.5倍）\n" +
                        "\n" +
                        "最终结果 周日001爆冷输球。周日002顺利打出。\n" +
                        "虽然李先生自己看好方案很遗憾爆冷输了，但因为20元的小博单\"平负\"命中，所以获得110元奖金。总体来说不仅保本还小赚了一点点。");

            } else if (flag == 0) {
                dialogSchemeEvaluationPromptTitle.setText("奖金优化功能使用说明");
                dialogSchemeEvaluationPromptContent.setText("奖金优化功能是在投注方案中有多选的情况下，通过合理调整各个搭配组合投注资金比例以达到最优的回报预期。\n" +
                        " \n" +
                        "举个例子，看如下方案：\n" +
                        "周日001  主胜 （1.5倍） 平局（4.5 倍）\n" +
                        "周日002 主胜 （1.9倍）\n" +
                        "\n" +
                        "此方案可拆分为：\n" +
                        "组合A：001主胜*002主胜\n" +
                        "组合B：001平局*002主胜\n" +
                        "\n" +
                        "以下对比三种优化方式的结果:\n" +
                        "\n" +
                        "一、直接投注，两组合各投注50元。累计100元\n" +
                        "则最后如果中奖奖金可能是142.5元或427.5元\n" +
                        "\n" +
                        "二、平均优化投注，组合A 投入76元；组合B投入24元。最终无论那一项打出，奖金都是 216.6  \n" +
                        "\n" +
                        "显然001胜打出的概率非常大，优化后001主胜打出可比优化前多赚80多。缺点是爆冷项命中收益也只有216.6元。有经验的老玩家最常用的是平均优化来保证长期稳定的收益。\n" +
                        "\n" +
                        "三、博冷优化投注，组合A投36元，组合B投64元\n" +
                        "最终结果冷门001平局奖金打出547.2元 ，001主胜打出总体保本。\n" +
                        "\n" +
                        "四、博热优化投注，组合A投88元，组合B投12元\n" +
                        "最终结果热项001主胜打出奖金250.8元，001平局打出总体保本。");
            }
        }

        /**
         * Bound by the generated binding to the close button, but the activity replaces that
         * listener after construction.
         */
        @OnClick(R.id.dialog_scheme_evaluation_prompt_close)
        public void onViewClicked() {
        }

    }

    /**
     * 设置进来的方案数据
     */
    private void showEstimate(SchemeEstimateResp resp) {
        // Stars are the grade divided by 20, rounded up: 85 gives 4.25, so 5 stars; 60 gives 3; 0
        // gives none. The first star stars are lit and the rest are unlit.
        int score = resp.getGrade();
        int star = (int) Math.ceil((double) score / 20);
        evaluationDetailScore.setText("" + score);
        ImageView[] imageViews = new ImageView[]{evaluationDetailStar1, evaluationDetailStar2, evaluationDetailStar3, evaluationDetailStar4, evaluationDetailStar5};
        int i = 0;
        for (ImageView imageView : imageViews) {
            if (i < star) {
                imageView.setImageResource(R.mipmap.evaluation_detail_star_select);
            } else {
                imageView.setImageResource(R.mipmap.evaluation_detail_star_unselect);
            }
            i++;
        }

        // The overall comment is inserted as HTML after a bold dark label; an empty comment leaves
        // the view's existing text.
        if (!StringUtils.isEmpty(resp.getAllComment())) {
            String cs = "<b><font color='#333333'>综合评价：</font></b>";
            evaluationDetailScoreContent.setText(Html.fromHtml(cs + resp.getAllComment()));
        }

        //评价
        evaluationDetailSuggestBackView.removeAllViews();
        // Rows are numbered from 1. In o + 1 + "" the addition runs first, so o = 0 shows "1", not
        // "01".
        for (int o = 0; o < resp.getDetailSuggestList().size(); o++) {
            View detailItem = LayoutInflater.from(this).inflate(R.layout.item_scheme_evaluation_detail_suggest_text, null);
            TextView suggestNumView = detailItem.findViewById(R.id.evaluation_suggest_num);
            suggestNumView.setText(o + 1 + "");
            TextView suggestContentView = detailItem.findViewById(R.id.evaluation_suggest_content);
            suggestContentView.setText(resp.getDetailSuggestList().get(o));
            evaluationDetailSuggestBackView.addView(detailItem);
        }

        // The insurance block appears only when the safe bean exists and both the big and small
        // split lists are non-empty; otherwise the description and container are hidden.
        if (resp.getCombatSafeBean() == null || resp.getCombatSafeBean().getBigSchemeSplitList() == null || resp.getCombatSafeBean().getBigSchemeSplitList().size() == 0
                || resp.getCombatSafeBean().getSmallSchemeSplitList() == null || resp.getCombatSafeBean().getSmallSchemeSplitList().size() == 0) {
            evaluationDetailInsuranceDesc.setVisibility(View.GONE);
            evaluationDetailInsuranceBack.setVisibility(View.GONE);
        } else {
            evaluationDetailInsuranceDesc.setVisibility(View.VISIBLE);
            evaluationDetailInsuranceBack.setVisibility(View.VISIBLE);
            evaluationDetailInsuranceDemo.setText(Html.fromHtml("功能说明:80%分配选择当前评测方案，20%的分配投注下面的博单之一。开赛后，当原方案若未命中时，您还会有机会靠此博单保本或者获得原方案相近的回报率。<u><font color='#298DCC'>查看示例</font></u>"));
            evaluationDetailInsuranceSmallTitle.setText(resp.getCombatSafeBean().getSmallCombatDesc());
            evaluationDetailInsuranceSmallBack.removeAllViews();
            // Each split becomes a row with its name in the left cell and its description in the
            // right; the same TextView variable is reused for both cells.
            for (int i1 = 0; i1 < resp.getCombatSafeBean().getSmallSchemeSplitList().size(); i1++) {
                SchemeEstimatePlayTypeBean typeBean = resp.getCombatSafeBean().getSmallSchemeSplitList().get(i1);
                View item = LayoutInflater.from(this).inflate(R.layout.item_evaluation_insurance, null);
                TextView rightText = item.findViewById(R.id.evaluation_insurance_left_text);
                rightText.setText(typeBean.getName());
                rightText = item.findViewById(R.id.evaluation_insurance_right_text);
                rightText.setText(typeBean.getDesc());
                evaluationDetailInsuranceSmallBack.addView(item);
            }
            evaluationDetailInsuranceBigTitle.setText(resp.getCombatSafeBean().getBigCombatDesc());
            evaluationDetailInsuranceBigBack.removeAllViews();
            for (int i1 = 0; i1 < resp.getCombatSafeBean().getBigSchemeSplitList().size(); i1++) {
                SchemeEstimatePlayTypeBean typeBean = resp.getCombatSafeBean().getBigSchemeSplitList().get(i1);
                View item = LayoutInflater.from(this).inflate(R.layout.item_evaluation_insurance, null);
                TextView rightText = item.findViewById(R.id.evaluation_insurance_left_text);
                rightText.setText(typeBean.getName());
                rightText = item.findViewById(R.id.evaluation_insurance_right_text);
                rightText.setText(typeBean.getDesc());
                evaluationDetailInsuranceBigBack.addView(item);
            }

        }

        // The prize-optimization block, with its rows and three charts, is shown only when at
        // least one split combination exists.
        if (resp.getSchemeSplitList() == null || resp.getSchemeSplitList().size() <= 0) {
            evaluationDetailPrizeBack.setVisibility(View.GONE);
        } else {
            evaluationDetailPrizeBack.setVisibility(View.VISIBLE);
            evaluationDetailPrizeDemo.setText(Html.fromHtml("功能说明:二串一多选时，尽量不要在各项都投入同样多的钱，按照自己的需求，适当调整各项结果的资金分配比例往往可以获得更好的效果。一般情况建议平均优化。<u><font color='#298DCC'>查看示例</font></u>"));
            int size = resp.getSchemeSplitList().size();
            evaluationDetailPrizePlanText.setText("当前方案可拆分为以下"+size+"个串关");
            evaluationDetailPrizePlanBack.removeAllViews();
            for (int i1 = 0; i1 < size; i1++) {
                SchemeEstimatePlayTypeBean typeBean = resp.getSchemeSplitList().get(i1);
                View item = LayoutInflater.from(this).inflate(R.layout.item_evaluation_insurance, null);
                // The row background uses the faint variant of the slice color, and the label uses
                // the solid one. This ties row A to slice A in each chart.
                item.setBackgroundColor(getSliceColors(true, size).get(i1));
                TextView rightText = item.findViewById(R.id.evaluation_insurance_left_text);
                rightText.setText("串关" + getSequenceLetters()[i1] + " (" + typeBean.getName() + ")");
                rightText.setTextColor(getSliceColors(false, size).get(i1));
                rightText = item.findViewById(R.id.evaluation_insurance_right_text);
                rightText.setText(typeBean.getDesc());
                evaluationDetailPrizePlanBack.addView(item);
            }


            // Assumes the average, cold and hot optimization beans are present whenever split
            // combinations are, because each is read without a null check.
            showOptimizeChart(evaluationDetailPrizeArgsChart, resp.getAvOptimizeBean());
            evaluationDetailPrizeArgsDesc.setText(resp.getAvOptimizeBean().getOptimizeDesc());

            showOptimizeChart(evaluationDetailPrizeColdChart, resp.getColdOptimizeBean());
            evaluationDetailPrizeColdDesc.setText(resp.getColdOptimizeBean().getOptimizeDesc());

            showOptimizeChart(evaluationDetailPrizeHotChart, resp.getHotOptimizeBean());
            evaluationDetailPrizeHotDesc.setText(resp.getHotOptimizeBean().getOptimizeDesc());
        }

    }

    /**
     * Builds the chart's center text. For 150 it gives "150%" enlarged 1.4 times on the first line
     * and the repay label below, all in dark gray.
     */
    private SpannableString buildRepayText(int maxRepayRatio) {
        String s = maxRepayRatio + "%";
        String ss = s + "\n最高回报率";
        SpannableString span = new SpannableString(ss);//设置字体大小 float表示倍数
        span.setSpan(new RelativeSizeSpan(1.4f), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体颜色
        return span;
    }

    /**
     * Applies the shared look to one pie chart: no description or rotation, no tap highlight, a
     * white hole of 75% radius with center text, and no slice labels. The legend is vertical,
     * placed outside the chart and used in place of the labels.
     */
    private void setupChart(PieChart mChart) {
        mChart.setUsePercentValues(false);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(15, 0, 15, 0);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        //设置中间文字
        mChart.setDrawCenterText(true);
        //设置中间文字的大小
        mChart.setCenterTextSize(10f);

        //圆环开启
        mChart.setDrawHoleEnabled(true);
        //圆环颜色
        mChart.setHoleColor(Color.WHITE);
        //阴影颜色
        mChart.setTransparentCircleColor(Color.WHITE);
        //阴影透明度
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(75f);
        mChart.setTransparentCircleRadius(75f);

        mChart.setDrawEntryLabels(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        // The cold chart's legend goes on the left and the other two on the right; this compares
        // the instance with the bound field.
        if (mChart == evaluationDetailPrizeColdChart) {
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        } else {
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        }
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setYOffset(-10f);
        l.setXOffset(20f);
        l.setTextSize(13f);
    }

    /**
     * Returns colors by slice position. Two slices get two colors; any other size gets four.
     * isLeft picks the faint variant, whose alpha byte 1A gives a light tint for row backgrounds,
     * while the opaque variant is used for text and slices.
     */
    public List<Integer> getSliceColors(boolean isLeft, int size) {
        List<Integer> colors = new ArrayList<>();
        if (size == 2) {
            colors.add(Color.parseColor(isLeft?"#1AFF7033":"#FF7033"));
            colors.add(Color.parseColor(isLeft?"#1AE8E64E":"#E8E64E"));
        } else {
            colors.add(Color.parseColor(isLeft?"#1AFF7033":"#FF7033"));
            colors.add(Color.parseColor(isLeft?"#1AFF5757":"#FF5757"));
            colors.add(Color.parseColor(isLeft?"#1AE8E64E":"#E8E64E"));
            colors.add(Color.parseColor(isLeft?"#1AFFBB33":"#FFBB33"));
        }
        return colors;
    }

    /**
     * Makes one slice per money ratio, labelled by its combination letter. A ratio of 0.76 becomes
     * value 76 with legend text "串关A：76%资金". The center text shows the maximum repay as a whole
     * percentage, so 1.5 shows "150%".
     */
    public void showOptimizeChart(PieChart chart, SchemeEstimateOptimizeDoBean beans) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < beans.getAvOptimizeMoneyRatio().size(); i++) {
            double bodds = beans.getAvOptimizeMoneyRatio().get(i);
            String name = getSequenceLetters()[i];
            String ss = "串关" + name + "：" + String.format("%.0f", bodds * 100) + "%资金";
            entries.add(new PieEntry((float) (bodds * 100), ss));
        }

        chart.setCenterText(buildRepayText((int)(100 * beans.getMaxRepay())));

        PieDataSet dataSet = new PieDataSet(entries, "");
        // Slice colors come from the same getSliceColors call as the rows, so the counts match
        // only while the ratio list and the split list have the same size.
        dataSet.setColors(getSliceColors(false, entries.size()));
        dataSet.setValueLinePart1OffsetPercentage(80f);
        // A color value of 0 is fully transparent, so the value lines are not visible.
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // Clears any highlight left from earlier data, and invalidate redraws the chart with the
        // new data set.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * 获取评测结果
     */
    public void requestEstimate() {
        // The request is built from chooseList before the progress dialog shows, so an exception
        // here leaves no dialog open.
        SchemeEstimateReq req = new SchemeEstimateReq();
        req.setSchemeEstimateBeanList(buildEstimateBeans());
        showProgressDialog();
        // The network call runs on the IO scheduler, and the callbacks run on the main thread,
        // where views may be touched. The subscription is handed to the base activity's
        // addSubscription.
        addSubscription(Api.ins().getSchemeAPI().getSchemeEstimate(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SchemeEstimateResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        // Only ServerError messages are shown to the user; other errors are only
                        // logged. Both error paths close the progress dialog.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onNext(SchemeEstimateResp estimateBeans) {
                        // The progress dialog is closed before the views are filled, so it closes
                        // even if showEstimate then throws.
                        dismissDialog();
                        showEstimate(estimateBeans);
                    }
                })
        );
    }


}
