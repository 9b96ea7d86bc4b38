/*
 * Shows the user's saved match selections and acts on them. loadMenus fetches up to 30 entries
 * into menuAdapter and keeps the response in menusResp for the upload flow. Each row inflates one
 * ChoicePlayTypeViewHolder per chosen play, with its odds in a three-column grid. Save, upload,
 * assess and share all read the adapter's current data, and save and upload first pass
 * checkSelection. Server calls, EventBus events and activity results then patch the list, reload
 * it, or move the unStartSchemeNum badge count.
 */
package com.hx.sports.ui.game;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchChoiceBean;
import com.hx.sports.api.bean.commonBean.match.MatchMenuBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayBean;
import com.hx.sports.api.bean.commonBean.match.MatchPlayOddsBean;
import com.hx.sports.api.bean.commonBean.match.TodayMatchBean;
import com.hx.sports.api.bean.req.match.MatchAllMenusReq;
import com.hx.sports.api.bean.req.match.MatchDeleteMenuReq;
import com.hx.sports.api.bean.req.match.MatchMenuDanReq;
import com.hx.sports.api.bean.req.scheme.AddMySchemeReq;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.scheme.AddMySchemeResp;
import com.hx.sports.api.bean.resp.scheme.ProfessorHasBriefResp;
import com.hx.sports.api.bean.resp.scheme.UnStartSchemeNumResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.FlagEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.CustomDialog;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.homefunc.SchemeEvaluationDetailActivity;
import com.hx.sports.ui.mine.MineSchemeActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ScreenshotsUtils;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的选单
 */
public class GameChoiceMenusActivity extends BaseActivity {


    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    /**
     * Badge beside the nav button; refreshSchemeBadge writes unStartSchemeNum into it and hides it
     * at zero.
     */
    @BindView(R.id.nav_right_btn_bridge)
    WJTextView navRightBtnBridge;
    @BindView(R.id.send_scheme)
    LinearLayout sendScheme;
    @BindView(R.id.save_action)
    LinearLayout saveAction;
    @BindView(R.id.upload_action)
    LinearLayout uploadAction;
    @BindView(R.id.clear_action)
    WJTextView clearAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Page sent as the request's from value; the refresh delegate and onActivityResult reset it to
     * 1 before reloading.
     */
    int pageIndex = 1;
    private BaseQuickAdapter<MatchMenuBean, BaseViewHolder> menuAdapter;
    @BindView(R.id.scheenshots_share)
    LinearLayout scheenshotsShare;

    /**
     * Last menus response, handed whole to the upload screens by uploadScheme.
     */
    private MatchAllMenusResp menusResp;

    /**
     * Result code contract with started screens: exactly 1000 asks for a reload, and 1000 + 100
     * asks to remove one row (see onActivityResult).
     */
    int resultCodeBase = 1000;
    /**
     * Read from the launching intent's KEY_DELETE_RESULT_CODE extra; 0 when the extra is absent.
     */
    int deleteResultCode = 0;
    /**
     * Set after any successful server deletion; onBackBtnClick reports it to the caller only when
     * deleteResultCode is 8000.
     */
    boolean hasDeleted = false;
    @BindView(R.id.upload_prompt)
    TextView uploadPrompt; // 上传方案提示文字


    /**
     * Dispatches the bottom-bar and nav buttons; clearing passes a null match id, which deleteMenu
     * turns into a delete-all request.
     */
    @OnClick({R.id.clear_action, R.id.send_scheme,
            R.id.save_action, R.id.upload_action, R.id.scheenshots_share, R.id.nav_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_scheme: // 方案评测
                assessScheme();
                break;
            case R.id.save_action: // 保存方案
                saveScheme();
                break;
            case R.id.upload_action: // 上传方案
                uploadScheme();

                break;
            case R.id.clear_action: // 清空选单
                deleteMenu(null, 0);

                break;
            case R.id.scheenshots_share:
                shareMenus();
                break;
            case R.id.nav_right_btn:
                MineSchemeActivity.startMe(this);
                break;

        }
    }

