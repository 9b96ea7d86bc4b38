/*
 * Shows one list of coupons in a RecyclerView driven by BaseQuickAdapter, loaded from the user API
 * or taken from a response passed in the arguments. showType, read from the arguments, decides
 * which coupons are requested, how rows are greyed and what a tap does. In usable mode a tap
 * caches the coupon in TokenCache and opens the screen matching its scene. In will-use mode a tap
 * posts a MineCouponEvent with the chosen or cleared coupon and closes the activity. The page
 * field is shared by the refresh delegate, the load-more listener, loadCoupons and showCoupons,
 * which replaces rows on page 1 and appends them otherwise.
 */
package com.hx.sports.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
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
import com.hx.sports.api.bean.commonBean.user.MineCouponListBean;
import com.hx.sports.api.bean.commonBean.user.MineCouponRulesBaseBean;
import com.hx.sports.api.bean.req.user.MineCouponListReq;
import com.hx.sports.api.bean.resp.user.MineCouponListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.MineCouponEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MineCouponFragment extends BaseFragment {

    /**
     * Stores only the mode, so the fragment fetches its own coupons once its view is created.
     */
    public static MineCouponFragment newInstance(@listType int showType) {

        MineCouponFragment fragment = new MineCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SHOW_TYPE, showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes a ready response and, optionally, the coupon already in use. Both must be
     * Serializable, because onCreateView reads them back from the arguments to skip the network
     * load.
     */
    public static MineCouponFragment newInstanceWithCoupon(@listType int showType, MineCouponListResp couponResp, MineCouponListBean couponBean) {

        MineCouponFragment fragment = new MineCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SHOW_TYPE, showType);
        bundle.putSerializable(KEY_COUPON_RESP, couponResp);
        bundle.putSerializable(KEY_USING_COUPON_BEAN, couponBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @IntDef({USABLE_COUPON, OVERDUE_COUPON, WILL_USE_COUPON})
    public @interface listType {
    }

    private final static String KEY_SHOW_TYPE = "KEY_SHOW_TYPE";
    private final static String KEY_COUPON_RESP = "KEY_COUPON_RESP";
    private final static String KEY_USING_COUPON_BEAN = "KEY_USING_COUPON_BEAN";

    //可用券
    public final static int USABLE_COUPON = 0;
    //已失效
    public final static int OVERDUE_COUPON = 1;
    //可使用
    public final static int WILL_USE_COUPON = 2;

    private int showType;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    private int page;
    private BaseQuickAdapter<MineCouponListBean, BaseViewHolder> adapter;
    /**
     * Adapter row of the chosen coupon, or -1 for none. It drives the choose icon in convert and
     * the select-or-clear decision on click.
     */
    private int selectedPosition = -1;
    private MineCouponListResp couponResp;
    private MineCouponListBean usingCouponBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        // An absent type falls back to USABLE_COUPON.
        showType = getArguments().getInt(KEY_SHOW_TYPE, USABLE_COUPON);
        couponResp = (MineCouponListResp) getArguments().getSerializable(KEY_COUPON_RESP);
        usingCouponBean = (MineCouponListBean) getArguments().getSerializable(KEY_USING_COUPON_BEAN);

        // With no response passed, the list loads itself through pull-to-refresh. beginRefreshing
        // starts the delegate, which sets page to 1 and calls loadCoupons.
        if (couponResp == null) {
            initRefreshLayout();
            initAdapter();
            refreshLayout.beginRefreshing();
        } else {
            initAdapter();
            // Marks the coupon already in use by matching ticket ids. If ids are [A, B, C] and the
            // coupon in use is B, selectedPosition becomes 1 and that row shows the selected icon.
            if (usingCouponBean != null) {
                for (int i = 0; i < couponResp.getUserTicketDtoList().size(); i++) {
                    MineCouponListBean bean = couponResp.getUserTicketDtoList().get(i);
                    if (usingCouponBean.getTicketId().equals(bean.getTicketId())) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            // page is still 0 on this path, so showCoupons appends the list to the empty adapter
            // instead of replacing it.
            showCoupons(couponResp);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the usable page becomes visible in the pager, it reloads from page 1. The
        // other modes load only through refresh or at creation.
        if (isVisibleToUser) {
            if (showType == USABLE_COUPON) {
                page = 1;
                loadCoupons();
            }
        }
    }

    /**
     * Builds the adapter with the row binding and click handling, attaches it to recyclerView, and
     * adds load-more paging for every mode but will-use.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<MineCouponListBean, BaseViewHolder>(R.layout.item_mine_coupon) {
            @Override
            protected void convert(BaseViewHolder holder, MineCouponListBean couponListBean) {
                // A row is shown as chosen only when its current adapter position equals
                // selectedPosition.
                boolean isSelected = selectedPosition == holder.getAdapterPosition();

                // Expired rows are always grey. In will-use mode, rows this order can't use are
                // grey. The two date checks below can grey any row, whatever the mode.
                boolean isGrey = false;
                if (showType == OVERDUE_COUPON) {//失效
                    isGrey = true;
                } else if (showType == WILL_USE_COUPON) {
                    //不可使用的
                    isGrey = !couponListBean.isThisOrderCanUse();
                }

                //生效时间是否还没到
                if (DateUtil.getTimeDiff(new Date(), DateUtil.parseDate(couponListBean.getTakeEffectTime()))>0) {
                    isGrey = true;
                }
                //是否已过截止时间
                if (DateUtil.getTimeDiff(new Date(), DateUtil.parseDate(couponListBean.getCutOffTime()))<=0) {
                    isGrey = true;
                }

                TextView priceView = holder.getView(R.id.mine_coupon_price);
                // A positive type and its negative share a layout. Types 1 and 3 parse ticketRule
                // JSON into MineCouponRulesBaseBean. Any other type leaves priceView as the
                // recycled row last set it.
                if (couponListBean.getTicketType() == 1 || couponListBean.getTicketType() == -1) {
                    MineCouponRulesBaseBean ruleBean = JsonUtil.parseObject(couponListBean.getTicketRule(), MineCouponRulesBaseBean.class);
                    String priceStr = "￥" + StringUtils.formatNumber(ruleBean.getReductionMoney());
                    SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(32);
                    // The span covers 0..1, so only the leading currency sign is drawn at 32 px
                    // and the amount keeps the layout's size.
                    builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceView.setText(builder);
                } else if (couponListBean.getTicketType() == 2 || couponListBean.getTicketType() == -2) {
                    String priceStr = "免单";
                    SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(32);
                    // Only the second of the two characters is drawn at 32 px.
                    builder.setSpan(span, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceView.setText(builder);
                } else if (couponListBean.getTicketType() == 3 || couponListBean.getTicketType() == -3) {
                    MineCouponRulesBaseBean ruleBean = JsonUtil.parseObject(couponListBean.getTicketRule(), MineCouponRulesBaseBean.class);
                    // The ratio is scaled by 10, so 0.8 gives 8.0. If formatNumber renders that as
                    // "8", the span 1..length enlarges everything after the first character.
                    String priceStr = StringUtils.formatNumber(ruleBean.getDiscountRatio().doubleValue() * 10.0) + "折";
                    SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(32);
                    builder.setSpan(span, 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceView.setText(builder);
                }

                // The choose icon is visible only in will-use mode, where its background reflects
                // isSelected. The price and every text go grey together when isGrey is set.
                holder.setText(R.id.mine_coupon_title, couponListBean.getTicketTitle())//标题
                        .setText(R.id.mine_coupon_fire_date, "有效期至" + DateUtil.formatDate(couponListBean.getCutOffTime(), "yyyy-MM-dd"))
                        .setText(R.id.mine_coupon_desc, couponListBean.getTicketDesc())
                        .setGone(R.id.mine_coupon_fire_date_image, showType == OVERDUE_COUPON)
                        .setGone(R.id.mine_coupon_user, showType == USABLE_COUPON)
                        .setGone(R.id.mine_coupon_choose, showType == WILL_USE_COUPON)
                        .setBackgroundRes(R.id.mine_coupon_choose, isSelected ? R.mipmap.mine_recharge_pay_selected : R.mipmap.mine_recharge_pay_normal)
                        .setTextColor(R.id.mine_coupon_price, Color.parseColor(isGrey ? "#BDBCBC" : "#D40202"))
                        .setTextColor(R.id.mine_coupon_title, Color.parseColor(isGrey ? "#BDBCBC" : "#333333"))
                        .setTextColor(R.id.mine_coupon_fire_date, Color.parseColor(isGrey ? "#BDBCBC" : "#999999"))
                        .setTextColor(R.id.mine_coupon_desc, Color.parseColor(isGrey ? "#BDBCBC" : "#999999"));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap in any mode is blocked until the user binds a phone, and the dialog is
                // shown instead.
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                MineCouponListBean couponListBean = (MineCouponListBean) adapter.getData().get(position);
                if (showType == USABLE_COUPON) {
                    //将优惠券bean给token缓存
                    TokenCache.getIns().saveWillToUseCouponBean(couponListBean);

                    if (couponListBean.getTicketSceneValue() == 1) {
                        MemberActivity.startMe(getActivity());
                    } else if (couponListBean.getTicketSceneValue() == 2) {
                        MainActivity.startWithPage(getActivity(), 3);
                    } else if (couponListBean.getTicketSceneValue() == -1) {
                        MemberActivity.startMe(getActivity());
                    }
                } else if (showType == WILL_USE_COUPON) {//现在使用
                    // Rows this order can't use ignore taps.
                    if (couponListBean != null && couponListBean.isThisOrderCanUse()) {//可用
                        adapter.notifyDataSetChanged();
                        //已选中当前位置 去使用
                        MineCouponEvent eventBus = new MineCouponEvent();
                        // Tapping the row that is already chosen posts a null coupon, which clears
                        // the choice. Any other row posts that coupon. The activity then finishes
                        // in both cases.
                        if (selectedPosition != position) {//选中
                            couponListBean.getTicketId();
                            eventBus.couponList = couponListBean;
                        } else {//取消选中
                            eventBus.couponList = null;
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(eventBus);
                        selectedPosition = position;
                        getActivity().finish();
                    }
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);


        // Will-use mode gets its whole list at once, from the passed response or a size-0 request,
        // so it has no paging.
        if (showType != WILL_USE_COUPON) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Asks for the next page. If the request fails, onError undoes this increment.
                    page++;
                    loadCoupons();
                }
            }, recyclerView);
        }
    }

    /**
     * Used only when the fragment loads its own data. Pulling down resets page to 1 and reloads.
     */
    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder moocStyleRefreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(moocStyleRefreshViewHolder);

        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                page = 1;
                loadCoupons();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Paging is driven by the adapter's load-more listener, so the layout's own
                // load-more always reports that nothing started.
                return false;
            }
        });
    }

    private void loadCoupons() {
        MineCouponListReq req = new MineCouponListReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // Status 1 is sent for usable and will-use, and 0 for expired or any other value.
        req.setTicketUseStatus(0);
        if (showType == USABLE_COUPON) {//可用
            req.setTicketUseStatus(1);
        } else if (showType == OVERDUE_COUPON) {//过期
            req.setTicketUseStatus(0);
        } else if (showType == WILL_USE_COUPON) {//即将使用
            req.setTicketUseStatus(1);
        }

        req.setFrom(page);
        // Pages hold 10 rows. Will-use mode asks for size 0.
        req.setSize(showType == WILL_USE_COUPON ? 0 : 10);
        addSubscription(Api.ins().getUserAPI().getMineCouponListData(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MineCouponListResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        } else {
                            ToastUtil.getInstance().show(e.getMessage());
                        }
                        // Stops both spinners, so a failed request doesn't leave the list stuck
                        // loading.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // Rolls back a failed load-more. If page 3 fails, page returns to 2, so
                        // the next load-more asks for 3 again. Page 1 stays as it is.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(MineCouponListResp mineBetRecordListResp) {
                        showCoupons(mineBetRecordListResp);
                    }
                }));
    }

    private void showCoupons(MineCouponListResp mineBetRecordListResp) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        List<MineCouponListBean> datas = mineBetRecordListResp.getUserTicketDtoList();
        // Page 1 replaces the rows, so a refresh drops earlier pages. Later pages append.
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData((Collection<MineCouponListBean>) datas);
        }
        // A full page of 10 or more means more may follow, so load-more stays on. For example, 7
        // rows turns it off.
        if (datas.size() >= 10) {//加载更多
            adapter.setEnableLoadMore(true);
        } else {//关闭加载更多
            adapter.setEnableLoadMore(false);
        }
        // The empty layout shows whenever the adapter ends up with no rows.
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }
}
