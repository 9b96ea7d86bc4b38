/*
 * Shows a match's analysis panels as cards, with each card's inner view driven by a holder from
 * MatchDetailModelHelper. onCreateView binds the views, reads the match id from the arguments,
 * attaches a presenter, hooks the host activity's app bar, sets up pull-to-refresh, creates the
 * holders, and then starts a refresh. A refresh asks the presenter to load each panel, either all
 * of them or only those enabled in the flag map. The presenter reports back through the show*
 * callbacks, which hide or show each card and bind its holder, and through onLoadFinished, which
 * stops the refresh indicator. EventBus events update the big-data entry inside the basic-data
 * holder, and onDestroyView undoes the listener, presenter and bus registrations.
 */
package com.hx.sports.ui.game.detailsV5;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBankerBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBasicDataBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelBiFaBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelCaiMinBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelColdBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelFakeBallBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelNewsBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelOddsWaveBean;
import com.hx.sports.api.bean.commonBean.match.model.MatchModelStatusBean;
import com.hx.sports.api.bean.resp.match.model.MatchModelBankerResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBasicDataResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelBiFaResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelCaiMinResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelColdResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelFakeBallResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelNewsResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelOddsWaveResp;
import com.hx.sports.api.bean.resp.match.model.MatchModelStatusResp;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchDetailModelFragment extends BaseFragment implements MatchModelView {

    /**
     * Fields come in pairs: the "Back" CardView is the card that a show* callback hides or shows,
     * and the plain View is the content that initModelHolders hands to a holder.
     */
    @BindView(R.id.model_basic_data_back)
    CardView modelBasicDataBack;
    @BindView(R.id.model_basic_data_view)
    View modelBasicDataView;
    @BindView(R.id.model_status_back)
    CardView modelStatusBack;
    @BindView(R.id.model_status_view)
    View modelStatusView;
    @BindView(R.id.model_zhuang_jia_back)
    CardView modelZhuangJiaBack;
    @BindView(R.id.model_zhuang_jia_view)
    View modelZhuangJiaView;
    @BindView(R.id.model_cold_back)
    CardView modelColdBack;
    @BindView(R.id.model_cold_view)
    View modelColdView;
    @BindView(R.id.model_pan_pei_back)
    CardView modelPanPeiBack;
    @BindView(R.id.model_pan_pei_view)
    View modelPanPeiView;
    @BindView(R.id.model_jia_qiu_back)
    CardView modelJiaQiuBack;
    @BindView(R.id.model_jia_qiu_view)
    View modelJiaQiuView;
    @BindView(R.id.model_news_back)
    CardView modelNewsBack;
    @BindView(R.id.model_news_view)
    View modelNewsView;
    @BindView(R.id.model_bi_fa_back)
    CardView modelBiFaBack;
    @BindView(R.id.model_bi_fa_view)
    View modelBiFaView;
    @BindView(R.id.model_cai_min_back)
    CardView modelCaiMinBack;
    @BindView(R.id.model_cai_min_view)
    View modelCaiMinView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.item_game_card_check_big_data)
    WJTextView itemGameCardCheckBigData;

    /**
     * Each holder is cast from the result of createHolder, so the integer passed for it must
     * produce that exact type or the cast throws ClassCastException.
     */
    private MatchDetailModelHelper.MatchDetailModelBasicDataHolder basicDataHolder;
    private MatchDetailModelHelper.MatchDetailModelStatusHolder statusHolder;
    private MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder zhuangJiaHolder;
    private MatchDetailModelHelper.MatchDetailModelColdHolder coldHolder;
    private MatchDetailModelHelper.MatchDetailModelPanPeiHolder panPeiHolder;
    private MatchDetailModelHelper.MatchDetailModelStatusHolder fakeBallHolder;
    private MatchDetailModelHelper.MatchDetailModelNewsHolder newsHolder;
    private MatchDetailModelHelper.MatchDetailModelBiFaHolder biFaHolder;
    private MatchDetailModelHelper.MatchDetailModelCaiMinHolder caiMinHolder;

    /**
     * Assigned once in onCreateView through setPresenter, used by every load, and detached in
     * onDestroyView.
     */
    private MatchModelPresenter presenter;

    /**
     * Read from the arguments in onCreateView, sent with every load, and compared with
     * PrivilegeMessageEvent.message.
     */
    private String matchId;
    /**
     * Stays null until setFlagMap is called; while it is null, refreshAllData loads every panel.
     */
    private Map<String, Integer> flagMap;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;

    /**
     * The id is stored under the same "KEY_MATCH_ID" key that onCreateView reads. A fragment built
     * without this factory has no arguments, so getArguments() returns null and onCreateView
     * throws.
     */
    public static MatchDetailModelFragment newInstance(String matchId) {
        MatchDetailModelFragment fragment = new MatchDetailModelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This must run after ButterKnife.bind, because it passes the bound content views. The integer
     * codes do not follow field order: cold uses 6, pan-pei uses 4, cai-min uses 8 and bi-fa uses
     * 9.
     */
    private void initModelHolders() {
        basicDataHolder = (MatchDetailModelHelper.MatchDetailModelBasicDataHolder) MatchDetailModelHelper.createHolder(getActivity(), modelBasicDataView, 1);
        statusHolder = (MatchDetailModelHelper.MatchDetailModelStatusHolder) MatchDetailModelHelper.createHolder(getActivity(), modelStatusView, 2);
        zhuangJiaHolder = (MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder) MatchDetailModelHelper.createHolder(getActivity(), modelZhuangJiaView, 3);
        coldHolder = (MatchDetailModelHelper.MatchDetailModelColdHolder) MatchDetailModelHelper.createHolder(getActivity(), modelColdView, 6);
        panPeiHolder = (MatchDetailModelHelper.MatchDetailModelPanPeiHolder) MatchDetailModelHelper.createHolder(getActivity(), modelPanPeiView, 4);
        fakeBallHolder = (MatchDetailModelHelper.MatchDetailModelStatusHolder) MatchDetailModelHelper.createHolder(getActivity(), modelJiaQiuView, 5);
        newsHolder = (MatchDetailModelHelper.MatchDetailModelNewsHolder) MatchDetailModelHelper.createHolder(getActivity(), modelNewsView, 7);
        biFaHolder = (MatchDetailModelHelper.MatchDetailModelBiFaHolder) MatchDetailModelHelper.createHolder(getActivity(), modelBiFaView, 9);
        caiMinHolder = (MatchDetailModelHelper.MatchDetailModelCaiMinHolder) MatchDetailModelHelper.createHolder(getActivity(), modelCaiMinView, 8);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // A refresh started by a pull or by beginRefreshing runs refreshAllData. Load-more does no
        // work beyond logging and returning false.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
                LogUtil.d("refresh ..");
                refreshAllData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
                LogUtil.d("load more ..");
                return false;
            }
        });

    }

    // Without a flag map every model is loaded; otherwise only the enabled ones.
    private void refreshAllData() {
        // Each load is issued on its own, and its result comes back through the matching show*
        // callback. With a map, only the panels whose key FlagUtils.isFlagSet accepts are loaded.
        // For example, a map enabling only "mdmDarkHorse" issues just loadColdData, and every
        // other card keeps whatever visibility it had before.
        if (flagMap == null) {
            presenter.loadBasicData(matchId);
            presenter.loadStatusData(matchId);
            presenter.loadFakeBallData(matchId);
            presenter.loadBankerData(matchId);
            presenter.loadColdData(matchId);
            presenter.loadOddsWaveData(matchId);
            presenter.loadNews(matchId);
            presenter.loadCaiMinData(matchId);
            presenter.loadBiFaData(matchId);
        } else {
            if (FlagUtils.isFlagSet(flagMap, "bigDataReport")) {
                presenter.loadBasicData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmTeamStatus")) {
                presenter.loadStatusData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmPdFakeBall")) {
                presenter.loadFakeBallData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmBankerData")) {
                presenter.loadBankerData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmDarkHorse")) {
                presenter.loadColdData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmPdOddsWave")) {
                presenter.loadOddsWaveData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmMatchTip")) {
                presenter.loadNews(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmLotteryBuyer")) {
                presenter.loadCaiMinData(matchId);
            }
            if (FlagUtils.isFlagSet(flagMap, "mdmBfIncome")) {
                presenter.loadBiFaData(matchId);
            }
        }
    }

    /**
     * Holds the last bottom margin applied to the big-data button, so the layout params are reset
     * only when the computed value changes. It starts at 0, so a first computed margin of 0
     * applies nothing.
     */
    private int lastMarginBottom;

    /**
     * Kept so onDestroyView can remove the same listener from the same app bar, since the app bar
     * belongs to the activity and lives longer than this fragment's view.
     */
    private AppBarLayout offsetAppBar;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * Only a MatchDetailActivity host gets the listener. Under any other host, the big-data
     * button's visibility and margins stay as the layout set them, and pull-to-refresh is never
     * toggled.
     */
    private void initAppBarListener() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MatchDetailActivity) {
            final MatchDetailActivity matchActivity = (MatchDetailActivity) activity;
            AppBarLayout appBar = matchActivity.appBar;
            offsetAppBar = appBar;
            // The offset i is 0 when the app bar is fully expanded and grows more negative as it
            // collapses.
            offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // Pull-to-refresh only while the app bar is fully expanded
                    if (refreshLayout != null && scrollView != null) {
                        refreshLayout.setPullDownRefreshEnable(i >= 0);
                    }
                    // The button appears only once the bar has scrolled more than 500 px: an
                    // offset of -501 shows it, and -500 hides it.
                    itemGameCardCheckBigData.setVisibility(i < -500 ? View.VISIBLE : View.GONE);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemGameCardCheckBigData.getLayoutParams();
                    // The bottom margin follows the header as it scrolls. For example, a header
                    // top of 900, an offset of -600 and 12 dp equal to 36 px give 900 - 600 - 36 =
                    // 264.
                    int marginBottom = matchActivity.getHeaderTop() + i - DensityUtil.dipToPx(getContext(), 12.0F);
                    if (lastMarginBottom != marginBottom) {
                        // The left and right margins are fixed at 40 raw pixels and are not
                        // converted from dp.
                        layoutParams.setMargins(40, 0, 40, marginBottom);
                        itemGameCardCheckBigData.setLayoutParams(layoutParams);
                        lastMarginBottom = marginBottom;
                    }
                }
            };
            appBar.addOnOffsetChangedListener(offsetChangedListener);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters here. Views must be bound before any init step touches them. The
        // presenter must exist before beginRefreshing, because the refresh delegate calls it. The
        // holders must exist before results reach the show* callbacks.
        View view = inflater.inflate(R.layout.fragment_match_detail_model, container, false);
        unbinder = ButterKnife.bind(this, view);
        matchId = getArguments().getString("KEY_MATCH_ID");
        setPresenter(new MatchModelPresenterImpl());
        initAppBarListener();
        initRefreshLayout();
        initModelHolders();
        refreshLayout.beginRefreshing();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and the app-bar listener removed before unbind nulls the view
        // fields. Without the removal, the activity's app bar would keep calling a listener that
        // reads those nulled fields.
        presenter.detachPresenter();
        if (offsetAppBar != null) {
            offsetAppBar.removeOnOffsetChangedListener(offsetChangedListener);
            offsetAppBar = null;
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        // This expects a non-null message, because equals is called on it. The entry is marked
        // viewed only if the basic-data holder already has data with a big-data entry.
        if (event.message.equals(matchId)) {
            UserModelBean bigData = basicDataHolder.basicData == null ? null : basicDataHolder.basicData.getBigData();
            if (bigData != null) {
                bigData.setViewed(true);
            }
        }
    }

    @OnClick(R.id.item_game_card_check_big_data)
    public void onViewClicked() {
        // Delegates to the basic-data holder. The button is clickable only while the app-bar
        // listener keeps it visible.
        basicDataHolder.showBigDataReport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        // Stores the privilege value globally, then raises the count by one only when it is zero
        // or more. For example, 2 becomes 3, while -1 is left unchanged.
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
        UserModelBean bigData = basicDataHolder.basicData == null ? null : basicDataHolder.basicData.getBigData();
        if (bigData != null && bigData.getNum() >= 0) {
            bigData.setNum(bigData.getNum() + 1);
        }
    }

    /**
     * This must be called after onCreateView, since refreshLayout is bound there. Restarting the
     * refresh makes the new flags pick which panels load.
     */
    public void setFlagMap(Map<String, Integer> flagMap) {
        this.flagMap = flagMap;
        refreshLayout.beginRefreshing();
    }

    /**
     * Registers this fragment as the presenter's view, so load results come back through the show*
     * callbacks.
     */
    public void setPresenter(MatchModelPresenter presenter) {
        this.presenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Every show* callback follows the same pattern. It hides the card when the bean is null or
     * reports no data, and shows it otherwise. It then binds the bean to the holder in both cases,
     * even when the bean is null.
     */
    @Override
    public void showStatus(MatchModelStatusResp resp) {
        MatchModelStatusBean bean = resp.getMdmTeamStatusDto();
        if (bean == null || bean.isNoData()) {
            modelStatusBack.setVisibility(View.GONE);
        } else {
            modelStatusBack.setVisibility(View.VISIBLE);
        }
        statusHolder.bindData(bean);
    }

    @Override
    public void showFakeBall(MatchModelFakeBallResp resp) {
        MatchModelFakeBallBean bean = resp.getMdmPdFakeBallDto();
        if (bean == null || bean.isNoData()) {
            modelJiaQiuBack.setVisibility(View.GONE);
        } else {
            modelJiaQiuBack.setVisibility(View.VISIBLE);
        }
        // The fake-ball and basic-data holders also receive the match id along with the bean.
        fakeBallHolder.bindFakeBall(bean, matchId);
    }

    @Override
    public void showBanker(MatchModelBankerResp resp) {
        MatchModelBankerBean bean = resp.getMdmBankerDto();
        if (bean == null || bean.isNoData()) {
            modelZhuangJiaBack.setVisibility(View.GONE);
        } else {
            modelZhuangJiaBack.setVisibility(View.VISIBLE);
        }
        zhuangJiaHolder.bindData(bean);
    }

    @Override
    public void showCold(MatchModelColdResp resp) {
        MatchModelColdBean bean = resp.getMdmDarkHorseDto();
        if (bean == null || bean.isNoData()) {
            modelColdBack.setVisibility(View.GONE);
        } else {
            modelColdBack.setVisibility(View.VISIBLE);
        }
        coldHolder.bindData(bean);
    }

    @Override
    public void showOddsWave(MatchModelOddsWaveResp resp) {
        MatchModelOddsWaveBean bean = resp.getMdmPdOddsWaveDto();
        if (bean == null || bean.isNoData()) {
            modelPanPeiBack.setVisibility(View.GONE);
        } else {
            modelPanPeiBack.setVisibility(View.VISIBLE);
        }
        panPeiHolder.bindData(bean);
    }

    @Override
    public void showNews(MatchModelNewsResp resp) {
        MatchModelNewsBean bean = resp.getMdmMatchTipDto();
        if (bean == null || bean.isNoData()) {
            modelNewsBack.setVisibility(View.GONE);
        } else {
            modelNewsBack.setVisibility(View.VISIBLE);
        }
        newsHolder.bindData(bean);
    }

    @Override
    public void showCaiMin(MatchModelCaiMinResp resp) {
        MatchModelCaiMinBean bean = resp.getMdmLotteryBuyerDto();
        if (bean == null || bean.isNoData()) {
            modelCaiMinBack.setVisibility(View.GONE);
        } else {
            modelCaiMinBack.setVisibility(View.VISIBLE);
        }
        caiMinHolder.bindData(bean);
    }

    @Override
    public void showBiFa(MatchModelBiFaResp resp) {
        MatchModelBiFaBean bean = resp.getMdmBfIncomeDto();
        if (bean == null || bean.isNoData()) {
            modelBiFaBack.setVisibility(View.GONE);
        } else {
            modelBiFaBack.setVisibility(View.VISIBLE);
        }
        biFaHolder.bindData(bean);
    }

    @Override
    public void showBasicData(MatchModelBasicDataResp resp) {
        MatchModelBasicDataBean bean = resp.getMdmBasicDataDto();
        if (bean == null || bean.isNoData()) {
            modelBasicDataBack.setVisibility(View.GONE);
        } else {
            modelBasicDataBack.setVisibility(View.VISIBLE);
        }
        basicDataHolder.bindData(bean, matchId);
    }

    /**
     * Called by the presenter to stop the pull-to-refresh indicator that beginRefreshing or a pull
     * started.
     */
    @Override
    public void onLoadFinished() {
        refreshLayout.endRefreshing();
    }


}
