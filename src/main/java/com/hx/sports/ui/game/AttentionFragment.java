/*
 * Shows a paged list of matches requested with status 3 for the current user, with
 * pull-to-refresh, load-more and a follow checkbox on each row. Pull-refresh, becoming visible and
 * VIP events all reset currentPage to 1 and call requestMatchList, while the adapter's load-more
 * listener asks for the next page; currentPage only advances after a full page of 10 arrives.
 * Tapping a row opens the match detail screen; tapping the follow box either reverts it and asks
 * for a phone bind, or sends a follow or unfollow request through toggleFollow. Match updates
 * posted on EventBus replace matching rows in place, and the views and the EventBus registration
 * last from onCreateView to onDestroyView.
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
 * 关注页面
 */

public class AttentionFragment extends BaseFragment {
    /**
     * Next page number to request; every refresh resets it to 1, and it is only raised when a
     * response holds exactly 10 items.
     */
    private int currentPage = 1;
    private BaseQuickAdapter<MatchListBean, BaseViewHolder> adapter;
    /**
     * Index 0 is empty, so weekday numbers 1 to 7 index Monday to Sunday directly.
     */
    private String weekDays[] = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;


    /**
     * Set in onCreateView by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    /**
     * Builds the adapter and wires its listeners; it must run before any requestMatchList call,
     * since that method reads adapter.
     */
    private void initRecyclerView() {
        adapter = new GameAdapter(getContext());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.debug("onItemClick ()");
                // position indexes the adapter's data list, so the clicked row's bean supplies the
                // match id for the detail screen.
                MatchListBean matchListBean = (MatchListBean) adapter.getData().get(position);
                MatchDetailActivity.start(getActivity(),matchListBean.getMatchId());
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)  {
                LogUtil.debug("onItemChildClick");
                MatchListBean matchListBean = (MatchListBean) adapter.getData().get(position);
                // Only the follow checkbox is handled; clicks on other child views of the row are
                // ignored.
                if (view.getId() == R.id.cb_follow) {
                    if (view instanceof CheckBox) {

                        // The click has already flipped the checkbox, so when a phone bind is
                        // needed the state is flipped back and no request is sent.
                        if (UserManage.needsPhoneBind()) {
                            ((CheckBox) view).setChecked(!((CheckBox) view).isChecked());
                            showBindPhoneDialog();
                        } else {
                            // isChecked now holds the state the user asked for: true means follow,
                            // false means unfollow.
                            toggleFollow(matchListBean, (CheckBox) view, ((CheckBox) view).isChecked());
                        }

                    }
                }


            }
        });

        // Fires while load-more is enabled and the list nears its end; it asks for currentPage,
        // which the last full page has already advanced.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 加载更多
                requestMatchList(false);
            }
        }, recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Sets up the pull-to-refresh header and a delegate where pulling resets to page 1 and
     * reloads.
     */
    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                currentPage  = 1;
                requestMatchList(false);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                // Returns false so the layout runs no load-more of its own; paging is driven by
                // the adapter's load-more listener instead.
                return false;
            }
        });
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, container, false);
        // Views must be bound before the init methods, which use recyclerView and refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        initRecyclerView();
        // Runs after initRecyclerView so the adapter exists when the refresh delegate makes the
        // first page-1 request.
        refreshLayout.beginRefreshing();
        // Event handlers touch refreshLayout and adapter, so registration is kept to the view's
        // lifetime and ended in onDestroyView.
        EventBus.getDefault().register(this);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, refreshLayout is null, which setUserVisibleHint checks before requesting.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Runs on the main thread because it changes adapter data and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MatchListEvent event) {
        LogUtil.debug("event:" + JsonUtil.toJsonString(event));
        // Every row whose match id equals the event's is replaced by the event's bean, so
        // duplicates are all replaced and an unknown id changes nothing; the whole list is still
        // redrawn.
        List<MatchListBean> data = adapter.getData();
        for (int i = 0 ; i < data.size(); i++) {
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
        // refreshLayout is null before onCreateView binds it and after onDestroyView unbinds it,
        // so the reload only runs while the view exists, each time restarting from page 1.
        if (isVisibleToUser && refreshLayout != null) {
            currentPage = 1;
            requestMatchList(false);
        }
    }

    /**
     * Requests one page of up to 10 matches at currentPage and merges it into the adapter; when
     * onlyFocusOn is true and the returned count equals the count already shown, the list is left
     * untouched.
     */
    private void requestMatchList(boolean onlyFocusOn) {
        // 刷新页面 时显示 空布局
        adapter.setEmptyView(R.layout.item_layout_empty_view);


        MatchListReq matchListReq = new MatchListReq();
        matchListReq.setStatus(3);
        matchListReq.setUserId(UserManage.getInstance().getUserId());
        // The page is captured so the response is applied to the page that was sent, even if
        // currentPage changes before it arrives.
        final int requestPage = currentPage;
        matchListReq.setFrom(requestPage);
        matchListReq.setSize(10);
        addSubscription(Api.ins().getMatchAPI().getMatchList(matchListReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchListResp>() {
                    @Override
                    public void onNext(MatchListResp matchListResp) {
                        LogUtil.debug("matchListResp:" + matchListResp);
                        // Both the pull header and the load-more footer are closed before the
                        // result is examined, whichever of them started the request.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        List<MatchListBean> matchListBeans = matchListResp.getMatchListBeans();
                        int size = matchListBeans.size();

                        int dataSize = adapter.getData().size();
                        // onlyFocusOn 时条数未变则不刷新列表
                        if (size == dataSize  && onlyFocusOn) {
                            return;
                        }
                        LogUtil.debug("matchListResp size: " + size);
                        // Example: page 1 returns 10 items, so they replace the list, load-more
                        // stays on and currentPage becomes 2; page 2 then returns 4, which are
                        // appended, load-more turns off and currentPage stays 2.
                        if (size == 10) {
                            if (requestPage == 1) {
                                adapter.setNewData(matchListBeans);
                            } else {
                                adapter.addData((Collection) matchListBeans);
                            }
                            adapter.setEnableLoadMore(true);
                            currentPage = requestPage + 1;
                        } else if (size < 10) {
                            if (requestPage == 1) {
                                adapter.setNewData(matchListBeans);
                            } else {
                                adapter.addData((Collection) matchListBeans);
                            }
                            adapter.setEnableLoadMore(false);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.error(t);
                        refreshLayout.endRefreshing();
                        // Marks the load-more footer as failed; currentPage is unchanged, so a
                        // retry asks for the same page.
                        adapter.loadMoreFail();

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Relabels the checkbox at once, then sends the follow request; the checkbox state and the
     * bean's focus flag settle only when the server answers.
     */
    private void toggleFollow(MatchListBean matchListBean, CheckBox checkBox, boolean isFollow) {
        LogUtil.debug("isFollow:" + isFollow);
        //统计埋点
        StatReporter.trackEvent(getContext(),"none_bury_20180608_3","比赛列表关注");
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
        addSubscription(Api.ins().getMatchAPI().userFavoriteMatch(userFavoriteMatchReq).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.debug("baseResp:" + baseResp);
                        // Success confirms the requested state on both the checkbox and the row's
                        // bean, so the bean matches when the row is redrawn.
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
                        // A ServerError carries a server message to show; any other failure gets
                        // the generic follow-failed toast.
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) t).getMsg());
                        } else {
                            ToastUtil.getInstance().show("关注失败");
                        }
                        // The checkbox returns to its state before the click and is relabelled;
                        // the bean was never changed, so it needs no revert.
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
