/*
 * Screen that fetches match limit data with data type 2 and removes every match whose main team's
 * larger dxqBig/dxqSmall value is 0 or 1. It lists the remaining matches in a RecyclerView with
 * pull-to-refresh. onCreate wires the refresh delegate and the adapter, then starts a refresh; the
 * refresh resets pageIndex to 1 and calls loadData. The Rx subscriber's onNext filters the
 * response list in place and hands it to showList. pageIndex is the only state shared by these
 * paths: at 1, showList replaces the adapter data, and above 1 it appends. Tapping a row opens the
 * match detail screen for that row's match id.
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

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 大小球极限
 */
public class BigSmallBallActivity extends BaseActivity {

    /**
     * Both view fields are filled in by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Page counter, reset to 1 on every pull-to-refresh and raised by the adapter's load-more
     * listener; showList reads it only to choose between replacing and appending the list.
     */
    private int pageIndex = 1;

    /**
     * Created in initAdapter; loadData's callbacks call into it, so it must exist before the first
     * refresh returns.
     */
    private BaseQuickAdapter<MatchLimitDataBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_small_ball);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("大小球极限");
        setStatusBarWhite();
        setStatusBarDarkFont(true);

        // Order matters: initRefresh installs the delegate that beginRefreshing invokes, and
        // initAdapter must have created and bound the adapter before loadData's result reaches
        // showList.
        initRefresh();
        initAdapter();
        refreshLayout.beginRefreshing();
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, BigSmallBallActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; from an Activity the new screen joins the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initRefresh() {
        // The false argument turns off the holder's own loading-more footer, so paging is left to
        // the adapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // A pull resets paging, so showList replaces the whole list rather than appending
                // to it.
                pageIndex = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false keeps the refresh layout out of its own loading-more state.
                return false;
            }
        });
    }

    private void loadData() {
        MatchLimitDataReq req = new MatchLimitDataReq();
        // The request carries only data type 2 and no page value, so a refresh and a load-more
        // send the same request.
        req.setDataType(2);
        // The network call runs on the io scheduler and the callbacks run on the main thread
        // because they touch views; BaseActivity's addSubscription takes the subscription.
        addSubscription(Api.ins().getMatchAPI().matchLimitDatas(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchLimitDatasResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Stops the spinner on failure; only a ServerError has a message shown to
                        // the user, and any other error is only logged.
                        refreshLayout.endRefreshing();
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(MatchLimitDatasResp resp) {
                        LogUtil.d("matchLimitDatasResp:" + resp);
                        // drop matches whose main team's streak is only 0 or 1
                        Iterator<MatchLimitDataBean> it = resp.getMatchLimitDataBeans().iterator();
                        while (it.hasNext()) {
                            MatchLimitDataBean matchLimitDataBean = it.next();
                            // isMain == 1 makes the home team the main team; any other value makes
                            // the guest team the main team.
                            boolean isHomeMain = matchLimitDataBean.getIsMain() == 1;

                            // The value stays -1 when no team record is on the main side, and such
                            // a match is kept.
                            int limitation = -1;
                            for (TeamLimitDataBean teamLimitDataBean : matchLimitDataBean.getTeamLimitDataBeans()) {
                                boolean isHomeTeam = teamLimitDataBean.getIsHome() == 1;
                                // Picks the record on the main team's side; if several records
                                // match, the last one wins.
                                if ((isHomeTeam && isHomeMain) || (!isHomeTeam && !isHomeMain)) {
                                    limitation = teamLimitDataBean.getDxqBig();
                                    int dxqSmall = teamLimitDataBean.getDxqSmall();
                                    if (limitation < dxqSmall) {
                                        limitation = dxqSmall;
                                    }
                                }
                            }

                            // limitation is the larger of dxqBig and dxqSmall: dxqBig 3 and
                            // dxqSmall 0 give 3 and the match stays, while dxqBig 1 and dxqSmall 0
                            // give 1 and the match is removed.
                            if (limitation == 0 || limitation == 1) {
                                it.remove();
                            }
                        }
                        showList(resp.getMatchLimitDataBeans());
                    }
                })
        );
    }

    private void showList(List<MatchLimitDataBean> data) {
        // Ends both the pull-to-refresh spinner and the adapter's load-more footer, whichever one
        // started the request.
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        // The empty layout shows when the filtered list has no rows, for example when every match
        // was removed.
        adapter.setEmptyView(R.layout.item_layout_empty_view);

        if (pageIndex == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData((Collection<MatchLimitDataBean>) data);
        }

        // Load more is switched off after each result, so the list holds what one request
        // returned.
        adapter.setEnableLoadMore(false);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<MatchLimitDataBean, BaseViewHolder>(R.layout.item_layout_big_small_ball) {
            @Override
            protected void convert(BaseViewHolder helper, MatchLimitDataBean item) {
                // Row header: the formatted match time followed by the league name.
                String time = DateUtil.format(item.getMatchTime()) + " " + item.getLeagueName();
                boolean isHomeMain = item.getIsMain() == 1;
                String homeTeamName = "";
                String guestTeamName = "";
                String teamName = "";
                String type = "";
                String label = "";
                String limitation = "";
                boolean topBigVisible = false;
                for (TeamLimitDataBean teamLimitDataBean : item.getTeamLimitDataBeans()) {
                    boolean isHomeTeam = teamLimitDataBean.getIsHome() == 1;
                    // Only the main team's record fills the streak fields; every record still
                    // gives its name to the home or guest side below.
                    if ((isHomeTeam && isHomeMain) || (!isHomeTeam && !isHomeMain)) {
                        teamName = teamLimitDataBean.getTeamName();
                        int dxqBig = teamLimitDataBean.getDxqBig();
                        int dxqSmall = teamLimitDataBean.getDxqSmall();
                        // Ties go to the big side: with dxqBig 2 and dxqSmall 2 the row shows 2,
                        // labelled 连续大球, beside dxqBigHistory.
                        if (dxqBig >= dxqSmall) {
                            type = dxqBig + "";
                            limitation = teamLimitDataBean.getDxqBigHistory() + "";
                            // The marker shows only when the current value beats the stored
                            // history, e.g. dxqBig 5 against dxqBigHistory 4; equal values keep it
                            // hidden.
                            topBigVisible = dxqBig > teamLimitDataBean.getDxqBigHistory();
                            label = "连续大球";
                        } else {
                            type = dxqSmall + "";
                            limitation = teamLimitDataBean.getDxqSmallHistory() + "";
                            topBigVisible = dxqSmall > teamLimitDataBean.getDxqSmallHistory();
                            label = "连续小球";
                        }
                    }

                    if (isHomeTeam) {
                        homeTeamName = teamLimitDataBean.getTeamName();
                    } else {
                        guestTeamName = teamLimitDataBean.getTeamName();
                    }
                }

                String gametip = homeTeamName + " VS " + guestTeamName;
                // If no record is on the main side, the team name, streak, label and history text
                // stay empty and the marker stays hidden.
                helper.setText(R.id.tv_team_name, teamName).setText(R.id.tv_game_time, time)
                        .setText(R.id.tv_game_teams, gametip)
                        .setText(R.id.tv_big_ball, type)
                        .setText(R.id.tv_big_small_ball_label, label)
                        .setText(R.id.tv_history_top, limitation)
                        .setVisible(R.id.tv_more_than_history, topBigVisible);
            }
        };


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("click " + position);
                // Reads the row from the adapter's current data; the instanceof check skips
                // anything that is not a MatchLimitDataBean before the detail screen opens with
                // its match id.
                Object item = adapter.getData().get(position);
                if (item instanceof MatchLimitDataBean) {
                    MatchDetailActivity.start(BigSmallBallActivity.this, ((MatchLimitDataBean) item).getMatchId());
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // showList's setEmptyView with a layout id inflates against the bound RecyclerView, so
        // this binding has to happen before the first result arrives.
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                // Raising pageIndex above 1 makes showList append the next result instead of
                // replacing the list.
                pageIndex++;
                loadData();
            }
        }, recyclerView);
    }
}
