/*
 * Shows the team status list as a single unpaged list with pull-to-refresh. onCreate sets up the
 * refresh layout and adapter, then beginRefreshing fires the delegate, which calls loadData. The
 * whole list in the response replaces the adapter data in showTeamStatusList. convert formats each
 * TeamStatusBean into its row, and tapping a row opens MatchDetailActivity for that item's match.
 */
package com.hx.sports.ui.home.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.hx.sports.api.bean.commonBean.index.TeamStatusBean;
import com.hx.sports.api.bean.resp.TeamStatusListResp;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;

import java.text.SimpleDateFormat;

public class TeamStatusListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    private BaseQuickAdapter<TeamStatusBean, BaseViewHolder> adapter;
    private int currentPage;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context, because starting an activity
     * from such a context requires a new task.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, TeamStatusListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_status_list);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("球队状态榜");
        setStatusBarWhite();
        setStatusBarDarkFont(true);

        initRefreshLayout();
        initRecyclerView();
        // Comes last because it fires the refresh delegate and so loadData; the adapter and
        // refresh layout must exist before a response is handled.
        refreshLayout.beginRefreshing();
    }

    private void initRecyclerView() {
        // 创建一个简单的BaseQuickAdapter
        adapter = new BaseQuickAdapter<TeamStatusBean, BaseViewHolder>(R.layout.item_layout_team_status) {
            // Both formatters belong to the adapter and are reused for every bind on the main
            // thread. sdf parses matchTime, and sdf2 rewrites it as month/day and hour:minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd HH:mm");

            @Override
            protected void convert(BaseViewHolder helper, TeamStatusBean item) {

                String gameTime = item.getMatchTime();
                // Any failure, including a null or differently formatted matchTime, is logged and
                // leaves the raw string in place.
                try {
                    gameTime = sdf2.format(sdf.parse(gameTime));
                } catch (Exception e) {
                    LogUtil.e(e);
                }

                // Dash defaults cover missing counts. The copy stops at the first absent part, so
                // "3;1" gives 3, 1 and "-". A null result leaves all three as dashes, and parts
                // beyond the third are ignored.
                String[] resultArr = {"-", "-", "-"};
                try {
                    String[] split = item.getResult().split(";");
                    for (int i = 0; i < resultArr.length; i ++) {
                        resultArr[i] = split[i];
                    }
                } catch (Exception e) {
                    LogUtil.e(e);
                }

                String winC = resultArr[0];
                String peningC = resultArr[1];
                String loserC = resultArr[2];

                helper.setText(R.id.tv_team_name, item.getTeamName());
                helper.setText(R.id.tv_game_time, gameTime + " " + item.getLeagueName());
                helper.setText(R.id.tv_game_teams, item.getHomeTeamName() + " VS " + item.getGuestTeamName());

                // Each count is followed by its colored label, and Html.fromHtml turns the font
                // tags into styled text.
                String content1 = winC + "<font color='#FF576C'>胜</font>" +
                        peningC + "<font color='#2B8DFF'>平</font>" +
                        loserC + "<font color='#669E32'>负</font>";
                helper.setText(R.id.tv_home_score, Html.fromHtml(content1));
                // Shows the replace_ying_pan string resource followed by the win count, in the
                // same red as the first label above.
                helper.setText(R.id.tv_guest_score, Html.fromHtml(getString(R.string.replace_ying_pan) +
                        "<font color='#FF576C'>" + item.getWinCount() + "</font>次"));
                // Appending an empty string passes a CharSequence, so a numeric statusValue cannot
                // select the setText overload that treats an int as a string resource id.
                helper.setText(R.id.tv_status, item.getStatusValue() + "");
            }
        };
        // 设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LogUtil.d("click " + position);
                // Reads the item from the adapter's current data by position and opens details
                // only for a TeamStatusBean.
                Object item = baseQuickAdapter.getData().get(position);
                if (item instanceof TeamStatusBean) {
                    MatchDetailActivity.start(TeamStatusListActivity.this, ((TeamStatusBean) item).getMatchId());
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line));
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter.bindToRecyclerView(recyclerView);
    }

    private void initRefreshLayout() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // 下拉刷新
                LogUtil.d("refresh ..");
                currentPage = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // The layout's own load-more is unused; this list has no paging.
                return false;
            }
        });
    }

    private void loadData() {
        // The request carries no paging fields, so each load fetches the whole list.
        BaseReq req = new BaseReq();
        addSubscription(Api.ins().getHomePageAPI().teamStatusList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<TeamStatusListResp>() {
                    @Override
                    public void onNext(TeamStatusListResp teamStatusListResp) {
                        LogUtil.d("TeamStatusListResp:" + teamStatusListResp);
                        showTeamStatusList(teamStatusListResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Failures while ending the refresh or load-more states are logged instead
                        // of being thrown from the error handler.
                        try {
                            refreshLayout.endRefreshing();
                            adapter.loadMoreComplete();
                        } catch (Exception e1) {
                            LogUtil.e(e1);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void showTeamStatusList(TeamStatusListResp teamStatusListResp) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        // Set only once a response arrives, so no empty view shows during the first load.
        adapter.setEmptyView(R.layout.item_layout_empty_view);
        // setNewData replaces every row, so a refresh never appends to the old list.
        adapter.setNewData(teamStatusListResp.getTeamStatusBeanList());
    }

}
