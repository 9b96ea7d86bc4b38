/*
 * Shows one ranked list of matches for a list type stored by newInstance under "KEY_SHOW_TYPE".
 * onCreateView sets up pull-to-refresh and the adapter, then starts a refresh. The refresh
 * delegate resets pageIndex to 1 and calls loadData. loadData maps the type to a limitType and
 * resultType, fetches the list off the main thread and replaces the adapter's data on the main
 * thread. Tapping a row opens the match detail for that row's match id.
 */
package com.hx.sports.ui.model;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.model.ModelDailyLimitBean;
import com.hx.sports.api.bean.req.match.model.ModelDailyLimitReq;
import com.hx.sports.api.bean.resp.match.model.ModelDailyLimitResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

public class ModelDailyLimitListFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    private int pageIndex;
    private @listType
    int showType;
    private BaseQuickAdapter<ModelDailyLimitBean, BaseViewHolder> adapter;

    /**
     * LOOSE and ASIA_LOOSE share the same label, and an unknown type yields an empty string.
     */
    private String getTypeLabel() {
        String typeLabel = "";
        switch (showType) {
            case listType.WIN:
                typeLabel = "连胜";
                break;
            case listType.DRAW:
                typeLabel = "连平";
                break;
            case listType.LOOSE:
            case listType.ASIA_LOOSE:
                typeLabel = "连输";
                break;
            case listType.ASIA_WIN:
                typeLabel = "连赢";
                break;
            case listType.BIG_BALL:
                typeLabel = "连续大球";
                break;
            case listType.SMALL_BALL:
                typeLabel = "连续小球";
                break;
        }
        return typeLabel;
    }

    private void setupAdapter() {
        // Each row shows the home or guest team name depending on isHome, the league and a "MM/dd
        // HH:mm" kick-off time, "home VS guest", the current streak count, the type label and the
        // historical maximum; tv_more_than_history is always hidden.
        adapter = new BaseQuickAdapter<ModelDailyLimitBean, BaseViewHolder>(R.layout.item_layout_big_small_ball) {
            @Override
            protected void convert(BaseViewHolder helper, ModelDailyLimitBean item) {

                helper.setText(R.id.tv_team_name, item.isHome() ? item.getHomeTeamName() : item.getGuestTeamName())
                        .setGone(R.id.tv_more_than_history, false)
                        .setText(R.id.tv_game_time, item.getLeagueName() + " " + DateUtil.format(item.getMatchTime(), "MM/dd HH:mm"))
                        .setText(R.id.tv_game_teams, item.getHomeTeamName() + " VS " + item.getGuestTeamName())
                        .setText(R.id.tv_big_ball, item.getContinueNum() + "")
                        .setText(R.id.tv_big_small_ball_label, getTypeLabel())
                        .setText(R.id.tv_history_top, item.getHistoryMaxNum() + "");
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (i >= adapter.getItemCount()) {
                    // 当超过当前列表的长度就 return,否则将会崩溃
                    return;
                }
                // The listener receives the adapter as a raw type, so the row item must be cast
                // back to ModelDailyLimitBean.
                ModelDailyLimitBean modelDailyLimitBean = (ModelDailyLimitBean) adapter.getData().get(i);
                MatchDetailActivity.start(getActivity(), modelDailyLimitBean.getMatchId());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // Binding attaches the adapter to this RecyclerView, which setEmptyView(layoutId) in
        // loadData needs in order to inflate the empty view.
        adapter.bindToRecyclerView(recyclerView);
    }

    private void setupRefresh() {
        // 设置下拉刷新的风格
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Every pull restarts from page 1, which matches onNext replacing the data rather
                // than appending to it.
                pageIndex = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout that no load-more is in progress, so scrolling
                // to the end never fetches more.
                return false;
            }
        });
    }

    private void loadData() {

        ModelDailyLimitReq req = new ModelDailyLimitReq();
        // WIN, DRAW and LOOSE map to limitType 1, ASIA_WIN and ASIA_LOOSE map to 2, and every
        // other type (BIG_BALL, SMALL_BALL) maps to 3.
        switch (showType) {
            case listType.WIN:
            case listType.DRAW:
            case listType.LOOSE:
                req.setLimitType(1);
                break;
            case listType.ASIA_WIN:
            case listType.ASIA_LOOSE:
                req.setLimitType(2);
                break;
            default:
                req.setLimitType(3);
        }
        // WIN, ASIA_WIN and BIG_BALL map to resultType 3, DRAW maps to 1, and the rest map to 0.
        // For example, ASIA_LOOSE (4) sends limitType 2 with resultType 0, and SMALL_BALL (6)
        // sends 3 with 0.
        switch (showType) {
            case listType.WIN:
            case listType.ASIA_WIN:
            case listType.BIG_BALL:
                req.setResultType(3);
                break;
            case listType.DRAW:
                req.setResultType(1);
                break;
            default:
                req.setResultType(0);
        }

        // The request runs on the IO scheduler, and results come back on the main thread because
        // every callback touches views.
        addSubscription(Api.ins().getMatchModelAPI().getDailyLimitModelList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ModelDailyLimitResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Ends the refresh spinner on failure too, so it does not keep spinning
                        // after an error.
                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onNext(ModelDailyLimitResp value) {
                        refreshLayout.endRefreshing();
                        // The data is replaced, not appended. The empty view is set after the data
                        // so that an empty result shows the placeholder layout.
                        adapter.setNewData(value.getContinueList());
                        adapter.setEmptyView(R.layout.item_layout_empty_view);
                    }
                }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_deily_limit_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The type must be known before refreshing starts, because loadData builds the request
        // from it and convert uses it for labels.
        showType = getArguments().getInt("KEY_SHOW_TYPE");
        setupRefresh();
        setupAdapter();

        // The delegate and adapter are set up just above, so this call sends the first load
        // through the same path as a manual pull.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ModelDailyLimitListFragment newInstance(@listType int listType) {
        ModelDailyLimitListFragment fragment = new ModelDailyLimitListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_SHOW_TYPE", listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Values 0 to 6 are passed in by ModelDailyLimitFragment and drive both the request mapping in
     * loadData and getTypeLabel.
     */
    public @interface listType {
        public static final int WIN = 0;
        public static final int DRAW = 1;
        public static final int LOOSE = 2;
        public static final int ASIA_WIN = 3;
        public static final int ASIA_LOOSE = 4;
        public static final int BIG_BALL = 5;
        public static final int SMALL_BALL = 6;
    }


}
