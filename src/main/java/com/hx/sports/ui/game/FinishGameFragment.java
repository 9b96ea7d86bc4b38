/*
 * Shows a paged list of matches requested with status 2 for the current user, with
 * pull-to-refresh, load-more and a follow checkbox on each row. Pull-refresh, becoming visible and
 * VIP events reset currentPage to 1 and call requestMatchList, and the adapter's load-more
 * listener calls it again for the next page. Each response replaces the list on page 1 or is
 * appended otherwise, and only a full page of 10 advances currentPage and keeps load-more on.
 * Follow taps go straight to toggleFollow, which labels the box at once and settles it on the
 * server's answer, and match updates from EventBus replace rows that have the same id.
 */
package com.hx.sports.ui.game;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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
import com.hx.sports.api.bean.req.match.MatchListReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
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

/**
 * 已结束 页面
 */

public class FinishGameFragment extends BaseFragment {

    /**
     * Next page to request; it is read both when the request is built and again when its response
     * arrives.
     */
    private int currentPage = 1;
    private BaseQuickAdapter<MatchListBean, BaseViewHolder> adapter;
    private String weekDays[] = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    Unbinder unbinder;

    private void initRecyclerView() {

        // The adapter must exist before any requestMatchList call, which reads it.
        adapter = new GameAdapter(getContext());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.debug("onItemClick ()");
                MatchListBean matchListBean = (MatchListBean) adapter.getData().get(position);
                MatchDetailActivity.start(getActivity(),matchListBean.getMatchId());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.debug("onItemChildClick");
                MatchListBean matchListBean = (MatchListBean) adapter.getData().get(position);
                if (view.getId() == R.id.cb_follow) {
                    if (view instanceof CheckBox) {
                        // The click has already toggled the checkbox, so its checked state is the
                        // follow state the user asked for; no phone-bind check is made here.
                        toggleFollow(matchListBean, (CheckBox) view, ((CheckBox) view).isChecked());
                    }
                }


            }
        });

        // Fires while load-more is enabled and the list nears its end, requesting currentPage as
        // already advanced by the last full page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 加载更多
                requestMatchList();
            }
        }, recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                currentPage = 1;
                requestMatchList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                // Returns false so the layout runs no load-more of its own; paging comes from the
                // adapter's listener.
                return false;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_game, container, false);
        // Views must be bound before the init methods, which use recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        initRecyclerView();
        // Runs after initRecyclerView so the adapter exists when the refresh delegate requests
        // page 1.
        refreshLayout.beginRefreshing();
        EventBus.getDefault().register(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Event handlers use refreshLayout and adapter, so the registration ends together with the
        // view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Requests up to 10 matches at currentPage; currentPage is read again when the response
     * arrives, so a reset to 1 while a request is pending makes that response replace the list.
     */
    private void requestMatchList() {
        MatchListReq matchListReq = new MatchListReq();
        matchListReq.setStatus(2);
        matchListReq.setUserId(UserManage.getInstance().getUserId());
        matchListReq.setFrom(currentPage);
        matchListReq.setSize(10);
        addSubscription(Api.ins().getMatchAPI().getMatchList(matchListReq).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<MatchListResp>() {
            @Override
            public void onNext(MatchListResp matchListResp) {
                LogUtil.debug("matchListResp:" + matchListResp);
                refreshLayout.endRefreshing();
                adapter.loadMoreComplete();
                List<MatchListBean> matchListBeans = matchListResp.getMatchListBeans();
                int size = matchListBeans.size();
                LogUtil.debug("matchListResp size: " + size);
                // Example: currentPage 1 with 10 items replaces the list and moves to page 2; page
                // 2 with 7 items is appended and load-more turns off, leaving currentPage at 2.
                if (currentPage == 1) {
                    adapter.setNewData(matchListBeans);
                } else {
                    adapter.addData((Collection) matchListBeans);
                }
                // Any size other than 10, including 0, ends paging until the next refresh.
                if (size == 10) {
                    adapter.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    adapter.setEnableLoadMore(false);

                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtil.error(t);
                // Only a ServerError gets a toast; other failures are only logged.
                if (t instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) t).getMsg());
                }
                // Closing the header and footer is guarded, so an exception here is logged instead
                // of escaping the error callback.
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
        }));
    }

    /**
     * Runs on the main thread; every row whose match id equals the event's is replaced, and the
     * whole list is redrawn even when none match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MatchListEvent event) {
        LogUtil.debug("event:" + JsonUtil.toJsonString(event));
        List<MatchListBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MatchListBean listBean = data.get(i);
            MatchListBean matchList = event.getMatchList();
            String matchId = matchList.getMatchId();
            if (listBean.getMatchId().equals(matchId)) {
                data.set(i, matchList);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refreshLayout is null before binding and after unbinding, so the reload from page 1 only
        // runs while the view exists.
        if (isVisibleToUser && refreshLayout != null) {
            currentPage = 1;
            requestMatchList();
        }
    }


    /**
     * Relabels the checkbox at once, then sends the request; the checkbox state and the bean's
     * focus flag settle only on the server's answer.
     */
    private void toggleFollow(MatchListBean matchListBean, CheckBox checkBox, boolean isFollow) {
        LogUtil.debug("isFollow:" + isFollow);
        //统计埋点
        StatReporter.trackEvent(getContext(), "none_bury_20180608_3", "比赛列表关注");
        UserFavoriteMatchReq userFavoriteMatchReq = new UserFavoriteMatchReq();
        userFavoriteMatchReq.setUserId(UserManage.getInstance().getUserId());
        // Following sends type 0 and unfollowing sends type 1.
        userFavoriteMatchReq.setType(isFollow ? 0 : 1);
        userFavoriteMatchReq.setMatchId(matchListBean.getMatchId());
        if (isFollow) {
            checkBox.setText("已关注");
        } else {
            checkBox.setText("关注");
        }
        addSubscription(Api.ins().getMatchAPI().userFavoriteMatch(userFavoriteMatchReq).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp>() {
            @Override
            public void onNext(BaseResp baseResp) {
                LogUtil.debug("baseResp:" + baseResp);
                // Success confirms the requested state on both the checkbox and the row's bean.
                checkBox.setChecked(isFollow);
                matchListBean.setFocusOn(isFollow);

                if (checkBox.isChecked()) {
                    checkBox.setText("已关注");
                } else {
                    checkBox.setText("关注");
                }

            }

            @Override
            public void onError(Throwable t) {
                if (t instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) t).getMsg());
                } else {
                    ToastUtil.getInstance().show("关注失败");
                }
                // The checkbox returns to its state before the click and is relabelled; the bean
                // was left unchanged, so it needs no revert.
                checkBox.setChecked(!isFollow);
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipPayEvent event) {
        LogUtil.debug("VIPPayEvent Event");
        // 刷新页面
        refreshLayout.beginRefreshing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipSuccessEvent event) {
        LogUtil.debug("OpenVipSuccess Event");
        // 刷新页面
        refreshLayout.beginRefreshing();
    }

}
