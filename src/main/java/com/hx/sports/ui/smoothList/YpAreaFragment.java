/*
 * Shows a paged list of scheme items fetched for today's date, with pull-down refresh at the top
 * and load-more at the bottom. pageIndex is the shared paging state: a refresh or becoming visible
 * resets it to 1 and replaces the list, a load-more request raises it by one and appends, and a
 * failed load-more lowers it again. The refresh delegate and the adapter must both be set up in
 * onCreateView before the first refresh starts. Once the header in GodArenaFragment reports that
 * its data is ready, the fragment hooks that header's AppBarLayout so pull-down refresh only works
 * while the bar is fully expanded. EventBus events for payments and VIP purchases update or redraw
 * rows that are already loaded.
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
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YpAreaFragment extends CoordinatorLayoutEmptyFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Created in initAdapter; every response handler and event handler uses it, so it must exist
     * before the first load returns.
     */
    private BaseQuickAdapter<SchemeBean, BaseViewHolder> adapter;

    /**
     * 1-based page number sent as the request's from value; reset to 1 on refresh and on becoming
     * visible, raised by one per load-more, and lowered by one when a later page fails.
     */
    private int pageIndex = 1;

    /**
     * Kept so the same listener can be removed from the header's app bar before rebinding and in
     * onDestroy, so at most one is attached.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private void initAdapter() {
        adapter = new GamePlanAdapter(getActivity(), "");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemClick ()");
                SchemeBean item = (SchemeBean) adapter.getData().get(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.d("onItemChildClick");
                SchemeBean item = (SchemeBean) adapter.getData().get(position);
                int id = view.getId();
                // Only the tv_view child is handled; users who still need a phone binding get the
                // bind dialog instead of opening the scheme.
                if (id == R.id.tv_view) {
                    if (UserManage.needsPhoneBind()) {
                        YpAreaFragment.this.showBindPhoneDialog();
                        return;
                    }

                    ColorUtil.viewScheme(YpAreaFragment.this.getActivity(), item,
                            UserManage.getInstance().getUserInfo());
                }
            }
        });

        // The adapter calls this when the list reaches its end while load-more is enabled; the
        // page is raised before loading so the request asks for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                loadSchemeData();
            }
        }, recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder viewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);

        refreshLayout.setRefreshViewHolder(viewHolder);

        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // A pull-down restarts from page 1, so the response handler replaces the list
                // instead of appending to it.
                pageIndex = 1;
                loadSchemeData();
            }

            // Returning false means the layout's own loading-more footer never starts; paging is
            // driven by the adapter's load-more listener instead.
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                return false;
            }
        });

    }

    private void loadSchemeData() {
        ProfessorSupportSchemeListReq req = new ProfessorSupportSchemeListReq();
        // Requests scheme type 8 for today's date in yyyy-MM-dd form, using the device's default
        // time zone, with ten items starting at pageIndex; that size matches the ten used in
        // handleSchemeListResp to decide whether more pages exist.
        req.setSchemeType(8);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        req.setQueryDate(sdf.format(new Date()));
        req.setUserId(UserManage.getInstance().getUserId());

        req.setFrom(pageIndex);
        req.setSize(10);
        // The call runs on an IO thread and its result is delivered on the main thread because the
        // handlers touch views; the subscription is handed to the base class through
        // addSubscription.
        addSubscription(Api.ins().getSchemeAPI().professorSupportSchemeList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfessorSupportSchemeListResp>() {
                    @Override
                    public void onNext(ProfessorSupportSchemeListResp resp) {
                        LogUtil.d("loadSchemeData resp:" + resp);
                        handleSchemeListResp(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only ServerError messages are shown to the user; any other failure is
                        // just logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Undoes the increment made by load-more so the next attempt asks for the
                        // same page: a failed request for page 3 leaves pageIndex at 2, and the
                        // next load-more asks for 3 again. Page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Both indicators are stopped on failure too; otherwise the refresh header
                        // and the load-more footer would keep spinning.
                        refreshLayout.endRefreshing();

                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * Stops both loading indicators, then decides whether more pages can follow: a page of ten or
     * more items enables load-more, while a shorter page, say 7 items, disables it as the last
     * page. Page 1 replaces the adapter data and later pages are appended, so the empty check at
     * the end counts items across all loaded pages.
     */
    private void handleSchemeListResp(ProfessorSupportSchemeListResp resp) {
        refreshLayout.endRefreshing();

        adapter.loadMoreComplete();

        List<SchemeBean> schemeList = resp.getSchemeBeanList();

        if (schemeList.size() >= 10) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }

        if (pageIndex == 1) {
            adapter.setNewData(schemeList);
        } else {
            adapter.addData((Collection) schemeList);
        }

        showEmptyView(adapter.getData().size() == 0);
    }

    /**
     * When isEmpty is true the base class's empty view is attached to the adapter; otherwise every
     * footer view is removed from the adapter.
     */
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            addEmptyView(adapter);
        } else {
            adapter.removeAllFooterView();
        }

    }

    /**
     * 绑定AppBarLayout监听
     */
    private void bindAppBarListener() {
        // If the header fragment or its app bar does not exist yet, this retries every second
        // until both are set; nothing is bound before then.
        if (GodArenaFragment.instance == null ||
                GodArenaFragment.instance.appBar == null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindAppBarListener();
                }
            }, 1000);
            return;
        }

        // Computed once and captured by the listener, so later changes to the header top are only
        // picked up on the next bind.
        int layoutH = getContentHeight();

        // Removes any earlier listener first so repeated header-ready events do not stack
        // listeners.
        if (offsetListener != null) {
            GodArenaFragment.instance.appBar.removeOnOffsetChangedListener(offsetListener);
        }
        // The null checks inside cover the time after onDestroyView, when ButterKnife has cleared
        // the views but the listener stays attached until onDestroy.
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 禁止refresh控件在向上滑动header时刷新
                if (refreshLayout != null && recyclerView != null) {
                    // verticalOffset is 0 when the bar is fully expanded and negative as it
                    // collapses, for example -120 after 120px of scrolling, which turns pull-down
                    // refresh off.
                    refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                }

                // Passes the offset together with the content height captured at bind time to the
                // base class handler.
                YpAreaFragment.this.onAppBarOffsetChanged(appBarLayout, verticalOffset, layoutH);
            }
        };
        GodArenaFragment.instance.appBar.addOnOffsetChangedListener(offsetListener);

    }

    @Override
    public int getContentHeight() {
        // Example: on a 1920px-tall screen, if 113dp converts to 339px and the header top is
        // 200px, the content height is 1920 - 339 - 200 = 1381px.
        int marginTop = GodArenaFragment.getHeaderTop();
        return ScreenUtil.getScreenSize(getContext()).y
                - DensityUtil.dp2px(getContext(), 113) - marginTop;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yp_area, container, false);
        // Views must be bound before the init methods run, since both use recyclerView and
        // refreshLayout.
        unbinder = ButterKnife.bind(this, rootView);

        initRefreshLayout();
        initAdapter();
        // Starting the refresh calls the delegate set in initRefreshLayout, which loads page 1, so
        // this must follow both init calls.
        refreshLayout.beginRefreshing();

        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // views exist.
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The offset listener outlives the view and is only removed here, and only if the header
        // fragment and its app bar still exist.
        if (offsetListener != null && GodArenaFragment.instance != null
                && GodArenaFragment.instance.appBar != null) {
            GodArenaFragment.instance.appBar.removeOnOffsetChangedListener(offsetListener);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GodHeaderDataPreparedEvent godHeaderDataPreparedEvent) {
        LogUtil.d("GodHeaderDataPrepared Event");
        // Re-evaluates the empty state once the header is ready, then binds or rebinds the app bar
        // listener.
        showEmptyView(adapter.getData().size() == 0);
        bindAppBarListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SchemePayEvent schemePayEvent) {
        LogUtil.d("SchemePayEvent Event");
        String schemeId = schemePayEvent.getSchemeId();
        // Events with no scheme id or with a failed payment are ignored.
        if (TextUtils.isEmpty(schemeId)) return;

        if (!schemePayEvent.isSuccess()) return;

        boolean needUpdate = false;
        // Every loaded item with the paid scheme id is marked bought, so duplicates across pages
        // are all updated; the list is redrawn only when at least one item matched.
        for (SchemeBean schemeBean : adapter.getData()) {
            if (schemeId.equals(schemeBean.getSchemeId())) {
                schemeBean.setBuyThis(true);
                needUpdate = true;
            }
        }

        if (needUpdate) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipSuccessEvent openVipSuccessEvent) {
        LogUtil.d("OpenVipSuccess Event");
        // The data itself is unchanged; all rows are rebound from the same items after a VIP
        // purchase.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1, so the list is replaced.
        if (isVisibleToUser) {
            pageIndex = 1;
            loadSchemeData();
        }
    }


}
