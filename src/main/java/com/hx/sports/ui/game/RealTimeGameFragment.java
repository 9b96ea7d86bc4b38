/*
 * Shows a list of matches requested with status 1, ten per page, under a header of totals from a
 * separate prediction request, with pull-to-refresh and load-more. onCreateView binds the views,
 * installs the refresh delegate and the adapter, then starts a refresh; the delegate resets page
 * to 1 and fires both requests. Visibility changes and VIP events reuse that same path. The page
 * field is shared state: loadMatchList reads it for each request, advances it after a full page
 * and drops any response whose page has changed since the request was sent.
 */
package com.hx.sports.ui.game;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.req.match.MatchBigDataPredictReq;
import com.hx.sports.api.bean.req.match.MatchListReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.resp.match.MatchBigDataPredictResp;
import com.hx.sports.api.bean.resp.match.MatchListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.MatchListEvent;
import com.hx.sports.eventbus.OpenVipSuccessEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class RealTimeGameFragment extends BaseFragment {
    /**
     * Created in initRecyclerView. The event handler edits its data list in place, and the header
     * view sits above the data rows.
     */
    private BaseQuickAdapter<MatchListBean, BaseViewHolder> adapter;
    /**
     * Holds the header's three text views, which loadBigDataPredict fills.
     */
    private HeaderViewHolder headerViewHolder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used without a null check in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Next page number to request, starting at 1. Each refresh resets it to 1, and it grows only
     * after a full page arrives.
     */
    private int page = 1;

    public RealTimeGameFragment() {
        String[] weekdays = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_real_time_game, container, false);

        // Binding must come first because initRefreshLayout and initRecyclerView dereference
        // refreshLayout and recyclerView.
        unbinder = ButterKnife.bind(RealTimeGameFragment.this, view);
        initRefreshLayout();
        initRecyclerView();
        // The delegate is already set, so this call reaches onBGARefreshLayoutBeginRefreshing and
        // performs the first loadMatchList and loadBigDataPredict.
        refreshLayout.beginRefreshing();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps the VIP handlers from calling refreshLayout after
        // unbind has nulled it.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MatchListEvent event) {
        LogUtil.d("event:" + JsonUtil.toJsonString(event));
        // Edits the adapter's own list, so set replaces the row directly. Every row with the
        // event's match id is replaced, and an unknown id changes nothing but still redraws. Each
        // row must have a non-null match id because equals is called on it.
        List<MatchListBean> listBeans = adapter.getData();
        for (int i = 0; i < listBeans.size(); i++) {
            MatchListBean listBean = listBeans.get(i);
            MatchListBean eventListBean = event.getMatchList();
            String matchId = eventListBean.getMatchId();
            if (listBean.getMatchId().equals(matchId)) {
                listBeans.set(i, eventListBean);
            }
        }
        // A plain List.set does not notify the adapter, so a full redraw is needed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refreshLayout is null before onCreateView binds it and after unbind. This callback can
        // arrive at either time, so loading runs only while the views exist.
        if (isVisibleToUser && refreshLayout != null) {
            // Resetting page makes the list response replace the data, and it makes any load-more
            // response still in flight fail the requestPage check.
            page = 1;
            loadMatchList();
            loadBigDataPredict();
        }
    }

    /**
     * Sends a follow request (follow true) or an unfollow request for one match. The checkbox text
     * changes at once, and the result then settles the checkbox and match.focusOn.
     */
    private void followMatch(final MatchListBean match, final CheckBox checkBox, final boolean follow) {
        LogUtil.d("isFollow:" + follow);
        StatReporter.trackEvent(getContext(), "none_bury_20180608_3", "比赛列表关注");
        UserFavoriteMatchReq req = new UserFavoriteMatchReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setType(follow ? 0 : 1);//0：关注 1：取消关注
        req.setMatchId(match.getMatchId());
        if (follow) {
            checkBox.setText("已关注");
        } else {
            checkBox.setText("关注");
        }
        addSubscription(Api.ins().getMatchAPI().userFavoriteMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.d("baseResp:" + baseResp);
                        // On success the checkbox and the stored match both take the requested
                        // state, so they agree.
                        checkBox.setChecked(follow);
                        match.setFocusOn(follow);
                        if (checkBox.isChecked()) {
                            checkBox.setText("已关注");
                        } else {
                            checkBox.setText("关注");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        } else {
                            ToastUtil.getInstance().show("关注失败");
                        }
                        // The tap already flipped the checkbox, so a failure restores the opposite
                        // of the requested state. match.focusOn is left unchanged.
                        checkBox.setChecked(!follow);
                        if (checkBox.isChecked()) {
                            checkBox.setText("已关注");
                        } else {
                            checkBox.setText("关注");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void initRefreshLayout() {
        // The false argument turns off the refresh layout's own load-more footer, so paging goes
        // through the adapter's listener instead.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                page = 1;
                loadMatchList();
                loadBigDataPredict();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout there is nothing to load, which leaves paging
                // to the adapter.
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipPayEvent event) {
        LogUtil.d("VIPPayEvent Event");
        // Reloads the list and the header through the refresh delegate, which also resets page to
        // 1.
        refreshLayout.beginRefreshing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipSuccessEvent event) {
        LogUtil.d("OpenVipSuccess Event");
        refreshLayout.beginRefreshing();
    }


    private void initRecyclerView() {
        // Inflated with no parent so it can become the adapter header. headerViewHolder binds its
        // text views right away.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_real_time_game_header, null);
        headerViewHolder = new HeaderViewHolder(view);
        adapter = new GameAdapter(getContext());
        adapter.addHeaderView(view);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemClick ()");
                MatchListBean match = (MatchListBean) adapter.getData().get(position);
                MatchDetailActivity.start(getActivity(), match.getMatchId());
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemChildClick");
                MatchListBean match = (MatchListBean) adapter.getData().get(position);
                // Only the follow checkbox is handled; child clicks on other views are ignored.
                if (view.getId() == R.id.cb_follow && view instanceof CheckBox) {
                    // Users who still need a bound phone get the bind dialog instead of a request,
                    // and the checkbox is forced back to unchecked.
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        ((CheckBox) view).setChecked(false);
                        return;
                    }
                    // The checkbox has already toggled on tap, so its new state is the requested
                    // action: checked means follow.
                    followMatch(match, (CheckBox) view, ((CheckBox) view).isChecked());

                }
            }
        });
        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current page, which the last full response has already advanced.
                // For example, after a full page 1, this asks for page 2.
                loadMatchList();
            }
        }, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Fills the header with the prediction totals. The request sets no fields, and errors are only
     * logged, so the header keeps its previous text.
     */
    private void loadBigDataPredict() {
        MatchBigDataPredictReq req = new MatchBigDataPredictReq();
        addSubscription(Api.ins().getMatchAPI().bigDatePridict(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchBigDataPredictResp>() {
                    @Override
                    public void onNext(MatchBigDataPredictResp matchBigDataPredictResp) {
                        LogUtil.d("matchBigDataPredictResp:" + matchBigDataPredictResp);
                        headerViewHolder.tvTotalCount.setText(matchBigDataPredictResp.getTotalCount() + "");
                        headerViewHolder.tvGoalCount.setText(matchBigDataPredictResp.getGoalCount() + "");
                        // The ratio is a fraction: 0.4567 times 100, rounded to two decimals,
                        // shows as "45.67%".
                        headerViewHolder.tvGoalRatio.setText(String.format("%.2f", matchBigDataPredictResp.getGoalRatio() * 100) + "%");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }

    private void loadMatchList() {
        MatchListReq req = new MatchListReq();
        req.setStatus(1);
        req.setUserId(UserManage.getInstance().getUserId());
        req.setFrom(page);
        req.setSize(10);
        // Captured so the response can tell whether a refresh or another page moved page in the
        // meantime.
        final int requestPage = page;
        addSubscription(Api.ins().getMatchAPI().getMatchList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchListResp>() {
                    @Override
                    public void onNext(MatchListResp matchListResp) {
                        LogUtil.d("matchListResp:" + matchListResp);
                        // Example: a load-more for page 2 is in flight when a refresh sets page to
                        // 1. The page 2 response sees 2 != 1 and is dropped, so stale rows never
                        // join the fresh list. A dropped response also leaves the spinner and the
                        // load-more state untouched.
                        if (requestPage != page) {
                            return;
                        }
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        List<MatchListBean> listBeans = matchListResp.getMatchListBeans();
                        int size = listBeans.size();
                        LogUtil.d("matchListResp size: " + size);
                        // page still equals requestPage here, so page 1 means a fresh list.
                        if (page == 1) {
                            adapter.setNewData(listBeans);
                        } else {
                            // later pages are appended to the current data
                            adapter.addData((Collection) listBeans);
                        }
                        // A full page of 10 keeps load-more on and moves to the next page. For
                        // example, 10 rows on page 1 set page to 2, while 7 or 0 rows turn
                        // load-more off and leave page unchanged.
                        if (size == 10) {
                            adapter.setEnableLoadMore(true);
                            page++;
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(throwable);
                        refreshLayout.endRefreshing();
                        // Only a load-more request (page above 1) marks the adapter footer as
                        // failed. A failed first page just stops the spinner and keeps the old
                        // list. page is not advanced, so a retry asks for the same page.
                        if (requestPage > 1) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));


    }

    /**
     * Holds the header's text views, which ButterKnife.bind fills through the binding class for
     * this nested type.
     */
    static class HeaderViewHolder {
        @BindView(R.id.tv_total_count)
        TextView tvTotalCount;
        @BindView(R.id.tv_goal_count)
        TextView tvGoalCount;
        @BindView(R.id.tv_goal_ratio)
        TextView tvGoalRatio;

        HeaderViewHolder(View view) {
            butterknife.ButterKnife.bind(this, view);
        }
    }

}
