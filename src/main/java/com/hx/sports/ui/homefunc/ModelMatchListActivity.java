/*
 * Shows a list of matches for one of four analysis modes (1 to 4, chosen by the "KEY_LIST_TYPE"
 * intent extra), with up to three tabs: today's matches, history results and already-viewed
 * matches. A tab click goes through selectTab to setTab, which redraws cached data at once through
 * refreshList, and then to loadData, which sends the matching Rx request. Each response is cached
 * in todayResp, modelResp or alreadyModelResp, and refreshList dispatches to a fill method that
 * sets each bean's item type: the list type, plus 10 for history rows. The multi-type adapter
 * picks a row layout and binder from that item type. Taps check phone binding and VIP privilege
 * before opening a detail screen, and EventBus messages refresh privileges or mark rows as viewed.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.HistoryLotteryMatchBean;
import com.hx.sports.api.bean.commonBean.match.HistoryLotteryStatisticsBean;
import com.hx.sports.api.bean.commonBean.match.MatchModelTodayBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.req.match.GetBigDataMatchListReq;
import com.hx.sports.api.bean.req.match.MatchModelListReq;
import com.hx.sports.api.bean.req.match.MatchTodayListReq;
import com.hx.sports.api.bean.resp.match.MatchModelListResp;
import com.hx.sports.api.bean.resp.match.MatchTodayListResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.EmptyMemberLayout;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模块的列表
 * 大数据，所有模块
 *
 */
