/*
 * Shows the statistics cards for one match and keeps a bar of model buttons at the bottom.
 * onCreateView reads the match id and an optional section key from the arguments, attaches the
 * presenter, builds one holder per card and starts a refresh. The refresh calls loadData, which
 * sends eight requests through the presenter. Each answer comes back through a show method, which
 * hides its card when required parts are missing or passes the data to that card's static nested
 * holder. The holders share the fragment's matchId, presenter and simpleMode. setPresenter and
 * initHolders must run before the first refresh begins, and the EventBus handlers update the
 * big-data state cached by the contrast holder.
 */
package com.hx.sports.ui.game.detailsV5;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.hx.sports.api.bean.commonBean.match.MatchDataLeagueIntegralRankBean;
import com.hx.sports.api.bean.commonBean.match.MatchDataLeagueRankBean;
import com.hx.sports.api.bean.commonBean.match.MatchTechnologyStatisticsBean;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataCardBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataFutureMatchBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataFutureMatchTeamBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataHistoryFightBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataHistoryTeamFightBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataLeagueRankTeamBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataLeagueRankingBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataPlayerInfoBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataPlayerStatusBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataPlayerStatusDescBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataRecentRecordBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataRecentRecordTeamBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataSimilarPanKouBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataSimilarTeamPKBean;
import com.hx.sports.api.bean.commonBean.match.data.MatchDataTechnologyStatisicsBean;
import com.hx.sports.api.bean.resp.match.CardMatchDataBean;
import com.hx.sports.api.bean.resp.match.data.MatchDataCardResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataFutureMatchResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataHistoryFightResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataLeagueRankResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataPlayerStatusResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataRecentRecordResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataSimilarPanKouResp;
import com.hx.sports.api.bean.resp.match.data.MatchDataTechnoloryStatisicsResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.homefunc.EventReportActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's answers through the MatchDetailPresenter methods and forwards them to
 * the card holders. The bound views and the holders built on them are usable only between
 * onCreateView and onDestroyView.
 */
public class MatchDetailDataFragment extends BaseFragment implements MatchDetailPresenter {

