/*
 * Shows one expert ranking board, chosen by the topType argument, as a pull-to-refresh list whose
 * rows open the expert's detail page. onCreateView binds the views, builds the adapter and starts
 * a refresh. The refresh delegate calls loadRank, which requests the board on an io thread and
 * hands the result to the adapter on the main thread. The response handler and the row binding
 * share picPrefix: each response sets it before the new list is handed over, so rows bind avatars
 * with the matching prefix. Loading more is refused, so the list holds a single page.
 */
package com.hx.sports.ui.smoothList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.ProfessorBean;
import com.hx.sports.api.bean.req.scheme.ProfessorTopInfoReq;
import com.hx.sports.api.bean.resp.scheme.ProfessorTopInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

/**
 * 大神榜 (topType 1) or 转运榜 (topType 2): the ranked experts, each opening his page.
 */
public class ProfessorRankFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView; between those calls the bound view fields
     * are null.
     */
    Unbinder unbinder;

    private BaseQuickAdapter<ProfessorBean, BaseViewHolder> adapter;
    private int topType;
    /**
     * Starts empty so that avatars bound before the first response get no "null" prefix. Each
     * response replaces it, and a missing prefix becomes "".
     */
    private String picPrefix = "";

    /**
     * The board type travels in the arguments, so onCreateView can read it back even after the
     * fragment is recreated.
     */
    public static Fragment newInstance(int topType) {
        ProfessorRankFragment fragment = new ProfessorRankFragment();
        Bundle args = new Bundle();
        args.putInt("TOP_TYPE", topType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_professor_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        topType = getArguments().getInt("TOP_TYPE");

        adapter = new BaseQuickAdapter<ProfessorBean, BaseViewHolder>(R.layout.item_god_arena_rank) {
            @Override
            protected void convert(BaseViewHolder helper, ProfessorBean item) {
                String result = item.getRecentlyResult();
                // The rank is the row's adapter position plus one, so the third row shows 3. The
                // result line is hidden when the result is empty.
                helper.setText(R.id.god_arena_rank_image_back, String.valueOf(helper.getAdapterPosition() + 1))
                        .setText(R.id.god_arena_rank_name, item.getName())
                        .setText(R.id.god_arena_rank_gold_count, result)
                        .setVisible(R.id.god_arena_rank_gold_count, !StringUtils.isEmpty(result));
                ImageView avatar = helper.getView(R.id.god_arena_rank_image);
                // The avatar address is picPrefix followed by the bean's head picture url.
                ImageLoad.loadUserAvatar(getContext(), picPrefix + item.getHeadPicUrl(), avatar, true);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProfessorBean item = (ProfessorBean) adapter.getData().get(position);
                ProfessorDetailActivity.start(getActivity(), item.getProfessorId(), item.getName());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_layout_empty_view);

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), false));
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                loadRank();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });
        // Fires the delegate's refresh callback, so the first load goes through loadRank just as a
        // pull would.
        refreshLayout.beginRefreshing();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The board's first 50 experts.
     */
    private void loadRank() {
        ProfessorTopInfoReq req = new ProfessorTopInfoReq();
        req.setFrom(1);
        req.setSize(50);
        req.setTopType(topType);
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // views and the adapter may be touched.
        addSubscription(Api.ins().getExpertsAPI().getProfessorTopList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorTopInfoResp>() {
                    @Override
                    public void onNext(ProfessorTopInfoResp resp) {
                        // The view may have been destroyed while the request ran. Its fields are
                        // then null and the result is dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.endRefreshing();
                        // picPrefix must be set before setNewData, because setting the data
                        // rebinds the rows that read it.
                        picPrefix = resp.getPicPrefix() == null ? "" : resp.getPicPrefix();
                        adapter.setNewData(resp.getProfessorBeanList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only server errors show their message; other failures are only logged.
                        // The spinner stops in either case.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.endRefreshing();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
