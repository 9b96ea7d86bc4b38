/*
 * Shows past topics in a paged list, where each row opens TopicDetailActivity. onCreate attaches a
 * TopicPresenterImpl, sets up the refresh layout and the adapter, and then starts a refresh whose
 * delegate loads page 1. The adapter's load-more listener loads the following pages. Every request
 * goes through presenter.loadTopicList, which answers with showTopicList on success or
 * stopRefreshing on failure. pageIndex decides whether a result replaces or extends the list, and
 * refreshing keeps a load-more from starting while page 1 is pending.
 */
package com.hx.sports.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.topic.TopicBean;
import com.hx.sports.api.bean.resp.topic.CommentListResp;
import com.hx.sports.api.bean.resp.topic.ReplyListResp;
import com.hx.sports.api.bean.resp.topic.TopicListResp;
import com.hx.sports.api.bean.resp.topic.TopicResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.widget.WJTextView;

import java.util.Collection;
import java.util.List;

public class TopicListActivity extends BaseActivity implements TopicView, View.OnClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Replaced by a fresh instance when a refresh starts during a pending load-more; always set
     * through setPresenter so the activity is attached.
     */
    private TopicPresenter presenter;

    /**
     * Page number sent as the request's from value. Each refresh resets it to 1 and each load-more
     * raises it by one, so two load-mores after a refresh request pages 2 and then 3.
     */
    private int pageIndex;

    private BaseQuickAdapter<TopicBean, BaseViewHolder> adapter;

    /** True from the start of a page-1 refresh until its response or stopRefreshing. */
    private boolean refreshing;

    private void initRecyclerView() {
        // Fills one row from a TopicBean: the title, the join count with a fixed suffix, the
        // picture with a placeholder while it loads, and a status badge.
        adapter = new BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_layout_topic) {
            @Override
            protected void convert(BaseViewHolder helper, TopicBean item) {
                helper.setText(R.id.item_topic_title, item.getTitle());
                helper.setText(R.id.item_topic_join_num, String.valueOf(item.getJoinNum()) + "人正在热议");

                RoundAngleImageView img = helper.getView(R.id.item_topic_img);
                ImageView maskImg = helper.getView(R.id.item_topic_mask);
                // The overlay is set to 60% opacity on every bind rather than once.
                maskImg.setAlpha(0.6f);
                ImageLoad.loadImage(TopicListActivity.this, item.getPicUrl(), img, false, R.drawable.image_placeholder);

                WJTextView status = helper.getView(R.id.item_topic_status);
                // 1-话题进行中
                if (item.getStatus() == 1 && item.getPresentStatus() == 1) {
                    // Reached only when both fields equal 1; status 1 with presentStatus 0, for
                    // example, falls to the grey ended badge.
                    status.setText("·进行中");
                    status.setSolidColor(Color.parseColor("#FF360A"));
                } else {    // others-话题已结束
                    status.setText("·已结束");
                    status.setSolidColor(Color.parseColor("#4c000000"));
                }

            }
        };

        adapter.setEnableLoadMore(true);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked bean is read from the adapter's current data at the given position, and
            // its topic id is passed on with false.
            TopicBean topicBean = (TopicBean) adapter1.getData().get(position);
            TopicDetailActivity.start(this, topicBean.getTopicId(), false);
        });
        adapter.setOnLoadMoreListener(() -> {
            // A load-more is not started while a refresh is still pending.
            if (refreshing) {
                // Ending the load-more state lets the adapter fire this listener again later
                // instead of staying stuck in loading.
                adapter.loadMoreComplete();
                return;
            }
            // Incremented before the request, so showTopicList sees a value other than 1 and
            // appends.
            pageIndex++;
            requestTopicList();
        } , recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // The false argument leaves the layout's own load-more footer off, since paging is done by
        // the adapter instead.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("refresh ..");
                // A pending load-more's late response is dropped: its presenter is detached.
                if (adapter.isLoading()) {
                    presenter.detachPresenter();
                    setPresenter(new TopicPresenterImpl());
                }
                // Set before the request so any load-more fired while page 1 is pending is
                // skipped.
                refreshing = true;
                pageIndex = 1;
                requestTopicList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("load more ..");
                // Returning false means the layout never enters its own load-more state.
                return false;
            }
        });
    }

    private void requestTopicList() {
        presenter.loadTopicList(pageIndex);
    }

    /**
     * Called by the presenter when a load fails. It clears refreshing so load-more can run again
     * and ends both of the layout's indicators.
     */
    @Override
    public void stopRefreshing() {
        refreshing = false;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);
        setTitle("往期话题列表");
        initBackBtn();
        setStatusBarWhite();
        setStatusBarDarkFont(true);
        setPresenter(new TopicPresenterImpl());
        initRefreshLayout();
        initRecyclerView();

        // Starts the first load through the delegate from initRefreshLayout. It must come after
        // both init calls, which install that delegate and create the adapter it checks.
        refreshLayout.beginRefreshing();

        StatReporter.trackEvent(this, "往期话题列表页面", "往期话题列表页面");
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps late responses from reaching this activity once it is destroyed.
        presenter.detachPresenter();
        super.onDestroy();
    }

    /**
     * Attaches this activity before storing the presenter, so the presenter can deliver to it from
     * its first request.
     */
    public void setPresenter(TopicPresenter presenter) {
        presenter.attachView(this);
        this.presenter = presenter;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, TopicListActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showTopicList(TopicListResp topicList) {
        // Indicators are ended and refreshing is cleared before the null check, so a response
        // without a list still stops the spinners and lets load-more run.
        refreshing = false;
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        List<TopicBean> newsList = topicList.getTopicBeanList();
        if (topicList.getTopicBeanList() == null) {
            return;
        }
        LogUtil.d("matchNewsList size:" + newsList.size());
        // Page 1 replaces the whole list; later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(newsList);
        } else {
            adapter.addData((Collection<TopicBean>) newsList);
        }
        // A page shorter than the requested 10 is taken as the last and disables load-more. For
        // example, 7 items disable it, while exactly 10 keep it on, and an empty next page then
        // disables it.
        if (newsList.size() < 10) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * This screen uses only the topic list, so the detail, comment and reply callbacks are left
     * empty.
     */
    @Override
    public void showTopicDetail(TopicResp topicResp) {

    }

    @Override
    public void showCommentList(CommentListResp commentListResp) {

    }

    @Override
    public void showReplyList(ReplyListResp replyListResp) {

    }

    @Override
    public void onClick(View v) {

    }
}
