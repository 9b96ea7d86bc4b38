/*
 * Shows a paged, pull-to-refresh list of today's type-1 schemes and keeps it in step with payment,
 * VIP and header events. A refresh, a load-more request or the page becoming visible each go
 * through loadSchemeData. It requests page pageNum with size 10 and hands the response to
 * renderSchemeList on the main thread. pageNum is the shared state: page 1 replaces the list,
 * higher pages append, and a failed request steps it back. EventBus registration spans
 * onCreateView to onDestroyView. Once the header data event arrives, a listener is attached to
 * GodArenaFragment's app bar, with a retry every second until that bar exists.
 */
package com.hx.sports.ui.smoothList;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.req.scheme.ProfessorSupportSchemeListReq;
import com.hx.sports.api.bean.resp.scheme.ProfessorSupportSchemeListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.GodHeaderDataPreparedEvent;
import com.hx.sports.eventbus.OpenVipSuccessEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.CoordinatorLayoutEmptyFragment;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;

import rx.Subscriber;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 竞彩
 */

public class JcAreaFragment extends CoordinatorLayoutEmptyFragment {
    Unbinder unbinder;
    /**
     * Sent as the request's from value. It starts at 1, returns to 1 on refresh or visibility, and
     * grows by one per load-more.
     */
    private int pageNum = 1;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BaseQuickAdapter<SchemeBean, BaseViewHolder> gamePlanAdapter;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The app bar and listener currently attached are kept as a pair, so
     * removeAppBarOffsetListener can detach exactly what was added.
     */
    private AppBarLayout offsetListenerAppBar;

    private AppBarLayout.OnOffsetChangedListener appBarOffsetListener;

