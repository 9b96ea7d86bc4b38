/*
 * Drives the home screen's index-model section. bindList parses up to four model results from a
 * response map into beans and hands the same list to both RecyclerViews. The card list is a
 * horizontal snapping pager with four item types: odds wave, cold, banker and BiFa. Each type has
 * a bind method that fills charts, bars and text, and each card builds a nested team-info helper
 * for its header. The strip below shows one dot per card, and selectedPage, written by the scroll
 * listener and read by the dot adapter, decides which dot is highlighted. The constructor needs a
 * root view that contains both lists, and it must run before bindList.
 */
package com.hx.sports.ui.home.homepage;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaExchangeBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchTeamBean;
import com.hx.sports.api.bean.commonBean.match.model.ModelExcellentBaseBean;
import com.hx.sports.api.bean.resp.index.HomeModelListResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.home.HomeFragment;
import com.hx.sports.ui.model.ModelExcellentMatchListActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//综合-模型-指数模型
public class HomeModelExponentialModelHelper {

    /**
     * Supplies the Activity used for navigation, and hosts the phone-binding dialog used by the
     * team-info helper.
     */
    private HomeFragment fragment;
    /**
     * Hidden by bindList when no model result parses, which removes the whole section from the
     * home screen.
     */
    private View rootView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.page_recycle_view)
    RecyclerView pageRecycleView;


    /**
     * Card adapter. Its item type numbers must match those used in bindList and those passed to
     * ModelExcellentMatchListActivity.
     */
    private BaseMultiItemQuickAdapter<ModelExcellentBaseBean, BaseViewHolder> multiAdapter;
    private BaseQuickAdapter<ModelExcellentBaseBean, BaseViewHolder> pageAdapter;

    /**
     * Adapter position of the card currently snapped into view. The scroll listener writes it, and
     * each indicator dot reads it when it binds.
     */
    private int selectedPage = 0;


    public HomeModelExponentialModelHelper(HomeFragment fragment, View rootView) {

        // Binding comes first because both init methods use the injected recyclerView and
        // pageRecycleView.
        ButterKnife.bind(this, rootView);

        this.fragment = fragment;
        this.rootView = rootView;

        initOddsList();
        // Both adapters must exist before any scroll happens, because the card list's scroll
        // listener calls pageAdapter.
        initPageIndicator();
    }

    private void initOddsList() {
        multiAdapter = new BaseMultiItemQuickAdapter<ModelExcellentBaseBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                // Each item type maps to its own layout. A bean whose type is not registered here
                // has no layout and no branch in convert.
                addItemType(4, R.layout.item_home_exponential_model_odds_wave);
                addItemType(6, R.layout.item_home_exponential_model_cold);
                addItemType(3, R.layout.item_home_exponential_model_banker);
                addItemType(9, R.layout.item_home_exponential_model_bifa);
            }

            @Override
            protected void convert(BaseViewHolder helper, ModelExcellentBaseBean baseBean) {

                // Each cast assumes that a bean reporting type 4 is a MatchModelOddsWaveBean, and
                // likewise for the other three types, which is how bindList builds them.
                if (baseBean.getItemType() == 4) {
                    //赔率波动
                    bindOddsWave(helper, (MatchModelOddsWaveBean) baseBean);
                } else if (baseBean.getItemType() == 6) {
                    bindCold(helper, (MatchModelColdBean) baseBean);
                } else if (baseBean.getItemType() == 3) {
                    bindBanker(helper, (MatchModelBankerBean) baseBean);
                } else if (baseBean.getItemType() == 9) {
                    bindBiFa(helper, (MatchModelBiFaBean) baseBean);
                }
            }
        };


        multiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping anywhere on a card opens the full list for that card's model, keyed by
                // its item type.
                ModelExcellentBaseBean match = (ModelExcellentBaseBean) adapter.getData().get(position);
                ModelExcellentMatchListActivity.start(HomeModelExponentialModelHelper.this.fragment.getActivity(), match.getItemType());
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(multiAdapter);

        // PagerSnapHelper settles the horizontal list on one card at a time, which lets the
        // indicator treat the snapped card as the current page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Adds a 15dp gap on the left of every card and on the right of the last one; see
        // ItemDecoration.
        recyclerView.addItemDecoration(new ItemDecoration(DensityUtil.dpToPx(recyclerView.getContext(), 15), 1));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 找到当前中间的位置
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());

                int pos;
                // With no view to snap to, as with an empty list, the indicator falls back to the
                // first dot.
                if (snapView == null) {
                    pos = 0;
                } else {
                    pos = recyclerView.getLayoutManager().getPosition(snapView);
                }

                // Every scroll state change, including the start of a drag, recomputes the page.
                // Settling on the third card sets 2, and the full rebind repaints each dot against
                // that value.
                selectedPage = pos;
                pageAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initPageIndicator() {
        pageAdapter = new BaseQuickAdapter<ModelExcellentBaseBean, BaseViewHolder>(R.layout.item_page_recycle_view) {
            @Override
            protected void convert(BaseViewHolder helper, ModelExcellentBaseBean item) {

                // Each dot compares its own adapter position with selectedPage. The dot list must
                // therefore hold the same items in the same order as the card list, which bindList
                // ensures.
                helper.setBackgroundColor(R.id.page_item_view,
                        Color.parseColor(helper.getAdapterPosition() == selectedPage ? "#FFB012" : "#DCDCDC"));
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(pageRecycleView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        pageRecycleView.setLayoutManager(linearLayoutManager);
        pageRecycleView.setAdapter(pageAdapter);
        // Dots use 5dp spacing, with the same left/right rule as the cards.
        pageRecycleView.addItemDecoration(new ItemDecoration(DensityUtil.dpToPx(pageRecycleView.getContext(), 5), 1));
    }


    //region 比法实力

    private void bindBiFa(BaseViewHolder helper, MatchModelBiFaBean item) {

        // Every card layout includes a team_info section, shared by all four model types.
        View teamInfoView = helper.getView(R.id.team_info);

        // A fresh helper is bound on every convert. Binding a recycled view replaces the earlier
        // click listener on its pick button, so the button always acts on the match now shown.
        HomeModelExponentialModelTeamInfoHelper l = new HomeModelExponentialModelTeamInfoHelper(fragment, teamInfoView, helper.getAdapterPosition());

        l.bind(item.getMatchTeamBean(), item.getMatchId());

        // Errors in the model-specific part are logged. They leave the card partly filled instead
        // of breaking the whole list.
        try {

            PieChart chart = helper.getView(R.id.model_bifa_chart);
            View chartTextCircle = helper.getView(R.id.model_bifa_chart_back);
            View chartTextBack = helper.getView(R.id.model_bifa_chart_text_back);
            TextView exchangeMoney = helper.getView(R.id.model_bifa_chart_money);

            stylePieChart(chart);


            List<Integer> pieData = item.getSpfArray();
            // Win, draw and loss counts need exactly three entries. With any other size the label
            // backdrop is hidden and no pie data is set.
            if (pieData == null || pieData.size() != 3) {
                chartTextBack.setVisibility(View.GONE);
            } else {

                Integer win = pieData.get(0);
                Integer ping = pieData.get(1);
                Integer fu = pieData.get(2);


                // Counts become shares of their sum: [5, 3, 2] gives a total of 10 and shares of
                // 0.5, 0.3 and 0.2. A zero total would divide by zero, so that case hides both
                // overlays instead.
                Integer total = win + ping + fu;

                if (total != 0) {

                    List<Number> data = new ArrayList<>();
                    data.add((float) win / total);
                    data.add((float) ping / total);
                    data.add((float) fu / total);

                    setPieData(chart, data);

                    chartTextBack.setVisibility(View.VISIBLE);
                    chartTextCircle.setVisibility(View.VISIBLE);
                } else {
                    chartTextCircle.setVisibility(View.GONE);
                    chartTextBack.setVisibility(View.GONE);
                }
            }

            exchangeMoney.setText(item.getExchangeMoney() + "");
            List<MatchModelBiFaExchangeBean> exchangeData = item.getSpfExchangeArray();
            // Rows are filled only when all three outcomes are present, in win, draw, loss order.
            // The more button is also set only in this branch.
            if (exchangeData != null && exchangeData.size() == 3) {
                //胜平负每一场
                setExchangeRow(
                        helper.getView(R.id.model_bifa_price_sheng),
                        helper.getView(R.id.model_bifa_trading_num_sheng),
                        helper.getView(R.id.model_bifa_profit_sheng),
                        exchangeData.get(0)
                );

                setExchangeRow(
                        helper.getView(R.id.model_bifa_price_ping),
                        helper.getView(R.id.model_bifa_trading_num_ping),
                        helper.getView(R.id.model_bifa_profit_ping),
                        exchangeData.get(1)
                );

                setExchangeRow(
                        helper.getView(R.id.model_bifa_price_fu),
                        helper.getView(R.id.model_bifa_trading_num_fu),
                        helper.getView(R.id.model_bifa_profit_fu),
                        exchangeData.get(2)
                );

                setMoreButton(helper.getView(R.id.model_exponential_bifa_more), item.getTodayTotalNum(), item.getItemType());
            }

        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }


    /**
     * Turns off the legend, description, centre text and slice labels, leaving only the coloured
     * slices. The 90 percent hole turns the pie into a thin ring.
     */
    private void stylePieChart(PieChart chart) {

        //style
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);     //标记位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);

        legend.setXEntrySpace(8f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);

        Description desc = chart.getDescription();
        desc.setEnabled(false);      //描述文字

        chart.setDrawCenterText(false);
        chart.setCenterTextColor(Color.parseColor("#333333"));

        chart.setDrawEntryLabels(false);

        chart.setRotationEnabled(false);
        chart.setHoleRadius(90f);
    }


    /**
     * Expects three shares between 0 and 1 in win, draw, loss order. Any other size leaves the
     * chart untouched.
     */
    public void setPieData(PieChart chart, List<Number> pieData) {

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        if (pieData != null && pieData.size() == 3) {


            String[] xP = {
                    "胜", "平", "负"
            };

            for (int i = 0; i < pieData.size(); i++) {
                // Shares become whole percentages by truncation, so 0.456 becomes 45 and is
                // labelled "胜 45%". Slices are drawn in proportion to the entry values, so a sum
                // slightly below 100 still fills the ring.
                int value = (int) (pieData.get(i).doubleValue() * 100);
                pieEntries.add(new PieEntry(value, xP[i] + " " + value + "%"));
            }

            PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
            // Colours line up with the three entries by index: win, draw, loss.
            pieDataSet.setColors(new int[]{
                    Color.parseColor("#E77676"),
                    Color.parseColor("#8BBDE7"),
                    Color.parseColor("#77BF9B")
            });
            pieDataSet.setDrawValues(false);


            PieData pieData0 = new PieData(pieDataSet);
            pieData0.setDrawValues(false);

            chart.setData(pieData0);
            // Clears any highlight left over from earlier data before redrawing.
            chart.highlightValues(null);
            chart.invalidate();
        }
    }


    /**
     * Fills one exchange row: the price with two decimals, the trade count as text, and the profit
     * coloured by its sign.
     */
    private void setExchangeRow(TextView priceView, TextView tradingView, TextView profitView, MatchModelBiFaExchangeBean item) {
        priceView.setText(String.format("%.2f", item.getPriceMoney()));
        tradingView.setText(item.getExchangeNum() + "");

        double profitMoney = item.getIncomeMoney();

        // A negative profit keeps its own minus sign. A positive one gets an explicit plus, so
        // 120.5 shows as "+120.5". Zero stays in the neutral colour.
        if (profitMoney < 0) {
            profitView.setTextColor(Color.parseColor("#588BD8"));
            profitView.setText(profitMoney + "");
        } else if (profitMoney > 0) {
            profitView.setTextColor(Color.parseColor("#D40202"));
            profitView.setText("+" + profitMoney);
        } else {
            //0
            profitView.setTextColor(Color.parseColor("#333333"));
            profitView.setText(profitMoney + "");
        }
    }

    //endregion


    //region 庄家玩法

    private void bindBanker(BaseViewHolder helper, MatchModelBankerBean item) {

        View teamInfoView = helper.getView(R.id.team_info);

        // Gives the header the same team-info binding as the other card types, tied to this card's
        // adapter position.
        HomeModelExponentialModelTeamInfoHelper l = new HomeModelExponentialModelTeamInfoHelper(fragment, teamInfoView, helper.getAdapterPosition());

        l.bind(item.getMatchTeamBean(), item.getMatchId());

        try {

            TextView returnRatioHome = helper.getView(R.id.zhuang_jia_return_ratio_home);
            BGAProgressBar returnRatioHomeBar = helper.getView(R.id.zhuang_jia_return_ratio_home_bar);

            TextView returnRatioGuest = helper.getView(R.id.zhuang_jia_return_ratio_guest);
            BGAProgressBar returnRatioGuestBar = helper.getView(R.id.zhuang_jia_return_ratio_guest_bar);


            // Ratios arrive as fractions: 0.925 shows as "92.5%" and sets the bar to 92, because
            // the cast truncates.
            double WinRatio = item.getStartReturnRatio() * 100;

            returnRatioHome.setText(String.format("%.1f%%", WinRatio));
            returnRatioHomeBar.setProgress((int) (WinRatio));

            double guestRatio = item.getNowReturnRatio() * 100;

            returnRatioGuest.setText(String.format("%.1f%%", guestRatio));
            returnRatioGuestBar.setProgress((int) guestRatio);

            // Fills four rows of three values each, in win, draw, loss order. A list that is null
            // or not of size three leaves its row untouched.
            setBankerOdds(helper.getView(R.id.zhuang_jia_kaili_start_odds_sheng), helper.getView(R.id.zhuang_jia_kaili_start_odds_ping), helper.getView(R.id.zhuang_jia_kaili_start_odds_fu), item.getKstartOddsArray());
            setBankerOdds(helper.getView(R.id.zhuang_jia_kaili_imm_odds_sheng), helper.getView(R.id.zhuang_jia_kaili_imm_odds_ping), helper.getView(R.id.zhuang_jia_kaili_imm_odds_fu), item.getKendOddsArray());
            setBankerOdds(helper.getView(R.id.zhuang_jia_variance_start_odds_sheng), helper.getView(R.id.zhuang_jia_variance_start_odds_ping), helper.getView(R.id.zhuang_jia_variance_start_odds_fu), item.getKstartVarianceArray());
            setBankerOdds(helper.getView(R.id.zhuang_jia_variance_imm_odds_sheng), helper.getView(R.id.zhuang_jia_variance_imm_odds_ping), helper.getView(R.id.zhuang_jia_variance_imm_odds_fu), item.getKendVarianceArray());

            setMoreButton(helper.getView(R.id.model_exponential_banker_more), item.getTodayTotalNum(), item.getItemType());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Formats three odds values. For the two Kelly rows only, it colours values at or above 1 red.
     */
    private void setBankerOdds(TextView sheng, TextView ping, TextView fu, List<Number> oddity) {

        if (oddity != null && oddity.size() == 3) {
            float win = oddity.get(0).floatValue();
            float wpi = oddity.get(1).floatValue();
            float los = oddity.get(2).floatValue();

            // Values of 100 or more drop their decimals: 1.856 shows as "1.86", and 150 shows as
            // "150".
            sheng.setText(String.format(win >= 100 ? "%.0f" : "%.2f", win));
            ping.setText(String.format(wpi >= 100 ? "%.0f" : "%.2f", wpi));
            fu.setText(String.format(los >= 100 ? "%.0f" : "%.2f", los));

            // 只有凯利指数的两行需要按阈值标红
            float sitAt = sheng.getId() == R.id.zhuang_jia_kaili_start_odds_sheng || sheng.getId() == R.id.zhuang_jia_kaili_imm_odds_sheng ? 1f : 0;

            // sitAt is 1 for the two Kelly rows and 0 for the variance rows, so this block runs
            // only for the Kelly rows.
            if (sitAt != 0) {
                int highlightColor = Color.parseColor("#D40202");
                if (win >= sitAt) {
                    sheng.setTextColor(highlightColor);
                }

                if (wpi >= sitAt) {
                    ping.setTextColor(highlightColor);
                }

                if (los >= sitAt) {
                    fu.setTextColor(highlightColor);
                }
            }
        }
    }

    //endregion


    //region 冷平反转

    private void bindCold(BaseViewHolder helper, MatchModelColdBean item) {

        View teamInfoView = helper.getView(R.id.team_info);

        HomeModelExponentialModelTeamInfoHelper l = new HomeModelExponentialModelTeamInfoHelper(fragment, teamInfoView, helper.getAdapterPosition());
        l.bind(item.getMatchTeamBean(), item.getMatchId());

        try {

            RadarChart chart = helper.getView(R.id.model_cold_chart);
            styleRadarChart(chart);

            TextView modeCold = helper.getView(R.id.model_cold_num);
            View modelColdBack = helper.getView(R.id.model_cold_num_back);

            // Text that does not parse falls back to 0.0. The value is rounded by ColorUtil.round
            // before it is shown and banded.
            double coldNum = ColorUtil.round(StringUtils.parseDouble(item.getDarkhorseNum(), 0.0));

            modeCold.setText(String.format("%.1f", coldNum));


            TextView scoreLow = helper.getView(R.id.model_cold_score_low_text);
            TextView scoreMiddle = helper.getView(R.id.model_cold_score_middle_text);
            TextView scoreHeight = helper.getView(R.id.model_cold_score_high_text);


            // Three bands each highlight one label. A score of 4.2 falls in (3.3, 6.6] and reddens
            // the middle label. Anything above 6.6, or below 0, lands in the last branch.
            if (coldNum >= 0 && coldNum <= 3.3) {
                //分数在第一档，也就是[0, 3.3]
                scoreLow.setTextColor(Color.parseColor("#DE5B5B"));
                scoreMiddle.setTextColor(Color.parseColor("#999999"));
                scoreHeight.setTextColor(Color.parseColor("#999999"));

            } else if (coldNum > 3.3 && coldNum <= 6.6) {
                //分数在第二档，也就是(3.3, 6.6]

                scoreMiddle.setTextColor(Color.parseColor("#DE5B5B"));
                scoreLow.setTextColor(Color.parseColor("#999999"));
                scoreHeight.setTextColor(Color.parseColor("#999999"));
            } else {
                //其他情况，第三档

                scoreHeight.setTextColor(Color.parseColor("#DE5B5B"));
                scoreMiddle.setTextColor(Color.parseColor("#999999"));
                scoreLow.setTextColor(Color.parseColor("#999999"));
            }


            //5.0左右那么应该是一半，这里要做成估计修正的效果，所以需要推迟布局完成

            modelColdBack.post(new DeferredWidthTask(modelColdBack, modeCold, coldNum));


            String[] datas;
            // The radar needs exactly five map entries. Any other size returns early, which also
            // skips the more button for this card.
            if ((item.getDarkhorseDataMap() != null) && item.getDarkhorseDataMap().size() == 5) {

                // The key order fixes each value's spoke and matches the label order in
                // styleRadarChart's formatter.
                datas = new String[]{
                        (String) item.getDarkhorseDataMap().get("bf"),
                        (String) item.getDarkhorseDataMap().get("status"),
                        (String) item.getDarkhorseDataMap().get("hotcold"),
                        (String) item.getDarkhorseDataMap().get("strongweak"),
                        (String) item.getDarkhorseDataMap().get("oddschange")
                };


            } else {
                return;
            }

            if (datas.length != 5) {
                LogUtil.log("datas is error");
                ToastUtil.getInstance().show("数据异常");
                return;
            }


            ArrayList<RadarEntry> chartData = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {

                //按照(a + bx)来，并且插值出100-20之间的数据点

                float start = 0.8f,
                        count = StringUtils.parseFloat(datas[i], 0.0f);
                // Maps a score of 0 to 100 onto 20 to 100 on the fixed 0 to 100 axis. A score of
                // 50 gives 0.8 × 50 + 20 = 60, so even a zero score stays visible on the chart.
                float result = start * count + 20;

                chartData.add(new RadarEntry(result));
            }


            setRadarData(chart, chartData);


            TextView more = helper.getView(R.id.model_exponential_cold_more);
            setMoreButton(more, item.getTodayTotalNum(), item.getItemType());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }


    /**
     * Fixed styling for the five-spoke chart. The Y axis range of 0 to 100 must match the scaling
     * done in bindCold.
     */
    private void styleRadarChart(RadarChart chart) {

        chart.getDescription().setEnabled(false);

        chart.setWebLineWidth(1f);  //设置网格线宽
        chart.setWebColor(Color.parseColor("#D4E3F0"));  //设置网格线的颜色
        chart.setWebLineWidthInner(1f);  //设置内网格线宽
        chart.setWebColorInner(Color.parseColor("#D4E3F0"));  //设置内网格线的颜色
        chart.setWebAlpha(255);   //设置网格线的透明度
        chart.setRotationEnabled(false);    //禁用旋转


        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(13f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private final String[] labels = new String[]{"交易规模", "状态战意", "受注热度", "历史爆冷", "指数异动"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Turns a spoke index into its label. The modulo keeps any index within the five
                // labels.
                return labels[(int) value % labels.length];
            }
        });


        YAxis yAxis = chart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(13f);
        yAxis.setTextColor(Color.parseColor("#00ff00"));
        yAxis.setDrawLabels(false);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);


        Legend legend = chart.getLegend();

        legend.setForm(Legend.LegendForm.NONE);
        legend.setDrawInside(true);
        legend.setXEntrySpace(2f);
        legend.setYEntrySpace(1f);
        legend.setTextColor(Color.parseColor("#333333"));  //颜色
    }


    /**
     * Wraps the points in one filled data set with its values hidden, then redraws the chart.
     */
    private void setRadarData(RadarChart chart, ArrayList<RadarEntry> chartData) {

        RadarDataSet dataSet = new RadarDataSet(chartData, "");
        dataSet.setColor(Color.parseColor("#0C57E2"));
        dataSet.setFillColor(Color.parseColor("#3FC1DD"));
        dataSet.setDrawFilled(true);
        dataSet.setLineWidth(1f);
        dataSet.setDrawHighlightCircleEnabled(true);
        dataSet.setDrawHighlightIndicators(false);

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IRadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        RadarData chartDataSet = new RadarData(dataSets);
        chartDataSet.setValueTextSize(8f);
        chartDataSet.setDrawValues(false);
        chartDataSet.setValueTextColor(Color.WHITE);
        chart.setData(chartDataSet);

        chart.invalidate();
    }

    //endregion


    //region 赔率波动

    private void bindOddsWave(BaseViewHolder helper, MatchModelOddsWaveBean item) {

        View teamInfoView = helper.getView(R.id.team_info);

        HomeModelExponentialModelTeamInfoHelper l = new HomeModelExponentialModelTeamInfoHelper(fragment, teamInfoView, helper.getAdapterPosition());

        l.bind(item.getMatchTeamBean(), item.getMatchId());

        try {

            //从左到右
            TextView featureText = helper.getView(R.id.model_pan_pei_features);
            TextView estimateText = helper.getView(R.id.model_pan_pei_similar_count);
            TextView similarTeam = helper.getView(R.id.model_pan_pei_similar_team);

            String fText = item.getFeatureStr();
            // Hidden when empty. Otherwise the text is shown with the feature caption in front.
            if (StringUtils.isEmpty(fText)) {
                //为空
                featureText.setVisibility(View.GONE);
            } else {
                //特征
                featureText.setVisibility(View.VISIBLE);
                featureText.setText("本场比赛欧指波动特征为：" + item.getFeatureStr());
            }
            if (item.getMatchCount() == 0) {

                //如果是0就隐藏
                estimateText.setVisibility(View.GONE);
            }

            // The full-match distribution is a semicolon list of three numbers. Any other count
            // leaves all three values at 0.
            String values = item.getDataIOFM();

            String[] split = values.split(";");

            float win = 0f,
                    ping = 0f,
                    los = 0f;
            if (split != null && split.length == 3) {

                float sw = StringUtils.parseFloat(split[0], 0f);
                float sp = StringUtils.parseFloat(split[1], 0f);
                float sl = StringUtils.parseFloat(split[2], 0f);

                win = sw;
                ping = sp;
                los = sl;
            }

            // The largest share names the verdict, and ties favour win, then draw. For "20;50;30"
            // the maximum is 50, which gives "平" and "50%"; this treats the numbers as percentages
            // already.
            float max = Math.max(Math.max(win, ping), los);

            String result = max == win ? "胜" : max == ping ? "平" : "负";


            estimateText.setText("相似波动特征的比赛有" + item.getMatchCount() + "场，结果为" + (int) max + "%场比赛结果指向" + result + "。");


            String sameHomeTeam = item.getSameHomeTeamName();       //相同主场队伍名字
            String sameGuestTeam = item.getSameGuestTeamName();     //相同客场队伍名字

            // resultText adds a status or result suffix, or nothing for an unknown code.
            String teamInfo = sameHomeTeam + " VS " + sameGuestTeam + resultText(item.getMatchWin());
            similarTeam.setText("最相似的比赛为 " + teamInfo);

            //隐藏
            if (StringUtils.isEmpty(sameHomeTeam) || StringUtils.isEmpty(sameGuestTeam)) {

                similarTeam.setVisibility(View.GONE);
            }

            /*
             * 先绑定顶部三个柱状图
             * 然后再绑定下面的比率图
             */
            //上面的是前10次的


            bindPercentBars(item.getDataIOFMTop10(), true, helper);

            //下面的是全场的
            bindPercentBars(item.getDataIOFM(), false, helper);

            TextView moreButton = helper.getView(R.id.model_exponential_odds_wave_more);
            setMoreButton(moreButton, item.getTodayTotalNum(), item.getItemType());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }


    //region 帮助方法

    //百分柱状图
    public void bindPercentBars(String text, boolean isTop10, BaseViewHolder helper) {

        // Needs three semicolon-separated numbers with a non-zero sum. Otherwise no view changes.
        if (StringUtils.isEmpty(text)) return;

        String[] listParams = text.split(";");

        if (listParams.length != 3) {

            return;
        }

        // Each part is a number string. For example, "5;3;2" gives shares 0.5, 0.3 and 0.2.
        float win = StringUtils.parseFloat(listParams[0], 0f);
        float ping = StringUtils.parseFloat(listParams[1], 0f);
        float los = StringUtils.parseFloat(listParams[2], 0f);

        // Shares are taken relative to the sum, so the inputs do not need to add up to 100.
        float total = win + ping + los;
        if (total == 0) return;

        // isTop10 chooses between the two sets of view ids in the same layout.
        View sheng = helper.getView(isTop10 ? R.id.model_pan_pei_top_sheng : R.id.model_pan_pei_percent_sheng);
        TextView winText = helper.getView(isTop10 ? R.id.model_pan_pei_top_sheng_percent : R.id.model_pan_pei_percent_sheng_percent);
        setPercentBar(sheng, ((float) win / total), winText);

        View ping0 = helper.getView(isTop10 ? R.id.model_pan_pei_top_ping : R.id.model_pan_pei_percent_ping);
        TextView pingText = helper.getView(isTop10 ? R.id.model_pan_pei_top_ping_percent : R.id.model_pan_pei_percent_ping_percent);
        setPercentBar(ping0, ((float) ping / total), pingText);

        View fu = helper.getView(isTop10 ? R.id.model_pan_pei_top_fu : R.id.model_pan_pei_percent_fu);
        TextView losText = helper.getView(isTop10 ? R.id.model_pan_pei_top_fu_percent : R.id.model_pan_pei_percent_fu_percent);
        setPercentBar(fu, ((float) los / total), losText);
    }


    /**
     * The bar height is a 10dp base plus up to 70dp scaled by the share: 0.5 gives 10 + 35 = 45dp,
     * and 0 still shows a 10dp stub. The label rounds, so 0.456 shows as "46%".
     */
    public void setPercentBar(View progressBar, float percent, TextView percentText) {

        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        int topPadding = 10;
        int dataHeight = 70;
        params.height = DensityUtil.dpToPx(progressBar.getContext(), topPadding + (float) percent * dataHeight);

        progressBar.setLayoutParams(params);

        percentText.setText(String.format("%.0f%%", percent * 100));
    }


    //endregion


    //endregion


    //region 公用

    public void bindList(HomeModelListResp result) {

        // The fixed order of odds wave, cold, banker, BiFa sets the card order, and the indicator
        // dots follow the same list.
        List<ModelExcellentBaseBean> list = new ArrayList<>();

        Map<String, String> resultMap = result != null ? result.getResultMap() : null;
        if (result != null && resultMap != null) {

            // Each model's JSON sits under a key derived from its type number. An empty value or a
            // failed parse just skips that card.
            String oddsWave = resultMap.get(result.getResultMapKey(4));
            if (!StringUtils.isEmpty(oddsWave)) {
                MatchModelOddsWaveBean item = JsonUtil.parseObject(oddsWave, MatchModelOddsWaveBean.class);
                if (item != null)
                    list.add(item);
            }

            String cold = resultMap.get(result.getResultMapKey(6));
            if (!StringUtils.isEmpty(cold)) {
                MatchModelColdBean item = JsonUtil.parseObject(cold, MatchModelColdBean.class);
                if (item != null)
                    list.add(item);
            }

            String banker = resultMap.get(result.getResultMapKey(3));
            if (!StringUtils.isEmpty(banker)) {
                MatchModelBankerBean item = JsonUtil.parseObject(banker, MatchModelBankerBean.class);
                if (item != null)
                    list.add(item);
            }

            String biFa = resultMap.get(result.getResultMapKey(9));
            if (!StringUtils.isEmpty(biFa)) {
                MatchModelBiFaBean item = JsonUtil.parseObject(biFa, MatchModelBiFaBean.class);
                if (item != null)
                    list.add(item);
            }
        }

        // With no cards, the whole section is hidden.
        if (list.size() == 0) {
            rootView.setVisibility(View.GONE);
        }

        // Both adapters receive the same list, so card positions and dot positions match.
        multiAdapter.setNewData(list);
        pageAdapter.setNewData(list);
    }


    /**
     * Called on every card bind. It replaces the button's listener and clamps a negative count to
     * 0, so -3 shows "查看0场预测".
     */
    public void setMoreButton(TextView more, int todayTotalNum, int type) {

        more.setText("查看" + (todayTotalNum < 0 ? 0 : todayTotalNum) + "场预测");        //防卫一下小于0的情况

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list opens only when checkLogin returns true.
                if (LoginUtils.checkLogin()) {
                    ModelExcellentMatchListActivity.start(fragment.getActivity(), type);
                }
            }
        });
    }


    /**
     * Maps a match status code to a text suffix: -2 in play, -1 about to start, 3 home win, 1
     * draw, 0 away win. Any other code gives an empty string.
     */
    public String resultText(int matchWin) {
        String resultsStr;
        switch (matchWin) {
            case -2:
                resultsStr = " 正在比赛中";
                break;
            case 0:
                resultsStr = " 结果为 客胜";
                break;
            case -1:
                resultsStr = " 即将开始比赛";
                break;
            case 3:
                resultsStr = " 结果为 主胜";
                break;
            case 1:
                resultsStr = " 结果为 平";
                break;
            default:
                resultsStr = "";
        }
        return resultsStr;
    }


    /**
     * Places the cold-score label along its bar in two posted steps. The first reads the bar's
     * width after layout. The second reads the label's own width, then sets a margin that centres
     * the label on the score's position on a 0 to 10 scale.
     */
    private static class DeferredWidthTask implements Runnable {

        final View view;
        final TextView text;
        final double value;

        public DeferredWidthTask(View view, TextView text, double value) {
            this.view = view;
            this.text = text;
            this.value = value;
        }

        @Override
        public void run() {
            //每个分格应该是view的10%作为一个单位
            int viewWidth = view.getWidth();

            // Posting again on the text view gives its width a chance to be measured before the
            // margin is computed.
            text.post(new LayoutMarginTask(viewWidth));
        }

        class LayoutMarginTask implements Runnable {

            final int targetWidth;

            public LayoutMarginTask(int targetWidth) {
                this.targetWidth = targetWidth;
            }

            @Override
            public void run() {

                int viewWidth = text.getWidth();

                // The label's centre sits at value/10 of the bar's width. For a 300px bar, a score
                // of 5.0 and a 40px label, this gives 150 − 20 = 130 as the left margin.
                int start = (int) (targetWidth * (value / 10.0)) - viewWidth / 2;

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();


                // Only scores above 8 whose label would reach the bar's right end use a right
                // margin. With a 300px bar and a 40px label this needs start ≥ 280, which means a
                // score of 10.
                if (DeferredWidthTask.this.value > 8.0 && start >= targetWidth - viewWidth / 2) {

                    //在右侧了
                    params.rightMargin = targetWidth - viewWidth / 2 - start - viewWidth / 2;
                } else {
                    params.leftMargin = start;
                }

                text.setLayoutParams(params);
            }
        }
    }


    /**
     * Fills one card's header with the teams, logos, date, league, status and score, and handles
     * that match's pick button. A new instance per card bind keeps matchTeam, matchId and position
     * tied to the card on screen.
     */
    public static class HomeModelExponentialModelTeamInfoHelper {

        private HomeFragment fragment;
        /**
         * Adapter position of the card, passed on to the odds dialog.
         */
        private int position;

        @BindView(R.id.team_home_img)
        ImageView teamHomeImg;
        @BindView(R.id.team_home_name)
        TextView teamHomeName;
        @BindView(R.id.team_guest_name)
        TextView teamGuestName;
        @BindView(R.id.team_guest_img)
        ImageView teamGuestImg;
        @BindView(R.id.team_match_league)
        TextView teamMatchLeague;
        @BindView(R.id.team_match_time)
        TextView teamMatchTime;
        @BindView(R.id.team_match_status)
        WJTextView teamMatchStatus;
        @BindView(R.id.team_match_score)
        TextView teamMatchScore;
        @BindView(R.id.game_match_xuandan)
        TextView gameMatchXuandan;
        @BindView(R.id.game_match_xuandan_bg)
        LinearLayout gameMatchXuandanBg;

        private MatchTeamBean matchTeam;
        private String matchId;

        public HomeModelExponentialModelTeamInfoHelper(HomeFragment fragment, View rootView, int position) {

            ButterKnife.bind(this, rootView);

            this.fragment = fragment;
            this.position = position;
        }

        /**
         * Must run before the pick button is clicked, because onViewClicked reads matchTeam and
         * matchId.
         */
        public void bind(MatchTeamBean match, String matchId) {

            this.matchTeam = match;
            this.matchId = matchId;

            try {

                teamHomeName.setText(match.getHomeTeamName());
                teamGuestName.setText(match.getGuestTeamName());

                teamMatchTime.setText(DateUtil.format(match.getMatchTime(), "yyyy/MM/dd"));

                ImageLoad.loadGameAvatar(teamHomeImg.getContext(), match.getHomePicUrl(), teamHomeImg);
                ImageLoad.loadGameAvatar(teamGuestImg.getContext(), match.getGuestPicUrl(), teamGuestImg);

                teamMatchStatus.setText(match.getMatchStatusStr());

                if (!StringUtils.isEmpty(match.getMatchScore())) {
                    // A score such as "2-1" shows as "2 : 1". With no score, the header shows
                    // "VS".
                    teamMatchScore.setText(match.getMatchScore().replace("-", " : "));
                    teamMatchScore.setTextColor(Color.parseColor("#FFB012"));
                } else {
                    teamMatchScore.setText("VS");
                    teamMatchScore.setTextColor(Color.parseColor("#666666"));
                }


                // The league text is built in two steps: weekday plus session when both exist,
                // then the league name appended after a space. With only a league name, the text
                // starts with that space.
                if (StringUtils.isEmpty(match.getSession()) || match.getWeek() == null) {
                    teamMatchLeague.setVisibility(View.GONE);
                    teamMatchLeague.setText("");
                } else {
                    teamMatchLeague.setVisibility(View.VISIBLE);
                    teamMatchLeague.setText(StringUtils.weekToText(match.getWeek()) + match.getSession());
                }

                if (!StringUtils.isEmpty(match.getLeagueName())) {
                    teamMatchLeague.setVisibility(View.VISIBLE);
                    teamMatchLeague.setText(teamMatchLeague.getText().toString() + " " + match.getLeagueName());
                }

                gameMatchXuandan.setBackgroundResource(match.isAlreadyChoice() ? R.mipmap.xuandan_select : R.mipmap.xuandan_unselect);
                gameMatchXuandan.setText(match.isAlreadyChoice() ? "已选" : "+ 选单");
                gameMatchXuandan.setTextColor(Color.parseColor(match.isAlreadyChoice() ? "#ffffff" : "#999999"));

                // The pick button shows only when matchStatus is 0.
                gameMatchXuandanBg.setVisibility(match.getMatchStatus() == 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }

        @OnClick(R.id.game_match_xuandan_bg)
        public void onViewClicked() {

            // Phone binding is checked first. A user who still needs it sees only the binding
            // dialog.
            if (UserManage.needsPhoneBind()) {
                fragment.showBindPhoneDialog();
                return;
            }

            // An already-picked match opens play selection directly. Otherwise the odds dialog
            // opens, carrying this card's position.
            if (matchTeam.isAlreadyChoice()) {

                GameChoosePlayActivity.start(fragment.getActivity(), matchId,
                        matchTeam.getHomeTeamName(), matchTeam.getGuestTeamName());

            } else {
                new ShowMatchOddsDialog().showFromIds(
                        fragment.getActivity(), matchId, matchTeam.getHomeTeamName(),
                        matchTeam.getGuestTeamName(), matchTeam.isAllowChoice(), 1, position);
            }
        }
    }

    //endregion


    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Gap in pixels, applied on the left of each item.
         */
        private int spacing;

        public ItemDecoration(int spacing, int orientation) {
            this.spacing = spacing;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Every item gets the gap on its left, and the last item also gets it on its right, so
            // a row of three items has four equal gaps.
            int left = spacing;
            outRect.left = left;

            int position = parent.getChildAdapterPosition(view);

            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
            }
        }
    }
}
