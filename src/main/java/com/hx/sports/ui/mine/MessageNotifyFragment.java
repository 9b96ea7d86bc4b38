/*
 * Shows the user's notification messages as a paged list with day headers and an unread counter.
 * Starting a pull-to-refresh resets page to 1 and requests both the first page and the unread
 * count. Scrolling to the end lets the adapter bump page and fetch the next page, which
 * bindMessages appends. Tapping a message marks it read on the server and opens its link through
 * JumpRouter, while markAllRead, called by the hosting activity, marks every loaded message read.
 * page and unreadCount are shared by these callbacks, all delivered on the main thread.
 */
package com.hx.sports.ui.mine;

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
import com.hx.sports.api.bean.BasePageReq;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.user.MessageNotifyBean;
import com.hx.sports.api.bean.req.user.MessageReadReq;
import com.hx.sports.api.bean.resp.user.MessageNotifyResp;
import com.hx.sports.api.bean.resp.user.MessageUnreadCountResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;
import rx.Subscription;

import java.util.Collection;
import java.util.List;

public class MessageNotifyFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.message_unreader_count)
    WJTextView messageUnreaderCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * 1-based page number sent as the request's from value; load-more increments it and a failed
     * request steps it back.
     */
    private int page = 1;
    private BaseQuickAdapter<MessageNotifyBean, BaseViewHolder> adapter;
    /**
     * Last count passed to showUnreadCount; markRead will not call the server while it is 0.
     */
    private int unreadCount = 0;

    public static MessageNotifyFragment newInstance() {
        MessageNotifyFragment fragment = new MessageNotifyFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_notify, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        initAdapter();
        // The delegate and adapter must exist before this call, because starting the refresh runs
        // the delegate, which loads data into the adapter.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy follows the view's lifetime, since a fragment
        // can outlive its view, for example on the back stack.
        unbinder.unbind();
    }

    private void initRefreshLayout() {
        // The false flag turns off the refresh layout's own loading-more footer, leaving paging to
        // the adapter.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder holder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(holder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Reset before loading so bindMessages replaces the list rather than appending to
                // it.
                page = 1;
                loadMessages();
                loadUnreadCount();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false keeps the refresh layout out of its loading-more state.
                return false;
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<MessageNotifyBean, BaseViewHolder>(R.layout.item_message_notify) {
            @Override
            protected void convert(BaseViewHolder holder, MessageNotifyBean item) {
                holder.setText(R.id.message_title, item.getTitle())
                        .setGone(R.id.message_unreader_prompt, !item.isRead())
                        .setText(R.id.message_time, DateUtil.format(item.getCreateTime(), "yyyy年MM月dd日  HH:mm"))
                        .setText(R.id.message_content, item.getContent())
                        .setText(R.id.message_day, DateUtil.format(item.getCreateTime(), "yyyy年MM月dd日"))
                        .setGone(R.id.message_day, item.isShowDay());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter bqAdapter, View view, int position) {
                // Reads from the adapter passed in, which is this fragment's adapter, so position
                // indexes the same list that was drawn.
                MessageNotifyBean item = (MessageNotifyBean) bqAdapter.getData().get(position);
                // The jump runs straight after the read request is sent, without waiting for its
                // result, and markRead's early returns do not stop it.
                markRead(item,false);
                JumpRouter.jump(getActivity(),item.getHref(),item.getHrefType(),item.getObjId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                // Incremented before the request; the error path in loadMessages decrements it so
                // the same page can be requested again.
                page++;
                loadMessages();
            }
        },recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The empty view appears when the adapter has no data, such as a first page with no
        // messages.
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }

    private void loadUnreadCount() {
        Subscription subscription = Api.ins().getUserAPI().getUserUnReadCount(new BaseReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageUnreadCountResp>() {
                    @Override
                    public void onNext(MessageUnreadCountResp tResponse) {
                        showUnreadCount(tResponse.getUnReadCount());
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscription);
    }

    private void loadMessages() {
        BasePageReq req = new BasePageReq();
        req.setFrom(page);
        // Page size 10; bindMessages uses the same number to decide whether more pages exist.
        req.setSize(10);

        Subscription subscription = Api.ins().getUserAPI().getUserMessages(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageNotifyResp>() {
                    @Override
                    public void onNext(MessageNotifyResp tResponse) {
                        // Both the pull-to-refresh and the adapter's load-more indicator are
                        // stopped, as this callback does not know which one started the request.
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        bindMessages(tResponse);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // A failed load-more at page 3 puts page back to 2, so the next load-more
                        // asks for 3 again; page 1 is left unchanged.
                        if (page > 1)
                            page--;
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                    }
                });
        addSubscription(subscription);
    }

    public void markAllRead() {
        // A null item with allRead true asks the server to mark every message read.
        markRead(null,true);
    }

    private void showUnreadCount(int count) {
        this.unreadCount = count;
        String nValue=count+"";
        // The count is formatted into the label, e.g. 3 gives 3 followed by the unread-messages
        // text.
        messageUnreaderCount.setText(nValue + "条未读消息");
        messageUnreaderCount.setVisibility(View.GONE);
    }

    //@param allRead true 标记为全部已读 false 标记为单个消息已读
    private void markRead(final MessageNotifyBean item, final boolean allRead) {
        // Already-read items return silently; only after that is the zero-count check made, which
        // shows a toast instead.
        if (item != null && item.isRead()) return;
        if (unreadCount == 0) {
            ToastUtil.getInstance().show("暂无未读消息");
            return;
        }
        MessageReadReq req = new MessageReadReq();
        // For mark-all the message id is left unset and only the allRead flag tells the server
        // what to mark.
        if (item != null)
            req.setMessageId(item.getMessageId());
        req.setAllRead(allRead);
        // showLoading is balanced by hideLoading in both onNext and onError.
        showLoading();
        Subscription subscription = Api.ins().getUserAPI().toReadMessage(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp tResponse) {
                        hideLoading();
                        // The local state mirrors the server call: all loaded items, or only the
                        // tapped one, become read and the counter drops, e.g. 5 unread and one
                        // tapped message leaves 4.
                        if (allRead) {
                            for (MessageNotifyBean b : adapter.getData()) {
                                b.setRead(true);

                                showUnreadCount(0);
                            }
                        } else {
                            item.setRead(true);

                            showUnreadCount(unreadCount - 1);
                        }
                        // Redraws every row so the unread markers of the changed items disappear.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }
                });
        addSubscription(subscription);
    }

    private void bindMessages(MessageNotifyResp resp) {
        // On page 1 the old list is cleared first, so lastMessageTime below starts at null and the
        // first new message gets a day header.
        if (this.page == 1)
            adapter.getData().clear();
        List<MessageNotifyBean> beans = resp.getMessages();
        //添加自定义间隔
        String lastMessageTime = adapter.getData().size() > 0 ? adapter.getData().get(adapter.getData().size() - 1).getCreateTime() : null;
        // Each message gets a header when DateUtil.isSameDay says it differs from the last
        // header's time; e.g. if the first two share a day and the third does not, headers go on
        // the first and third.
        for (int i = 0; i < beans.size(); i++) {
            MessageNotifyBean bean = beans.get(i);
            bean.setShowDay(false);
            if (lastMessageTime == null) {
                lastMessageTime = bean.getCreateTime();
                bean.setShowDay(true);
            }
            if (!DateUtil.isSameDay(lastMessageTime, bean.getCreateTime())) {
                bean.setShowDay(true);
                lastMessageTime = bean.getCreateTime();
            }
        }
        if (this.page == 1)
            adapter.setNewData(beans);
        else
            adapter.addData((Collection<MessageNotifyBean>) beans);
        // A short page ends paging: e.g. 7 messages, fewer than the page size of 10, turn
        // load-more off, while a full page of 10 leaves it on.
        if (beans.size() < 10) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
    }
}