    private void initAdapter() {
        View recommendHeader = LayoutInflater.from(getContext()).inflate(
                R.layout.item_layout_smooth_list_recommend_header, null);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(recommendHeader);

        // Created with null data; rows arrive later through setNewData or addData in
        // renderSchemeList.
        gamePlanAdapter = new GamePlanAdapter(getActivity(), null);

        gamePlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemClick ()");
                SchemeBean bean = (SchemeBean) adapter.getData().get(position);
            }
        });

        gamePlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemChildClick");

                SchemeBean bean = (SchemeBean) adapter.getData().get(position);
                if (view.getId() == R.id.plan_info) {   //跳转到 达人详情
                    String professorId = bean.getProfessorId();
                    LogUtil.d("professorId:"+professorId);
                    ProfessorDetailActivity.start(getActivity(),professorId,bean.getProfessorName());
                }

                // Opening a scheme needs a bound phone. Without one, the bind dialog is shown and
                // the scheme is not opened.
                if (view.getId() == R.id.tv_view) {
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                    } else {
                        ColorUtil.viewScheme(getActivity(), bean, UserManage.getInstance().getUserInfo());
                    }
                }

            }
        });

        // The page number is advanced before the request so loadSchemeData asks for the next page.
        // onError undoes the step on failure. Passing recyclerView ties the trigger to that list's
        // scrolling.
        gamePlanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                loadSchemeData();
            }
        }, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gamePlanAdapter);
    }

    private void initRefreshLayout() {
        // The false argument turns off the layout's own load-more, leaving paging to the adapter.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                pageNum = 1;
                loadSchemeData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });
    }

    /**
     * Builds the request from scheme type 1, today's date, the current user id, pageNum as the
     * page and 10 as the page size.
     */
    private void loadSchemeData() {
        ProfessorSupportSchemeListReq req = new ProfessorSupportSchemeListReq();
        req.setSchemeType(1);
        // The date is formatted in the device's default time zone, so the day queried follows the
        // phone's clock.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        req.setQueryDate(dateStr);
        req.setUserId(UserManage.getInstance().getUserId());
        req.setFrom(pageNum);
        req.setSize(10);
        // The call runs on the io scheduler and its result is delivered on the main thread,
        // because renderSchemeList touches views. The subscription is handed to addSubscription.
        addSubscription(Api.ins().getSchemeAPI().professorSupportSchemeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfessorSupportSchemeListResp>() {
                    @Override
                    public void onNext(ProfessorSupportSchemeListResp professorSupportSchemeListResp) {
                        LogUtil.d("loadSchemeData resp:" + professorSupportSchemeListResp);
                        renderSchemeList(professorSupportSchemeListResp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(throwable);
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                        // This rolls back the load-more increment so the same page is asked for
                        // again. For example, failing on page 3 leaves pageNum at 2, and the next
                        // load-more requests 3 again. Page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // refreshLayout is null once the view is unbound, so it is checked. The
                        // adapter's load-more state is stopped in every case so the spinner does
                        // not hang.
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                        }
                        gamePlanAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void renderSchemeList(ProfessorSupportSchemeListResp resp) {
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
        }
        gamePlanAdapter.loadMoreComplete();
        gamePlanAdapter.setEmptyView(R.layout.item_layout_empty_view);
        List<SchemeBean> schemeBeanList = resp.getSchemeBeanList();
        // A full page of 10 means more may follow. A short page, e.g. 7 items, turns load-more off
        // because the list is exhausted.
        if (schemeBeanList.size() >= 10) {
            gamePlanAdapter.setEnableLoadMore(true);
        } else {
            gamePlanAdapter.setEnableLoadMore(false);
        }
        // Page 1 comes from a refresh or from becoming visible, so it replaces the list; later
        // pages append.
        if (pageNum == 1) {
            gamePlanAdapter.setNewData(schemeBeanList);
        } else {
            gamePlanAdapter.addData((Collection) schemeBeanList);
        }
        // The empty view depends on the total rows across all loaded pages, not just on this
        // response.
        updateEmptyView(gamePlanAdapter.getData().size()==0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jc_area, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initRefreshLayout();
        initAdapter();

        // initRefreshLayout and initAdapter must run first. Starting the refresh calls the
        // delegate, which loads page 1 into the adapter.
        refreshLayout.beginRefreshing();
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 each time the page becomes visible, once the adapter exists.
        if (isVisibleToUser && gamePlanAdapter != null){
            pageNum = 1;
            loadSchemeData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus refuses a second registration of the same subscriber. Unregistering here,
        // paired with the register in onCreateView, lets a recreated view register again.
        EventBus.getDefault().unregister(this);
        // After this, recyclerView and refreshLayout are null, which is why the response and
        // offset callbacks check them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The app bar listener is removed only here, so it can still fire between onDestroyView
        // and onDestroy; that is why its body checks for null views.
        removeAppBarOffsetListener();
    }

    private void removeAppBarOffsetListener() {
        // Detaches only when both parts are set, but clears both either way so a half-set pair
        // cannot linger.
        if (offsetListenerAppBar != null && appBarOffsetListener != null) {
            offsetListenerAppBar.removeOnOffsetChangedListener(appBarOffsetListener);
        }
        offsetListenerAppBar = null;
        appBarOffsetListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume onResume onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart onStart onStart");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SchemePayEvent schemePayEvent) {
        LogUtil.d("SchemePayEvent Event");
        String schemeId = schemePayEvent.getSchemeId();
        // Only a successful payment with a non-empty id marks rows. Every row with that id is
        // marked as bought, and the list redraws once if any row matched.
        if (!TextUtils.isEmpty(schemeId) && schemePayEvent.isSuccess()){
            List<SchemeBean> list = gamePlanAdapter.getData();
            boolean needRefresh = false;
            for (SchemeBean schemeBean:list){
                if (schemeId.equals(schemeBean.getSchemeId())) {
                    schemeBean.setBuyThis(true);
                    needRefresh = true;
                }
            }
            if (needRefresh){
                gamePlanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipSuccessEvent openVipSuccess) {
        LogUtil.d("OpenVipSuccess Event");
        // No data is reloaded; the existing rows are only redrawn.
        gamePlanAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GodHeaderDataPreparedEvent godHeaderDataPrepared) {

        LogUtil.d("GodHeaderDataPrepared Event");
        // The empty state is rechecked, then the offset listener is attached; each repeat of this
        // event replaces the previous listener.
        updateEmptyView(gamePlanAdapter.getData().size()==0);
        addAppBarOffsetListener();
    }


    static class HeaderViewHolder {

        @BindView(R.id.iv_user2_avatar)
        ImageView ivUser2Avatar;
        @BindView(R.id.iv_huang2)
        ImageView ivHuang2;
        @BindView(R.id.tv_username2)
        TextView tvUsername2;
        @BindView(R.id.iv_user1_avatar)
        ImageView ivUser1Avatar;
        @BindView(R.id.iv_huang1)
        ImageView ivHuang1;
        @BindView(R.id.tv_username1)
        TextView tvUsername1;
        @BindView(R.id.iv_user3_avatar)
        ImageView ivUser3Avatar;
        @BindView(R.id.iv_huang3)
        ImageView ivHuang3;
        @BindView(R.id.tv_username3)
        TextView tvUsername3;

        /**
         * ButterKnife fills the fields through JcAreaFragment$HeaderViewHolder_ViewBinding; any
         * missing id throws here.
         */
        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its fields are filled only when ButterKnife.bind is called on an instance, via
     * JcAreaFragment$ExpertsViewHolder_ViewBinding.
     */
    static class ExpertsViewHolder {

        @BindView(R.id.iv_user_avatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_user_slogan)
        TextView tvUserSlogan;
        @BindView(R.id.tv_user_money)
        TextView tvUserMoney;
        @BindView(R.id.tv_user_money_unit)
        TextView tvUserMoneyUnit;

    }

    static class MatchInfoViewHolder {

        @BindView(R.id.iv_left_group)
        ImageView ivLeftGroup;
        @BindView(R.id.tv_left_group)
        TextView tvLeftGroup;
        @BindView(R.id.iv_right_group)
        ImageView ivRightGroup;
        @BindView(R.id.tv_right_group)
        TextView tvRightGroup;

    }

    /**
     * When needShow is true, the base class's empty view is added to the adapter. Otherwise every
     * footer is removed from the adapter.
     */
    public void updateEmptyView(boolean needShow) {
        if (needShow){
            addEmptyView(gamePlanAdapter);
        }else{
            gamePlanAdapter.removeAllFooterView();
        }

    }

    @Override
    public int getContentHeight() {

        int headerTop = GodArenaFragment.getHeaderTop();
        // Screen height minus a fixed 157 dp and the header top. For example, a 1920 px screen,
        // 157 dp coming to 471 px and a header top of 300 give 1920 − 471 − 300 = 1149.
        int contentHeight = ScreenUtil.getScreenSize(getContext()).y - DensityUtil.dp2px(getContext(), 157) - headerTop;

        return contentHeight;
    }

    private void addAppBarOffsetListener() {
        if (GodArenaFragment.instance != null && GodArenaFragment.instance.appBar != null) {
            final int contentHeight = getContentHeight();
            // Removing first keeps at most one listener on the app bar even when the header event
            // arrives several times. The height above is captured once per listener.
            removeAppBarOffsetListener();
            offsetListenerAppBar = GodArenaFragment.instance.appBar;
            appBarOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                    if (refreshLayout != null && recyclerView != null) {
                        // Pull-down refresh is allowed only at offset 0, when the app bar is fully
                        // expanded. Any negative offset, such as -120, disables it while the bar
                        // is collapsed.
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                    }


                    JcAreaFragment.this.onAppBarOffsetChanged(appBarLayout, verticalOffset, contentHeight);

                }
            };
            offsetListenerAppBar.addOnOffsetChangedListener(appBarOffsetListener);

        } else {
            // the host fragment's app bar is not ready yet, try again later
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // Each retry schedules another one a second later, with no limit,
                            // until both GodArenaFragment.instance and its appBar are set.
                            addAppBarOffsetListener();
                        }
                    },
                    1000
            );

        }
    }

}
