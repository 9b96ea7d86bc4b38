/*
 * Shows one paged, pull-to-refresh list of match trading rows for the sortType passed to
 * newInstance. A pull-down, or the initial beginRefreshing, resets pageIndex to 1 and calls
 * loadData. Scrolling to the end fires the adapter's load-more listener, which advances pageIndex
 * and calls loadData again. loadData requests ten rows for that page. On the main thread it stores
 * the response in profitAndLossResp and hands its list to showMatchList, which replaces or appends
 * rows and decides whether more pages may exist. convert reads the stored response's dataType to
 * choose which item fields fill each row.
 */
package com.hx.sports.ui.home.menu;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.MatchExchangeBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.req.ProfitAndLossReq;
import com.hx.sports.api.bean.resp.ProfitAndLossResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.List;

public class ProfitAndLossFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    private BaseQuickAdapter<MatchExchangeBean, BaseViewHolder> adapter;
    /**
     * One-based page number sent as the request's from value. Refresh, load more and the response
     * handlers all share it, and the handlers compare against it to detect stale responses.
     */
    private int pageIndex = 1;

    /**
     * Overwritten in onCreateView from the PAGE argument, so the initial 1 only holds before that.
     */
    private int sortType = 1;
    /**
     * The most recent accepted response. convert reads its dataType for every row, including rows
     * from earlier pages, so it is assigned before showMatchList hands the rows to the adapter.
     */
    private ProfitAndLossResp profitAndLossResp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit_and_loss, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments is only non-null when the fragment was built through newInstance or was
        // given arguments some other way.
        sortType = getArguments().getInt("PAGE");
        initRefreshLayout();
        initRecyclerView();
        // Runs after both init calls because it fires the refresh delegate, which calls loadData.
        // The response handling needs the adapter and refreshLayout ready.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores sortType under the PAGE key, where it survives the system recreating the fragment;
     * onCreateView reads it back.
     */
    public static ProfitAndLossFragment newInstance(int sortType) {
        ProfitAndLossFragment fragment = new ProfitAndLossFragment();
        Bundle args = new Bundle();
        args.putInt("PAGE", sortType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        // 创建一个简单的BaseQuickAdapter
        adapter = new BaseQuickAdapter<MatchExchangeBean, BaseViewHolder>(R.layout.item_layout_profit_and_loss) {
            @Override
            protected void convert(BaseViewHolder helper, MatchExchangeBean item) {

                // The stored response's dataType decides the source fields below. A value of 2
                // selects the getJc getters; any other value selects the getBf getters.
                MatchBean matchBean = item.getMatchBean();

                String title = matchBean.getLeagueName() + " " + DateUtil.format(matchBean.getMatchTime());

                String homeTeamName = matchBean.getHomeTeamNameShow();
                String drawName = "平局";
                String guestTeamName = matchBean.getGuestTeamNameShow();

                // 成交价格
                String priceStr = profitAndLossResp.getDataType() == 2 ? item
                        .getJcClosingTheDealOdds() : item.getBfClosingTheDealPrice();
                // 成交量
                String countStr = profitAndLossResp.getDataType() == 2 ? item
                        .getJcClosingTheDealSaveNum() : item.getBfClosingTheDealNum();
                // 盈亏
                String pAndLStr = profitAndLossResp.getDataType() == 2 ? item
                        .getJcClosingTheDealProfitAndLoss() : item.getBfClosingTheDealProfitAndLoss();

                // Each of the three strings must split on ';' into exactly three parts: home, draw
                // and guest, in that order. For example, "1.85;3.20;4.10" fills all three.
                // "1.85;3.20", a value without ';', or "1;2;" leaves all three null, because
                // String.split drops trailing empty parts and that last one yields only two.
                String[] priceArray = null;
                String homeTeamPrice = null;
                String drawPrice = null;
                String guestTeamPrice = null;

                // priceStr, countStr and pAndLStr must be non-null here, since contains is called
                // on them directly.
                if (priceStr.contains(";")) {
                    priceArray = priceStr.split(";");
                    if (priceArray.length == 3) {
                        homeTeamPrice = priceArray[0];
                        drawPrice = priceArray[1];
                        guestTeamPrice = priceArray[2];
                    }
                }
                String[] countArray = null;
                String homeTeamCount = null;
                String drawCount = null;
                String guestTeamCount = null;
                if (countStr.contains(";")) {
                    countArray = countStr.split(";");
                    if (countArray.length == 3) {
                        homeTeamCount = countArray[0];
                        drawCount = countArray[1];
                        guestTeamCount = countArray[2];
                    }
                }
                String[] pAndLArray = null;
                String homeTeamProfitAndLoss = null;
                String drawProfitAndLoss = null;
                String guestTeamProfitAndLoss = null;
                if (pAndLStr.contains(";")) {
                    pAndLArray = pAndLStr.split(";");
                    if (pAndLArray.length == 3) {
                        homeTeamProfitAndLoss = pAndLArray[0];
                        drawProfitAndLoss = pAndLArray[1];
                        guestTeamProfitAndLoss = pAndLArray[2];
                    }
                }

                // Column 1 is the home team, column 2 the draw and column 3 the guest team. A null
                // part from the splitting above is passed on as is.
                helper.setText(R.id.tv_name, title)
                        .setText(R.id.tv_team1_name, homeTeamName)
                        .setText(R.id.tv_team1_price, homeTeamPrice)
                        .setText(R.id.tv_team1_business, homeTeamCount)
                        .setText(R.id.tv_team1_profit_loss, homeTeamProfitAndLoss)

                        .setText(R.id.tv_team2_name, drawName)
                        .setText(R.id.tv_team2_price, drawPrice)
                        .setText(R.id.tv_team2_business, drawCount)
                        .setText(R.id.tv_team2_profit_loss, drawProfitAndLoss)

                        .setText(R.id.tv_team3_name, guestTeamName)
                        .setText(R.id.tv_team3_price, guestTeamPrice)
                        .setText(R.id.tv_team3_business, guestTeamCount)
                        .setText(R.id.tv_team3_profit_loss, guestTeamProfitAndLoss);

                // Only values starting with "-" get the ping color; other values get the row
                // view's original color back.
                restoreDefaultTextColor(helper, R.id.tv_team1_profit_loss);
                restoreDefaultTextColor(helper, R.id.tv_team2_profit_loss);
                restoreDefaultTextColor(helper, R.id.tv_team3_profit_loss);
                // These checks come after the restore calls, so a recycled row that earlier showed
                // a negative value is reset first. It is only recolored if this item's value is
                // negative too; for example, "-12" turns ping and "12" keeps the default.
                if (homeTeamProfitAndLoss != null && homeTeamProfitAndLoss.startsWith("-")) {
                    int color = ProfitAndLossFragment.this.getResources().getColor(R.color.ping);
                    helper.setTextColor(R.id.tv_team1_profit_loss, color);
                }

                if (drawProfitAndLoss != null && drawProfitAndLoss.startsWith("-")) {
                    int color = ProfitAndLossFragment.this.getResources().getColor(R.color.ping);
                    helper.setTextColor(R.id.tv_team2_profit_loss, color);
                }

                if (guestTeamProfitAndLoss != null && guestTeamProfitAndLoss.startsWith("-")) {
                    int color = ProfitAndLossFragment.this.getResources().getColor(R.color.ping);
                    helper.setTextColor(R.id.tv_team3_profit_loss, color);
                }
            }
        };
        // 设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Clicks only log the position.
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                LogUtil.d("click " + position);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter.bindToRecyclerView(recyclerView);

        // 加载更多的回调
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.d("do load more");
                // pageIndex advances before loadData so the request asks for the next page;
                // onError steps it back if that page fails.
                pageIndex++;
                loadData();
            }
        }, recyclerView);
    }

    /**
     * Uses the TextView's tag to hold its layout colors. The first call on a view saves
     * getTextColors into the tag, and later calls restore from it. It must run before any
     * setTextColor in a bind, or the saved colors would be the ping color. If anything else sets
     * this view's tag, the current colors get saved again.
     */
    private void restoreDefaultTextColor(BaseViewHolder helper, int viewId) {
        TextView textView = helper.getView(viewId);
        if (textView.getTag() instanceof ColorStateList) {
            textView.setTextColor((ColorStateList) textView.getTag());
        } else {
            textView.setTag(textView.getTextColors());
        }
    }

    private void initRefreshLayout() {
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // 下拉刷新
                LogUtil.d("refresh ..");
                // Resetting to 1 makes showMatchList replace the rows. It also makes any in-flight
                // load-more response stale, because that response's requestPage no longer matches.
                pageIndex = 1;
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // The layout's own load-more is not used; paging runs through the adapter's
                // load-more listener instead.
                return false;
            }
        });
    }

    private void showMatchList(List<MatchExchangeBean> matchBeanList) {
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        // Set only when a response arrives, so the empty view does not show before the first
        // response.
        adapter.setEmptyView(R.layout.item_layout_empty_view);

        // Page 1 replaces the data, so a refresh drops earlier pages; later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(matchBeanList);
        } else {
            adapter.addData((Collection<MatchExchangeBean>) matchBeanList);
        }

        // Ten matches the request size. A full page enables further loading and a shorter one ends
        // it: 10 rows keeps loading, 7 rows ends. When the total is an exact multiple of ten, one
        // extra request returns fewer rows, possibly zero, and that ends it.
        if (matchBeanList.size() >= 10) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void loadData() {
        LogUtil.d("indexPage:" + sortType);
        ProfitAndLossReq req = new ProfitAndLossReq();
        req.setSortType(sortType);
        req.setFrom(pageIndex);
        req.setSize(10);
        // Records the page this request is for, so the handlers can tell whether pageIndex changed
        // while the request was in flight.
        final int requestPage = pageIndex;
        addSubscription(Api.ins().getPredictorAPI().profitAndLoss(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfitAndLossResp>() {
                    @Override
                    public void onNext(ProfitAndLossResp profitAndLossResp) {
                        LogUtil.d("profitAndLossResp:" + profitAndLossResp);
                        // Drops a response whose page has been superseded, such as page 2 still
                        // loading when a refresh reset pageIndex to 1. The stored response is left
                        // untouched as well.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        ProfitAndLossFragment.this.profitAndLossResp = profitAndLossResp;
                        showMatchList(profitAndLossResp.getMatchExchangeBeanList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            // Only a ServerError shows its message to the user; other failures are
                            // just logged.
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Only a failure of the current request on a later page steps back, so the
                        // next load-more asks for the same page again. For example, if page 3
                        // fails, pageIndex returns to 2 and the next scroll retries page 3. A
                        // failed first page leaves pageIndex at 1.
                        if (requestPage == pageIndex && pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

}
