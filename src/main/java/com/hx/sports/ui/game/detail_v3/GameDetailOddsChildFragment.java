/*
 * Shows one table of per-company odds for a match, with a header row, using pull-to-refresh to
 * fetch data. onCreateView binds the views, reads matchId and viewType from the arguments, sets up
 * the refresh delegate and the adapter, and then starts a refresh that calls loadOdds().
 * loadOdds() requests the odds off the main thread and hands the list to the adapter, toggling the
 * empty view. The fragment also listens to the host activity's collapsing app bar so pull-down
 * refresh is allowed only while the bar is fully expanded, retrying the hookup every second until
 * the bar is found. onDestroyView() undoes the retry, the app-bar listener and the view bindings,
 * in that order.
 */
package com.hx.sports.ui.game.detail_v3;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchSBIndexBean;
import com.hx.sports.api.bean.req.match.MatchOddsSBReq;
import com.hx.sports.api.bean.resp.match.MatchDetailDataSBResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.details.GameDetailsActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.List;

public class GameDetailOddsChildFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Created in initAdapter() and fed by loadOdds(); it outlives unbind, so late responses still
     * reach it.
     */
    BaseQuickAdapter<MatchSBIndexBean, BaseViewHolder> adapter;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    private String matchId;
    /**
     * Selects the odds type requested in loadOdds(): 0, 1 and 2 map to the three type codes there,
     * and any other value sends an empty type.
     */
    private int viewType;
    private View headerView;
    /**
     * Bound to the main thread's looper because it is created on the main thread with the
     * fragment; used only for the app-bar retry.
     */
    private final Handler handler = new Handler();
    /**
     * The app bar and listener that were attached, kept so onDestroyView() can remove exactly that
     * listener; both are null until attachment succeeds.
     */
    private AppBarLayout offsetAppBar;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * The argument keys "matchId" and "viewType" must match the keys read in onCreateView().
     */
    public static GameDetailOddsChildFragment newInstance(String matchId, int viewType) {
        GameDetailOddsChildFragment fragment = new GameDetailOddsChildFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        args.putInt("viewType", viewType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds the app bar from whichever of the two host activity types is present: statically for
     * MatchDetailActivity, or from the appBar field for GameDetailsActivity. If neither yields a
     * bar, it reschedules itself one second later and keeps doing so until a bar appears or
     * onDestroyView() clears the handler.
     */
    private void attachAppBarListener() {
        FragmentActivity activity = getActivity();
        AppBarLayout appBarLayout = null;
        if (activity instanceof MatchDetailActivity) {
            MatchDetailActivity mdActivity = (MatchDetailActivity) activity;
            appBarLayout = MatchDetailActivity.getAppBar();
        } else if (activity instanceof GameDetailsActivity) {
            GameDetailsActivity gdActivity = (GameDetailsActivity) activity;
            appBarLayout = gdActivity.appBar;
        }

        //添加折叠眼嵌套
        if (appBarLayout != null) {
            offsetAppBar = appBarLayout;
            appBarLayout.addOnOffsetChangedListener(offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // This listener is removed in onDestroyView. unbind() nulls these fields
                    // there, hence the checks.
                    if (refreshLayout != null && recyclerView != null) {
                        // AppBarLayout reports an offset of 0 when fully expanded and a negative
                        // value as it collapses. For example, i = -20 disables pull-down, and only
                        // i = 0 enables it, so a downward drag scrolls the bar open before it can
                        // start a refresh.
                        refreshLayout.setPullDownRefreshEnable(i >= 0);
                    }
                }
            });
        } else {
            // the app bar may not exist yet, retry later
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    attachAppBarListener();
                }
            }, 1000);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_game_detail_odds_child, container, false);
        // Binding must come before initRefresh() and initAdapter(), which use the bound
        // refreshLayout and recyclerView.
        unbinder = ButterKnife.bind(this, view);
        matchId = getArguments().getString("matchId");
        viewType = getArguments().getInt("viewType");
        // Inflated with no parent, so the header's root layout parameters from XML are not
        // applied; it becomes the adapter's header view.
        headerView = inflater.inflate(R.layout.fragment_game_detail_odds_child_header, null);

        initRefresh();
        initAdapter();
        // This goes through the delegate set in initRefresh() and so calls loadOdds(). It must
        // therefore follow both initRefresh() and initAdapter(), because the response handler
        // writes into adapter.
        refreshLayout.beginRefreshing();
        attachAppBarListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending app-bar retry so attachAppBarListener() cannot run against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (offsetAppBar != null) {
            offsetAppBar.removeOnOffsetChangedListener(offsetListener);
            offsetAppBar = null;
            offsetListener = null;
        }
        // Unbinding last nulls the @BindView fields, which the app-bar listener and the network
        // callbacks check before touching views.
        unbinder.unbind();
    }

    public void initAdapter() {
        adapter = new BaseQuickAdapter<MatchSBIndexBean, BaseViewHolder>(R.layout.item_game_detail_odds_child) {
            @Override
            protected void convert(BaseViewHolder holder, MatchSBIndexBean bean) {
                // alternate row background colours
                String content;
                int pos = holder.getAdapterPosition();
                // pos is the holder's adapter position, which counts the header view. So the first
                // data row, at position 1, gets #f5f5f5, the next #ffffff, and so on.
                if (pos % 2 == 1) {
                    content = "#f5f5f5";
                } else {
                    content = "#ffffff";
                }

                // The start columns show the initial values unchanged; the immediate columns pass
                // each initial/instant pair through bean.getFormatStr.
                holder
                        .setText(R.id.item_odds_child_company, bean.getCompany())

                        .setText(R.id.item_odds_child_start_1, bean.getInitialHome())
                        .setText(R.id.item_odds_child_start_2, bean.getInitialHandicap())
                        .setText(R.id.item_odds_child_start_3, bean.getInitialGuest())

                        .setText(R.id.item_odds_child_imm_1, bean.getFormatStr(bean.getInitialHome(), bean.getInstantHome()))
                        .setText(R.id.item_odds_child_imm_2, bean.getFormatStr(bean.getInitialHandicap(), bean.getInstantHandicap()))
                        .setText(R.id.item_odds_child_imm_3, bean.getFormatStr(bean.getInitialGuest(), bean.getInstantGuest()))

                        .setBackgroundColor(R.id.item_odds_child_content_bg, Color.parseColor(content));
            }
        };

        adapter.setHeaderView(headerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void initRefresh() {
        // The delegate set here is what turns a refresh, whether from a pull or from
        // beginRefreshing(), into a loadOdds() call.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                loadOdds();
            }


            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returns false without loading anything, so this list has no load-more behaviour.
                return false;
            }
        });
    }

    public void loadOdds() {
        //YP  SPF  DXQ
        MatchOddsSBReq req = new MatchOddsSBReq();
        req.setMatchId(matchId);
        // For example, viewType 1 sends "SPF".
        req.setType(viewType == 0 ? "YP" : viewType == 1 ? "SPF" : viewType == 2 ? "DXQ" : "");

        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // where the views can be changed. The subscription is handed to the base fragment through
        // addSubscription.
        addSubscription(Api.ins().getMatchAPI().getCompaniesOdds(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchDetailDataSBResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MatchDetailDataSBResp resp) {
                        // Null checks are needed because the response can arrive after
                        // onDestroyView() has unbound the views.
                        if (refreshLayout != null) refreshLayout.endRefreshing();
                        List<MatchSBIndexBean> sbList = resp.getSbIndexBeanList();
                        if (emptyView == null) {
                            // view already unbound
                        } else if (sbList == null || sbList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        // Runs even after unbind, since the adapter field is never cleared.
                        adapter.setNewData(sbList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the spinner on failure too, otherwise the layout would stay in its
                        // refreshing state. Only a ServerError shows its message to the user; any
                        // other error is just logged.
                        if (refreshLayout != null) refreshLayout.endRefreshing();
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                }));
    }
}
