/*
 * Shows one match's prediction page. onCreateView reads the match id, installs the refresh
 * delegate and starts a refresh. The refresh calls requestPredictionData, which fetches a
 * PreDatasResp off the main thread and hands it to bindPredictionData on the main thread.
 * bindPredictionData fills each section: win/draw/loss percentages drawn as weighted bars, score
 * and goal predictions highlighted when a result exists, an optional expert voice player tied to
 * AudioPlayer through getPlayItem, fundamentals, Asian and European odds, same-odds history and
 * Kelly ratios. Click handlers open detail screens keyed by the same match id.
 */
package com.hx.sports.ui.game.details;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hx.sports.api.bean.commonBean.match.MatchAsianHandicapBean;
import com.hx.sports.api.bean.commonBean.match.MatchComprehenResultBean;
import com.hx.sports.api.bean.commonBean.match.MatchFundamentalsBean;
import com.hx.sports.api.bean.commonBean.match.MatchHistorySameOddsBean;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchVoiceBean;
import com.hx.sports.api.bean.commonBean.match.UserMatchVoiceBean;
import com.hx.sports.api.bean.req.predictor.PreCommonDataReq;
import com.hx.sports.api.bean.resp.predictor.PreDatasResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.TalkPlayPageItemBaseFragment;
import com.hx.sports.ui.home.experts.UserVoiceListActivity;
import com.hx.sports.ui.topic.RoundAngleImageView;
import com.hx.sports.util.ListUtils;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class GamePredictionFragment extends TalkPlayPageItemBaseFragment {
    Unbinder unbinder;
    //比赛id
    private String matchId;
    /**
     * Latest response, stored in onNext just before it is bound to the views.
     */
    private PreDatasResp predatasResp;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.bar_compre_win_possible)
    View barCompreWinPossible;

    @BindView(R.id.bar_compre_flat_possible)
    View barCompreFlatPossible;

    @BindView(R.id.bar_compre_fail_possible)
    View barCompreFailPossible;

    @BindView(R.id.ll_expert_talk)
    LinearLayout llExpertTalk;

    @BindView(R.id.tv_compre_win_possible)
    TextView tvCompreWinPossible;

    @BindView(R.id.tv_compre_flat_possible)
    TextView tvCompreFlatPossible;

    @BindView(R.id.tv_compre_fail_possible)
    TextView tvCompreFailPossible;

    @BindView(R.id.tv_compre_win_text)
    TextView tvCompreWinText;

    @BindView(R.id.tv_compre_flat_text)
    TextView tvCompreFlatText;

    @BindView(R.id.tv_compre_fail_text)
    TextView tvCompreFailText;

    @BindView(R.id.tv_score_prediction)
    TextView tvScorePrediction;

    @BindView(R.id.tv_half_prediction)
    TextView tvHalfPrediction;

    @BindView(R.id.tv_total_prediction)
    TextView tvTotalPrediction;

    @BindView(R.id.tv_ai_assistant_label)
    TextView tvAiAssistantLabel;

    @BindView(R.id.tv_ai_assistant_title)
    TextView tvAiAssistantTitle;

    @BindView(R.id.tv_ai_assistant_content)
    TextView tvAiAssistantContent;

    @BindView(R.id.tv_basic_win)
    TextView tvBasicWin;

    @BindView(R.id.tv_basic_flat)
    TextView tvBasicFlat;

    @BindView(R.id.tv_basic_fail)
    TextView tvBasicFail;

    @BindView(R.id.tv_asian_win)
    TextView tvAsianWin;

    @BindView(R.id.tv_asian_flat)
    TextView tvAsianFlat;

    @BindView(R.id.tv_asian_fail)
    TextView tvAsianFail;

    @BindView(R.id.tv_asian_score)
    TextView tvAsianScore;

    @BindView(R.id.tv_asian_desc)
    TextView tvAsianDesc;

    @BindView(R.id.ll_ou_content)
    LinearLayout llOuContent;

    @BindView(R.id.tv_europe_score)
    TextView tvEuropeScore;

    @BindView(R.id.tv_europe_desc)
    TextView tvEuropeDesc;

    @BindView(R.id.ll_ou_ya_title)
    LinearLayout llOuYaTitle;

    @BindView(R.id.ll_ou_ya_content)
    LinearLayout llOuYaContent;

    @BindView(R.id.ll_same_fail_title)
    LinearLayout llSameFailTitle;

    @BindView(R.id.ll_same_fail_content)
    LinearLayout llSameFailContent;

    @BindView(R.id.tv_history_win)
    TextView tvHistoryWin;

    @BindView(R.id.tv_history_flat)
    TextView tvHistoryFlat;

    @BindView(R.id.tv_history_fail)
    TextView tvHistoryFail;

    @BindView(R.id.ll_yp_content)
    LinearLayout llYpContent;

    @BindView(R.id.tv_20_field)
    TextView tv20Field;

    @BindView(R.id.tv_3_years_home)
    TextView tv3YearsHome;

    @BindView(R.id.tv_3_years_guest)
    TextView tv3YearsGuest;

    @BindView(R.id.ll_20_field)
    LinearLayout ll20Field;

    @BindView(R.id.ll_3_years_home)
    LinearLayout ll3YearsHome;

    @BindView(R.id.ll_3_years_guest)
    LinearLayout ll3YearsGuest;

    @BindView(R.id.tv_kelly_win)
    TextView tvKellyWin;

    @BindView(R.id.tv_kelly_flat)
    TextView tvKellyFlat;

    @BindView(R.id.tv_kelly_fail)
    TextView tvKellyFail;

    @BindView(R.id.tv_kelly_desc)
    TextView tvKellyDesc;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * When non-null, bindPredictionData copies its match score and half score into the
     * comprehensive result. A non-empty match score is what switches the predictions to
     * hit-highlighting mode.
     */
    private MatchListBean matchInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_prediction, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with an arguments bundle. The id read here keys the data
        // request, the voice key and every detail screen opened from this page.
        matchId = getArguments().getString("MATCH_ID");
        // The delegate has to be installed before beginRefreshing, otherwise the begin callback
        // that triggers the first request would have no receiver.
        requestQualifyNum();
        // Starting a refresh here shows the header and fires the delegate's begin callback, so the
        // first load follows the same path as a manual pull-down.
        refreshLayout.beginRefreshing();
        return view;
    }

    private void requestQualifyNum() {
        // The false argument turns off the load-more footer view, which matches the delegate
        // refusing load-more below.
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            //下拉刷新
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                LogUtil.debug("refresh ..");
                // Resets the player before reloading, because the voice block is rebound with
                // fresh data and a clip from the previous bind should not keep playing or report
                // progress.
                AudioPlayer.getInstance().reset();
                requestPredictionData();
            }

            //上拉加载更多，不支持
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                LogUtil.debug("load more ..");
                // Returning false tells the layout there is nothing more to load, so it does not
                // enter a loading-more state that nothing would end.
                return false;
            }
        });
    }

    /**
     * Builds the request from the current user id and matchId. The subscription goes through
     * addSubscription of the base class, and the result is handed to bindPredictionData.
     */
    private void requestPredictionData() {
        PreCommonDataReq req = new PreCommonDataReq();
        req.setUserId(UserManage.getInstance().getUserId());
        req.setMatchId(matchId);
        //后台请求，主线程回调
        addSubscription(Api.ins().getPredictorAPI().preDatas(req)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PreDatasResp>() {
                    @Override
                    public void onNext(PreDatasResp resp) {
                        LogUtil.debug("preDatasResp:" + resp);
                        // The refresh header is ended inside bindPredictionData, not in
                        // onCompleted, so a successful load always closes it there.
                        predatasResp = resp;
                        bindPredictionData(resp);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        // Only ServerError carries a message meant for the user. Any other failure
                        // is just logged.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                        // Ends the refresh on failure too; without this the header would keep
                        // spinning, since bindPredictionData never runs.
                        refreshLayout.endRefreshing();
                    }
                })
        );
    }

    /**
     * Bound to three view ids. It records a stat event and opens RecordFailRuleActivity with
     * false, the flag value this page uses for the Asian-index view.
     */
    @OnClick({2131298443, 2131297586, 2131298434})
    void gotoAsian() {
        StatReporter.trackEvent(getContext(), "match_yp", "赛事预测亚指");
        RecordFailRuleActivity.start(getActivity(), false, matchId);
    }

    /**
     * Same pattern as gotoAsian for four view ids, but it passes true to RecordFailRuleActivity
     * for the European-odds view.
     */
    @OnClick({2131298495, 2131297563, 2131297561, 2131298494})
    void gotoEurope() {
        StatReporter.trackEvent(getContext(), "match_op", "赛事预测欧指");
        RecordFailRuleActivity.start(getActivity(), true, matchId);
    }

    /**
     * Opens the same-initial-odds screen for this match after recording its stat event.
     */
    @OnClick({2131297575, 2131297574})
    void gotoSameInitFail() {
        StatReporter.trackEvent(getContext(), "match_tcp", "赛事预测同初赔");
        SameInitFailActivity.start(getActivity(), matchId);
    }

    /**
     * Gives a view a LinearLayout weight so that sibling bars share the row in proportion. For
     * example, weights 45, 30 and 25 split the free width 45:30:25. The view's parent must be a
     * LinearLayout, or the cast throws. A weight of 0 leaves the view only its own measured size.
     */
    private void setBarWeight(int weight, View textView) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.weight = weight;
        textView.setLayoutParams(params);
    }

    private String toResultLabel(String result) {
        // Maps result codes "3", "1" and "0" to the win, draw and loss labels. Any other value,
        // null included, yields an empty string, so an unknown code simply disappears from the
        // joined text.
        return "3".equals(result) ? "胜" : "1".equals(result) ? "平" : "0".equals(result) ? "负" : "";
    }


    /**
     * The views below make up the expert voice block, which bindPredictionData fills only when the
     * response has a voice.
     */
    @BindView(R.id.tv_play_progress_time)
    TextView tvPlayProgressTime;
    @BindView(R.id.iv_robot)
    ImageView ivRobot;
    @BindView(R.id.iv_expert_avatar)
    ImageView ivExpertAvatar;
    @BindView(R.id.tv_experts_listen)
    TextView tvExpertsListen;
    @BindView(R.id.tv_experts_desc)
    TextView tvExpertsDesc;
    @BindView(R.id.tv_experts_name)
    TextView tvExpertsName;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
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

    @BindView(R.id.iv_play)
    ImageButton ivPlay;

    /**
     * Builds one listener and caches it, so repeated calls hand AudioPlayer the same object.
     * onDestroyView clears the cache, so a recreated view gets a new listener.
     */
    @Override
    public AudioPlayer.PlayerListener getPlayItem() {
        if (playerListener != null) {
            return playerListener;
        }
        playerListener = new AudioPlayer.PlayerListener() {
            @Override
            public void onStateChanged(String voiceUrl, boolean paying, boolean playFail) {
                // Swaps the play button between pause and play icons to follow the player state.
                if (paying) {
                    ivPlay.setImageResource(R.mipmap.icon_pause);
                } else {
                    ivPlay.setImageResource(R.mipmap.icon_play);
                }
            }

            @Override
            public void onProgress(String voiceUrl, long playPos, double percent, double singleTotalMillSecond) {
                // Both max and progress are in milliseconds, so the seek bar maps directly onto
                // the clip position.
                seekBar.setMax((int) singleTotalMillSecond);
                seekBar.setProgress((int) playPos);
                // Example: playPos 65000 and total 180000 give formatSeconds(65) + "/" +
                // formatSeconds(180). The cast to int binds before the division, so the total is
                // truncated to whole milliseconds and then integer-divided by 1000.
                tvPlayProgressTime.setText(DateUtil.formatSeconds((int) (playPos / 1000)) + "/" + DateUtil.formatSeconds((int) singleTotalMillSecond / 1000));
            }
        };
        return playerListener;
    }

    private AudioPlayer.PlayerListener playerListener;

    @Override
    public void onDestroyView() {
        // Dropping the cached listener before the views are unbound means a later getPlayItem call
        // builds a new listener instead of reusing the one tied to this view.
        playerListener = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fills every section from one response and ends the refresh indicator started by the
     * delegate. Sections guarded by length or emptiness checks keep their previous contents when
     * the check fails.
     */
    public void bindPredictionData(PreDatasResp predatasResp) {
        refreshLayout.endRefreshing();
        tvTip.setVisibility(View.GONE);

        MatchComprehenResultBean matchComprehenResultBean = predatasResp.getMatchComprehenResult();
        if (matchInfo != null) {
            matchComprehenResultBean.setMatchScore(matchInfo.getMatchScore());
            matchComprehenResultBean.setHalfScore(matchInfo.getHalfScore());
        }

        //综合比分预测，bar和TextView按比例分占布局
        int win = (int) (matchComprehenResultBean.getSheng() * 100 + 0.5);
        tvCompreWinPossible.setText(win + "%可能性");
        setBarWeight(win, barCompreWinPossible);
        int flat = (int) (matchComprehenResultBean.getPing() * 100 + 0.5);
        tvCompreFlatPossible.setText(flat + "%可能性");
        setBarWeight(flat, barCompreFlatPossible);
        int fail = (int) (matchComprehenResultBean.getFu() * 100 + 0.5);
        tvCompreFailPossible.setText(fail + "%可能性");
        setBarWeight(fail, barCompreFailPossible);

        //已有比分则高亮命中的预测
        if (!StringUtils.isEmpty(matchComprehenResultBean.getMatchScore())) {
            // The actual result code picks which of the three labels turns to the win colour.
            // Codes other than 3, 1 and 0 colour none of them.
            if (matchComprehenResultBean.getMatchScoreSpResult().equals("3")) {
                tvCompreWinText.setTextColor(getResources().getColor(R.color.sheng));
            }
            if (matchComprehenResultBean.getMatchScoreSpResult().equals("1")) {
                tvCompreFlatText.setTextColor(getResources().getColor(R.color.sheng));
            }
            if (matchComprehenResultBean.getMatchScoreSpResult().equals("0")) {
                tvCompreFailText.setTextColor(getResources().getColor(R.color.sheng));
            }
            // Predicted scores are "/"-separated, such as "2:1/1:1". The real score uses "-", so
            // "2-1" becomes "2:1" before the comparison, and a matching entry is wrapped in a red
            // font tag. The separators are put back between entries but not after the last one.
            String[] values = matchComprehenResultBean.getScorePredict().split("/");
            String str = "";
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(matchComprehenResultBean.getMatchScore().replaceAll("-", ":"))) {
                    str += "<font color='" + "#FF576C" + "'>" + values[i] + "</font>";
                } else {
                    str += values[i];
                }
                if (i != values.length - 1) {
                    str += "/";
                }
            }
            //比分预测
            tvScorePrediction.setText(Html.fromHtml(str));

            //半场全场预测
            String halfFull = "";
            // Each half/full entry, such as "3-1", becomes two labels, such as win+draw, and is
            // then compared with getBqcResult. Any exception, such as an entry without "-" or a
            // null field, is logged and leaves halfFull with whatever was built so far, possibly
            // empty.
            try {
                String[] values1 = matchComprehenResultBean.getHalfFullPredict().split("/");
                List<String> results = new ArrayList<String>();
                for (int i = 0; i < values1.length; i++) {
                    String[] halfFullModel = values1[i].split("-");
                    results.add(toResultLabel(halfFullModel[0]) + toResultLabel(halfFullModel[1]));
                }
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).equals(matchComprehenResultBean.getBqcResult())) {
                        halfFull += "<font color='" + "#FF576C" + "'>" + results.get(i) + "</font>";
                    } else {
                        halfFull += results.get(i);
                    }
                    if (i != results.size() - 1) {
                        halfFull += "/";
                    }
                }
            }catch (Exception e) {
                LogUtil.error(e);
            }

            tvHalfPrediction.setText(Html.fromHtml(halfFull));

            //总进球预测
            String[] values2 = matchComprehenResultBean.getTotalScorePredict().split("/");
            String allScore = "";
            for (int i = 0; i < values2.length; i++) {
                if (values2[i].equals(matchComprehenResultBean.getTotalBallResult())) {
                    allScore += "<font color='" + "#FF576C" + "'>" + values2[i] + "</font>";
                } else {
                    allScore += values2[i];
                }
                if (i != values2.length - 1) {
                    allScore += "/";
                }
            }

            tvTotalPrediction.setText(Html.fromHtml(allScore));
        } else {//没有比分则直接显示
            // Without a score there is nothing to highlight, so the raw prediction strings are
            // shown, except for the half/full text.
            tvScorePrediction.setText(matchComprehenResultBean.getScorePredict());
            String halfFullPredict = matchComprehenResultBean.getHalfFullPredict();
            if (!StringUtils.isEmpty(halfFullPredict)) {
                try {
                    // Converts only the first two half/full entries. For example, "3-1/0-0"
                    // becomes win+draw, "/", then loss+loss. Extra entries are dropped. Because
                    // the assignment is the last step, a failure, such as only one entry, leaves
                    // the raw string on screen.
                    String[] values = halfFullPredict.split("/");
                    String halfStatusZJZ = values[0].split("-")[0];
                    String halfStatusZJK = values[0].split("-")[1];
                    String halfStatusKJZ = values[1].split("-")[0];
                    String halfStatusKJK = values[1].split("-")[1];
                    halfFullPredict = toResultLabel(halfStatusZJZ) + toResultLabel(halfStatusZJK) + "/" + toResultLabel(halfStatusKJZ) + toResultLabel(halfStatusKJK);
                }catch (Exception e){
                    LogUtil.error(e);
                }
            }

            tvHalfPrediction.setText(halfFullPredict);
            tvTotalPrediction.setText(matchComprehenResultBean.getTotalScorePredict());
        }

        if (predatasResp.isHasVoice()) {
            // Resets the play icon and progress on every bind, so a rebind after refresh starts
            // the block from a stopped look.
            llExpertTalk.setVisibility(View.VISIBLE);
            MatchVoiceBean matchVoiceBean = predatasResp.getMatchVoiceBean();
            ivPlay.setImageResource(R.mipmap.icon_play);
            seekBar.setProgress(0);
            // Shows the clip length as mm:ss. For example, 125 seconds gives "02:05".
            tvPlayProgressTime.setText(String.format("%02d", matchVoiceBean.getVoiceSecond() / 60)
                    + ":" + String.format("%02d", matchVoiceBean.getVoiceSecond() % 60));
            tvExpertsName.setText(matchVoiceBean.getProfessorName());
            tvExpertsListen.setText(matchVoiceBean.getListenNum() + "");
            ImageLoad.loadUserAvatar(getContext(), matchVoiceBean.getProfessorHeadUrl(), ivExpertAvatar, true);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.debug("play " + matchVoiceBean.getVoiceUrl());
                    // User voices are keyed by their own voice id and expert voices by the match
                    // id. The key, professor id, URL and flags all go to playVoice of the base
                    // class.
                    String key = matchVoiceBean.isUserVoice() ? matchVoiceBean.getUserVoiceId() : matchId;
                    playVoice(key, matchVoiceBean.getProfessorId(), matchVoiceBean.getVoiceUrl(), matchVoiceBean.isListenThis(), matchVoiceBean.isUserVoice());
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    LogUtil.debug("progress:" + progress);
                    // onProgress calls setProgress on every tick, which also fires this callback.
                    // Seeking only for user drags stops playback from being seeked to its own
                    // position over and over. Progress is in milliseconds because the max was set
                    // that way.
                    if (fromUser) {
                        AudioPlayer.getInstance().seek(matchVoiceBean.getVoiceUrl(), progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            expertsOthersRl.setOnClickListener(v -> {
                MatchListBean resultBean = (MatchListBean) v.getTag();
                // Opens the full list of user voices for this match.
                UserVoiceListActivity.start(getActivity(), matchId);
            });
            //用户语音
            List<UserMatchVoiceBean> userVoices = matchVoiceBean.getUserVoiceBeanList();
            // The avatar row is hidden when the list is null or empty, and shown otherwise.
            if (userVoices == null || userVoices.size() == 0) {
                expertsOthersRl.setVisibility(View.GONE);
            } else {
                //用户头像框
                expertsOthersRl.setVisibility(View.VISIBLE);

                // There are three fixed avatar slots. Slot i shows voice i when it exists and is
                // hidden otherwise. With two voices, slots 1 and 2 load avatars and slot 3 is
                // hidden.
                List<ImageView> imgList = new ArrayList<>();
                imgList.add(expertsUserHeadImg01);
                imgList.add(expertsUserHeadImg02);
                imgList.add(expertsUserHeadImg03);
                for (int i = 0; i < imgList.size(); i++) {
                    String avatar = "experts_user_head_img_0" + (i + 1);
                    ImageView itemImg = imgList.get(i);
                    if (i < userVoices.size()) {
                        itemImg.setVisibility(View.VISIBLE);
                        UserMatchVoiceBean userMatchVoiceBean = userVoices.get(i);
                        ImageLoad.loadImage(getActivity(), userMatchVoiceBean.getHeadPicUrl(), itemImg, true, R.mipmap.place_hold_user_avatar);
                    } else {
                        itemImg.setVisibility(View.GONE);
                    }
                }
            }

            // Shows the remaining count in the "还有N条" text with the number highlighted. A count of
            // 0 or below hides the text.
            int userSize = matchVoiceBean.getSurplusVoiceNum();
            if (userSize > 0) {
                expertsOthersNum.setVisibility(View.VISIBLE);
                expertsOthersNum.setText(Html.fromHtml("还有" + "<font color='#FFBB32'>" + userSize + "</font>" + "条"));
            } else {
                expertsOthersNum.setVisibility(View.GONE);
            }
        } else {
            llExpertTalk.setVisibility(View.GONE);
        }

        //基本面数据
        MatchFundamentalsBean matchFundamentalsBean = predatasResp.getMatchFundamentalsBean();
        // Fundamentals use fractions like the comprehensive block: scaled by 100 and rounded half
        // up.
        int winBasic = (int) (matchFundamentalsBean.getSheng() * 100 + 0.5);
        tvBasicWin.setText(winBasic + "%");
        setBarWeight(winBasic, tvBasicWin);
        int flatbasic = (int) (matchFundamentalsBean.getPing() * 100 + 0.5);
        tvBasicFlat.setText(flatbasic + "%");
        setBarWeight(flatbasic, tvBasicFlat);
        int failBasic = (int) (matchFundamentalsBean.getFu() * 100 + 0.5);
        tvBasicFail.setText(failBasic + "%");
        setBarWeight(failBasic, tvBasicFail);
        tvAiAssistantContent.setText(matchFundamentalsBean.getFundamentals());

        //亚指和欧赔数据
        MatchAsianHandicapBean matchAsianHandicapBean = predatasResp.getMatchAsianHandicapBean();
        // Asian handicap values are already percentages, so they are only rounded, with no
        // scaling. For example, 45.6 gives 46.
        int win3 = (int) (matchAsianHandicapBean.getSheng() + 0.5);
        tvAsianWin.setText(win3 + "%");
        setBarWeight(win3, tvAsianWin);
        int flat3 = (int) (matchAsianHandicapBean.getPing() + 0.5);
        tvAsianFlat.setText(flat3 + "%");
        setBarWeight(flat3, tvAsianFlat);
        int fail3 = (int) (matchAsianHandicapBean.getFu() + 0.5);
        tvAsianFail.setText(fail3 + "%");
        setBarWeight(fail3, tvAsianFail);

        // The ";" separators in the odds string become spaces, and the result is underlined
        // through HTML.
        tvEuropeScore.setText(Html.fromHtml("<u>" + matchAsianHandicapBean.getCompensate().replaceAll(";", " ") + "</u>"));
        tvEuropeDesc.setText(matchAsianHandicapBean.getEuropeChangeDesc());

        tvAsianScore.setText(Html.fromHtml("<u>" + matchAsianHandicapBean.getAsia().replaceAll(";", " ") + "</u>"));
        // The home and guest ratios are multiplied by 100 and concatenated as doubles without
        // rounding. For example, 0.6 prints as "60.0%".
        tvAsianDesc.setText(matchAsianHandicapBean.getAsianTopInfo() + "\n主队近期" + getString(R.string.replace_ying_pan) + "率" + matchAsianHandicapBean.getAsiaHomeWinRatio() * 100 + "%\n"
                + "客队近期" + getString(R.string.replace_ying_pan) + "率" + matchAsianHandicapBean.getAsiaGuestWinRatio() * 100 + "%");

        //历史同赔数据
        List<MatchHistorySameOddsBean> matchHistorySameOddsBeans = predatasResp.getMatchHistorySameOddsBeanList();
        double[] spfRations = predatasResp.getSpfRatio();
        // The ratio bars update only when exactly three values arrive, ordered win, draw, loss.
        // Otherwise they keep their earlier text and weights.
        if (spfRations.length == 3) {
            int win4 = (int) (spfRations[0] * 100 + 0.5);
            tvHistoryWin.setText(win4 + "%");
            setBarWeight(win4, tvHistoryWin);

            int flat4 = (int) (spfRations[1] * 100 + 0.5);
            tvHistoryFlat.setText(flat4 + "%");
            setBarWeight(flat4, tvHistoryFlat);

            int fail4 = (int) (spfRations[2] * 100 + 0.5);
            tvHistoryFail.setText(fail4 + "%");
            setBarWeight(fail4, tvHistoryFail);
        }

        String currentWorld = "";
        String lastWorld = "";
        String last3Year = "";
        // Each bean fills one row by type: 1 fills the 20-match row, 2 fills the row bound as
        // 3-years-home, and 3 fills the row bound as 3-years-guest. A later bean of the same type
        // overwrites an earlier one, and other types are ignored. The text reads like "胜5、平3、负2".
        for (MatchHistorySameOddsBean h : matchHistorySameOddsBeans) {
            int type = h.getType();
            int failCt = h.getFuCount();
            int winCt = h.getShengCount();
            int pingCt = h.getPingCount();
            String value = String.format("胜%d、平%d、负%d", winCt, pingCt, failCt);
            if (type == 1) {
                currentWorld = value;
            }
            if (type == 2) {
                lastWorld = value;
            }
            if (type == 3) {
                last3Year = value;
            }
        }
        // A row whose type never appeared keeps an empty string and is hidden. A present row is
        // shown underlined.
        if (TextUtils.isEmpty(currentWorld)) {
            ll20Field.setVisibility(View.GONE);
        } else {
            Spanned currentWorldStr = Html.fromHtml("<u>" + currentWorld + "</u>");
            ll20Field.setVisibility(View.VISIBLE);
            tv20Field.setText(currentWorldStr);
        }
        if (TextUtils.isEmpty(lastWorld)) {
            ll3YearsHome.setVisibility(View.GONE);
        } else {
            Spanned lastWorldStr = Html.fromHtml("<u>" + lastWorld + "</u>");
            ll3YearsHome.setVisibility(View.VISIBLE);
            tv3YearsHome.setText(lastWorldStr);
        }
        if (TextUtils.isEmpty(last3Year)) {
            ll3YearsGuest.setVisibility(View.GONE);
        } else {
            Spanned last3YearStr = Html.fromHtml("<u>" + last3Year + "</u>");
            ll3YearsGuest.setVisibility(View.VISIBLE);
            tv3YearsGuest.setText(last3YearStr);
        }

        //凯利指数
        double[] kellayRatios = predatasResp.getKellayRation();
        // The Kelly bars follow the same win/draw/loss order and rounding as the history bars, but
        // they also tolerate a null array.
        if (kellayRatios != null && kellayRatios.length == 3) {
            int win5 = (int) (kellayRatios[0] * 100 + 0.5);
            tvKellyWin.setText(win5 + "%");
            setBarWeight(win5, tvKellyWin);
            int flat5 = (int) (kellayRatios[1] * 100 + 0.5);
            tvKellyFlat.setText(flat5 + "%");
            setBarWeight(flat5, tvKellyFlat);
            int fail5 = (int) (kellayRatios[2] * 100 + 0.5);
            tvKellyFail.setText(fail5 + "%");
            setBarWeight(fail5, tvKellyFail);
        }

        List<String> kellayContentList = predatasResp.getKellayContentList();
        // Each line is followed by a newline, including the last. An empty or missing list leaves
        // the previous description on screen.
        if (!ListUtils.isEmpty(kellayContentList)) {
            String desc = "";
            for (String e : kellayContentList) {
                desc += e + "\n";
            }
            tvKellyDesc.setText(desc);
        }
    }
}
