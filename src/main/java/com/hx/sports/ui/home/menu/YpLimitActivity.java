/*
 * Shows a pull-to-refresh list of matches, dropping any match whose chosen team's larger streak is
 * only 0 or 1. onCreate binds the views, wires the refresh delegate and the adapter, then starts a
 * refresh. Each refresh or load-more calls loadMatchLimitData, which fetches on the io scheduler,
 * filters on the main thread and hands the result to showLimitList. Both paths share the adapter
 * and the refresh layout, and both stop their loading indicators on success and on error. startMe
 * opens the screen from any Context.
 */
package com.hx.sports.ui.home.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.MatchLimitDataReq;
import com.hx.sports.api.bean.resp.MatchLimitDataBean;
import com.hx.sports.api.bean.resp.MatchLimitDatasResp;
import com.hx.sports.api.bean.resp.TeamLimitDataBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class YpLimitActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Created in initAdapter, which must run before the first response arrives, because
     * showLimitList and onError use it without a null check.
     */
    private BaseQuickAdapter<MatchLimitDataBean, BaseViewHolder> adapter;

    /**
     * Stops both loading indicators and sets the empty view before the data, so a zero-item list
     * shows the empty layout. It then replaces the data rather than appending, and turns load-more
     * off after every fetch.
     */
    private void showLimitList(List<MatchLimitDataBean> list) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        adapter.setEmptyView(R.layout.item_layout_empty_view);
        adapter.setNewData(list);
        adapter.setEnableLoadMore(false);
    }

    private void initAdapter() {
        // Each row shows one match: time and league, home VS away, and the streak of the team on
        // the main side.
        adapter = new BaseQuickAdapter<MatchLimitDataBean, BaseViewHolder>(R.layout.item_layout_yp_limit) {
            @Override
            protected void convert(BaseViewHolder helper, MatchLimitDataBean item) {
                String matchTime = DateUtil.formatTime(item.getMatchTime()) + " " + item.getLeagueName();

                // An isMain of 1 makes the home entry the main side; any other value makes the
                // away entry the main side.
                boolean isHostMain = item.getIsMain() == 1;

                String tvTeamName = "";
                String tvTeamInfo = "";
                String tv3Years = "";
                String tvRate = "";
                String tvWinFail = "";
                String leftTeam = "";
                String rightTeam = "";

                for (TeamLimitDataBean t : item.getTeamLimitDataBeans()) {
                    boolean isHome = t.getIsHome() == 1;

                    // the team matching the "main" side is the one whose streak is shown
                    if ((isHome && isHostMain) || (!isHome && !isHostMain)) {
                        tvTeamName = t.getTeamName();
                        int ypLoss = t.getYpLoss();

                        int ypWin = t.getYpWin();

                        // Shows the larger of the two counts with its history count and label. A
                        // tie goes to the win branch: win 2 and loss 2 give "2" with the win
                        // label, which matches the >= used when filtering.
                        if (ypWin < ypLoss) {
                            tvTeamInfo = ypLoss + "";
                            tv3Years = t.getYpLossHistory() + "";
                            tvWinFail = "连输";
                        } else {
                            tvTeamInfo = ypWin + "";
                            tv3Years = t.getYpWinHistory() + "";
                            tvWinFail = "连赢";
                        }
                        tvRate = "0";
                    }


                    // The home entry fills the left name and any other entry fills the right. A
                    // side with no entry stays empty, and if two entries share a side, the later
                    // one wins.
                    if (isHome) {
                        leftTeam = t.getTeamName();
                    } else {
                        rightTeam = t.getTeamName();
                    }
                }

                String teams = leftTeam + " VS " + rightTeam;

                helper.setText(R.id.tv_team_name, tvTeamName)
                        .setText(R.id.tv_game_time, matchTime)
                        .setText(R.id.tv_game_teams, teams)
                        .setText(R.id.tv_failed, tvTeamInfo)
                        .setText(R.id.tv_recently_3_years, tv3Years)
                        .setText(R.id.tv_break_rate, tvRate)
                        .setText(R.id.tv_win_fail, tvWinFail)
                        .setVisible(R.id.tv_more_than_history, false);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("click " + position);

                // adapter.getData() is typed loosely, so the item is type-checked before the cast.
                Object o = adapter.getData().get(position);
                if (o instanceof MatchLimitDataBean) {

                    MatchDetailActivity.start(YpLimitActivity.this, ((MatchLimitDataBean) o).getMatchId());
                }

            }
        });
        // Vertical list with a line drawable between rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.line));
        recyclerView.addItemDecoration(decor);

        // The adapter is attached to the RecyclerView before the load-more listener is registered
        // on that same view.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                // Fetches the whole list again instead of a next page.
                loadMatchLimitData();
            }
        }, recyclerView);
    }

    private void initRefreshLayout() {
        // The false turns off this holder's own load-more footer; load-more goes through the
        // adapter instead.
        BGANormalRefreshViewHolder viewHolders = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(viewHolders);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                loadMatchLimitData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout that it has no load-more to run.
                return false;
            }
        });


    }


    private void loadMatchLimitData() {
        MatchLimitDataReq dataReq = new MatchLimitDataReq();
        dataReq.setDataType(1);
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so onNext and onError can touch the views directly.
        addSubscription(Api.ins().getMatchAPI().matchLimitDatas(dataReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchLimitDatasResp>() {
                    @Override
                    public void onNext(MatchLimitDatasResp matchLimitDatasResp) {
                        LogUtil.d("matchLimitDatasResp:" + matchLimitDatasResp);

                        List<MatchLimitDataBean> list = matchLimitDatasResp.getMatchLimitDataBeans();
                        Iterator<MatchLimitDataBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            MatchLimitDataBean item = iterator.next();
                            boolean isHostMain = item.getIsMain() == 1;
                            // Stays -1 when no entry is on the main side, so such a match passes
                            // the filter and is kept.
                            int winTime = -1;
                            for (TeamLimitDataBean t : item.getTeamLimitDataBeans()) {
                                boolean isHome = t.getIsHome() == 1;
                                if ((isHome && isHostMain) || (!isHome && !isHostMain)) {
                                    // Ends as the larger of the loss and win counts: loss 1 and
                                    // win 0 give 1, so the match is removed; loss 3 and win 1 give
                                    // 3, so it is kept.
                                    winTime = t.getYpLoss();
                                    int ypWin = t.getYpWin();
                                    if (ypWin >= winTime) {
                                        winTime = ypWin;
                                    }
                                }
                            }
                            // drop matches whose longest streak is only 0 or 1
                            if (winTime == 0 || winTime == 1) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while the list is being walked.
                                iterator.remove();
                            }
                        }
                        showLimitList(matchLimitDatasResp.getMatchLimitDataBeans());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only a ServerError shows its message in a toast; other errors are only
                        // logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Both indicators are stopped here too, so a failed fetch does not leave a
                        // spinner running.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, YpLimitActivity.class);
        // A non-Activity context has no task to join, so starting an Activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yp_limit);
        // Binding must come before initRefreshLayout and initAdapter, which use recyclerView and
        // refreshLayout.
        ButterKnife.bind(this);
        initBackBtn();

        setTitle(getString(R.string.replace_pan_lu) + "榜");

        setStatusBarWhite();
        setStatusBarDarkFont(true);

        initRefreshLayout();
        initAdapter();

        // Placed last because it calls the delegate set in initRefreshLayout, which starts the
        // first fetch.
        refreshLayout.beginRefreshing();


    }
}
