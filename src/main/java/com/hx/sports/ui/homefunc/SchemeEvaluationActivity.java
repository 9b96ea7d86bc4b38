/*
 * Shows a paged list of matches with selectable odds and, once options on two matches are picked,
 * opens a detail screen to evaluate them. onCreate binds views, builds the header, wires a
 * pull-to-refresh layout and a list adapter, then starts the first load. loadMatches fetches ten
 * matches per page on an IO thread and replaces or extends the adapter's data on the main thread.
 * Selection lives on each odds bean, and getChosenMatches reads it back through the adapter's
 * match list. The start button checks phone binding, VIP privilege and the chosen-match count
 * before navigating.
 */
package com.hx.sports.ui.homefunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.resp.match.MatchTodayListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SchemeEvaluationActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.scheme_evaluation_match_count)
    TextView schemeEvaluationMatchCount;
    @BindView(R.id.scheme_evaluation_start)
    WJTextView schemeEvaluationStart;
    @BindView(R.id.btm_back)
    LinearLayout btmBack;

    /**
     * Holds every loaded match; getChosenMatches and updateEmptyView read its data, and each row
     * rebuilds its play-type views on every bind.
     */
    private BaseQuickAdapter<TodayMatchBean, BaseViewHolder> adapter;

    /**
     * Inflated once in onCreate and used both as the list header and to size the empty view; it
     * must exist before initAdapter runs.
     */
    private View headerView;
    /**
     * 1-based page number: refresh sets it to 1, load-more increments it, and a failed load-more
     * steps it back. It stays 0 until the first refresh.
     */
    private int pageIndex;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SchemeEvaluationActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<TodayMatchBean, BaseViewHolder>(R.layout.item_scheme_evaluation) {
            @Override
            protected void convert(BaseViewHolder helper, final TodayMatchBean item) {
                // Team names are joined with a grey VS through HTML; the second line is the
                // formatted week followed by the session.
                helper.setText(R.id.iv_team_title, Html.fromHtml(item.getHomeTeamName() + "<font color='#999999'>  VS  </font>" + item.getGuestTeamName()))
                        .setText(R.id.iv_team_turn, StringUtils.formatWeek(item.getWeek()) + item.getSession());
                //每次用 新建一组控件，以方便 每组控件 自己管理控件点击事件  并回退到外部进行最终状态的保存
                LinearLayout ll_play_view = helper.getView(R.id.ll_play_back_view);
                // Rows are recycled, so the previous match's play-type views must be removed
                // before this match's are added.
                ll_play_view.removeAllViews();

                // Each play type gets its own holder and odds grid; taps mark the odds beans
                // themselves, so the next bind redraws them from the same data.
                for (final MatchPlayBean box : item.getSpBeanList()) {
                    View box_view = LayoutInflater.from(SchemeEvaluationActivity.this).inflate(R.layout.item_layout_recommend_detail_play, null);
                    SchemeEvaluationPlayTypeHolder holder = new SchemeEvaluationPlayTypeHolder(SchemeEvaluationActivity.this,
                            box_view, box, item);
                    holder.setOdds(box.getOddsBeans());
                    holder.ivPlayTypeView.setText(box.getCommonPlayTypeStr());
                    // Play type 2 replaces the common label with one showing the rangqiu value in
                    // red.
                    if (box.getPlayType() == 2)
                        holder.ivPlayTypeView.setText(Html.fromHtml("让球<font color='#E6132E'>(" + box.getRangqiu() + ")</font>"));

                    ViewGroup.LayoutParams layoutParams = holder.oddsRecyclerView.getLayoutParams();
                    // Sizes the grid to three columns: rows = ceil(n / 3), each 35dp plus 5dp
                    // between rows. For 7 odds, rows = 3 and height = 3*35 + 5*2 = 115dp,
                    // converted to pixels.
                    layoutParams.height = DensityUtil.dp2px(SchemeEvaluationActivity.this, (float) Math
                            .ceil((float) box.getOddsBeans().size() / 3) * 35 + 5.0f * ((float) Math
                            .ceil((float) box.getOddsBeans().size() / 3) - 1));

                    holder.oddsRecyclerView.setLayoutParams(layoutParams);
                    ll_play_view.addView(box_view);
                }
            }
        };

        // Added before the adapter is attached, so it sits above the first match.
        adapter.addHeaderView(headerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Paging is driven by the adapter: the page number is advanced before loading, and
        // loadMatches appends because it is now above 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                loadMatches();
            }
        }, recyclerView);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Pull-to-refresh restarts at page 1, so loadMatches replaces the list instead of
                // appending.
                pageIndex = 1;
                loadMatches();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false declines the refresh layout's own load-more, leaving paging to
                // the adapter's listener.
                return false;
            }

        });
    }

    /**
     * Scans every loaded match on each call and returns a new list in the adapter's order; a match
     * counts as chosen when choosePlayType() is nonzero.
     */
    public List<TodayMatchBean> getChosenMatches() {
        List<TodayMatchBean> chosenMatches = new ArrayList<>();
        for (TodayMatchBean b : adapter.getData()) {
            if (b.choosePlayType() != 0)
                chosenMatches.add(b);
        }
        return chosenMatches;
    }

    public void loadMatches() {
        BasePageReq req = new BasePageReq();
        req.setFrom(pageIndex);
        // Must agree with the threshold of 10 in onNext that decides whether more pages exist.
        req.setSize(10);
        // Registered through addSubscription; the request runs on the IO scheduler and the
        // callbacks on the main thread, where views and the adapter are touched.
        this.addSubscription(Api.ins().getMatchAPI().getLotteryMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchTodayListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printException(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                        }
                        // Both indicators are stopped whatever kind of load failed, since one
                        // callback serves refresh and load-more.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // A failed load-more returns to the last loaded page so it is requested again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onNext(MatchTodayListResp matchListResp) {
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // Page 1 replaces the adapter's data; any later page is appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(matchListResp.getLotteryMatchBeanList());
                        } else if (pageIndex > 1) {
                            adapter.addData((Collection) matchListResp.getLotteryMatchBeanList());
                        }
                        // A short page means nothing is left: a page of 7 turns load-more off,
                        // while a full page of 10 keeps it on even if it turns out to be the last.
                        if (matchListResp.getLotteryMatchBeanList().size() < 10) {
                            adapter.setEnableLoadMore(false);
                        } else {
                            adapter.setEnableLoadMore(true);
                        }
                        // Tests the whole list, not just this page, so an empty page 3 after full
                        // pages does not show the empty state.
                        updateEmptyView(adapter.getData().size() == 0);
                    }
                }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_evaluation);
        // Views must be bound before the header, refresh layout and adapter setup below use them.
        ButterKnife.bind(this);
        transparentStatusBar(true);
        headerView = View.inflate(this, R.layout.header_today_match_list, null);
        // The HeaderLayout object is not stored; the back button's click listener keeps it
        // reachable.
        new HeaderLayout(this, headerView);
        initRefreshLayout();
        initAdapter();
        // Runs last, once the delegate and adapter exist, since the refresh delegate sets page 1
        // and calls loadMatches.
        refreshLayout.beginRefreshing();
        StatReporter.trackEvent(this, "方案评测比赛列表", "方案评测比赛列表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the VIP privilege to be refreshed each time the screen returns; onViewClicked
        // reads it through getVipPrivilege.
        UserManage.getInstance().refreshVipPrivilege();
    }

    /**
     * Checks run in order: phone binding, the scheme-assess privilege, then at least two chosen
     * matches; only when all pass does the detail screen open with the chosen matches.
     */
    @OnClick({2131298229})
    public void onViewClicked() {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }

        if (UserManage.getInstance().getVipPrivilege().getSchemeAssess() == 0) {
            showPrivilegeDialog("方案评测");
            return;
        }
        // Odds taps refuse a third match, so together with this check, taps alone cannot bring
        // more than two matches here.
        if (getChosenMatches().size() < 2) {
            ToastUtil.getInstance().showToast("请至少选择两场比赛进行评测");
            return;
        }

        if (UserManage.getInstance().getVipPrivilege().getSchemeAssess() == 0) {
            PrivilageDialogView.getInstance().showInsufficientDialog(this, "方案评测", 0, UserManage.getInstance().getVipLevel());
            return;
        }

        SchemeEvaluationDetailActivity.start(this, getChosenMatches());
    }

    /**
     * Shows the insufficient-privilege dialog for the given feature name with the user's current
     * VIP level.
     */
    private void showPrivilegeDialog(String schemeRecommend) {
        PrivilageDialogView.getInstance().showInsufficientDialog(this, schemeRecommend, 0, UserManage.getInstance().getVipLevel());
    }

    /**
     * Wraps one inflated play-type row: binds its label and odds grid and owns an odds adapter
     * whose taps toggle selection on the odds beans, within at most two options per match and two
     * matches overall.
     */
    static class SchemeEvaluationPlayTypeHolder {
        @BindView(R.id.iv_play_type_view)
        TextView ivPlayTypeView;

        @BindView(R.id.odds_recycler_view)
        RecyclerView oddsRecyclerView;

        private SchemeEvaluationActivity activity;
        /**
         * The row's match, compared against getChosenMatches to decide which limit applies to a
         * tap.
         */
        private TodayMatchBean match;

        public SchemeEvaluationPlayTypeHolder(final SchemeEvaluationActivity activity, View convertView, final MatchPlayBean item, TodayMatchBean match) {
            this.activity = activity;
            this.match = match;
            // Binding must come first, because initOddsAdapter configures oddsRecyclerView.
            ButterKnife.bind(this, convertView);
            initOddsAdapter();
        }

        private void initOddsAdapter() {
            oddsAdapter = new BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>(R.layout.item_layout_recomend_odds_view) {
                @Override
                protected void convert(BaseViewHolder helper, MatchPlayOddsBean item) {
                    // Colors follow each bean's isChoosed flag, so a rebuilt row shows earlier
                    // selections; beans not on sale show a fixed label instead of name and odds.
                    int bg_color = activity.getResources().getColor(item.isChoosed() ? R.color.colorAccent : R.color.color_back_f4);
                    int text_color = activity.getResources().getColor(item.isChoosed() ? R.color.white : R.color.text_black_3d);
                    String oddsStr = item.getName() + "(" + item.getOdds() + ")";
                    helper.setText(R.id.odds_text,
                            item.isStopSell() ? "未开售" : oddsStr).setTextColor(R.id.odds_text, text_color).setBackgroundColor(R.id.odds_text, bg_color);
                }
            };

            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                    final MatchPlayOddsBean oddsBean = (MatchPlayOddsBean) adapter.getData().get(position);
                    // Options not on sale ignore taps.
                    if (oddsBean.isStopSell()) {
                        return;
                    }

                    // Limits apply only when turning an option on; turning one off is never
                    // refused.
                    if (!oddsBean.isChoosed()) {
                        List<TodayMatchBean> chosenMatches = activity.getChosenMatches();
                        // Example: with matches A and B chosen, turning on an option of C is
                        // refused, while one on A succeeds only if A has fewer than two choices.
                        if (chosenMatches.size() > 0) {
                            if (chosenMatches.contains(match)) {
                                if (match.chooseCount() >= 2) {
                                    ToastUtil.getInstance().showToast("每场比赛最多只能选择两个选项");
                                    return;
                                }
                            } else {
                                if (chosenMatches.size() >= 2) {
                                    ToastUtil.getInstance().showToast("最多只能选择两场比赛");
                                    return;
                                }
                            }
                        }
                    }
                    // The flag is flipped on the bean and the tapped cell recolored in place
                    // without notifying the adapter; convert applies the same colors on the next
                    // bind.
                    oddsBean.setChoosed(!oddsBean.isChoosed());
                    int bg_color = activity.getResources().getColor(oddsBean.isChoosed() ? R.color.colorAccent : R.color.color_back_f4);
                    int text_color = activity.getResources().getColor(oddsBean.isChoosed() ? R.color.white : R.color.text_black_3d);

                    TextView tv = view.findViewById(R.id.odds_text);
                    tv.setBackgroundColor(bg_color);
                    tv.setTextColor(text_color);
                }
            });

            // Three columns, matching the row count used to size this grid in the outer adapter's
            // convert.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            oddsRecyclerView.setLayoutManager(layoutManager);
            oddsRecyclerView.setAdapter(oddsAdapter);
        }

        /**
         * Works only after construction, because oddsAdapter is created in initOddsAdapter.
         */
        public void setOdds(List<MatchPlayOddsBean> oddsBeanList) {
            oddsAdapter.setNewData(oddsBeanList);
        }

        BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder> oddsAdapter;
    }

    /**
     * Binds the list header, fills its intro text and image, and closes the activity from its back
     * button.
     */
    static class HeaderLayout {

        @BindView(R.id.header_today_match_img)
        ImageView headerTodayMatchImg;
        @BindView(R.id.header_today_match_text)
        WJTextView headerTodayMatchText;
        @BindView(R.id.ib_toolbar_back)
        ImageButton ibToolbarBack;

        private SchemeEvaluationActivity activity;

        public HeaderLayout(SchemeEvaluationActivity activity, View root) {

            this.activity = activity;
            ButterKnife.bind(this, root);
            headerTodayMatchText.setText("方案评测模型（Scheme Evaluation Model）从比赛本身打出概率，方案投注价值，选项搭配合理性，资金分配等多维度对方案进行综合评估并给出详细诊断意见。长期来看，合理的选择方式可保证同样水平的用户能获取更高的回报率以及更长久的周期。");
            headerTodayMatchImg.setImageResource(R.mipmap.header_icon_scheme_eveluation);
        }

        @OnClick(R.id.ib_toolbar_back)
        public void onViewClicked() {
            activity.finish();
        }
    }

    /**
     * Called after each successful load with whether the whole list is empty.
     */
    public void updateEmptyView(boolean isEmpty) {
        if (isEmpty) {
            // Empty: the bottom bar is hidden and an empty view fills the space below the header.
            btmBack.setVisibility(View.GONE);
            View emptyView = View.inflate(this, R.layout.item_layout_empty_view, null);
            adapter.setFooterView(emptyView);
            // Re-adds the header only when it has no parent, so it is not added twice.
            if (headerView.getParent() == null) {
                adapter.addHeaderView(headerView);
            }
            ViewGroup.LayoutParams emptylayoutParams = emptyView.getLayoutParams();
            // Height is the screen height minus the header's height from ScreenUtil, e.g. 1920px -
            // 400px = 1520px.
            emptylayoutParams.height = ScreenUtil.getScreenSize(this).y - ScreenUtil.getViewSize(headerView).y;
            emptyView.setLayoutParams(emptylayoutParams);
        } else {
            btmBack.setVisibility(View.VISIBLE);
            // Not empty: the bar is shown and the footer becomes a blank 70dp view, replacing any
            // empty view left from before.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 70.0F));
            View view = new View(this);
            view.setLayoutParams(params);
            adapter.setFooterView(view);
        }
    }
}
