/*
 * Shows one expert betting plan. The plan id comes from the launching intent; the plan detail is
 * fetched on an io thread and rendered on the main thread. loadSchemeDetail handles fetching and
 * timed retries. Its onNext stores the response in schemeDetail and passes it to bindSchemeDetail,
 * which fills the header, builds one row per match (a YP row, or through bindMatchList for other
 * plans) and connects an optional voice clip to the shared AudioPlayer. onDestroy detaches the
 * player listener and, if a detail arrived, posts a payment event for the plan.
 */
package com.hx.sports.ui.smoothList;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.scheme.MatchBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchOddsBean;
import com.hx.sports.api.bean.commonBean.scheme.MatchPlayShowBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeBean;
import com.hx.sports.api.bean.commonBean.scheme.SchemeMatchBean;
import com.hx.sports.api.bean.req.scheme.ProfessSchemeDetailReq;
import com.hx.sports.api.bean.resp.scheme.ProfessSchemeDetailResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.LeanTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 方案详情页
 */
public class PlanDetailsActivity extends BaseActivity {
    @BindView(R.id.cv_analysis_content_back)
    CardView cvAnalysisContentBack;
    /**
     * Plan id from the "SCHEME_ID" intent extra. The retry listener and every delayed retry reuse
     * it.
     */
    private String schemeId;
    /**
     * From the "FROM_BUY_FINISH" extra, false when absent. It picks the popup key in onCreate and
     * makes every ServerError retryable in loadSchemeDetail.
     */
    private boolean fromBuyFinish;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_slogan)
    TextView tvUserSlogan;
    @BindView(R.id.tv_user_current_status)
    TextView tvUserCurrentStatus;
    @BindView(R.id.leanTextViewStatus_new)
    TextView leanTextViewStatusNew;
    @BindView(R.id.fl_result_back)
    FrameLayout flResultBack;
    @BindView(R.id.iv_new_match_info)
    FrameLayout ivNewMatchInfo;
    @BindView(R.id.ll_games_new)
    LinearLayout llGamesNew;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_expert_talk)
    LinearLayout llExpertTalk;

    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.rl_experts)
    RelativeLayout rlExperts;
    @BindView(R.id.iv_expert_avatar)
    ImageView ivExpertAvatar;
    @BindView(R.id.tv_experts_name)
    TextView tvExpertsName;
    @BindView(R.id.tv_experts_desc)
    TextView tvExpertsDesc;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.iv_win_bg_new)
    ImageView ivWinBgNew;
    @BindView(R.id.tv_play_progress_time)
    TextView tvPlayProgressTime;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    /**
     * Kept so onDestroy can remove the same listener object from the shared AudioPlayer. It stays
     * null when the plan has no voice clip.
     */
    private AudioPlayer.PlayerListener playerCallback;
    /**
     * Last successful response. It is non-null only after onNext, and onDestroy posts its event
     * only in that case.
     */
    private ProfessSchemeDetailResp schemeDetail;
    private String[] weekDays = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_details);
        ButterKnife.bind(this);
        setStatusBarWhite();
        setStatusBarDarkFont(true);
        initBackBtn();

        setTitle("方案详情");
        StatReporter.trackEvent(getBaseContext(), "方案详情", "方案详情");

        schemeId = getIntent().getStringExtra("SCHEME_ID");
        fromBuyFinish = getIntent().getBooleanExtra("FROM_BUY_FINISH", false);
        loadSchemeDetail(schemeId);

        if (fromBuyFinish) {
            HuoDongHeZi.showBox(this, "purchase_success");
        } else {
            HuoDongHeZi.showBox(this, "schemeDetail");
        }
        // The retry button shows the loading state and sends the request again. retryCount was
        // reset to 0 before showRetry, so a fresh cycle of automatic retries is available.
        initStatusView(scrollView, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                showLoading();
                loadSchemeDetail(schemeId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The listener touches this activity's views, so it is detached before the shared player
        // is reset and the activity goes away.
        AudioPlayer.getInstance().removeListener(playerCallback);
        AudioPlayer.getInstance().reset();
        // The event carries success true whenever a detail was loaded, however the page was
        // opened.
        if (schemeDetail != null) {
            SchemePayEvent schemePayEvent = new SchemePayEvent();
            schemePayEvent.setSchemeId(schemeDetail.getSchemeBean().getSchemeId());
            schemePayEvent.setSuccess(true);
            EventBus.getDefault().post(schemePayEvent);
        }
        super.onDestroy();
    }

    /**
     * 重试次数
     */
    private Integer retryCount = 0;

    /**
     * Each call counts one attempt in retryCount before requesting the plan for the current user.
     * Trace for a retryable error: attempts 1, 2 and 3 each schedule another call 3000 ms later.
     * Attempt 4 finds retryCount 4 > 3, resets it to 0 and shows the error, so one cycle sends at
     * most four requests.
     */
    private void loadSchemeDetail(final String schemeId) {
        retryCount += 1;

        ProfessSchemeDetailReq req = new ProfessSchemeDetailReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setSchemeId(schemeId);

        // The network call runs on the io scheduler, while the callbacks below run on the main
        // thread because they change views. The request and the retry timer are both registered
        // through addSubscription.
        addSubscription(Api.ins().getExpertsAPI().professSchemeDetail(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessSchemeDetailResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtil.printError(error);
                        if (error instanceof ServerError) {
                            ServerError serverError = (ServerError) error;
                            // A retry is scheduled for server error code "5993", or for any server
                            // error after a purchase. Other server errors and non-server failures
                            // go straight to the error view.
                            if ("5993".equals(serverError.getErrorCode()) || fromBuyFinish) {
                                // 重试三次无效则展示错误提示
                                if (retryCount > 3) {
                                    retryCount = 0;
                                    showRetry(serverError);
                                    return;
                                }

                                LogUtil.d("begin sleep");
                                // The next request is issued 3000 ms later without blocking
                                // the thread that delivers onError.
                                addSubscription(rx.Observable.timer(3000, TimeUnit.MILLISECONDS)
                                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new rx.functions.Action1<Long>() {
                                            @Override
                                            public void call(Long ignored) {
                                                LogUtil.d("wake up");
                                                loadSchemeDetail(schemeId);
                                            }
                                        }));

                            } else {
                                // Every terminal path resets the count, so the next manual retry
                                // starts from zero.
                                retryCount = 0;
                                showRetry(serverError);
                            }
                        } else {
                            retryCount = 0;
                            showRetry();
                        }
                    }

                    @Override
                    public void onNext(ProfessSchemeDetailResp resp) {
                        LogUtil.d("resp:" + resp);
                        // Stored before the views are filled. onDestroy reads it later.
                        schemeDetail = resp;
                        showContent();
                        bindSchemeDetail(resp);
                        UserManage.getInstance().refreshVipPrivilege();
                        // Success clears the attempt count, so a later failure cycle again gets
                        // three delayed retries.
                        retryCount = 0;
                    }
                }));
    }

    /**
     * Fills each section of the page from one response, in order: header, match rows, voice clip,
     * analysis text, expert click handlers. isYPScheme picks between the two row styles, and
     * between the plan name and the expert signature as the slogan.
     */
    private void bindSchemeDetail(ProfessSchemeDetailResp resp) {
        final SchemeBean schemeBean = resp.getSchemeBean();
        boolean isYPScheme;
        // Type 8 or 9 marks a YP plan and a null type does not. lotteryType "1" overrides both, so
        // type 9 with lotteryType "1" is rendered as a normal plan.
        if (schemeBean.getType() == null) {
            isYPScheme = false;
        } else {
            isYPScheme = schemeBean.getType() == 8 || schemeBean.getType() == 9;
        }
        if ("1".equals(schemeBean.getLotteryType())) {
            isYPScheme = false;
        }

        //1.用户名字

        tvUsername.setText(schemeBean.getProfessorName());

        String userSlogan;
        if (isYPScheme) {
            userSlogan = schemeBean.getName();
        } else {
            userSlogan = schemeBean.getSignature();
        }

        //2.用户标签
        tvUserSlogan.setText(userSlogan);

        tvUserCurrentStatus.setText(schemeBean.getRecentlyResult());


        //3.bindUserDetail
        ImageLoad.loadUserAvatar(ivUserAvatar.getContext(), schemeBean.getProfessorHeadPicUrl(), ivUserAvatar, true);

        // Builds the title from "竞", then "足" for lotteryType "0" or "篮" for "1", then the match
        // count with "场/", then the play type with each "-" turned into "串". For lotteryType "0",
        // 2 matches and play type "2-1" this gives "竞足2场/2串1".
        String title = "竞";

        if ("0".equals(schemeBean.getLotteryType()))
            title += "足";
        else if ("1".equals(schemeBean.getLotteryType()))
            title += "篮";


        //标题
        title += schemeBean.getMatchCount() + "场/";
        title += schemeBean.getPlayType().replaceAll("-", "串");

        final String odds = schemeBean.getTotalOdds();
        if (odds != null && odds.contains(",")) {
            odds.replaceAll(",", "~");
        }

        // Only YP plans show the single recommendation line that the row loop below fills.
        if (isYPScheme) {
            llRecommend.setVisibility(View.VISIBLE);
        } else {
            llRecommend.setVisibility(View.GONE);
        }

        //用户比赛结束判断
        boolean allFinish;

        // allFinish needs both counts present, equal and above zero. Three of three finished gives
        // true, two of three gives false, and zero of zero gives false, so a plan with no matches
        // never shows a result seal.
        Integer finishCount = schemeBean.getFinishCount();
        Integer matchCount = schemeBean.getMatchCount();
        if (finishCount != null && matchCount != null
                && finishCount == matchCount.intValue()
                && finishCount > 0) {
            allFinish = true;
        } else {
            allFinish = false;
        }

        List<MatchBean> list = schemeBean.getMatchBeanList();

        //4.bindMatchList
        if (!isYPScheme) {
            bindMatchList(resp, allFinish);
        } else {
            // Rows from an earlier bind are removed first, so binding again does not stack
            // duplicate rows.
            llGamesNew.removeAllViews();

            for (final MatchBean matchBean : list) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_layout_plan_details_yp, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MatchDetailActivity.start(PlanDetailsActivity.this, matchBean.getMatchId());
                    }
                });

                YPItemViewHolder holder = new YPItemViewHolder(view);
                holder.tvGroup1Home.setText(matchBean.getHomeName());
                holder.tvGroup1Guest.setText(matchBean.getGuestName());
                ImageLoad.loadGameAvatar(PlanDetailsActivity.this, matchBean.getHomePicUrl(), holder.ivGroup1Home);
                ImageLoad.loadGameAvatar(PlanDetailsActivity.this, matchBean.getGuestPicUrl(), holder.ivGroup1Guest);

                // The seal comes from the first SchemeMatchBean. The second comma field of
                // calculateResult is split on "-": equal halves give "走", otherwise isGoal 1 gives
                // "赢" and any other value gives "输". Because the equality check runs first, a
                // field of "2-2" gives "走" even when isGoal is 1.
                if (allFinish) {
                    int colorId = getResources().getColor(R.color.scheme_win_color);
                    String schemeResult = null;
                    int imageId = 0;
                    try {
                        SchemeMatchBean schemeMatchBean = matchBean.getSchemeMatchBeanList().get(0);
                        String calculateResult = schemeMatchBean.getCalculateResult();
                        String[] map = calculateResult.split(",");
                        String score = map[1];
                        String[] scoreAr = score.split("-");
                        if (scoreAr[0].equals(scoreAr[1])) {
                            schemeResult = "走";
                            colorId = getResources().getColor(R.color.scheme_equal_color);
                            imageId = R.mipmap.bg_seal_yp_zou;
                        } else if (schemeMatchBean.getIsGoal() == 1) {
                            schemeResult = "赢";
                            colorId = getResources().getColor(R.color.scheme_win_color);
                            imageId = R.mipmap.bg_seal_yp_ying;
                        } else {
                            schemeResult = "输";
                            colorId = getResources().getColor(R.color.scheme_lose_color);
                            imageId = R.mipmap.bg_seal_yp_shu;
                        }

                    } catch (Exception e) {
                        // Any parse failure (no bean, a missing comma field, no "-") leaves the
                        // result empty, and the empty result hides both seal views below.
                        LogUtil.printError(e);
                        schemeResult = "";
                    }
                    if (TextUtils.isEmpty(schemeResult)) {
                        holder.ivWinBg.setVisibility(View.GONE);
                        holder.leanTextViewStatus.setVisibility(View.GONE);
                    } else {
                        holder.ivWinBg.setVisibility(View.VISIBLE);
                        holder.leanTextViewStatus.setVisibility(View.VISIBLE);

                        holder.leanTextViewStatus.setText(schemeResult);
                        holder.leanTextViewStatus.setTextColor(colorId);
                        holder.ivWinBg.setImageResource(imageId);
                    }
                } else {
                    holder.ivWinBg.setVisibility(View.GONE);
                    holder.leanTextViewStatus.setVisibility(View.GONE);
                }

                // The same first SchemeMatchBean supplies the recommendation text. Play type 6
                // leaves out the team name; other play types name the home team when
                // predictHomeWin is true and the guest otherwise.
                try {
                    SchemeMatchBean schemeMatchBean = matchBean.getSchemeMatchBeanList().get(0);

                    final boolean predictHomeWin = schemeMatchBean.getPredictHomeWin();

                    final String teamName;
                    if (predictHomeWin) {
                        teamName = matchBean.getHomeName();
                    } else {
                        teamName = matchBean.getGuestName();
                    }

                    String content;
                    if (schemeMatchBean.getPlayType() == 6) {
                        content = "推荐" + schemeMatchBean.getSuggest() + ": （" + getString(R.string.replace_shui_wei) + "：" + schemeMatchBean.getOdds() + ")";
                    } else {
                        content = "推荐" + schemeMatchBean.getSuggest() + ": " + teamName + " （" + getString(R.string.replace_shui_wei) + "：" + schemeMatchBean.getOdds() + ")";
                    }
                    // tvRecommend is one view outside the rows, so each loop pass overwrites it.
                    // The text left at the end comes from the last match whose data parsed.
                    tvRecommend.setText(content);

                    String title1;
                    if (!TextUtils.isEmpty(matchBean.getMatchScore())) {
                        // With half score "1-0" and match score "2-1" the centre text reads
                        // "(1-0)2-1". With no match score it reads "VS".
                        title1 = "(" + matchBean.getHalfScore() + ")" + matchBean.getMatchScore();
                    } else {
                        title1 = "VS";
                    }

                    String schemeResult = schemeMatchBean.getPkDesc();
                    LogUtil.d("schemeResult:" + schemeResult);

                    holder.tvVs.setText(title1);
                    holder.tvStatus.setText(schemeResult);
                } catch (Exception e) {
                    // A missing bean or field still keeps the row, showing "VS" and an empty
                    // status.
                    LogUtil.printError(e);
                    holder.tvVs.setText("VS");
                    holder.tvStatus.setText("");
                }

                llGamesNew.addView(view);
            }
        }

        //5.专家评论
        final boolean hasVoice = !TextUtils.isEmpty(schemeBean.getVoiceUrl());
        // The whole voice block is hidden when voiceUrl is null or empty, and the player wiring
        // below is set up only when it is present.
        llExpertTalk.setVisibility(hasVoice ? View.VISIBLE : View.GONE);

        if (hasVoice) {
            ImageLoad.loadUserAvatar(ivExpertAvatar.getContext(), schemeBean.getProfessorHeadPicUrl(), ivExpertAvatar, true);

            // Puts the play icon, progress bar and time text into a stopped state before any
            // player callback arrives.
            ibPlay.setImageResource(R.mipmap.icon_play);
            seekBar.setProgress(0);
            tvPlayProgressTime.setText("00:00");
            tvExpertsName.setText(schemeBean.getProfessorName());

            ibPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle receives the URL on each tap. The listener below switches the icon
                    // from the playing flag that the player reports.
                    AudioPlayer.getInstance().toggle(schemeBean.getVoiceUrl());
                }
            });

            playerCallback = new AudioPlayer.PlayerListener() {

                @Override
                public void onStateChanged(String url, boolean playing, boolean isFinished) {
                    if (ibPlay != null) {
                        if (playing) {
                            ibPlay.setImageResource(R.mipmap.icon_pause);
                        } else {
                            ibPlay.setImageResource(R.mipmap.icon_play);
                        }
                    }
                }

                @Override
                public void onProgress(String url, long position, double percent, double duration) {
                    // Position and duration share one unit, and dividing by 1000 treats them as
                    // milliseconds. Position 65000 of duration 180000 sets the bar to 65000/180000
                    // and formats 65 and 180 seconds for the "current/total" text.
                    seekBar.setMax((int) duration);
                    seekBar.setProgress((int) position);
                    int second = (int) (position / 1000);

                    final String currentStr = DateUtil.formatDuration(second);
                    final String maxStr = DateUtil.formatDuration((int) duration / 1000);

                    tvPlayProgressTime.setText(currentStr + "/" + maxStr);
                }
            };

            AudioPlayer.getInstance().addListener(playerCallback);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    LogUtil.d("progress:" + progress);
                    // Only user drags seek. Progress set from onProgress also arrives here, with
                    // fromUser false, and is ignored, so playback updates do not trigger seeks.
                    if (fromUser) {
                        AudioPlayer.getInstance().seek(schemeBean.getVoiceUrl(), progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        //6.用户分析
        tvAnalysisContent.setText(Html.fromHtml(schemeBean.getContent() == null ? "" : schemeBean.getContent()));
        // The card is made visible when the content is non-empty. It is not hidden here otherwise,
        // so for empty content it keeps the layout's visibility.
        if (!StringUtils.isEmpty(schemeBean.getContent())) {
            cvAnalysisContentBack.setVisibility(View.VISIBLE);
        }

        Activity activity = PlanDetailsActivity.this;
        // One listener is shared by the expert block and the expert avatar. Both open the
        // professor page with the professor's id and name.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //7.点击用户跳转用户详情
                ProfessorDetailActivity.start(activity, schemeBean.getProfessorId(), schemeBean.getProfessorName());
            }
        };

        rlExperts.setOnClickListener(listener);
        ivExpertAvatar.setOnClickListener(listener);
    }

    /**
     * Renders non-YP plans: a status seal for the whole plan, then one row per match. Each match
     * row holds a nested row per play type, and each of those holds a three-column odds grid.
     */
    private void bindMatchList(ProfessSchemeDetailResp resp, boolean allFinish) {
        final SchemeBean schemeBean = resp.getSchemeBean();

        ivNewMatchInfo.setVisibility(View.VISIBLE);
        flResultBack.setVisibility(View.VISIBLE);
        // For finished plans with one match, goalCount 1 gives "命中" and any other value "未命中".
        // With several matches the label is "<matchCount>中<goalCount>", for example "3中1",
        // coloured as a loss only when goalCount is 0.
        if (allFinish) {
            if (schemeBean.getMatchCount() == 1) {
                if (schemeBean.getGoalCount() == 1) {
                    leanTextViewStatusNew.setText("命中");
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_ying);
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_win_color));
                } else {
                    leanTextViewStatusNew.setText("未命中");
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_shu);
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_lose_color));
                }
            } else {
                leanTextViewStatusNew.setText(schemeBean.getMatchCount() + "中" + schemeBean.getGoalCount());
                if (schemeBean.getGoalCount() == 0) {
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_shu);
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_lose_color));
                } else {
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_ying);
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_win_color));
                }
            }
        } else {
            // Unfinished plans use only the first match's time: a getTimeDiff from now that is
            // zero or below selects "进行中", a positive one "未开赛". An empty list or a failing time
            // parse is logged and leaves the seal as the layout set it.
            try {
                MatchBean matchBean = schemeBean.getMatchBeanList().get(0);
                String nowTime = DateUtil.getCurrentTime();
                long ts = DateUtil.getTimeDiff(nowTime, matchBean.getMatchTime());
                if (ts <= 0) {
                    ivWinBgNew.setImageResource(R.mipmap.bg_win_no_label);
                    leanTextViewStatusNew.setText("进行中");
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    ivWinBgNew.setImageResource(R.mipmap.bg_seal_yp_shu);
                    leanTextViewStatusNew.setText("未开赛");
                    leanTextViewStatusNew.setTextColor(getResources().getColor(R.color.scheme_lose_color));
                }
            } catch (Exception e) {
                LogUtil.printError(e);
            }
        }
        llGamesNew.removeAllViews();
        for (final MatchBean matchBean : schemeBean.getMatchBeanList()) {
            View view = LayoutInflater.from(PlanDetailsActivity.this).inflate(R.layout.item_layout_recommend_team_view, null);
            JcMatchDetailViewHolder holder = new JcMatchDetailViewHolder(view, PlanDetailsActivity.this);

            // With a score, the half and full score are wrapped in a red font tag and parsed as
            // HTML. Without one, the plain "home  VS  guest" text is used.
            if (TextUtils.isEmpty(matchBean.getMatchScore())) {
                holder.ivTeamTitle.setText(matchBean.getHomeName() + "  VS  " + matchBean.getGuestName());
            } else {
                holder.ivTeamTitle.setText(Html.fromHtml(matchBean.getHomeName() + "  <font color='#E6132E'>(" + matchBean.getHalfScore() + ")" + matchBean.getMatchScore() + "</font>  " + matchBean.getGuestName()));
            }
            // The league line is the weekday name from StringUtils followed by the session string.
            String weekTitle = StringUtils.getWeekName(matchBean.getWeek());
            holder.ivTeamLeague.setText(weekTitle + matchBean.getSession());

            for (MatchPlayShowBean playShowBean : matchBean.getPlayShowBean()) {
                View playView = LayoutInflater.from(PlanDetailsActivity.this).inflate(R.layout.item_layout_recommend_detail_play, null);
                JsPlayTypeViewHolder ph = new JsPlayTypeViewHolder(playView, PlanDetailsActivity.this, matchBean);

                ph.ivPlayTypeView.setText(playShowBean.getPlayTypeName());

                // For play type 2 the label is replaced by the play name followed by the rangqiu
                // value in red.
                if (playShowBean.getPlayType() == 2) {//让球
                    ph.ivPlayTypeView.setText(Html.fromHtml(playShowBean.getPlayTypeName() + "<font color='#E6132E'>" + playShowBean.getRangqiu() + "</font>"));
                }
                ph.setOdds(playShowBean.getOddsBeanList());

                ViewGroup.LayoutParams params = ph.oddsRecyclerView.getLayoutParams();
                // Grid height follows the item count at three per row. Five odds give rows =
                // ceil(5/3) = 2 and 35·2 + 5·1 = 75 dp; three odds give 1 row and 35 dp. The
                // divisor 3 must match the GridLayoutManager span in JsPlayTypeViewHolder.
                float rows = (float) Math.ceil(playShowBean.getOddsBeanList().size() / 3.0);
                int height = DensityUtil.dp2px(PlanDetailsActivity.this, 35F * rows + (rows - 1F) * 5F);
                params.height = height;
                ph.oddsRecyclerView.setLayoutParams(params);

                holder.llPlayBackView.addView(playView);
            }
            llGamesNew.addView(view);

            // Tapping the match row opens the match detail for that match id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchDetailActivity.start(getBaseContext(), matchBean.getMatchId());
                }
            });
        }
    }

    /**
     * Field set for a row with a time, two team images and names, a score and a description. Its
     * binding class fills these seven fields.
     */
    static class ItemViewHolder {
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.iv_group11_image)
        ImageView ivGroup11Image;
        @BindView(R.id.iv_group12_image)
        ImageView ivGroup12Image;
        @BindView(R.id.tv_group11_name)
        TextView tvGroup11Name;
        @BindView(R.id.tv_group12_name)
        TextView tvGroup12Name;
        @BindView(R.id.tv_group1_score)
        TextView tvGroup1Score;
        @BindView(R.id.tv_group1_desc)
        TextView tvGroup1Desc;

    }

    static class YPItemViewHolder {
        @BindView(R.id.iv_group1_home)
        ImageView ivGroup1Home;
        @BindView(R.id.tv_group1_home)
        TextView tvGroup1Home;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_group1_guest)
        ImageView ivGroup1Guest;
        @BindView(R.id.tv_group1_guest)
        TextView tvGroup1Guest;
        @BindView(R.id.iv_win_bg)
        ImageView ivWinBg;
        @BindView(R.id.leanTextViewStatus)
        LeanTextView leanTextViewStatus;

        /**
         * Binding in the constructor sets every field before bindSchemeDetail writes to the
         * holder.
         */
        YPItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class JcMatchDetailViewHolder {
        @BindView(R.id.iv_team_title)
        TextView ivTeamTitle;
        @BindView(R.id.iv_team_league)
        TextView ivTeamLeague;
        @BindView(R.id.ll_play_back_view)
        LinearLayout llPlayBackView;

        JcMatchDetailViewHolder(View view, PlanDetailsActivity activity) {
            ButterKnife.bind(this, view);
        }
    }

    static class JsPlayTypeViewHolder {
        @BindView(R.id.iv_play_type_view)
        TextView ivPlayTypeView;
        @BindView(R.id.odds_recycler_view)
        RecyclerView oddsRecyclerView;
        BaseQuickAdapter<MatchOddsBean, BaseViewHolder> oddsAdapter;

        /**
         * Builds the odds adapter and the three-column grid for one play-type row. The match is
         * captured, so tapping any odds cell opens that match.
         */
        JsPlayTypeViewHolder(View view, final PlanDetailsActivity activity, final MatchBean matchBean) {
            ButterKnife.bind(this, view);

            oddsAdapter = new BaseQuickAdapter<MatchOddsBean, BaseViewHolder>(R.layout.item_layout_recomend_odds_view) {
                @Override
                protected void convert(BaseViewHolder helper, MatchOddsBean item) {
                    // Colours depend on isGoal. The defaults are background color_back_f4 and
                    // white text. Values 0, 1 and 2 change only the background (colorAccent,
                    // sheng, color_back_bb); -1 changes only the text, to text_black_3d; any other
                    // value keeps both defaults.
                    int color = activity.getResources().getColor(R.color.color_back_f4);
                    int colorText = activity.getResources().getColor(R.color.white);
                    int isGoal = item.getIsGoal();
                    switch (isGoal) {
                        case 0:
                            color = activity.getResources().getColor(R.color.colorAccent);
                            break;
                        case -1:
                            colorText = activity.getResources().getColor(R.color.text_black_3d);
                            break;
                        case 1:
                            color = activity.getResources().getColor(R.color.sheng);
                            break;
                        case 2:
                            color = activity.getResources().getColor(R.color.color_back_bb);
                            break;
                    }


                    helper.setText(R.id.odds_text, item.getForecastStr())
                            .setTextColor(R.id.odds_text, colorText)
                            .setBackgroundColor(R.id.odds_text, color);
                }
            };
            oddsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MatchDetailActivity.start(activity, matchBean.getMatchId());
                }
            });
            // The span of 3 is the same divisor that bindMatchList uses to size this
            // RecyclerView's height.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            oddsRecyclerView.setLayoutManager(gridLayoutManager);
            oddsRecyclerView.setAdapter(oddsAdapter);
        }


        /**
         * Replaces the adapter's data with the given list. bindMatchList calls it once per row,
         * right after constructing the holder.
         */
        public void setOdds(List<MatchOddsBean> oddsBeanList) {
            oddsAdapter.setNewData(oddsBeanList);
        }
    }
}
