/*
 * Shows the leagues of one league category as a four-column grid of toggle chips and lets the user
 * choose which to keep as a match filter. onCreateView reads the category from the arguments,
 * builds the adapter, starts an async fetch of the curated league names, and then restores the
 * last saved selection for this category. Taps toggle single chips, and selectAll sets every chip.
 * The "精选" button applies the curated list. The confirm button stores the chosen names in
 * TokenCache, posts a NumberEvent carrying the category type and closes the host activity. The
 * host's nav button label is kept in step through filterActivity.
 */
package com.hx.sports.ui.game;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.LeagueBean;
import com.hx.sports.api.bean.commonBean.match.LeagueFilterBean;
import com.hx.sports.api.bean.commonBean.match.PreferenceBean;
import com.hx.sports.api.bean.req.match.MatchLeagueListReq;
import com.hx.sports.api.bean.resp.match.MatchLeagueListResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.NumberEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.widget.WJTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 赛事列表Fragment
 */
public class GameTypeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Holds the LeagueBean list shown in the grid; the selection state lives in each bean's
     * selected flag, which confirm and hasUnselected read back.
     */
    private BaseQuickAdapter<LeagueBean, BaseViewHolder> adapter;
    /**
     * The category passed in by newInstance. Its type name keys the saved filter and its league
     * list becomes the adapter data.
     */
    private LeagueFilterBean leagueFilter;
    private boolean userSelecting;
    /**
     * Set by the owning activity and may be null, so every label update checks it first; its
     * navRightBtn shows "全选" while any chip is unselected and "全不选" otherwise.
     */
    public GameMatchFilterActivity filterActivity;

    /**
     * Fallback for the "精选" button when no curated list has been cached yet; names are matched
     * against it by substring.
     */
    private String defaultLeagueNames = "英超|英冠|英甲|英乙|意甲|意乙|西甲|西乙|德甲|德乙|法甲|法乙|葡超|罗甲|荷甲|荷乙|俄超|苏超|乌克兰超|比甲|捷克甲|土超|希腊超|保加超|瑞士超|以超|塞尔超|丹超|奥甲|波兰甲|克罗甲|爱超|匈甲|挪超|挪甲|瑞典超|瑞典甲|芬超|芬甲|中超|J联赛|K联赛|K2联赛|澳超|新加坡联|巴西甲|阿甲|墨西哥联|美职|智利甲|冠军杯|欧洲联赛|托托杯|欧洲超级杯|解放者杯|亚冠杯|世俱杯|欧洲杯|美洲杯|亚洲杯|非洲杯|中北美金杯赛|联合会杯|世青赛|U21欧洲杯|奥运男足|世界杯|女足世界杯|足总杯英联杯社区盾杯|意大利杯意超杯|国王杯西超杯|德国杯|法国杯|法联杯|法超杯|荷兰杯苏格兰足总杯|苏格兰联赛杯|葡萄牙杯|比利时杯|丹麦杯|瑞士杯|捷克杯|俄罗斯杯|瑞典杯|挪威杯|芬兰杯|巴西杯|日联杯天皇杯日超杯|";

    /**
     * Must run before restoreFilterState, which calls adapter.setNewData.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<LeagueBean, BaseViewHolder>(R.layout.item_layout_match_type_view) {
            @Override
            protected void convert(BaseViewHolder helper, LeagueBean item) {
                // Selected chips get white text on an orange fill with a transparent border;
                // unselected chips get grey text on white with a grey border.
                helper.setText(R.id.item_type_id, item.getLeagueName())
                        .setTextColor(R.id.item_type_id, Color.parseColor(item.isSelected() ? "#FFFFFFFF" : "#FF999999"));
                WJTextView textView = (WJTextView) helper.getView(R.id.item_type_id);
                textView.setSolidColor(Color.parseColor(item.isSelected() ? "#FFFFBB32" : "#ffffff"));
                textView.setBorderColor(Color.parseColor(item.isSelected() ? "#00000000" : "#cccccc"));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterTemp, View view, int position) {
                userSelecting = false;
                // Toggles the bean in place, then repaints only the tapped view with the same
                // colours convert uses, instead of notifying the adapter.
                LeagueBean item = (LeagueBean) adapterTemp.getData().get(position);
                item.setSelected(!item.isSelected());
                WJTextView textView = (WJTextView) view.findViewById(R.id.item_type_id);
                textView.setTextColor(Color.parseColor(item.isSelected() ? "#FFFFFFFF" : "#FF999999"));
                textView.setSolidColor(Color.parseColor(item.isSelected() ? "#FFFFBB32" : "#ffffff"));
                textView.setBorderColor(Color.parseColor(item.isSelected() ? "#00000000" : "#cccccc"));
                if (filterActivity != null) {
                    filterActivity.navRightBtn.setText(hasUnselected() ? "全选" : "全不选");
                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks every loaded bean and redraws the whole grid; the nav button label is not changed
     * here.
     */
    public void selectAll(boolean select) {
        for (LeagueBean item : adapter.getData()) {
            item.setSelected(select);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false while the adapter does not exist yet and for an empty list, so in both cases
     * the label shows "全不选".
     */
    public boolean hasUnselected() {
        if (adapter == null) return false;
        System.err.println(adapter);
        for (LeagueBean item : adapter.getData()) {
            if (!item.isSelected()) return true;
        }
        return false;
    }

    /**
     * Fetches once per cache: a non-null cached value, even an empty one, skips the request. On
     * error nothing is stored, so a later call tries again. The response arrives asynchronously,
     * so a tap on "精选" before it arrives uses defaultLeagueNames.
     */
    public void loadSimpleLeagueMatchName() {
        if (TokenCache.getIns().getSimpleLeagueMatchName() != null) {
            return;
        }
        MatchLeagueListReq leagueListReq = new MatchLeagueListReq();
        leagueListReq.setType(4);
        leagueListReq.setUserId(UserManage.getInstance().getUserId());
        addSubscription(Api.ins().getMatchAPI()
                .leagueList(leagueListReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchLeagueListResp>() {
                    @Override
                    public void onNext(MatchLeagueListResp resp) {
                        // Joins the preference names with a trailing separator, e.g. names A and B
                        // give "A|B|"; an empty list stores "".
                        String simpleLeagueMatchName = "";
                        for (PreferenceBean preferenceBean : resp.getPreferenceBeanList()) {
                            simpleLeagueMatchName = simpleLeagueMatchName + preferenceBean.getPreferenceName() + "|";
                        }
                        TokenCache.getIns().setSimpleLeagueMatchName(simpleLeagueMatchName);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));

    }

    /**
     * Restores only when the saved setting begins with this category's type name. Splitting on "_"
     * into exactly two parts means a filtered list was saved. Any other part count means every
     * league is selected. A league whose name is not found by substring in the saved string is
     * deselected, and the label then shows "全选". Leagues that are found keep the flag they already
     * had.
     */
    public void restoreFilterState() {
        //赛事设置
        String saveFilterState = TokenCache.getIns().getFilterMatchSetting();
        boolean isSelectAll = true;
        //恢复状态
        if (!StringUtils.isEmpty(saveFilterState) && saveFilterState.startsWith(leagueFilter.getTypeName())) {
            String[] states = saveFilterState.split("_");
            boolean savedSelectAll = states.length != 2;//判断是否有筛选过的赛事
            if (!ListUtils.isEmpty(leagueFilter.getLeagueList()))
                for (int i = 0; i < leagueFilter.getLeagueList().size(); i++) {
                    LeagueBean bean = leagueFilter.getLeagueList().get(i);
                    if (savedSelectAll) {
                        bean.setSelected(true);
                    } else {
                        if (!saveFilterState.contains(bean.getLeagueName())) {
                            bean.setSelected(false);
                            isSelectAll = false;
                        }
                    }
                }
        }

        if (filterActivity != null) {
            filterActivity.navRightBtn.setText(isSelectAll ? "全不选" : "全选");
        }
        // Hands the same list object to the adapter, so the flags set above are what the grid
        // draws.
        adapter.setNewData(leagueFilter.getLeagueList());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_match_type_list_view, container, false);
        ButterKnife.bind(this, view);
        // Reads the keys written by newInstance; getArguments() is expected to be non-null here.
        int currentIndex = getArguments().getInt("currentIndex");
        leagueFilter = (LeagueFilterBean) getArguments().getSerializable("KEY_LEAGUE_BEAN");
        // The curated-leagues button is only shown for a category whose type name contains "全部".
        if (!(leagueFilter.getTypeName().contains("全部"))) {
            view.findViewById(R.id.lv_league_choose_simplify).setVisibility(View.GONE);
        }
        // Order matters: the adapter must exist before restoreFilterState fills it, and the
        // curated-name fetch starts before any tap on "精选" can happen.
        initAdapter();
        refreshLayout.beginRefreshing();
        loadSimpleLeagueMatchName();
        restoreFilterState();
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.lv_league_choose_sure, R.id.lv_league_choose_simplify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_league_choose_sure:
                // Joins the selected names with commas; A and B give "A,B," and the trim below
                // yields "A,B". With nothing selected the string stays empty and the empty value
                // is saved.
                String filerLeagueName = "";
                for (LeagueBean bean : adapter.getData()) {
                    if (bean.isSelected()) {
                        filerLeagueName = filerLeagueName + bean.getLeagueName() + ",";
                    }
                }
                if (filerLeagueName.indexOf(",") > 0) {
                    filerLeagueName = filerLeagueName.substring(0, filerLeagueName.length() - 1);
                }

                // Saved before the event is posted, so the new setting is already stored when
                // subscribers receive the category type.
                TokenCache.getIns().setFilterMatchSetting(leagueFilter.getTypeName(), filerLeagueName);
                NumberEvent numberEvent = new NumberEvent();
                numberEvent.number = leagueFilter.getType();

                EventBus.getDefault().post(numberEvent);
                getActivity().finish();
                break;
            case R.id.lv_league_choose_simplify:
                StatReporter.trackEvent(getContext(), "leagueSimplfy", "精选赛事");
                // Selects exactly the leagues whose names occur in the cached list (or the default
                // list when the cache is empty) and deselects all others, then updates the nav
                // button label.
                String syncLeagueMatch = TokenCache.getIns().getSimpleLeagueMatchName();
                if (StringUtils.isEmpty(syncLeagueMatch)) {
                    syncLeagueMatch = defaultLeagueNames;
                }
                for (LeagueBean leaf : adapter.getData()) {
                    // The match is a substring test on the whole joined string, so a league whose
                    // name appears inside any listed name is also selected.
                    if (syncLeagueMatch.contains(leaf.getLeagueName())) {
                        leaf.setSelected(true);
                    } else {
                        leaf.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                if (filterActivity != null) {
                    filterActivity.navRightBtn.setText(hasUnselected() ? "全选" : "全不选");
                }
                break;
        }
    }

    /**
     * Refreshes the shared nav label when the pager switches tabs, so it reflects this page's
     * selection; before the view exists hasUnselected returns false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("setUserVisibleHint");
        if (filterActivity != null) {
            filterActivity.navRightBtn.setText(hasUnselected() ? "全选" : "全不选");
        }
    }

    /**
     * Packs the category and index under the keys onCreateView reads back.
     */
    public static GameTypeFragment newInstance(LeagueFilterBean leagueBean, int currentIndex) {
        GameTypeFragment gameTypeFragment = new GameTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("KEY_LEAGUE_BEAN", leagueBean);
        args.putInt("currentIndex", currentIndex);
        gameTypeFragment.setArguments(args);
        return gameTypeFragment;
    }
}
