/*
 * Shows the user's followed experts as a vertical list, with a header grid of recommended experts
 * that can be followed singly or all at once and paged through. Each refresh resets paging and
 * sends three server calls: the recommended page fills the header holder, the follow list replaces
 * the main adapter's data, and the scheme count is stored and broadcast as a CodeEvent. The header
 * holder reads and writes the fragment's pageIndex and totalCount and calls its loadRecommendList
 * and followOrCancel, so both share paging state. After a follow or cancel succeeds, the same bean
 * objects are updated in place and added to or removed from the main list without another fetch.
 */
package com.hx.sports.ui.scheme;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.scheme.RecommendProfessorBean;
import com.hx.sports.api.bean.req.scheme.ProfessorFollowOrCancelReq;
import com.hx.sports.api.bean.req.scheme.RecommendProfessorListReq;
import com.hx.sports.api.bean.resp.scheme.GetFollowListResp;
import com.hx.sports.api.bean.resp.scheme.GetRecommendProfessorListResp;
import com.hx.sports.api.bean.resp.scheme.GetSchemeCountNumberResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.CodeEvent;
import com.hx.sports.eventbus.ProfessorAttentionChangedEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 专家关注Fragment
 */
public class ProfessorAttentionFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * recyclerView and refreshLayout are null.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Header layout with no parent, attached as the first row of the main adapter; its visibility
     * follows the recommended total.
     */
    private View headerView;
    private ProfessorAttentionHeaderHolder headerHolder;
    private BaseQuickAdapter<RecommendProfessorBean, BaseViewHolder> adapter;
    /**
     * 1-based page of the recommended list; reset to 1 on every refresh and moved by the header's
     * change button.
     */
    private int pageIndex = 1;
    /**
     * Experts per recommended page; the header is hidden when the server total is below it.
     */
    public static final Integer pageSize = 4;
    /**
     * Total recommended experts from the last reply; bounds how far the change button pages before
     * it wraps back to page 1.
     */
    private int totalCount = 0;

    /**
     * Sent with every recommended-page request; drawn anew whenever page 1 is requested, so later
     * pages reuse the value chosen for that first page.
     */
    private int randNumber = 0;
    /**
     * Last known scheme total; followOrCancel adds to or subtracts from it locally instead of
     * fetching it again.
     */
    private int schemeCount = 0;

    private void initRecyclerView() {


        adapter = new BaseQuickAdapter<RecommendProfessorBean, BaseViewHolder>(R.layout.item_professor_attention) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendProfessorBean item) {
                // Zero selects the grey '暂无方案' text; any other count N shows 'N条在售方案' in red, e.g.
                // 3 gives '3条在售方案'.
                int canBuyScheme = item.getOptionalSchemeNumber();
                // setGone(id, true) keeps a view visible: the recent-result text shows only when
                // it is non-empty, and the streak badge only when the best streak is at least 5 (a
                // streak of 4 hides it).
                helper.setText(R.id.item_professor_attention_user_name, item.getNickName())
                        .setText(R.id.item_professor_attention_goal_count, item.getRecentlyResult())
                        .setGone(R.id.item_professor_attention_goal_count, !StringUtils.isEmpty(item.getRecentlyResult()))
                        .setText(R.id.item_professor_attention_auth, "最高" + item.getContinueHit() + "连红")
                        .setGone(R.id.item_professor_attention_auth, item.getContinueHit() >= 5)
                        .setText(R.id.item_professor_attention_desc, canBuyScheme == 0 ? "暂无方案" : canBuyScheme + "条在售方案")
                        .setTextColor(R.id.item_professor_attention_desc, Color.parseColor(canBuyScheme == 0 ? "#666666" : "#EE5453"));

                ImageView headImg = (ImageView) helper.getView(R.id.item_professor_attention_head_image);
                ImageLoad.loadUserAvatar(headImg.getContext(), item.getHeadPicUrl(), headImg, true);
            }
        };

        //点击条目进 专家详情页
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendProfessorBean object = (RecommendProfessorBean) adapter.getItem(position);
                ProfessorDetailActivity.start(getActivity(), object.getProfessorId(), object.getNickName());
            }
        });

        // The recommendation grid scrolls as the first row of this list, above the followed
        // experts.
        adapter.addHeaderView(headerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Every refresh restarts at page 1, which also makes loadRecommendList draw a
                // fresh randNumber.
                pageIndex = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Always returns false and loads nothing: the followed list is fetched whole, and
                // recommendations are paged only by the header's change button.
                return false;
            }
        });
    }


    /**
     * Three independent requests whose replies may arrive in any order. The first two each call
     * refreshLayout.endRefreshing() themselves.
     */
    private void loadData() {
        loadRecommendList();
        loadFollowList();
        loadSchemeCount();
    }

    private void loadFollowList() {
        BaseReq req = new BaseReq();
        req.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins()
                .getSchemeAPI()
                .getFollowList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetFollowListResp>() {
                    @Override
                    public void onNext(GetFollowListResp resp) {
                        refreshLayout.endRefreshing();

                        // Replaces the whole followed list, so entries from a previous refresh
                        // that are no longer returned disappear.
                        updateFollowList(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);

                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;

                            // Server errors with code "3998" are logged but not toasted; any other
                            // server error shows its message, and failures of other types are only
                            // logged.
                            if (!"3998".equals(error.getErrorCode())) {
                                ToastUtil.getInstance().show(error.getMsg());
                            }
                        }

                        // Reached on every failure path, so a failed request still stops the
                        // refresh spinner.
                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void loadRecommendList() {
        RecommendProfessorListReq req = new RecommendProfessorListReq();
        req.setFrom(pageIndex);
        req.setSize(pageSize);
        req.setUserId(UserManage.getInstance().getUserId());
        if (1 == pageIndex) {
            // Math.random() lies in [0,1), so this yields 1 to 200; e.g. 0.4567 gives 91.34 + 1 =
            // 92.34, truncated to 92.
            randNumber = (int) ((Math.random() * 200) + 1);
        }
        req.setRandNumber(randNumber);

        addSubscription(Api.ins()
                .getSchemeAPI()
                .getRecommendProfessorList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetRecommendProfessorListResp>() {
                    @Override
                    public void onNext(GetRecommendProfessorListResp resp) {
                        refreshLayout.endRefreshing();
                        updateRecommendList(resp);

                        // Hidden when fewer experts exist than one page holds: a total of 3 hides
                        // the header, and a total of 4 or more shows it.
                        headerView.setVisibility(resp.getTotalCount() < pageSize ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);

                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            if (!"3998".equals(error.getErrorCode())) {
                                ToastUtil.getInstance().show(error.getMsg());
                            }
                        }

                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * 获取方案总数
     */
    private void loadSchemeCount() {
        BaseReq req = new BaseReq();
        req.setUserId(UserManage.getInstance().getUserId());
        addSubscription(Api.ins()
                .getSchemeAPI()
                .getSchemeCountNumber(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetSchemeCountNumberResp>() {
                    @Override
                    public void onNext(GetSchemeCountNumberResp resp) {
                        // Routed through updateSchemeCount so the value is both stored and
                        // broadcast.
                        updateSchemeCount(resp.getSchemeCountNumber());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; this request does not end the spinner, which
                        // the other two requests do.
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }

    /**
     * 更新方案总数
     */
    public void updateSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
        // Subscribers on the default EventBus get the total in CodeEvent.code; it is posted both
        // with server totals and with totals adjusted locally after a follow or cancel.
        CodeEvent codeEvent = new CodeEvent();
        codeEvent.code = schemeCount;
        EventBus.getDefault().post(codeEvent);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professor_attention, container, false);
        unbinder = ButterKnife.bind(this, view);

        //headerview
        headerView = View.inflate(getContext(), R.layout.fragment_professor_attention_header, null);
        // The header is inflated with no parent and attached later as the adapter header; the
        // holder binds its grid and buttons now, before initRecyclerView uses headerView.
        headerHolder = new ProfessorAttentionHeaderHolder(headerView, this);

        initRefreshLayout();
        initRecyclerView();

        // Runs only after both init methods, so the delegate, adapter and header are already in
        // place.
        // Same 1..200 range as in loadRecommendList.
        randNumber = (int) ((Math.random() * 200) + 1);

        // Starts the first load: the delegate set in initRefreshLayout resets pageIndex and calls
        // loadData.
        refreshLayout.beginRefreshing();

        // Registered only here and unregistered in onDestroyView, so attention-change events
        // trigger a reload only while the view exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, recyclerView and refreshLayout are null, and the null checks in
        // onMessageEvent and setUserVisibleHint rely on that.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfessorAttentionChangedEvent event) {
        LogUtil.d("ProfessorAttentionChanged");
        // A change to followed experts made elsewhere reloads all three requests through the
        // refresh delegate.
        if (null != refreshLayout) {
            refreshLayout.beginRefreshing();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This can be called before onCreateView or after onDestroyView, when refreshLayout is
        // null; whenever the page becomes visible with a live view, it reloads from page 1.
        if (isVisibleToUser && null != refreshLayout) {
            LogUtil.d("setUserVisibleHint setUserVisibleHint");
            refreshLayout.beginRefreshing();
        }
    }

    /**
     * 推荐专家列表
     */
    private void updateRecommendList(GetRecommendProfessorListResp resp) {
        // Stored as the change button's paging bound; the list itself goes to the header grid, not
        // to the main adapter.
        totalCount = resp.getTotalCount();

        headerHolder.setData(resp.getRecommendProfessorBeanList());
    }

    private void updateFollowList(GetFollowListResp resp) {
        adapter.setNewData(resp.getFollowProfessorBeanList());
    }

    /**
     * Sends one request for all the given experts: status 1 follows them and any other value
     * cancels them. The loading dialog is shown before the call and hidden on both success and
     * failure.
     */
    private void followOrCancel(List<RecommendProfessorBean> professorList, int status) {
        List<String> professorIdList = new ArrayList<>();

        for (RecommendProfessorBean recommendProfessorBean : professorList) {
            professorIdList.add(recommendProfessorBean.getProfessorId());
        }

        ProfessorFollowOrCancelReq req = new ProfessorFollowOrCancelReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setStatus(status);
        req.setProfessorIds(professorIdList);

        showLoading();

        addSubscription(Api.ins()
                .getSchemeAPI()
                .professorFollowOrCancel(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {
                        hideLoading();

                        // Local total adjustment: following experts with 3 and 2 schemes on sale
                        // adds 5, so a stored total of 10 is broadcast as 15; cancelling the same
                        // two subtracts 5 instead.
                        int schemeNumber = 0;
                        for (RecommendProfessorBean recommendProfessorBean : professorList) {
                            if (status == 1) {
                                // The beans come from the header grid's own data, so they are
                                // changed in place and the grid shows the new state after
                                // refreshAdapter.
                                recommendProfessorBean.setFocusOn(true);
                                schemeNumber += recommendProfessorBean.getOptionalSchemeNumber();
                            } else {
                                recommendProfessorBean.setFocusOn(false);
                                schemeNumber -= recommendProfessorBean.getOptionalSchemeNumber();
                            }
                        }

                        updateSchemeCount(schemeCount + schemeNumber);
                        headerHolder.refreshAdapter();

                        /**
                         * 刷新关注列表
                         */
                        if (status == 1) {
                            // The same bean objects now also appear in the followed list, appended
                            // after the existing entries.
                            adapter.addData((Collection<RecommendProfessorBean>) professorList);
                        } else {
                            // removeAll matches entries by equals() (the same professorId)
                            // against the follow list's own copies.
                            adapter.getData().removeAll(professorList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ServerError error = (ServerError) e;
                            ToastUtil.getInstance().show(error.getMsg());
                        }

                        hideLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

        // Shown right after the request is sent, without waiting for its reply.
        if (status == 1) {
            NotificationsUtils.showPushPermissionDialog(getActivity(), "AttentionProfessor");
        }
    }


    /**
     * Holds the recommendation header: a grid of the current page plus 'change' and 'add all'
     * buttons that act on the owning fragment's paging state and follow requests.
     */
    public static class ProfessorAttentionHeaderHolder {
        @BindView(R.id.unattention_recycle_view)
        RecyclerView unattentionRecycleView;
        private BaseQuickAdapter<RecommendProfessorBean, BaseViewHolder> adapter;
        @BindView(R.id.unattention_change)
        TextView unattentionChange;
        @BindView(R.id.unattention_add_all)
        TextView unattentionAddAll;

        private ProfessorAttentionFragment fragment;


        public ProfessorAttentionHeaderHolder(View convertView, ProfessorAttentionFragment fragment) {
            // Binds the header's views first, because initAdapter needs unattentionRecycleView to
            // be set.
            ButterKnife.bind(this, convertView);

            this.fragment = fragment;
            initAdapter();
        }

        @OnClick({R.id.unattention_add_all, R.id.unattention_change})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.unattention_add_all:
                    // Collects only experts on the current page who are not yet followed, so
                    // followed ones are not sent again.
                    List<RecommendProfessorBean> disAttentionList = new ArrayList<RecommendProfessorBean>();

                    for (RecommendProfessorBean recommendProfessorBean : adapter.getData()) {
                        if (!recommendProfessorBean.isFocusOn()) {
                            disAttentionList.add(recommendProfessorBean);
                        }
                    }

                    // When every expert shown is already followed, no request is sent and the user
                    // is told to try another batch.
                    if (0 == disAttentionList.size()) {
                        ToastUtil.getInstance().show("没有未关注的专家，请换一批试试");
                        return;
                    }

                    fragment.followOrCancel(disAttentionList, 1);
                    break;

                case R.id.unattention_change:
                    // Advances while the next page holds any expert. With a total of 10 and page
                    // size 4, page 2 moves to page 3 (8 < 10, the last two), and page 3 wraps to
                    // page 1 (12 ≥ 10).
                    if (fragment.pageIndex * pageSize < fragment.totalCount) {
                        fragment.pageIndex += 1;
                    } else {
                        fragment.pageIndex = 1;
                    }

                    fragment.loadRecommendList();
                    break;
            }
        }

        private void refreshAdapter() {
            // Redraws the grid after followOrCancel has changed the follow flags on its beans.
            adapter.notifyDataSetChanged();
        }

        private void initAdapter() {

            adapter = new BaseQuickAdapter<RecommendProfessorBean, BaseViewHolder>(R.layout.item_professor_attention_header) {
                @Override
                protected void convert(BaseViewHolder helper, RecommendProfessorBean item) {
                    // The follow state sets the button's label, text colour and fill colour
                    // together.
                    boolean focusOn = item.isFocusOn();

                    String recentFirst = item.getRecentlyResult();
                    helper.setText(R.id.item_attention_result_right, recentFirst)
                            .setGone(R.id.item_attention_result_right, !StringUtils.isEmpty(recentFirst))
                            .setText(R.id.item_attention_user_name, item.getNickName())
                            .setText(R.id.item_attention_btn, focusOn ? "已关注" : "关注")
                            .setTextColor(R.id.item_attention_btn, Color.parseColor(focusOn ? "#999999" : "#FFFFFF"));

                    WJTextView wjTextView = (WJTextView) helper.getView(R.id.item_attention_btn);
                    wjTextView.setSolidColor(Color.parseColor(focusOn ? "" + "#DAD7D7" : "#FFB012"));

                    ImageView headImg = (ImageView) helper.getView(R.id.item_attention_header_img);
                    ImageLoad.loadUserAvatar(headImg.getContext(), item.getHeadPicUrl(), headImg, true);

                    // 关注与取消关注
                    wjTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener is set again each time a row is bound and captures that
                            // row's item; the status is read at click time, so a followed expert
                            // is cancelled (0) and any other is followed (1).
                            List<RecommendProfessorBean> singleList = new ArrayList<RecommendProfessorBean>();
                            singleList.add(item);
                            fragment.followOrCancel(singleList, item.isFocusOn() ? 0 : 1);
                        }
                    });
                }
            };


            //点击条目进 专家详情页
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RecommendProfessorBean object = (RecommendProfessorBean) adapter.getItem(position);
                    ProfessorDetailActivity.start(fragment.getActivity(), object.getProfessorId(), object.getNickName());
                }
            });

            // Four columns, equal to pageSize, so one page fills exactly one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 4);
            unattentionRecycleView.setLayoutManager(gridLayoutManager);
            unattentionRecycleView.setAdapter(adapter);
        }

        private void setData(List<RecommendProfessorBean> recommendProfessorBeanList) {
            // Replaces the grid with the new page, so beans from the previous page are no longer
            // shown.
            adapter.setNewData(recommendProfessorBeanList);
        }
    }
}
