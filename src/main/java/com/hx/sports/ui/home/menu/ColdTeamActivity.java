/*
 * Screen that loads the upset team list with an empty base request and shows each entry in a
 * RecyclerView with pull-to-refresh. onCreate sets up the refresh delegate and the adapter, then
 * starts a refresh; the refresh calls loadData. The Rx subscriber's onNext passes the response to
 * showResult, which replaces the adapter data on every result. Load more is turned off once in
 * initAdapter. Tapping a row opens the match detail screen for that entry's match id.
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
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.commonBean.index.UpSetTeamBean;
import com.hx.sports.api.bean.resp.index.UpSetTeamResp;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 假球榜
 */
public class ColdTeamActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    private int pageIndex;

    private BaseQuickAdapter<UpSetTeamBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_team);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("假球榜");
        setStatusBarWhite();
        setStatusBarDarkFont(true);

        // initRefresh must install the delegate before beginRefreshing fires it, and the adapter
        // must exist before the response reaches showResult.
        initRefresh();
        initAdapter();
        refreshLayout.beginRefreshing();
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ColdTeamActivity.class);
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initRefresh() {
        // The false argument turns off the holder's loading-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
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
        // A BaseReq with no fields set, so every refresh asks for the same full list.
        BaseReq req = new BaseReq();
        addSubscription(Api.ins().getHomePageAPI().upSetTeamList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UpSetTeamResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Ending the refresh and load-more states is wrapped, so an exception from
                        // either one is logged instead of being thrown out of the subscriber.
                        try {
                            refreshLayout.endRefreshing();
                            adapter.loadMoreComplete();
                        } catch (Exception e1) {
                            LogUtil.error(e1);
                        }
                    }

                    @Override
                    public void onNext(UpSetTeamResp resp) {
                        LogUtil.d("upSetTeamResp:" + resp);
                        showResult(resp);
                    }
                })
        );
    }

    private void showResult(UpSetTeamResp resp) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        List<UpSetTeamBean> data = resp.getUpSetTeamBeanList();
        // Each result replaces the whole list, since this screen does no paging.
        adapter.setNewData(data);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<UpSetTeamBean, BaseViewHolder>(R.layout.item_layout_cold_team) {
            // The adapter owns both formatters and reuses them for every row; a time in the first
            // pattern is printed as month/day hour:minute.
            private SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            private SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd HH:mm");
            @Override
            protected void convert(BaseViewHolder helper, UpSetTeamBean item) {
                String time = item.getMatchTime();
                // If the time is null or does not match the input pattern, the exception is logged
                // and the raw string is shown unchanged.
                try {
                    time = outFormat.format(inFormat.parse(time));
                } catch (Exception e) {
                    LogUtil.error(e);
                }
                helper.setText(R.id.tv_team_name, item.getStrongTeamName());
                helper.setText(R.id.tv_game_time, time + " " + item.getLeagueName());
                helper.setText(R.id.tv_game_teams, item.getHomeTeamName() + " VS " +item.getGuestTeamName());
                // The counts are turned into text with + "" because setText with a bare int would
                // be read as a string resource id.
                helper.setText(R.id.tv_strong_fight, item.getTotalCount() + "");
                helper.setText(R.id.tv_fail, item.getNoWinCount() + "");
                // The upset rate is shown as the server sends it, with a percent sign appended.
                helper.setText(R.id.tv_cold, item.getUpsetRate() + "%");
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("click " + position);
                // Reads the row from the adapter's current data and opens the detail screen only
                // for an UpSetTeamBean.
                Object item = adapter.getData().get(position);
                if (item instanceof UpSetTeamBean) {
                    MatchDetailActivity.start(ColdTeamActivity.this, ((UpSetTeamBean) item).getMatchId());
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Binds the adapter so that its loading states and rows render into this RecyclerView.
        adapter.bindToRecyclerView(recyclerView);

        // With load more off and no load-more listener set, the adapter never asks for another
        // page.
        adapter.setEnableLoadMore(false);
    }
}
