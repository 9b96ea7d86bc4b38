/*
 * Shows the user's selected matches, each with its chosen odds, and lets the user delete entries,
 * toggle the dan flag, share a screenshot, and save, upload or evaluate the selection as a scheme.
 * Pull-to-refresh calls loadMenus, and its response replaces the whole adapter list; deletes and
 * dan changes reach the list or icon only after the server answers. The unstarted-scheme badge is
 * fetched once, then moved by one at a time by saves and by ResultEvent and FlagEvent messages.
 * Save and upload must first pass validateChoices, while evaluation applies its own two-match
 * rules. EventBus registration and the view bindings both last from onCreateView to onDestroyView.
 */
package com.hx.sports.ui.scheme;

import android.Manifest;
import android.app.Activity;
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
import butterknife.Unbinder;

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
import com.hx.sports.eventbus.StateEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.CustomDialog;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.GameUploadProfessorBriefDialog;
import com.hx.sports.ui.game.GameUploadSchemeInfoActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameChoiceMenusFragment extends BaseFragment {


    @BindView(R.id.nav_bar)
    View navBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    Unbinder unbinder;
    @BindView(R.id.nav_right_btn_bridge)
    WJTextView navRightBtnBridge;
    @BindView(R.id.upload_action)
    LinearLayout uploadAction;
    @BindView(R.id.scheenshots_share)
    LinearLayout scheenshotsShare;
    @BindView(R.id.save_action)
    LinearLayout saveAction;
    @BindView(R.id.send_scheme)
    LinearLayout sendScheme;
    @BindView(R.id.clear_action)
    WJTextView clearAction;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.upload_prompt)
    TextView uploadPrompt;

    /**
     * Last response from loadMenus, passed whole to the upload screens. It stays null until the
     * first load succeeds.
     */
    private MatchAllMenusResp matchMenusResp;

    /**
     * Its data list is what save, share, evaluate, delete and validateChoices all read, so it
     * always mirrors the last server list minus local removals.
     */
    private BaseQuickAdapter<MatchMenuBean, BaseViewHolder> menuAdapter;
    /**
     * Reset to 1 on every refresh and sent as the request's from value.
     */
    int page = 1;
    /**
     * Badge count: set from the server in loadUnStartSchemeNum, then moved by plus or minus one on
     * saves and events without refetching.
     */
    int unStartSchemeNum;

    /**
     * Set true after each successful delete.
     */
    boolean schemeChanged;

    /**
     * Last ResultEvent this fragment posted itself, kept so onMessageEvent can recognise it by
     * identity.
     */
    private ResultEvent ownResultEvent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_game_choice_menus, container, false);
        // Binding must come before any use of the annotated fields below, or they are still null.
        unbinder = ButterKnife.bind(this, view);

        navBar.setVisibility(View.GONE);

        // Registration is undone in onDestroyView, so the @Subscribe methods run only while this
        // view exists and can touch its widgets.
        EventBus.getDefault().register(this);


        // The refresh delegate and the adapter must both be set up before beginRefreshing, because
        // that call fires the delegate, which runs loadMenus, and loadMenus fills menuAdapter.
        initRefreshLayout();
        initAdapter();

        refreshLayout.beginRefreshing();

        // Fetched separately from the menu list, so the badge can show before or after the list
        // arrives.
        loadUnStartSchemeNum();

        uploadPrompt.setText(Html.fromHtml(SchemeConfig.getSchemeUploadText()));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void initRefreshLayout() {

        // The false argument turns off the load-more footer, which matches the delegate below
        // never loading more.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder customViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(customViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                // A refresh always restarts from the first page, so the response replaces rather
                // than extends the list.
                page = 1;
                loadMenus();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                // Returning false starts no load-more request.
                return false;
            }
        });
    }


    private void initAdapter() {

        // Each menu row is rebuilt from scratch in convert: title, league line, and one nested
        // odds block per MatchChoiceBean.
        menuAdapter = new BaseQuickAdapter<MatchMenuBean, BaseViewHolder>(R.layout.item_layout_recommend_team_view) {

            @Override
            protected void convert(BaseViewHolder helper, MatchMenuBean item) {


                // Home and visit names are bold and underlined and joined by a grey VS. The dan
                // icon background follows getDan(): 0 shows the unselected image, any other value
                // the selected one.
                helper.setText(R.id.iv_team_title,
                        Html.fromHtml("<b><u>" + item.getHomeName()
                                + "</u></b><font color='#999999'>  VS  </font><b><u>"
                                + item.getVisitName() + "</u></b>"))
                        .setVisible(R.id.menu_delete, true)
                        .setVisible(R.id.menu_dan, false)
                        .setText(R.id.iv_team_league, StringUtils.formatWeek(item.getWeek()) + item.getSession())
                        .setBackgroundRes(R.id.menu_dan, item.getDan() == 0 ? R.mipmap.dan_unselected : R.mipmap.dan_selected);

                LinearLayout layout= helper.getView(R.id.ll_play_back_view);
                // Recycled rows still hold the play blocks of the item they showed before, so they
                // are cleared before the blocks for this item are added.
                layout.removeAllViews();
                for (MatchChoiceBean choiceBean : item.getChoiceBeanList()) {

                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_recommend_detail_play, null);
                    // Each choice gets a fresh holder and odds adapter, so no holder is shared
                    // between rows or items.
                    ChoicePlayTypeViewHolder holder = new ChoicePlayTypeViewHolder(view,getActivity());


                    holder.setOddsList(choiceBean.getOddsBeans());
                    holder.ivPlayTypeView.setText(choiceBean.getPlayTypeStr());
                    // Play type 2 overrides the plain label with the same text plus the rangqiu
                    // value in red brackets.
                    if (choiceBean.getPlayType() == 2) {
                        holder.ivPlayTypeView.setText(Html.fromHtml(choiceBean.getPlayTypeStr() +
                                "<font color='#E6132E'>(" + choiceBean.getRangqiu() + ")</font>"));
                    }

                    // 调整item view 高度


                    ViewGroup.LayoutParams params = holder.oddsRecyclerView.getLayoutParams();

                    // Rows of three odds, 35 dp each with 5 dp between rows. For example, 5 odds
                    // give ceil(5/3) = 2 rows, so 35*2 + 1*5 = 75 dp, and 3 odds give 1 row and 35
                    // dp.
                    float row = (float) Math.ceil(choiceBean.getOddsBeans().size() / 3d);
                    params.height = DensityUtil.
                            dp2px(getContext(), 35 * row + (row - 1) * 5);

                    holder.oddsRecyclerView.setLayoutParams(params);

                    layout.addView(view);

                    // Any tap on an odds cell opens the play chooser for this row's match.
                    holder.setPlayClickListener(getActivity() ,item.getMatchId(),item.getHomeName(),item.getVisitName());
                }


                // Registering these child ids is what makes onItemChildClick fire for them. A tap
                // elsewhere on the row goes to onItemClick instead.
                helper.addOnClickListener(R.id.menu_delete)
                        .addOnClickListener(R.id.menu_dan)
                        .addOnClickListener(R.id.iv_team_title);
            }

        };

        // Both listeners go to onMenuItemClick, which tells them apart by view id; the row root
        // matches no case and falls to the default branch.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onMenuItemClick(adapter, view, position);
            }
        });

        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onMenuItemClick(adapter, view, position);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // bindToRecyclerView attaches the adapter and lets it inflate the empty view later set in
        // loadMenus.
        menuAdapter.bindToRecyclerView(recyclerView);
    }


    public void loadMenus() {

        MatchAllMenusReq matchAllMenusReq = new MatchAllMenusReq();
        matchAllMenusReq.setFrom(page);
        // Fixed page size of 30 entries per request.
        matchAllMenusReq.setSize(30);
        matchAllMenusReq.setUserId(UserManage.getInstance().getUserId());

        // The request runs on the io scheduler and results come back on the main thread, because
        // onNext touches views. addSubscription ties the subscription to the fragment.
        addSubscription(Api.ins().getMatchAPI().getMenus(matchAllMenusReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<MatchAllMenusResp>() {

                    @Override
                    public void onNext(MatchAllMenusResp matchAllMenusResp) {
                        LogUtil.debug("matchAllMenusResp", matchAllMenusResp);
                        // The spinner is stopped first, so it ends even if the code below throws.
                        refreshLayout.endRefreshing();
                        menuAdapter.loadMoreComplete();

                        GameChoiceMenusFragment.this.matchMenusResp = matchAllMenusResp;
                        // setNewData replaces the whole list instead of appending.
                        menuAdapter.setNewData(matchAllMenusResp.getMenuBeanList());

                        // Set after the data, so it shows only when the returned list is empty.
                        menuAdapter.setEmptyView(R.layout.item_layout_empty_view);
                        // This call shows the latest count.
                        refreshSchemeNumBadge();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Only ServerError carries a user-facing message; other failures are just
                        // logged.
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            ToastUtil.getInstance().show(err.getMsg());
                        }

                        // Refreshing is ended on failure too, or the spinner would keep turning.
                        refreshLayout.endRefreshing();
                        menuAdapter.loadMoreComplete();
                    }
                }));
    }

    @OnClick({R.id.scheenshots_share, R.id.nav_right_btn,
            R.id.upload_action, R.id.save_action,
            R.id.send_scheme, R.id.clear_action
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.clear_action:
                // A null matchId means delete all; the position is then ignored.
                deleteMenu(null, 0);
                break;
            case R.id.scheenshots_share:
                share();
                break;
            case R.id.nav_right_btn:
                MineSchemeActivity.startMe(getActivity());
                break;
            case R.id.save_action:
                saveScheme();
                break;
            case R.id.send_scheme:
                evaluateScheme();
                break;
            case R.id.upload_action:
                // Upload is gated by the SchemeConfig flag; without it a toast explains and
                // nothing is sent.
                boolean hasPermission = SchemeConfig.isUploadJcEnabled();
                if (!hasPermission) {
                    ToastUtil.getInstance().show("您没有权限上传竞彩方案");
                    return;
                }
                uploadScheme();
                break;

        }
    }

    public void shareScreenshot() {
        // Captures the menu RecyclerView into an image file and returns its path, or an empty
        // value on failure.
        String imagePath = ScreenshotsUtils.takeScreenshot(ScreenshotsUtils.ScreenshotsType.ScreenshotsTypeRecycleView, getActivity(), recyclerView);
        // On success the share screen opens after 1000 ms.
        if (!StringUtils.isEmpty(imagePath)) {
            // 延迟显示截屏图片
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ShareActivity.startShareImageFile(getActivity(), imagePath, ShareActivity.FromActivity.GameChoiceMenusActivity);
                }
            }, 1000);

        } else {
            ToastUtil.getInstance().show("截图失败");
        }
    }


    public void share() {
        // An empty list has nothing to capture, so sharing stops with a toast.
        if (menuAdapter.getData().size() == 0) {
            ToastUtil.getInstance().show("没有选单无法分享");
            return;
        }

        // 先验证权限
        if (!checkReadPermission(new String[]{Manifest.permission.
                WRITE_EXTERNAL_STORAGE}, 0)) {

            // If storage permission is missing, the listener receives the request result and
            // shares only when every permission is granted.
            setOnRequestPermissionResultListener(new BaseActivity.PermissionResultListener() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    boolean hasPermissionDismiss = false;// 有权限没有通过
                    for (int i = 0; i < grantResults.length; i++) {
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means that
                        // permission was refused.
                        if (grantResults[i] != 0) {
                            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                ToastUtil.getInstance().
                                        show("分享失败，请确保应用读写存储权限开启", true);
                            }
                            // Any refused permission blocks sharing, but only a refused storage
                            // permission shows the toast.
                            hasPermissionDismiss = true;
                        }
                    }

                    if (!hasPermissionDismiss) {
                        // 全部权限通过
                        shareScreenshot();
                    }
                }
            });
        } else {
            // 全部权限通过
            shareScreenshot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {

        // Status 1 adds one to the badge count and status 2 from elsewhere removes one. Any status
        // reloads the menu list.
        if (event.status == 1) {
            unStartSchemeNum++;
            refreshSchemeNumBadge();
        }
        else if(event.status == 2 && event != ownResultEvent){
            unStartSchemeNum--;
            refreshSchemeNumBadge();

        }

        // The reload also runs for this fragment's own delete event, so the list is refetched
        // after every delete.
        loadMenus();
    }

    private void loadUnStartSchemeNum() {
        BaseReq baseReq = new BaseReq();
        baseReq.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins().getSchemeAPI().getNotStartSchemeNum(baseReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UnStartSchemeNumResp>() {
                    @Override
                    public void onNext(UnStartSchemeNumResp unStartSchemeNumResp) {
                        // Overwrites any local plus or minus one changes made before this answer
                        // arrived.
                        unStartSchemeNum = unStartSchemeNumResp.getSchemeNum();
                        refreshSchemeNumBadge();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagEvent event) {
        // true increments and false decrements, so the badge may drop below its server value until
        // the next fetch.
        if (event.flag) {
            unStartSchemeNum++;
        } else {
            unStartSchemeNum--;
        }

        refreshSchemeNumBadge();
    }


    private void saveScheme() {

        // Nothing is sent unless validateChoices passes, and it has already shown a toast.
        if (!validateChoices()) {
            return;
        }

        List<String> matchIds = new ArrayList<>();

        List<MatchMenuBean> menuList = menuAdapter.getData();
        // The request carries only match ids in list order; the odds chosen inside each match are
        // not added here.
        for (MatchMenuBean matchMenuBean : menuList) {
            matchIds.add(matchMenuBean.getMatchId());
        }

        AddMySchemeReq addMySchemeReq = new AddMySchemeReq();
        addMySchemeReq.setMatchIdList(matchIds);




        // -1 marks a multi-match or multi-play scheme. Only the single-match, single-choice case
        // below replaces it with that choice's play type.
        addMySchemeReq.setLotteryType(-1);
        // 单关
        if (menuList.size() == 1) {
            MatchMenuBean matchMenuBean = menuList.get(0);
            List<MatchChoiceBean> choiceList = matchMenuBean.getChoiceBeanList();

            // For example, one match with two play types keeps -1, while one match with only play
            // type 2 sends 2.
            if (choiceList.size() == 1) {
                MatchChoiceBean matchChoiceBean = choiceList.get(0);
                addMySchemeReq.setLotteryType(matchChoiceBean.getPlayType());
            }
        }

        addSubscription(Api.ins().getSchemeAPI().saveMyScheme(addMySchemeReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AddMySchemeResp>() {
                    @Override
                    public void onNext(AddMySchemeResp addMySchemeResp) {


                        // After the save succeeds, the user goes to the scheme list and the badge
                        // grows by one locally.
                        MineSchemeActivity.startMe(getActivity());
                        unStartSchemeNum++;
                        refreshSchemeNumBadge();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            ToastUtil.getInstance().show(err.getMsg());
                        }
                    }
                }));
    }


    private void refreshSchemeNumBadge() {

        navRightBtnBridge.setText(unStartSchemeNum + "");
        // The text always shows the count, but a count of 0 hides the badge. For example, 3 shows
        // "3".
        navRightBtnBridge.setVisibility(unStartSchemeNum == 0 ? View.GONE : View.VISIBLE);
    }


    public void uploadScheme() {

        // Upload uses the same limits as save.
        if (!validateChoices()) {
            return;
        }

        // 如果专家简介已认证，则直接跳转
        Boolean hasBrief = TokenCache.getIns().getProfessorHasBrief();
        String briefStr = TokenCache.getIns().getProfessorBriefInfo();

        // A cached true flag or a non-empty cached brief skips the server check, and the brief
        // text is passed on.
        if ((hasBrief != null && hasBrief) || !(StringUtils.isEmpty(briefStr))) {
            GameUploadSchemeInfoActivity.
                    start(getActivity(), matchMenusResp, briefStr, null);
            return;
        }

        BaseReq baseReq = new BaseReq();
        baseReq.setUserId(UserManage.getInstance().getUserId());
        addSubscription(Api.ins().getExpertsAPI().checkProfessorDesc(baseReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorHasBriefResp>() {
                    @Override
                    public void onNext(ProfessorHasBriefResp resp) {
                        // When the server confirms a brief, the upload screen opens without brief
                        // text; otherwise the dialog asks for one first.
                        if (resp.isDesc()) {
                            // 已有简介跳转
                            GameUploadSchemeInfoActivity.
                                    start(getActivity(), matchMenusResp);
                        } else {
                            // 没有简介，弹出对话框
                            GameUploadProfessorBriefDialog gameUploadProfessorBriefDialog =
                                    new GameUploadProfessorBriefDialog();
                            gameUploadProfessorBriefDialog.show(getActivity(), matchMenusResp, null);

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            ToastUtil.getInstance().show(err.getMsg());
                        }
                    }
                }));
    }

    public void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's current data, so the bean is read at tap time.
        MatchMenuBean menuBean = (MatchMenuBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_team_title:
                MatchDetailActivity.start(getActivity(), menuBean.getMatchId());
                break;
            case R.id.menu_dan:
                // The clicked view is the dan icon itself, so findViewById returns it. The current
                // dan state decides whether setDan turns the flag on or off.
                setDan(menuBean.getMatchId(), menuBean.getDan(), (ImageView) view.findViewById(R.id.menu_dan));
                break;
            case R.id.menu_delete:
                deleteMenu(menuBean.getMatchId(), position);
                break;
            default:
                // Taps on the row outside the three child ids open the play chooser for that
                // match.
                GameChoosePlayActivity.
                        start(getActivity(), menuBean.getMatchId(), menuBean.getHomeName(), menuBean.getVisitName());
        }
    }


    /**
     * Deletes one menu, or all of them when matchId is null. The list changes only after the
     * server confirms. Position is the index from the tap; a single delete removes the row found
     * by its match id at that time.
     */
    public void deleteMenu(final String matchId, final int position) {

        MatchDeleteMenuReq deleteMenuReq = new MatchDeleteMenuReq();
        // Type 0 deletes everything and sends no id list; type 1 sends a one-element list.
        if (matchId == null) {
            // 全部删除
            deleteMenuReq.setType(0);
        } else {
            // 删除个体
            deleteMenuReq.setType(1);
            List<String> list = new ArrayList<>();
            list.add(matchId);
            deleteMenuReq.setMatchIdList(list);
        }

        deleteMenuReq.setUserId(UserManage.getInstance().getUserId());
        // Local removal waits for the server, so a failed request leaves the list as it was.
        addSubscription(Api.ins().getMatchAPI().deleteMenus(deleteMenuReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {

                        // 根据全部删除还是单个删除处理
                        if (matchId == null) {
                            // 全部删除
                            menuAdapter.getData().removeAll(menuAdapter.getData());
                            menuAdapter.notifyDataSetChanged();
                        } else {
                            // 删除个体
                            for (int i = 0; i < menuAdapter.getData().size(); i++) {
                                // The row is found by match id, not by the tapped position,
                                // because the list may have changed while the request ran. Only
                                // the first match is removed.
                                if (matchId.equals(menuAdapter.getData().get(i).getMatchId())) {
                                    menuAdapter.remove(i);
                                    break;
                                }
                            }
                        }
                        schemeChanged = true;

                        StateEvent stateEvent = new StateEvent();
                        // Posts state 1 with visible false and enabled true to other subscribers
                        // after any delete.
                        stateEvent.state = 1;
                        stateEvent.visible = false;
                        stateEvent.enabled = true;
                        EventBus.getDefault().post(stateEvent);

                        ResultEvent event = new ResultEvent();
                        event.status = 2;
                        // message holds the deleted match id, or null after delete-all.
                        event.message = matchId;
                        // Stored before posting, so the delivery to this fragment's own handler
                        // already sees it.
                        ownResultEvent = event;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ServerError err = (ServerError) e;
                            ToastUtil.getInstance().show(err.getMsg());
                        }
                    }
                }));
    }


    public void setDan(final String matchId, final int danState, final ImageView danView) {

        MatchMenuDanReq menuDanReq = new MatchMenuDanReq();
        // The server type is the inverse of the current state: state 1 sends 0, any other value
        // sends 1.
        menuDanReq.setType(danState == 1 ? 0 : 1);
        menuDanReq.setUserId(UserManage.getInstance().getUserId());
        menuDanReq.setMatchId(matchId);

        addSubscription(Api.ins().getMatchAPI().setDan(menuDanReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp resp) {

                        // The icon follows the requested direction: state 0 becomes selected, any
                        // other state becomes unselected. On error the icon stays as it was.
                        if (danState == 0) {
                            ToastUtil.getInstance().show("成功设置为胆拖");
                            danView.setImageResource(R.mipmap.dan_selected);
                        } else {
                            ToastUtil.getInstance().show("取消设置为胆拖");
                            danView.setImageResource(R.mipmap.dan_unselected);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }


    public void evaluateScheme() {

        int accessState = UserManage.getInstance().getVipPrivilege().getSchemeAssess();
        // A schemeAssess value of 0 means no access; the privilege dialog opens and evaluation
        // stops.
        if (accessState == 0) {
            // 权限不足

            PrivilageDialogView.getInstance().showInsufficientDialog(getActivity(),
                    "方案评测", 0, UserManage.getInstance().getVipLevel());

            return;
        }


        // Evaluation runs only for exactly two matches. Any other count, or a pair that fails the
        // checks below, shows the rules dialog instead.
        if (menuAdapter.getData().size() == 2) {

            ArrayList<TodayMatchBean> list = new ArrayList<>();

            for (MatchMenuBean menuBean : menuAdapter.getData()) {

                TodayMatchBean itemBean = new TodayMatchBean();


                Map<String, MatchPlayBean> spBeanMap = new HashMap<>();

                // Default used as the choice result of a filler handicap entry when the handicap
                // odds are missing or malformed.
                String spAllOdds = "-^0";
                if (menuBean.getRqAllOdds() != null) {
                    String[] rqAllOdds = menuBean.getRqAllOdds().split("\\^");

                    // Only a two-part value is used. For example, x^y becomes -^y; any other shape
                    // keeps the default.
                    if (rqAllOdds.length == 2) {
                        String handicap = rqAllOdds[0]; // 让球数
                        spAllOdds = "-" + "^" + rqAllOdds[1]; // 让球SP
                    }
                }

                List<MatchChoiceBean> spfList = menuBean.getChoiceBeanList();
                boolean hasChoose = false;
                int chooseCount = 0;
                // flag turns false when a choice is outside plays 1 and 2, and the whole match is
                // then dropped.
                boolean flag = true;

                boolean hasSpf = false;
                boolean hasRq = false;

                for (MatchChoiceBean choiceBean : spfList) {

                    // Only play types 1 and 2 take part; one other type excludes the match.
                    if (choiceBean.getPlayType() != 1 &&
                            choiceBean.getPlayType() != 2) {
                        flag = false;
                        break;
                    }

                    List<MatchPlayOddsBean> oddsBeans = choiceBean.getOddsBeans();
                    for (MatchPlayOddsBean oddsBean : oddsBeans) {
                        // chooseCount adds up the picks across both plays of this match.
                        if (oddsBean.isChoosed()) {
                            hasChoose = true;
                            chooseCount++;
                        }
                    }

                    // This writes into the beans the adapter holds, so the list data itself is
                    // changed.
                    choiceBean.setAllOdds(menuBean.getSpfAllOdds());
                    choiceBean.setSession(menuBean.getSession());

                    MatchPlayBean playBean = new MatchPlayBean();
                    playBean.setOddsStr(choiceBean.getOdds());
                    playBean.setChoiceResult(choiceBean.getChoiceResult());
                    // Play type 1 maps to bean type 0 and play 2 stays type 2; the two map keys
                    // are SPF and RQSPF.
                    playBean.setType(choiceBean.getPlayType() == 1 ? 0 : 2);

                    if (choiceBean.getPlayType() == 1) {
                        hasSpf = true;
                        spBeanMap.put("SPF", playBean);
                    }

                    if (choiceBean.getPlayType() == 2) {
                        hasRq = true;
                        spBeanMap.put("RQSPF", playBean);
                    }
                }

                if (!flag) {
                    continue;
                }

                // A match qualifies with one or two picks in total. For example, one pick in each
                // play gives 2 and passes, while three picks skip the match.
                if (hasChoose && chooseCount <= 2 && chooseCount > 0) {

                    // 没有spf了比如1V1 spf为空的时候
                    if (!hasSpf) {
                        // A missing SPF play gets a filler entry holding the full SPF odds and "-"
                        // as its result, so both keys always exist.
                        MatchPlayBean playBean = new MatchPlayBean();
                        playBean.setOddsStr(menuBean.getSpfAllOdds());
                        playBean.setChoiceResult("-");
                        playBean.setType(0);
                        spBeanMap.put("SPF", playBean);
                    }

                    if (!hasRq) {
                        // A missing handicap play gets a filler entry built from rqAllOdds, with
                        // spAllOdds as its result.
                        MatchPlayBean playBean = new MatchPlayBean();
                        playBean.setOddsStr(menuBean.getRqAllOdds());
                        playBean.setChoiceResult(spAllOdds);
                        playBean.setType(2);
                        spBeanMap.put("RQSPF", playBean);
                    }
                    itemBean.setMatchId(menuBean.getMatchId());
                    itemBean.setHomeTeamName(menuBean.getHomeName());
                    itemBean.setGuestTeamName(menuBean.getVisitName());
                    itemBean.setMatchTime(menuBean.getMatchTime());
                    itemBean.setLeagueId(menuBean.getLeagueId());
                    itemBean.setWeek(menuBean.getWeek());
                    itemBean.setSession(menuBean.getSession());
                    itemBean.setSpBeanMap(spBeanMap);
                    list.add(itemBean);
                } else {
                    continue;
                }
            }

            // Both matches must have qualified; one skipped match leaves one item and falls
            // through to the dialog.
            if (list.size() == 2) {
                SchemeEvaluationDetailActivity.
                        start(getActivity(), list);
                return;
            }
        }

        // The single-button dialog lists the evaluation rules and only closes when tapped.
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setContent("方案评测说明", "        • " + " 暂只支持二串一诊断\n" +
                "        • " + " 玩法限胜平负及让球胜平负\n" +
                "        • " + " 每场比赛最多选2项", "我知道了");
        customDialog.setSingleButton(true);

        customDialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog dialog, CustomDialog.DialogBtnAction dialogBtnAction) {

                dialog.dismiss();
            }
        });

        customDialog.show();
    }


    /**
     * Checks the list size rules in order and shows a toast on the first one that fails; true
     * means the scheme may be sent.
     */
    private boolean validateChoices() {

        if (menuAdapter.getData().size() == 0) {
            ToastUtil.getInstance().show("请至少选择一场比赛");
            return false;
        }

        // More than 8 matches is rejected before any other check.
        if (menuAdapter.getData().size() > 8) {
            ToastUtil.getInstance().show("所有比赛最高支持8串！");
            return false;
        }

        if (menuAdapter.getData().size() == 1) {

            boolean singleEnabled = true;
            for (MatchChoiceBean matchChoiceBean :
                    menuAdapter.getData().get(0).getChoiceBeanList()) {

                // One choice that doesn't support a single bet rejects a one-match scheme.
                if (!matchChoiceBean.isSupportSingle()) {
                    singleEnabled = false;
                }

            }

            if (!singleEnabled) {
                ToastUtil.getInstance().show("本场比赛不支持单关");
                return false;
            }
        }

        // Counts above 4 must fit the smallest supportMatchCount over all choices, starting from a
        // limit of 8.
        if (menuAdapter.getData().size() > 4) {
            // 最小支持串

            int umpm = 8;
            for (MatchMenuBean matchMenuBean : menuAdapter.getData()) {

                for (MatchChoiceBean choiceBean :
                        matchMenuBean.getChoiceBeanList()) {

                    // For example, five matches where one choice supports 4 give a limit of 4, and
                    // 5 > 4 rejects them.
                    int min = Math.min(choiceBean.supportMatchCount(), umpm);
                    umpm = min;
                }
            }

            // Only limits of 4 and 6 have a message and reject here; any other limit returns true.
            if (menuAdapter.getData().size() > umpm) {

                if (umpm == 4) {
                    ToastUtil.getInstance().show("包含半全场或比分最多支持4串");
                    return false;
                } else if (umpm == 6) {
                    ToastUtil.getInstance().show("包含总进球最多支持6串");
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * A plain holder, not a RecyclerView one, for one play block inside a menu row: the label plus
     * a three-column grid of its odds.
     */
    public static class ChoicePlayTypeViewHolder {
        @BindView(R.id.iv_play_type_view)
        TextView ivPlayTypeView;
        @BindView(R.id.odds_recycler_view)
        RecyclerView oddsRecyclerView;

        BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>
                oddsAdapter;

        public ChoicePlayTypeViewHolder(View rootView, final Activity activity) {
            // Fills ivPlayTypeView and oddsRecyclerView from rootView through the generated
            // binding.
            ButterKnife.bind(this, rootView);

            oddsAdapter = new BaseQuickAdapter<MatchPlayOddsBean, BaseViewHolder>(R.layout.item_layout_recomend_odds_view) {

                @Override
                protected void convert(BaseViewHolder helper, MatchPlayOddsBean item) {


                    // Chosen odds use the accent background with white text; the others use a
                    // light background with dark text.
                    int bgColor = activity.getResources().getColor(item.isChoosed()
                            ? R.color.colorAccent : R.color.color_back_f4);
                    int textColor = activity.getResources().getColor(item.isChoosed()
                            ? R.color.white : R.color.text_black_3d);
                    helper.setText(R.id.odds_text, item.getName() + "(" + item.getOdds() + ")")
                            .setTextColor(R.id.odds_text, textColor)
                            .setBackgroundColor(R.id.odds_text, bgColor);
                }

            };

            // Placeholder listener that does nothing; setPlayClickListener replaces it.
            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });

            // Three columns, which matches the three-per-row height worked out in the menu
            // adapter.
            GridLayoutManager manager = new GridLayoutManager(activity, 3);
            oddsRecyclerView.setLayoutManager(manager);
            oddsRecyclerView.setAdapter(oddsAdapter);
        }

        /**
         * After this is called, a tap on any odds cell opens the play chooser for this match.
         */
        public void setPlayClickListener(final Activity activity, final String matchId, final String homeName, final String visitName) {

            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GameChoosePlayActivity.start(activity, matchId, homeName, visitName);
                }
            });

        }

        /**
         * Replaces the grid's data with this choice's odds.
         */
        public void setOddsList(List<MatchPlayOddsBean> list) {
            oddsAdapter.setNewData(list);
        }
    }

}
