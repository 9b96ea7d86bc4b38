/*
 * Lets the user pick which leagues a recommendation filter covers and returns the chosen league
 * ids to the calling screen. onCreate reads the result code and previously chosen ids from the
 * intent, builds the grid adapter, then loadLeagues fetches the league list and preselects entries
 * from those ids. The adapter must exist before the response arrives, because onNext fills it.
 * Selection is held in each PreferenceBean's userSelect flag, toggled by item taps and by the
 * toolbar button through selectAll. The confirm button joins the selected ids with commas and
 * hands them back through finishWithIds, which sets the result and finishes.
 */
package com.hx.sports.ui.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.PreferenceBean;
import com.hx.sports.api.bean.req.match.MatchLeagueListReq;
import com.hx.sports.api.bean.resp.match.MatchLeagueListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GameExcellentMatchFilterActivity extends BaseActivity {
    private BaseQuickAdapter<PreferenceBean, BaseViewHolder> adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.lv_league_choose_sure)
    Button lvLeagueChooseSure;
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    /**
     * Taken from the KEY_RESULT_CODE extra (0 when absent) and passed to setResult, so the caller
     * decides which code marks this result.
     */
    private int resultCode;

    /**
     * Each league id is matched as a whole entry against the comma-separated ids in this string.
     */
    private String preferenceIds;

    /**
     * Fallback name list for the simplify branch when TokenCache has none. It is searched with
     * contains on the whole string, so a league name matches if it appears anywhere in it,
     * including inside a longer '|'-separated entry.
     */
    private String simpleLeagueNames = "英超|英冠|英甲|英乙|意甲|意乙|西甲|西乙|德甲|德乙|法甲|法乙|葡超|罗甲|荷甲|荷乙|俄超|苏超|乌克兰超|比甲|捷克甲|土超|希腊超|保加超|瑞士超|以超|塞尔超|丹超|奥甲|波兰甲|克罗甲|爱超|匈甲|挪超|挪甲|瑞典超|瑞典甲|芬超|芬甲|中超|J联赛|K联赛|K2联赛|澳超|新加坡联|巴西甲|阿甲|墨西哥联|美职|智利甲|冠军杯|欧洲联赛|托托杯|欧洲超级杯|解放者杯|亚冠杯|世俱杯|欧洲杯|美洲杯|亚洲杯|非洲杯|中北美金杯赛|联合会杯|世青赛|U21欧洲杯|奥运男足|世界杯|女足世界杯|足总杯英联杯社区盾杯|意大利杯意超杯|国王杯西超杯|德国杯|法国杯|法联杯|法超杯|荷兰杯苏格兰足总杯|苏格兰联赛杯|葡萄牙杯|比利时杯|丹麦杯|瑞士杯|捷克杯|俄罗斯杯|瑞典杯|挪威杯|芬兰杯|巴西杯|日联杯天皇杯日超杯|";

    /**
     * Set by the simplify branch and cleared by any item tap; while true, the confirm action
     * returns the id list with its trailing comma kept.
     */
    private boolean simplifyChosen = false;

    private void initAdapter() {
        adapter = new BaseQuickAdapter<PreferenceBean, BaseViewHolder>(R.layout.item_layout_match_type_view) {

            @Override
            protected void convert(BaseViewHolder helper, PreferenceBean item) {
                helper.setText(R.id.item_type_id, item.getPreferenceName())
                        .setTextColor(R.id.item_type_id, item.isUserSelect() ? Color.parseColor("#FF824C") : Color.parseColor("#FF999999"));
                WJTextView textView = (WJTextView) helper.getView(R.id.item_type_id);
                textView.setBorderColor(!item.isUserSelect() ? Color.parseColor("#cccccc") : Color.parseColor("#FF824C"));
            }
        };


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A manual tap means the selection no longer comes purely from the simplify list.
                simplifyChosen = false;
                PreferenceBean bean = (PreferenceBean) adapter.getData().get(position);
                bean.setUserSelect(!bean.isUserSelect());
                // Repaints the tapped cell directly with the same colors convert uses, instead of
                // rebinding through the adapter.
                WJTextView itemView = (WJTextView)view.findViewById(R.id.item_type_id);
                itemView.setTextColor(bean.isUserSelect() ? Color.parseColor("#FF824C") : Color.parseColor("#FF999999"));
                itemView.setBorderColor(!bean.isUserSelect() ? Color.parseColor("#cccccc") : Color.parseColor("#FF824C"));
            }
        });

        GridLayoutManager manager = new GridLayoutManager(this.getBaseContext(), 4);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }


    public void loadLeagues() {
        MatchLeagueListReq req = new MatchLeagueListReq();
        req.setType(1);
        req.setUserId(UserManage.getInstance().getUserId());
        showProgressDialog();
        // Runs the request on the IO scheduler and delivers onNext and onError on the main thread,
        // where the adapter, dialog and toolbar button are touched.
        addSubscription(Api.ins().getMatchAPI().leagueList(req)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchLeagueListResp>() {
                    @Override
                    public void onNext(MatchLeagueListResp resp) {
                        dismissDialog();

                        List<PreferenceBean> leagueBeans = new ArrayList<>();

                        for (PreferenceBean leagueBean : resp.getPreferenceBeanList()) {
                            // With no incoming ids, every league starts selected.
                            if (StringUtils.isEmpty(preferenceIds)) {
                                leagueBean.setUserSelect(true);
                            } else {
                                // Wrapping both sides in commas makes each id match only as a
                                // whole entry: with preferenceIds "3,15", id 5 checks ",3,15," for
                                // ",5," and stays unselected, while id 15 is selected.
                                if (("," + preferenceIds + ",").contains("," + leagueBean.getPreferenceId() + ",")) {
                                    leagueBean.setUserSelect(true);
                                } else {
                                    leagueBean.setUserSelect(false);
                                }
                            }

                            leagueBeans.add(leagueBean);
                        }

                        adapter.setNewData(leagueBeans);

                        // The toolbar label follows the loaded data: the select-all label if any
                        // league is unselected, otherwise the deselect-all label.
                        boolean hasUnselected = hasUnselected();
                        navRightBtn.setText(hasUnselected ? "全选" : "全不选");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        // Only ServerError messages are shown to the user; other failures are only
                        // logged, and the dialog is dismissed either way.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                })
        );
    }

    // 是否存在未选中的联赛
    public boolean hasUnselected() {
        // Returns false before the adapter exists and also for an empty list, so an empty list
        // gets the deselect-all label.
        if (adapter == null) {
            return false;

        }
        System.err.println(adapter);
        for (PreferenceBean leagueBean : adapter.getData()) {
            if (!leagueBean.isUserSelect()) {
                return true;
            }
        }
        return false;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excellent_match_filter);
        ButterKnife.bind(this);

        // Both extras are read before initAdapter and loadLeagues, since onNext uses preferenceIds
        // to preselect.
        resultCode = getIntent().getIntExtra("KEY_RESULT_CODE", 0);
        preferenceIds = getIntent().getStringExtra("KEY_PREFERENCE_IDS");
        setTitle("推荐范围");
        StatReporter.trackEvent(this, "精选推荐范围", "精选推荐范围");
        rlToolbar.setBackgroundColor(Color.parseColor("#FF824C"));
        setStatusBarColor(R.color.nav_league_bg);
        // Starts with the select-all label until loadLeagues replaces it based on the loaded data.
        navRightBtn.setText("全选");
        navRightBtn.setVisibility(View.VISIBLE);
        initBackBtn();
        initAdapter();
        loadLeagues();

    }




    @OnClick({R.id.lv_league_choose_sure, R.id.nav_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_league_choose_simplify:
                StatReporter.trackEvent(this.getBaseContext(), "leagueSimplfy", "精选赛事");
                // Names from TokenCache take precedence; every league whose name occurs anywhere
                // in that text is selected and all others are deselected.
                String names = TokenCache.getIns().getSimpleLeagueMatchName();
                if (StringUtils.isEmpty(names)) {
                    names = simpleLeagueNames;
                }
                for (PreferenceBean bean : adapter.getData()) {
                    if (!names.contains(bean.getPreferenceName())) {
                        bean.setUserSelect(false);
                    } else {
                        bean.setUserSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
                simplifyChosen = true;
                break;
            case R.id.lv_league_choose_sure:
                String subInfos = "";
                String allInfos = "";

                // Builds "id,id," with a comma after every selected id.
                for (PreferenceBean bean : adapter.getData()) {
                    if(bean.isUserSelect()){
                        allInfos += bean.getPreferenceId() + ",";
                    }
                }

                if (simplifyChosen) {
                    finishWithIds(allInfos);
                    return;
                }

                // Strips the trailing comma: selected ids 4 and 9 give "4,9," and return "4,9";
                // with nothing selected allInfos is empty, indexOf returns -1, and the empty
                // subInfos is returned.
                finishWithIds(allInfos.indexOf(",") > 0 ? allInfos.substring(0, allInfos.length() - 1) : subInfos);
                break;
            case R.id.nav_right_btn:
                // The button's current label picks the action: the select-all label selects
                // everything, any other label clears everything, and the label then flips to the
                // opposite action.
                boolean selectAll = "全选".equals(navRightBtn.getText());
                selectAll(selectAll);
                navRightBtn.setText(selectAll ? "全不选" : "全选");
                break;
        }
    }

    /**
     * Sends ids under KEY_SHAIXUAN_IDS with KEY_SHAIXUAN_TYPE fixed at 0, using the result code
     * the caller supplied.
     */
    public void finishWithIds(String ids) {
        Intent intent = new Intent();
        intent.putExtra("KEY_SHAIXUAN_IDS", ids);
        intent.putExtra("KEY_SHAIXUAN_TYPE", 0);
        setResult(resultCode, intent);
        finish();
    }


    /**
     * Sets every bean's flag, then rebinds all cells so their colors follow the new state.
     */
    public void selectAll(boolean selected) {
        for (PreferenceBean bean : adapter.getData()) {
            bean.setUserSelect(selected);
        }
        adapter.notifyDataSetChanged();
    }
}
