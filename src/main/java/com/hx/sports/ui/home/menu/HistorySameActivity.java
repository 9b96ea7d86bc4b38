/*
 * Screen that loads the history-same-odds list with an empty base request and shows each entry in
 * a RecyclerView with pull-to-refresh. onCreate sets up the refresh delegate and the adapter, then
 * starts a refresh; the refresh calls loadData. The Rx subscriber hands the response to
 * showResult, which replaces the adapter data. Each row parses its match time and splits its odds
 * string into three cells, falling back to the raw time and to "--" when parsing fails. Tapping a
 * row opens the match detail screen for that entry's match id.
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
import com.hx.sports.api.bean.commonBean.index.HistorySameOddsBean;
import com.hx.sports.api.bean.resp.index.HistorySameOddsListResp;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;

import java.text.SimpleDateFormat;

/**
 * 历史同初赔
 */
public class HistorySameActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    private int pageIndex;

    private BaseQuickAdapter<HistorySameOddsBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_same);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("历史同初赔");
        setStatusBarWhite();
        setStatusBarDarkFont(true);

        // The delegate must be installed before beginRefreshing fires it, and the adapter must
        // exist before showResult runs.
        initRefresh();
        initAdapter();
        refreshLayout.beginRefreshing();
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, HistorySameActivity.class);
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
        // A BaseReq with no fields set, so every refresh fetches the same list.
        BaseReq req = new BaseReq();
        addSubscription(Api.ins().getHomePageAPI().historySameOddsList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<HistorySameOddsListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Ending the loading states is wrapped, so an exception from either call
                        // is logged instead of being thrown out of the subscriber.
                        try {
                            refreshLayout.endRefreshing();
                            adapter.loadMoreComplete();
                        } catch (Exception e1) {
                            LogUtil.error(e1);
                        }
                    }

                    @Override
                    public void onNext(HistorySameOddsListResp resp) {
                        LogUtil.d("HistorySameOddsListResp:" + resp);
                        showResult(resp);
                    }
                })
        );
    }

    private void showResult(HistorySameOddsListResp resp) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        // Every result replaces the whole list.
        adapter.setNewData(resp.getHistorySameOddsBeanList());
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HistorySameOddsBean, BaseViewHolder>(R.layout.item_layout_history_same) {

            // The adapter owns both formatters and reuses them for every row; a time in the first
            // pattern is printed as month/day hour:minute.
            private SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            private SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd HH:mm");
            @Override
            protected void convert(BaseViewHolder helper, HistorySameOddsBean item) {
                String time = item.getMatchTime();
                // If the time is null or does not match the input pattern, the raw string is kept.
                try {
                    time = outFormat.format(inFormat.parse(time));
                } catch (Exception e) {
                    LogUtil.error(e);
                }

                // A cell keeps its "--" placeholder wherever the odds string supplies no value.
                String[] odds = new String[]{"--", "--", "--"};
                try {
                    // The odds string is split on semicolons: "2.10;3.20;3.50" fills all three
                    // cells. "2.10;3.20" fills two cells before the index runs past the array, is
                    // caught and leaves the third as "--". A null odds string leaves all three as
                    // "--", and parts past the third are ignored.
                    String[] odds1 = item.getOdds().split(";");
                    for (int i = 0; i < odds.length; i++) {
                        odds[i] = odds1[i];
                    }
                } catch (Exception e) {
                    LogUtil.error(e);
                }

                helper.setText(R.id.tv_game_time, item.getLeagueName() + " " + time);
                helper.setText(R.id.tv_team1, item.getHomeTeamName());
                helper.setText(R.id.tv_team3, item.getGuestTeamName());
                // 初赔
                helper.setText(R.id.tv_init1, odds[0]);
                helper.setText(R.id.tv_init2, odds[1]);
                helper.setText(R.id.tv_init3, odds[2]);
                // The count is turned into text with + "" because setText with a bare int would be
                // read as a string resource id.
                helper.setText(R.id.tv_same_games, item.getTotalCount() + "");
                helper.setText(R.id.tv_prob, item.getRate() + "%");
                helper.setText(R.id.tv_win, item.getResult());
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("click " + position);
                Object item = adapter.getData().get(position);
                // Opens the detail screen only when the row read from the adapter data is a
                // HistorySameOddsBean.
                if (item instanceof HistorySameOddsBean) {
                    MatchDetailActivity.start(HistorySameActivity.this, ((HistorySameOddsBean) item).getMatchId());
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Binds the adapter so that its rows render into this RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
    }
}
