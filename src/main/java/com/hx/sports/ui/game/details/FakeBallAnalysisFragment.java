/*
 * Lists one team's match records for a match, ten per page, inside a pull-to-refresh layout.
 * newInstance stores the match id and a home or guest flag as arguments; onCreateView reads them,
 * sets up the refresh layout and the list, then loads page 1. Pull-to-refresh sets page back to 1
 * and the adapter's load-more listener moves it forward; each response replaces or extends the
 * list, and a page shorter than ten turns load-more off. The page field is shared by these paths
 * and is stepped back when a later page fails.
 */
package com.hx.sports.ui.game.details;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.predictor.PreDataStrongAndWeekBeanExt;
import com.hx.sports.api.bean.req.predictor.MatchSameOddsReq;
import com.hx.sports.api.bean.resp.predictor.MatchStrongAndWeekResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.util.Collection;
import java.util.List;

/**
 * <pre>
 *     desc   : 假球默契球诊断，每一个队单独的
 * </pre>
 */

public class FakeBallAnalysisFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Created in setupRecyclerView, which must run before any response arrives, because showData
     * and onError call it.
     */
    private BaseQuickAdapter<PreDataStrongAndWeekBeanExt, BaseViewHolder> adapter;
    private String matchId;
    /**
     * Page number sent as the request's from value; 1 means the list is replaced, higher values
     * mean rows are appended.
     */
    private int page = 1;
    /**
     * Picks the request type (1 home, 2 guest), the team name for the title and the list taken
     * from the response.
     */
    private boolean isHome;

    private void setupRecyclerView() {

        adapter = new BaseQuickAdapter<PreDataStrongAndWeekBeanExt, BaseViewHolder>(R.layout.item_layout_fake_ball_analysis) {
            @Override
            protected void convert(BaseViewHolder helper, PreDataStrongAndWeekBeanExt item) {
                LogUtil.d("item:" + item);
                String matchTime = item.getMatchTime();
                // Keeps only the text before the first space, for example "a b" becomes "a";
                // values without a space are shown whole.
                if (matchTime.contains(" ")) {
                    String[] split = matchTime.split(" ");
                    matchTime = split[0];
                }
                helper.setText(R.id.tv_game_time, matchTime)
                        .setText(R.id.tv_game_name, item.getLeagueName())
                        .setText(R.id.tv_start_1, "" + item.getShengInitOdds())
                        .setText(R.id.tv_start_2, "" + item.getPingInitOdds())
                        .setText(R.id.tv_start_3, "" + item.getFuInitOdds())
                        .setText(R.id.tv_home_name, item.getHomeName())
                        .setText(R.id.tv_game_score, item.getMatchScore())
                        .setText(R.id.tv_guest_name, item.getGuestName())
                        .setText(R.id.tv_end_1, "" + item.getShengEndOdds())
                        .setText(R.id.tv_end_2, "" + item.getPingEndOdds())
                        .setText(R.id.tv_end_3, "" + item.getFuEndOdds())
                        .setText(R.id.tv_game_desc,item.getFakeBallLevelDesc());

                // Each diff is end minus start odds; for example start 2.10 and end 1.95 give
                // about -0.15, a negative diff that selects the down arrow.
                double shengDiff = item.getShengEndOdds() - item.getShengInitOdds();
                bindOddsChange(helper, shengDiff, R.id.iv_end_1, R.id.tv_end_1);
                double pingDiff = item.getPingEndOdds() - item.getPingInitOdds();
                bindOddsChange(helper, pingDiff, R.id.iv_end_2, R.id.tv_end_2);
                double fuDiff = item.getFuEndOdds() - item.getFuInitOdds();
                bindOddsChange(helper, fuDiff, R.id.iv_end_3, R.id.tv_end_3);

            }

            // Rows are reused, so the arrow is first made visible again before a zero diff may
            // hide it; without that, a row hidden earlier would stay hidden. Despite its name,
            // shengDiff receives whichever diff the caller passes. Negative picks the down-arrow
            // drawable, zero hides the arrow and uses a neutral text color, positive picks the
            // up-arrow drawable.
            private void bindOddsChange(BaseViewHolder helper, double shengDiff, int ivId, int tvId) {
                helper.setVisible(ivId, true);
                int oddsColor;
                if (shengDiff < 0) {
                    helper.setImageDrawable(ivId, getResources().getDrawable(R.mipmap.icon_blue_down_arrow));
                    oddsColor = Color.parseColor("#FF2B8DFF");
                } else if (shengDiff == 0) {
                    // With false, setGone hides the arrow and frees its space; the diff must be
                    // exactly zero to land here.
                    helper.setGone(ivId, false);
                    oddsColor = Color.parseColor("#ff333333");
                } else {
                    helper.setImageDrawable(ivId, getResources().getDrawable(R.mipmap.icon_red_up_arrow));
                    oddsColor = Color.parseColor("#FFFF576C");
                }
                helper.setTextColor(tvId, oddsColor);
            }

        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Load-more moves page forward first, so loadData requests the next page; onError rolls it
        // back if that request fails.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                page++;
                loadData(matchId);
            }
        }, recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("refresh ..");
                // A refresh always restarts from page 1, so showData replaces the list instead of
                // appending.
                page = 1;
                loadData(matchId);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("load more ..");
                // Returning false leaves the refresh layout's own load-more unused; paging goes
                // through the adapter listener instead.
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fake_ball_analysis, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both arguments are put in place by newInstance; creating the fragment another way leaves
        // getArguments null here.
        matchId = getArguments().getString("MATCH_ID");
        isHome = getArguments().getBoolean("IS_HOME");

        // Setup comes before loadData because the response handlers use refreshLayout and adapter.
        setupRefreshLayout();
        setupRecyclerView();
        loadData(matchId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a response that arrives after this point would find them
        // null.
        unbinder.unbind();
    }

    private void loadData(String matchId) {
        MatchSameOddsReq predictorReq = new MatchSameOddsReq();
        predictorReq.setMatchId(matchId);
        // Type 1 asks for the home team's records and 2 for the guest's; from is the current page
        // and size the fixed page length of ten.
        predictorReq.setType(isHome ? 1 : 2);
        predictorReq.setFrom(page);
        predictorReq.setSize(10);
        addSubscription(Api.ins().getPredictorAPI().matchStrongAndWeek(predictorReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchStrongAndWeekResp>() {
                    @Override
                    public void onNext(MatchStrongAndWeekResp resp) {
                        LogUtil.d("matchStrongAndWeekResp:" + resp);
                        showData(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Stepping page back after a failed load-more means the next attempt asks
                        // for the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both spinners are stopped on failure too, so neither the refresh nor the
                        // load-more indicator stays active.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }



    /**
     * Arguments go in a Bundle under the keys onCreateView reads, so they are still there when the
     * fragment is recreated.
     */
    public static FakeBallAnalysisFragment newInstance(String matchId, boolean isHome) {
        FakeBallAnalysisFragment strengthRankingFragment = new FakeBallAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("MATCH_ID", matchId);
        args.putBoolean("IS_HOME", isHome);
        strengthRankingFragment.setArguments(args);
        return strengthRankingFragment;
    }

    private void showTitle(String teamName) {
        String title = String.format("%s面对弱队时的比赛记录",teamName);
        tvTitle.setText(title);
    }

    /**
     * Sets the title from this side's team name, then places this side's list according to page.
     */
    private void showData(MatchStrongAndWeekResp resp) {
        if (isHome){
            showTitle(resp.getHomeTeamName());
        }else{
            showTitle(resp.getGuestTeanName());
        }
        List<PreDataStrongAndWeekBeanExt> data = isHome? resp.getHomeBeanList():resp.getGuestBeanList();

        if (page == 1) {
            adapter.setNewData(data);
        } else {
            // The raw Collection cast lets the list be passed to addData as it is.
            adapter.addData((Collection) data);
        }

        // A full page of ten suggests more rows may follow, so load-more stays on; for example 7
        // rows turns it off, while exactly 10 leaves it on and a later empty page ends it.
        if (data.size()>=10){
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
        // Both loading states are closed after any successful response, whichever path started the
        // request.
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
    }


}
