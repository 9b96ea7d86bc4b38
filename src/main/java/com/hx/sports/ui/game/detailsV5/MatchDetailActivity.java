/*
 * Shows one match's detail screen: a header with teams, score, status and odds, and a tab pager of
 * live, data, model and optional odds and scheme pages. onCreate reads the match id, page index
 * and data key from the launch intent, builds the pager, then requests the match detail, which
 * fills the header and passes the model flags to the data and model pages. For a match in
 * progress, a Timer posts to the Handler every minute, and each tick reloads the detail and
 * refreshes the live page on the main thread. A badge on the "my choose" button shows the user's
 * selection count, taken from the attention center response and nudged by event-bus results,
 * follow toggles and an 800 ms scale animation. onDestroy cancels the timer and clears the handler
 * and the static instance.
 */
package com.hx.sports.ui.game.detailsV5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.scheme.AttentionCenterDtoBean;
import com.hx.sports.api.bean.req.match.MatchDetailReq;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.resp.MatchDetailResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.bean.resp.scheme.AttentionCenterResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.MatchListEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.eventbus.StateEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.detail_v3.GameDetailOddsFragment;
import com.hx.sports.ui.game.detail_v3.GameDetailOutsFragment;
import com.hx.sports.ui.game.detail_v3.GameDetailRecordVoiceDialog;
import com.hx.sports.ui.game.details.GameDetailSchemeFragment;
import com.hx.sports.ui.game.gameCard.GameListCardActivity;
import com.hx.sports.ui.scheme.AttentionInfoActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchDetailActivity extends BaseActivity {

    /**
     * Static reference to the live activity, set in onCreate and cleared in onDestroy only when it
     * still points to this one, so a newer instance is not cleared by an older one being
     * destroyed.
     */
    public static MatchDetailActivity instance;

    @BindView(R.id.header_match_detail_back)
    ImageButton headerMatchDetailBack;
    @BindView(R.id.header_match_detail_league)
    TextView headerMatchDetailLeague;
    @BindView(R.id.header_match_detail_time)
    TextView headerMatchDetailTime;
    @BindView(R.id.header_match_detail_attention)
    ImageView headerMatchDetailAttention;
    @BindView(R.id.header_match_detail_home_img)
    ImageView headerMatchDetailHomeImg;
    @BindView(R.id.header_match_detail_home_name)
    TextView headerMatchDetailHomeName;
    @BindView(R.id.header_match_detail_match_status)
    WJTextView headerMatchDetailMatchStatus;
    @BindView(R.id.header_match_detail_score)
    TextView headerMatchDetailScore;
    @BindView(R.id.header_match_detail_guest_img)
    ImageView headerMatchDetailGuestImg;
    @BindView(R.id.header_match_detail_guest_name)
    TextView headerMatchDetailGuestName;
    @BindView(R.id.header_match_detail_half_score)
    TextView headerMatchDetailHalfScore;
    @BindView(R.id.header_match_detail_spf_odds)
    TextView headerMatchDetailSpfOdds;
    @BindView(R.id.header_match_detail_yp_odds)
    TextView headerMatchDetailYpOdds;
    @BindView(R.id.look_card_match_list)
    ImageView lookCardMatchList;
    @BindView(R.id.game_detail_content_bg)
    CoordinatorLayout gameDetailContentBg;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.match_detail_header)
    View matchDetailHeader;
    @BindView(R.id.my_choose_bg)
    FrameLayout myChooseBg;
    @BindView(R.id.my_choose_count)
    WJTextView myChooseCount;
    @BindView(R.id.my_choose_btn)
    ImageButton myChooseBtn;
    @BindView(R.id.header_match_detail_choose_menu)
    View headerMatchDetailChooseMenu;
    @BindView(R.id.match_detail_record_voice)
    ImageButton matchDetailRecordVoice;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String matchId;

    private GameDetailOutsFragment outsFragment;

    private MatchDetailDataFragment dataFragment;

    private MatchDetailModelFragment modelFragment;

    private int pageIndex = 0;

    private String dataKey;

    /**
     * Returns null when no instance is live, so callers must handle a missing app bar.
     */
    public static AppBarLayout getAppBar() {
        if (instance == null) {
            return null;
        }
        return instance.appBar;
    }

    /**
     * Builds the fragments and their titles in the same order: live, data and model always; then
     * odds and scheme only when SchemeConfig enables them, so the pager holds three to five pages
     * and page indexes shift with those switches.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        outsFragment = GameDetailOutsFragment.newInstance(matchId);
        fragments.add(outsFragment);

        dataFragment = MatchDetailDataFragment.newInstance(matchId, dataKey);
        fragments.add(dataFragment);

        modelFragment = MatchDetailModelFragment.newInstance(matchId);
        fragments.add(modelFragment);

        boolean isOddsOpen = SchemeConfig.isOddsOpen();
        if (isOddsOpen) {
            fragments.add(GameDetailOddsFragment.newInstance(matchId));
        }
        boolean isSchemeOpen = SchemeConfig.isSchemeOpen();
        if (isSchemeOpen) {
            fragments.add(GameDetailSchemeFragment.newInstance(matchId));
        }

        List<String> titles = new ArrayList<>();
        titles.add("赛况");
        titles.add("数据");
        titles.add("模型");
        if (isOddsOpen) {
            titles.add("指数");
        }
        if (isSchemeOpen) {
            titles.add("方案");
        }
        String[] viewPagerTitles = titles.toArray(new String[titles.size()]);


        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, viewPagerTitles);

        viewPager.setAdapter(adapter);
        // A limit of 7 is above the five-page maximum, so every page stays in memory and keeps its
        // state when the user swipes away.
        viewPager.setOffscreenPageLimit(7);
        tabLayout.setupWithViewPager(viewPager);
        // With odds off and scheme on, the pages are live, data, model and scheme, so pageIndex 3
        // opens scheme. The default index 0 opens index 2, the model page, and also writes the log
        // line; an index at or past the page count skips setCurrentItem and leaves the pager on
        // its first page.
        if (pageIndex > 0 && pageIndex < fragments.size()) {
            viewPager.setCurrentItem(pageIndex);
        } else {
            if (pageIndex == 0) {
                viewPager.setCurrentItem(2);
            }
            LogUtil.error("page index error: page index is " + pageIndex);
        }
        // Must run after setupWithViewPager, which creates one tab per page, and after the current
        // item is set, so the highlighted tab matches the shown page.
        setupTabs(viewPagerTitles);

        headerMatchDetailChooseMenu.setVisibility(isSchemeOpen ? View.VISIBLE : View.GONE);
        // Four tabs or fewer share the width; five need a scrolling strip.
        tabLayout.setTabMode(titles.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Requests the match detail for the current user and binds the result on the main thread; it
     * runs once from onCreate and again on each timer tick while the match is live.
     */
    private void loadMatchDetail() {
        MatchDetailReq req = new MatchDetailReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins().getMatchAPI().matchDetail(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDetailResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(MatchDetailResp matchDetailResp) {
                        LogUtil.d("matchDetailResp:" + matchDetailResp);
                        bindHeader(matchDetailResp);
                        // Status 0 means not started, per bindHeader; the card list entry is
                        // offered only then.
                        lookCardMatchList.setVisibility(matchDetailResp.getMatchListBean().getMatchStatus() == 0 ? View.VISIBLE : View.GONE);

                        // Any status other than not started hides the voice button, whichever of
                        // this response and the voice-count response arrives first.
                        if (matchDetailResp.getMatchListBean().getMatchStatus() != 0) {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }
                        // Model flags are passed on while no refresh timer exists; once a live
                        // match has scheduled the timer, the periodic reloads skip this.
                        if (refreshTask == null) {
                            dataFragment.applyModelVisibility(matchDetailResp.getModelDataMap());
                            modelFragment.setFlagMap(matchDetailResp.getModelDataMap());
                        }
                        // While the match is running, refresh the details every minute
                        if (matchDetailResp.getMatchListBean().getMatchStatus() == 1 && refreshTask == null) {
                            // Runs on the Timer's own thread, so it only posts a message; the UI
                            // work happens in handleMessage on the main thread. It copies handler
                            // to a local first because onDestroy may set the field to null between
                            // the check and the send.
                            refreshTask = new TimerTask() {
                                @Override
                                public void run() {
                                    Message message = new Message();
                                    message.what = 1;
                                    Handler h = handler;
                                    if (h != null) {
                                        h.sendMessage(message);
                                    }
                                }
                            };
                            // The first tick comes 60 seconds after scheduling, then one every 60
                            // seconds until onDestroy cancels the timer. The null check above
                            // keeps later responses from scheduling a second task.
                            timer.schedule(refreshTask, 60 * 1000, 60 * 1000);
                        }
                    }
                }));

    }

    /**
     * Requires attentionResp to be set; it is called from the attention center response right
     * after the assignment. count sums every entry's total, while noImportCount only sums entries
     * of type 0.
     */
    public void updateChooseCount() {
        int count = 0;
        int noImportCount = 0;
        for (AttentionCenterDtoBean bean : attentionResp.getAttentionCenterDtoList()) {
            count += bean.getTotal();
            if (bean.getType() == 0) {
                noImportCount += bean.getNoImportTotal();
            }
        }
        // The badge is hidden only when both sums are zero; with no counted items but some type-0
        // extras it shows with empty text.
        myChooseBg.setVisibility(count == 0 && noImportCount == 0 ? View.GONE : View.VISIBLE);
        if (count == 0) {
            if (noImportCount > 0) {
                myChooseCount.setText("");
            }
        } else {
            // loadAttentionCenter resets chooseCount to 0 before calling here, so a response
            // totalling 3 gives 0 < 3, starts the animation, sets chooseCount to 3, and the
            // animation listener writes "3" when the 800 ms scale ends.
            if (chooseCount < count) {
                myChooseCount.startAnimation(chooseAnimation);

            } else {
                myChooseCount.setText(chooseCount + "");
            }
            chooseCount = count;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything else touches them, and the extras must be read
        // before initViewPager, whose fragments take matchId and dataKey.
        setContentView(R.layout.activity_match_detail);
        ButterKnife.bind(this);
        instance = this;
        matchId = getIntent().getStringExtra("KEY_MATCH_ID");
        pageIndex = getIntent().getIntExtra("KEY_PAGE_INDEX", 0);
        dataKey = getIntent().getStringExtra("KEY_DATA_KEY");

        transparentStatusBar(true);
        initViewPager();
        loadMatchDetail();
        initAnimation();
        loadUserVoiceNum();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick, stops the timer, then nulls handler so a task already running
        // skips sending and a message already dispatched returns early in handleMessage.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
        handler = null;
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Status 0 is ignored; 1 adds the match to the user's choices and any other non-zero status
     * removes it. The badge changes at once, the cached card list entries for the matching id get
     * the new flag, and the attention center is reloaded so the server count replaces the local
     * guess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent messageEvent) {
        LogUtil.d("UpdateExcellentMatchTitle Event");
        if (messageEvent.status != 0) {
            changeChooseCount(messageEvent.status == 1);
            List<MatchCardBean> list = TokenCache.getIns().getCardGameList();
            if (list != null) {
                for (MatchCardBean bean : list) {
                    if (bean.getMatchId().equals(messageEvent.message)) {
                        bean.setAlreadyChoice(messageEvent.status == 1);
                    }
                }
                // The list is written back so the cache holds the changed flags.
                TokenCache.getIns().saveCardGameList(list);
            }
            loadAttentionCenter();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen so the badge follows choices made on other
        // screens.
        loadAttentionCenter();
    }

    @OnClick({R.id.header_match_detail_attention, R.id.look_card_match_list, R.id.my_choose_btn, R.id.header_match_detail_back, R.id.header_match_detail_choose_menu, R.id.match_detail_record_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_match_detail_choose_menu:
                // The choose menu needs a phone-bound account and a loaded match; before the first
                // detail response matchInfo is null and the tap does nothing.
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                if (matchInfo == null) {
                    return;
                }
                new ShowMatchOddsDialog().showFromListBean(this, matchInfo, 1, -1);
                break;
            case R.id.look_card_match_list:
                StatReporter.trackEvent(this, "比赛详情卡片入口", "比赛详情卡片入口");
                GameListCardActivity.start(this, matchId);
                break;
            case R.id.header_match_detail_attention:
                // matchInfo may still be null here; toggleAttention shows an error toast in that
                // case.
                toggleAttention(matchInfo);
                break;
            case R.id.header_match_detail_back:
                onBackBtnClick();
                break;
            case R.id.match_detail_record_voice:
                // Opens the voice dialog with the last loaded match and the supportUpDown flag
                // from loadUserVoiceNum; both may still be unset if their responses have not
                // arrived.
                new GameDetailRecordVoiceDialog().show(this, matchInfo, supportUpDown);
                break;
            case R.id.my_choose_btn:
                // Passes the last attention center response, which is null if it has not loaded or
                // phone binding blocked it.
                AttentionInfoActivity.start(this, attentionResp);
                StatReporter.trackEvent(this, "myChooseMenu", "我的选单");
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from the response and stores its match as matchInfo first, so later fields
     * failing still leave the match available to the click handlers. Any exception is logged and
     * the remaining views keep their previous content.
     */
    private void bindHeader(MatchDetailResp matchDetailResp) {
        try {
            LogUtil.d("====-------------------");
            MatchListBean matchListBean = matchDetailResp.getMatchListBean();
            matchInfo = matchListBean;
            String session = matchListBean.getSession();
            String leagueName;
            // With a session the label is the week text, the session and the league joined by
            // spaces; without one it is the league name alone.
            if (StringUtils.isEmpty(session)) {
                leagueName = matchListBean.getLeagueName();
            } else {
                leagueName = StringUtils.weekToString(matchListBean.getWeek()) + " " + session + " " + matchListBean.getLeagueName();
            }

            headerMatchDetailLeague.setText(leagueName);

            String matchTime = DateUtil.format(matchListBean.getMatchTime(), "MM-dd HH:mm");
            headerMatchDetailTime.setText(matchTime);

            String homeTeamName = matchListBean.getHomeTeamName();
            String guestTeamName = matchListBean.getGuestTeamName();

            headerMatchDetailHomeName.setText(homeTeamName);
            headerMatchDetailGuestName.setText(guestTeamName);

            LogUtil.d("homeTeamName : " + homeTeamName + "    guestTeamName : " + guestTeamName);

            ImageLoad.loadGameAvatar(headerMatchDetailHomeImg.getContext(), matchListBean.getHomeTeamPicUrl(), headerMatchDetailHomeImg);
            ImageLoad.loadGameAvatar(headerMatchDetailGuestImg.getContext(), matchListBean.getGuestTeamPicUrl(), headerMatchDetailGuestImg);

            // Status codes map to labels: 1 in progress, 2 ended, 3 delayed, 4 cancelled; 0 and
            // any other value show not started.
            String matchStatus = "未开始";
            Integer integer = matchListBean.getMatchStatus();
            if (integer == 1) {
                matchStatus = "比赛中";
            } else if (integer == 2) {
                matchStatus = "已结束";
            } else if (integer == 3) {
                matchStatus = "已延时";
            } else if (integer == 4) {
                matchStatus = "已取消";
            }
            headerMatchDetailMatchStatus.setText(matchStatus);


            String homeScore = matchListBean.getMatchScore();

            // A score of "2-1" shows as "2 : 1" in yellow; no score shows " VS " in grey.
            if (!StringUtils.isEmpty(homeScore)) {
                headerMatchDetailScore.setText(homeScore.replace("-", " : "));
                headerMatchDetailScore.setTextColor(Color.parseColor("#FFDC44"));
            } else {
                headerMatchDetailScore.setText(" VS ");
                headerMatchDetailScore.setTextColor(Color.parseColor("#999999"));
            }
            String halfScore = matchListBean.getHalfScore();
            if (!StringUtils.isEmpty(halfScore)) {
                // A half-time score of "1-0" shows as "半场1:0"; with none the line is cleared.
                headerMatchDetailHalfScore.setText("半场" + halfScore.replace("-", ":"));
            } else {
                headerMatchDetailHalfScore.setText("");
            }
            headerMatchDetailAttention.setImageResource(matchListBean.isFocusOn() ? R.mipmap.addention : R.mipmap.unaddention);


            String opOdds = matchListBean.getOpOdds();
            String opOddsInit = matchListBean.getOpOddsInit();
            // Both current and initial odds must be present and split on ";" into exactly three
            // parts; otherwise this line keeps its previous text. Each current value is followed
            // by ColorUtil's trend markup from comparing it with the initial value, and the three
            // pairs are joined by two non-breaking spaces and rendered as HTML.
            if (!StringUtils.isEmpty(opOdds) && !StringUtils.isEmpty(opOddsInit)) {
                String[] split = opOdds.split(";");
                String[] split1 = opOddsInit.split(";");
                if (split.length == 3 && split1.length == 3) {
                    String odds0 = ColorUtil.oddsTrendHtml(split1[0], split[0]);
                    String odds1 = ColorUtil.oddsTrendHtml(split1[1], split[1]);
                    String odds2 = ColorUtil.oddsTrendHtml(split1[2], split[2]);


                    String format = split[0] + odds0 + "&nbsp;&nbsp;" + split[1] + odds1 + "&nbsp;&nbsp;" + split[2] + odds2;
                    headerMatchDetailSpfOdds.setText(Html.fromHtml(format));
                }
            }
            String ypOdds = matchListBean.getYpOdds();
            String ypOddsInit = matchListBean.getYpOddsInit();
            // Same three-part rule and layout as the odds line above, applied to the second odds
            // line.
            if (!StringUtils.isEmpty(ypOdds) && !StringUtils.isEmpty(ypOddsInit)) {
                String[] split = ypOdds.split(";");
                String[] split1 = ypOddsInit.split(";");
                if (split.length == 3 && split1.length == 3) {
                    String odds0 = ColorUtil.oddsTrendHtml(split1[0], split[0]);
                    String odds1 = ColorUtil.oddsTrendHtml(split1[1], split[1]);
                    String odds2 = ColorUtil.oddsTrendHtml(split1[2], split[2]);

                    String format = split[0] + odds0 + "&nbsp;&nbsp;" + split[1] + odds1 + "&nbsp;&nbsp;" + split[2] + odds2;
                    headerMatchDetailYpOdds.setText(Html.fromHtml(format));
                }
            }

            // INVISIBLE keeps the odds lines' space in the layout when the scheme switch is off,
            // so the header height does not change.
            int visb = SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.INVISIBLE;
            headerMatchDetailSpfOdds.setVisibility(visb);
            headerMatchDetailYpOdds.setVisibility(visb);
        } catch (Exception e) {
            LogUtil.exception(e);
        }
    }

    /**
     * Returns the header's on-screen y position as computed by ScreenUtil.
     */
    public int getHeaderTop() {
        return ScreenUtil.getViewLocation(matchDetailHeader).y;
    }

    /**
     * Writes the badge text only when the scale ends, using chooseCount at that moment, so the new
     * number appears after the pulse rather than before it.
     */
    public void initAnimation() {
        chooseAnimation.setDuration(800);
        chooseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                myChooseCount.setText("" + chooseCount);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Skipped while the account needs a phone binding, leaving the badge as it was. Each response
     * resets chooseCount to 0 so updateChooseCount treats any positive total as an increase and
     * animates.
     */
    public void loadAttentionCenter() {
        if (UserManage.needsPhoneBind()) {
            return;
        }
        addSubscription(Api.ins().getSchemeAPI().attentionCenter(new BaseReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AttentionCenterResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(AttentionCenterResp matchDetailResp) {
                        LogUtil.d("attentionCenterResp", matchDetailResp);
                        chooseCount = 0;
                        attentionResp = matchDetailResp;
                        updateChooseCount();
                    }
                }));

    }

    /**
     * Shows the voice button only when the response allows it and the remaining count is above
     * zero, using the red icon when supportUpDown is set. Skipped while the account needs a phone
     * binding.
     */
    public void loadUserVoiceNum() {
        if (UserManage.needsPhoneBind()) {
            return;
        }
        MatchInfoWithIdReq req = new MatchInfoWithIdReq();
        req.setMatchId(matchId);
        addSubscription(Api.ins().getMatchAPI().getUserVoiceNum(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchUserVoiceNumResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(MatchUserVoiceNumResp matchUserVoiceNumResp) {
                        LogUtil.d("matchAllMenusResp : " + matchUserVoiceNumResp);
                        supportUpDown = matchUserVoiceNumResp.isSupportUpDown();
                        if (matchUserVoiceNumResp.isCanUpdow()) {
                            if (matchUserVoiceNumResp.getSurplusNum() > 0) {
                                matchDetailRecordVoice.setImageResource(matchUserVoiceNumResp.isSupportUpDown() ? R.mipmap.match_record_voice_red : R.mipmap.match_record_voice);
                                matchDetailRecordVoice.setVisibility(View.VISIBLE);
                            } else {
                                matchDetailRecordVoice.setVisibility(View.GONE);
                            }
                        } else {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }

                        // Repeats the not-started rule from loadMatchDetail for the case where the
                        // detail arrived before this response.
                        if (matchInfo != null && matchInfo.getMatchStatus() != 0) {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }

                    }

                }));

    }


    /**
     * Opens with page index 0, which initViewPager maps to the model page.
     */
    public static void start(Context context, String matchId) {
        start(context, matchId, 0);
    }

    /**
     * Passes no data key to the data page.
     */
    public static void start(Context context, String matchId, int pageIndex) {
        start(context, matchId, pageIndex, null);
    }

    public static void start(Context context, String matchId, int pageIndex, String dataKey) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        intent.putExtra("KEY_MATCH_ID", matchId);
        intent.putExtra("KEY_PAGE_INDEX", pageIndex);
        intent.putExtra("KEY_DATA_KEY", dataKey);
        // A non-Activity context has no task to launch into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * State 2 is the value toggleAttention posts after a follow change, with visible holding the
     * new follow state; the badge count moves by one in that direction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StateEvent messageEvent) {
        LogUtil.d("UpdateExcellentMatchTitle Event");
        if (messageEvent.state == 2) {
            changeChooseCount(messageEvent.visible);
        }

    }

    /**
     * Gives each tab a custom round view and styles the one for the current page as selected.
     * getTabAt must return a tab for every title, which holds because setupWithViewPager created
     * one tab per page and titles match the pages one to one.
     */
    private void setupTabs(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_round_item);
            WJTextView tw = styleTab(tab.getCustomView(), i == viewPager.getCurrentItem());
            tw.setText(titles[i]);
        }
        Activity activity = this;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                styleTab(tabView, true);
                viewPager.setCurrentItem(tab.getPosition());
                String pageName = titles[tab.getPosition()];
                // The model and scheme tabs are reported with a "比赛详情_" prefix; other tabs use
                // their plain title as the event name.
                if ("模型".equals(pageName) || "方案".equals(pageName)) {
                    pageName = "比赛详情_" + pageName;
                }
                StatReporter.trackEvent(activity, pageName, pageName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }
                styleTab(tabView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Selected tabs get dark 17sp text on a yellow fill; unselected tabs get grey 16sp text on a
     * transparent fill. The layout's text view is returned so the caller can set the title.
     */
    private WJTextView styleTab(View tabView, boolean isSelected) {
        WJTextView textView = (WJTextView) tabView.findViewById(R.id.excellent_top_text);
        if (isSelected) {
            textView.setSelected(true);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(17);
            textView.setSolidColor(Color.parseColor("#FFDA44"));
        } else {
            textView.setSelected(false);
            textView.setTextColor(Color.parseColor("#838CA0"));
            textView.setTextSize(16);
            textView.setSolidColor(Color.parseColor("#00000000"));
        }
        return textView;
    }


    /**
     * Sends type 1 to unfollow a followed match and 0 to follow one; the local flag only flips
     * after the server succeeds.
     */
    public void toggleAttention(MatchListBean matchBean) {
        if (matchBean == null) {
            ToastUtil.getInstance().show("数据错误，请稍后再试");
            return;
        }

        UserFavoriteMatchReq req = new UserFavoriteMatchReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());
        req.setType(matchBean.isFocusOn() ? 1 : 0);
        addSubscription(Api.ins().getMatchAPI().userFavoriteMatch(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.exception(throwable);
                        if (throwable instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) throwable).getMsg());
                        }
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (matchBean != null) {
                            // After flipping the flag, the header icon is updated, other lists are
                            // told through MatchListEvent, the cached card list entries for this
                            // match are updated and saved, and a state-2 event carries the new
                            // follow state to badge listeners.
                            matchBean.setFocusOn(!matchBean.isFocusOn());
                            headerMatchDetailAttention.setImageResource(matchBean.isFocusOn() ? R.mipmap.addention : R.mipmap.unaddention);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new MatchListEvent(matchBean));

                            List<MatchCardBean> list = TokenCache.getIns().getCardGameList();
                            if (list != null && list.size() != 0) {
                                for (MatchCardBean bean : list) {
                                    if (bean.getMatchId().equals(matchBean.getMatchId()))
                                        bean.setFocusOn(matchBean.isFocusOn());
                                }
                                TokenCache.getIns().saveCardGameList(list);
                            }
                            StateEvent event = new StateEvent();
                            event.state = 2;
                            event.visible = matchBean.isFocusOn();
                            event.enabled = true;
                            org.greenrobot.eventbus.EventBus.getDefault().post(event);
                        }

                    }
                }));
        // Runs right after subscribing, before the response, so it reads the old state: the push
        // permission dialog is offered when the user is following a match that was not followed
        // yet.
        if (!matchBean.isFocusOn()) {
            NotificationsUtils.showPushPermissionDialog(this, "AttentionMatch");
        }
    }

    /**
     * Non-null only after a live match scheduled the refresh; loadMatchDetail uses it to avoid a
     * second schedule and to stop passing model flags.
     */
    private TimerTask refreshTask;
    /**
     * One timer per activity, cancelled in onDestroy; a cancelled Timer cannot schedule again.
     */
    private final Timer timer = new Timer();
    // Reloads the match details and the live fragment on each timer tick
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (handler == null) {
                return;
            }
            loadMatchDetail();
            outsFragment.refreshAll();
            super.handleMessage(msg);
        }
    };


    /**
     * Scales the badge up to 1.3 times its size around its own centre.
     */
    private ScaleAnimation chooseAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Moves the local badge count by one for an immediate response before the server count is
     * reloaded; the badge hides at zero and its text is written when the animation ends.
     */
    public void changeChooseCount(boolean isAdd) {
        if (isAdd) {
            chooseCount += 1;
        } else {
            chooseCount -= 1;
        }
        myChooseBg.setVisibility(chooseCount == 0 ? View.GONE : View.VISIBLE);
        myChooseCount.startAnimation(chooseAnimation);
    }

    /**
     * Last attention center response; null until one arrives, and passed on to the attention info
     * screen.
     */
    private AttentionCenterResp attentionResp;

    /**
     * Count shown on the badge; reset on each attention center load and adjusted by one for each
     * add or remove event.
     */
    private int chooseCount = 0;

    /**
     * Match from the latest detail response; null until the first one is bound.
     */
    private MatchListBean matchInfo;

    /**
     * Set from the voice-count response and passed to the voice dialog; false until that response
     * arrives.
     */
    boolean supportUpDown;
}
