/*
 * Shows a match's news in a paged list with pull-to-refresh and load-more, through a presenter.
 * onCreateView attaches the presenter, builds the adapter and starts a refresh. Either the refresh
 * or a load-more asks the presenter for page, and the presenter answers through showMatchNews or
 * showMatchNewsError. The page field is shared by both paths and decides whether a response
 * replaces or extends the list.
 */
package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.index.MatchNewsBean;
import com.hx.sports.api.bean.resp.index.MatchNewsListResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.util.DateUtil;

import java.util.Collection;
import java.util.List;

/**
 * 资讯: the news of one match, 10 a page, each opening its web page.
 */
public class GameNewsFragment extends BaseFragment implements MatchNewsView {
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private MatchNewsPresenter presenter;
    private BaseQuickAdapter<MatchNewsBean, BaseViewHolder> adapter;
    private String matchId;
    /**
     * Pages start at 1. Page 1 replaces the list and any higher page appends. A load-more raises
     * page before its request and a refresh resets it to 1, so page must still name the page being
     * loaded when the response arrives.
     */
    private int page = 1;

    public static Fragment newInstance(String matchId) {
        GameNewsFragment fragment = new GameNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Assumes arguments were set, as newInstance does. Without them this line throws.
        matchId = getArguments().getString("KEY_MATCH_ID");
        presenter = new MatchNewsPresenterImpl();
        presenter.attachView(this);

        adapter = new BaseQuickAdapter<MatchNewsBean, BaseViewHolder>(R.layout.item_layout_news_info) {
            @Override
            protected void convert(BaseViewHolder helper, MatchNewsBean item) {
                // The date view is made visible only when formatting gives a non-empty string. The
                // up marker is always gone.
                String time = DateUtil.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm");
                helper.setText(R.id.tv_news_title, item.getTitle())
                        .setText(R.id.tv_news_game, item.getAuthor())
                        .setText(R.id.tv_news_views, item.getReadCount() + "")
                        .setText(R.id.tv_news_date, time)
                        .setVisible(R.id.tv_news_date, !TextUtils.isEmpty(time))
                        .setGone(R.id.tv_news_up, false);
                ImageView img = helper.getView(R.id.iv_news_image);
                FrameLayout flImg = helper.getView(R.id.fl_news_image);
                ImageLoad.loadNewsImage(item.getImgHref(), img, flImg, item.getHomeTeamName(), item.getGuestTeamName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchNewsBean item = (MatchNewsBean) adapter.getData().get(position);
                // The item's newId is appended to the info page URL as the newId query parameter
                // and is also passed to presenter.listenVoice.
                WebViewActivity.start(getActivity(), SchemeConfig.getInfoUrl() + "?newId=" + item.getNewId());
                presenter.listenVoice(item.getNewId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with pages 1 and 2 shown, this asks for page 3. If that fails,
                // showMatchNewsError steps back to 2, so the next load-more asks for 3 again.
                page++;
                presenter.loadMatchNews(matchId, page);
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_layout_empty_view);

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), false));
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                page = 1;
                presenter.loadMatchNews(matchId, page);
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false leaves the refresh layout's own load-more unused, so paging is
                // driven only by the adapter's load-more.
                return false;
            }
        });
        // Starts the first load: the refresh delegate runs, sets page to 1 and requests that page.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detached before unbind, matching attachView in onCreateView. Each view creation attaches
        // a fresh presenter.
        presenter.detachPresenter();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMatchNews(MatchNewsListResp model) {
        // Both indicators are stopped first, whichever of refresh or load-more made the request.
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        List<MatchNewsBean> news = model.getMatchNewsBeanList();
        if (page == 1) {
            adapter.setNewData(news);
        } else {
            adapter.addData((Collection<MatchNewsBean>) news);
        }
        // A full page suggests more may follow: 10 items keep load-more on, while 7 turn it off
        // and end the list.
        adapter.setEnableLoadMore(news.size() >= 10);
    }

    @Override
    public void showMatchNewsError() {
        // A failed load-more steps back one page so that page can be retried.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