    /**
     * Every programmatic scroll goes through this view: back to the top when a refresh begins, to
     * the pending section after the first round, and to the switched card in switchMode.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Pull-to-refresh container whose begin callback runs loadData. applyModelVisibility adjusts
     * its bottom margin so the model bar does not cover the last card.
     */
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Stores both values under the two keys that onCreateView reads. A null or empty dataKey means
     * no automatic scroll after loading.
     */
    public static MatchDetailDataFragment newInstance(String matchId, String dataKey) {
        MatchDetailDataFragment fragment = new MatchDetailDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MATCH_ID", matchId);
        bundle.putString("KEY_DATA_KEY", dataKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Parent that holds the temporary black mask while switchMode jumps to a card.
     */
    @BindView(R.id.back_view)
    FrameLayout backView;
    /**
     * Bar that holds the nine model buttons. It is hidden when no model flag is set, and the app
     * bar listener moves its bottom margin.
     */
    @BindView(R.id.match_detail_btm_back)
    LinearLayout matchDetailBtmBack;
    @BindView(R.id.match_detail_btm_bifa)
    LinearLayout matchDetailBtmBifa;
    @BindView(R.id.match_detail_btm_big_data)
    LinearLayout matchDetailBtmBigData;
    @BindView(R.id.match_detail_btm_big_jia)
    LinearLayout matchDetailBtmBigJia;
    @BindView(R.id.match_detail_btm_caiming)
    LinearLayout matchDetailBtmCaiming;
    @BindView(R.id.match_detail_btm_cold)
    LinearLayout matchDetailBtmCold;
    @BindView(R.id.match_detail_btm_news)
    LinearLayout matchDetailBtmNews;
    @BindView(R.id.match_detail_btm_panpei)
    LinearLayout matchDetailBtmPanpei;
    @BindView(R.id.match_detail_btm_status)
    LinearLayout matchDetailBtmStatus;
    @BindView(R.id.match_detail_btm_zhuangjia)
    LinearLayout matchDetailBtmZhuangjia;
    /**
     * Returned by ButterKnife.bind in onCreateView and released as the last step of onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Each card comes as a pair: the CardView named with Back is what the show methods hide or
     * show, and the View named with View is the content handed to that card's holder.
     */
    @BindView(R.id.match_detail_data_contrast_back)
    CardView matchDetailDataContrastBack;
    @BindView(R.id.match_detail_data_contrast_view)
    View matchDetailDataContrastView;
    @BindView(R.id.match_detail_future_back)
    CardView matchDetailFutureBack;
    @BindView(R.id.match_detail_future_view)
    View matchDetailFutureView;
    @BindView(R.id.match_detail_history_back)
    CardView matchDetailHistoryBack;
    @BindView(R.id.match_detail_history_view)
    View matchDetailHistoryView;
    @BindView(R.id.match_detail_league_ranking_back)
    CardView matchDetailLeagueRankingBack;
    @BindView(R.id.match_detail_league_ranking_view)
    View matchDetailLeagueRankingView;
    @BindView(R.id.match_detail_player_status_back)
    CardView matchDetailPlayerStatusBack;
    @BindView(R.id.match_detail_player_status_view)
    View matchDetailPlayerStatusView;
    @BindView(R.id.match_detail_recently_match_back)
    CardView matchDetailRecentlyMatchBack;
    @BindView(R.id.match_detail_recently_match_view)
    View matchDetailRecentlyMatchView;
    @BindView(R.id.match_detail_similar_back)
    CardView matchDetailSimilarBack;
    @BindView(R.id.match_detail_similar_view)
    View matchDetailSimilarView;
    @BindView(R.id.match_detail_technology_back)
    CardView matchDetailTechnologyBack;
    @BindView(R.id.match_detail_technology_view)
    View matchDetailTechnologyView;
    /**
     * Last bottom margin applied to the model bar. It starts at 0, so the first offset callback
     * that computes a different value applies it.
     */
    private int bottomMargin;
    /**
     * Set once through setPresenter. Both loadData and the same-home-guest button send requests
     * through it, and onDestroyView detaches it.
     */
    private MatchDetailView presenter;

    /**
     * Created by initHolders after binding. Each holder binds its own fields against one card's
     * content view and is kept for the whole view lifetime.
     */
    private MatchDetailDataContrastHolder contrastHolder;
    private MatchDetailRecentlyMatchHolder recentlyMatchHolder;
    private MatchDetailHistoryMatchHolder historyMatchHolder;
    private MatchDetailSimilarMatchHolder similarMatchHolder;
    private MatchDetailLeagueRankingHolder leagueRankingHolder;
    private MatchDetailPlayerStatusHolder playerStatusHolder;
    private MatchDetailFutureMatchHolder futureMatchHolder;
    private MatchDetailTechnologyHolder technologyHolder;
    private String matchId;
    /**
     * Shared display mode for the recent, similar and future cards. It is false until a
     * switch-mode tap flips it through switchMode. Holders read it once when they build their team
     * lists.
     */
    private boolean simpleMode;
    /**
     * Last map passed to applyModelVisibility. It is null until that call and is passed unchanged
     * to MatchDetailModelActivity on every model click.
     */
    private Map<String, Integer> modelDataMap;
    /**
     * Name of the section to scroll to after the first round of answers. scrollToPendingSection
     * clears it.
     */
    private String dataKey;
    /**
     * Number of onLoadFinished callbacks since the view was created.
     */
    private int loadedCount;
    /**
     * Set by the first loadData call; until then requests are staggered with delays.
     */
    boolean initialLoadDone;
    /**
     * Recounted from zero on every applyModelVisibility call by setModelButtonVisibility.
     */
    private int visibleModelCount;
    /**
     * Kept so that onDestroyView can remove the same listener instance it added to the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * Must run after ButterKnife.bind, because each holder is built on a bound content view.
     * Holders with a team list also read getActivity() and simpleMode at this moment.
     */
    private void initHolders() {
        contrastHolder = new MatchDetailDataContrastHolder(this, matchDetailDataContrastView);
        recentlyMatchHolder = new MatchDetailRecentlyMatchHolder(this, matchDetailRecentlyMatchView);
        historyMatchHolder = new MatchDetailHistoryMatchHolder(this, matchDetailHistoryView);
        similarMatchHolder = new MatchDetailSimilarMatchHolder(this, matchDetailSimilarView);
        leagueRankingHolder = new MatchDetailLeagueRankingHolder(this, matchDetailLeagueRankingView);
        playerStatusHolder = new MatchDetailPlayerStatusHolder(this, matchDetailPlayerStatusView);
        futureMatchHolder = new MatchDetailFutureMatchHolder(this, matchDetailFutureView);
        technologyHolder = new MatchDetailTechnologyHolder(this, matchDetailTechnologyView);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The refresh layout calls this delegate both for a user pull and for the beginRefreshing
        // call made in onCreateView. So the first load of the view goes through here as well.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // 在这里加载最新数据
                LogUtil.d("refresh ..");
                // Moves the content back to the top whenever a refresh begins, including the first
                // refresh started from onCreateView.
                scrollView.smoothScrollTo(0, 0);
                loadData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout that no load-more is running, so pulling up
                // never triggers a request.
                return false;
            }
        });
    }

    /**
     * Sends the eight data requests for matchId. The results come back asynchronously through the
     * show methods, each followed by onLoadFinished. The refresh delegate is the only caller.
     */
    private void loadData() {
        // On the first load, loadCard is the only request sent at once.
        presenter.loadCard(matchId);
        if (!initialLoadDone) {
            // On the first load the recent-records request waits 500 ms and the other requests wait
            // 1000 ms; later refreshes send all of them immediately. The runnable reads
            // sameHomeGuestSelected when it runs, so a toggle made during the delay is used.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same-home-guest filter is sent as 1 when selected and 0 otherwise, the
                    // same mapping the button click in the recent matches holder uses.
                    presenter.loadRecentRecords(matchId, recentlyMatchHolder.sameHomeGuestSelected ? 1 : 0);
                }
            }, 500);
        } else
            presenter.loadRecentRecords(matchId, recentlyMatchHolder.sameHomeGuestSelected ? 1 : 0);

        if (!initialLoadDone) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadHistoryFights(matchId);
                    presenter.loadSimilarPanKou(matchId);
                    presenter.loadLeagueRank(matchId);
                    presenter.loadPlayerStatus(matchId);
                    presenter.loadFutureMatches(matchId);
                    presenter.loadTechStatistics(matchId);
                }
            }, 1000);
        } else {
            presenter.loadHistoryFights(matchId);
            presenter.loadSimilarPanKou(matchId);
            presenter.loadLeagueRank(matchId);
            presenter.loadPlayerStatus(matchId);
            presenter.loadFutureMatches(matchId);
            presenter.loadTechStatistics(matchId);
        }
        // Set after both branches have been scheduled and never cleared, so only the first call on
        // a given view takes the delayed path.
        initialLoadDone = true;
    }

    /**
     * Does nothing unless the host is MatchDetailActivity. In that case offsetListener stays null,
     * and onDestroyView checks for that before removing anything.
     */
    private void initAppBarListener() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MatchDetailActivity) {
            MatchDetailActivity matchActivity = (MatchDetailActivity) activity;
            // The listener is added to the activity's app bar and removed in onDestroyView. The
            // null checks guard the bound fields, which the unbinder nulls.
            offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (refreshLayout != null && scrollView != null) {
                        // AppBarLayout reports an offset of 0 when fully expanded and negative
                        // values while collapsing. Pull-down refresh is therefore allowed only
                        // when the header is fully open.
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) matchDetailBtmBack.getLayoutParams();
                        // The margin follows the header as it collapses. For example, if
                        // getHeaderTop returns 600, the offset is -100 and dp2px returns 66, the
                        // bar's bottom margin becomes 434.
                        int newBottomMargin = matchActivity.getHeaderTop() + verticalOffset - DensityUtil.dp2px(getContext(), 22f);
                        // Comparing with the cached value means setLayoutParams, and the relayout
                        // it asks for, runs only when the margin actually changes, not on every
                        // offset callback.
                        if (bottomMargin != newBottomMargin) {
                            lp.setMargins(0, 0, 0, newBottomMargin);
                            matchDetailBtmBack.setLayoutParams(lp);
                            bottomMargin = newBottomMargin;
                        }
                    }
                }
            };
            matchActivity.appBar.addOnOffsetChangedListener(offsetListener);
        }
    }

    // Scrolls to the section named by the data key passed in the arguments, once
    private void scrollToPendingSection() {
        // A top of 0 means there is nothing to scroll to. This covers a null or unknown key and
        // also a section whose view reports top 0. The catch logs any failure, for example from
        // views that are no longer bound.
        try {
            int top = 0;
            if (!StringUtils.isEmpty(dataKey)) {
                switch (dataKey) {
                    // Only three targets exist: the league ranking card, the history card and the
                    // recent matches card. Every other key leaves top at 0.
                    case "teamRankData":
                        top = matchDetailLeagueRankingBack.getTop();
                        break;
                    case "historyFightData":
                        top = matchDetailHistoryBack.getTop();
                        break;
                    // Four keys fall through to the same target, so recent records, team status,
                    // attack and defence all open the recent matches card.
                    case "recentlyRecordData":
                    case "teamStatusData":
                    case "attackData":
                    case "guardData":
                        top = matchDetailRecentlyMatchBack.getTop();
                        break;
                    default:
                        break;
                }
            }
            if (top != 0)
                scrollView.smoothScrollTo(0, top);
            // Cleared whether or not a scroll happened, so the key is used at most once.
            dataKey = null;
        } catch (Exception e) {
            LogUtil.printException(e);
        }
    }

    /**
     * Setup order matters here. Binding comes first, then the arguments, the presenter, the
     * refresh delegate, the holders and the app bar listener. Only after all of these does
     * beginRefreshing trigger loadData.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail_data, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The arguments come from newInstance. A fragment created without them would fail with a
        // null Bundle here.
        matchId = getArguments().getString("KEY_MATCH_ID");
        dataKey = getArguments().getString("KEY_DATA_KEY");
        // Must come before beginRefreshing, because loadData calls the presenter with no null
        // check.
        setPresenter(new MatchDataPresenterImpl());
        initRefreshLayout();

        initHolders();
        initAppBarListener();
        // The presenter and holders are set up before this point because the refresh delegate's
        // body, loadData, uses both.
        refreshLayout.beginRefreshing();
        // Registered after the first refresh has started. From here until onDestroyView, both
        // event handlers receive events on the main thread.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Tears down in roughly the reverse order of setup: presenter, event bus, app bar listener,
     * then the view binding. unbind runs after super.onDestroyView has returned.
     */
    @Override
    public void onDestroyView() {
        presenter.detachPresenter();
        EventBus.getDefault().unregister(this);
        if (offsetListener != null && getActivity() instanceof MatchDetailActivity) {
            ((MatchDetailActivity) getActivity()).appBar.removeOnOffsetChangedListener(offsetListener);
        }
        offsetListener = null;
        super.onDestroyView();
        unbinder.unbind();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        // Events carrying another match id are ignored. Marking the cached big data as viewed
        // makes the next tap on the check-big-data button open the report directly, with no
        // dialog.
        if (event.message.equals(matchId)) {
            UserModelBean bigData = contrastHolder.cardData == null ? null : contrastHolder.cardData.getBigData();
            if (bigData != null)
                bigData.setViewed(true);
        }
    }

    // 报告模型
    @OnClick({R.id.match_detail_btm_bifa, R.id.match_detail_btm_big_data, R.id.match_detail_btm_big_jia,
            R.id.match_detail_btm_caiming, R.id.match_detail_btm_cold, R.id.match_detail_btm_news,
            R.id.match_detail_btm_panpei, R.id.match_detail_btm_status, R.id.match_detail_btm_zhuangjia})
    public void onViewClicked(View view) {

        // The login check runs before any model flag is looked at. A logged-out user is therefore
        // stopped here and never sees the no-data toast.
        if (!LoginUtils.checkLogin())
            return;

        // Each case checks its model key again and passes its model type and the whole map to
        // MatchDetailModelActivity. The keys must stay the same as in applyModelVisibility.
        switch (view.getId()) {
            // Each case follows the same four steps: test its flag key, toast and stop if the flag
            // is absent, otherwise start MatchDetailModelActivity with this match, the case's
            // model type and the full map, then report an event whose id and name are the same
            // label.
            case R.id.match_detail_btm_bifa:
                if (!hasModel("mdmBfIncome")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }

                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_BI_FA, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_必发", "比赛详情底部模型_必发");
                break;
            // bigDataReport is the only key without the mdm prefix. applyModelVisibility uses the
            // same spelling for this button's visibility.
            case R.id.match_detail_btm_big_data:
                if (!hasModel("bigDataReport")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_BIG_DATA, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_大数据", "比赛详情底部模型_大数据");
                break;
            case R.id.match_detail_btm_big_jia:
                if (!hasModel("mdmPdFakeBall")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }

                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_FAKE_BALL, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_假球", "比赛详情底部模型_假球");
                break;
            case R.id.match_detail_btm_caiming:
                if (!hasModel("mdmLotteryBuyer")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_CAI_MING, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_彩民", "比赛详情底部模型_彩民");
                break;
            case R.id.match_detail_btm_cold:
                if (!hasModel("mdmDarkHorse")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_COLD, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_冷门", "比赛详情底部模型_冷门");
                break;
            case R.id.match_detail_btm_news:
                if (!hasModel("mdmMatchTip")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_NEWS, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_情报资讯", "比赛详情底部模型_情报资讯");
                break;
            case R.id.match_detail_btm_panpei:
                if (!hasModel("mdmPdOddsWave")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }

                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_PAN_PEI, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_盘赔", "比赛详情底部模型_盘赔");
                break;
            case R.id.match_detail_btm_status:
                if (!hasModel("mdmTeamStatus")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_STATUS, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_状态", "比赛详情底部模型_状态");
                break;
            // The switch has no default. Only the nine ids listed in the OnClick annotation reach
            // this method, and each of them has a case.
            case R.id.match_detail_btm_zhuangjia:
                if (!hasModel("mdmBankerData")) {
                    ToastUtil.getInstance().show("此模型暂无数据，请查看其它模型");
                    return;
                }
                MatchDetailModelActivity.start(getActivity(), matchId, MatchDetailModelActivity.MODEL_BANKER, modelDataMap);
                StatReporter.trackEvent(getContext(), "比赛详情底部模型_机构", "比赛详情底部模型_机构");
                break;
        }
    }


    /**
     * Stores the map and shows each of the nine buttons only when its key is flagged. It hides the
     * whole bar when none are flagged and leaves room under the refresh layout when at least one
     * is. For example, three flagged keys give visibleModelCount 3, a visible bar and a bottom
     * margin of dp2px(48).
     */
    public void applyModelVisibility(Map<String, Integer> modelDataMap) {
        this.modelDataMap = modelDataMap;
        // The reset is required because setModelButtonVisibility increments the counter. Without
        // it, repeated calls would keep adding to the previous total.
        visibleModelCount = 0;
        matchDetailBtmBigData.setVisibility(setModelButtonVisibility("bigDataReport"));
        matchDetailBtmStatus.setVisibility(setModelButtonVisibility("mdmTeamStatus"));
        matchDetailBtmZhuangjia.setVisibility(setModelButtonVisibility("mdmBankerData"));
        matchDetailBtmCold.setVisibility(setModelButtonVisibility("mdmDarkHorse"));
        matchDetailBtmPanpei.setVisibility(setModelButtonVisibility("mdmPdOddsWave"));
        matchDetailBtmBigJia.setVisibility(setModelButtonVisibility("mdmPdFakeBall"));
        matchDetailBtmNews.setVisibility(setModelButtonVisibility("mdmMatchTip"));
        matchDetailBtmBifa.setVisibility(setModelButtonVisibility("mdmBfIncome"));
        matchDetailBtmCaiming.setVisibility(setModelButtonVisibility("mdmLotteryBuyer"));

        if (visibleModelCount == 0) {
            matchDetailBtmBack.setVisibility(View.GONE);
        } else {
            matchDetailBtmBack.setVisibility(View.VISIBLE);
        }

        // Casts to FrameLayout.LayoutParams, so the refresh layout's parent in the layout file
        // must be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, visibleModelCount == 0 ? 0 : DensityUtil.dp2px(getActivity(), 48f));
        refreshLayout.setLayoutParams(lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        // The privilege value goes to UserManage first. After that, the cached big-data count
        // gains one use, unless it is negative.
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
        UserModelBean bigData = contrastHolder.cardData == null ? null : contrastHolder.cardData.getBigData();

        // For example, a count of 0 becomes 1, so the next tap shows the consume dialog instead of
        // the privilege dialog. A count of -1 stays -1 and keeps opening the report directly.
        if (bigData != null && bigData.getNum() >= 0)
            bigData.setNum(bigData.getNum() + 1);
    }

    /**
     * Returns a visibility constant and, as a side effect, adds one to visibleModelCount for each
     * flagged key.
     */
    private int setModelButtonVisibility(String key) {
        boolean hasModel = hasModel(key);
        if (hasModel)
            visibleModelCount++;
        return hasModel ? View.VISIBLE : View.GONE;
    }

    /**
     * Both the button visibility and the click checks go through this single lookup on the current
     * map. For any one map, a button that is shown is therefore also one whose click passes the
     * check.
     */
    private boolean hasModel(String field) {
        return FlagUtils.isFlagSet(modelDataMap, field);
    }

    /**
     * Call this before anything sends a request, since loadData uses the presenter directly.
     */
    public void setPresenter(MatchDetailView presenter) {
        // Attaches this fragment as the view of the new presenter right away, so answers to the
        // first requests have somewhere to go.
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public void showCard(MatchDataCardResp data) {
        // When the card DTO is missing, bindData is skipped, and cardList still holds the rows
        // from the last successful bind.
        if (data.getMddCardDataDto() == null)
            matchDetailDataContrastBack.setVisibility(View.GONE);
        else {
            matchDetailDataContrastBack.setVisibility(View.VISIBLE);
            contrastHolder.bindData(data);
        }
        // A second test hides the card when two or fewer comparison rows have data on both sides.
        // For example, 2 valid rows out of 8 hide the card and 3 show it. Before any bind,
        // cardList is null and this test is skipped.
        if (contrastHolder.cardList != null && contrastHolder.cardList.size() <= 2)
            matchDetailDataContrastBack.setVisibility(View.GONE);
    }

    @Override
    public void showRecentRecords(MatchDataRecentRecordResp data) {
        MatchDataRecentRecordBean recentRecord = data.getMddRecentRecordDto();
        // The card needs both teams' record objects, and each must have a non-empty match list. If
        // either side is empty, the whole card is hidden.
        if (recentRecord != null
                && recentRecord.getHomeRecentRecordDto() != null
                && recentRecord.getGuestRecentRecordDto() != null
                && recentRecord.getHomeRecentRecordDto().getFightDataBeanList() != null
                && recentRecord.getHomeRecentRecordDto().getFightDataBeanList().size() != 0
                && recentRecord.getGuestRecentRecordDto().getFightDataBeanList() != null
                && recentRecord.getGuestRecentRecordDto().getFightDataBeanList().size() != 0
                ) {
            matchDetailRecentlyMatchBack.setVisibility(View.VISIBLE);
            recentlyMatchHolder.bindData(data);
        } else {
            matchDetailRecentlyMatchBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHistoryFights(MatchDataHistoryFightResp data) {
        // Shown only when at least one past meeting is listed. An empty list hides the card even
        // if the win, draw and loss counts are present.
        if (data.getMddHistoryFightDto() != null
                && data.getMddHistoryFightDto().getHistoricalFights() != null
                && data.getMddHistoryFightDto().getHistoricalFights().size() != 0
                ) {
            matchDetailHistoryBack.setVisibility(View.VISIBLE);
            historyMatchHolder.bindData(data);
        } else {
            matchDetailHistoryBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSimilarPanKou(MatchDataSimilarPanKouResp data) {
        MatchDataSimilarPanKouBean similarPanKou = data.getMddPkHistoryDto();
        // Same shape as the recent records check: both sides need a non-empty match list.
        if (similarPanKou != null
                && similarPanKou.getHomePkHistoryDto() != null
                && similarPanKou.getGuestPkHistoryDto() != null
                && similarPanKou.getHomePkHistoryDto().getFightDataBeanList() != null
                && similarPanKou.getHomePkHistoryDto().getFightDataBeanList().size() != 0
                && similarPanKou.getGuestPkHistoryDto().getFightDataBeanList() != null
                && similarPanKou.getGuestPkHistoryDto().getFightDataBeanList().size() != 0
                ) {
            matchDetailSimilarBack.setVisibility(View.VISIBLE);
            similarMatchHolder.bindData(data);
        } else {
            matchDetailSimilarBack.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLeagueRank(MatchDataLeagueRankResp data) {
        MatchDataLeagueRankingBean rankingBean = data.getMddLeagueRankDto();
        // Both sides need their integral rank bean. The four row objects inside it are not checked
        // here, and the data holders catch any failure from them.
        if (rankingBean == null
                || rankingBean.getHomeLeagueRankDto() == null
                || rankingBean.getGuestLeagueRankDto() == null
                || rankingBean.getHomeLeagueRankDto().getLeagueIntegralRankBean() == null
                || rankingBean.getGuestLeagueRankDto().getLeagueIntegralRankBean() == null
                )
            matchDetailLeagueRankingBack.setVisibility(View.GONE);
        else {
            matchDetailLeagueRankingBack.setVisibility(View.VISIBLE);
            leagueRankingHolder.bindData(data);
        }


    }

    @Override
    public void showFutureMatches(MatchDataFutureMatchResp data) {
        MatchDataFutureMatchBean futureScheduleDto = data.getMddFutureScheduleDto();
        // Both teams need a non-empty list of upcoming matches, or the card is hidden.
        if (futureScheduleDto == null
                || futureScheduleDto.getHomeFutureScheduleTeamBean() == null
                || futureScheduleDto.getGuestFutureScheduleTeamBean() == null
                || futureScheduleDto.getHomeFutureScheduleTeamBean().getFutureScheduleBeanList() == null
                || futureScheduleDto.getHomeFutureScheduleTeamBean().getFutureScheduleBeanList().size() == 0
                || futureScheduleDto.getGuestFutureScheduleTeamBean().getFutureScheduleBeanList() == null
                || futureScheduleDto.getGuestFutureScheduleTeamBean().getFutureScheduleBeanList().size() == 0
                )
            matchDetailFutureBack.setVisibility(View.GONE);
        else {
            matchDetailFutureBack.setVisibility(View.VISIBLE);
            futureMatchHolder.bindData(data);
        }


    }

    @Override
    public void showTechStatistics(MatchDataTechnoloryStatisicsResp data) {
        MatchDataTechnologyStatisicsBean statisticsDto = data.getMddTechnicalStatisticsDto();
        // Only the presence of the two lists is checked here. Their sizes are not checked, and
        // technologyHolder.bindData catches any failure from a list shorter than two.
        if (statisticsDto == null
                || statisticsDto.getHomeData() == null
                || statisticsDto.getVisitData() == null
                ) {
            matchDetailTechnologyBack.setVisibility(View.GONE);
        } else {
            matchDetailTechnologyBack.setVisibility(View.VISIBLE);
            technologyHolder.bindData(data);
        }

    }

    @Override
    public void showPlayerStatus(MatchDataPlayerStatusResp data) {
        MatchDataPlayerStatusBean playerStatusDto = data.getMddPlayerStatusDto();
        // Hidden when the DTO is missing, or when all six lists are empty on both sides. A single
        // non-empty list is enough to show the card.
        if (playerStatusDto == null) {
            matchDetailPlayerStatusBack.setVisibility(View.GONE);
        } else if (ListUtils.isEmpty(playerStatusDto.getHomeAlternateBeanList())
                && ListUtils.isEmpty(playerStatusDto.getHomeFirstEpisodeBeanList())
                && ListUtils.isEmpty(playerStatusDto.getHomeLayOffBeanList())
                && ListUtils.isEmpty(playerStatusDto.getGuestAlternateBeanList())
                && ListUtils.isEmpty(playerStatusDto.getGuestFirstEpisodeBeanList())
                && ListUtils.isEmpty(playerStatusDto.getGuestLayOffBeanList())
                )
            matchDetailPlayerStatusBack.setVisibility(View.GONE);
        else {
            matchDetailPlayerStatusBack.setVisibility(View.VISIBLE);
            playerStatusHolder.bindData(data);
        }
    }

    @Override
    public void onLoadFinished() {
        // Ends the refresh animation on every callback, so the spinner stops at the first answer
        // even while other requests are still pending.
        refreshLayout.endRefreshing();
        // Counts onLoadFinished callbacks and is never reset, so the value 8 is reached only once per
        // view. Eight is the number of requests loadData sends: time, score and six header
        // requests. If each answer ends in one call here, the pending scroll fires once the first
        // round has been answered.
        loadedCount++;
        if (loadedCount == 8) {
            // The scroll is posted 200 ms later instead of running inside the callback, so getTop
            // is read on a later pass of the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToPendingSection();
                }
            }, 200);
        }
    }

    /**
     * Applies the mode to the recent, similar and future cards together, whichever card's toggle
     * was tapped. target picks the card kept in view: 1 for the similar card, 2 for the future
     * card, and 0 for no mask and no scroll.
     */
    public void switchMode(boolean simpleMode, int target) {
        this.simpleMode = simpleMode;

        // Both the similar and future toggles show this same title text, so the three toggles
        // always agree.
        String title = simpleMode ? "简约模式" : "传统模式";
        recentlyMatchHolder.dataRecentlySwitchMode.setText(title);
        recentlyMatchHolder.teamBackColorView.setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        recentlyMatchHolder.teamListHolder.setOldLayout(simpleMode);


        similarMatchHolder.similarSwitchMode.setText(title);
        similarMatchHolder.teamBackColorView.setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        similarMatchHolder.teamListHolder.setOldLayout(simpleMode);

        futureMatchHolder.futureSwitchMode.setText(title);
        futureMatchHolder.teamBackColorView.setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        futureMatchHolder.teamListHolder.setOldLayout(simpleMode);


        // do auto scroll
        if (target != 0) {
            // A full-size black view is laid over backView, the content is scrolled 30 ms later,
            // and the mask is then removed. The user does not see the lists changing layout before
            // the jump.
            View mask = new View(getContext());
            // Both dimensions are -1, which is the MATCH_PARENT value, so the mask covers all of
            // backView.
            mask.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            mask.setBackgroundColor(Color.BLACK);
            backView.addView(mask);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (target == 0) {
                        scrollView.scrollTo(0, matchDetailRecentlyMatchBack.getTop());
                    } else if (target == 1) {
                        scrollView.scrollTo(0, matchDetailSimilarBack.getTop());
                    } else if (target == 2) {
                        scrollView.scrollTo(0, matchDetailFutureBack.getTop());
                    }
                    // Removed in the same runnable that scrolls, so the mask stays up for about 30
                    // ms.
                    backView.removeView(mask);
                }
            }, 30);
        }
    }


    /**
     * One comparison row, with a title, a description and a ratio bar for each side. The contrast
     * holder builds eight of these, one for each row kind.
     */
    public static class MatchDetailDataContrastTeamInfoHolder {

        @BindView(R.id.game_card_info_title)
        TextView gameCardInfoTitle;
        @BindView(R.id.game_card_info_home_desc)
        TextView gameCardInfoHomeDesc;
        @BindView(R.id.game_card_info_home_progress)
        BGAProgressBar gameCardInfoHomeProgress;
        @BindView(R.id.game_card_info_guest_desc)
        TextView gameCardInfoGuestDesc;
        @BindView(R.id.game_card_info_guest_progress)
        BGAProgressBar gameCardInfoGuestProgress;

        View view;

        public MatchDetailDataContrastTeamInfoHolder(MatchDetailDataFragment fragment, View view, String title) {
            ButterKnife.bind(this, view);
            this.view = view;
            // The constructor's title shows until bindData replaces it with the name from the
            // data.
            this.gameCardInfoTitle.setText(title);
        }


        public void bindData(CardMatchDataBean data) {
            try {
                // A row is hidden when the data or either side is missing. This is the same test
                // collectCardData uses, so hidden rows are exactly the rows not counted in
                // cardList.
                if (data == null || data.getHomeData() == null || data.getGuestData() == null) {
                    view.setVisibility(View.GONE);
                    return;
                }

                // The side with the higher ratio gets the highlight colour and the other gets
                // grey. On a tie, the home side gets the highlight.
                if (data.getHomeData().getScheduleRatio() >= data.getGuestData().getScheduleRatio()) {
                    gameCardInfoHomeProgress.setReachedColor(Color.parseColor("#FF7366"));
                    gameCardInfoGuestProgress.setReachedColor(Color.parseColor("#999999"));
                } else {
                    gameCardInfoHomeProgress.setReachedColor(Color.parseColor("#999999"));
                    gameCardInfoGuestProgress.setReachedColor(Color.parseColor("#FF7366"));
                }

                view.setVisibility(View.VISIBLE);
                gameCardInfoTitle.setText(data.getName());
                gameCardInfoHomeDesc.setText(data.getHomeData().getDataStr());
                // The ratio is scaled to whole percent and truncated. For example, a ratio of 0.6
                // gives progress 60.
                gameCardInfoHomeProgress.setProgress((int) (data.getHomeData().getScheduleRatio() * 100));
                gameCardInfoGuestDesc.setText(data.getGuestData().getDataStr());
                gameCardInfoGuestProgress.setProgress((int) (data.getGuestData().getScheduleRatio() * 100));
            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }
    }

    /**
     * Overall comparison card. It has a number bar at the top, eight comparison rows and the
     * check-big-data button. It keeps the last card DTO, which the fragment's event handlers
     * change, and the list of complete rows, which showCard counts.
     */
    public static class MatchDetailDataContrastHolder {

        @BindView(R.id.item_game_card_check_big_data)
        WJTextView itemGameCardCheckBigData;
        @BindView(R.id.game_card_info_number_back)
        LinearLayout gameCardInfoNumberBack;
        @BindView(R.id.game_card_info_home_num)
        TextView gameCardInfoHomeNum;
        @BindView(R.id.game_card_info_guest_num)
        TextView gameCardInfoGuestNum;
        @BindView(R.id.game_card_info_number_progress)
        BGAProgressBar gameCardInfoNumberProgress;
        @BindView(R.id.game_card_info_team_rank)
        View gameCardInfoTeamRank;
        @BindView(R.id.game_card_info_fight_history)
        View gameCardInfoFightHistory;
        @BindView(R.id.game_card_info_recently_fight)
        View gameCardInfoRecentlyFight;
        @BindView(R.id.game_card_info_team_status)
        View gameCardInfoTeamStatus;
        @BindView(R.id.game_card_info_key_player)
        View gameCardInfoKeyPlayer;
        @BindView(R.id.game_card_info_team_battle)
        View gameCardInfoTeamBattle;
        @BindView(R.id.game_card_info_offensive_ability)
        View gameCardInfoOffensiveAbility;
        @BindView(R.id.game_card_info_defensive_ability)
        View gameCardInfoDefensiveAbility;

        /**
         * Used by the click handler for the login redirect, the host activity and the match id.
         */
        private MatchDetailDataFragment fragment;
        /**
         * Rebuilt on every bind and public so that showCard can read its size. It is null until
         * the first bind.
         */
        public List<CardMatchDataBean> cardList;

        private MatchDetailDataContrastTeamInfoHolder rankHolder;
        private MatchDetailDataContrastTeamInfoHolder historyHolder;
        private MatchDetailDataContrastTeamInfoHolder recentHolder;
        private MatchDetailDataContrastTeamInfoHolder statusHolder;
        private MatchDetailDataContrastTeamInfoHolder keyPlayerHolder;
        private MatchDetailDataContrastTeamInfoHolder battleHolder;
        private MatchDetailDataContrastTeamInfoHolder offensiveHolder;
        private MatchDetailDataContrastTeamInfoHolder defensiveHolder;

        /**
         * Last card DTO. The outer fragment reads it in both event handlers, and it is assigned
         * before any step in bindData that could throw.
         */
        private MatchDataCardBean cardData;

        public MatchDetailDataContrastHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            this.fragment = fragment;

            bindTeamHolders(fragment, view);
            // The button is made visible once, at construction. Later taps are handled by
            // onViewClicked below.
            itemGameCardCheckBigData.setVisibility(View.VISIBLE);
        }


        @OnClick({R.id.item_game_card_check_big_data})
        public void onViewClicked() {
            // Data checks come before the login check, so a missing card or missing big data gives
            // the error toast even to a logged-out user.
            if (cardData == null) {
                ToastUtil.getInstance().show("数据有误，请稍后重试");
                return;
            }

            UserModelBean bigData = cardData.getBigData();

            if (bigData == null) {
                ToastUtil.getInstance().show("数据有误，请稍后重试");
                return;
            }


            if (!UserManage.isLoggedIn()) {
                fragment.toLogin();
                return;
            }

            // A report already marked viewed, or a count of -1, opens directly with false as the
            // last argument, and no dialog is shown.
            if (bigData != null && (bigData.isViewed() || bigData.getNum() == -1)) { // 直接打开
                EventReportActivity.start(fragment.getActivity(), fragment.matchId, false);
            } else if (bigData != null && bigData.getNum() == 0) { // 开通会员
                // A count of 0 opens the privilege dialog with the user's VIP level, and the
                // report is not opened.
                int vipLevel = UserManage.getInstance().getVipLevel();
                PrivilageDialogView.getInstance().checkQualifyNum(fragment.getActivity(), "大数据报告", 0, vipLevel, "F010");
            } else if (bigData != null) {// 消耗
                // Any other count, positive or below -1, is shown in a confirm dialog. Only a
                // confirm opens the report, and then true is passed as the last argument.
                PrivilageDialogView.getInstance().showConsumeConfirmDialog(fragment.getActivity(), "大数据报告", 0, bigData.getNum(), new PrivilageDialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                        EventReportActivity.start(fragment.getActivity(), fragment.matchId, true);
                    }
                });
            } else {
                ToastUtil.getInstance().show("数据有误，请稍后重试");
            }
        }

        /**
         * Builds the eight rows in a fixed order, each on its own bound view with a fixed title
         * that bindData may later replace.
         */
        private void bindTeamHolders(MatchDetailDataFragment fragment, View view) {
            rankHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoTeamRank, "球队排名");
            historyHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoFightHistory, "交战历史");
            recentHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoRecentlyFight, "近期战绩");
            statusHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoTeamStatus, "球队状态");
            keyPlayerHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoKeyPlayer, "关键球员");
            battleHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoTeamBattle, "球队战意");
            offensiveHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoOffensiveAbility, "进攻能力");
            defensiveHolder = new MatchDetailDataContrastTeamInfoHolder(fragment, gameCardInfoDefensiveAbility, "防守能力");
        }

        public void bindData(MatchDataCardResp data) {
            try {
                // Everything runs inside the try. An exception stops the rest of the binding,
                // leaving later rows with their previous content.
                MatchDataCardBean cardDataDto = data.getMddCardDataDto();
                cardData = cardDataDto;
                CardMatchDataBean numberData = cardDataDto.getNumberData();

                if (numberData == null
                        || numberData.getHomeData() == null
                        || numberData.getGuestData() == null) {
                    this.gameCardInfoNumberBack.setVisibility(View.GONE);
                } else {
                    this.gameCardInfoNumberBack.setVisibility(View.VISIBLE);

                    this.gameCardInfoHomeNum.setText(numberData.getHomeData().getDataStr());
                    this.gameCardInfoGuestNum.setText(numberData.getGuestData().getDataStr());
                    // The number bar shows the home share of the two parsed numbers. For example,
                    // "3" and "1" give 3 / 4 * 100 = 75. Text that is not a number throws, and the
                    // catch skips every later step.
                    float homeNum = Float.valueOf(numberData.getHomeData().getDataStr());
                    float total = homeNum + Float.valueOf(numberData.getGuestData().getDataStr());
                    this.gameCardInfoNumberProgress.setProgress((int) (homeNum / total * 100));
                }


                // A fresh list on each bind keeps the row count from adding up across refreshes.
                cardList = new ArrayList<>();

                collectCardData(cardDataDto.getTeamRankData());
                rankHolder.bindData(cardDataDto.getTeamRankData());

                collectCardData(cardDataDto.getHistoryFightData());
                historyHolder.bindData(cardDataDto.getHistoryFightData());

                collectCardData(cardDataDto.getRecentlyRecordData());
                recentHolder.bindData(cardDataDto.getRecentlyRecordData());

                collectCardData(cardDataDto.getTeamStatusData());
                statusHolder.bindData(cardDataDto.getTeamStatusData());

                collectCardData(cardDataDto.getPlayerData());
                keyPlayerHolder.bindData(cardDataDto.getPlayerData());

                collectCardData(cardDataDto.getTeamPosibilityData());
                battleHolder.bindData(cardDataDto.getTeamPosibilityData());

                collectCardData(cardDataDto.getAttackData());
                offensiveHolder.bindData(cardDataDto.getAttackData());

                collectCardData(cardDataDto.getGuardData());
                defensiveHolder.bindData(cardDataDto.getGuardData());
            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }

        /**
         * Adds a row only when it has both sides. Only the size of the list is used outside this
         * class, in showCard.
         */
        private void collectCardData(CardMatchDataBean data) {
            if (data != null
                    && data.getHomeData() != null
                    && data.getGuestData() != null
                    )
                cardList.add(data);
        }
    }

    /**
     * Recent matches card: rate bars for each side, a team match list that follows simple mode,
     * and the same-home-guest toggle whose state loadData also reads.
     */
    public static class MatchDetailRecentlyMatchHolder {
        @BindView(R.id.data_recently_switch_mode)
        TextView dataRecentlySwitchMode;
        @BindView(R.id.data_recently_home_name)
        WJTextView dataRecentlyHomeName;
        @BindView(R.id.data_recently_guest_name)
        WJTextView dataRecentlyGuestName;
        @BindView(R.id.data_recently_win_ball_home_progress)
        BGAProgressBar dataRecentlyWinBallHomeProgress;
        @BindView(R.id.data_recently_win_ball_guest_progress)
        BGAProgressBar dataRecentlyWinBallGuestProgress;
        @BindView(R.id.data_recently_win_pan_home_progress)
        BGAProgressBar dataRecentlyWinPanHomeProgress;
        @BindView(R.id.data_recently_win_pan_guest_progress)
        BGAProgressBar dataRecentlyWinPanGuestProgress;
        @BindView(R.id.data_recently_big_ball_home_progress)
        BGAProgressBar dataRecentlyBigBallHomeProgress;
        @BindView(R.id.data_recently_big_ball_guest_progress)
        BGAProgressBar dataRecentlyBigBallGuestProgress;
        @BindView(R.id.data_recently_team_match_list)
        View dataRecentlyTeamMatchList;
        /**
         * switchMode hides this view in simple mode and shows it otherwise.
         */
        @BindView(R.id.team_back_color_view)
        LinearLayout teamBackColorView;
        @BindView(R.id.data_recently_same_home_guest_btn)
        Button dataRecentlySameHomeGuestBtn;

        private MatchDetailDataFragment fragment;
        private MatchDetailTeamListHolder teamListHolder;
        /**
         * Starts false, so the first load asks for records with filter 0.
         */
        public boolean sameHomeGuestSelected;

        public MatchDetailRecentlyMatchHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            this.fragment = fragment;

            // The team list takes the fragment's mode as it is when this holder is built. Later
            // changes reach it through setOldLayout in switchMode.
            teamListHolder = new MatchDetailTeamListHolder(fragment.getActivity(), dataRecentlyTeamMatchList, fragment.simpleMode);
        }

        /**
         * Scales a decimal string to whole percent, so "0.45" gives 45. Unlike the similar
         * holder's version, an empty or null string throws here, and bindData's catch leaves the
         * remaining bars unchanged.
         */
        private int percentOf(String value) {
            return (int) (Float.valueOf(value) * 100);
        }

        /**
         * Relies on the checks in showRecentRecords for both sides and their lists. Names and
         * three pairs of rate bars are set first, then the team list and its features.
         */
        public void bindData(MatchDataRecentRecordResp data) {
            try {
                MatchDataRecentRecordTeamBean homeRecentRecordDto = data.getMddRecentRecordDto().getHomeRecentRecordDto();
                MatchDataRecentRecordTeamBean guestRecentRecordDto = data.getMddRecentRecordDto().getGuestRecentRecordDto();

                dataRecentlyHomeName.setText(homeRecentRecordDto.getTeamName());
                dataRecentlyGuestName.setText(guestRecentRecordDto.getTeamName());

                dataRecentlyWinBallHomeProgress.setProgress(percentOf(homeRecentRecordDto.getWinningRate()));
                dataRecentlyWinBallGuestProgress.setProgress(percentOf(guestRecentRecordDto.getWinningRate()));

                dataRecentlyWinPanHomeProgress.setProgress(percentOf(homeRecentRecordDto.getWinPlateRate()));
                dataRecentlyWinPanGuestProgress.setProgress(percentOf(guestRecentRecordDto.getWinPlateRate()));

                dataRecentlyBigBallHomeProgress.setProgress(percentOf(homeRecentRecordDto.getBigBallRate()));
                dataRecentlyBigBallGuestProgress.setProgress(percentOf(guestRecentRecordDto.getBigBallRate()));


                // Both sides' match lists and names go to the shared team list view, which draws
                // them in the current mode.
                teamListHolder.setMatchData(
                        homeRecentRecordDto.getFightDataBeanList(),
                        guestRecentRecordDto.getFightDataBeanList(),
                        homeRecentRecordDto.getTeamName(), guestRecentRecordDto.getTeamName()
                );
                teamListHolder.setFeatures(homeRecentRecordDto.getFeatureList(), guestRecentRecordDto.getFeatureList());
            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }

        @OnClick({R.id.data_recently_switch_mode, R.id.data_recently_same_home_guest_btn})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Passes target 0, so switching from this card changes the mode without the mask
                // and without scrolling.
                case R.id.data_recently_switch_mode:
                    // switch
                    fragment.switchMode(!fragment.simpleMode, 0);
                    break;
                case R.id.data_recently_same_home_guest_btn: {
                    // The button's selected state comes first; the flag copies it so loadData
                    // resends the same value on refresh.
                    dataRecentlySameHomeGuestBtn.setSelected(!dataRecentlySameHomeGuestBtn.isSelected());
                    sameHomeGuestSelected = dataRecentlySameHomeGuestBtn.isSelected();
                    // update gamelist
                    fragment.presenter.loadRecentRecords(fragment.matchId, sameHomeGuestSelected ? 1 : 0);
                }
                break;
            }
        }
    }

    /**
     * Past meetings card. It shows three weighted segments for wins, draws and losses, a list of
     * the meetings, and a one-line handicap summary.
     */
    public static class MatchDetailHistoryMatchHolder {
        @BindView(R.id.history_win_count)
        TextView historyWinCount;
        @BindView(R.id.history_win_back)
        LinearLayout historyWinBack;
        @BindView(R.id.history_equal_count)
        TextView historyEqualCount;
        @BindView(R.id.history_equal_back)
        LinearLayout historyEqualBack;
        @BindView(R.id.history_lose_count)
        TextView historyLoseCount;
        @BindView(R.id.history_lose_back)
        LinearLayout historyLoseBack;
        @BindView(R.id.history_recycle_view)
        RecyclerView historyRecycleView;
        @BindView(R.id.history_match_desc)
        TextView historyMatchDesc;

        /**
         * The row layout for one past meeting. Its data is replaced on each bind through
         * setNewData.
         */
        private BaseQuickAdapter<MatchDataHistoryTeamFightBean, BaseViewHolder> adapter;
        /**
         * Current match's DTO. The adapter reads its home id for every row, to decide which team
         * name gets coloured.
         */
        private MatchDataHistoryFightBean historyData;

        public MatchDetailHistoryMatchHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            initAdapter();
        }

        /**
         * 历史交锋adapter
         */
        private void initAdapter() {
            // Each row shows a past meeting. Empty result strings become the placeholder text in
            // black, and non-empty ones take the colour ColorUtil returns for them.
            adapter = new BaseQuickAdapter<MatchDataHistoryTeamFightBean, BaseViewHolder>(R.layout.item_match_detail_history_match) {
                @Override
                protected void convert(BaseViewHolder holder, MatchDataHistoryTeamFightBean item) {

                    // 填充数据
                    String spfResult = item.getSpfResultStr();
                    // The colour for the team of interest comes from the result, but a draw result
                    // forces black.
                    int matchColor = ColorUtil.getResultColor(spfResult);
                    if ("平".equals(spfResult)) matchColor = Color.parseColor("#000000");
                    // True when the current match's home team was also the home side in that
                    // meeting. The coloured name then goes to the home column, and otherwise to
                    // the guest column.
                    boolean homeIsHalf = historyData.getHomeId().equals(item.getHomeId());
                    String ypResult = item.getYpResultStr();

                    // Rows alternate backgrounds by adapter position: even rows get the light fill
                    // and odd rows are transparent.
                    holder.setText(R.id.history_match_league, item.getLeague())
                            .setText(R.id.history_match_time, DateUtil.format(item.getMatchTime(), " yyyy/MM/dd"))
                            .setText(R.id.history_match_home_team, item.getHome())
                            .setText(R.id.history_match_guest_team, item.getGuest())
                            .setText(R.id.history_match_score, item.getMatchScore())
                            .setText(R.id.history_match_half_score, item.getHalfScore())
                            .setText(R.id.history_match_spf_result,
                                    StringUtils.isEmpty(spfResult) ? "无" : spfResult)
                            .setText(R.id.history_match_yp_result,
                                    StringUtils.isEmpty(ypResult) ? "无" : ypResult)
                            .setText(R.id.history_match_pk, item.getPkStr())
                            .setTextColor(R.id.history_match_home_team,
                                    homeIsHalf ? matchColor : Color.parseColor("#000000"))
                            .setTextColor(R.id.history_match_guest_team,
                                    homeIsHalf ? Color.parseColor("#000000") : matchColor)
                            .setTextColor(R.id.history_match_spf_result,
                                    StringUtils.isEmpty(spfResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(spfResult))
                            .setTextColor(R.id.history_match_yp_result,
                                    StringUtils.isEmpty(ypResult) ? Color.parseColor("#000000") : ColorUtil.getResultColor(ypResult))
                            .setBackgroundColor(R.id.back_view,
                                    Color.parseColor(holder.getAdapterPosition() % 2 == 0 ? "#F2F3F7" : "#00000000"))
                    ;
                }
            };
            LinearLayoutManager footballLayoutManager = new LinearLayoutManager(historyRecycleView.getContext());
            historyRecycleView.setLayoutManager(footballLayoutManager);
            historyRecycleView.setAdapter(adapter);
        }

        public void bindData(MatchDataHistoryFightResp data) {
            try {
                MatchDataHistoryFightBean historyFightDto = data.getMddHistoryFightDto();
                // Stored before setNewData, because the rows the adapter binds from that call read
                // historyData.
                historyData = historyFightDto;
                int win = historyFightDto.getSheng();
                int draw = historyFightDto.getPing();
                int lose = historyFightDto.getFu();

                historyWinCount.setText(win + "");
                // The counts become layout weights, so the segments share the width in proportion.
                // For example, 3 wins, 1 draw and 2 losses give one half, one sixth and one third.
                setWeight(historyWinBack, win);
                historyEqualCount.setText(draw + "");
                setWeight(historyEqualBack, draw);
                historyLoseCount.setText(lose + "");
                setWeight(historyLoseBack, lose);

                List<MatchDataHistoryTeamFightBean> historicalFights = historyFightDto.getHistoricalFights();
                adapter.setNewData(historicalFights);

                // A positive total uses the winning label with the value as it is. Zero or
                // negative uses the losing label with the value negated, so the number shown is
                // never negative. For example, -1.5 prints as 1.50.
                double winHandicap = historyFightDto.getAccumulativeWinHandicap();
                String ying = historyMatchDesc.getContext().getString(R.string.replace_ying_pan);
                String shu = historyMatchDesc.getContext().getString(R.string.replace_shu_pan);
                if (winHandicap > 0) {
                    historyMatchDesc.setText(
                            "近" + historyFightDto.getTotalCount()
                                    + "次交手，" + ying
                                    + historyFightDto.getWinHandicapNumber() + "次，"
                                    + "累计" + ying + String.format("%.2f", winHandicap) + "球"
                    );
                } else {
                    historyMatchDesc.setText(
                            "近" + historyFightDto.getTotalCount()
                                    + "次交手，" + ying
                                    + historyFightDto.getWinHandicapNumber() + "次，"
                                    + "累计" + shu + String.format("%.2f", -winHandicap) + "球"
                    );
                }
            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }

        /**
         * Assumes the view's parent is a LinearLayout, because the params are cast to
         * LinearLayout.LayoutParams.
         */
        private void setWeight(View view, int weight) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.weight = weight;
            view.setLayoutParams(lp);
        }

    }

    /**
     * Similar-handicap card. For each side it shows a name, a description, two rate bars, two
     * coloured result lines and the shared team list.
     */
    public static class MatchDetailSimilarMatchHolder {
        @BindView(R.id.similar_home_name)
        WJTextView similarHomeName;
        @BindView(R.id.similar_home_desc)
        WJTextView similarHomeDesc;
        @BindView(R.id.similar_guest_name)
        WJTextView similarGuestName;
        @BindView(R.id.similar_guest_desc)
        WJTextView similarGuestDesc;
        @BindView(R.id.similar_home_sheng_percent_bar)
        BGAProgressBar similarHomeShengPercentBar;
        @BindView(R.id.similar_home_win_percent_bar)
        BGAProgressBar similarHomeWinPercentBar;
        @BindView(R.id.similar_guest_sheng_percent_bar)
        BGAProgressBar similarGuestShengPercentBar;
        @BindView(R.id.similar_guest_win_percent_bar)
        BGAProgressBar similarGuestWinPercentBar;
        @BindView(R.id.similar_home_sheng_result)
        TextView similarHomeShengResult;
        @BindView(R.id.similar_home_win_result)
        TextView similarHomeWinResult;
        @BindView(R.id.similar_guest_sheng_result)
        TextView similarGuestShengResult;
        @BindView(R.id.similar_guest_win_result)
        TextView similarGuestWinResult;
        @BindView(R.id.similar_team_match_list)
        View similarTeamMatchList;
        @BindView(R.id.team_back_color_view)
        LinearLayout teamBackColorView;
        @BindView(R.id.similar_switch_mode)
        TextView similarSwitchMode;

        private MatchDetailDataFragment fragment;
        private MatchDetailTeamListHolder teamListHolder;

        public MatchDetailSimilarMatchHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            this.fragment = fragment;

            teamListHolder = new MatchDetailTeamListHolder(fragment.getActivity(), similarTeamMatchList, fragment.simpleMode);
        }

        @OnClick(R.id.similar_switch_mode)
        public void onViewClicked() {
            // Passes target 1, so after the mode change the view jumps to this card's top behind
            // the mask.
            fragment.switchMode(!fragment.simpleMode, 1);
        }

        /**
         * Empty input gives 0, and any other value is scaled to whole percent. For example, "0.7"
         * gives 70.
         */
        private int percentOf(String value) {
            if (StringUtils.isEmpty(value))
                return 0;
            return (int) (Float.valueOf(value) * 100);
        }


        public void bindData(MatchDataSimilarPanKouResp data) {
            try {
                MatchDataSimilarTeamPKBean homePkHistoryDto = data.getMddPkHistoryDto().getHomePkHistoryDto();
                MatchDataSimilarTeamPKBean guestPkHistoryDto = data.getMddPkHistoryDto().getGuestPkHistoryDto();

                similarHomeName.setText(homePkHistoryDto.getTeamName());
                similarGuestName.setText(guestPkHistoryDto.getTeamName());
                similarHomeDesc.setText(homePkHistoryDto.getRecordDesc());
                similarGuestDesc.setText(guestPkHistoryDto.getRecordDesc());

                similarHomeShengPercentBar.setProgress(percentOf(homePkHistoryDto.getWinningRate()));
                similarHomeWinPercentBar.setProgress(percentOf(homePkHistoryDto.getWinPlateRate()));

                similarGuestShengPercentBar.setProgress(percentOf(guestPkHistoryDto.getWinningRate()));
                similarGuestWinPercentBar.setProgress(percentOf(guestPkHistoryDto.getWinPlateRate()));


                // The three counts turn into one coloured line. For example, 3, 1 and 2 give three
                // red, blue and green segments reading 3 wins, 1 draw and 2 losses.
                similarHomeShengResult.setText(Html.fromHtml(
                        buildRecordHtml(homePkHistoryDto.getSheng(), homePkHistoryDto.getPing(), homePkHistoryDto.getFu(), false)
                ));

                similarHomeWinResult.setText(Html.fromHtml(
                        buildRecordHtml(homePkHistoryDto.getYing(), homePkHistoryDto.getZou(), homePkHistoryDto.getShu(), true)
                ));

                similarGuestShengResult.setText(Html.fromHtml(
                        buildRecordHtml(guestPkHistoryDto.getSheng(), guestPkHistoryDto.getPing(), guestPkHistoryDto.getFu(), false)
                ));

                similarGuestWinResult.setText(Html.fromHtml(
                        buildRecordHtml(guestPkHistoryDto.getYing(), guestPkHistoryDto.getZou(), guestPkHistoryDto.getShu(), true)
                ));

                teamListHolder.setMatchData(
                        homePkHistoryDto.getFightDataBeanList(),
                        guestPkHistoryDto.getFightDataBeanList(),
                        homePkHistoryDto.getTeamName(), guestPkHistoryDto.getTeamName()
                );

            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }

        /**
         * Builds three coloured segments. The flag picks the handicap labels (win, push, lose)
         * instead of the match labels (win, draw, loss). The numbers are printed as given.
         */
        private String buildRecordHtml(int shengOrYin, int pingOrZou, int fuOrShu, boolean useYin) {
            if (!useYin)
                return "<font color='#D40202'>" + shengOrYin + "胜</font>" +
                        "<font color='#0287D4'>" + pingOrZou + "平</font>" +
                        "<font color='#03AC0B'>" + fuOrShu + "负</font>";
            else
                return "<font color='#D40202'>" + shengOrYin + "赢</font>" +
                        "<font color='#0287D4'>" + pingOrZou + "走</font></font>" +
                        "<font color='#03AC0B'>" + fuOrShu + "输</font>";
        }

    }

    /**
     * One ten-column table row. The first column is the row title and the other nine are the
     * integral figures.
     */
    public static class MatchDetailLeagueRankingDataHolder {

        @BindView(R.id.league_ranking_data_1)
        TextView leagueRankingData1;
        @BindView(R.id.league_ranking_data_2)
        TextView leagueRankingData2;
        @BindView(R.id.league_ranking_data_3)
        TextView leagueRankingData3;
        @BindView(R.id.league_ranking_data_4)
        TextView leagueRankingData4;
        @BindView(R.id.league_ranking_data_5)
        TextView leagueRankingData5;
        @BindView(R.id.league_ranking_data_6)
        TextView leagueRankingData6;
        @BindView(R.id.league_ranking_data_7)
        TextView leagueRankingData7;
        @BindView(R.id.league_ranking_data_8)
        TextView leagueRankingData8;
        @BindView(R.id.league_ranking_data_9)
        TextView leagueRankingData9;
        @BindView(R.id.league_ranking_data_10)
        TextView leagueRankingData10;

        /**
         * darkMode picks between two backgrounds, and the caller alternates it to stripe the rows.
         * All ten columns share one text colour, and the first column holds the title.
         */
        public MatchDetailLeagueRankingDataHolder(MatchDetailDataFragment fragment, View view, String title, boolean darkMode) {
            ButterKnife.bind(this, view);

            if (darkMode) view.setBackgroundColor(Color.parseColor("#80F2F3F7"));
            else view.setBackgroundColor(Color.parseColor("#F2F2F2"));

            int textColor = Color.parseColor("#666666");
            leagueRankingData1.setText(title);
            leagueRankingData1.setTextColor(textColor);
            leagueRankingData2.setTextColor(textColor);
            leagueRankingData3.setTextColor(textColor);
            leagueRankingData4.setTextColor(textColor);
            leagueRankingData5.setTextColor(textColor);
            leagueRankingData6.setTextColor(textColor);
            leagueRankingData7.setTextColor(textColor);
            leagueRankingData8.setTextColor(textColor);
            leagueRankingData9.setTextColor(textColor);
            leagueRankingData10.setTextColor(textColor);
        }

        /**
         * Null data throws at the first getter. The catch logs it and leaves the row's text as it
         * was.
         */
        public void bindData(MatchDataLeagueIntegralRankBean data) {
            try {
                leagueRankingData2.setText(data.getTotalMatchCount() + "");
                leagueRankingData3.setText(data.getWinNumber() + "");
                leagueRankingData4.setText(data.getTieNumber() + "");
                leagueRankingData5.setText(data.getLoseNumber() + "");
                leagueRankingData6.setText(data.getTotalGoalNumber() + "");
                leagueRankingData7.setText(data.getTotalLoseNumber() + "");
                leagueRankingData8.setText(data.getGoalDifference() + "");
                leagueRankingData9.setText(data.getIntegral() + "");
                // The row titled with the recent mark shows a dash in the rank column instead of a
                // rank.
                if ("近".equals(leagueRankingData1.getText().toString())) {
                    leagueRankingData10.setText("-");
                } else {
                    leagueRankingData10.setText(data.getRanking() + "");
                }
            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }
    }

    /**
     * League ranking card. For each side it shows current and last-season rank bars, a score bar,
     * and a four-row table for total, home, away and recent figures.
     */
    public static class MatchDetailLeagueRankingHolder {
        @BindView(R.id.league_rank_home_name)
        WJTextView leagueRankHomeName;
        @BindView(R.id.league_rank_home_league)
        TextView leagueRankHomeLeague;
        @BindView(R.id.league_rank_guest_name)
        WJTextView leagueRankGuestName;
        @BindView(R.id.league_rank_guest_league)
        TextView leagueRankGuestLeague;
        @BindView(R.id.league_rank_home_cur_league_text)
        TextView leagueRankHomeCurLeagueText;
        @BindView(R.id.league_rank_home_cur_league_percent_bar)
        BGAProgressBar leagueRankHomeCurLeaguePercentBar;
        @BindView(R.id.league_rank_home_last_league_text)
        TextView leagueRankHomeLastLeagueText;
        @BindView(R.id.league_rank_home_last_league_percent_bar)
        BGAProgressBar leagueRankHomeLastLeaguePercentBar;
        @BindView(R.id.league_rank_home_score_percent_bar)
        BGAProgressBar leagueRankHomeScorePercentBar;
        @BindView(R.id.league_rank_guest_cur_league_text)
        TextView leagueRankGuestCurLeagueText;
        @BindView(R.id.league_rank_guest_cur_league_percent_bar)
        BGAProgressBar leagueRankGuestCurLeaguePercentBar;
        @BindView(R.id.league_rank_guest_last_league_text)
        TextView leagueRankGuestLastLeagueText;
        @BindView(R.id.league_rank_guest_last_league_percent_bar)
        BGAProgressBar leagueRankGuestLastLeaguePercentBar;
        @BindView(R.id.league_rank_guest_score_percent_bar)
        BGAProgressBar leagueRankGuestScorePercentBar;
        @BindView(R.id.league_rank_home_zong)
        View getLeagueRankHomeZong;
        @BindView(R.id.league_rank_home_zhu)
        View getLeagueRankHomeZhu;
        @BindView(R.id.league_rank_home_ke)
        View getLeagueRankHomeKe;
        @BindView(R.id.league_rank_home_jing)
        View getLeagueRankHomeJing;
        @BindView(R.id.league_rank_guest_zong)
        View getLeagueRankGuestZong;
        @BindView(R.id.league_rank_guest_zhu)
        View getLeagueRankGuestZhu;
        @BindView(R.id.league_rank_guest_ke)
        View getLeagueRankGuestKe;
        @BindView(R.id.league_rank_guest_jing)
        View getLeagueRankGuestJing;
        @BindView(R.id.league_rank_home_score_text)
        TextView leagueRankHomeScoreText;
        @BindView(R.id.league_rank_guest_score_text)
        TextView leagueRankGuestScoreText;
        @BindView(R.id.league_rank_title)
        View leagueRankTitle;
        @BindView(R.id.league_rank_progress_back)
        LinearLayout leagueRankProgressBack;
        @BindView(R.id.league_rank_home_last_back)
        LinearLayout leagueRankHomeLastBack;
        @BindView(R.id.league_rank_guest_last_back)
        LinearLayout leagueRankGuestLastBack;

        private MatchDetailLeagueRankingDataHolder homeTotalHolder;
        private MatchDetailLeagueRankingDataHolder homeHomeHolder;
        private MatchDetailLeagueRankingDataHolder homeGuestHolder;
        private MatchDetailLeagueRankingDataHolder homeRecentHolder;

        private MatchDetailLeagueRankingDataHolder guestTotalHolder;
        private MatchDetailLeagueRankingDataHolder guestHomeHolder;
        private MatchDetailLeagueRankingDataHolder guestGuestHolder;
        private MatchDetailLeagueRankingDataHolder guestRecentHolder;

        public MatchDetailLeagueRankingHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);

            // Each side has four rows in the same order as the getters used in bindData. darkMode
            // alternates true, false, true, false, which stripes the table.
            homeTotalHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankHomeZong, "总", true);
            homeHomeHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankHomeZhu, "主", false);
            homeGuestHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankHomeKe, "客", true);
            homeRecentHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankHomeJing, "近", false);


            guestTotalHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankGuestZong, "总", true);
            guestHomeHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankGuestZhu, "主", false);
            guestGuestHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankGuestKe, "客", true);
            guestRecentHolder = new MatchDetailLeagueRankingDataHolder(fragment, getLeagueRankGuestJing, "近", false);
        }


        public void bindData(MatchDataLeagueRankResp data) {
            try {
                MatchDataLeagueRankTeamBean homeLeagueRankDto = data.getMddLeagueRankDto().getHomeLeagueRankDto();
                MatchDataLeagueRankTeamBean guestLeagueRankDto = data.getMddLeagueRankDto().getGuestLeagueRankDto();

                leagueRankHomeName.setText(homeLeagueRankDto.getTeamName());
                leagueRankGuestName.setText(guestLeagueRankDto.getTeamName());
                leagueRankHomeLeague.setText(homeLeagueRankDto.getLeagueName());
                leagueRankGuestLeague.setText(guestLeagueRankDto.getLeagueName());


                // Rates are scaled to whole percent, and an empty rate gives 0. That 0 then
                // controls which bars are shown below.
                int homeCurPercent = percentOf(homeLeagueRankDto.getCurrentRankRate());
                int homeLastPercent = percentOf(homeLeagueRankDto.getLastSeasonRankRate());

                int guestCurPercent = percentOf(guestLeagueRankDto.getCurrentRankRate());
                int guestLastPercent = percentOf(guestLeagueRankDto.getLastSeasonRankRate());

                // If either side has no current rate, the whole bar block is hidden. If either
                // side has no last-season rate, only the last-season rows are hidden. For example,
                // current rates 35 and 60 with a last-season 0 show the current bars only.
                if (homeCurPercent == 0 || guestCurPercent == 0) {
                    leagueRankProgressBack.setVisibility(View.GONE);
                } else if (homeLastPercent == 0 || guestLastPercent == 0) {
                    leagueRankProgressBack.setVisibility(View.VISIBLE);
                    leagueRankHomeLastBack.setVisibility(View.GONE);
                    leagueRankGuestLastBack.setVisibility(View.GONE);
                } else {
                    leagueRankProgressBack.setVisibility(View.VISIBLE);
                    leagueRankHomeLastBack.setVisibility(View.VISIBLE);
                    leagueRankGuestLastBack.setVisibility(View.VISIBLE);
                }

                leagueRankHomeCurLeagueText.setText("当前" + homeLeagueRankDto.getLeagueName());
                leagueRankHomeLastLeagueText.setText("上赛季" + homeLeagueRankDto.getLastLeagueName());
                leagueRankHomeCurLeaguePercentBar.setProgress(homeCurPercent);
                leagueRankHomeLastLeaguePercentBar.setProgress(homeLastPercent);
                // The bar's centre text shows the rank number, while its fill shows the rate.
                leagueRankHomeCurLeaguePercentBar.setCenterText("第" + homeLeagueRankDto.getCurrentRank() + "名");
                leagueRankHomeLastLeaguePercentBar.setCenterText("第" + homeLeagueRankDto.getLastSeasonRank() + "名");
                leagueRankHomeScorePercentBar.setProgress(percentOf(homeLeagueRankDto.getHomeIntegralRate()));

                leagueRankGuestCurLeagueText.setText("当前" + guestLeagueRankDto.getLeagueName());
                leagueRankGuestLastLeagueText.setText("上赛季" + guestLeagueRankDto.getLastLeagueName());
                leagueRankGuestCurLeaguePercentBar.setProgress(guestCurPercent);
                leagueRankGuestLastLeaguePercentBar.setProgress(guestLastPercent);
                leagueRankGuestCurLeaguePercentBar.setCenterText("第" + guestLeagueRankDto.getCurrentRank() + "名");
                leagueRankGuestLastLeaguePercentBar.setCenterText("第" + guestLeagueRankDto.getLastSeasonRank() + "名");
                // The guest side's score bar also uses getHomeIntegralRate, read from the guest
                // DTO.
                leagueRankGuestScorePercentBar.setProgress(percentOf(guestLeagueRankDto.getHomeIntegralRate()));


                // The tables are filled only when the rank bean exists. showLeagueRank has already
                // required it for both sides.
                MatchDataLeagueRankBean homeRank = homeLeagueRankDto.getLeagueIntegralRankBean();
                if (homeRank != null) {
                    homeTotalHolder.bindData(homeRank.getTotal());
                    homeHomeHolder.bindData(homeRank.getHome());
                    homeGuestHolder.bindData(homeRank.getGuest());
                    homeRecentHolder.bindData(homeRank.getRecent());
                }


                MatchDataLeagueRankBean guestRank = guestLeagueRankDto.getLeagueIntegralRankBean();
                if (guestRank != null) {
                    guestTotalHolder.bindData(guestRank.getTotal());
                    guestHomeHolder.bindData(guestRank.getHome());
                    guestGuestHolder.bindData(guestRank.getGuest());
                    guestRecentHolder.bindData(guestRank.getRecent());
                }

            } catch (Exception e) {
                LogUtil.printException(e);
            }
        }

        private int percentOf(String value) {
            if (StringUtils.isEmpty(value))
                return 0;
            return (int) (Float.valueOf(value) * 100);
        }

    }

    /**
     * Player status card. It shows a name and an HTML description per side, and three collapsible
     * sections, each with a home list and a guest list.
     */
    public static class MatchDetailPlayerStatusHolder {
        @BindView(R.id.player_status_home_name)
        WJTextView playerStatusHomeName;
        @BindView(R.id.player_status_guest_name)
        WJTextView playerStatusGuestName;
        @BindView(R.id.player_status_home_desc)
        TextView playerStatusHomeDesc;
        @BindView(R.id.player_status_guest_desc)
        TextView playerStatusGuestDesc;
        @BindView(R.id.first_row)
        ImageView firstRow;
        @BindView(R.id.first_recycle_back)
        LinearLayout firstRecycleBack;
        @BindView(R.id.first_home_recycler_view)
        RecyclerView firstHomeRecyclerView;
        @BindView(R.id.first_guest_recycler_view)
        RecyclerView firstGuestRecyclerView;
        @BindView(R.id.first_back)
        LinearLayout firstBack;
        @BindView(R.id.second_row)
        ImageView secondRow;
        @BindView(R.id.second_recycle_back)
        LinearLayout secondRecycleBack;
        @BindView(R.id.second_back)
        LinearLayout secondBack;
        @BindView(R.id.second_home_recycler_view)
        RecyclerView secondHomeRecyclerView;
        @BindView(R.id.second_guest_recycler_view)
        RecyclerView secondGuestRecyclerView;
        @BindView(R.id.third_row)
        ImageView thirdRow;
        @BindView(R.id.third_recycle_back)
        LinearLayout thirdRecycleBack;
        @BindView(R.id.third_back)
        LinearLayout thirdBack;
        @BindView(R.id.third_home_recycler_view)
        RecyclerView thirdHomeRecyclerView;
        @BindView(R.id.third_guest_recycler_view)
        RecyclerView thirdGuestRecyclerView;

        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> firstHomeAdapter;
        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> firstGuestAdapter;
        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> secondHomeAdapter;
        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> secondGuestAdapter;
        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> thirdHomeAdapter;
        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> thirdGuestAdapter;

        /**
         * Six independent adapters, one per list, each with its own linear layout manager.
         */
        public MatchDetailPlayerStatusHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);

            firstHomeAdapter = createAdapter(firstHomeRecyclerView);
            firstGuestAdapter = createAdapter(firstGuestRecyclerView);

            secondHomeAdapter = createAdapter(secondHomeRecyclerView);
            secondGuestAdapter = createAdapter(secondGuestRecyclerView);

            thirdHomeAdapter = createAdapter(thirdHomeRecyclerView);
            thirdGuestAdapter = createAdapter(thirdGuestRecyclerView);
        }

        /**
         * All start false, so every section is expanded at first and its arrow has not been
         * rotated yet.
         */
        private boolean firstCollapsed;
        private boolean secondCollapsed;
        private boolean thirdCollapsed;


        @OnClick({R.id.first_row, R.id.second_row, R.id.third_row})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.first_row:
                    // Each tap flips the flag. Collapsed turns the arrow to 90 degrees and hides
                    // the lists; expanded turns it to -90 and shows them again.
                    firstCollapsed = !firstCollapsed;
                    firstRow.setRotation(firstCollapsed ? 90 : -90);
                    firstRecycleBack.setVisibility(firstCollapsed ? View.GONE : View.VISIBLE);
                    break;
                case R.id.second_row:
                    secondCollapsed = !secondCollapsed;
                    secondRow.setRotation(secondCollapsed ? 90 : -90);
                    secondRecycleBack.setVisibility(secondCollapsed ? View.GONE : View.VISIBLE);
                    break;
                case R.id.third_row:
                    thirdCollapsed = !thirdCollapsed;
                    thirdRow.setRotation(thirdCollapsed ? 90 : -90);
                    thirdRecycleBack.setVisibility(thirdCollapsed ? View.GONE : View.VISIBLE);
                    break;
            }
        }

        private BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder> createAdapter(RecyclerView recyclerView) {

            // Each row shows name, position label, price and score, and loads the avatar through
            // ImageLoad.
            BaseQuickAdapter adapter = new BaseQuickAdapter<MatchDataPlayerInfoBean, BaseViewHolder>(R.layout.item_match_detail_player_status_info) {
                @Override
                protected void convert(BaseViewHolder holder, MatchDataPlayerInfoBean item) {
                    holder.setText(R.id.player_info_name, item.getPlayerChinaName())
                            .setText(R.id.player_info_status, positionName(item.getPlayerLocation()))
                            .setText(R.id.player_info_money, item.getPrice())
                            .setText(R.id.player_info_score, item.getScore());

                    ImageView imageView = (ImageView) holder.getView(R.id.player_info_img);
                    ImageLoad.loadUserAvatar(imageView.getContext(), item.getHeadImg(), imageView, true);
                }
            };

            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
            return adapter;
        }

        /**
         * Maps the position codes "0" to "4" to their labels. Any other code, including null,
         * gives an empty label.
         */
        private String positionName(String position) {
            if ("0".equals(position))
                return "教练";
            if ("1".equals(position))
                return "守门员";
            if ("2".equals(position))
                return "后卫";
            if ("3".equals(position))
                return "中场";
            if ("4".equals(position))
                return "前锋";
            return "";
        }

        public void bindData(MatchDataPlayerStatusResp data) {
            try {
                MatchDataPlayerStatusBean playerStatusDto = data.getMddPlayerStatusDto();

                playerStatusHomeName.setText(playerStatusDto.getHomeName());
                playerStatusGuestName.setText(playerStatusDto.getGuestName());

                // Home and guest descriptions use different bullet colours. An empty result hides
                // that side's text view.
                String homeDesc = buildStatusHtml(playerStatusDto.getHomeDesc(), true);
                String guestDesc = buildStatusHtml(playerStatusDto.getGuestDesc(), false);

                if (StringUtils.isEmpty(homeDesc))
                    playerStatusHomeDesc.setVisibility(View.GONE);
                else {
                    playerStatusHomeDesc.setVisibility(View.VISIBLE);
                    playerStatusHomeDesc.setText(Html.fromHtml(homeDesc));
                }

                if (StringUtils.isEmpty(guestDesc))
                    playerStatusGuestDesc.setVisibility(View.GONE);
                else {
                    playerStatusGuestDesc.setVisibility(View.VISIBLE);
                    playerStatusGuestDesc.setText(Html.fromHtml(guestDesc));
                }

                List<MatchDataPlayerInfoBean> homeFirstEpisodeBeanList = playerStatusDto.getHomeFirstEpisodeBeanList();
                List<MatchDataPlayerInfoBean> guestFirstEpisodeBeanList = playerStatusDto.getGuestFirstEpisodeBeanList();

                List<MatchDataPlayerInfoBean> homeAlternateBeanList = playerStatusDto.getHomeAlternateBeanList();
                List<MatchDataPlayerInfoBean> guestAlternateBeanList = playerStatusDto.getGuestAlternateBeanList();

                List<MatchDataPlayerInfoBean> homeLayOffBeanList = playerStatusDto.getHomeLayOffBeanList();
                List<MatchDataPlayerInfoBean> guestLayOffBeanList = playerStatusDto.getGuestLayOffBeanList();

                // The first-team lists feed the first section, the alternate lists the second, and
                // the laid-off lists the third.
                firstHomeAdapter.setNewData(homeFirstEpisodeBeanList);
                firstGuestAdapter.setNewData(guestFirstEpisodeBeanList);
                // A section is hidden only when both sides' lists are empty. With one side empty,
                // the section shows and that column is just blank.
                if (ListUtils.isEmpty(homeFirstEpisodeBeanList) && ListUtils.isEmpty(guestFirstEpisodeBeanList)) {
                    firstBack.setVisibility(View.GONE);
                } else {
                    firstBack.setVisibility(View.VISIBLE);
                }

                secondHomeAdapter.setNewData(homeAlternateBeanList);
                secondGuestAdapter.setNewData(guestAlternateBeanList);
                if (ListUtils.isEmpty(homeAlternateBeanList) && ListUtils.isEmpty(guestAlternateBeanList)) {
                    secondBack.setVisibility(View.GONE);
                } else {
                    secondBack.setVisibility(View.VISIBLE);
                }

                thirdHomeAdapter.setNewData(homeLayOffBeanList);
                thirdGuestAdapter.setNewData(guestLayOffBeanList);
                if (ListUtils.isEmpty(homeLayOffBeanList) && ListUtils.isEmpty(guestLayOffBeanList)) {
                    thirdBack.setVisibility(View.GONE);
                } else {
                    thirdBack.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                LogUtil.printException(e);
            }

        }

        /**
         * Builds up to three HTML lines, for total value, high-value status and main-force status,
         * each behind a coloured bullet. Null data or three empty fields give an empty string.
         */
        private String buildStatusHtml(MatchDataPlayerStatusDescBean data, boolean isHome) {
            if (data == null)
                return "";
            String color = isHome ? "#588BD8" : "#DE5B5B";
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(data.getSocialStatusMoney()))
                sb.append("<font color='").append(color).append("'>●</font>")
                        .append("&nbsp;")
                        .append("累计身价：")
                        .append("<font color='#D40202'>").append(data.getSocialStatusMoney()).append("</font>")
                ;
            if (!StringUtils.isEmpty(data.getHighSocialStatus()))
                sb.append(
                        StringUtils.isEmpty(sb.toString()) ? "" : "<br>"
                ).append("<font color='").append(color).append("'>●</font>")
                        .append("&nbsp;")
                        .append(data.getHighSocialStatus())
                ;
            if (!StringUtils.isEmpty(data.getMainForceStatus()))
                sb.append(
                        StringUtils.isEmpty(sb.toString()) ? "" : "<br>"
                ).append("<font color='").append(color).append("'>●</font>")
                        .append("&nbsp;")
                        .append(data.getMainForceStatus())
                ;
            return sb.toString();
        }
    }

    /**
     * Future schedule card. It shows names, schedule and strength descriptions for each side, and
     * the shared team list of upcoming matches.
     */
    public static class MatchDetailFutureMatchHolder {
        @BindView(R.id.future_home_name)
        WJTextView futureHomeName;
        @BindView(R.id.future_guest_name)
        WJTextView futureGuestName;
        @BindView(R.id.future_home_status)
        WJTextView futureHomeStatus;
        @BindView(R.id.future_guest_status)
        WJTextView futureGuestStatus;
        @BindView(R.id.future_home_desc)
        TextView futureHomeDesc;
        @BindView(R.id.future_guest_desc)
        TextView futureGuestDesc;
        @BindView(R.id.future_team_match_list)
        View futureTeamMatchList;
        @BindView(R.id.team_back_color_view)
        LinearLayout teamBackColorView;
        @BindView(R.id.future_switch_mode)
        TextView futureSwitchMode;

        private MatchDetailDataFragment fragment;
        private MatchDetailTeamListHolder teamListHolder;

        public MatchDetailFutureMatchHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
            this.fragment = fragment;

            teamListHolder = new MatchDetailTeamListHolder(fragment.getActivity(), futureTeamMatchList, this.fragment.simpleMode, 3);
        }

        /**
         * Relies on showFutureMatches having checked both team beans and their lists.
         */
        public void bindData(MatchDataFutureMatchResp data) {
            try {
                MatchDataFutureMatchTeamBean homeFutureScheduleTeamBean = data.getMddFutureScheduleDto().getHomeFutureScheduleTeamBean();
                MatchDataFutureMatchTeamBean guestFutureScheduleTeamBean = data.getMddFutureScheduleDto().getGuestFutureScheduleTeamBean();

                futureHomeName.setText(homeFutureScheduleTeamBean.getTeamName());
                futureGuestName.setText(guestFutureScheduleTeamBean.getTeamName());
                futureHomeStatus.setText(homeFutureScheduleTeamBean.getScheduleDesc());
                futureGuestStatus.setText(guestFutureScheduleTeamBean.getScheduleDesc());
                futureHomeDesc.setText(homeFutureScheduleTeamBean.getPowerDesc());
                futureGuestDesc.setText(guestFutureScheduleTeamBean.getPowerDesc());

                teamListHolder.setMatchData(
                        homeFutureScheduleTeamBean.getFutureScheduleBeanList(),
                        guestFutureScheduleTeamBean.getFutureScheduleBeanList(),
                        homeFutureScheduleTeamBean.getTeamName(), guestFutureScheduleTeamBean.getTeamName()
                );

            } catch (Exception e) {
                LogUtil.printException(e);
            }
        }

        @OnClick(R.id.future_switch_mode)
        public void onViewClicked() {
            // Passes target 2, so after the mode change the view jumps to this card's top behind
            // the mask.
            fragment.switchMode(!fragment.simpleMode, 2);
        }
    }

    /**
     * Technical statistics card. Each side has two groups, taken from list positions 0 and 1,
     * shown as match-count labels, possession bars and five pairs of per-match averages.
     */
    public static class MatchDetailTechnologyHolder {
        @BindView(R.id.data_technology_home_max_count)
        WJTextView dataTechnologyHomeMaxCount;
        @BindView(R.id.data_technology_home_min_count)
        WJTextView dataTechnologyHomeMinCount;
        @BindView(R.id.data_technology_guest_max_count)
        WJTextView dataTechnologyGuestMaxCount;
        @BindView(R.id.data_technology_guest_min_count)
        WJTextView dataTechnologyGuestMinCount;
        @BindView(R.id.data_technology_progress_1)
        BGAProgressBar dataTechnologyProgress1;
        @BindView(R.id.data_technology_progress_2)
        BGAProgressBar dataTechnologyProgress2;
        @BindView(R.id.data_technology_progress_3)
        BGAProgressBar dataTechnologyProgress3;
        @BindView(R.id.data_technology_progress_4)
        BGAProgressBar dataTechnologyProgress4;
        @BindView(R.id.data_technology_home_enter_left)
        TextView dataTechnologyHomeEnterLeft;
        @BindView(R.id.data_technology_home_enter_right)
        TextView dataTechnologyHomeEnterRight;
        @BindView(R.id.data_technology_home_lost_bg)
        LinearLayout dataTechnologyHomeLostBg;
        @BindView(R.id.data_technology_home_lost_left)
        TextView dataTechnologyHomeLostLeft;
        @BindView(R.id.data_technology_home_lost_right)
        TextView dataTechnologyHomeLostRight;
        @BindView(R.id.data_technology_home_corner_bg)
        LinearLayout dataTechnologyHomeCornerBg;
        @BindView(R.id.data_technology_home_corner_left)
        TextView dataTechnologyHomeCornerLeft;
        @BindView(R.id.data_technology_home_corner_right)
        TextView dataTechnologyHomeCornerRight;
        @BindView(R.id.data_technology_home_yellow_bg)
        LinearLayout dataTechnologyHomeYellowBg;
        @BindView(R.id.data_technology_home_yellow_left)
        TextView dataTechnologyHomeYellowLeft;
        @BindView(R.id.data_technology_home_yellow_right)
        TextView dataTechnologyHomeYellowRight;
        @BindView(R.id.data_technology_home_foul_bg)
        LinearLayout dataTechnologyHomeFoulBg;
        @BindView(R.id.data_technology_home_foul_left)
        TextView dataTechnologyHomeFoulLeft;
        @BindView(R.id.data_technology_home_foul_right)
        TextView dataTechnologyHomeFoulRight;
        @BindView(R.id.data_technology_guest_enter_left)
        TextView dataTechnologyGuestEnterLeft;
        @BindView(R.id.data_technology_guest_enter_right)
        TextView dataTechnologyGuestEnterRight;
        @BindView(R.id.data_technology_guest_enter_bg)
        LinearLayout dataTechnologyGuestEnterBg;
        @BindView(R.id.data_technology_guest_lost_left)
        TextView dataTechnologyGuestLostLeft;
        @BindView(R.id.data_technology_guest_lost_right)
        TextView dataTechnologyGuestLostRight;
        @BindView(R.id.data_technology_guest_corner_left)
        TextView dataTechnologyGuestCornerLeft;
        @BindView(R.id.data_technology_guest_corner_right)
        TextView dataTechnologyGuestCornerRight;
        @BindView(R.id.data_technology_guest_yellow_left)
        TextView dataTechnologyGuestYellowLeft;
        @BindView(R.id.data_technology_guest_yellow_right)
        TextView dataTechnologyGuestYellowRight;
        @BindView(R.id.data_technology_guest_foul_left)
        TextView dataTechnologyGuestFoulLeft;
        @BindView(R.id.data_technology_guest_foul_right)
        TextView dataTechnologyGuestFoulRight;

        public MatchDetailTechnologyHolder(MatchDetailDataFragment fragment, View view) {
            ButterKnife.bind(this, view);
        }


        public void bindData(MatchDataTechnoloryStatisicsResp data) {
            try {
                List<MatchTechnologyStatisticsBean> list = data.getMddTechnicalStatisticsDto().getHomeData();

                // Reads positions 0 and 1. A list shorter than two throws, and the catch stops the
                // rest of the binding.
                MatchTechnologyStatisticsBean homeBigData = list.get(0);
                MatchTechnologyStatisticsBean homeSmallData = list.get(1);

                // For the home side, the min label shows position 0's match count and the max
                // label shows position 1's.
                dataTechnologyHomeMinCount.setText("近" + homeBigData.getAllCount() + "场");
                dataTechnologyHomeMaxCount.setText("近" + homeSmallData.getAllCount() + "场");


                // Integer division gives the average possession per match. For example, a total of
                // 540 over 10 matches gives 54. A match count of 0 throws, and the catch skips the
                // rest.
                dataTechnologyProgress1.setProgress(StringUtils.parseInt(homeBigData.getPossession(), 0) / homeBigData.getAllCount());
                dataTechnologyProgress2.setProgress(StringUtils.parseInt(homeSmallData.getPossession(), 0) / homeSmallData.getAllCount());

                // Home pairs put position 0 on the left and position 1 on the right. Counts held
                // as strings are parsed with Integer.valueOf, which throws on text that is not a
                // number.
                setBarWeights(homeBigData.getAllInScore(), homeSmallData.getAllInScore(),
                        homeBigData.getAllCount(), homeSmallData.getAllCount(), dataTechnologyHomeEnterLeft, dataTechnologyHomeEnterRight);
                setBarWeights(homeBigData.getAllLossScore(), homeSmallData.getAllLossScore(),
                        homeBigData.getAllCount(), homeSmallData.getAllCount(), dataTechnologyHomeLostLeft, dataTechnologyHomeLostRight);
                setBarWeights(Integer.valueOf(homeBigData.getCornerKick()), Integer.valueOf(homeSmallData.getCornerKick()),
                        homeBigData.getAllCount(), homeSmallData.getAllCount(), dataTechnologyHomeCornerLeft, dataTechnologyHomeCornerRight);
                setBarWeights(Integer.valueOf(homeBigData.getYellowCard()), Integer.valueOf(homeSmallData.getYellowCard()),
                        homeBigData.getAllCount(), homeSmallData.getAllCount(), dataTechnologyHomeYellowLeft, dataTechnologyHomeYellowRight);
                setBarWeights(Integer.valueOf(homeBigData.getFoulsCommitted()), Integer.valueOf(homeSmallData.getFoulsCommitted()),
                        homeBigData.getAllCount(), homeSmallData.getAllCount(), dataTechnologyHomeFoulLeft, dataTechnologyHomeFoulRight);


                // The guest side reverses the order. Position 1 goes on the left and in the min
                // label, and position 0 goes on the right and in the max label.
                List<MatchTechnologyStatisticsBean> list2 = data.getMddTechnicalStatisticsDto().getVisitData();
                MatchTechnologyStatisticsBean guestBigData = list2.get(0);
                MatchTechnologyStatisticsBean guestSmallData = list2.get(1);

                dataTechnologyGuestMinCount.setText("近" + guestSmallData.getAllCount() + "场");
                dataTechnologyGuestMaxCount.setText("近" + guestBigData.getAllCount() + "场");

                dataTechnologyProgress3.setProgress(StringUtils.parseInt(guestSmallData.getPossession(), 0) / guestSmallData.getAllCount());
                dataTechnologyProgress4.setProgress(StringUtils.parseInt(guestBigData.getPossession(), 0) / guestBigData.getAllCount());

                setBarWeights(guestSmallData.getAllInScore(), guestBigData.getAllInScore(),
                        guestSmallData.getAllCount(), guestBigData.getAllCount(), dataTechnologyGuestEnterLeft, dataTechnologyGuestEnterRight);
                setBarWeights(guestSmallData.getAllLossScore(), guestBigData.getAllLossScore(),
                        guestSmallData.getAllCount(), guestBigData.getAllCount(), dataTechnologyGuestLostLeft, dataTechnologyGuestLostRight);
                setBarWeights(Integer.valueOf(guestSmallData.getCornerKick()), Integer.valueOf(guestBigData.getCornerKick()),
                        guestSmallData.getAllCount(), guestBigData.getAllCount(), dataTechnologyGuestCornerLeft, dataTechnologyGuestCornerRight);
                setBarWeights(Integer.valueOf(guestSmallData.getYellowCard()), Integer.valueOf(guestBigData.getYellowCard()),
                        guestSmallData.getAllCount(), guestBigData.getAllCount(), dataTechnologyGuestYellowLeft, dataTechnologyGuestYellowRight);
                setBarWeights(Integer.valueOf(guestSmallData.getFoulsCommitted()), Integer.valueOf(guestBigData.getFoulsCommitted()),
                        guestSmallData.getAllCount(), guestBigData.getAllCount(), dataTechnologyGuestFoulLeft, dataTechnologyGuestFoulRight);
            } catch (Exception e) {
                LogUtil.printException(e);
            }


        }


        /**
         * Turns two totals into per-match averages, shows them with one decimal, and sets the two
         * views' weights so they split the row in proportion.
         */
        private void setBarWeights(int history, int recently, int historyTotal, int recentlyTotal, TextView tvHistory, TextView tvRecently) {
            float historyAvg = (float) history / historyTotal;
            float recentlyAvg = (float) recently / recentlyTotal;


            try {
                String history1;
                String recently1;


                history1 = String.format("%.1f", historyAvg);
                recently1 = String.format("%.1f", recentlyAvg);

                float historyResult = historyAvg;
                float recentlyResult = recentlyAvg;

                // When both averages are zero, the split becomes an even 50/50 instead of dividing
                // zero by zero.
                if (historyAvg == recentlyAvg && historyAvg == 0) {
                    historyResult = 0.5f;
                    recentlyResult = 0.5f;
                }

                // Normalises the two averages to percentages that sum to 100. For example, 15 over
                // 10 matches and 5 over 10 give 1.5 and 0.5, which become weights 75 and 25.
                float total = historyResult + recentlyResult;
                historyResult = historyResult / total * 100;
                recentlyResult = recentlyResult / total * 100;


                // A zero match count can make an average NaN. Both texts then fall back to "0.0"
                // and the weights to 50 each.
                if (history1.equals("NaN") || recently1.equals("NaN")) {
                    history1 = "0.0";
                    recently1 = "0.0";
                    historyResult = 50;
                    recentlyResult = 50;
                }


                tvHistory.setText(history1);
                tvRecently.setText(recently1);


                // The weight is written only when the parent is a LinearLayout. The params are set
                // back either way.
                ViewGroup.LayoutParams layoutParams = tvHistory.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).weight = historyResult;
                }
                tvHistory.setLayoutParams(layoutParams);

                layoutParams = tvRecently.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).weight = recentlyResult;
                }
                tvRecently.setLayoutParams(layoutParams);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


}