public class ModelMatchListActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null in any code that
     * runs before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.back_image_view)
    ImageView backImageView;
    @BindView(R.id.model_list_header_content)
    TextView modelListHeaderContent;
    @BindView(R.id.model_list_header_nav_title)
    TextView modelListHeaderNavTitle;
    @BindView(R.id.model_list_header_nav_back)
    ImageView modelListHeaderNavBack;
    @BindView(R.id.model_list_header_bar_back)
    LinearLayout modelListHeaderBarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_toolbar_title)
    TextView toolbarToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.left_text)
    WJTextView leftText;
    @BindView(R.id.middle_text)
    WJTextView middleText;
    @BindView(R.id.right_text)
    WJTextView rightText;
    @BindView(R.id.header_today_space)
    Space headerTodaySpace;
    @BindView(R.id.header_today_button_back)
    LinearLayout headerTodayButtonBack;
    @BindView(R.id.model_list_header_title)
    TextView modelListHeaderTitle;
    @BindView(R.id.model_list_header_support)
    TextView modelListHeaderSupport;
    @BindView(R.id.push_prompt_view)
    View pushPromptView;

    /**
     * Shared by every tab. Each fill method replaces its data, and the header and footer views
     * stay attached across those replacements.
     */
    private BaseMultiItemQuickAdapter<TodayMatchBean, BaseViewHolder> adapter;
    /**
     * The header is inflated in setupHeader and added to the adapter lazily, only while it has no
     * parent.
     */
    private View headerView = null;
    /**
     * Holds an AllForecastModelListHeaderHelper only for list types 3 and 4. For types 1 and 2 it
     * stays null, and refreshList then reads the header's prompt views directly.
     */
    private Object headerHelper = null;
    private int listType = 0;
    /**
     * The selected tab: 0 is today, 1 is history and 2 is already viewed. loadData, refreshList,
     * the click rules and the free badge all read it, so setTab must update it before they run.
     */
    private int tabIndex = 0;

    /**
     * Today-tab cache. A null value means the tab has not loaded yet, and selectTab uses that to
     * decide whether to fetch.
     */
    private MatchTodayListResp todayResp;
    /**
     * History-tab cache. It also feeds the statistics in the forecast header, whatever tab is
     * shown.
     */
    private MatchModelListResp modelResp;
    private MatchModelListResp alreadyModelResp;

    /**
     * The full today list as last loaded, kept so that filterMatches can always restore or narrow
     * it from the complete set.
     */
    private List<TodayMatchBean> allMatches;

    /**
     * These two annotations have no members and no IntDef, so they only label the int parameters
     * and constrain nothing.
     */
    public @interface listType {
    }

    public @interface btnType {
    }

    /**
     * Switches tabs: setTab first redraws from the cache, then a request goes out only when that
     * tab's cache is empty. Tab 2 reloads on every selection.
     */
    public void selectTab(@btnType int type) {
        switch (type) {
            case 0:
                setTab(0);
                if(todayResp == null)
                    loadData();
                break;
            case 1:
                setTab(1);
                if(modelResp == null)
                    loadData();
                break;
            case 2:
                setTab(2);
                loadData();
                break;
        }
    }
    /**
     * The steps run in order: bind the views, read the list type, build the header (this creates
     * headerView), build the adapter, then load. The load callbacks use both the adapter and the
     * header.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_model_match_list);
        ButterKnife.bind(this);
        // A missing extra means list type 3, the all-forecast mode.
        listType = getIntent().getIntExtra("KEY_LIST_TYPE", 3);

        transparentStatusBar(true);
        initBackBtn();
        setupHeader();
        initAdapter();
        initAppBarScroll();
        // The first load always uses tab 0. Type 3 then also switches to the history tab, so it
        // requests both the today list and the model list, and it opens on tab 1.
        loadData();
        if(listType == 3){
            selectTab(1);
        }
    }
    @Override
    protected void onDestroy() {
        // Only the big-data list (type 4) records its push prompt under the "BigData" key when the
        // screen closes.
        if (listType == 4) {
            NotificationsUtils.recordPushPrompt(this, "BigData");
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipPayEvent event) {
        // A successful VIP payment reloads only the current tab. The other caches keep their old
        // data until their tab is selected and found empty.
        if (event.isSuccess()) {
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Privileges are refreshed on each resume, because the click handler reads them from
        // UserManage when a row is tapped.
        UserManage.getInstance().refreshVipPrivilege();
        if (listType == 4) {
            NotificationsUtils.setupPromptView(this, "BigData", pushPromptView);
        }
    }

    private void initAppBarScroll() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i runs from 0 down to minus the total scroll range, so p grows from 0
                // to 1 as the bar collapses. For a range of 300 and i = -150, the nav bar alpha is
                // 0.5.
                float p = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                modelListHeaderBarBack.setAlpha(p);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backImageView.getLayoutParams();
                // The background image moves up 1.5 times as fast as the bar: at i = -150 its top
                // margin becomes -225.
                double offset = i * 1.5;
                params.topMargin = (int) offset;
                backImageView.setLayoutParams(params);
            }
        });
    }

    /**
     * Fills in the title, description, background and header layout for the list type. Only types
     * 3 and 4 get a search box and a statistics helper. The middle tab is hidden for types 2 and
     * 4, so only types 1 and 3 can reach the history tab by tapping.
     */
    private void setupHeader() {
        String title = getTypeTitle(listType);
        modelListHeaderTitle.setText(title);
        modelListHeaderNavTitle.setText(title);
        toolbarToolbarTitle.setText(title);

        switch (listType) {
            case 4:
                modelListHeaderContent.setText("示例体育AI大数据报告（Pre-competition Data Report）是业内独家首创的对比赛最全维度的剖析大数据产品，旨在帮助用户花最少的时间吃透比赛。报告内容不仅包括赛事分析，实力分析，状态分析，交战分析，战意分析，指数分析，必发交易分析等，还有大数据对全部结果的预测。");
                backImageView.setImageResource(R.mipmap.model_list_header_big_data_bg);
                // headerView is assigned inside the constructor argument, so the helper binds to
                // the same view that the adapter later adds as its header.
                final AllForecastModelListHeaderHelper forecastModelListHeaderHelper = new AllForecastModelListHeaderHelper(headerView = View.inflate(this, R.layout.header_model_list_all_forecast, null));
                forecastModelListHeaderHelper.searchView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every edit re-filters the today list from allMatches. An empty box
                        // restores the whole list.
                        filterMatches(forecastModelListHeaderHelper.searchView.getText().toString());
                    }
                });
                headerHelper = forecastModelListHeaderHelper;
                leftText.setText("今日数据");
                middleText.setVisibility(View.GONE);
                break;
            case 3:
                modelListHeaderContent.setText("全方位预测模型（Comprehensive Match Prediction Model）是基于示例体育大数据报告对比赛所有维度分析的汇总，该数据模型对比赛所有结果给出了全面的预测概率。");
                backImageView.setImageResource(R.mipmap.model_list_header_all_forecast_bg);
                final AllForecastModelListHeaderHelper helper = new AllForecastModelListHeaderHelper(headerView = View.inflate(this, R.layout.header_model_list_all_forecast, null));
                helper.searchView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        filterMatches(helper.searchView.getText().toString());
                    }
                });
                headerHelper = helper;
                leftText.setText("今日数据");
                middleText.setText("昨日战绩");
                break;
            // Types 1 and 2 share the cold-analysis header layout and keep headerHelper null. They
            // differ in text, background and tab labels.
            case 1:
            case 2:
                if (listType == 2) {
                    modelListHeaderContent.setText("指数波动模型（Odds Volatility Model）会根据您的目标赛事的当前及"
                            + getString(R.string.replace_kai_pan)
                            + "所处的指数区间及中间变化特征，包括波动程度，升降趋势等，在几百万的赛事数据库里来替您精准匹配历史上指数波动与当前情况最为相似的比赛。");
                    backImageView.setImageResource(R.mipmap.model_list_header_odds_bg);
                    headerView = View.inflate(this, R.layout.header_model_list_cold_anaylysis, null);
                    leftText.setText("今日数据");
                    middleText.setVisibility(View.GONE);
                } else {
                    modelListHeaderContent.setText("冷门模型（Dark Horse Model）通过对比赛双方实力、状态、战意分析，结合双方往期爆冷历史特征，当前指数波动情况以及全球交易市场的资金流动趋势，计算每一场比赛的爆冷指数及爆冷的评级供用户参考。");
                    backImageView.setImageResource(R.mipmap.model_list_header_cold_bg);
                    leftText.setText("冷门分析");
                    middleText.setText("近期抓冷命中");
                    headerView = View.inflate(this, R.layout.header_model_list_cold_anaylysis, null);
                }
                break;
        }
    }

    /**
     * Builds the multi-type adapter and the row click rules, then attaches them to recyclerView.
     */
    private void initAdapter() {
        final Activity activity = this;
        adapter = new BaseMultiItemQuickAdapter<TodayMatchBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                // Item types are list type plus 10 for settled history rows. Types 13 and 11 share
                // one history layout, and each binder hides the part the other uses. Type 0 uses
                // the plain today row, which convert reaches through its else branch.
                addItemType(3, R.layout.item_layout_match_list_all_forecast);
                addItemType(13, R.layout.item_layout_match_list_all_forecast_history);

                addItemType(1, R.layout.item_today_match_list_cold);
                addItemType(11, R.layout.item_layout_match_list_all_forecast_history);
                addItemType(0, R.layout.item_today_match_list);
                addItemType(2, R.layout.item_today_match_list_cold);
                addItemType(12, R.layout.item_today_match_list_cold);
                addItemType(4, R.layout.item_today_match_list_event_report);
                addItemType(14, R.layout.item_today_match_list_event_report);
            }

            @Override
            protected void convert(BaseViewHolder helper, TodayMatchBean item) {

                // Dispatch goes by the item type set in the fill methods. Types 13 and 11 are cast
                // to HistoryLotteryMatchBean, so only history beans may carry them.
                if (item.getItemType() == 3) {
                    bindOddsResult(helper, item);
                } else if (item.getItemType() == 13) {
                    bindForecastHistory(helper, (HistoryLotteryMatchBean) item);
                } else if (item.getItemType() == 1 || item.getItemType() == 2 || item.getItemType() == 12) {
                    bindColdIndex(helper, item);
                } else if (item.getItemType() == 11) {
                    bindHistoryWin(helper, (HistoryLotteryMatchBean) item);
                } else if (item.getItemType() == 4 || item.getItemType() == 14) {
                    bindEventReport(helper, item);
                } else {
                    bindTodayMatch(helper, item);
                }
            }

            // extData holds three ';'-separated probabilities: home win, draw and away win. The
            // largest sets the label, the colours and the progress. For "0.5;0.3;0.2" the bar
            // reads 50 with the home-win label. Any other part count leaves an empty label and
            // zero progress.
            private void bindOddsResult(BaseViewHolder helper, TodayMatchBean item) {
                String week = StringUtils.getWeekStr(item.getWeek());
                String ext = item.getExtData();

                int winColor = Color.parseColor("#FB6C4D");
                int bgColor = Color.parseColor("#fee3e5");
                String winFlag = "";
                float proProgress = 0;
                if (!StringUtils.isEmpty(ext)) {
                    String[] datas = ext.split(";");
                    if (datas.length == 3) {
                        float homeWin = Float.valueOf(datas[0]);
                        float draw = Float.valueOf(datas[1]);
                        float guestWin = Float.valueOf(datas[2]);
                        // Ties go first to the home win and then to the draw, because of the order
                        // of the equality checks below.
                        proProgress = Math.max(homeWin, Math.max(draw, guestWin));
                        if (proProgress == homeWin) {
                            winColor = Color.parseColor("#FB6C4D");
                            bgColor = Color.parseColor("#fee3e5");
                            winFlag = "胜";
                        } else if (proProgress == draw) {
                            winColor = Color.parseColor("#FFAA00");
                            bgColor = Color.parseColor("#FFF1D6");
                            winFlag = "平";
                        } else {
                            winColor = Color.parseColor("#29A9FF");
                            bgColor = Color.parseColor("#D6EFFF");
                            winFlag = "负";
                        }
                    }
                }

                helper.setText(R.id.tv_week_match_Turn, week + item.getSession())
                        .setText(R.id.tv_leagueName, item.getLeagueName())
                        .setText(R.id.tv_time, DateUtil.formatTime(item.getMatchTime(), "HH:mm") + "  未开赛")
                        .setText(R.id.match_list_cold_home_name, item.getHomeTeamName())
                        .setText(R.id.match_list_cold_time, "")
                        .setText(R.id.match_list_cold_guest_name, item.getGuestTeamName())
                        .setText(R.id.tv_win, winFlag)
                        .setTextColor(R.id.tv_win, winColor)
                ;

                BGAProgressBar progressBar = (BGAProgressBar) helper.getView(R.id.progress_bar);
                // The probability is scaled to a 0–100 progress value, and the (int) cast
                // truncates, so 0.567 becomes 56.
                progressBar.setProgress((int) (proProgress * 100));
                progressBar.setReachedColor(winColor);
                progressBar.setUnReachedColor(bgColor);

                ImageView homeView = (ImageView) helper.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(activity, item.getHomePicUrl(), homeView);
                ImageView guestView = (ImageView) helper.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(activity, item.getGuestPicUrl(), guestView);
            }

            // For type 1, extData is "index;team": the index is rounded by ColorUtil.roundValue
            // and shown with one decimal, and team 1 or 2 picks the number colour. Types 2 and 12
            // show the second part as a count of similar matches. Empty data blanks both the
            // number and its caption.
            private void bindColdIndex(BaseViewHolder helper, TodayMatchBean item) {
                String data = "";
                String desc = "爆冷指数";
                int color = Color.parseColor("#333333");
                if (!StringUtils.isEmpty(item.getExtData())) {
                    String ext = item.getExtData();
                    String[] datas = ext.split(";");

                    if (item.getItemType() == 1) {
                        if (datas.length == 2) {
                            float coldIndex = Float.valueOf(datas[0]);
                            // For example, "3.46;2" shows 3.5 (before any effect of roundValue) in
                            // the colour for team 2. A team value other than 1 or 2 keeps the
                            // default colour.
                            data = String.format("%.1f", ColorUtil.roundValue(coldIndex));
                            int coldTeam = Integer.valueOf(datas[1]);
                            if (coldTeam == 1) {
                                color = Color.parseColor("#295FCC");
                            } else if (coldTeam == 2) {
                                color = Color.parseColor("#CC2929");
                            }
                        }
                    } else if (item.getItemType() == 2 || item.getItemType() == 12) {
                        desc = "波动相似场次";
                        color = Color.parseColor("#295FCC");

                        if (datas.length == 2) {
                            data = datas[1];
                        }
                    } else {
                        desc = "";
                    }
                } else {
                    // Without extData the caption is cleared too, so a row never shows a caption
                    // with no number.
                    desc = "";
                }

                helper.setText(R.id.match_list_cold_home_name, item.getHomeTeamName())
                        .setText(R.id.match_list_cold_guest_name, item.getGuestTeamName())
                        .setText(R.id.match_list_cold_time, DateUtil.formatTime(item.getMatchTime(), "MM-dd HH:mm"))
                        .setText(R.id.match_list_cold_number, data)
                        .setTextColor(R.id.match_list_cold_number, color)
                        .setText(R.id.match_list_cold_desc, desc)
                ;
                ImageView homeView = (ImageView) helper.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(activity, item.getHomePicUrl(), homeView);
                ImageView guestView = (ImageView) helper.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(activity, item.getGuestPicUrl(), guestView);
            }


            /**
             * 绑定历史战绩
             *
             * @param helper
             * @param item
             */
            private void bindForecastHistory(BaseViewHolder helper, HistoryLotteryMatchBean item) {
                // The history layout is shared with type 11. Hiding goal_back here and
                // recycler_view in bindHistoryWin keeps only the part this type needs.
                helper.setGone(R.id.goal_back, false);
                bindHistoryMatch(helper, item);

                RecyclerView subRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
                // A recycled row keeps its sub-adapter, so the adapter and its layout manager are
                // created only the first time. Later binds just swap the data.
                BaseQuickAdapter adapter = (BaseQuickAdapter) subRecyclerView.getAdapter();
                if (adapter == null) {
                    adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_layout_match_list_all_forecast_result) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.goal_play_type, item);
                        }
                    };
                    // A two-column grid that fills right to left (see RtlGridLayoutManager). It
                    // lists the goal play types, and tapping any one of them opens the forecast
                    // detail for the whole match.
                    subRecyclerView.setLayoutManager(new RtlGridLayoutManager(activity, 2));
                    subRecyclerView.setAdapter(adapter);
                }

                adapter.setNewData(item.getGoalList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AllForecastActivity.start(activity, item.getMatchId());
                    }
                });
            }

            /**
             * 绑定历史战绩
             *
             * @param helper
             * @param item
             */
            private void bindHistoryMatch(BaseViewHolder helper, HistoryLotteryMatchBean item) {

                // The common history fields: the half-time score goes in brackets in the "vs"
                // slot, and the final score replaces the time text.
                String week = StringUtils.getWeekStr(item.getWeek());
                helper.setText(R.id.tv_week_match_Turn, week + item.getSession())
                        .setText(R.id.tv_leagueName, item.getLeagueName())
                        .setText(R.id.tv_time, DateUtil.formatTime(item.getMatchTime(), "MM-dd HH:mm"))
                        .setText(R.id.match_list_cold_home_name, item.getHomeTeamName())
                        .setText(R.id.match_list_cold_vs, "(" + item.getHalfScore() + ")")
                        .setText(R.id.match_list_cold_time, item.getMatchScore())
                        .setText(R.id.match_list_cold_guest_name, item.getGuestTeamName());

                ImageView homeView = (ImageView) helper.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(activity, item.getHomePicUrl(), homeView);
                ImageView guestView = (ImageView) helper.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(activity, item.getGuestPicUrl(), guestView);
            }

            private void bindHistoryWin(BaseViewHolder helper, HistoryLotteryMatchBean item) {
                // The win icon row: the goal list grid used by type 13 is hidden.
                helper.setGone(R.id.recycler_view, false);

                bindHistoryMatch(helper, item);

                ImageView winView = (ImageView) helper.getView(R.id.goal_image);
                Integer matchWin = item.getMatchWin();
                if (matchWin != null) {
                    winView.setVisibility(View.VISIBLE);
                    // A result of 3, 1 or 0 picks one of three result icons. Any other non-null
                    // value hides the icon but keeps its space.
                    if (matchWin == 3) {
                        winView.setImageResource(R.mipmap.model_list_cold_sheng);
                    } else if (matchWin == 1) {
                        winView.setImageResource(R.mipmap.model_list_cold_ping);
                    } else if (matchWin == 0) {
                        winView.setImageResource(R.mipmap.model_list_cold_fu);
                    } else {
                        winView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            private void bindTodayMatch(BaseViewHolder helper, TodayMatchBean item) {
                // The divider is hidden only on the last data row. The adapter position is shifted
                // by the header count so that a header does not throw off the comparison.
                helper.setText(R.id.item_today_match_home, item.getHomeTeamName())
                        .setText(R.id.item_today_match_guest, item.getGuestTeamName())
                        .setGone(R.id.today_match_line, ModelMatchListActivity.this.adapter.getData().size() - 1 != helper.getAdapterPosition() - ModelMatchListActivity.this.adapter.getHeaderLayoutCount());
            }

            // extData is "rate;…" and only the first part is used. The rate is shown as a whole
            // percent, so 0.756 becomes "76%". Any other part count shows 0%.
            private void bindEventReport(BaseViewHolder helper, TodayMatchBean item) {
                String ext = item.getExtData();
                float reportRate = 0;
                if (!StringUtils.isEmpty(ext)) {
                    String[] datas = ext.split(";");
                    if (datas.length == 2) {
                        reportRate = Float.valueOf(datas[0]);
                    }
                }
                // The free badge shows only for free reports on the today tab.
                helper.setText(R.id.match_list_cold_home_name, item.getHomeTeamName())
                        .setText(R.id.match_list_cold_guest_name, item.getGuestTeamName())
                        .setText(R.id.match_list_cold_time, DateUtil.formatTime(item.getMatchTime(), "MM-dd HH:mm"))
                        .setText(R.id.event_report_percent, String.format("%.0f%%", reportRate * 100))
                        .setGone(R.id.event_report_free, item.isFreeReport() && tabIndex == 0);

                ImageView homeView = (ImageView) helper.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(activity, item.getHomePicUrl(), homeView);
                ImageView guestView = (ImageView) helper.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(activity, item.getGuestPicUrl(), guestView);
            }
        };
        // Row taps check phone binding first. Then, on the today tab, an unviewed row for types 1
        // to 3 needs a non-zero privilege count for its mode, or a privilege dialog opens instead.
        // Other tabs open the detail directly.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                // The position is used directly as the data index, since BaseQuickAdapter reports
                // item clicks by data position.
                TodayMatchBean matchBean = (TodayMatchBean) adapter.getData().get(position);
                PrivilegeValueBean vipPrivilege = UserManage.getInstance().getVipPrivilege();
                // Type 2 always opens the odds-change detail, except for an unviewed today row
                // while the oddsWave privilege is zero.
                if (listType == 2) {
                    if (tabIndex == 0 && (!matchBean.isViewed()) && (vipPrivilege.getOddsWave() == 0)) {
                        showPrivilegeDialog("指数波动");
                        return;
                    }
                    OddsChangedActivity.start(activity, matchBean.getMatchId());
                } else if (listType == 1) {
                    if (tabIndex == 0) {
                        if ( !matchBean.isViewed() && (vipPrivilege.getColdJudge() == 0)) {
                            showPrivilegeDialog("冷门分析");
                            return;
                        }
                        ColdAnalysisActivity.start(activity, matchBean.getMatchId());
                    } else {
                        ColdAnalysisActivity.start(activity, matchBean.getMatchId());
                    }
                } else if (listType == 3) {
                    if (tabIndex == 0) {
                        if ( !matchBean.isViewed() && (vipPrivilege.getAllAnalysis() == 0)) {
                            showPrivilegeDialog("全方位预测");
                            return;
                        }
                        AllForecastActivity.start(activity, matchBean.getMatchId());
                    } else {
                        AllForecastActivity.start(activity, matchBean.getMatchId());
                    }
                } else if (listType == 4) {
                    // For paid big-data reports on the today tab, a viewed row opens directly. A
                    // positive privilege count asks for confirmation and opens with the flag true,
                    // a negative count opens with false, and zero shows the privilege dialog.
                    if (tabIndex == 0 && (!matchBean.isFreeReport())) {
                        if (matchBean.isViewed()) {
                            EventReportActivity.start(activity, matchBean.getMatchId(),false);
                        } else if (vipPrivilege.getBigDataReport() > 0) {
                            PrivilageDialogView.getInstance().showConsumeConfirmDialog(activity, "大数据报告", 0, vipPrivilege.getBigDataReport(), new PrivilageDialogView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EventReportActivity.start(activity, matchBean.getMatchId(), true);
                                }
                            });
                        } else if (vipPrivilege.getBigDataReport() < 0) {
                            EventReportActivity.start(activity, matchBean.getMatchId(), false);
                        } else {
                            showPrivilegeDialog("大数据报告");
                        }
                    } else {
                        // Free reports, and rows on other tabs, open through the two-argument
                        // start with no privilege check.
                        EventReportActivity.start(activity, matchBean.getMatchId());
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView sets the adapter on the view and lets the adapter find it later, for
        // example for getHeaderLayoutCount in the divider rule.
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * Fills the space below the header, so that the empty footer covers the rest of the screen.
     * For example, a 1920 px screen minus a 400 px app bar and a 600 px header leaves 920. The
     * result can be negative or too large if a view has not been measured yet.
     */
    private int computeListHeight() {
        int height = ScreenUtil.getScreenSize(this).y;
        int appBarHeight = ScreenUtil.getViewSize(appBar).y;
        int headerHeight = ScreenUtil.getViewSize(headerView).y;
        int listHeight = height - headerHeight - appBarHeight;
        return listHeight;
    }

    /**
     * Mode 0 removes the footer. Modes 1 and 2 show the member empty layout (2 passes true to it),
     * mode 3 shows the developing layout and mode 4 shows the plain empty view.
     */
    private void showEmptyState(int i) {
        switch (i) {
            case 1:
            case 2:
                EmptyMemberLayout emptyView = new EmptyMemberLayout(this, i == 2);
                adapter.setFooterView(emptyView.rootView);
                // The header is added only when it has no parent, because Android throws when a
                // view that already has a parent is added again.
                if (headerView != null && headerView.getParent() == null)
                    adapter.addHeaderView(headerView);
                emptyView.setHeight(computeListHeight());
                break;
            case 3:
            case 4:
                View view = View.inflate(this, i == 3? R.layout.item_layout_developing: R.layout.item_layout_empty_view, null);
                adapter.setFooterView(view);
                if (headerView != null && headerView.getParent() == null)
                    adapter.addHeaderView(headerView);
                // The layout params are read after setFooterView, because a view inflated with a
                // null root has none until it is added to the footer layout.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = computeListHeight();
                view.setLayoutParams(lp);
                break;
            case 0:
                adapter.removeAllFooterView();
                break;
        }
    }

    /**
     * Tags each today bean with the list type so that convert picks that mode's layout. It also
     * saves the list for search, then shows the empty view or removes it. Exceptions are only
     * logged, so a failed fill leaves the old rows on screen.
     */
    private void fillTodayList(MatchTodayListResp todayListResp) {
        if (todayListResp == null) return;

        try {
            int totalCount = todayListResp.getLotteryMatchBeanList().size();
            if (listType == 3) {
                // Only types 3 and 1 get their count label here. The load callbacks label types 2
                // and 4.
                leftText.setText("今日数据-" + totalCount + "场");
            } else if (listType == 1) {
                leftText.setText("冷门分析-" + totalCount + "场");
            }

            List<TodayMatchBean> matchBeanList = todayListResp.getLotteryMatchBeanList();
            for (TodayMatchBean data : matchBeanList) {
                data.setType(listType);
            }
            // This is the same list object that the adapter receives, not a copy.
            allMatches = matchBeanList;
            adapter.setNewData(matchBeanList);

            if(adapter.getData().size() == 0){
                showEmptyState(4);
            } else {
                showEmptyState(0);
            }

        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Redraws the current tab from its cache, then re-attaches the header and updates its
     * tab-dependent parts. It dismisses the progress dialog first, so the model-list callbacks
     * rely on it to close their dialog.
     */
    private void refreshList() {
        dismissDialog();
        if (tabIndex == 1) {
            fillHistoryList(modelResp);
        } else if (tabIndex == 2) {
            fillModelList(alreadyModelResp);
        } else {
            fillTodayList(todayResp);
        }

        try {
            // 重置史推荐场次和时间
            if (headerView != null) {
                if (headerView.getParent() == null) {
                    adapter.addHeaderView(headerView);
                }
                // Forecast headers (types 3 and 4) show the left panel on tabs 0 and the right
                // statistics panel on tab 1, and hide both on tab 2.
                if (headerHelper != null && (headerHelper instanceof AllForecastModelListHeaderHelper)) {
                    AllForecastModelListHeaderHelper headerHelper = (AllForecastModelListHeaderHelper) this.headerHelper;
                    // Statistics come from modelResp whenever it is cached, so they stay filled
                    // when the user returns to the today tab.
                    if(modelResp != null)
                        headerHelper.bindStatistics(modelResp.getHistoryModel().getHistoryLotteryStatisticsBean());

                    headerHelper.leftView.setVisibility(tabIndex == 1 ? View.GONE : View.VISIBLE);
                    headerHelper.rightView.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
                    if(tabIndex == 2){
                        headerHelper.leftView.setVisibility(View.GONE);
                        headerHelper.rightView.setVisibility(View.GONE);
                    }
                } else {
                    View checkBack = headerView.findViewById(R.id.header_today_check_back);
                    TextView promptText = (TextView) headerView.findViewById(R.id.prompt_text);
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int minute = calendar.get(Calendar.MINUTE);
                    // The time is floored to the last 5-minute mark, so the prompt shows minutes
                    // since that mark. At minute 37, prevCount is 35 and the text says 2 minutes.
                    // At minute 35 it says 0.
                    int prevCount = (int) Math.floor(minute / 5.0) * 5;
                    int count = 0;
                    // On the history tab a count exists only for type 1 (the cold history list).
                    // Type 2 keeps 0 there.
                    if (tabIndex == 1) {
                        if (modelResp != null && listType == 1) {
                            List<HistoryLotteryMatchBean> coldJudgeHistoryList = modelResp.getHistoryModel().getColdJudgeHistoryList();
                            count = (coldJudgeHistoryList != null ? coldJudgeHistoryList.size() : 0);
                        }
                    } else {
                        if (todayResp != null) {
                            count = todayResp.getLotteryMatchBeanList().size();
                        }
                    }
                    checkBack.setVisibility(View.VISIBLE);
                    if (tabIndex == 1) {
                        promptText.setText(Html.fromHtml("<b>推荐查看场次" + count + "场</b><font size='2'>（" + (minute-prevCount) + "分钟前更新）</font>"));
                    } else if (tabIndex == 2) {
                        // The already-viewed tab hides the whole prompt bar instead of showing a
                        // count.
                        checkBack.setVisibility(View.GONE);
                    } else {
                        promptText.setText(Html.fromHtml("<b>推荐查看场次" + count + "场</b><font size='2'>（" + (minute-prevCount) + "分钟前更新）</font>"));
                    }
                }
            }
            recyclerView.scrollToPosition(0);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Builds the history tab for each type from different parts of the response, tagging rows with
     * type + 10 so that convert uses the history binders. Type 2 always shows an empty list.
     */
    private void fillHistoryList(MatchModelListResp resp) {
        if (resp == null) return;
        try {
            if(listType == 3 ){
                List<HistoryLotteryMatchBean> historyBeans = resp.getHistoryModel().getHistoryLotteryMatchBeans();
                if (historyBeans != null && historyBeans.size() > 0) {
                    List<TodayMatchBean> beans = new ArrayList<>();
                    for (HistoryLotteryMatchBean historyBean : historyBeans) {
                        // Forecast history rows are kept only when they have at least one goal
                        // entry, since the sub-grid is their whole body.
                        if (historyBean.getGoalList().size() > 0) {
                            // Type 3 gives 13, which leads to bindForecastHistory. Type 1 below
                            // gives 11, which leads to bindHistoryWin.
                            historyBean.setType(listType + 10);
                            beans.add(historyBean);
                        }
                    }

                    adapter.setNewData(beans);
                } else {
                    adapter.setNewData(null);
                }
            } else if (listType == 1) {
                List<HistoryLotteryMatchBean> coldJudgeHistoryList = resp.getHistoryModel().getColdJudgeHistoryList();
                if(coldJudgeHistoryList != null && coldJudgeHistoryList.size() > 0){
                    for (TodayMatchBean data : coldJudgeHistoryList) {
                        data.setType(listType + 10);
                    }
                    List<TodayMatchBean> list = new ArrayList<>(coldJudgeHistoryList);
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(null);
                }
            } else if (listType == 4) {
                List<TodayMatchBean> lotteryMatchBeanList = resp.getBaseModel().getLotteryMatchBeanList();
                if(lotteryMatchBeanList != null && lotteryMatchBeanList.size() > 0){
                    for (TodayMatchBean data : lotteryMatchBeanList) {
                        data.setType(listType + 10);
                    }
                    List<TodayMatchBean> list = new ArrayList<>(lotteryMatchBeanList);
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(null);
                }
            } else if (listType == 2) {
                adapter.setNewData(null);
            }

            recyclerView.scrollToPosition(0);
            if(adapter.getData().size() == 0){
                showEmptyState(4);
            } else {
                showEmptyState(0);
            }

        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Builds the already-viewed tab. A history bean with a known result (matchWin of 0 or more)
     * becomes type + 10 and is drawn as a settled row. Every other bean keeps the plain list type.
     */
    private void fillModelList(MatchModelListResp resp) {
        if (resp == null) return;

        try {
            MatchModelTodayBean todayBean = resp.getBaseModel();
            if (todayBean != null) {
                // 模块列表
                List<TodayMatchBean> matchBeanList = new ArrayList<>();
                // Type 4 uses the base model's list directly. Types 1 and others copy their
                // history lists into a new List<TodayMatchBean>, because a List of the subclass
                // cannot be assigned to it.
                if (listType == 4) {
                    matchBeanList = todayBean.getLotteryMatchBeanList();
                } else if (listType == 1) {
                    List<HistoryLotteryMatchBean> coldJudgeSeenList = todayBean.getColdJudgeSeenList();
                    matchBeanList = new ArrayList<>(coldJudgeSeenList);
                } else {
                    List<HistoryLotteryMatchBean> lotteryMatchBeans = resp.getBaseModel().getLotteryMatchBeans();
                    matchBeanList = new ArrayList<>(lotteryMatchBeans);
                }

                if (matchBeanList == null || matchBeanList.size() <= 0) {
                    adapter.setNewData(null);
                } else {
                    for (TodayMatchBean data : matchBeanList) {
                        int type = listType;
                        if (data instanceof HistoryLotteryMatchBean) {
                            Integer win = ((HistoryLotteryMatchBean) data).getMatchWin();
                            // For example, in type 1 a bean with matchWin 3 becomes type 11 with a
                            // result icon, while a null result keeps type 1 and shows the cold
                            // index row.
                            if (win != null && win >= 0) {
                                type += 10;
                            }
                        }
                        data.setType(type);
                    }
                    adapter.setNewData(matchBeanList);
                }
            } else {
                adapter.setNewData(null);
            }
            recyclerView.scrollToPosition(0);

            if(adapter.getData().size() == 0){
                showEmptyState(4);
            } else {
                showEmptyState(0);
            }

        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Chooses the request for the current tab. Because tabIndex is read at call time, setTab must
     * run before loadData, as selectTab does.
     */
    private void loadData() {
        int type = tabIndex;
        if (type == 0) {
            if (listType == 4) {
                loadBigDataMatchList();
            } else {
                loadTodayMatchList();
            }
        } else if (type == 1) {
            loadModelList();
        } else if(type == 2){
            loadAlreadyModelList();
        }
    }

    /**
     * Requests the first page (from 1, size 10) of already-viewed matches for this user and mode
     * key, and caches the result for tab 2.
     */
    private void loadAlreadyModelList() {
        MatchModelListReq req = new MatchModelListReq();
        req.setFrom(1);
        req.setSize(10);
        req.setUserId(UserManage.getInstance().getUserId());
        String key = getTypeKey(listType);
        req.setType(key);
        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().queryAlreadyModelList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelListResp>() {

                    @Override
                    public void onNext(MatchModelListResp resp) {
                        alreadyModelResp = resp;
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only server errors show a toast with their message. Any other error is
                        // just logged, and the dialog is closed in both cases.
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            ToastUtil.getInstance().show(error.getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Only types 3 and 1 have a history request. The others return before showing a dialog, so
     * their history tab stays empty.
     */
    private void loadModelList() {
        if (listType != 3 && listType != 1) return;
        MatchModelListReq req = new MatchModelListReq();
        req.setFrom(1);
        req.setSize(10);
        req.setUserId(UserManage.getInstance().getUserId());
        String key = getTypeKey(listType);
        req.setType(key);
        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().queryModelList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchModelListResp>() {

                    @Override
                    public void onNext(MatchModelListResp resp) {
                        // The cache is stored before refreshList, which reads it both for the list
                        // and for the header statistics.
                        modelResp = resp;
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            ToastUtil.getInstance().show(error.getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 加载大数据赛事列表
     */
    private void loadBigDataMatchList() {
        // The request values below are sent as written. The response caches into todayResp just
        // like the today list, so refreshList and search treat both in the same way.
        GetBigDataMatchListReq req = new GetBigDataMatchListReq();
        req.setFrom(0);
        req.setSize(0);
        req.setReportType(0);
        req.setUserId(UserManage.getInstance().getUserId());

        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().getBigDataMatchList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchTodayListResp>() {
                    @Override
                    public void onNext(MatchTodayListResp resp) {
                        dismissDialog();
                        todayResp = resp;
                        refreshList();
                        // The label is set after refreshList, because fillTodayList does not label
                        // type 4.
                        leftText.setText("今日数据-" + resp.getLotteryMatchBeanList().size() + "场");

                        // This repeats the empty-state check on whatever tab's data the adapter
                        // now holds.
                        if(adapter.getData().size() == 0){
                            showEmptyState(4);
                        } else {
                            showEmptyState(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            // Codes "2967" and "2964" show empty-state modes 1 and 2 instead of a
                            // toast. Any other server code shows its message.
                            if ("2967".equals(err.getErrorCode())) {
                                showEmptyState(1);
                            } else if ("2964".equals(err.getErrorCode())) {
                                showEmptyState(2);
                            } else {
                                ToastUtil.getInstance().show(err.getMsg());
                            }
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Requests matches from the current time to a point moved by DateUtil.offsetDate with an
     * offset of 1, both in yyyy-MM-dd HH:mm:ss form. The list type is sent as the source.
     */
    private void loadTodayMatchList() {
        MatchTodayListReq req = new MatchTodayListReq();
        req.setSource(listType);

        String curDate = DateUtil.getCurrentTime();
        String nextDate =  DateUtil.offsetDate(DateUtil.parseDate(curDate), 1, "yyyy-MM-dd HH:mm:ss");
        req.setStartTime(curDate);
        req.setEndTime(nextDate);
        req.setUserId(UserManage.getInstance().getUserId());

        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().getTodayMatchList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchTodayListResp>() {
                    @Override
                    public void onNext(MatchTodayListResp resp) {
                        dismissDialog();
                        todayResp = resp;
                        // Type 1 is labelled as cold analysis and every other type as today data.
                        // fillTodayList relabels types 3 and 1 with the same counts.
                        if (listType == 1) {
                            leftText.setText("冷门分析" + "-" + resp.getLotteryMatchBeanList().size() + "场");
                        } else {
                            leftText.setText("今日数据" + "-" + resp.getLotteryMatchBeanList().size() + "场");
                        }
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            if ("2967".equals(err.getErrorCode())) {
                                showEmptyState(1);
                            } else if ("2964".equals(err.getErrorCode())) {
                                showEmptyState(2);
                            } else if ("2956".equals(err.getErrorCode())) {
                                // The today list also maps code "2956" to the developing view
                                // (mode 3).
                                showEmptyState(3);
                            } else {
                                ToastUtil.getInstance().show(err.getMsg());
                            }
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Both back controls, the collapsed toolbar and the expanded nav, go through the base
     * activity's back handling.
     */
    @OnClick({R.id.model_list_header_nav_back, R.id.toolbar_back})
    public void onViewClicked() {
        onBackBtnClick();
    }

    /**
     * Highlights the chosen tab label and whitens the other two. It stores tabIndex first, because
     * refreshList reads it. Values outside 0–2 still update tabIndex but change no colours.
     */
    public void setTab(int btnType) {
        tabIndex = btnType;

        switch (btnType) {
            case 0:
                leftText.setTextColor(Color.parseColor("#E2EB50"));
                middleText.setTextColor(Color.parseColor("#FFFFFF"));
                rightText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                middleText.setTextColor(Color.parseColor("#E2EB50"));
                leftText.setTextColor(Color.parseColor("#FFFFFF"));
                rightText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                rightText.setTextColor(Color.parseColor("#E2EB50"));
                leftText.setTextColor(Color.parseColor("#FFFFFF"));
                middleText.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
        refreshList();
    }

    @OnClick({R.id.left_text, R.id.middle_text, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_text:
                selectTab(0);
                break;
            case R.id.middle_text:
                selectTab(1);
                break;
            case R.id.right_text:
                selectTab(2);
                break;
        }
    }

    /**
     * Maps the list type to the key sent as the type of the model-list requests. Unknown types
     * give an empty string.
     */
    public String getTypeKey(@listType int listType) {
        String key = "";
        switch (listType) {
            case 4://大数据报告
                key = "bigDataReport";
                break;
            case 1://冷门分析
                key = "coldJudge";
                break;
            case 3://全方位预测
                key = "allAnalysis";
                break;
            case 2://指数波动
                key = "oddsWave";
                break;
        }
        return key;
    }

    /**
     * The title shown in the header, the nav bar and the toolbar. Unknown types give an empty
     * string.
     */
    public String getTypeTitle(@listType int listType) {
        String key = "";
        switch (listType) {
            case 4://大数据报告
                key = "大数据报告";
                break;
            case 1://冷门分析
                key = "冷门分析";
                break;
            case 3://全方位预测
                key = "全方位预测";
                break;
            case 2://指数波动
                key = "指数波动";
                break;
        }
        return key;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        // The event carries a fresh privilege value, which replaces the cached one that the click
        // handler reads.
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
    }

    private void showPrivilegeDialog(String limitFunction) {
        int vipLevel = UserManage.getInstance().getVipLevel();
        // The big-data report goes through a qualification check with its own extra code. Every
        // other mode shows the insufficient-privilege dialog.
        if("大数据报告".equals(limitFunction)){
            PrivilageDialogView.getInstance().checkQualifyNum(this, "大数据报告", 0, vipLevel, "F010");
        } else {
            PrivilageDialogView.getInstance().showInsufficientDialog(this, limitFunction, 0, vipLevel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        // The event message is a match id. The first row with that id is marked viewed, so later
        // taps on it skip the privilege check.
        UserManage.getInstance().refreshVipPrivilege();
        if (!StringUtils.isEmpty(event.message)) {
            for (TodayMatchBean data : adapter.getData()) {
                if(event.message.equals(data.getMatchId())){
                    data.setViewed(true);
                    break;
                }
            }
        }
    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is why
     * the flag is added only in that case.
     */
    public static void start(Context context, @listType int actorId) {
        Intent intent = new Intent(context, ModelMatchListActivity.class);
        intent.putExtra("KEY_LIST_TYPE", actorId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Searches only the today list (allMatches), whatever tab is showing, and replaces the adapter
     * data with matching rows. The match is case-sensitive and checks substrings of either team
     * name.
     */
    public void filterMatches(String key) {
        if (allMatches == null || allMatches.size() == 0) {
            LogUtil.d("没有比赛数据");
            return;
        }

        // An empty key puts back the same full list object instead of a filtered copy.
        if (StringUtils.isEmpty(key)) {
            adapter.setNewData(allMatches);
            return;
        }

        List<TodayMatchBean> temp = new ArrayList<>();
        for (TodayMatchBean matchBean : allMatches) {
            if (matchBean.getHomeTeamName().contains(key) || matchBean.getGuestTeamName().contains(key)) {
                temp.add(matchBean);
            }
        }

        adapter.setNewData(temp);
    }

    /**
     * Holds the views of the all-forecast header (types 3 and 4): the search box, the left panel
     * and the right panel with six play-type counts.
     */
    public static class AllForecastModelListHeaderHelper {
        @BindView(R.id.search_view)
        EditText searchView;
        @BindView(R.id.left_view)
        LinearLayout leftView;
        @BindView(R.id.spf_count)
        TextView spfCount;
        @BindView(R.id.yp_count)
        TextView ypCount;
        @BindView(R.id.dxq_count)
        TextView dxqCount;
        @BindView(R.id.bqc_count)
        TextView bqcCount;
        @BindView(R.id.zjq_count)
        TextView zjqCount;
        @BindView(R.id.bf_count)
        TextView bfCount;
        @BindView(R.id.right_view)
        LinearLayout rightView;

        public AllForecastModelListHeaderHelper(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Writes the six scene counts as text. The caller passes modelResp's history statistics,
         * so a null bean would fail at the first read.
         */
        public void bindStatistics(HistoryLotteryStatisticsBean model) {
            spfCount.setText(model.getSpfScene() +  "");
            ypCount.setText(model.getYpScene() + "");
            dxqCount.setText(model.getBigSmallScene() +  "");
            bqcCount.setText(model.getHalfFullScene() + "");
            zjqCount.setText(model.getTotalScoreScene() + "");
            bfCount.setText(model.getScoreScene() + "");
        }
    }

    /**
     * An inner class only because of where it is declared. It reverses the grid's horizontal
     * order, so that in the two-column goal list the first item sits in the right column.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        protected boolean isLayoutRTL() {
            // Always true, whatever the device's layout direction.
            return true;
        }
    }
}
