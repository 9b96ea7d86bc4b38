/*
 * Shows one match's prediction data. onCreateView reads the match id from the arguments, sets up
 * pull-to-refresh and starts a refresh. The refresh requests the prediction payload through RxJava
 * on an IO thread and renders it on the main thread in showPreDatas. The rendered response is kept
 * in preDatas. The click handler reads it to decide, per feature, whether to open a detail screen,
 * ask the user to confirm a consume, or show a privilege dialog, and two EventBus handlers patch
 * its permission map in place. An expert voice card is driven by the AudioPlayer listener from
 * getPlayItem, and its bottom margin and the pull-down enable follow the details activity's app
 * bar offset.
 */
package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchTeamTipBean;
import com.hx.sports.api.bean.commonBean.match.MatchVoiceBean;
import com.hx.sports.api.bean.commonBean.match.UserMatchVoiceBean;
import com.hx.sports.api.bean.commonBean.match.UserModelBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.PreDatasNewResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.TalkPlayPageItemBaseFragment;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.home.experts.UserVoiceListActivity;
import com.hx.sports.ui.homefunc.AllForecastActivity;
import com.hx.sports.ui.homefunc.ColdAnalysisActivity;
import com.hx.sports.ui.homefunc.EventReportActivity;
import com.hx.sports.ui.homefunc.OddsChangedActivity;
import com.hx.sports.ui.homefunc.TodayMatchListActivity;
import com.hx.sports.ui.topic.RoundAngleImageView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.MathUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamePredictionNewFragment extends TalkPlayPageItemBaseFragment {

    @BindView(R.id.prediction_ferture_data_view)
    LinearLayout predictionFertureDataView;
    @BindView(R.id.prediction_data_content_back)
    LinearLayout predictionDataContentBack;
    @BindView(R.id.prediction_news_content_back)
    LinearLayout predictionNewsContentBack;
    @BindView(R.id.item_prediction_history_back)
    View itemPredictionHistoryBack;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.prediction_news_view)
    LinearLayout predictionNewsView;
    @BindView(R.id.prediction_ai_content)
    TextView predictionAiContent;
    @BindView(R.id.prediction_ai_big_data)
    FrameLayout predictionAiBigData;
    @BindView(R.id.prediction_history_op_start)
    TextView predictionHistoryOpStart;
    @BindView(R.id.prediction_history_op_end)
    TextView predictionHistoryOpEnd;
    @BindView(R.id.prediction_history_yp_start)
    TextView predictionHistoryYpStart;
    @BindView(R.id.prediction_history_yp_end)
    TextView predictionHistoryYpEnd;
    @BindView(R.id.prediction_news_home_team)
    TextView predictionNewsHomeTeam;
    @BindView(R.id.prediction_news_home)
    TextView predictionNewsHome;
    @BindView(R.id.prediction_news_guest_team)
    TextView predictionNewsGuestTeam;
    @BindView(R.id.prediction_news_guest)
    TextView predictionNewsGuest;
    @BindView(R.id.prediction_history_start_count)
    TextView predictionHistoryStartCount;
    @BindView(R.id.prediction_history_start_win)
    WJTextView predictionHistoryStartWin;
    @BindView(R.id.prediction_history_start_win_percent)
    TextView predictionHistoryStartWinPercent;
    @BindView(R.id.prediction_history_start_equal)
    WJTextView predictionHistoryStartEqual;
    @BindView(R.id.prediction_history_start_equal_percent)
    TextView predictionHistoryStartEqualPercent;
    @BindView(R.id.prediction_history_start_lose)
    WJTextView predictionHistoryStartLose;
    @BindView(R.id.prediction_history_start_lose_percent)
    TextView predictionHistoryStartLosePercent;
    @BindView(R.id.prediction_history_end_count)
    TextView predictionHistoryEndCount;
    @BindView(R.id.prediction_history_end_win)
    WJTextView predictionHistoryEndWin;
    @BindView(R.id.prediction_history_end_win_percent)
    TextView predictionHistoryEndWinPercent;
    @BindView(R.id.prediction_history_end_equal)
    WJTextView predictionHistoryEndEqual;
    @BindView(R.id.prediction_history_end_equal_percent)
    TextView predictionHistoryEndEqualPercent;
    @BindView(R.id.prediction_history_end_lose)
    WJTextView predictionHistoryEndLose;
    @BindView(R.id.prediction_history_end_lose_percent)
    TextView predictionHistoryEndLosePercent;
    @BindView(R.id.prediction_all)
    WJTextView predictionAll;
    @BindView(R.id.prediction_cathectic)
    WJTextView predictionCathectic;
    @BindView(R.id.prediction_model)
    WJTextView predictionModel;
    @BindView(R.id.prediction_cold)
    WJTextView predictionCold;
    @BindView(R.id.tv_compre_win_text)
    TextView tvCompreWinText;
    @BindView(R.id.bar_compre_win_possible)
    View barCompreWinPossible;
    @BindView(R.id.tv_compre_win_possible)
    TextView tvCompreWinPossible;
    @BindView(R.id.tv_compre_flat_text)
    TextView tvCompreFlatText;
    @BindView(R.id.bar_compre_flat_possible)
    View barCompreFlatPossible;
    @BindView(R.id.tv_compre_flat_possible)
    TextView tvCompreFlatPossible;
    @BindView(R.id.tv_compre_fail_text)
    TextView tvCompreFailText;
    @BindView(R.id.bar_compre_fail_possible)
    View barCompreFailPossible;
    @BindView(R.id.tv_compre_fail_possible)
    TextView tvCompreFailPossible;
    @BindView(R.id.tv_compre_first_choose)
    TextView tvCompreFirstChoose;
    @BindView(R.id.tv_compre_second_choose)
    TextView tvCompreSecondChoose;
    @BindView(R.id.tv_compre_spf_back)
    LinearLayout tvCompreSpfBack;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_play_progress_time)
    TextView tvPlayProgressTime;
    @BindView(R.id.tv_experts_desc)
    TextView tvExpertsDesc;
    @BindView(R.id.iv_play)
    ImageButton ivPlay;
    @BindView(R.id.ll_expert_talk)
    LinearLayout llExpertTalk;
    @BindView(R.id.tv_experts_name)
    TextView tvExpertsName;
    @BindView(R.id.tv_experts_listen)
    TextView tvExpertsListen;
    @BindView(R.id.iv_expert_avatar)
    ImageView ivExpertAvatar;
    @BindView(R.id.experts_user_head_img_01)
    RoundAngleImageView expertsUserHeadImg01;
    @BindView(R.id.experts_user_head_img_02)
    RoundAngleImageView expertsUserHeadImg02;
    @BindView(R.id.experts_user_head_img_03)
    RoundAngleImageView expertsUserHeadImg03;
    @BindView(R.id.experts_imags_rl)
    LinearLayout expertsImagsRl;
    @BindView(R.id.experts_others_num)
    TextView expertsOthersNum;
    @BindView(R.id.experts_others_rl)
    RelativeLayout expertsOthersRl;

    Unbinder unbinder;

    /**
     * Not assigned anywhere in this class. While it is null or its European odds are empty,
     * onViewClicked refuses every feature with a toast, so the holder of this fragment has to set
     * it.
     */
    public MatchListBean matchList;
    /**
     * Holds the last response that reached onNext. It is null until the first load, and while it
     * is null onViewClicked and both event handlers return at once. The event handlers mutate its
     * permission map in place, so the changes last until the next refresh replaces the whole
     * object.
     */
    private PreDatasNewResp preDatas;
    /**
     * Read from the "MATCH_ID" argument. It is sent in every request and passed to every detail
     * screen and to the voice list.
     */
    private String matchId;
    /**
     * Remembers the bottom margin last applied to the voice card, so layout params are only reset
     * when the value really changes. It starts at 0.
     */
    private int lastExpertTalkMargin;
    /**
     * Built lazily once by getPlayItem and reused afterwards.
     */
    private AudioPlayer.PlayerListener playListener;
    /**
     * This field and appBarListener are kept so onDestroyView removes exactly the listener that
     * was added. Both stay null if the view is destroyed before the app bar was found.
     */
    private AppBarLayout listenedAppBar;
    private AppBarLayout.OnOffsetChangedListener appBarListener;

    /**
     * Configures the refresh layout: a normal header and a delegate. A pull-down resets the player
     * and reloads; load-more returns false, so only pull-down refresh does any work.
     */
    private void requestQualifyNum() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.d("refresh ..");
                // Resets the shared AudioPlayer before each reload, since bindVoice will rebind
                // the voice card's icon and progress to a fresh state.
                AudioPlayer.getInstance().reset();
                loadPredictionData();

            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.d("load more ..");
                // Returning false tells the layout there is nothing more to load.
                return false;
            }
        });
    }

    /**
     * Builds the request from the current user id and matchId. The subscription goes through
     * addSubscription, and results are observed on the main thread. Only onNext renders anything.
     */
    private void loadPredictionData() {
        PreCommonDataReq preCommonDataReq = new PreCommonDataReq();
        preCommonDataReq.setUserId(UserManage.getInstance().getUserId());
        preCommonDataReq.setMatchId(matchId);
        addSubscription(Api.ins().getPredictorAPI().preDatasNew(preCommonDataReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PreDatasNewResp>() {
                    @Override
                    public void onNext(PreDatasNewResp resp) {
                        LogUtil.d("preDatasResp:" + resp);
                        // Ends the spinner before rendering, so the header closes even if
                        // rendering takes a moment.
                        refreshLayout.endRefreshing();
                        showPreDatas(resp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(throwable);
                        // Only ServerError carries a message for the user; other failures are only
                        // logged.
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                        // The spinner is ended on failure too. preDatas keeps the previous
                        // response, so the last rendered screen stays and clicks still use the old
                        // permissions.
                        refreshLayout.endRefreshing();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Waits for the details activity: it re-posts itself every 1000 ms on a new Handler until
     * GameDetailsActivity.instance and its appBar both exist, then attaches a single offset
     * listener.
     */
    private void listenAppBarOffset() {
        if (GameDetailsActivity.instance == null || GameDetailsActivity.instance.appBar == null) {
            // 详情页尚未就绪，稍后重试
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listenAppBarOffset();
                }
            }, 1000);
        } else {
            // The header height is read once at attach time and captured by the listener. Later
            // changes to it are not picked up.
            final int headerHeight = GameDetailsActivity.getHeaderHeight();
            listenedAppBar = GameDetailsActivity.instance.appBar;
            appBarListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (refreshLayout != null && scrollView != null) {
                        // AppBarLayout reports offset 0 when fully expanded and negative values
                        // while collapsing. Pull-down refresh is therefore only enabled when the
                        // bar is fully open, so dragging down first expands the bar.
                        refreshLayout.setPullDownRefreshEnable(verticalOffset >= 0);
                    }
                    if (scrollView != null) {
                        // The cast requires the voice card to sit directly in a FrameLayout; any
                        // other parent makes this throw ClassCastException.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llExpertTalk.getLayoutParams();
                        // Example: headerHeight 600 px, offset -200 px and 22 dp at density 3 (66
                        // px) give 600 - 200 - 66 = 334 px. The bottom margin shrinks by exactly
                        // the pixels the bar has collapsed.
                        int margin = headerHeight + verticalOffset - DensityUtil.dip2px(getContext(), 22);
                        // The callback fires on every scroll frame, so unchanged margins skip
                        // setLayoutParams and its layout pass.
                        if (lastExpertTalkMargin != margin) {
                            layoutParams.setMargins(0, 0, 0, margin);
                            llExpertTalk.setLayoutParams(layoutParams);
                            lastExpertTalkMargin = margin;
                        }
                    }
                }
            };
            listenedAppBar.addOnOffsetChangedListener(appBarListener);
        }
    }

    @Override
    public AudioPlayer.PlayerListener getPlayItem() {
        // Returns the same instance on every call after the first, so whatever registered it keeps
        // talking to one listener.
        if (playListener != null) {
            return playListener;
        }
        playListener = new AudioPlayer.PlayerListener() {
            @Override
            public void onStateChanged(String audioUrl, boolean isPlay, boolean isReady) {
                // Ignores audioUrl and isReady and only swaps the play and pause icons, so any
                // state callback routed here updates this card.
                if (isPlay) {
                    ivPlay.setImageResource(R.mipmap.icon_pause);
                } else {
                    ivPlay.setImageResource(R.mipmap.icon_play);
                }
            }

            @Override
            public void onProgress(String audioUrl, long currentProgress, double percent, double duration) {
                // Progress and duration are treated as milliseconds. The seek bar uses them raw,
                // so a user drag passes the same unit to AudioPlayer.seek. For the label, 65000 of
                // 180000 becomes formatSeconds(65) "/" formatSeconds(180).
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) currentProgress);
                tvPlayProgressTime.setText(DateUtil.formatSeconds((int) (currentProgress / 1000))+ "/"
                        + DateUtil.formatSeconds((int) (duration/1000) ));
            }
        };
        return playListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_new_prediction, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Requires arguments set through newInstance. Without them getArguments() returns null and
        // this line throws.
        matchId = this.getArguments().getString("MATCH_ID");
        // The delegate must be installed before beginRefreshing below, because that call is what
        // triggers the first loadPredictionData.
        requestQualifyNum();
        refreshLayout.beginRefreshing();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // May attach immediately or start the one-second retry loop if the details activity is not
        // ready yet.
        listenAppBarOffset();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached before unbinding, so the activity's app bar stops calling into this fragment's
        // views once they are released.
        if (listenedAppBar != null && appBarListener != null) {
            listenedAppBar.removeOnOffsetChangedListener(appBarListener);
        }
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(PrivilegeMessageEvent event) {
        // Base-class handling runs first; the code below only updates the cached permission.
        super.onMessageEvent(event);
        // Marks the report as viewed so the next tap opens it directly, with no consume dialog.
        // Does nothing until the data has loaded with that entry.
        if (preDatas == null || preDatas.getPermissionMap() == null) return;
        // The cast assumes every value stored under this key is a UserModelBean.
        UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("big_data_report");
        if (modelBean == null) return;
        modelBean.setViewed(true);
        preDatas.getPermissionMap().put("big_data_report", modelBean);
    }

    @OnClick({R.id.prediction_ai_big_data, R.id.prediction_model, R.id.prediction_all,
            R.id.prediction_cold, R.id.prediction_cathectic})
    public void onViewClicked(View view) {
        if (preDatas == null) return;
        if (matchList == null || StringUtils.isEmpty(matchList.getOpOdds())) {
            ToastUtil.getInstance().show("此模型相关数据不全，不建议查看", true);
            return;
        }
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        // Becomes true once a screen or confirm dialog has been shown, which suppresses the
        // fallback dialog after the switch.
        boolean jurisdiction = false;
        int UserVipLevel = UserManage.getInstance().getVipLevel();
        switch (view.getId()) {
            case R.id.prediction_ai_big_data:   //大数据报告
                if (preDatas.getPermissionMap() != null) {
                    //big_data_report
                    UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("big_data_report");
                    if (modelBean != null && (modelBean.isViewed() || modelBean.getNum() != 0)) {
                        // Viewed or num -1 opens the report directly with false as the third
                        // argument. Any other non-zero num asks for confirmation first. Example:
                        // num 3, not viewed, shows the dialog with 3 and opens with true on
                        // confirm. num 0 and not viewed falls through to checkQualifyNum.
                        if (modelBean.isViewed() || modelBean.getNum() == -1) {
                            EventReportActivity.start(getActivity(), matchId, false);
                        } else {
                            PrivilageDialogView.getInstance().showConsumeConfirmDialog(getActivity(), "大数据报告", 0, modelBean.getNum(), new PrivilageDialogView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EventReportActivity.start(getActivity(), matchId, true);
                                }
                            });
                        }
                        jurisdiction = true;
                    }
                }
                if (!jurisdiction) {
                    // Prefers the details activity as the dialog host and falls back to this
                    // fragment's own activity.
                    FragmentActivity curActivity = GameDetailsActivity.instance == null ? getActivity() : GameDetailsActivity.instance;
                    PrivilageDialogView.getInstance().checkQualifyNum(curActivity, "大数据报告", 0, UserVipLevel, "F010");
                }
                break;
            case R.id.prediction_model:    //指数波动
                if (preDatas.getPermissionMap() != null) {
                    UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("odds_wave");
                    // A closed entry takes precedence over viewed and num: it sends the user to
                    // TodayMatchListActivity with argument 2 instead of the odds screen.
                    if (modelBean != null && modelBean.isClosed()) {
                        TodayMatchListActivity.start(getActivity(), 2);
                        jurisdiction = true;
                    } else if (modelBean != null && (modelBean.isViewed() || modelBean.getNum() != 0)) {
                        OddsChangedActivity.start(getActivity(), matchId);
                        jurisdiction = true;
                    }
                }
                // Unlike the report case, the remaining features use showInsufficientDialog rather
                // than checkQualifyNum.
                if (!jurisdiction) {
                    PrivilageDialogView.getInstance().showInsufficientDialog(getActivity(), "指数波动", 0, UserVipLevel);
                }
                break;
            case R.id.prediction_all:       //全方位预测
                if (preDatas.getPermissionMap() != null) {
                    UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("all_analysis");
                    if (modelBean != null && (modelBean.isViewed() || modelBean.getNum() != 0)) {
                        AllForecastActivity.start(getActivity(), matchId);
                        jurisdiction = true;
                    }
                }
                if (!jurisdiction) {
                    PrivilageDialogView.getInstance().showInsufficientDialog(getActivity(), "全方位预测", 0, UserVipLevel);
                }
                break;
            case R.id.prediction_cold: //冷门分析
                if (preDatas.getPermissionMap() != null) {
                    UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("cold_judge");
                    if (modelBean != null && (modelBean.isViewed() || modelBean.getNum() != 0)) {
                        ColdAnalysisActivity.start(getActivity(), matchId);
                        jurisdiction = true;
                    }
                }
                if (!jurisdiction) {
                    PrivilageDialogView.getInstance().showInsufficientDialog(getActivity(), "冷门分析", 0, UserVipLevel);
                }
                break;
            case R.id.prediction_cathectic: //球王系统
                if (preDatas.getPermissionMap() != null) {
                    // The "day_data" entry gates GameAiSystemDataActivity, using the same
                    // viewed-or-num rule as the other features.
                    UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("day_data");
                    if (modelBean != null && (modelBean.isViewed() || modelBean.getNum() != 0)) {
                        GameAiSystemDataActivity.start(getActivity(), matchId);
                        jurisdiction = true;
                    }
                }
                if (!jurisdiction) {
                    PrivilageDialogView.getInstance().showInsufficientDialog(getActivity(), "球王系统", 0, UserVipLevel);
                }
                break;
        }
    }

    /**
     * Stores the id under the "MATCH_ID" key that onCreateView reads back.
     */
    public static GamePredictionNewFragment newInstance(String matchId) {
        GamePredictionNewFragment fragment = new GamePredictionNewFragment();
        Bundle args = new Bundle();
        args.putString("MATCH_ID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(JoinActivityEvent event) {
        super.onMessageEvent(event);
        if (preDatas == null || preDatas.getPermissionMap() == null) return;
        UserModelBean modelBean = (UserModelBean) preDatas.getPermissionMap().get("big_data_report");
        if (modelBean == null) return;
        // Adds one use to the report count. A negative num such as -1 is left alone, since it
        // already opens without consuming. Example: num 0 becomes 1, so the next tap shows the
        // confirm dialog instead of checkQualifyNum.
        if (modelBean.getNum() >= 0) {
            modelBean.setNum(modelBean.getNum() + 1);
        }
        preDatas.getPermissionMap().put("big_data_report", modelBean);
    }

    private void showPreDatas(PreDatasNewResp resp) {
        // Stored before any view work, so clicks and events see the new permissions even if a
        // later section throws. Each section below hides itself when its data is absent, so a
        // refresh with less data leaves nothing stale on screen.
        preDatas = resp;

        // Expects getMatchFundamentalsBean() to be non-null; only the text inside it may be empty.
        if (!StringUtils.isEmpty(resp.getMatchFundamentalsBean().getFundamentals())) {
            predictionAiContent.setText(resp.getMatchFundamentalsBean().getFundamentals());
        } else {
            predictionAiContent.setText("暂无基本面描述");
        }
        // The report button is shown only when the response says a report exists.
        predictionAiBigData.setVisibility(resp.isHasReport() ? View.VISIBLE : View.GONE);
        //历史比分情况
        if (!StringUtils.isEmpty(resp.getStartOddsOp())) {
            // The whole history block depends on the European start odds. The Asian rows inside it
            // are checked separately further down.
            itemPredictionHistoryBack.setVisibility(View.VISIBLE);
            //同初赔赛事情况
            if (resp.getStartNumArray() != null && resp.getStartNumArray().size() == 3) {
                // Array order is win, draw, loss. Elements are cast to Integer, so the list must
                // hold integers.
                int startOddsWin = (Integer) resp.getStartNumArray().get(0);
                int startOddsEqual = (Integer) resp.getStartNumArray().get(1);
                int startOddsLose = (Integer) resp.getStartNumArray().get(2);
                int startOddsCount = startOddsWin + startOddsEqual + startOddsLose;
                predictionHistoryStartCount.setText("同初赔赛事共" + startOddsCount + "场");
                // With a zero total only the count text changes; percents and bar heights keep
                // whatever they showed before.
                if (startOddsCount > 0) {
                    // Win and draw are rounded, and loss is the remainder, so the three figures
                    // always sum to 100. Example: 5, 3, 2 gives a total of 10 and 50, 30 and 100 -
                    // 50 - 30 = 20.
                    float startWinPercent = MathUtil.round(startOddsWin / (float) startOddsCount * 100, 0);
                    predictionHistoryStartWinPercent.setText(String.format("%.0f%%", startWinPercent));
                    setBarHeight(startWinPercent, predictionHistoryStartWin);
                    float startEqualPercent = MathUtil.round(startOddsEqual / (float) startOddsCount * 100, 0);
                    predictionHistoryStartEqualPercent.setText(String.format("%.0f%%", startEqualPercent));
                    setBarHeight(startEqualPercent, predictionHistoryStartEqual);
                    float startLosePercent = 100 - startWinPercent - startEqualPercent;
                    predictionHistoryStartLosePercent.setText(String.format("%.0f%%", startLosePercent));
                    setBarHeight(startLosePercent, predictionHistoryStartLose);
                }
            }
            //同终赔赛事情况
            if (resp.getEndNumArray() != null && resp.getEndNumArray().size() == 3) {
                int endOddsWin = (Integer) resp.getEndNumArray().get(0);
                int endOddsEqual = (Integer) resp.getEndNumArray().get(1);
                int endOddsLose = (Integer) resp.getEndNumArray().get(2);
                int endOddsCount = endOddsWin + endOddsEqual + endOddsLose;
                predictionHistoryEndCount.setText("同终赔赛事共" + endOddsCount + "场");
                if (endOddsCount > 0) {
                    // Same computation as the start-odds block. Appending "%" here produces the
                    // same text as the "%%" format used there.
                    float endWinPercent = MathUtil.round(endOddsWin / (float) endOddsCount * 100, 0);
                    predictionHistoryEndWinPercent.setText(String.format("%.0f", endWinPercent) + "%");
                    setBarHeight(endWinPercent, predictionHistoryEndWin);
                    float endEqualPercent = MathUtil.round(endOddsEqual / (float) endOddsCount * 100, 0);
                    predictionHistoryEndEqualPercent.setText(String.format("%.0f", endEqualPercent) + "%");
                    setBarHeight(endEqualPercent, predictionHistoryEndEqual);
                    float endLosePercent = 100 - endWinPercent - endEqualPercent;
                    predictionHistoryEndLosePercent.setText(String.format("%.0f", endLosePercent) + "%");
                    setBarHeight(endLosePercent, predictionHistoryEndLose);
                }
            }
            // The non-empty check above guarantees the string. Its three ';'-separated values are
            // shown with two spaces between them.
            predictionHistoryOpStart.setText("欧指：初赔 " + resp.getStartOddsOp().replace(";", "  "));
            // Html.fromHtml renders the coloured arrows from buildOddsChange. If the end odds or
            // the change list is not three items long, only the label shows.
            predictionHistoryOpEnd.setText(Html.fromHtml("终赔：" + buildOddsChange(resp.getEndOddsOp(), resp.getOpOddsChange())));
            // Both Asian rows appear together and only when the Asian start odds are present.
            if (!StringUtils.isEmpty(resp.getStartOddsYp())) {
                predictionHistoryYpStart.setVisibility(View.VISIBLE);
                predictionHistoryYpEnd.setVisibility(View.VISIBLE);
                predictionHistoryYpStart.setText("亚指：初赔 " + resp.getStartOddsYp().replace(";", "  "));
                predictionHistoryYpEnd.setText(Html.fromHtml("终赔：" + buildOddsChange(resp.getEndOddsYp(), resp.getYpOddsChange())));
            } else {
                predictionHistoryYpStart.setVisibility(View.GONE);
                predictionHistoryYpEnd.setVisibility(View.GONE);
            }

        } else {
            itemPredictionHistoryBack.setVisibility(View.GONE);
        }
        //特色数据
        predictionDataContentBack.removeAllViews();
        // The container was emptied just above so repeated refreshes do not stack rows. The
        // section shows only when both lists exist and hold at least one item between them, for
        // example 0 home and 2 guest items.
        if (resp.getHomeFeatureList() != null && resp.getGuestFeatureList() != null
                && (resp.getHomeFeatureList().size() + resp.getGuestFeatureList().size() > 0)) {
            predictionFertureDataView.setVisibility(View.VISIBLE);
            // Home rows keep the item layout's default marker, while guest rows recolour the round
            // marker, which is how the two sides are told apart.
            for (String home : resp.getHomeFeatureList()) {
                View view = View.inflate(getContext(), R.layout.item_prediction_data_content, null);
                TextView tvHome = (TextView) view.findViewById(R.id.prediction_data_content);
                tvHome.setText(home);

                predictionDataContentBack.addView(view);
            }
            for (String guest : resp.getGuestFeatureList()) {
                View view = View.inflate(getContext(), R.layout.item_prediction_data_content, null);
                WJTextView wj = (WJTextView) view.findViewById(R.id.prediction_data_round_view);
                wj.setSolidColor(R.color.match_status_lose);
                TextView tvGuest = (TextView) view.findViewById(R.id.prediction_data_content);
                tvGuest.setText(guest);
                predictionDataContentBack.addView(view);
            }
        } else {
            predictionFertureDataView.setVisibility(View.GONE);
        }

        //赛事看点
        if (resp.getMatchTeamTipBeanList() != null && resp.getMatchTeamTipBeanList().size() > 0) {
            predictionNewsView.setVisibility(View.VISIBLE);
            predictionNewsHomeTeam.setText(resp.getHomeTeamName());
            predictionNewsGuestTeam.setText(resp.getGuestTeamName());
            // Builds two HTML strings, one coloured bullet, tip and line break per entry. Two
            // entries give "●A<br>●B<br>" for each side.
            String homeTip = "";
            String guestTip = "";
            for (MatchTeamTipBean teamTipBean : resp.getMatchTeamTipBeanList()) {
                homeTip = String.format("%s%s%s<br>", homeTip, "<font color='#F66060'>●</font>", teamTipBean.getHomeTip());
                guestTip = String.format("%s%s%s<br>", guestTip, "<font color='#4CA6FF'>●</font>", teamTipBean.getVisitTip());
            }
            predictionNewsHome.setText(Html.fromHtml(homeTip));
            predictionNewsGuest.setText(Html.fromHtml(guestTip));
        } else {
            predictionNewsView.setVisibility(View.GONE);
        }

        //赔率参考
        tvCompreSpfBack.setVisibility(View.GONE);
        // The block was hidden just above and reappears only when the ratio splits into exactly
        // three parts.
        if (!StringUtils.isEmpty(resp.getSpfRatio())) {
            String[] odds = resp.getSpfRatio().split(";");
            if (odds != null && odds.length == 3) {
                // Converts a fraction to a rounded percent: "0.456" gives 45.6 + 0.5 = 46.1,
                // truncated to 46. An unparsable part uses the fallback 0.0, giving 0.
                int win = (int) (StringUtils.parseDouble(odds[0], 0.0) * 100 + 0.5);  //胜率
                tvCompreWinPossible.setText(win + "%可能性");
                // The bars share a LinearLayout, so their weights set relative widths, with each
                // bar floored at 5.
                setBarWeight(win, barCompreWinPossible);
                int flat = (int) (StringUtils.parseDouble(odds[1], 0.0) * 100 + 0.5);       //平率
                tvCompreFlatPossible.setText(flat + "%可能性");
                setBarWeight(flat, barCompreFlatPossible);
                int fail = (int) (StringUtils.parseDouble(odds[2], 0.0) * 100 + 0.5);       //负率
                tvCompreFailPossible.setText(fail + "%可能性");
                setBarWeight(fail, barCompreFailPossible);

                tvCompreSpfBack.setVisibility(View.VISIBLE);
                // The first choice is the largest value, and ties go to win, then draw, then loss.
                // The second choice is the other two minus the smallest. Example: 50, 30, 20 gives
                // "胜" first and "平负" with "负" removed, leaving "平".
                int max = Math.max(win, Math.max(flat, fail));
                int min = Math.min(win, Math.min(flat, fail));
                String choose2 = "";
                if (max == win) {
                    tvCompreFirstChoose.setText("胜");
                    choose2 = "平负";
                } else if (max == flat) {
                    tvCompreFirstChoose.setText("平");
                    choose2 = "胜负";
                } else {
                    tvCompreFirstChoose.setText("负");
                    choose2 = "胜平";
                }
                String choose3 = "";
                // When all three are equal, both max and min match win, so the replace removes
                // nothing from "平负" and both draw and loss are shown as the second choice.
                if (min == win) {
                    choose3 = "胜";
                } else if (min == flat) {
                    choose3 = "平";
                } else {
                    choose3 = "负";
                }
                tvCompreSecondChoose.setText(choose2.replace(choose3, ""));
            }
        }
        //专家语音
        bindVoice(resp.isHasVoice(), resp.getMatchVoiceBean());
    }

    private void bindVoice(boolean hasVoice, final MatchVoiceBean voice) {
        // The card shows only when the flag is set and a voice object exists; otherwise it is
        // hidden in the else branch.
        if (hasVoice && voice != null) {
            llExpertTalk.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.mipmap.icon_play);
            // Resets the icon and progress, since a refresh may bind a different voice than the
            // one last played.
            seekBar.setProgress(0);
            // The duration is in seconds and formatted as mm:ss, so 125 becomes "02:05".
            tvPlayProgressTime.setText(String.format("%02d", (int) (voice.getVoiceSecond() / 60)) + ":" + String.format("%02d", voice.getVoiceSecond() % 60));
            tvExpertsName.setText(voice.getProfessorName());
            tvExpertsListen.setText(voice.getListenNum() + "");
            ImageLoad.loadUserAvatar(getContext(), voice.getProfessorHeadUrl(), ivExpertAvatar, true);
            //播放语音
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("play " + voice.getVoiceUrl());
                    // User voices are identified by their own id, and other voices by the match
                    // id.
                    playVoice(voice.isUserVoice() ? voice.getUserVoiceId() : matchId, voice.getProfessorId(), voice.getVoiceUrl()
                            , voice.isListenThis(), voice.isUserVoice());
                }
            });

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    LogUtil.d("progress:" + progress);
                    // Programmatic setProgress calls from onProgress also arrive here, with
                    // fromUser false. Only real drags seek, which avoids a loop between playback
                    // updates and seeking.
                    if (fromUser) {
                        AudioPlayer.getInstance().seek(voice.getVoiceUrl(), progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            //更多语音
            expertsOthersRl.setOnClickListener(v->{
                MatchListBean  matchListBean= (MatchListBean) v.getTag();
                // Opens the voice list for this match.
                UserVoiceListActivity.start(getActivity(), matchId);
            });
            List<UserMatchVoiceBean> userMatchVoiceBeanList=voice.getUserVoiceBeanList();
            // With no user voices the whole "more voices" row is hidden.
            if(userMatchVoiceBeanList==null || userMatchVoiceBeanList.size()==0){
                expertsOthersRl.setVisibility(View.GONE);
            }else{
                expertsOthersRl.setVisibility(View.VISIBLE);
                // There are three fixed avatar slots, and slot i shows only if the list has an
                // entry i. Example: two entries hide the third slot; entries after the third are
                // not shown.
                List<ImageView> imageViews=new ArrayList<>();
                imageViews.add(expertsUserHeadImg01);
                imageViews.add(expertsUserHeadImg02);
                imageViews.add(expertsUserHeadImg03);
                for(int i=0;i< imageViews.size();i++){
                    String idstr="experts_user_head_img_0"+(i+1);
                    ImageView imageView=imageViews.get(i);
                    if(i>= userMatchVoiceBeanList.size()) {
                        imageView.setVisibility(View.GONE);
                    }else{
                        imageView.setVisibility(View.VISIBLE);
                        UserMatchVoiceBean userMatchVoiceBean=userMatchVoiceBeanList.get(i);
                        ImageLoad.loadImage(getActivity(), userMatchVoiceBean.getHeadPicUrl(), imageView, true, R.mipmap.place_hold_user_avatar);
                    }
                }
            }
            // The remaining count is handled separately from the avatars. Zero or a negative value
            // hides the text.
            int surplusVoiceNum=voice.getSurplusVoiceNum();
            if(surplusVoiceNum>0){
                expertsOthersNum.setVisibility(View.VISIBLE);
                expertsOthersNum.setText(Html.fromHtml("还有<font color='#FFBB32'>"+surplusVoiceNum+"</font>条"));
            }else{
                expertsOthersNum.setVisibility(View.GONE);
            }
        } else {
            llExpertTalk.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a percent onto 20 to 80 dp: 0 gives 20 dp, 50 gives 50 * 60 / 100 + 20 = 50 dp, and 100
     * gives 80 dp.
     */
    private void setBarHeight(float data, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = DensityUtil.dip2px(getContext(), data * 60 / 100 + 20);         //高度至少20dp
        view.setLayoutParams(params);
    }

    /**
     * The floor keeps tiny shares visible: 2 percent becomes weight 5, while 46 stays 46.
     */
    private void setBarWeight(int data, View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = Math.max(5, data);  //最小权重为5
        view.setLayoutParams(params);
    }

    /**
     * Pairs each of the three ';'-separated odds with the sign of its change. Any other shape
     * returns an empty string. originOdds must be non-null for split. Example: "2.10;3.20;3.50"
     * with [-1, 0, 1] gives blue "2.10↓", plain "3.20" and red "3.50↑".
     */
    private String buildOddsChange(String originOdds, List<Integer> oddsChange) {
        String strBefore = "";
        String[] strOdds = originOdds.split(";");
        if (strOdds != null && strOdds.length == 3
                && oddsChange != null && oddsChange.size() == 3) {
            for (int i = 0; i < strOdds.length; i++) {
                strBefore += formatOddsChange(strOdds[i], oddsChange.get(i));
            }
        }
        return strBefore;
    }

    /**
     * Only the sign of the change matters: negative gives a blue down arrow, zero plain text,
     * positive a red up arrow. Each piece ends with two spaces as a separator. The Integer must be
     * non-null because it is unboxed.
     */
    private String formatOddsChange(String odds, Integer integer) {
        if (integer.intValue() < 0) {
            return "<font color='#4CA6FF'>" + odds + "↓  </font>";
        } else if (integer.intValue() == 0) {
            return odds + "  ";
        } else {
            return "<font color='#F66060'>" + odds + "↑  </font>";
        }
    }

}