    /**
     * 检查已选择的比赛的数据合法性
     *
     * @return
     */
    private boolean checkSelection() {
        // 判断是否有比赛被选
        if (menuAdapter.getData().size() == 0) {
            // Checks run in order and stop at the first failure, each with its own toast: an empty
            // list, more than 8 matches, a lone match with any play lacking single support, then
            // the combination limit above 4 matches.
            ToastUtil.getInstance().show("请至少选择一场比赛");
            return false;
        }

        // 所有比赛最多支持8串
        if (menuAdapter.getData().size() > 8) {
            ToastUtil.getInstance().show("所有比赛最高支持8串！");
            return false;
        }

        // 如果只选择一场比赛,检查是否单关玩法
        if (menuAdapter.getData().size() == 1) {
            // With exactly one match, every chosen play of it must support single play; one
            // unsupported play rejects the whole selection.
            boolean isSingle = true;
            for (MatchChoiceBean choiceBean : menuAdapter.getData().get(0).getChoiceBeanList()) {
                if (!choiceBean.isSupportSingle()) {
                    isSingle = false;
                    break;
                }
            }
            if (!isSingle) {
                ToastUtil.getInstance().show("本场比赛不支持单关");
                return false;
            }
        }

        // A play's limit only matters above 4 matches. greyCount starts at 8 and drops to the
        // smallest supportMatchCount among all chosen plays. Example: 5 matches where one play
        // reports 4 give greyCount 4, which is below 5, so the half/full-time or score message is
        // shown and false is returned.
        if (menuAdapter.getData().size() > 4) {
            // 取所有玩法支持串数中的最小值
            int greyCount = 8;
            for (MatchMenuBean menuBean : menuAdapter.getData()) {
                for (MatchChoiceBean choiceBean : menuBean.getChoiceBeanList()) {
                    greyCount = Math.min(choiceBean.supportMatchCount(), greyCount);
                }
            }
            //支持的最大串数小于所选比赛的数目
            if (greyCount < menuAdapter.getData().size()) {
                // 按限制的串数给出提示
                if (greyCount == 4) {
                    ToastUtil.getInstance().show("包含半全场或比分最多支持4串");
                    return false;
                } else if (greyCount == 6) {
                    ToastUtil.getInstance().show("包含总进球最多支持6串");
                    return false;
                }
            }
        }

        // Also reached when greyCount is below the match count but is neither 4 nor 6, since only
        // those two limits produce a message.
        return true;
    }

