/*
 * Shows one match: a collapsing header with teams, score, date, support bar, follow and menu
 * buttons, and a seven-page tab pager whose fragments all receive the same match id. onCreate
 * reads the match id from the intent, builds the pager, starts the menu count, voice count and
 * detail requests, and wires the header clicks. Each detail response rebinds the header and stores
 * the match bean in matchInfo, which the click handlers need before they act. While a match has
 * status 1, a timer reloads the header and live events every minute until onDestroy cancels it.
 * Menu-choice state reaches the header from three places: the detail response, activity results
 * and EventBus events.
 */
package com.hx.sports.ui.game.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchSupportBean;
import com.hx.sports.api.bean.req.SupportMatchReq;
import com.hx.sports.api.bean.req.match.MatchAllMenusReq;
import com.hx.sports.api.bean.req.match.MatchDetailReq;
import com.hx.sports.api.bean.req.match.MatchInfoWithIdReq;
import com.hx.sports.api.bean.resp.MatchDetailResp;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.TitleFragmentPagerAdapter;
import com.hx.sports.ui.game.GameChoiceMenusActivity;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.detail_v3.GameDetailDataFragment;
import com.hx.sports.ui.game.detail_v3.GameDetailOddsFragment;
import com.hx.sports.ui.game.detail_v3.GameDetailOutsFragment;
import com.hx.sports.ui.game.detail_v3.GameDetailRecordVoiceDialog;
import com.hx.sports.ui.game.gameCard.GameListCardActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailsActivity extends BaseActivity implements MatchDetailPresenter {

    /**
     * Set in onCreate and cleared in onDestroy so that the static getHeaderHeight can measure the
     * live header; it holds the most recently created activity.
     */
    public static GameDetailsActivity instance;

    @BindView(R.id.app_bar)
    public AppBarLayout appBar;

    // Result code for "added to menu"; this value + 100 means "removed from menu"
    private int selectResultCode = 0x1388;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.game_header)
    public View gameHeader;
    /**
     * Wraps the views under gameHeader; it is created in onCreate after ButterKnife.bind and is
     * null until then.
     */
    private HeaderViewHolder headerViewHolder;
    private MatchDetailView presenter;
    /**
     * Null until the first detail response arrives; the support, follow and menu click handlers
     * return early while it is null.
     */
    private MatchListBean matchInfo;
    private MatchSupportBean supportInfo;
    private String matchId;

    /**
     * Copied from the voice-count response and passed to the record-voice dialog; it also selects
     * the red icon for the voice button.
     */
    boolean supportUpDown;
    /**
     * Local copy of the user's menu count. Each menu response replaces it and updateChoiceState
     * moves it by one, with the visible number written when the pulse animation ends.
     */
    private int choiceCount = 0;

    private GameDetailOutsFragment outsFragment;

    /**
     * Binds the views found under gameHeader; ButterKnife.bind(this, view) fills these fields by
     * id and throws if any of them is missing.
     */
    static class HeaderViewHolder {
        @BindView(R.id.iv_home_avatar)
        ImageView ivHomeAvatar;
        @BindView(R.id.match_detail_home_name)
        TextView matchDetailHomeName;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.cb_follow)
        CheckBox cbFollow;
        @BindView(R.id.iv_guest_avatar)
        ImageView ivGuestAvatar;
        @BindView(R.id.match_detail_guest_name)
        TextView matchDetailGuestName;
        @BindView(R.id.tv_support_home)
        TextView tvSupportHome;
        @BindView(R.id.tv_support_guest)
        TextView tvSupportGuest;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_game_half_score)
        TextView tvGameHalfScore;
        @BindView(R.id.tv_game_score)
        TextView tvGameScore;
        @BindView(R.id.ib_back)
        ImageButton ibBack;
        @BindView(R.id.rl_support_home)
        LinearLayout rlSupportHome;
        @BindView(R.id.rl_support_guest)
        LinearLayout rlSupportGuest;
        @BindView(R.id.cb_choose_menu)
        TextView cbChooseMenu;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.look_card_match_list)
    ImageView lookCardMatchList;
    private BigDataAnalysisFragment bigDataFragment;
    private GamePredictionNewFragment predictionFragment;
    @BindView(R.id.game_detail_header)
    LinearLayout gameDetailHeader;
    @BindView(R.id.my_choose_bg)
    FrameLayout myChooseBg;
    @BindView(R.id.my_choose_count)
    WJTextView myChooseCount;
    @BindView(R.id.my_choose_btn)
    ImageButton myChooseBtn;
    int pageIndex = 0;
    @BindView(R.id.match_detail_record_voice)
    ImageButton matchDetailRecordVoice;

    /**
     * Created at most once, on the first detail response that reports status 1, so later responses
     * do not stack extra refresh tasks on the shared timer.
     */
    private TimerTask refreshTask;
    /**
     * One timer per activity. Its background thread only posts messages, and cancel in onDestroy
     * stops both the task and the thread.
     */
    private final Timer timer = new Timer();

    // Periodic refresh of the match header and live events while the match is running
    Handler handler = new Handler(){
        // Runs on the main thread, because the Handler is created while the activity is
        // constructed, so the reload and the fragment refresh may touch views; the message
        // contents are ignored.
        @Override
        public void handleMessage(Message msg) {
            loadMatchDetail();
            outsFragment.refreshAll();
            super.handleMessage(msg);
        }
    };

    /**
     * A result code equal to selectResultCode, or to that value plus 100, updates the menu button
     * and the counter; any other code, including a cancel, leaves them unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == selectResultCode) {
            headerViewHolder.cbChooseMenu.setSelected(true);
            headerViewHolder.cbChooseMenu.setText("已选");
            updateChoiceState(true);
        } else if (resultCode == selectResultCode + 100) {
            headerViewHolder.cbChooseMenu.setSelected(false);
            headerViewHolder.cbChooseMenu.setText("+ 选单");
            updateChoiceState(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_details);
        instance = this;
        ButterKnife.bind(this);

        transparentStatusBar(true);

        // The presenter is attached to this activity here and detached in onDestroy, which
        // brackets every presenter call made from the click handlers.
        setPresenter(new MatchDetailPresenterImpl());

        // Must follow ButterKnife.bind, which is what assigns gameHeader.
        headerViewHolder = new HeaderViewHolder(gameHeader);

        pageIndex = getIntent().getIntExtra("KEY_PAGE_INDEX", 0);
        String defaultDate = getIntent().getStringExtra("KEY_DATA_KEY");
        // The extra may be a list bean, a support bean or a plain id string. Any other type, or a
        // missing extra, leaves matchId null, and that null is still handed to every fragment and
        // request.
        Serializable obj = getIntent().getSerializableExtra("KEY_MATCH_ID");
        if (obj instanceof MatchListBean) {
            matchId = ((MatchListBean) obj).getMatchId();
        } else if (obj instanceof MatchSupportBean) {
            matchId = ((MatchSupportBean) obj).getMatchId();
        } else if (obj instanceof String) {
            matchId = (String) obj;
        }

        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length; the tab loop below indexes titles by tab position.
        final String[] titles = {"赛况", "分析", "大数据报告", "数据", "指数", "方案", "资讯"};
        List<Fragment> fragments = new ArrayList<>();

        outsFragment = GameDetailOutsFragment.newInstance(matchId);
        fragments.add(outsFragment);

        predictionFragment = GamePredictionNewFragment.newInstance(matchId);
        fragments.add(predictionFragment);

        bigDataFragment = BigDataAnalysisFragment.newInstance(matchId);
        fragments.add(bigDataFragment);

        fragments.add(GameDetailDataFragment.newInstance(matchId, defaultDate));

        fragments.add(GameDetailOddsFragment.newInstance(matchId));

        fragments.add(GameDetailSchemeFragment.newInstance(matchId));

        fragments.add(GameNewsFragment.newInstance(matchId));

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With seven pages, a limit of seven keeps every fragment attached, so none of the pages
        // is torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(7);

        // Tabs exist only after this call, which is why the custom tab views are set afterwards.
        tabLayout.setupWithViewPager(viewPager);
        // An index from 1 to 6 opens that page. Index 0, the default, opens page 1 instead and is
        // still logged. A negative or too-large index, say 9, keeps page 0 and is logged.
        if (pageIndex > 0 && pageIndex < fragments.size()) {
            viewPager.setCurrentItem(pageIndex);
        } else {
            if (pageIndex == 0) {
                viewPager.setCurrentItem(1);
            }
            LogUtil.error("page index error: page index is " + pageIndex);
        }

        HuoDongHeZi.showBox(this, "matchDetail");

        loadMenus();

        loadVoiceNum();

        initCountAnimation();

        // Runs after setCurrentItem so the highlighted tab matches the page actually shown: that
        // tab gets orange text and a visible underline, and the others get grey text and a hidden
        // underline.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_game_match_list_tab);
            TextView tv = (TextView) tab.getCustomView()
                    .findViewById(R.id.game_tab_text);
            View tabLine = tab.getCustomView()
                    .findViewById(R.id.game_tab_line);
            if (i == viewPager.getCurrentItem()) {
                tv.setSelected(true);
                tv.setTextColor(Color.parseColor("#FFBB32"));
                tabLine.setVisibility(View.VISIBLE);
            } else {
                tv.setSelected(false);
                tv.setTextColor(Color.parseColor("#666666"));
                tabLine.setVisibility(View.GONE);
            }
            tv.setText(titles[i]);
        }

        // Keeps the custom tab views in step with selection. The selected handler also reports the
        // tab title as a stat event, and reselection does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView()
                        .findViewById(R.id.game_tab_text);
                tv.setSelected(true);
                tv.setTextColor(Color.parseColor("#FFBB32"));
                viewPager.setCurrentItem(tab.getPosition());
                StatReporter.trackEvent(getBaseContext(), titles[tab.getPosition()], titles[tab.getPosition()]);
                tab.getCustomView()
                        .findViewById(R.id.game_tab_line)
                        .setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView()
                        .findViewById(R.id.game_tab_text);
                tv.setSelected(false);
                tv.setTextColor(Color.parseColor("#666666"));
                tab.getCustomView()
                        .findViewById(R.id.game_tab_line)
                        .setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The detail request is made after the fragments exist, because its response writes into
        // predictionFragment and bigDataFragment.
        loadMatchDetail();

        initClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter and cancelling the timer stops the timer from queuing more
        // reloads. Clearing instance makes getHeaderHeight fall back to its constant.
        presenter.detachPresenter();
        timer.cancel();
        instance = null;
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the handler can update the header and counter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        LogUtil.debug("TabbarDoubleClick Event");
        // A status of 2 means not chosen; any other status shows the chosen state. The counter is
        // decremented for status 2 and incremented otherwise.
        headerViewHolder.cbChooseMenu.setSelected(event.status != 2);
        headerViewHolder.cbChooseMenu.setText(event.status == 2 ? "+ 选单" : "已选");
        updateChoiceState(event.status != 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the menu count each time the screen returns, so a count changed elsewhere is
        // picked up, for example in the menu screen opened from my_choose_btn; the animation runs
        // only if the count grew.
        loadMenus();
    }

    @OnClick({R.id.look_card_match_list, R.id.match_detail_record_voice, R.id.my_choose_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_card_match_list:
                StatReporter.trackEvent(this, "比赛详情卡片入口","比赛详情卡片入口");
                GameListCardActivity.start(this, matchId);
                break;
            case R.id.match_detail_record_voice:
                GameDetailRecordVoiceDialog dialog = new GameDetailRecordVoiceDialog();
                dialog.show(this, matchInfo, supportUpDown);
                break;
            case R.id.my_choose_btn:
                startActivity(new Intent(this, GameChoiceMenusActivity.class));
                StatReporter.trackEvent(getBaseContext(), "myChooseMenu", "我的选单");
                break;
        }
    }

    /**
     * Measures the live header through ScreenUtil and returns the y of the result; with no
     * activity or no header it returns the fixed 579 instead.
     */
    public static int getHeaderHeight() {
        if (null == instance) {
            return 579;
        }
        if (null != instance.gameHeader) {
            return ScreenUtil.measureView(instance.gameHeader).y;
        }
        return 579;
    }

    private void initClickListeners() {

        // Support is one vote per match. A getSupportTeam of 0 or 1 means a side was already
        // backed, so only a toast is shown; any other value sends the vote, here team 0 for home.
        headerViewHolder.rlSupportHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                if (null == matchInfo) {
                    return;
                }
                if (0 == matchInfo.getSupportTeam()) {
                    ToastUtil.getInstance().show("您已经支持过主队");
                } else if (1 == matchInfo.getSupportTeam()) {
                    ToastUtil.getInstance().show("您已经支持过客队");
                } else {
                    presenter.supportMatch(matchId, 0);
                }
            }
        });

        // Same checks as the home side, but sends team 1; the refreshed counts come back through
        // supportMatch.
        headerViewHolder.rlSupportGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                if (null == matchInfo) {
                    return;
                }
                if (0 == matchInfo.getSupportTeam()) {
                    ToastUtil.getInstance().show("您已经支持过主队");
                } else if (1 == matchInfo.getSupportTeam()) {
                    ToastUtil.getInstance().show("您已经支持过客队");
                } else {
                    presenter.supportMatch(matchId, 1);

                }
            }
        });

        headerViewHolder.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        headerViewHolder.cbFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before calling its click listener, so isChecked
                // already holds the new state. The bind-phone branch flips it back so the visible
                // state does not change.
                boolean isChecked = headerViewHolder.cbFollow.isChecked();
                if (UserManage.needsPhoneBind()) {
                    headerViewHolder.cbFollow.setChecked(!isChecked);
                    showBindPhoneDialog();
                    return;
                }
                if (null == matchInfo) {
                    return;
                } else {
                    StatReporter.trackEvent(getBaseContext(), "none_bury_20180608_1", "关注比赛");
                    // The request carries the new state; the follow icon is updated separately, by
                    // refreshData or by the next header bind.
                    presenter.favoriteMatch(matchId, isChecked, matchInfo, supportInfo);
                }
            }
        });

        headerViewHolder.cbChooseMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                if (null == matchInfo)
                    return;
                // Selected means the match is already in the menu, so the button opens the
                // play-choice screen; otherwise the odds dialog opens for the match.
                if (headerViewHolder.cbChooseMenu.isSelected()) {
                    GameChoosePlayActivity.start((Activity) GameDetailsActivity.this, matchInfo.getMatchId(), matchInfo.getHomeTeamName(), matchInfo.getGuestTeamName());
                } else {
                    ShowMatchOddsDialog dialog = new ShowMatchOddsDialog();
                    dialog.showFromListBean((Activity) GameDetailsActivity.this, matchInfo, 1, -1);
                }
            }
        });
    }

    /**
     * Fetches the detail on an io thread and handles it on the main thread, handing the
     * subscription to addSubscription. Called from onCreate and on every timer tick.
     */
    private void loadMatchDetail() {
        MatchDetailReq req = new MatchDetailReq();
        req.setMatchId(matchId);
        req.setUserId(UserManage.getInstance().getUserId());

        addSubscription(Api.ins().getMatchAPI().matchDetail(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchDetailResp>() {
                    @Override
                    public void onNext(MatchDetailResp matchDetailResp) {
                        LogUtil.debug("matchDetailResp:" + matchDetailResp);
                        bindMatchHeader(matchDetailResp.getMatchListBean());

                        // The two fragments receive the bean by a direct field write. Nothing
                        // notifies them, so they see it only when they next read the field.
                        predictionFragment.matchList = matchDetailResp.getMatchListBean();
                        bigDataFragment.matchInfo = matchDetailResp.getMatchListBean();


                        // Status 0 shows the card-list entry. Any other status hides both that
                        // entry and the voice button, which loadVoiceNum may have shown.
                        if (matchDetailResp.getMatchListBean().getMatchStatus() != 0) {
                            lookCardMatchList.setVisibility(View.GONE);
                        } else {
                            lookCardMatchList.setVisibility(View.VISIBLE);
                        }

                        if (matchDetailResp.getMatchListBean().getMatchStatus() != 0) {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }

                        // The first response with status 1 schedules a refresh one minute from now
                        // and every minute after. The task only posts a message, so the work
                        // itself runs on the main thread through handler.
                        if (matchDetailResp.getMatchListBean().getMatchStatus() == 1 && null == refreshTask) {
                            refreshTask = new TimerTask() {
                                @Override
                                public void run() {
                                    Message message = new Message();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                }
                            };
                            timer.schedule(refreshTask, 60 * 1000, 60 * 1000);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Sets the follow box and its icon to the given state, using the same icon choice that
     * bindMatchHeader makes from isFocusOn.
     */
    @Override
    public void refreshData(boolean focusOn) {
        headerViewHolder.cbFollow.setChecked(focusOn);
        if (focusOn) {
            headerViewHolder.cbFollow.setBackgroundResource(R.mipmap.addention);
        } else {
            headerViewHolder.cbFollow.setBackgroundResource(R.mipmap.unaddention);
        }
    }

    /**
     * Must run before the first pulse so the counter text is written when the animation ends;
     * otherwise an increase would animate without showing the new number.
     */
    public void initCountAnimation() {
        scaleAnimation.setDuration(800);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                myChooseCount.setText(choiceCount + "");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Requests the first 10 menu entries of type 1 for the current user, but uses only the total
     * count. Skipped while the account still needs a phone bind.
     */
    public void loadMenus() {
        if (UserManage.needsPhoneBind())
            return;
        MatchAllMenusReq params = new MatchAllMenusReq();
        params.setFrom(0);
        params.setSize(10);
        params.setUserId(UserManage.getInstance().getUserId());
        params.setType(1);
        addSubscription(Api.ins().getMatchAPI().getMenus(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchAllMenusResp>() {
                    @Override
                    public void onNext(MatchAllMenusResp matchAllMenusResp) {
                        LogUtil.debug("matchAllMenusResp", matchAllMenusResp);
                        int previousCount = choiceCount;
                        choiceCount = matchAllMenusResp.getCount();
                        myChooseBg.setVisibility(matchAllMenusResp.getCount() == 0 ? View.GONE : View.VISIBLE);
                        // An increase, say from 2 to 3, pulses the badge and writes 3 when the
                        // pulse ends; an equal or smaller count is written at once. The badge
                        // background is hidden at 0.
                        if (previousCount < matchAllMenusResp.getCount()) {
                            myChooseCount.startAnimation(scaleAnimation);
                        } else {
                            myChooseCount.setText("" + choiceCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Fetches the user's voice quota for this match. It is skipped while a phone bind is needed,
     * and the button then keeps whatever visibility it already has.
     */
    public void loadVoiceNum() {
        if (UserManage.needsPhoneBind())
            return;
        MatchInfoWithIdReq params = new MatchInfoWithIdReq();
        params.setMatchId(matchId);
        addSubscription(Api.ins().getMatchAPI().getUserVoiceNum(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchUserVoiceNumResp>() {
                    @Override
                    public void onNext(MatchUserVoiceNumResp matchUserVoiceNumResp) {
                        LogUtil.debug("matchAllMenusResp : " + matchUserVoiceNumResp);
                        supportUpDown = matchUserVoiceNumResp.isSupportUpDown();
                        // The button shows only when the response allows recording and the
                        // remaining count is above zero; the red icon marks supportUpDown.
                        if (matchUserVoiceNumResp.isCanUpdow() && matchUserVoiceNumResp.getSurplusNum() > 0) {
                            matchDetailRecordVoice.setImageResource(matchUserVoiceNumResp.isSupportUpDown() ? R.mipmap.match_record_voice_red : R.mipmap.match_record_voice);
                            matchDetailRecordVoice.setVisibility(View.VISIBLE);
                        } else {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }
                        // This response can arrive before or after the detail response. This check
                        // covers voice arriving after detail, and the detail handler hides the
                        // button when detail arrives after, so in either order a match with a
                        // nonzero status ends with the button hidden.
                        if (null != matchInfo && matchInfo.getMatchStatus() != 0) {
                            matchDetailRecordVoice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.exception(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Copies one match bean into every header view and stores it as matchInfo. Status 1 or 2 shows
     * the score, status 1 also replaces the title with the timing text, and any other status shows
     * VS.
     */
    private void bindMatchHeader(final MatchListBean matchBean) {
        matchInfo = matchBean;
        headerViewHolder.tvMatchName.setText(matchBean.getLeagueName() + matchBean.getMatchTurn());
        if (matchBean.getMatchStatus() == 1 || matchBean.getMatchStatus() == 2) {
            // A score such as 2-1 becomes 2 : 1, while a half-time score of 1-0 becomes (1:0)
            // without spaces.
            String matchScore = matchBean.getMatchScore();
            if (null != matchScore) {
                matchScore = matchScore.replaceAll("-", " : ");
            }
            headerViewHolder.tvGameScore.setText(matchScore);
            if (!StringUtils.isEmpty(matchBean.getHalfScore())) {
                headerViewHolder.tvGameHalfScore.setText("(" + matchBean.getHalfScore().replaceAll("-", ":") + ")");
            }
        } else {
            headerViewHolder.tvGameScore.setText("VS");
        }

        if(matchBean.getMatchStatus() == 1) {
            headerViewHolder.tvMatchName.setText(matchBean.getTiming());
        }

        Integer homeTeamCount = matchBean.getHomeTeamCount();
        headerViewHolder.tvSupportHome.setText(homeTeamCount + "人支持");
        Integer guestTeamCount = matchBean.getGuestTeamCount();
        headerViewHolder.tvSupportGuest.setText(guestTeamCount + "人支持");

        // The weights split the support bar by share. Home 30 and guest 10 give weights 75 and 25;
        // a sum of 0 gives both a weight of 1, an even split. setLayoutParams afterwards applies
        // the changed weight.
        int sum = homeTeamCount + guestTeamCount;

        ViewGroup.LayoutParams homeParams = headerViewHolder.rlSupportHome.getLayoutParams();
        if (homeParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) homeParams).weight = sum == 0 ? 1 : ((float) homeTeamCount / sum) * 100;

        }
        headerViewHolder.rlSupportHome.setLayoutParams(homeParams);

        ViewGroup.LayoutParams guestParams = headerViewHolder.rlSupportGuest.getLayoutParams();
        if (guestParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) guestParams).weight = sum == 0 ? 1 : ((float) guestTeamCount / sum) * 100;
        }
        headerViewHolder.rlSupportGuest.setLayoutParams(guestParams);

        headerViewHolder.cbFollow.setChecked(matchBean.isFocusOn());

        // A value in yyyy-MM-dd HH:mm:ss form is shown as month and day plus hour and minute; if
        // parsing fails, the raw string is shown unchanged.
        String matchTime = matchBean.getMatchTime();
        Date matchTimeDate;
        try {
            SimpleDateFormat fromSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            matchTimeDate = fromSdf.parse(matchTime);
            SimpleDateFormat toSdf = new SimpleDateFormat("MM月dd日 HH:mm");
            matchTime = toSdf.format(matchTimeDate);
            LogUtil.debug("matchTimeDate:" + matchTimeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        headerViewHolder.tvDate.setText(matchTime);


        if (matchBean.isFocusOn()) {
            headerViewHolder.cbFollow.setBackgroundResource(R.mipmap.addention);
        } else {
            headerViewHolder.cbFollow.setBackgroundResource(R.mipmap.unaddention);
        }

        // INVISIBLE rather than GONE keeps the button's space in the header. The button shows only
        // for a match that allows choice and has status 0.
        headerViewHolder.cbChooseMenu.setVisibility(matchBean.isAllowChoice() && 0 == matchBean.getMatchStatus() ? View.VISIBLE : View.INVISIBLE);
        // The selected state drives both the label here and which screen the button opens on
        // click.
        headerViewHolder.cbChooseMenu.setSelected(matchBean.isAlreadyChoice());

        if (matchBean.isAlreadyChoice()) {
            headerViewHolder.cbChooseMenu.setText("已选");
        } else {
            headerViewHolder.cbChooseMenu.setText("+ 选单");
        }

        ImageLoad.loadGameAvatar(this, matchBean.getHomeTeamPicUrl(), headerViewHolder.ivHomeAvatar);
        ImageLoad.loadGameAvatar(this, matchBean.getGuestTeamPicUrl(), headerViewHolder.ivGuestAvatar);
        headerViewHolder.matchDetailHomeName.setText(matchBean.getHomeTeamName());
        headerViewHolder.matchDetailGuestName.setText(matchBean.getGuestTeamName());
        LogUtil.debug("ganeHeaderHeight : " + ScreenUtil.measureView(gameHeader));
    }

    @Override
    public void supportMatch(BaseResp baseResp, SupportMatchReq reqParams) {
        presenter.loadMatchDetail(matchId);
        ToastUtil.getInstance().show("支持成功");
    }

    @Override
    public void loadMatchDetail(MatchDetailResp data) {
        bindMatchHeader(data.getMatchListBean());
    }

    public void setPresenter(MatchDetailView presenter) {
        this.presenter = presenter;
        presenter.attachView(this);
    }

    /**
     * Field initializers run before onCreate even though this one is declared last, so
     * initCountAnimation can configure it. The animation scales the badge from 1 to 1.3 around its
     * center.
     */
    private ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Adjusts only the local count, with no request, then pulses the badge; the listener writes
     * the number when the pulse ends. A count of 3 with add becomes 4, and a remove from 1 reaches
     * 0 and hides the badge background.
     */
    public void updateChoiceState(boolean add) {
        if (add) {
            choiceCount++;
        } else {
            choiceCount--;
        }
        myChooseBg.setVisibility(choiceCount == 0 ? View.GONE : View.VISIBLE);
        myChooseCount.startAnimation(scaleAnimation);
    }
}
