/*
 * Shows a paged, pull-to-refresh list of schemes in one of three forms, chosen by the fragment
 * arguments: the schemes of a match when a match id is set, otherwise one expert's when a
 * professor id is set, otherwise every scheme of the given type. onCreateView reads the arguments,
 * wires the refresh layout and the adapter, and starts a refresh. A pull-to-refresh resets
 * pageIndex to 1 and the adapter's load-more increments it; both then call loadSchemes.
 * loadSchemes runs requestSchemes on an io thread and handles the result on the main thread,
 * replacing the list for page 1 and appending for later pages.
 */
package com.hx.sports.ui.scheme;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.SchemeDtoBean;
import com.hx.sports.api.bean.req.scheme.MatchSchemeReq;
import com.hx.sports.api.bean.req.scheme.ProfessorSchemeListReq;
import com.hx.sports.api.bean.req.scheme.SchemeListReq;
import com.hx.sports.api.bean.resp.match.MatchSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorSchemeListResp;
import com.hx.sports.api.bean.resp.scheme.SchemeListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 方案列表（深度、单场、串关）: all experts' schemes of one kind, one expert's schemes, or the
 * schemes of one match. Pages hold 10 items.
 */
public class SchemeSingleMatchFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Kept from ButterKnife.bind in onCreateView so that onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    private SchemeMatchAdapter adapter;

    /**
     * 0 深度, 1 单场, 2 串关 (as SchemeDtoBean.schemeListType).
     */
    private int type;
    private String professorId;
    private String matchId;
    /**
     * One-based page sent as the request's from value. Refresh resets it, load-more increments it,
     * and a failed later page steps it back.
     */
    private int pageIndex = 1;

    /**
     * One kind of scheme; with a professorId, only that expert's schemes.
     */
    public static Fragment newProfessorInstance(int type, String professorId) {
        // Passes a null matchId, so requestSchemes skips the match branch and chooses by
        // professorId.
        return newProfessorMatchInstance(type, professorId, null);
    }

    /**
     * The schemes of one match (type 1 单场 or 2 串关).
     */
    public static Fragment newProfessorMatchInstance(int type, String professorId, String matchId) {
        // The values travel in the argument bundle, read back in onCreateView under the same keys,
        // so they survive the fragment being recreated.
        SchemeSingleMatchFragment fragment = new SchemeSingleMatchFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("PROFESSOR_ID", professorId);
        args.putString("MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_single_match, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is dereferenced directly, so the fragment must come from one of the
        // factory methods; a missing TYPE reads as 0.
        type = getArguments().getInt("TYPE");
        professorId = getArguments().getString("PROFESSOR_ID");
        matchId = getArguments().getString("MATCH_ID");

        initRefreshLayout();
        initAdapter();
        // beginRefreshing calls the delegate set in initRefreshLayout, which resets pageIndex and
        // performs the first load; the adapter already exists by then for the callbacks to use.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls refreshLayout and recyclerView, which is why the load callbacks check
        // refreshLayout for null.
        unbinder.unbind();
    }

    private void initAdapter() {
        // On an expert's own page his record is in the header, so the rows show analysis marks.
        adapter = new SchemeMatchAdapter(this, professorId != null);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; onError steps it back if that page fails.
                pageIndex++;
                loadSchemes();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_layout_empty_view);
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), false));
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                pageIndex = 1;
                loadSchemes();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false leaves the refresh layout's own load-more unused; paging runs
                // through the adapter's load-more listener instead.
                return false;
            }
        });
    }

    /**
     * A match's schemes, an expert's schemes, or the whole list of this kind.
     */
    private Observable<List<SchemeDtoBean>> requestSchemes() {
        // Each branch maps its own response type to the scheme list, so loadSchemes handles a
        // single result type.
        String userId = UserManage.getInstance().getUserId();
        // 方案大类别 0串关 1单场
        int schemeCategory = type == 1 ? 1 : 0;
        // matchId takes precedence over professorId: a fragment given both loads the match's
        // schemes, and the type is sent only as the category.
        if (matchId != null) {
            MatchSchemeReq req = new MatchSchemeReq();
            req.setUserId(userId);
            req.setMatchId(matchId);
            req.setSchemeCategory(schemeCategory);
            req.setFrom(pageIndex);
            req.setSize(10);
            return Api.ins().getSchemeAPI().matchSchemeList(req).map(new Func1<MatchSchemeListResp, List<SchemeDtoBean>>() {
                @Override
                public List<SchemeDtoBean> call(MatchSchemeListResp resp) {
                    return resp.getSchemeDtoList();
                }
            });
        }
        if (professorId != null) {
            ProfessorSchemeListReq req = new ProfessorSchemeListReq();
            req.setUserId(userId);
            req.setProfessorId(professorId);
            req.setSchemeCategory(schemeCategory);
            req.setFrom(pageIndex);
            req.setSize(10);
            return Api.ins().getSchemeAPI().getProfessorSchemeList(req).map(new Func1<ProfessorSchemeListResp, List<SchemeDtoBean>>() {
                @Override
                public List<SchemeDtoBean> call(ProfessorSchemeListResp resp) {
                    return resp.getSchemeDtoList();
                }
            });
        }
        // Only this general list sends the full type (0, 1 or 2) rather than the two-value
        // category.
        SchemeListReq req = new SchemeListReq();
        req.setUserId(userId);
        req.setSchemeListType(type);
        req.setFrom(pageIndex);
        req.setSize(10);
        return Api.ins().getSchemeAPI().getSchemeList(req).map(new Func1<SchemeListResp, List<SchemeDtoBean>>() {
            @Override
            public List<SchemeDtoBean> call(SchemeListResp resp) {
                return resp.getSchemeDtoList();
            }
        });
    }

    private void loadSchemes() {
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // they touch views.
        addSubscription(requestSchemes()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<SchemeDtoBean>>() {
                    @Override
                    public void onNext(List<SchemeDtoBean> schemes) {
                        // The view may have been destroyed and unbound while the request ran;
                        // refreshLayout is then null and the result is dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.endRefreshing();
                        adapter.loadMoreComplete();
                        // Page 1 replaces the list, even when schemes is null; a later null page
                        // adds nothing.
                        if (pageIndex == 1) {
                            adapter.setNewData(schemes);
                        } else if (schemes != null) {
                            adapter.addData((Collection<SchemeDtoBean>) schemes);
                        }
                        // A page shorter than the 10 asked for is the last one.
                        adapter.setEnableLoadMore(schemes != null && schemes.size() >= 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only a ServerError's message is shown to the user; other errors are only
                        // logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                            // A failed later page undoes the increment so the next load-more
                            // retries it. For example, page 3 failing sets pageIndex back to 2,
                            // and the next load-more asks for 3 again. A failed first page only
                            // closes the load-more state.
                            if (pageIndex > 1) {
                                pageIndex--;
                                adapter.loadMoreFail();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                    // Nothing to do when the stream ends; all handling is in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
