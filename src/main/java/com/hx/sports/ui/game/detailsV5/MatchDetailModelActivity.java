/*
 * Hosts a full-screen panel that shows one of nine match analysis models at a time, with a
 * horizontally scrolling bottom bar of tabs for switching between them. The int showType picks the
 * model, and showModel highlights its tab and fills the container with that model's view. The
 * first time a model is shown, showModel inflates its layout, builds a holder through
 * MatchDetailModelHelper, caches it in a field and asks the presenter to load the match data;
 * later visits reuse the cached view without reloading. The presenter answers through the
 * MatchModelView show* callbacks, which bind each response into its cached holder, and
 * onLoadFinished dismisses the progress dialog. The model map passed to start decides which tabs
 * are visible, and two EventBus handlers update the user's VIP privilege and adjust the big-data
 * model's state.
 */
package com.hx.sports.ui.game.detailsV5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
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
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchDetailModelActivity extends BaseActivity implements MatchModelView {

    /**
     * Intent extra keys written by start and read back once in onCreate.
     */
    private static final String KEY_MATCH_ID = "KEY_MATCH_ID";
    private static final String KEY_SHOW_TYPE = "KEY_SHOW_TYPE";
    private static final String KEY_MODEL_MAP = "KEY_MODEL_MAP";

    /**
     * Values of showType; each one has exactly one case in showModel and one tab in onViewClicked,
     * so adding a model means touching both switches, resetBottomIcons and applyBottomVisibility.
     */
    static final int MODEL_BIG_DATA = 1;
    static final int MODEL_STATUS = 2;
    static final int MODEL_BANKER = 3;
    static final int MODEL_PAN_PEI = 4;
    static final int MODEL_FAKE_BALL = 5;
    static final int MODEL_COLD = 6;
    static final int MODEL_NEWS = 7;
    static final int MODEL_CAI_MING = 8;
    static final int MODEL_BI_FA = 9;

    /**
     * Comes from the launching intent and is read only through isModelEnabled, to decide which
     * bottom tabs are visible.
     */
    private Map<String, Integer> modelMap;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.model_close)
    TextView modelClose;
    @BindView(R.id.model_title)
    TextView modelTitle;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    @BindView(R.id.shadow)
    View shadow;

    @BindView(R.id.match_detail_btm_big_data)
    LinearLayout matchDetailBtmBigData;
    @BindView(R.id.match_detail_btm_big_data_img)
    ImageView matchDetailBtmBigDataImg;
    @BindView(R.id.match_detail_btm_big_data_text)
    TextView matchDetailBtmBigDataText;
    @BindView(R.id.match_detail_btm_status)
    LinearLayout matchDetailBtmStatus;
    @BindView(R.id.match_detail_btm_status_img)
    ImageView matchDetailBtmStatusImg;
    @BindView(R.id.match_detail_btm_status_text)
    TextView matchDetailBtmStatusText;
    @BindView(R.id.match_detail_btm_zhuangjia)
    LinearLayout matchDetailBtmZhuangjia;
    @BindView(R.id.match_detail_btm_zhuangjia_img)
    ImageView matchDetailBtmZhuangjiaImg;
    @BindView(R.id.match_detail_btm_zhuangjia_text)
    TextView matchDetailBtmZhuangjiaText;
    @BindView(R.id.match_detail_btm_cold)
    LinearLayout matchDetailBtmCold;
    @BindView(R.id.match_detail_btm_cold_img)
    ImageView matchDetailBtmColdImg;
    @BindView(R.id.match_detail_btm_cold_text)
    TextView matchDetailBtmColdText;
    @BindView(R.id.match_detail_btm_panpei)
    LinearLayout matchDetailBtmPanpei;
    @BindView(R.id.match_detail_btm_panpei_img)
    ImageView matchDetailBtmPanpeiImg;
    @BindView(R.id.match_detail_btm_panpei_text)
    TextView matchDetailBtmPanpeiText;
    @BindView(R.id.match_detail_btm_big_jia)
    LinearLayout matchDetailBtmBigJia;
    @BindView(R.id.match_detail_btm_big_jia_img)
    ImageView matchDetailBtmBigJiaImg;
    @BindView(R.id.match_detail_btm_big_jia_text)
    TextView matchDetailBtmBigJiaText;
    @BindView(R.id.match_detail_btm_news)
    LinearLayout matchDetailBtmNews;
    @BindView(R.id.match_detail_btm_news_img)
    ImageView matchDetailBtmNewsImg;
    @BindView(R.id.match_detail_btm_news_text)
    TextView matchDetailBtmNewsText;
    @BindView(R.id.match_detail_btm_bifa)
    LinearLayout matchDetailBtmBifa;
    @BindView(R.id.match_detail_btm_bifa_img)
    ImageView matchDetailBtmBifaImg;
    @BindView(R.id.match_detail_btm_bifa_text)
    TextView matchDetailBtmBifaText;
    @BindView(R.id.match_detail_btm_caiming)
    LinearLayout matchDetailBtmCaiming;
    @BindView(R.id.match_detail_btm_caiming_img)
    ImageView matchDetailBtmCaimingImg;
    @BindView(R.id.match_detail_btm_caiming_text)
    TextView matchDetailBtmCaimingText;
    @BindView(R.id.match_detail_btm_back)
    LinearLayout matchDetailBtmBack;


    /**
     * One cached holder per model, null until that model is first shown; the show* callbacks bind
     * into these fields, so a response can only be bound once its holder has been created.
     */
    private MatchDetailModelHelper.MatchDetailModelBasicDataHolder bigDataHolder;
    private MatchDetailModelHelper.MatchDetailModelStatusHolder statusHolder;
    private MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder bankerHolder;
    private MatchDetailModelHelper.MatchDetailModelColdHolder coldHolder;
    private MatchDetailModelHelper.MatchDetailModelPanPeiHolder oddsWaveHolder;
    /**
     * The fake-ball model reuses the status holder type and, in showModel, the status layout, but
     * it keeps its own instance.
     */
    private MatchDetailModelHelper.MatchDetailModelStatusHolder fakeBallHolder;
    private MatchDetailModelHelper.MatchDetailModelNewsHolder newsHolder;
    private MatchDetailModelHelper.MatchDetailModelBiFaHolder biFaHolder;
    private MatchDetailModelHelper.MatchDetailModelCaiMinHolder caiMinHolder;

    /**
     * Holder of the model on screen; it is typed Object, so the event handlers cast it to the
     * big-data holder only after checking that showType is MODEL_BIG_DATA.
     */
    private Object currentHolder;
    private View currentView;
    private MatchModelPresenter presenter;
    private String matchId;
    /**
     * True until the first showModel call ends; while it is true no progress dialog is shown, and
     * at the end of that call it triggers the shadow fade-in.
     */
    private boolean firstLoad = true;
    private int showType;

    /**
     * Launches the panel for one match; the model map is cast to Serializable to go into the
     * intent, so callers must pass a map implementation that is Serializable or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, String matchId, Integer showType, Map<String, Integer> modelMap) {
        Intent intent = new Intent(context, MatchDetailModelActivity.class);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_SHOW_TYPE, showType);
        intent.putExtra(KEY_MODEL_MAP, (Serializable) modelMap);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // A transition override only applies to an Activity, so it is skipped for other contexts.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
        }
    }

    /**
     * Detaches this view from the presenter before the activity finishes, then clears the shadow
     * to transparent and applies the same slide animation pair on exit.
     */
    @Override
    public void finish() {
        presenter.detachPresenter();
        super.finish();
        setShadowVisible(false);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    /**
     * The order matters: views must be bound before anything touches them, the presenter must
     * exist before showModel calls its load methods, and the extras must be read before
     * applyBottomVisibility reads modelMap and showModel reads showType and matchId.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail_model);
        ButterKnife.bind(this);
        transparentStatusBar(true);

        setPresenter(new MatchModelPresenterImpl());

        matchId = getIntent().getStringExtra(KEY_MATCH_ID);
        // A missing extra gives 0, which matches no case in showModel, so currentView stays null
        // and the container is left empty.
        showType = getIntent().getIntExtra(KEY_SHOW_TYPE, 0);
        // Unchecked cast back to the map type that start stored; a missing extra leaves modelMap
        // null.
        modelMap = (Map<String, Integer>) getIntent().getSerializableExtra(KEY_MODEL_MAP);

        applyBottomVisibility();
        showModel();
        initPlaceholder();
    }

    /**
     * On a privilege message, asks UserManage to refresh the VIP privilege and, if the big-data
     * model is on screen, marks its bigData bean as viewed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        UserManage.getInstance().refreshVipPrivilege();
        // The cast below is only reached when showType is MODEL_BIG_DATA, where currentHolder was
        // set to bigDataHolder by showModel.
        if (showType == MODEL_BIG_DATA) {
            ((MatchDetailModelHelper.MatchDetailModelBasicDataHolder) currentHolder).basicData.getBigData().setViewed(true);
        }
    }

    /**
     * Maps a model key to a tab visibility: VISIBLE when the model is enabled, otherwise GONE, so
     * hidden tabs take no room in the scrolling bar.
     */
    private int visibilityFor(String key) {
        return isModelEnabled(key) ? View.VISIBLE : View.GONE;
    }

    private void initPlaceholder() {
    }


    /**
     * Rebuilds the panel for the current showType. For example, opening with showType 2 on first
     * load inflates the status layout, calls loadStatusData without a dialog, fades in the shadow
     * and clears firstLoad; tapping the cold tab next inflates the cold layout, shows a progress
     * dialog and calls loadColdData; tapping the status tab again reuses statusHolder.rootView and
     * loads nothing.
     */
    private void showModel() {
        // Every tab is set back to its unselected look first, so after the case below exactly one
        // tab is highlighted.
        resetBottomIcons();
        int selectedTextColor = Color.parseColor("#FF960F");
        // Clearing the container detaches the previous model's view; this has to happen first
        // because a cached rootView is added again below, and a view that still has a parent
        // cannot be added to another ViewGroup.
        container.removeAllViews();
        switch (showType) {
            case MODEL_BIG_DATA:
                modelTitle.setText("AI预测分析");
                matchDetailBtmBigDataImg.setImageResource(R.mipmap.match_detail_btm_big_data_selected);
                matchDetailBtmBigDataText.setTextColor(selectedTextColor);
                // A null holder means this model has not been shown yet, so its layout is
                // inflated, a holder is built around it and its data is requested.
                if (bigDataHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_big_data, null);
                    bigDataHolder = (MatchDetailModelHelper.MatchDetailModelBasicDataHolder) MatchDetailModelHelper
                            .createHolder(this, currentView, showType);
                    // The progress dialog is only raised for tab switches after the first load;
                    // onLoadFinished dismisses it.
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadBasicData(matchId);
                } else {
                    // Cached holder: its existing view is shown again with the data already bound,
                    // and no new request is sent.
                    currentView = bigDataHolder.rootView;
                }
                currentHolder = bigDataHolder;
                break;
            case MODEL_STATUS:
                modelTitle.setText("状态分析");
                matchDetailBtmStatusImg.setImageResource(R.mipmap.match_detail_btm_status_selected);
                matchDetailBtmStatusText.setTextColor(selectedTextColor);
                if (statusHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_status, null);
                    statusHolder = (MatchDetailModelHelper.MatchDetailModelStatusHolder) MatchDetailModelHelper
                            .createHolder(this, currentView, showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadStatusData(matchId);
                } else {
                    currentView = statusHolder.rootView;
                }
                currentHolder = statusHolder;
                break;
            case MODEL_BANKER:
                modelTitle.setText("机构博弈");
                matchDetailBtmZhuangjiaImg.setImageResource(R.mipmap.match_detail_btm_zhuangjia_selected);
                matchDetailBtmZhuangjiaText.setTextColor(selectedTextColor);
                if (bankerHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_zhuang_jia, null);
                    bankerHolder = (MatchDetailModelHelper.MatchDetailModelZhuangJiaHolder) MatchDetailModelHelper.createHolder(this, currentView, showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadBankerData(matchId);
                } else {
                    currentView = bankerHolder.rootView;
                }
                currentHolder = bankerHolder;
                break;
            case MODEL_PAN_PEI:
                modelTitle.setText("指数波动特征分析");
                matchDetailBtmPanpeiImg.setImageResource(R.mipmap.match_detail_btm_panpei_selected);
                matchDetailBtmPanpeiText.setTextColor(selectedTextColor);
                if (oddsWaveHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_pan_pei, null);
                    oddsWaveHolder = (MatchDetailModelHelper.MatchDetailModelPanPeiHolder) MatchDetailModelHelper.createHolder(this, currentView, showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadOddsWaveData(matchId);
                } else {
                    currentView = oddsWaveHolder.rootView;
                }
                currentHolder = oddsWaveHolder;
                break;
            case MODEL_FAKE_BALL:
                modelTitle.setText("假球默契球诊断");
                matchDetailBtmBigJiaImg.setImageResource(R.mipmap.match_detail_btm_jia_selected);
                matchDetailBtmBigJiaText.setTextColor(selectedTextColor);
                if (fakeBallHolder == null) {
                    // Same layout as the status model; createHolder is given MODEL_FAKE_BALL as
                    // showType, and the data arrives through showFakeBall.
                    currentView = View.inflate(this, R.layout.item_match_detail_model_status, null);
                    fakeBallHolder = (MatchDetailModelHelper.MatchDetailModelStatusHolder) MatchDetailModelHelper.createHolder(this, currentView, showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadFakeBallData(matchId);
                } else {
                    currentView = fakeBallHolder.rootView;
                }
                currentHolder = fakeBallHolder;
                break;
            case MODEL_COLD:
                modelTitle.setText("冷门分析");
                matchDetailBtmColdImg.setImageResource(R.mipmap.match_detail_btm_cold_selected);
                matchDetailBtmColdText.setTextColor(selectedTextColor);
                if (coldHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_cold, null);
                    coldHolder = (MatchDetailModelHelper.MatchDetailModelColdHolder) MatchDetailModelHelper.createHolder(this, currentView, showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadColdData(matchId);
                } else {
                    currentView = coldHolder.rootView;
                }
                currentHolder = coldHolder;
                break;
            case MODEL_NEWS:
                modelTitle.setText("情报资讯");
                matchDetailBtmNewsImg.setImageResource(R.mipmap.match_detail_btm_news_selected);
                matchDetailBtmNewsText.setTextColor(selectedTextColor);
                // Posted so the tab has been laid out and getLeft returns its real offset; the bar
                // is then scrolled until this tab's left edge sits at its start, since this tab
                // and the two handled the same way below sit further along the bar.
                matchDetailBtmNews.post(new Runnable() {
                    @Override
                    public void run() {
                        int left = matchDetailBtmNews.getLeft();
                        scrollView.smoothScrollTo(left, 0);
                    }
                });
                if (newsHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_news, null);
                    newsHolder = (MatchDetailModelHelper.MatchDetailModelNewsHolder) MatchDetailModelHelper.createHolder(this,currentView,showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadNews(matchId);
                } else {
                    currentView = newsHolder.rootView;
                }
                currentHolder = newsHolder;
                break;
            case MODEL_CAI_MING:
                modelTitle.setText("彩民大数据");
                matchDetailBtmCaimingImg.setImageResource(R.mipmap.match_detail_btm_caiming_selected);
                matchDetailBtmCaimingText.setTextColor(selectedTextColor);
                matchDetailBtmCaiming.post(new Runnable() {
                    @Override
                    public void run() {
                        int left = matchDetailBtmCaiming.getLeft();
                        scrollView.smoothScrollTo(left, 0);
                    }
                });
                if (caiMinHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_cai_ming, null);
                    caiMinHolder = (MatchDetailModelHelper.MatchDetailModelCaiMinHolder) MatchDetailModelHelper.createHolder(this,currentView,showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadCaiMinData(matchId);
                } else {
                    currentView = caiMinHolder.rootView;
                }
                currentHolder = caiMinHolder;
                break;
            case MODEL_BI_FA:
                modelTitle.setText("必发盈亏");
                matchDetailBtmBifaImg.setImageResource(R.mipmap.match_detail_btm_bifa_selected);
                matchDetailBtmBifaText.setTextColor(selectedTextColor);
                matchDetailBtmBifa.post(new Runnable() {
                    @Override
                    public void run() {
                        int left = matchDetailBtmBifa.getLeft();
                        scrollView.smoothScrollTo(left, 0);
                    }
                });
                if (biFaHolder == null) {
                    currentView = View.inflate(this, R.layout.item_match_detail_model_bifa, null);
                    biFaHolder = (MatchDetailModelHelper.MatchDetailModelBiFaHolder) MatchDetailModelHelper.createHolder(this,currentView,showType);
                    if (!firstLoad) {
                        showProgressDialog();
                    }
                    presenter.loadBiFaData(matchId);
                } else {
                    currentView = biFaHolder.rootView;
                }
                currentHolder = biFaHolder;
                break;
        }
        // currentView is null only when showType matched no case and no model has been shown yet.
        if (currentView != null) {
            // The model view fills the container's width and takes its own height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            currentView.setLayoutParams(params);
            container.addView(currentView);
        }
        // The shadow fade-in is started once, on the first build, and is not repeated on later tab
        // switches.
        if (firstLoad) {
            showShadow();
            firstLoad = false;
        }
    }

    /**
     * Puts all nine tabs back to their unselected icon and grey text; showModel then highlights
     * only the selected one.
     */
    private void resetBottomIcons() {
        int textColor = Color.parseColor("#666666");
        matchDetailBtmBigDataImg.setImageResource(R.mipmap.match_detail_btm_big_data);
        matchDetailBtmBigDataText.setTextColor(textColor);
        matchDetailBtmStatusImg.setImageResource(R.mipmap.match_detail_btm_status);
        matchDetailBtmStatusText.setTextColor(textColor);
        matchDetailBtmZhuangjiaImg.setImageResource(R.mipmap.match_detail_btm_zhuangjia);
        matchDetailBtmZhuangjiaText.setTextColor(textColor);
        matchDetailBtmColdImg.setImageResource(R.mipmap.match_detail_btm_cold);
        matchDetailBtmColdText.setTextColor(textColor);
        matchDetailBtmPanpeiImg.setImageResource(R.mipmap.match_detail_btm_panpei);
        matchDetailBtmPanpeiText.setTextColor(textColor);
        matchDetailBtmBigJiaImg.setImageResource(R.mipmap.match_detail_btm_jia);
        matchDetailBtmBigJiaText.setTextColor(textColor);
        matchDetailBtmNewsImg.setImageResource(R.mipmap.match_detail_btm_news);
        matchDetailBtmNewsText.setTextColor(textColor);
        matchDetailBtmBifaImg.setImageResource(R.mipmap.match_detail_btm_bifa);
        matchDetailBtmBifaText.setTextColor(textColor);
        matchDetailBtmCaimingImg.setImageResource(R.mipmap.match_detail_btm_caiming);
        matchDetailBtmCaimingText.setTextColor(textColor);
    }


    /**
     * Both the close button and a tap on the shadow around the panel close the activity.
     */
    @OnClick({R.id.model_close, R.id.shadow})
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles a tap on any of the nine model tabs: it requires a logged-in user, closes the panel
     * when the tapped tab is already selected, and otherwise records a stat event, switches
     * showType and rebuilds the panel.
     */
    @OnClick({R.id.match_detail_btm_big_data, R.id.match_detail_btm_status, R.id.match_detail_btm_zhuangjia, R.id.match_detail_btm_cold, R.id.match_detail_btm_panpei, R.id.match_detail_btm_big_jia, R.id.match_detail_btm_news, R.id.match_detail_btm_bifa, R.id.match_detail_btm_caiming})
    public void onViewClicked(View view) {
        // Without a login nothing changes: showType stays the same and no stat event is sent.
        if (!LoginUtils.checkLogin()) return;
        switch (view.getId()) {
            case R.id.match_detail_btm_big_data:
                // Tapping the tab that is already on screen closes the panel instead of reloading
                // it.
                if (showType == MODEL_BIG_DATA) {
                    finish();
                    return;
                }
                showType = MODEL_BIG_DATA;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_大数据", "比赛详情模型底部模型_大数据");
                break;
            case R.id.match_detail_btm_status:
                if (showType == MODEL_STATUS) {
                    finish();
                    return;
                }
                showType = MODEL_STATUS;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_状态", "比赛详情模型底部模型_状态");
                break;
            case R.id.match_detail_btm_zhuangjia:
                if (showType == MODEL_BANKER) {
                    finish();
                    return;
                }
                showType = MODEL_BANKER;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_机构", "比赛详情模型底部模型_机构");
                break;
            case R.id.match_detail_btm_cold:
                if (showType == MODEL_COLD) {
                    finish();
                    return;
                }
                showType = MODEL_COLD;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_冷门", "比赛详情模型底部模型_冷门");
                break;
            case R.id.match_detail_btm_panpei:
                if (showType == MODEL_PAN_PEI) {
                    finish();
                    return;
                }
                showType = MODEL_PAN_PEI;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_盘赔", "比赛详情模型底部模型_盘赔");
                break;
            case R.id.match_detail_btm_big_jia:
                if (showType == MODEL_FAKE_BALL) {
                    finish();
                    return;
                }
                showType = MODEL_FAKE_BALL;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_假球", "比赛详情模型底部模型_假球");
                break;
            case R.id.match_detail_btm_news:
                if (showType == MODEL_NEWS) {
                    finish();
                    return;
                }
                showType = MODEL_NEWS;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_情报资讯", "比赛详情模型底部模型_情报资讯");
                break;
            case R.id.match_detail_btm_bifa:
                if (showType == MODEL_BI_FA) {
                    finish();
                    return;
                }
                showType = MODEL_BI_FA;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_必发", "比赛详情模型底部模型_必发");
                break;
            case R.id.match_detail_btm_caiming:
                if (showType == MODEL_CAI_MING) {
                    finish();
                    return;
                }
                showType = MODEL_CAI_MING;
                StatReporter.trackEvent(this, "比赛详情模型底部模型_彩民", "比赛详情模型底部模型_彩民");
                break;
        }
        // Reached only after one of the cases has changed showType, so the newly selected model is
        // shown.
        showModel();
    }

    /**
     * On a join-activity event, stores the event's privilege value in UserManage and, if the
     * big-data model is on screen, adds one to its bigData count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
        if (showType == MODEL_BIG_DATA) {
            UserModelBean modelBean = ((MatchDetailModelHelper.MatchDetailModelBasicDataHolder) currentHolder).basicData.getBigData();
            // Only a count of zero or more is bumped: 3 becomes 4, while -1 stays -1.
            if (modelBean.getNum() >= 0) {
                modelBean.setNum(modelBean.getNum() + 1);
            }
        }
    }

    /**
     * Delegates to FlagUtils.isFlagSet with the map taken from the intent, so the answer depends
     * only on what the caller passed to start.
     */
    private boolean isModelEnabled(String modelKey) {
        return FlagUtils.isFlagSet(modelMap, modelKey);
    }

    /**
     * Called once from showModel on the first build, which is why the shadow fades in after the
     * panel has appeared.
     */
    private void showShadow() {
        setShadowVisible(true);
    }

    /**
     * Showing is delayed by 500 ms through a Handler created on the calling thread, and it uses
     * the payShadowBg colour; hiding sets the background to transparent at once.
     */
    private void setShadowVisible(Boolean visible) {
        if (visible) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shadow.setBackgroundColor(getResources().getColor(R.color.payShadowBg));
                }
            }, 500);
        } else {
            shadow.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Stores the presenter and attaches this activity as its view, so it must run before any load
     * call; onCreate calls it before showModel.
     */
    public void setPresenter(MatchModelPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    /**
     * Each show* callback binds its response into the holder created just before the matching load
     * call in showModel, so that holder is never still null when its data arrives.
     */
    @Override
    public void showStatus(MatchModelStatusResp resp) {
        statusHolder.bindData(resp.getMdmTeamStatusDto());
    }

    @Override
    public void showFakeBall(MatchModelFakeBallResp resp) {
        // Unlike most models, the fake-ball binding also receives the match id.
        fakeBallHolder.bindFakeBall(resp.getMdmPdFakeBallDto(), matchId);
    }

    @Override
    public void showBanker(MatchModelBankerResp resp) {
        bankerHolder.bindData(resp.getMdmBankerDto());
    }

    @Override
    public void showCold(MatchModelColdResp resp) {
        coldHolder.bindData(resp.getMdmDarkHorseDto());
    }

    @Override
    public void showOddsWave(MatchModelOddsWaveResp resp) {
        oddsWaveHolder.bindData(resp.getMdmPdOddsWaveDto());
    }

    @Override
    public void showNews(MatchModelNewsResp resp) {
        newsHolder.bindData(resp.getMdmMatchTipDto());
    }

    @Override
    public void showCaiMin(MatchModelCaiMinResp resp) {
        caiMinHolder.bindData(resp.getMdmLotteryBuyerDto());
    }

    @Override
    public void showBiFa(MatchModelBiFaResp resp) {
        biFaHolder.bindData(resp.getMdmBfIncomeDto());
    }

    @Override
    public void showBasicData(MatchModelBasicDataResp resp) {
        // The big-data binding also receives the match id, like the fake-ball model above.
        bigDataHolder.bindData(resp.getMdmBasicDataDto(), matchId);
    }

    /**
     * Called by the presenter when a request ends, to close the progress dialog that showModel
     * opened on tab switches.
     */
    @Override
    public void onLoadFinished() {
        dismissDialog();
    }

    /**
     * Shows or hides each tab by its key in the model map; it runs once in onCreate before
     * showModel, so tabs for disabled models take no space in the bar.
     */
    public void applyBottomVisibility() {
        matchDetailBtmBigData.setVisibility(visibilityFor("bigDataReport"));
        matchDetailBtmStatus.setVisibility(visibilityFor("mdmTeamStatus"));
        matchDetailBtmZhuangjia.setVisibility(visibilityFor("mdmBankerData"));
        matchDetailBtmCold.setVisibility(visibilityFor("mdmDarkHorse"));
        matchDetailBtmPanpei.setVisibility(visibilityFor("mdmPdOddsWave"));
        matchDetailBtmBigJia.setVisibility(visibilityFor("mdmPdFakeBall"));
        matchDetailBtmNews.setVisibility(visibilityFor("mdmMatchTip"));
        matchDetailBtmBifa.setVisibility(visibilityFor("mdmBfIncome"));
        matchDetailBtmCaiming.setVisibility(visibilityFor("mdmLotteryBuyer"));
    }
}