    private void initRecyclerView() {
        // One row per MatchMenuBean; convert rebuilds the row's play list from scratch on every
        // bind.
        menuAdapter = new BaseQuickAdapter<MatchMenuBean, BaseViewHolder>(R.layout.item_layout_recommend_team_view) {

            @Override
            protected void convert(BaseViewHolder viewHolder, MatchMenuBean recommendGameListBean) {
                // The title shows both team names bold and underlined. The delete icon is always
                // shown and the dan icon hidden, though its background still follows getDan (0
                // unselected, otherwise selected).
                viewHolder.setText(R.id.iv_team_title, Html.fromHtml("<b><u>" + recommendGameListBean.getHomeName() + "</u></b><font color='#999999'>  VS  </font><b><u>" + recommendGameListBean.getVisitName() + "</u></b>"))
                        .setVisible(R.id.menu_delete, true)
                        .setVisible(R.id.menu_dan, false)
                        .setText(R.id.iv_team_league, StringUtils.formatWeek(recommendGameListBean.getWeek()) + recommendGameListBean.getSession())
                        .setBackgroundRes(R.id.menu_dan, recommendGameListBean.getDan() == 0 ? R.mipmap.dan_unselected : R.mipmap.dan_selected);


                LinearLayout ll_play_back_view = viewHolder.getView(R.id.ll_play_back_view);
                // Rows are recycled, so the plays added for a previously bound match are cleared
                // before this match's plays are added.
                ll_play_back_view.removeAllViews();
                for (MatchChoiceBean matchChoiceBean : recommendGameListBean.getChoiceBeanList()) {

                    // Each chosen play gets its own freshly inflated view and holder; nothing is
                    // reused between binds.
                    View view = LayoutInflater.from(GameChoiceMenusActivity.this).inflate(R.layout.item_layout_recommend_detail_play, null);
                    ChoicePlayTypeViewHolder choicePlayHolder = new ChoicePlayTypeViewHolder(view, GameChoiceMenusActivity.this);
                    choicePlayHolder.setOdds(matchChoiceBean.getOddsBeans());
                    choicePlayHolder.ivPlayTypeView.setText(matchChoiceBean.getPlayTypeStr());
                    // Play type 2 also shows its rangqiu value in red after the play name.
                    if (matchChoiceBean.getPlayType() == 2) {
                        choicePlayHolder.ivPlayTypeView.setText(Html.fromHtml(matchChoiceBean.getPlayTypeStr() + "<font color='#E6132E'>(" + matchChoiceBean.getRangqiu() + ")</font>"));
                    }
                    // 计算赔率列表的高度 每行3项 行高35dp 间隔5dp
                    ViewGroup.LayoutParams layoutParams = choicePlayHolder.oddsRecyclerView.getLayoutParams();
                    // The height is fixed from the row count of the three-column grid. Example: 7
                    // odds give ceil(7/3) = 3 rows, so 3*35 + 2*5 = 115 dp; 1 to 3 odds give 35
                    // dp.
                    float count = (float) Math.ceil(matchChoiceBean.getOddsBeans().size() / 3.0);
                    layoutParams.height = DensityUtil.dp2px(GameChoiceMenusActivity.this, count * 35 + (count - 1) * 5);
                    choicePlayHolder.oddsRecyclerView.setLayoutParams(layoutParams);


                    ll_play_back_view.addView(view);
                    // Tapping any odds tile opens the play chooser for this match, the same as
                    // tapping elsewhere on the row.
                    choicePlayHolder.bindPlayClick(GameChoiceMenusActivity.this, recommendGameListBean.getMatchId(), recommendGameListBean.getHomeName(),
                            recommendGameListBean.getVisitName(), viewHolder.getAdapterPosition(), resultCodeBase);

                }
                // Registers the three child ids so their clicks go to the child listener below;
                // other taps on the row reach the item listener.
                viewHolder.addOnClickListener(R.id.menu_delete)
                        .addOnClickListener(R.id.menu_dan)
                        .addOnClickListener(R.id.iv_team_title); // 删除 , 胆拖 , 点击标题
            }
        };
        // Both listeners share handleItemClick, which branches on the clicked view's id.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                handleItemClick(baseQuickAdapter, view, i);
            }
        });
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                handleItemClick(baseQuickAdapter, view, i);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // bindToRecyclerView sets the adapter on the list; setEmptyView with a layout id in
        // loadMenus needs the adapter bound this way first.
        menuAdapter.bindToRecyclerView(recyclerView);
    }

    public void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // i is the adapter position supplied by the listener and is used directly as an index into
        // the current data.
        MatchMenuBean matchMenuBean = (MatchMenuBean) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            case R.id.menu_delete: // 删除
                deleteMenu(matchMenuBean.getMatchId(), i);
                break;
            case R.id.menu_dan: // 胆拖
                // findViewById on the clicked view returns that view itself when the ids match, so
                // ivDan is the tapped icon. The dan value comes from the bean as last loaded, and
                // toggleDan only changes the icon.
                toggleDan(matchMenuBean.getMatchId(), matchMenuBean.getDan(), ((ImageView) view.findViewById(R.id.menu_dan)));
                break;
            case R.id.iv_team_title: // 标题  点击 跳转到 赛事详情
                MatchDetailActivity.start(this, matchMenuBean.getMatchId());
                break;
            default: // 其他区域 跳转到玩法选择
                // Any other id, including whole-row clicks from the item listener, opens the play
                // chooser.
                GameChoosePlayActivity.start(this, matchMenuBean.getMatchId(), matchMenuBean.getHomeName(), matchMenuBean.getVisitName());
                break;
        }
    }

    private void initRefreshLayout() {
        // 设置下拉刷新和上啦加载
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false);
        // Refresh header only: false in the view holder constructor disables its load-more footer.
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.debug("refresh ..");
                // A pull restarts from page 1 and reloads the whole list.
                pageIndex = 1;
                loadMenus();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.debug("load more ..");
                // Returning false tells the layout that no more data is being loaded, so nothing
                // is fetched on scroll.
                return false;
            }
        });
    }

    /**
     * Count shown on the badge. It is fetched once from onCreate, then moved by one by saves and
     * by FlagEvent and ResultEvent.
     */
    int unStartSchemeNum;

    /**
     * 获取未开始方案数量
     */
    private void loadUnStartSchemeNum() {
        // On failure the count keeps its current value and only the error is logged.
        BaseReq baseReq = new BaseReq();
        baseReq.setUserId(UserManage.getInstance().getUserId());
        addSubscription(Api.ins().getSchemeAPI().getNotStartSchemeNum(baseReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UnStartSchemeNumResp>() {
                    @Override
                    public void onNext(UnStartSchemeNumResp unStartSchemeNumResp) {
                        // The fetched value is shown on the badge as soon as it arrives.
                        unStartSchemeNum = unStartSchemeNumResp.getSchemeNum();
                        refreshSchemeBadge();
                    }

                    @Override
                    public void onError(Throwable throwable) {


                        LogUtil.error(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 保存方案
     */
    private void saveScheme() {
        // Same validation as upload; nothing is sent when it fails.
        if (!checkSelection()) {
            return;
        }

        // Only the match ids go to the server; the chosen odds are not part of this request.
        List<String> matchIds = new ArrayList<>();
        List<MatchMenuBean> menuBeans = menuAdapter.getData();
        for (MatchMenuBean menu : menuBeans) {
            matchIds.add(menu.getMatchId());
        }
        AddMySchemeReq request = new AddMySchemeReq();
        request.setMatchIdList(matchIds);
        // 默认不指定玩法类型
        request.setLotteryType(-1);
        // The -1 default is replaced only for exactly one match with exactly one chosen play.
        // Example: one match with plays of types 1 and 2 keeps -1.
        if (menuBeans.size() == 1) {

            // 只有一场比赛且只选了一种玩法时，使用该玩法类型
            MatchMenuBean menuBean = menuBeans.get(0);
            if (menuBean.getChoiceBeanList().size() == 1) {
                MatchChoiceBean choiceBean = menuBean.getChoiceBeanList().get(0);
                request.setLotteryType(choiceBean.getPlayType());
            }
        }

        addSubscription(Api.ins().getSchemeAPI().saveMyScheme(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AddMySchemeResp>() {
                    @Override
                    public void onNext(AddMySchemeResp saveSchemeBean) {
                        // On success the user is taken to the scheme list, and the badge is bumped
                        // locally by one rather than refetched.
                        MineSchemeActivity.startMe(GameChoiceMenusActivity.this);
                        unStartSchemeNum++;
                        refreshSchemeBadge();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error(throwable);
                        // Only a ServerError carries a message for the user; other errors are only
                        // logged.
                        if (throwable instanceof ServerError) {
                            ServerError serverError = (ServerError) throwable;
                            ToastUtil.getInstance().show(serverError.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    private void refreshSchemeBadge() {
        // Concatenation makes a CharSequence; an int passed alone to setText would be taken as a
        // resource id.
        navRightBtnBridge.setText(unStartSchemeNum + "");
        // Hidden only when the count is exactly zero.
        navRightBtnBridge.setVisibility(unStartSchemeNum == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 上传方案
     */
    public void uploadScheme() {
        // Upload is blocked by the same selection rules as save.
        if (!checkSelection()) {
            return;
        }

        /**
         * 优先使用本地缓存的专家简介信息
         * 本地没有则请求接口查询
         */
        Boolean professorHasBrief = TokenCache.getIns().getProfessorHasBrief();
        String brief = TokenCache.getIns().getProfessorBriefInfo();
        // The null test guards the unboxing of the cached Boolean. Either a true flag or a
        // non-empty cached brief skips the server check and passes the brief on.
        if ((professorHasBrief != null && professorHasBrief) || !StringUtils.isEmpty(brief)) {
            GameUploadSchemeInfoActivity.start(this, menusResp, brief, null);
        }else {

            // Without cached data the server decides: when isDesc is true the upload form opens
            // directly, otherwise the brief dialog is shown first; both receive menusResp.
            BaseReq baseReq = new BaseReq();
            baseReq.setUserId(UserManage.getInstance().getUserId());
            addSubscription(Api.ins().getExpertsAPI().checkProfessorDesc(baseReq)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<ProfessorHasBriefResp>() {
                        @Override
                        public void onNext(ProfessorHasBriefResp resp) {
                            if (resp.isDesc()) {
                                GameUploadSchemeInfoActivity.start(GameChoiceMenusActivity.this, menusResp);
                            } else {
                                GameUploadProfessorBriefDialog professorBriefDialog = new GameUploadProfessorBriefDialog();
                                professorBriefDialog.show(GameChoiceMenusActivity.this, menusResp, null);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            LogUtil.error(throwable);
                            if (throwable instanceof ServerError) {
                                ServerError serverError = (ServerError) throwable;
                                ToastUtil.getInstance().show(serverError.getMsg());
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }
                    }));
        }
    }

    /**
     * 加载已选择比赛
     */
    public void loadMenus() {
        // Requests up to 30 entries starting at pageIndex.
        MatchAllMenusReq matchAllMenusReq = new MatchAllMenusReq();
        matchAllMenusReq.setFrom(pageIndex);
        matchAllMenusReq.setSize(30);
        matchAllMenusReq.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins().getMatchAPI()
                .getMenus(matchAllMenusReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchAllMenusResp>() {
                    @Override
                    public void onNext(MatchAllMenusResp matchAllMenusResp) {
                        LogUtil.debug("matchAllMenusResp", matchAllMenusResp);
                        // Both indicators are stopped here on success and again in onError, so a
                        // failed load does not leave the spinner running.
                        refreshLayout.endRefreshing();//刷新结束
                        menuAdapter.loadMoreComplete();//加载更多结束
                        // Kept for uploadScheme, which hands the whole response to the upload
                        // screens.
                        menusResp = matchAllMenusResp;
                        // setNewData replaces the list instead of appending, in line with
                        // pageIndex being reset to 1 before reloads.
                        menuAdapter.setNewData(matchAllMenusResp.getMenuBeanList());
                        // Set after the data so an empty response shows the empty layout.
                        menuAdapter.setEmptyView(R.layout.item_layout_empty_view);
                        // Redraws the badge with the current count; this response does not change
                        // the count itself.
                        refreshSchemeBadge();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error(throwable);
                        if (throwable instanceof ServerError) {
                            ServerError serverError = (ServerError) throwable;
                            ToastUtil.getInstance().show(serverError.getMsg());
                        }
                        refreshLayout.endRefreshing();//刷新结束
                        menuAdapter.loadMoreComplete();// 加载更多结束
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 方案评测
     */
    public void assessScheme() {
        // A schemeAssess privilege of 0 stops here with the upgrade dialog, before any selection
        // check.
        if (UserManage.getInstance().getVipPrivilege().getSchemeAssess() == 0) {
            PrivilageDialogView.getInstance().showInsufficientDialog(this, "方案评测", 0, UserManage.getInstance().getVipLevel());
            return;
        }

        // Only exactly two matches are assessed; any other count, or a match that fails the rules
        // below, ends at the explanation dialog.
        if (menuAdapter.getData().size() == 2) { // 方案评测 如果2串
            //构建数据

            ArrayList<TodayMatchBean> data = new ArrayList<>();
            for (MatchMenuBean menuBean : menuAdapter.getData()) {
                TodayMatchBean bean = new TodayMatchBean();
                Map<String, MatchPlayBean> allMatchPlayBeenMap = new HashMap<>(); // 放入比赛的所有赔率

                // 构建让球赔率string
                String rqAllOdds = "-^0";
                // Fallback choice string for a match without a chosen RQSPF play, built from the
                // second part of the caret-separated rqAllOdds. Example: "1.50^2.30" gives
                // "-^2.30"; a null value, or one without exactly two parts, keeps "-^0".
                if (menuBean.getRqAllOdds() != null) {
                    String[] split = menuBean.getRqAllOdds().split("\\^");
                    if (split.length == 2) {
                        String homeWin = split[0];
                        String Draw_and_Loss = split[1];
                        rqAllOdds = "-^" + Draw_and_Loss;
                    }
                }


                boolean isSPF = false;
                boolean isRQSPF = false;
                int choiceChildPos = 0; // 已选的赔率项数量
                boolean isValid = true; // 是否是有效比赛
                // Each chosen play must be type 1 or 2. The first play of any other type marks the
                // match invalid and stops the loop, so the match is dropped. Tiles marked choosed
                // are counted across both plays.
                for (MatchChoiceBean choiceBean : menuBean.getChoiceBeanList()) {
                    if (choiceBean.getPlayType() == 1 || choiceBean.getPlayType() == 2) { // 有且仅有胜平负和让球胜平负
                        for (MatchPlayOddsBean oddsBean : choiceBean.getOddsBeans()) {
                            if (oddsBean.isChoosed()) {
                                choiceChildPos++;
                            }
                        }
                        // These setters write into the adapter's own beans, so the values stay on
                        // them after the assessment screen opens.
                        choiceBean.setAllOdds(menuBean.getSpfAllOdds());
                        choiceBean.setSession(menuBean.getSession());
                        MatchPlayBean matchPlayBean1 = new MatchPlayBean();
                        matchPlayBean1.setOddsStr(choiceBean.getOdds());
                        matchPlayBean1.setChoiceResult(choiceBean.getChoiceResult());
                        // Play type 1 is stored as type 0 under the key SPF, and play type 2 as
                        // type 2 under RQSPF.
                        matchPlayBean1.setType(choiceBean.getPlayType() == 1 ? 0 : 2);
                        if (choiceBean.getPlayType() == 1) {
                            allMatchPlayBeenMap.put("SPF", matchPlayBean1);
                            isSPF = true;
                        } else if (choiceBean.getPlayType() == 2) {
                            allMatchPlayBeenMap.put("RQSPF", matchPlayBean1);
                            isRQSPF = true;
                        }
                    } else {
                        isValid = false;
                        break;
                    }
                }

                // 每场比赛至少选1项、最多选2项
                if (isValid && choiceChildPos > 0 && choiceChildPos <= 2) {
                    // A play the user did not choose is still sent, with the menu's full odds and
                    // a placeholder choice result, so each match carries both keys. Example: a
                    // match with only type 1 chosen gets an RQSPF entry whose result is the
                    // rqAllOdds string built above.
                    if (!isSPF) {
                        MatchPlayBean matchPlayBean2 = new MatchPlayBean();
                        matchPlayBean2.setOddsStr(menuBean.getSpfAllOdds());
                        matchPlayBean2.setChoiceResult("-");
                        matchPlayBean2.setType(0);
                        allMatchPlayBeenMap.put("SPF", matchPlayBean2);
                    }
                    if (!isRQSPF) {
                        MatchPlayBean matchPlayBean4 = new MatchPlayBean();
                        matchPlayBean4.setOddsStr(menuBean.getRqAllOdds());
                        matchPlayBean4.setChoiceResult(rqAllOdds);
                        matchPlayBean4.setType(2);
                        allMatchPlayBeenMap.put("RQSPF", matchPlayBean4);
                    }
                    // Only valid matches are added; the TodayMatchBean built for an invalid one is
                    // discarded.
                    bean.setMatchId(menuBean.getMatchId());
                    bean.setHomeTeamName(menuBean.getHomeName());
                    bean.setGuestTeamName(menuBean.getVisitName());
                    bean.setMatchTime(menuBean.getMatchTime());
                    bean.setLeagueId(menuBean.getLeagueId());
                    bean.setWeek(menuBean.getWeek());
                    bean.setSession(menuBean.getSession());
                    bean.setSpBeanMap(allMatchPlayBeenMap);
                    data.add(bean);
                }
            }

            // 两场比赛都有效时进入评测
            if (data.size() == 2) {
                // Reached only when both matches passed; the return skips the explanation dialog.
                SchemeEvaluationDetailActivity.start(this, data);
                return;
            }
        }
        // Shown for every case that was not assessed: a wrong match count, other play types, or a
        // match with 0 or more than 2 chosen tiles.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setContent("方案评测说明",
                "        •  暂只支持二串一诊断" + "\n" +
                        "        •  玩法限胜平负及让球胜平负" + "\n" +
                        "        •  每场比赛最多选2项", "我知道了");
        customDialog.setCancelable(true);
        // The single button only dismisses the dialog.
        customDialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog customDialog, CustomDialog.DialogBtnAction dialogBtnAction) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * 分享截图
     */
    public void shareScreenshot() {

        // Captures the list's content; an empty path means the capture failed, and a toast is
        // shown instead.
        final String screenshotPath = ScreenshotsUtils.takeScreenshot(ScreenshotsUtils.ScreenshotsType.ScreenshotsTypeRecycleView, GameChoiceMenusActivity.this, recyclerView);
        if (!StringUtils.isEmpty(screenshotPath)) {
            // The share screen opens one second after the capture, through a Handler on the
            // calling thread's looper; the path is final so the Runnable can use it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShareActivity.startShareImageFile(GameChoiceMenusActivity.this, screenshotPath, ShareActivity.FromActivity.GameChoiceMenusActivity);
                }
            }, 1000);
        } else {
            ToastUtil.getInstance().show("截图失败");
        }
    }

    /**
     * 分享选单
     */
    public void shareMenus() {
        // An empty list has nothing to capture, so sharing stops before any permission work.
        if (menuAdapter.getData().size() == 0) {
            ToastUtil.getInstance().show("没有选单无法分享");
            return;
        }

        // checkReadPermission is given request code 0; when it reports the permission missing, a
        // one-off result listener decides whether to capture.
        boolean hasReadPermiss = checkReadPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        if (!hasReadPermiss) {
            setOnRequestPermissionResultListener(new PermissionResultListener() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    boolean isAuthor = true;
                    // Every returned permission must be granted. A refused storage permission also
                    // shows a toast, and any refusal cancels the capture.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastUtil.getInstance().show("分享失败，请确保应用读写存储权限开启", true);
                            }
                            isAuthor = false;
                        }
                    }
                    if (isAuthor) {
                        // 成功
                        shareScreenshot();
                    }
                }
            });
        } else {
            shareScreenshot();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.print("resultCode", resultCode + "", new Object[0]);
        // 1000 reloads from page 1. 1100 removes the row whose index arrives in KEY_DATA_POSITION
        // (default 0), skipped when the index is past the end. Other codes are ignored.
        if (resultCode == resultCodeBase) { // 重新加载选单
            pageIndex = 1;
            loadMenus();
        } else if (resultCode == (resultCodeBase + 100)) { // 移除对应位置的比赛
            int position = data.getIntExtra("KEY_DATA_POSITION", 0);
            if (position < menuAdapter.getData().size()) {
                menuAdapter.remove(position);
            }
        }
    }

    @Override
    protected void onBackBtnClick() {
        // The result is set only after at least one successful deletion and only when the caller
        // passed 8000; otherwise the default result is left as is.
        if (hasDeleted && deleteResultCode == 8000) {
            setResult(deleteResultCode);
        }
        super.onBackBtnClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_choice_menus);
        // Views must be bound before the nav button, refresh layout and list are touched below.
        ButterKnife.bind(this);
        setTitle("我的选单");
        initBackBtn();
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setText("我的方案");
        // Read once here; 0 when the caller gave no extra.
        deleteResultCode = getIntent().getIntExtra("KEY_DELETE_RESULT_CODE", 0);
        initRefreshLayout();
        initRecyclerView();
        // Starts the first load through the delegate set in initRefreshLayout, and loadMenus needs
        // menuAdapter, so both init calls must come first.
        refreshLayout.beginRefreshing();
        loadUnStartSchemeNum();
        // The upload prompt text comes from SchemeConfig as HTML.
        uploadPrompt.setText(Html.fromHtml(SchemeConfig.getSchemeUploadText()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagEvent event) {
        // true adds one scheme to the badge count and false removes one; no server call is made.
        if (event.flag) {
            unStartSchemeNum++;
        } else {
            unStartSchemeNum--;
        }
        refreshSchemeBadge();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the VIP privileges on every resume; assessScheme reads them when the user taps
        // assess.
        UserManage.getInstance().refreshVipPrivilege();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        // Status 1 adds one to the badge and status 2 subtracts one; every status also reloads the
        // menus.
        if (event.status == 1) {
            unStartSchemeNum++;
            refreshSchemeBadge();
        } else if (event.status == 2) {
            unStartSchemeNum--;
            refreshSchemeBadge();
        }
        loadMenus();
    }

    /**
     * 删除已选择的比赛
     *
     * @param matchId  为空时删除所有比赛
     * @param position
     */
    public void deleteMenu(String matchId, int position) {
        MatchDeleteMenuReq matchDeleteMenuReq = new MatchDeleteMenuReq();
        // Type 0 with no id list asks the server to clear everything; type 1 deletes the one given
        // id.
        if (matchId == null) {
            matchDeleteMenuReq.setType(0);
        } else {
            matchDeleteMenuReq.setType(1);
            List<String> matchIds = new ArrayList<>();
            matchIds.add(matchId);
            matchDeleteMenuReq.setMatchIdList(matchIds);
        }
        matchDeleteMenuReq.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins().getMatchAPI()
                .deleteMenus(matchDeleteMenuReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        // The local list changes only after the server confirms; a null matchId
                        // removes every row at once.
                        if (matchId == null) {// 标示清空比赛
                            menuAdapter.getData().removeAll(menuAdapter.getData());
                            menuAdapter.notifyDataSetChanged();
                        } else {
                            // The row is looked up by match id in the current data.
                            for (int i = 0; i < menuAdapter.getData().size(); i++) {
                                // Searching by id keeps the right row even if other rows were
                                // removed between the tap and the response; an id no longer
                                // present removes nothing.
                                if (matchId.equals(menuAdapter.getData().get(i).getMatchId())) {
                                    menuAdapter.remove(i);
                                    break;
                                }
                            }
                        }
                        // Marks the screen so onBackBtnClick can report the deletion.
                        hasDeleted = true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.error(throwable);
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 设置/取消 胆拖
     *
     * @param matchId
     * @param dan
     * @param ivDan
     */
    public void toggleDan(String matchId, int dan, ImageView ivDan) {
        MatchMenuDanReq matchMenuDanReq = new MatchMenuDanReq();
        // The request asks for the opposite state: a current dan of 1 sends type 0, and anything
        // else sends type 1.
        matchMenuDanReq.setType(dan == 1 ? 0 : 1);
        matchMenuDanReq.setUserId(UserManage.getInstance().getUserId());
        matchMenuDanReq.setMatchId(matchId);

        addSubscription(Api.ins().getMatchAPI()
                .setDan(matchMenuDanReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        // The icon and toast follow the dan value passed in, not the response
                        // body.
                        if (dan == 0) {
                            ToastUtil.getInstance().show("成功设置为胆拖");
                            ivDan.setImageResource(R.mipmap.dan_selected);
                        } else {
                            ToastUtil.getInstance().show("取消设置为胆拖");
                            ivDan.setImageResource(R.mipmap.dan_unselected);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Plain holder for one play row inflated in convert. ButterKnife fills the two fields through
     * the generated binding, and the odds grid gets its own adapter.
     */
    public static class ChoicePlayTypeViewHolder {
        @BindView(R.id.iv_play_type_view)
        TextView ivPlayTypeView;
        @BindView(R.id.odds_recycler_view)
        RecyclerView oddsRecyclerView;
        BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder> oddsAdapter;

        ChoicePlayTypeViewHolder(View view, BaseActivity context) {
            ButterKnife.bind(this, view);
            // Chosen odds tiles use the accent background with white text, the others a light
            // background with dark text; each tile reads name(odds).
            oddsAdapter = new BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>(R.layout.item_layout_recomend_odds_view) {
                @Override
                protected void convert(BaseViewHolder oddsholder, MatchPlayOddsBean matchPlayOddsBean) {
                    int backgroudColor = context.getResources().getColor(matchPlayOddsBean.isChoosed() ? R.color.colorAccent : R.color.color_back_f4);
                    int titleColor = context.getResources().getColor(matchPlayOddsBean.isChoosed() ? R.color.white : R.color.text_black_3d);
                    oddsholder.setText(R.id.odds_text, matchPlayOddsBean.getName() + "(" + matchPlayOddsBean.getOdds() + ")")
                            .setTextColor(R.id.odds_text, titleColor)
                            .setBackgroundColor(R.id.odds_text, backgroudColor);
                }
            };
            // A no-op click listener until bindPlayClick replaces it.
            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                }
            });

            // Three columns, matching the three-per-row height computed in convert.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            oddsRecyclerView.setLayoutManager(gridLayoutManager);
            oddsRecyclerView.setAdapter(oddsAdapter);
        }

        public void bindPlayClick(final Activity activity, final String matchId, final String home, final String visitor, final int position, final int resultCode) {
            // Any tile click opens the play chooser for this match, whichever tile was tapped.
            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    GameChoosePlayActivity.start(activity, matchId, home, visitor);
                }
            });
        }

        public void setOdds(List<MatchPlayOddsBean> datas) {
            // setNewData replaces the tiles with the given list, so the grid shows exactly this
            // play's odds beans.
            oddsAdapter.setNewData(datas);
        }
    }
}
