/*
 * Lists one expert's recommended schemes, ten per request, with pull-to-refresh on the refresh
 * layout and paging through the adapter's load-more. onCreate reads the professor id from the
 * intent, builds the adapter, wires the refresh delegate and starts a refresh, which resets
 * pageIndex to 1 and calls loadSchemes. Each response updates professorName and the title, then
 * replaces or appends rows. Tapping a match line opens that match's detail. Tapping the row
 * converts it to a SchemeBean and hands it to ColorUtil.openScheme, unless the user must first
 * bind a phone.
 */
package com.hx.sports.ui.smoothList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.RecommendSchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.req.scheme.ProfessRecommendSchemeListReq;
import com.hx.sports.api.bean.resp.scheme.ProfessRecommendSchemeListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.mine.UserSeeSchemeActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.List;

/**
 * 他推荐的方案: an expert's recommendation history, 10 a page; a row opens the scheme or its pay
 * sheet.
 */
public class ExpertsRecommendHistoryActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    private BaseQuickAdapter<RecommendSchemeBean, BaseViewHolder> adapter;
    private String professorId;
    /**
     * Known only after a response arrives; until then toSchemeBean copies null into the scheme.
     */
    private String professorName;
    /**
     * One-based page sent as from. Refresh resets it, load-more increments it, and a failed later
     * page steps it back.
     */
    private int pageIndex = 1;

    /**
     * Only the id is passed; the expert's name comes from the server response.
     */
    public static void start(Context context, String professorId) {
        Intent intent = new Intent(context, ExpertsRecommendHistoryActivity.class);
        intent.putExtra("PROFESSOR_ID", professorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_recommend_history);
        ButterKnife.bind(this);
        professorId = getIntent().getStringExtra("PROFESSOR_ID");
        initBackBtn();
        // Shown until a response carrying the expert's name replaces it with "<name>的推荐".
        setTitle("推荐记录");

        // The adapter must exist before beginRefreshing, because the load callbacks call into it.
        setupAdapter();
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, false));
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                pageIndex = 1;
                loadSchemes();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });
        refreshLayout.beginRefreshing();
    }

    private void setupAdapter() {
        adapter = new BaseQuickAdapter<RecommendSchemeBean, BaseViewHolder>(R.layout.item_layout_experts_recommend_history) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendSchemeBean item) {
                List<MatchBean> matches = item.getMatchBeanList();
                // A null match list counts as zero, so no match lines are added and tv_game_total
                // shows "0场".
                int matchCount = matches == null ? 0 : matches.size();
                // The hits show once every match of the scheme has finished, e.g. "3中2".
                boolean finished = item.getFinishCount() != null && item.getFinishCount().equals(item.getMatchCount());
                // pay.first becomes the button text and pay.second its background resource, both
                // derived from the converted scheme and the current user's info.
                Pair<CharSequence, Integer> pay = ColorUtil.buildPayInfo(toSchemeBean(item), UserManage.getInstance().getUserInfo());
                Double price = item.getPrice();
                // setGone shows a view when the flag is true and hides it otherwise. lotteryType
                // "1" shows 篮球, and any other value, null included, shows 足球. A price of null or 0
                // leaves the amount empty with "限时免费"; a price of 8.0 shows "8.0" with "元".
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_tag_football, "1".equals(item.getLotteryType()) ? "篮球" : "足球")
                        .setGone(R.id.tv_tag_two_select, item.isBothChoices())
                        .setGone(R.id.iv_win_bg, finished)
                        .setGone(R.id.leanTextViewStatus, finished)
                        .setText(R.id.leanTextViewStatus, item.getFinishCount() + "中" + item.getGoalCount())
                        .setText(R.id.tv_create_date, item.getCreateTime())
                        .setText(R.id.tv_view_times, "" + item.getSeeNum())
                        .setText(R.id.tv_game_total, matchCount + "场")
                        .setText(R.id.tv_user_money, price == null || price == 0 ? "" : "" + price)
                        .setText(R.id.tv_user_money_unit, price == null || price == 0 ? "限时免费" : "元")
                        .setText(R.id.tv_show, pay.first)
                        .setBackgroundRes(R.id.tv_show, pay.second);

                LinearLayout games = helper.getView(R.id.ll_games);
                // Rows are recycled, so the previous item's match lines are removed before this
                // item's are added.
                games.removeAllViews();
                for (int i = 0; i < matchCount; i++) {
                    // Declared final so the click listener below can capture this match.
                    final MatchBean match = matches.get(i);
                    // A null week is passed to getWeekName as 0.
                    int week = match.getWeek() == null ? 0 : match.getWeek();
                    View v = LayoutInflater.from(games.getContext()).inflate(R.layout.item_layout_experts_recommend_history_match, null);
                    ((TextView) v.findViewById(R.id.tv_game_time)).setText(UserSeeSchemeActivity.getWeekName(week) + match.getSession() + " " + match.getLeagueName());
                    ((TextView) v.findViewById(R.id.tv_game_group)).setText(match.getHomeName() + " VS " + match.getGuestName());
                    // The divider is hidden under the last match only; with three matches, it
                    // shows under the first two.
                    v.findViewById(R.id.view_line).setVisibility(i == matchCount - 1 ? View.GONE : View.VISIBLE);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MatchDetailActivity.start(ExpertsRecommendHistoryActivity.this, match.getMatchId());
                        }
                    });
                    games.addView(v);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who still needs to bind a phone gets the bind dialog and the scheme is
                // not opened.
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                RecommendSchemeBean bean = (RecommendSchemeBean) adapter.getData().get(position);
                ColorUtil.openScheme(ExpertsRecommendHistoryActivity.this, toSchemeBean(bean), UserManage.getInstance().getUserInfo());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; onError steps it back if that page fails.
                pageIndex++;
                loadSchemes();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }

    /**
     * Builds a SchemeBean from the row plus this screen's expert id and name, so the pay button
     * text and openScheme work from the same data.
     */
    private SchemeBean toSchemeBean(RecommendSchemeBean bean) {
        SchemeBean s = new SchemeBean();
        s.setSchemeId(bean.getSchemeId());
        s.setName(bean.getName());
        s.setPrice(bean.getPrice());
        s.setType(bean.getType());
        s.setBuyThis(bean.isBuyThis());
        s.setLotteryType(bean.getLotteryType());
        s.setProfessorId(professorId);
        s.setProfessorName(professorName);
        return s;
    }

    private void loadSchemes() {
        ProfessRecommendSchemeListReq req = new ProfessRecommendSchemeListReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setProfessorId(professorId);
        req.setFrom(pageIndex);
        req.setSize(10);
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // they touch views.
        addSubscription(Api.ins().getExpertsAPI().professRecommendSchemeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessRecommendSchemeListResp>() {
                    @Override
                    public void onNext(ProfessRecommendSchemeListResp resp) {
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // Each response overwrites professorName, even with null, but the title
                        // changes only for a non-null name.
                        professorName = resp.getProfessorName();
                        if (professorName != null) {
                            setTitle(professorName + "的推荐");
                        }
                        List<RecommendSchemeBean> list = resp.getRecommendSchemeBeanList();
                        // Page 1 replaces the rows, even with a null list; a later null page adds
                        // nothing.
                        if (pageIndex == 1) {
                            adapter.setNewData(list);
                        } else if (list != null) {
                            adapter.addData((Collection<RecommendSchemeBean>) list);
                        }
                        // A page shorter than ten ends paging; for example, seven items or a null
                        // list disables load-more.
                        adapter.setEnableLoadMore(list != null && list.size() >= 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // A failed later page steps pageIndex back so the next load-more repeats
                        // it; for example, a failure on page 2 leaves pageIndex at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    // Nothing to do when the stream ends; all handling is in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
