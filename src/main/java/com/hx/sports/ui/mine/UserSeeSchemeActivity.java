/*
 * Lists the schemes the current user has viewed, ten per page, with pull-to-refresh and load-more
 * on scroll. A refresh sets pageIndex to 1 and loading more increments it. Both go through
 * loadSchemes, and its result reaches showSchemes, which either replaces or appends the adapter
 * data and turns load-more on or off by page size; a failure undoes the increment. The multi-type
 * adapter renders types 0 to 7 with the match-list layout in convertFootball and type 8 with the
 * single-match layout in convertYp. A tap on a row opens the scheme unless the phone must first be
 * bound, and a tap on a match opens its details.
 */
package com.hx.sports.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.bean.commonBean.user.UserSeeSchemeBean;
import com.hx.sports.api.bean.req.user.UserSeeSchemeReq;
import com.hx.sports.api.bean.resp.user.UserSeeSchemeResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.List;

public class UserSeeSchemeActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * The multi-type adapter built in setupAdapter. The refresh path, load more and the error
     * handler all read it.
     */
    private BaseQuickAdapter<UserSeeSchemeBean, BaseViewHolder> adapter;

    private void setupAdapter() {

        // Starts with an empty list; data arrives only through showSchemes.
        adapter = new BaseMultiItemQuickAdapter<UserSeeSchemeBean, BaseViewHolder>(Lists.newArrayList()) {
            {
                // Types 0 to 7 share one layout and type 8 has its own; convert routes them to
                // convertFootball and convertYp.
                for (int i = 0; i < 8; i++) {
                    addItemType(i, R.layout.item_layout_experts_recommend_history);
                }
                addItemType(8, R.layout.item_layout_experts_recommend_history_yp);
            }

            // Fills a row that holds several matches: sport tag, hit count, win seal, price, pay
            // button and one inflated view per match.
            private void convertFootball(BaseViewHolder helper, UserSeeSchemeBean item) {

                String lotteryType = item.getLotteryType();
                String footballTag = "";
                // Only lottery types 0 and 1 get a tag; any other value shows no tag text.
                if ("0".equals(lotteryType)) {
                    footballTag = "足球";
                } else if ("1".equals(lotteryType)) {
                    footballTag = "篮球";
                }
                int textColor = getResources().getColor(R.color.scheme_win_color);
                int imgRes = R.mipmap.bg_seal_yp_ying;
                // The seal starts as the win image in the win color, and a goal count of 0
                // switches both to lose.
                if (item.getGoalCount() == 0) {
                    imgRes = R.mipmap.bg_seal_yp_shu;
                    textColor = getResources().getColor(R.color.scheme_lose_color);
                }
                // For example, a finish count of 3 and a goal count of 2 give "3中2".
                String statusText = item.getFinishCount() + "中" + item.getGoalCount();
                // The seal and status are kept only when the finish count equals the match count,
                // because setGone shows a view only when its flag is true.
                boolean win = item.getFinishCount() == item.getMatchCount();
                String time = item.getRecommendTime();
                // If formatting fails, the raw recommend time is shown instead.
                try {
                    time = DateUtil.formatDate(time);
                } catch (Exception e1) {
                    LogUtil.error(e1);
                }

                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_tag_football, footballTag)
                        .setGone(R.id.tv_tag_two_select, false)
                        .setGone(R.id.iv_win_bg, win)
                        .setGone(R.id.leanTextViewStatus, win)
                        .setText(R.id.leanTextViewStatus, statusText)
                        .setTextColor(R.id.leanTextViewStatus, textColor)
                        .setBackgroundRes(R.id.iv_win_bg, imgRes)
                        .setText(R.id.tv_create_date, time)
                        .setText(R.id.tv_view_times, "" + item.getSchemeSeeCount())
                        .setText(R.id.tv_game_total, item.getMatchBeanList().size() + "场");

                double price = item.getPrice();
                SchemeBean schemeBean = ColorUtil.toSchemeBean(item);
                // buildPayInfo returns the pay button's text as first and its background resource
                // as second, based on the scheme and the user's info.
                Pair pair = ColorUtil.buildPayInfo(schemeBean, UserManage.getInstance().getUserInfo());
                helper.setText(R.id.tv_show, (CharSequence) pair.first);
                helper.setBackgroundRes(R.id.tv_show, (Integer) pair.second);

                TextView userMoney = helper.getView(R.id.tv_user_money);
                TextView userMoneyUnit = helper.getView(R.id.tv_user_money_unit);

                // A price of exactly 0 hides the amount with INVISIBLE, which keeps its space, and
                // puts the free label in the unit view. Otherwise a price such as 8.0 is shown as
                // "8.0" with the currency unit.
                if (price == 0) {
                    LogUtil.debug("price is 0");
                    userMoney.setVisibility(View.INVISIBLE);
                    userMoneyUnit.setText("限时免费");
                } else {
                    userMoney.setVisibility(View.VISIBLE);
                    userMoney.setText("" + price);
                    userMoneyUnit.setText("元");
                }

                LinearLayout linearLayout = helper.getView(R.id.ll_games);
                // Holders are recycled, so the match views from the previous item are removed
                // before the new ones are added.
                linearLayout.removeAllViews();
                List<MatchBean> matchBeanList = item.getMatchBeanList();

                for (int i = 0; i < matchBeanList.size(); i++) {
                    final MatchBean match = matchBeanList.get(i);
                    Integer week = match.getWeek();
                    // getWeekName takes an int, so a null week would fail on unboxing; it is
                    // mapped to index 0 instead.
                    if (week == null) {
                        week = 0;
                    }
                    String title = getWeekName(week)
                            + match.getSession()
                            + " " + match.getLeagueName();

                    String matchName = match.getHomeName() + " VS " + match.getGuestName();

                    View v = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_layout_experts_recommend_history_match, null);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each listener captures its own match, so a tap opens that match's
                            // detail screen.
                            MatchDetailActivity.start(UserSeeSchemeActivity.this, match.getMatchId());
                        }
                    });
                    ((TextView) (v.findViewById(R.id.tv_game_time))).setText(title);
                    ((TextView) (v.findViewById(R.id.tv_game_group))).setText(matchName);
                    View line = v.findViewById(R.id.view_line);
                    // Only the last match view hides its divider line.
                    if (i == matchBeanList.size() - 1) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }
                    linearLayout.addView(v);
                }
            }


            // Fills a single-match row: teams, logos, score, play-type label and a win, push or
            // lose seal, plus the same price and pay display as convertFootball.
            private void convertYp(BaseViewHolder helper, UserSeeSchemeBean item) {

                boolean win = false;
                int textColor = getResources().getColor(R.color.scheme_win_color);
                String vs = null;
                String status = "";
                Integer finishCount = item.getFinishCount();
                // Only a finish count of exactly 1 turns on the seal and result; a null or any
                // other count keeps them gone.
                if (finishCount != null && finishCount == 1) {
                    win = true;
                }
                List<MatchBean> matchBeanList = item.getMatchBeanList();
                // An empty or missing match list binds nothing, and the row is left as it was.
                if (ListUtils.isEmpty(matchBeanList)) {
                    return;
                }
                final MatchBean match = matchBeanList.get(0);
                int imgRes = 0;
                String resultText = "";

                // Any failure while reading the match data is logged, and the values set so far
                // remain; for example, the status stays empty and the image stays 0 if the first
                // scheme match is missing.
                try {
                    vs = match.getMatchScore();
                    if (TextUtils.isEmpty(vs)) {
                        vs = "VS";
                    }
                    List<SchemeMatchBean> schemeMatchBeanList = match.getSchemeMatchBeanList();
                    SchemeMatchBean schemeMatchBean = schemeMatchBeanList.get(0);
                    // Play types 6 and 7 get fixed labels. Any other type takes the part after the
                    // first comma of the scheme result, so "a,b" gives "b", and a result without a
                    // comma gives no label.
                    if (schemeMatchBean.getPlayType() == 6) {
                        status = "大小球盘";
                    } else if (schemeMatchBean.getPlayType() == 7) {
                        status = "让球盘";
                    } else {
                        String schemeResult = schemeMatchBean.getSchemeResult();
                        if (schemeResult.contains(",")) {
                            status = schemeResult.split(",")[1];
                        } else {
                            status = "";
                        }
                    }
                    if (win) {


                        // The part after the comma is split at the dash, so "x,2-1" gives 2 and 1,
                        // while "x,1-1" gives equal parts.
                        String cr = schemeMatchBean.getCalculateResult();
                        String[] splitCr = cr.split(",");
                        String score = splitCr[1];
                        String[] splitGoal = score.split("-");
                        // equal parts of the calculated result mean the bet is a push
                        if (splitGoal[0].equals(splitGoal[1])) {
                            imgRes = R.mipmap.bg_seal_yp_zou;
                            resultText = "走";
                            textColor = getResources().getColor(R.color.scheme_equal_color);
                        } else if (schemeMatchBean.getIsGoal() == 1) {
                            resultText = "赢";
                            textColor = getResources().getColor(R.color.scheme_win_color);
                            imgRes = R.mipmap.bg_seal_yp_ying;
                        } else {
                            resultText = "输";
                            imgRes = R.mipmap.bg_seal_yp_shu;
                            textColor = getResources().getColor(R.color.scheme_lose_color);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.error(e);
                }


                String time = item.getRecommendTime();
                try {
                    time = DateUtil.formatDate(time);
                } catch (Exception e) {
                    LogUtil.error(e);
                }

                // When win is false, the seal and result text are gone, so the zero image and
                // empty text are never seen.
                helper.setText(R.id.tv_title, item.getName())
                        .setGone(R.id.iv_win_bg, win)
                        .setGone(R.id.leanTextViewStatus, win)
                        .setBackgroundRes(R.id.iv_win_bg, imgRes)
                        .setText(R.id.leanTextViewStatus, resultText)
                        .setTextColor(R.id.leanTextViewStatus, textColor)
                        .setText(R.id.tv_view_times, "" + item.getSchemeSeeCount())
                        .setText(R.id.tv_vs, vs)
                        .setText(R.id.tv_status, status)
                        .setText(R.id.tv_create_date, time)
                        .setText(R.id.tv_group1_home, match.getHomeTeamNameShow())
                        .setText(R.id.tv_group1_guest, match.getGuestTeamNameShow());
                View llGameInfo = helper.getView(R.id.ll_game_info);
                // Tapping the game block opens the detail screen of the first match.
                llGameInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MatchDetailActivity.start(UserSeeSchemeActivity.this, match.getMatchId());
                    }
                });
                ImageView iconHome = helper.getView(R.id.iv_group1_home);
                ImageView iconGuest = helper.getView(R.id.iv_group1_guest);
                ImageLoad.loadGameAvatar(iconHome.getContext(), match.getHomePicUrl(), iconHome);
                ImageLoad.loadGameAvatar(iconGuest.getContext(), match.getGuestPicUrl(), iconGuest);

                double price = item.getPrice();
                SchemeBean schemeBean = ColorUtil.toSchemeBean(item);
                Pair pair = ColorUtil.buildPayInfo(schemeBean, UserManage.getInstance().getUserInfo());
                helper.setText(R.id.tv_show, (CharSequence) pair.first);
                helper.setBackgroundRes(R.id.tv_show, (Integer) pair.second);

                TextView userMoney = helper.getView(R.id.tv_user_money);
                TextView userMoneyUnit = helper.getView(R.id.tv_user_money_unit);

                if (price == 0) {
                    LogUtil.debug("price is 0");
                    userMoney.setVisibility(View.INVISIBLE);
                    userMoneyUnit.setText("限时免费");
                } else {
                    userMoney.setVisibility(View.VISIBLE);
                    userMoney.setText("" + price);
                    userMoneyUnit.setText("元");
                }
            }

            // Dispatches on the holder's view type, which the multi-item adapter takes from each
            // bean's item type.
            @Override
            protected void convert(BaseViewHolder helper, UserSeeSchemeBean item) {

                LogUtil.debug("item:" + item);

                if (helper.getItemViewType() != 8) {
                    convertFootball(helper, item);
                } else {
                    convertYp(helper, item);
                }
            }
        };
        // The position is checked against the data size first, and an out-of-range tap only logs.
        // Opening a scheme needs a bound phone: if one is needed, the bind dialog is shown and
        // nothing opens.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserSeeSchemeBean> data = adapter.getData();
                if (data.size() > position) {
                    UserSeeSchemeBean bean = (UserSeeSchemeBean) data.get(position);
                    LogUtil.debug("click:" + bean);

                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }

                    SchemeBean schemeBean = ColorUtil.toSchemeBean(bean);
                    ColorUtil.openScheme(UserSeeSchemeActivity.this, schemeBean, UserManage.getInstance().getUserInfo());

                } else {
                    LogUtil.warn("data error");
                }
            }
        });
        // Moves to the next page before loading; the error path in loadSchemes steps it back so
        // that a retry asks for the same page. Passing recyclerView ties load-more to scrolling of
        // that list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                LogUtil.debug("do load more");
                pageIndex++;
                loadSchemes();
            }
        }, recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Shown by the adapter while its data is empty, for example after a first page with no
        // schemes.
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }

    private void setupRefresh() {
        // This holder leaves loading more to the adapter's load-more listener, and the delegate's
        // load-more callback only returns false.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder mRefreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false /* 是否具有上拉加载更多功能 */);
        refreshLayout.setRefreshViewHolder(mRefreshViewHolder);

        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                // A refresh always restarts at page 1, which makes showSchemes replace the list
                // rather than append to it.
                UserSeeSchemeActivity.this.pageIndex = 1;
                loadSchemes();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                return false;
            }
        });
    }

    /**
     * Requests page pageIndex, ten items at a time, for the current user. The size has to match
     * the 10 that showSchemes compares against when it decides whether more pages exist.
     */
    private void loadSchemes() {
        UserSeeSchemeReq req = new UserSeeSchemeReq();
        req.setFrom(pageIndex);
        req.setSize(10);

        req.setUserId(UserManage.getInstance().getUserId());
        rx.Subscription subscription =
                Api.ins().getUserAPI().getUserSeeSchemeList(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<UserSeeSchemeResp>() {
                            @Override
                            public void onNext(UserSeeSchemeResp resp) {

                                showSchemes(resp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LogUtil.error(throwable);
                                // Undoes the load-more increment so the failed page is fetched
                                // again next time; page 1 stays at 1.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                                if (throwable instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                                }

                                // Both spinners are stopped whatever the error was, and any
                                // exception they throw is logged rather than thrown out of the
                                // callback.
                                try {
                                    refreshLayout.endRefreshing();
                                    adapter.loadMoreComplete();
                                } catch (Exception e) {
                                    LogUtil.error(e);
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
        addSubscription(subscription);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_recommend_history);

        ButterKnife.bind(this);

        setStatusBarWhite();
        setStatusBarDarkFont(true);
        initBackBtn();
        setTitle("看单记录");

        // The refresh delegate and the adapter are both set up before beginRefreshing, whose
        // refresh callback calls loadSchemes and so needs the adapter.
        setupRefresh();

        setupAdapter();

        refreshLayout.beginRefreshing();
    }

    /**
     * Maps 1 to 7 to weekday labels and 0 to the blank first entry; a value below 0 or above 7
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getWeekName(int v) {
        String[] arr = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        return arr[v];
    }

    private void showSchemes(UserSeeSchemeResp resp) {

        // Stops both the pull spinner and the load-more footer before the new data is applied.
        refreshLayout.endRefreshing();

        adapter.loadMoreComplete();

        List<UserSeeSchemeBean> buySchemeList = resp.getBuySchemeList();

        if (pageIndex == 1) {
            adapter.setNewData(buySchemeList);
        } else {
            adapter.addData((Collection<UserSeeSchemeBean>) buySchemeList);
        }

        // A short page is treated as the last one. For example, 7 items turn load-more off, while
        // exactly 10 leave it on for another request.
        if (buySchemeList.size() < 10) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }

    }


    /**
     * The 1-based page number shared by the refresh, load more, the error handler and showSchemes.
     */
    private int pageIndex = 1;

}
