/*
 * Shows a list of matches for one of five analysis kinds, chosen by the KEY_SHOW_TYPE extra (0 to
 * 4), with a descriptive header, a search box and gated detail screens. onCreate builds the
 * header, sets up a multi-type adapter and loads data. Kind 4 fetches a big-data match list, and
 * the other kinds fetch matches from now to one day ahead and cache them. The response or the
 * server error code picks a status view, which either shows the rows or shows a full-height empty
 * footer. Row taps check the user's privilege counts before opening a detail screen, and event bus
 * messages refresh privileges, mark rows viewed or reload after payment.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.req.match.GetBigDataMatchListReq;
import com.hx.sports.api.bean.req.match.MatchTodayListReq;
import com.hx.sports.api.bean.resp.match.MatchBigDataPredictResp;
import com.hx.sports.api.bean.resp.match.MatchTodayListResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.EmptyMemberLayout;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayMatchListActivity extends BaseActivity {

    @BindView(R.id.search_view)
    EditText searchView;
    /**
     * Wrapper over headerView's child views; it is built in onCreate before initAdapter and
     * showStatusView use it.
     */
    private HeaderLayout headerLayout;
    /**
     * The inflated header row. initAdapter adds it once, and showStatusView re-adds it only while
     * it has no parent.
     */
    private View headerView;
    private BaseQuickAdapter<TodayMatchBean, BaseViewHolder> adapter;
    /**
     * Read only by the free big-data click handler, which returns early while it is null.
     */
    private MatchSupportBean matchSupport;

    @BindView(R.id.back_view)
    RelativeLayout backView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.free_big_data_back)
    LinearLayout freeBigDataBack;
    @BindView(R.id.free_big_data_team)
    TextView freeBigDataTeam;

    /**
     * Which list kind this screen shows, 0 to 4; it selects the request, the header text, the row
     * tag and the tap rules.
     */
    int showType;
    /**
     * The full unfiltered result of the last load. filterMatches always searches this list, so
     * clearing the search restores every row.
     */
    private List<TodayMatchBean> matchList;


    /**
     * Every status first hides the scroll view and sets the tinted background. Status 0 then
     * switches to the grey list background and shows the rows. A status outside 0 to 4 keeps only
     * those first two steps.
     */
    private void showStatusView(int status) {
        scrollView.setVisibility(View.GONE);
        backView.setBackgroundColor(Color.parseColor("#fbf4e7"));

        switch (status) {
            case 0: //展示list， 去掉空view
                adapter.removeAllFooterView();
                backView.setBackgroundColor(Color.parseColor("#f2f2f2"));
                break;
            case 1: //没有购买权限
            case 2:
                headerLayout.headerPromptBack.setVisibility(View.GONE);
                // The flag is true only for status 2, so the two member cases share one view
                // class. Setting a footer replaces any footer left from an earlier status.
                EmptyMemberLayout emptyView = new EmptyMemberLayout(this, status == 2);
                adapter.setFooterView(emptyView.rootView);
                // The header is re-added only when it is detached, so repeated calls never add it
                // twice.
                if (headerView.getParent() == null) adapter.addHeaderView(headerView);

                // Sizing the footer to the space left below the header makes the empty view fill
                // the rest of the screen.
                emptyView.setHeight(getListHeight());
                break;
            case 3:
            case 4:
                headerLayout.headerPromptBack.setVisibility(View.GONE);
                // Status 4 inflates the empty-list layout and status 3 inflates the other
                // placeholder.
                View empty = View.inflate(this, status == 4 ? R.layout.item_layout_empty_view : R.layout.item_layout_developing, null);
                adapter.setFooterView(empty);
                if (headerView.getParent() == null) adapter.addHeaderView(headerView);
                // The params are read after setFooterView attaches the view to a parent, which
                // gives it params that can be resized.
                ViewGroup.LayoutParams layoutParams = empty.getLayoutParams();
                layoutParams.height = getListHeight();
                empty.setLayoutParams(layoutParams);
                break;
        }
    }


    /**
     * Screen height minus the header and the scroll view heights. For example, a 1920 px screen
     * with a 400 px header and a 200 px scroll view gives 1320 px for the footer.
     */
    private int getListHeight() {
        Point screenPoint = ScreenUtil.getScreenSize(this);

        return screenPoint.y - ScreenUtil.getViewSize(headerView).y - ScreenUtil.getViewSize(scrollView).y;
    }

    /**
     * Registers one layout per item type, binds each row by its type, sets the tap rules, and
     * attaches the adapter with the header already added. Types 1 and 2 share the cold layout and
     * differ only in how convert fills it.
     */
    private void initAdapter() {
        adapter = new BaseMultiItemQuickAdapter<TodayMatchBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                addItemType(0, R.layout.item_today_match_list);
                addItemType(1, R.layout.item_today_match_list_cold);
                addItemType(2, R.layout.item_today_match_list_cold);
                addItemType(3, R.layout.item_layout_match_list_all_forecast);//全方位预测
                addItemType(4, R.layout.item_today_match_list_event_report);//大数据报告
            }

            @Override
            public int getItemCount() {
                return super.getItemCount();
            }

            @Override
            protected void convert(BaseViewHolder holder, TodayMatchBean matchBean) {
                LogUtil.d("data size : " + adapter.getData().size());
                // Types 1 and 2 go to the cold binder and types 3 and 4 to their own binders. Type
                // 0, or any other type, goes to the plain match row.
                if (matchBean.getItemType() == 1
                        || matchBean.getItemType() == 2) {
                    bindColdItem(holder, matchBean);
                } else if (matchBean.getItemType() == 3) {//预测
                    bindForecastItem(holder, matchBean);
                } else if (matchBean.getItemType() == 4) {//大数据报告
                    bindEventReportItem(holder, matchBean);
                } else {
                    bindMatchItem(holder, matchBean);
                }
            }

            // extData must hold exactly two semicolon-separated fields, and only the first, a
            // fraction, is used: 0.75;x shows 75%. Any other field count leaves 0%, and a
            // non-numeric first field throws NumberFormatException.
            private void bindEventReportItem(BaseViewHolder holder, TodayMatchBean matchBean) {
                float pro = 0f;
                if (!StringUtils.isEmpty(matchBean.getExtData())) {
                    String[] extArr = matchBean.getExtData().split(";");
                    if (extArr.length == 2) {
                        pro = Float.valueOf(extArr[0]);
                    }
                }

                // The free badge is visible only when isFreeReport is true, because setGone takes
                // a visible flag.
                holder.setText(R.id.match_list_cold_home_name, matchBean.getHomeTeamName())
                        .setText(R.id.match_list_cold_guest_name, matchBean.getGuestTeamName())
                        .setText(R.id.match_list_cold_time, DateUtil.format(matchBean.getMatchTime(), "MM-dd HH:mm"))
                        .setText(R.id.event_report_percent, String.format("%.0f%%", pro * 100))
                        .setGone(R.id.event_report_free, matchBean.isFreeReport());

                ImageView mHomeTeamIcon = holder.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getHomePicUrl(), mHomeTeamIcon);
                ImageView mAwayTeamIcon = holder.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getGuestPicUrl(), mAwayTeamIcon);
            }

            // extData must hold exactly three fractions, and the largest one picks the result
            // label and the text and bar colours. Ties go to the first field and then the second,
            // because p1 is compared first. For example, 0.5;0.3;0.2 selects the first field and
            // sets the bar to 50. Any other field count leaves an empty label, the default colours
            // and a bar of 0.
            private void bindForecastItem(BaseViewHolder holder, TodayMatchBean matchBean) {
                int percentColor = Color.parseColor("#FB6C4D");
                int progressBgColor = Color.parseColor("#fee3e5");
                String resultText = "";
                float probability = 0f;
                if (!StringUtils.isEmpty(matchBean.getExtData())) {
                    String[] extArr = matchBean.getExtData().split(";");
                    if (extArr.length == 3) {
                        float p1 = Float.valueOf(extArr[0]);
                        float p2 = Float.valueOf(extArr[1]);
                        float p3 = Float.valueOf(extArr[2]);
                        probability = Math.max(p1, Math.max(p2, p3));

                        if (probability == p1) {
                            percentColor = Color.parseColor("#FB6C4D");
                            progressBgColor = Color.parseColor("#fee3e5");
                            resultText = "胜";
                        } else if (probability == p2) {
                            percentColor = Color.parseColor("#FFAA00");
                            progressBgColor = Color.parseColor("#FFF1D6");
                            resultText = "平";
                        } else {
                            percentColor = Color.parseColor("#29A9FF");
                            progressBgColor = Color.parseColor("#D6EFFF");
                            resultText = "负";
                        }
                    }
                }

                holder.setText(R.id.tv_week_match_Turn, StringUtils.toText(matchBean.getWeek()) + matchBean.getSession())
                        .setText(R.id.tv_leagueName, matchBean.getLeagueName())
                        .setText(R.id.tv_time, DateUtil.format(matchBean.getMatchTime(), "HH:mm") + "  未开赛")
                        .setText(R.id.match_list_cold_home_name, matchBean.getHomeTeamName())
                        .setText(R.id.match_list_cold_time, "")
                        .setText(R.id.match_list_cold_guest_name, matchBean.getGuestTeamName())
                        .setText(R.id.tv_win, resultText)
                        .setTextColor(R.id.tv_win, percentColor);

                //进度条
                BGAProgressBar progressBar = holder.getView(R.id.progress_bar);
                // The fraction is scaled to 0 to 100 and truncated, so 0.456 becomes 45.
                int pro100 = (int) (probability*100);
                progressBar.setProgress(pro100);
                progressBar.setReachedColor(percentColor);
                progressBar.setUnReachedColor(progressBgColor);

                ImageView mHomeTeamIcon = holder.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getHomePicUrl(), mHomeTeamIcon);
                ImageView mAwayTeamIcon = holder.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getGuestPicUrl(), mAwayTeamIcon);
            }

            // For type 1, extData holds a value and a result code. The shown index is 2 plus value
            // times 0.08, to one decimal, so 50;2 shows 6.0 in the colour for code 2. Codes other
            // than 1 or 2 keep the default colour. For type 2, the second field is shown as the
            // count. Empty extData clears the description label.
            private void bindColdItem(BaseViewHolder holder, TodayMatchBean matchBean) {
                int hotNumberColor = Color.parseColor("#333333");
                String coldNumberText = "";
                String coldDescText = "爆冷指数";
                if (!StringUtils.isEmpty(matchBean.getExtData())) {
                    String[] extArr = matchBean.getExtData().split(";");
                    if (matchBean.getItemType() == 1) {//冷门数据
                        if (extArr.length == 2) {
                            float analysisValue = Float.valueOf(extArr[0]);
                            coldNumberText = String.format("%.1f", 2 + analysisValue * 0.08);
                            int analysisResult = Integer.valueOf(extArr[1]);
                            if (analysisResult == 1) {
                                hotNumberColor = Color.parseColor("#295FCC");
                            } else if (analysisResult == 2) {
                                hotNumberColor = Color.parseColor("#CC2929");
                            }
                        }
                    } else if (matchBean.getItemType() == 2) {//指数波动
                        coldDescText = "波动相似场次";
                        hotNumberColor = Color.parseColor("#295FCC");
                        if (extArr.length == 2) {
                            coldNumberText = extArr[1];
                        }
                    } else {//什么都不是
                        coldDescText = "";
                    }
                } else {
                    coldDescText = "";
                }

                holder.setText(R.id.match_list_cold_home_name, matchBean.getHomeTeamName())
                        .setText(R.id.match_list_cold_guest_name, matchBean.getGuestTeamName())
                        .setText(R.id.match_list_cold_time, DateUtil.format(matchBean.getMatchTime(), "MM-dd HH:mm"))
                        .setText(R.id.match_list_cold_number, coldNumberText)
                        .setTextColor(R.id.match_list_cold_number, hotNumberColor)
                        .setText(R.id.match_list_cold_desc, coldDescText);

                ImageView mHomeTeamIcon = holder.getView(R.id.match_list_cold_home_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getHomePicUrl(), mHomeTeamIcon);
                ImageView mAwayTeamIcon = holder.getView(R.id.match_list_cold_guest_image);
                ImageLoad.loadGameAvatar(TodayMatchListActivity.this, matchBean.getGuestPicUrl(), mAwayTeamIcon);
            }

            // The divider is hidden only on the last data row. Subtracting the header count turns
            // the holder's adapter position into a data index, which is then compared with the
            // last index of the data list.
            private void bindMatchItem(BaseViewHolder holder, TodayMatchBean matchBean) {
                holder.setText(R.id.item_today_match_home, matchBean.getHomeTeamName())
                        .setText(R.id.item_today_match_guest, matchBean.getGuestTeamName())//增加最后一条数据时不展示分割线
                        .setGone(R.id.today_match_line, adapter.getData().size() - 1 != holder.getAdapterPosition() - adapter.getHeaderLayoutCount());
            }
        };

        // Taps are refused until the phone is bound. After that, a row opens its detail screen if
        // it was already viewed or the matching privilege count is nonzero; otherwise a privilege
        // dialog names the feature.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                TodayMatchBean bean = (TodayMatchBean) adapter.getData().get(position);
                PrivilegeValueBean valueBean = UserManage.getInstance().getVipPrivilege();
                if (showType == 0) {
                    if (bean.isViewed() || valueBean.getBetScatter() != 0) {
                        TouzhufenbuDetailActivity.start(TodayMatchListActivity.this, bean.getMatchId());
                    } else {
                        showPrivilegeDialog("投注分布");
                    }
                } else if (showType == 2) {
                    if (bean.isViewed() || valueBean.getOddsWave() != 0) {
                        OddsChangedActivity.start(TodayMatchListActivity.this, bean.getMatchId());
                    } else {
                        showPrivilegeDialog("指数波动");
                    }
                } else if (showType == 1) {
                    if (bean.isViewed() || valueBean.getColdJudge() != 0) {
                        ColdAnalysisActivity.start(TodayMatchListActivity.this, bean.getMatchId());
                    } else {
                        showPrivilegeDialog("冷门分析");
                    }
                } else if (showType == 3) {
                    if (bean.isViewed() || valueBean.getAllAnalysis() != 0) {
                        AllForecastActivity.start(TodayMatchListActivity.this, bean.getMatchId());
                    } else {
                        showPrivilegeDialog("全方位预测");
                    }
                } else if (showType == 4) {
                    // Type 4 is checked in this order. Free reports open directly, and viewed
                    // reports open without using a count. A positive count asks for confirmation
                    // before opening with the count used, and a zero count shows the privilege
                    // dialog.
                    if (bean.isFreeReport()) {
                        EventReportActivity.start(TodayMatchListActivity.this, bean.getMatchId());
                    } else if (bean.isViewed()) {
                        EventReportActivity.start(TodayMatchListActivity.this, bean.getMatchId(), false);//跳转，不扣次数
                    } else {
                        if (valueBean.getBigDataReport() > 0) {
                            PrivilageDialogView.getInstance()
                                    .showConsumeConfirmDialog(TodayMatchListActivity.this, "大数据报告", 0, valueBean.getBigDataReport(), () -> EventReportActivity.start(TodayMatchListActivity.this, bean.getMatchId(), true));
                        } else if (valueBean.getBigDataReport() < 0) {
                            //次数小于0，免费阅读
                            EventReportActivity.start(TodayMatchListActivity.this, bean.getMatchId(), false);
                        } else {
                            showPrivilegeDialog("大数据报告");
                        }
                    }
                }
            }
        });
        // The header must be added before binding so that it sits above the first row.
        adapter.addHeaderView(headerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapter.bindToRecyclerView(recyclerView);
    }

    private void loadData() {
        // Type 4 hides the scroll view before its request and uses its own endpoint; the other
        // types share the dated endpoint.
        if (showType == 4) {
            scrollView.setVisibility(View.GONE);
            loadBigDataList();
        } else {
            loadTodayMatchList();
        }
    }

    /**
     * Requests the big-data match list with fixed zero paging and report-type values and the
     * current user id.
     */
    private void loadBigDataList() {//查询大数据比赛列表
        GetBigDataMatchListReq req = new GetBigDataMatchListReq();
        req.setFrom(0);
        req.setSize(0);
        req.setReportType(0);
        req.setUserId(UserManage.getInstance().getUserId());

        showProgressDialog();
        // The request runs on the IO scheduler and the results arrive on the main thread, so the
        // callbacks can update views.
        addSubscription(Api.ins().getMatchAPI().getBigDataMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchTodayListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(MatchTodayListResp resp) {
                        dismissDialog();
                        List<TodayMatchBean> list = resp.getLotteryMatchBeanList();
                        // Every bean is tagged with the page's type before the adapter receives
                        // it; the adapter picks row layouts by getItemType.
                        for (TodayMatchBean ele : list) {
                            ele.setType(showType);
                        }

                        // Unlike the dated list, this result is stored only in matchList and is
                        // not cached in TokenCache.
                        matchList = list;
                        adapter.setNewData(matchList);
                        // An empty result shows the empty placeholder (status 4) instead of the
                        // rows.
                        if (adapter.getData().size() == 0) {
                            showStatusView(4);
                        } else {
                            showStatusView(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        // Server error codes map to statuses: 2967 to 1 and 2964 to 2. Any other
                        // server error shows its message, and non-server errors are only logged.
                        // The progress dialog is dismissed in every case.
                        if (e instanceof ServerError) {
                            ServerError apiException = (ServerError) e;
                            if ("2967".equals(apiException.getErrorCode())) {
                                showStatusView(1);
                            } else if ("2964".equals(apiException.getErrorCode())) {
                                showStatusView(2);
                            } else {
                                ToastUtil.getInstance().show(apiException.getMsg());
                            }
                        }
                        dismissDialog();
                    }
                }));

    }

    /**
     * Requests matches of this type from now to exactly one day later, with the end formatted as
     * yyyy-MM-dd HH:mm:ss.
     */
    private void loadTodayMatchList() {
        MatchTodayListReq req = new MatchTodayListReq();
        req.setSource(showType);
        String startTime = DateUtil.getNowTime();
        String endTime = DateUtil.addDays(DateUtil.parse(startTime), 1, "yyyy-MM-dd HH:mm:ss");
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setUserId(UserManage.getInstance().getUserId());

        showProgressDialog();
        addSubscription(Api.ins().getMatchAPI().getTodayMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchTodayListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(MatchTodayListResp resp) {
                        dismissDialog();
                        List<TodayMatchBean> list = resp.getLotteryMatchBeanList();
                        for (TodayMatchBean ele : list) {
                            ele.setType(showType);
                        }
                        // saveMatchList must run before setNewData, because on this path it is the
                        // step that sets matchList.
                        saveMatchList(list, req);

                        adapter.setNewData(matchList);
                        if (adapter.getData().size() == 0) {
                            showStatusView(4);
                        } else {
                            showStatusView(0);
                        }

                        // The header's prediction summary comes from the same response; a null
                        // summary leaves the header text unchanged.
                        headerLayout.updatePredictSummary(resp.getBigDataPredictBean());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        if (e instanceof ServerError) {
                            ServerError apiException = (ServerError) e;
                            // Same mapping as the big-data list, plus 2956 mapped to status 3.
                            if ("2967".equals(apiException.getErrorCode())) {
                                showStatusView(1);
                            } else if ("2964".equals(apiException.getErrorCode())) {
                                showStatusView(2);
                            } else if ("2956".equals(apiException.getErrorCode())) {
                                showStatusView(3);
                            } else {
                                ToastUtil.getInstance().show(apiException.getMsg());
                            }
                        }
                        dismissDialog();
                    }
                }));

    }

    /**
     * Order matters here. The header view and its wrapper must exist before initAdapter adds the
     * header and before any status view uses it. The adapter must exist before loadData delivers
     * rows.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_match_list);
        ButterKnife.bind(this);
        showType = getIntent().getIntExtra("KEY_SHOW_TYPE", 0);//showType: 0-投注分布，1-冷门分析，2-指数波动

        headerView = View.inflate(this, R.layout.header_today_match_list, null);
        headerLayout = new HeaderLayout(this, headerView, showType);

        transparentStatusBar(true);
        UserManage.getInstance().refreshVipPrivilege();//刷新特权
        initAdapter();
        loadData();

        // Each text change filters again from matchList, so the filters never stack.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterMatches(searchView.getText().toString());
            }
        });

        // Reports a list-view statistic for this type.
        showTypeTip(showType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipPayEvent event) {
        // Reloads the current list only after a successful payment.
        if (!event.isSuccess()) return;

        loadData();
    }


    @OnClick(R.id.free_big_data_back)
    public void onViewClicked() {
        // Does nothing until matchSupport is set.
        if (matchSupport == null) return;

        EventReportActivity.start(this, matchSupport.getMatchId());
    }



    /**
     * Holds the header's views and fills them for the current type; it keeps the activity so the
     * back button can finish it.
     */
    static class HeaderLayout {
        @BindView(R.id.header_today_match_img)
        ImageView headerTodayMatchImg;
        @BindView(R.id.header_today_match_text)
        WJTextView headerTodayMatchText;
        @BindView(R.id.ib_toolbar_back)
        ImageButton ibToolbarBack;
        @BindView(R.id.header_all_forecast_img_back)
        ImageView headerAllForecastImgBack;
        @BindView(R.id.header_all_forecast_text)
        TextView headerAllForecastText;
        @BindView(R.id.header_all_forecast_back)
        FrameLayout headerAllForecastBack;
        @BindView(R.id.header_today_check_left_line)
        WJTextView headerTodayCheckLeftLine;
        @BindView(R.id.header_today_check_prompt_text)
        TextView headerTodayCheckPromptText;
        @BindView(R.id.header_today_check_back)
        LinearLayout headerTodayCheckBack;
        @BindView(R.id.header_prompt_back)
        FrameLayout headerPromptBack;
        private TodayMatchListActivity activity;

        /**
         * Binding must come before updateByType, which writes to the bound views.
         */
        public HeaderLayout(TodayMatchListActivity activity, View headView, int showType) {
            this.activity = activity;
            ButterKnife.bind(this, headView);
            updateByType(showType);
        }

        @OnClick(R.id.ib_toolbar_back)
        public void onViewClicked() {
            this.activity.finish();
        }

        /**
         * Each type sets the header image, the description and which header rows are visible.
         * Types 1, 2 and 4 show the check row with its update time, and type 3 shows the forecast
         * summary row instead. Type 0 hides the whole prompt area, and a type outside 0 to 4
         * leaves the layout as inflated.
         */
        public void updateByType(int showType) {
            switch (showType) {
                case 0://投注分布
                    headerPromptBack.setVisibility(View.GONE);
                    headerTodayMatchText.setText("投注分布模型（Bet Distribution Model）向用户对比展示国内外玩家对同一场比赛投注趋向的异同，彩民可结合国内指数和国外公司的指数变化以及盈亏指数研究。对防冷分析以及寻找高价值投注比赛有一定的帮助");
                    headerTodayMatchImg.setImageResource(R.mipmap.header_icon_bet_distribution);
                    break;
                case 1: //冷门分析
                    headerPromptBack.setVisibility(View.VISIBLE);
                    headerTodayCheckBack.setVisibility(View.VISIBLE);
                    headerAllForecastBack.setVisibility(View.GONE);
                    updateCheckTime();
                    headerTodayMatchText.setText("冷门模型（Dark Horse Model）通过对比赛双方实力、状态、战意分析，结合双方往期爆冷历史特征，当前指数波动情况以及全球交易市场的资金流动趋势，计算每一场比赛的爆冷指数及爆冷的评级供用户参考。");
                    headerTodayMatchImg.setImageResource(R.mipmap.header_icon_cold_judgment);
                    break;
                case 2: //指数波动
                    headerPromptBack.setVisibility(View.VISIBLE);
                    headerTodayCheckBack.setVisibility(View.VISIBLE);
                    headerAllForecastBack.setVisibility(View.GONE);
                    updateCheckTime();
                    headerTodayMatchText.setText("指数波动模型（Odds Volatility Model）会根据您的目标赛事的当前及" + activity.getString(R.string.replace_kai_pan) + "所处的指数区间及中间变化特征，包括波动程度，升降趋势等，在几百万的赛事数据库里来替您精准匹配历史上指数波动与当前情况最为相似的比赛。");
                    headerTodayMatchImg.setImageResource(R.mipmap.header_icon_odds_fluctuation);
                    break;
                case 3: //全方位预测
                    headerPromptBack.setVisibility(View.VISIBLE);
                    headerTodayCheckBack.setVisibility(View.GONE);
                    headerAllForecastBack.setVisibility(View.VISIBLE);
                    headerTodayMatchText.setText("全方位预测模型（Comprehensive Match Prediction Model）是基于蓝鲸大数据报告对比赛所有维度分析的汇总，该数据模型对比赛所有结果给出了全面的预测概率。");
                    headerTodayMatchImg.setImageResource(R.mipmap.header_icon_forecast);
                    break;
                case 4://大数据报告
                    headerPromptBack.setVisibility(View.VISIBLE);
                    headerTodayCheckBack.setVisibility(View.VISIBLE);
                    headerAllForecastBack.setVisibility(View.GONE);

                    // Only type 4 recolours the prompt text and its left line.
                    headerTodayCheckPromptText.setTextColor(Color.parseColor("#5473FF"));
                    headerTodayCheckLeftLine.setSolidColor(Color.parseColor("#5473FF"));

                    updateCheckTime();
                    headerTodayMatchText.setText("蓝鲸AI大数据报告（Pre-competition Data Report）是业内独家首创的对比赛最全维度的剖析大数据产品，旨在帮助用户花最少的时间吃透比赛。报告内容不仅包括赛事分析，实力分析，状态分析，交战分析，战意分析，指数分析，必发交易分析等，还有大数据对全部结果的预测。");
                    headerTodayMatchImg.setImageResource(R.mipmap.header_icon_event_report);
                    break;
            }
        }

        /**
         * Shows how many minutes have passed since the last five-minute mark. Minute 37 floors to
         * 35, so the label shows 2 minutes; a minute on a multiple of five shows 0.
         */
        public void updateCheckTime() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            int minute = calendar.get(Calendar.MINUTE);
            int lastMinute = (int) Math.floor(minute / 5f) * 5;

            headerTodayCheckPromptText.setText(Html.fromHtml("<b>推荐查看场次</b><font size='2'>（"+(minute-lastMinute)+"分钟前更新）</font>"));
        }

        /**
         * Fills in the hit statistics. The ratio is a fraction scaled to a percentage with two
         * decimals, so 0.6543 shows 65.43%.
         */
        public void updatePredictSummary(MatchBigDataPredictResp predict) {
            if (predict == null) return;

            headerAllForecastText.setText(Html.fromHtml("大数据预测  <font color='#FFAA00'>"+predict.getTotalCount()+"</font> 场  命中 <font color='#FFAA00'>"+predict.getGoalCount()+"</font> 命中率 <font color='#FFAA00'>"+String.format("%.2f%%", predict.getGoalRatio()*100.0)+"</font>"));
        }
    }

    /**
     * Maps the type to a label for the statistics event name. An unknown type gives an empty
     * label, so only the suffix is sent.
     */
    private void showTypeTip(int showType) {
        String type = "";
        switch (showType) {
            case 0:
                type = "投注分布";
                break;
            case 1:
                type = "冷门判断";
                break;
            case 2:
                type = "指数波动";
                break;
            case 3:
                type = "全方位预测";
                break;
            case 4:
                type = "大数据报告";
                break;
        }

        StatReporter.trackEvent(this, type + "列表", type + "列表");
    }

    /**
     * The big-data feature uses the count-check dialog with its own code; every other feature
     * shows the insufficient-privilege dialog.
     */
    private void showPrivilegeDialog(String name) {
        int vipLevel = UserManage.getInstance().getVipLevel();
        if ("大数据报告".equals(name)) {
            PrivilageDialogView.getInstance().checkQualifyNum(this, name, 0, vipLevel, "F010");
        } else {
            PrivilageDialogView.getInstance().showInsufficientDialog(this, name, 0, vipLevel);
        }
    }

    /**
     * Always refreshes privileges. When the message carries a match id, the first bean with that
     * id is marked viewed, so its next tap skips the privilege check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        UserManage.getInstance().refreshVipPrivilege();

        if (StringUtils.isEmpty(event.message)) return;

        for (TodayMatchBean ele : adapter.getData()) {
            if (event.message.equals(ele.getMatchId())) {
                ele.setViewed(true);
                break;
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-activity contexts, which Android requires in
     * order to start an activity from outside an activity.
     */
    public static void start(Context ctx, int showType) {
        Intent starter = new Intent(ctx, TodayMatchListActivity.class);
        starter.putExtra("KEY_SHOW_TYPE", showType);
        if (!(ctx instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(starter);
    }

    /**
     * Replaces the cached privilege values with the ones carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
    }

    /**
     * Stores the list as the unfiltered source and caches both the request and the list in
     * TokenCache.
     */
    public void saveMatchList(List<TodayMatchBean> list, MatchTodayListReq req) {
        matchList = list;
        TokenCache.getIns().setTodayMatchReqWithSource(req);
        TokenCache.getIns().setTodayMatchList(list);
    }

    /**
     * Does nothing until a list has loaded, and an empty filter restores the full list. Otherwise
     * it keeps the rows whose home or guest name contains the text, case-sensitively, and leaves
     * matchList unchanged. If nothing matches, only the header remains, because no status view is
     * set.
     */
    public void filterMatches(String filterStr) {
        if (matchList == null || matchList.size() == 0) {
            LogUtil.d("没有比赛数据");
            return;
        }

        if (StringUtils.isEmpty(filterStr)) {
            adapter.setNewData(matchList);
            return;
        }

        List<TodayMatchBean> list = new ArrayList<>();
        for (TodayMatchBean ele : matchList) {
            if (ele.getHomeTeamName().contains(filterStr) || ele.getGuestTeamName().contains(filterStr)) {
                list.add(ele);
            }
        }
        adapter.setNewData(list);
    }

}
