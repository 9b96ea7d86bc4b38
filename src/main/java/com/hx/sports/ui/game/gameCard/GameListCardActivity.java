/*
 * Shows matches as horizontally swiped cards. It shows either the full card list or, when opened
 * with the attention flag, only the matches the user follows. onCreate binds the views and wires
 * the list through initList, then loads the followed matches (only their count in full mode), the
 * cached cards with server paging through loadCachedCards and loadCards, and the banner notice.
 * loadCards allows one pending request at a time, guarded by loadingCards and cardsRequestSeq, and
 * merges each page into the adapter and the TokenCache card list according to its refer value.
 * Following a match runs a flying-icon animation and then toggleFavorite; these share flyingImage,
 * animating, requestingFavorite and focusCount. EventBus handlers patch the cached and displayed
 * cards when other screens report changes.
 */
package com.hx.sports.ui.game.gameCard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.match.MatchCardAttentionListReq;
import com.hx.sports.api.bean.req.match.MatchCardListReq;
import com.hx.sports.api.bean.req.match.UserFavoriteMatchReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.bean.resp.match.MatchCardListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.BooleanMessageEvent;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.NumberEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.eventbus.ResultEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.GameChoosePlayActivity;
import com.hx.sports.ui.game.GameFilterHelper;
import com.hx.sports.ui.game.ShowMatchOddsDialog;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@描述 赛事界面
 */

public class GameListCardActivity extends BaseActivity {

    /**
     * Horizontal card list; CardSnapController attaches to it and reports the current card
     * position and the scroll direction used for paging.
     */
    @BindView(R.id.recycler_view)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.back_view)
    RelativeLayout backView;
    @BindView(R.id.game_card_filter)
    ImageView gameCardFilter;
    @BindView(R.id.game_card_change)
    ImageView gameCardChange;
    @BindView(R.id.game_card_ad)
    TextView gameCardAd;
    @BindView(R.id.game_card_count)
    TextView gameCardCount;
    /**
     * Badge over the follow button showing focusCount; updateFocusCount hides it when the count is
     * zero and in attention mode.
     */
    @BindView(R.id.game_card_attention_bridge)
    WJTextView gameCardAttentionBridge;
    @BindView(R.id.game_card_attention)
    ImageView gameCardAttention;
    /**
     * Bottom bar whose on-screen Y position is the end point of the follow fly animation in
     * animateFavoriteToTarget.
     */
    @BindView(R.id.game_card_btm_view)
    FrameLayout gameCardBtmView;
    /**
     * Its text is set per mode in onCreate; its visibility is changed only when the attention-list
     * response arrives.
     */
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Match to open on. Null or empty means start from the first card; after a refer -2 merge,
     * scrollToMatch returns to it if it is set.
     */
    private String matchId;
    /**
     * True when the screen lists only followed matches: the filter and badge are hidden, nothing
     * is cached or paged, and the follow button closes the screen.
     */
    private boolean attentionList;
    private CardSnapController snapHelper = null;
    private GameListCardAdapter adapter;
    private GameFilterHelper filterHelper;
    /**
     * Server total shown as the denominator of the "position/total" counter; paging stops once the
     * adapter holds this many cards.
     */
    private int totalCount;
    /**
     * Number of followed matches. Callers change it with ++ or -- before passing it to
     * updateFocusCount, which clamps it at zero; zero blocks opening the followed list.
     */
    private int focusCount;
    /**
     * First notice with non-empty content; while it is null, tapping the banner does nothing.
     */
    private NoticeBean adNotice;
    /**
     * Lets the first card shown be recorded as viewed once, whichever load path shows it first.
     */
    private boolean firstLoad = true;
    /**
     * True while a card request is pending; loadCards drops new calls until the current request's
     * callback resets it.
     */
    private boolean loadingCards;
    /**
     * Incremented for each card request; a response whose captured number no longer matches is a
     * stale one and is ignored.
     */
    private int cardsRequestSeq;
    /**
     * Stops repeated scroll callbacks on a followed card from stacking odds dialogs; cleared when
     * the dialog reports dismissal.
     */
    private boolean oddsDialogShowing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list_card);
        ButterKnife.bind(this);
        // Extra keys match the ones written by start().
        matchId = getIntent().getStringExtra("MATCH_ID");
        attentionList = getIntent().getBooleanExtra("IS_ATTENTION_LIST", false);
        backView.setBackgroundColor(Color.parseColor(attentionList ? "#3F3826" : "#292929"));
        setStatusBarColor(R.color.black);
        // initList must run before loadFavoriteMatches, whose response uses snapHelper and the
        // adapter.
        initList();
        loadFavoriteMatches();
        if (attentionList) {
            gameCardFilter.setVisibility(View.GONE);
            gameCardAttentionBridge.setVisibility(View.GONE);
            gameCardAttention.setImageResource(R.mipmap.game_card_back_card);
            emptyView.setText("没有已关注的比赛");
        } else {
            // Only the full list uses the card cache; in attention mode the cards come from
            // loadFavoriteMatches and filterHelper stays null, with the filter button hidden.
            loadCachedCards();
            //初始化筛选帮助类
            filterHelper = new GameFilterHelper(this, false, false);
            emptyView.setText("暂无比赛");
        }
        //拉取广告位的接口
        loadNotice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NumberEvent event) {
        // Sent when the filter changes: the list and cache are wiped and a full refresh (refer 1,
        // no start match) is requested. loadingCards is forced to false so the request goes out
        // even while another is pending; the bumped sequence number makes the older response be
        // ignored.
        LogUtil.debug("UpdateMatchListFilter Event");
        //清空数据
        setCards(null, true);
        //清空focusCount
        updateFocusCount(0);
        //开始加载数据
        loadingCards = false;
        loadCards(null, null, null, 1, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        // event.message carries a match id; only the first card with that id is marked as having
        // its report viewed, and the bean is changed without an adapter refresh.
        UserManage.getInstance().refreshVipPrivilege();
        if (!StringUtils.isEmpty(event.message)) {
            for (MatchCardBean bean : adapter.getData()) {
                if (event.message.equals(bean.getMatchId())) {
                    bean.setViewedReport(true);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        // Stores the privilege value carried by the event.
        UserManage.getInstance().setVipPrivilege(event.privilegeValue);
    }

    public static void start(Context context, String matchId) {
        // Opens the full card list.
        start(context, matchId, false);
    }

    public static void start(Context context, String matchId, boolean attentionList) {
        Intent intent = new Intent(context, GameListCardActivity.class);
        intent.putExtra("MATCH_ID", matchId);
        intent.putExtra("IS_ATTENTION_LIST", attentionList);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @OnClick({R.id.game_card_ad, R.id.game_card_attention, R.id.game_card_change, R.id.game_card_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.game_card_attention:
                // In attention mode this button shows a back icon (set in onCreate) and closes the
                // screen.
                if (attentionList) {
                    //关注列表
                    finish();
                } else {
                    // With nothing followed, a toast replaces opening an empty list.
                    if (focusCount == 0) {
                        ToastUtil.getInstance().show("没有已关注的比赛");
                        return;
                    }
                    if (UserManage.needsPhoneBind()) {
                        showBindPhoneDialog();
                        return;
                    }
                    // Opens a second instance of this screen in attention mode with no target
                    // match.
                    start(this, null, true);
                }
                break;
            case R.id.game_card_change:
                //切换模式
                MainActivity.startWithPage(this, 1);
                break;
            case R.id.game_card_filter:
                //筛选
                if (filterHelper == null) {
                    filterHelper = new GameFilterHelper(this, true, false);
                }else{
                    filterHelper.showFilter(true,false);
                }
                break;
            case R.id.game_card_ad:
                // adNotice stays null until loadNotice finds a notice with content.
                if(adNotice != null){
                    JumpRouter.jump(this, adNotice.getHref(), adNotice.getHrefType(), adNotice.getObjId());
                }
                break;
            default:
                break;
        }
    }

    private void initList() {
        // Cards scroll horizontally and CardSnapController snaps one card per swipe; the adapter
        // is given attentionList so it can render per mode.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new CardSnapController();
        snapHelper.attach(recyclerView);
        adapter = new GameListCardAdapter(R.layout.item_game_card_view_pager, this, attentionList);
        adapter.bindToRecyclerView(recyclerView);
        snapHelper.setScrollListener(new CardSnapController.ScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Work happens only when scrolling settles. The counter is 1-based, e.g. position
                // 4 with 30 in total shows "5/30".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = snapHelper.getCurrentPosition();
                    gameCardCount.setText(position + 1 + "/" + totalCount);
                    // The attention list is loaded in one response, so it needs no view recording
                    // and no paging.
                    if (attentionList || adapter.getData().size() == 0) {
                        return;
                    }
                    //添加预览的已读
                    if (position < adapter.getData().size()) {
                        CardGameUtils.recordCardView(adapter.getData().get(position).getMatchId());
                    }

                    // Paging triggers only on a rightward scroll, while fewer than totalCount
                    // cards are loaded, and when the card is within the last five. With 15 cards,
                    // position 10 (10 > 9) loads the next page after the last card's id, but
                    // position 9 does not. A pending request makes loadCards ignore this call.
                    if (snapHelper.getScrollDirection() == CardSnapController.DIRECTION_RIGHT) {
                        if (adapter.getData().size() != totalCount) {
                            if (position > (adapter.getData().size() - 6)) {
                                //只在底部加载新数据，顶部不加载
                                MatchCardBean endBean = adapter.getData().get(adapter.getData().size() - 1);
                                loadCards(adapter.getData(), endBean.getMatchId(), null, 1, null);
                            }
                        }
                    }
                }
            }
        });
        final Activity activity = this;
        // Follow icon: a followed card is unfollowed at once with optimistic UI (changeUI true),
        // while an unfollowed card goes through the fly animation, which updates the count when it
        // ends. Card body: the vip flag sends the user to the membership page, otherwise to match
        // details.
        adapter.setCardClickListener(new GameListCardAdapter.CardClickListener() {
            @Override
            public void onCardClick(GameListCardAdapter adapter, View view, MatchCardBean item, boolean vip, GameListCardAdapter.ViewPagerViewHolder viewPagerViewHolder) {
                if (view.getId() == R.id.game_card_info_attention) {
                    if (item.isFocusOn()) {
                        //取消关注
                        toggleFavorite(item, (ImageView) view, !item.isFocusOn(), true, viewPagerViewHolder);
                    } else {
                        //关注
                        animateFavoriteToTarget((ImageView) view, item, viewPagerViewHolder);
                    }
                } else if (view.getId() == R.id.back_view) {
                    //进入详情
                    if (vip) {
                        //进入SVIP界面
                        MemberActivity.startWithType(activity, true);
                    }else{
                        MatchDetailActivity.start(activity, item.getMatchId());
                    }
                } else if (view.getId() == R.id.game_card_info_open_svip) {
                    //进入SVIP界面
                    MemberActivity.startWithType(activity, true);
                }
            }
        });

        // Horizontal drags on a card. For an unfollowed card, a left drag over 250 scales the hint
        // icon; a right drag over 250 runs the follow animation; a shorter right drag removes the
        // hint overlay, unless the fly animation owns it, and restores the icon. For a followed
        // card, a left drag opens the odds dialog and a right drag opens the play screen when a
        // choice was already made.
        adapter.setCardScrollListener(new GameListCardAdapter.CardScrollListener() {

            @Override
            public void onCardScrolled(boolean GoLeft, int distance, View view, MatchCardBean item, GameListCardAdapter.ViewPagerViewHolder viewPagerViewHolder) {
                if (!item.isFocusOn()) {
                    if (GoLeft) {
                        if (distance > 250) {
                            animateFavoriteHint(view, distance, true, item, viewPagerViewHolder);
                        }
                    } else {
                        if (distance > 250) {
                            animateFavoriteToTarget(view, item, viewPagerViewHolder);
                        } else {
                            if (flyingImage != null && !animating) {
                                flyingImage.setVisibility(View.GONE);
                                backView.removeView(flyingImage);
                                flyingImage = null;
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (GoLeft) {
                        if (oddsDialogShowing) {
                            return;
                        }
                        oddsDialogShowing = true;
                        ShowMatchOddsDialog showMatchOddsDialog = new ShowMatchOddsDialog();
                        // The last argument is the card's index in the adapter data.
                        showMatchOddsDialog.showFromIds(activity,
                                item.getMatchId(),
                                item.getHomeTeamName(),
                                item.getGuestTeamName(),
                                item.isAllowChoice(),
                                1,
                                adapter.getData().indexOf(item));
                        showMatchOddsDialog.setListener(new ShowMatchOddsDialog.DismissListener() {
                            @Override
                            public void onDismissed() {
                                oddsDialogShowing = false;
                            }
                        });
                    } else {
                        //看方案
                        if (item.isAlreadyChoice()) {
                            GameChoosePlayActivity.start(activity, item.getMatchId(), item.getHomeTeamName(), item.getGuestTeamName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载关注的比赛
     */
    private void loadFavoriteMatches() {

        MatchCardAttentionListReq req = new MatchCardAttentionListReq();
        // Full mode needs only the followed-match count for the badge; attention mode needs the
        // list itself.
        req.setOnlySelectCount(!attentionList);

        showProgressDialog();

        addSubscription(
                Api.ins().getMatchAPI().getFavoriteCarMatchList(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MatchCardListResp>() {
                            @Override
                            public void onNext(MatchCardListResp response) {
                                dismissDialog();
                                // Full mode: the response total is the number of followed matches.
                                if (!attentionList) {
                                    updateFocusCount(response.getTotal());
                                    return;
                                }
                                //刷新总数
                                totalCount = response.getTotal();
                                //滚到第一个
                                snapHelper.moveToPosition(0);
                                // Not cached, so the followed list does not overwrite the cached
                                // full card list; the badge count comes from a separate field of
                                // the response.
                                setCards(response.getCardMatchDoList(), false);
                                updateFocusCount(response.getFocusOnMatchNum());
                                //刷新列表
                                adapter.notifyDataSetChanged();
                                if (adapter.getItemCount() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.error(e);
                                // Only ServerError carries a user-facing message; other failures
                                // are just logged and the screen stays empty.
                                if (e instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                }
                                dismissDialog();
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
    }

    /**
     * 加载缓存的比赛数据
     */
    private void loadCachedCards() {
        // Cards come from CardGameUtils.filterExpiredCards; the total is the one saved from the
        // last server response, so the counter is right before any request returns.
        List<MatchCardBean> beanList = CardGameUtils.filterExpiredCards();
        //刷新总数
        totalCount = TokenCache.getIns().getCardListTotalCount();
        if (beanList != null && beanList.size() > 0) {
            // Cached cards are shown without being saved again.
            setCards(beanList, false);
            //没有传入mathcId，向左滑动
            if (StringUtils.isEmpty(matchId)) {
                // Without a target match, the first cached card counts as viewed. Fewer than six
                // cards is too few to reach the scroll-based paging trigger, so the next page is
                // requested right away; e.g. 4 cached cards load from the 4th card's id with refer
                // 1.
                if (firstLoad) {
                    CardGameUtils.recordCardView(beanList.get(0).getMatchId());
                    firstLoad = false;
                }
                if (beanList.size() < 6) {
                    loadCards(beanList, beanList.get(beanList.size() - 1).getMatchId(), null, 1, null);
                }
            } else {
                //有传入mathcId，滚到mathcId所在的位置
                if (firstLoad) {
                    // With a target match, that match is recorded as viewed. If the cache already
                    // holds it the list just scrolls there; otherwise refer 0 asks the server for
                    // cards starting at it.
                    CardGameUtils.recordCardView(matchId);
                    firstLoad = false;
                }
                int index = CardGameUtils.indexOfMatch(beanList, matchId);
                if (index == -1) {
                    loadCards(beanList, matchId, null, 0, null);
                } else {
                    scrollToMatch(matchId);
                }
            }
        } else {
            // Empty cache: a full refresh without a target, or a refer 0 lookup with one.
            if (StringUtils.isEmpty(matchId)) {
                loadCards(beanList, null, null, 1, null);
            } else {
                if (firstLoad) {
                    CardGameUtils.recordCardView(matchId);
                    firstLoad = false;
                }
                loadCards(beanList, matchId, null, 0, null);
            }
        }
    }

    /**
     * 获取首页消息，公告
     */
    public void loadNotice() {
        NoticeListReq req = new NoticeListReq();
        // Only the first notice is used, and only when its content is non-empty; failures are
        // logged and the banner keeps its layout text.
        req.setType(5);
        addSubscription(
                Api.ins().getHomePageAPI().getNoticeList(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<NoticeListResp>() {
                            @Override
                            public void onNext(NoticeListResp response) {
                                LogUtil.debug("NoticeListResp" + response.toString());
                                if (response.getNoticeBeanList() != null && response.getNoticeBeanList().size() > 0) {
                                    NoticeBean noticeBean = response.getNoticeBeanList().get(0);
                                    if (!StringUtils.isEmpty(noticeBean.getContent())) {
                                        gameCardAd.setText(noticeBean.getContent());
                                        adNotice = noticeBean;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.error(e);
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
    }

    /**
     * 去重
     *
     * @param beanList
     * @return
     */
    private List<MatchCardBean> removeDuplicateMatches(List<MatchCardBean> beanList) {
        // Keeps, in order, the incoming cards whose match id is not already in the adapter. The
        // check is only against the adapter data, so two equal ids inside beanList both stay. Null
        // or empty input is returned as-is.
        if ((beanList == null) || beanList.size() == 0) {
            return beanList;
        }
        LogUtil.debug("totalCount : " + adapter.getData().size());
        LogUtil.debug("repeat start count : " + beanList.size());
        List<MatchCardBean> cardGameDataList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            MatchCardBean bean = beanList.get(i);
            boolean contains = false;
            for (int j = 0; j < adapter.getData().size(); j++) {
                if (adapter.getData().get(j).getMatchId().equals(bean.getMatchId())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                cardGameDataList.add(bean);
            }
        }
        LogUtil.debug("repeat end count : " + cardGameDataList.size());
        return cardGameDataList;
    }

    private void updateFocusCount(int count) {
        // Attention mode only hides the badge; focusCount keeps whatever the caller set.
        if (attentionList) {
            gameCardAttentionBridge.setVisibility(View.GONE);
            return;
        }
        // Callers may have decremented past zero, e.g. an unfollow at count 0 passes -1; the count
        // is clamped back to 0.
        if (count < 0) {
            count = 0;
        }
        focusCount = count;
        gameCardAttentionBridge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        gameCardAttentionBridge.setText(focusCount + "");
    }

    private void setCards(List<MatchCardBean> list, boolean cacheData) {
        // Replaces the adapter data and jumps to the first card; the counter becomes "0/total" for
        // an empty list or "1/total" otherwise.
        adapter.setNewData(list);
        snapHelper.moveToPosition(0);
        if (adapter.getData().size() == 0) {
            gameCardCount.setText("0/" + totalCount);
        } else {
            gameCardCount.setText("1/" + totalCount);
        }

        // Persisting is optional: the attention list and cache reloads pass false, and server
        // refreshes pass true (possibly with null, as the filter event does).
        if (cacheData) {
            TokenCache.getIns().saveCardGameList(list);
        }
    }

    /**
     * 加载比赛数据
     *
     * @param copy       当前已有的比赛列表，拷贝后使用
     * @param startMatch 起始比赛id
     * @param endMatch   结束比赛id
     * @param refer      更新后信息刷新的方向 1页面向左滑动刷新
     * @param allList    refer为-2时追加在末尾的比赛
     */
    private void loadCards(final List<MatchCardBean> copy, final String startMatch, final String endMatch, final int refer, final List<MatchCardBean> allList) {
        // Single-request guard: calls made while a request is pending, such as paging triggers
        // during scrolling, are dropped, not queued.
        if (loadingCards) {
            return;
        }
        loadingCards = true;
        // The sequence number is captured so the callbacks can tell whether a newer request
        // superseded this one.
        final int requestSeq = ++cardsRequestSeq;
        // The callbacks extend and save cacheCardGameList, not the caller's list.
        List<MatchCardBean> cacheCardGameList = JsonUtil.deepCopy(copy);
        MatchCardListReq req = new MatchCardListReq();
        req.setStartMatchId(startMatch);
        req.setEndMatchId(endMatch);
        req.setRefer(refer);
        req.setUserId(UserManage.getInstance().getUserId());
        // Pages hold 15 cards.
        req.setSize(15);

        String filterList = null;
        String type = "竞彩";//全部 竞彩 胜负彩 北单
        // The saved filter has the form "type_filters": "X_Y" gives type X and filters Y, a single
        // part "X" sets both to X, and an empty setting keeps the default type with no filters.
        String filterSetting = TokenCache.getIns().getFilterMatchSetting();
        if (!StringUtils.isEmpty(filterSetting)) {
            String[] setting = filterSetting.split("_");
            if (setting.length == 2) {
                type = setting[0];
                filterList = setting[1];
            } else if (setting.length == 1) {
                type = filterList = setting[0];
            }
        }

        // Types are checked in order with contains: 全部 maps to 1, 竞彩 to 2, 胜负彩 to 3, 北单 to 4, and
        // anything else falls back to 2.
        req.setType(type.contains("全部") ? 1 : (type.contains("竞彩") ? 2 : (type.contains("胜负彩") ? 3 : (type.contains("北单") ? 4 : 2))));
        req.setFilterList(filterList);
        //列表为空或refer为-2时显示progress
        if (adapter.getData().size() == 0 || refer == -2) {
            showProgressDialog();
        }

        addSubscription(
                Api.ins().getMatchAPI().getCardMatchList(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MatchCardListResp>() {
                            @Override
                            public void onNext(MatchCardListResp response) {
                                // A newer request was issued after this one; that request's
                                // callbacks handle loadingCards and the progress dialog.
                                if (requestSeq != cardsRequestSeq) {
                                    return;
                                }
                                // A zero total leaves the previous total in place instead of
                                // resetting the counter denominator.
                                if (response.getTotal() != 0) {
                                    totalCount = response.getTotal();
                                    TokenCache.getIns().saveCardListTotalCount(totalCount);
                                }
                                // Reset before the branches below, so the nested loadCards calls
                                // for the refer -2 merge are not dropped by the guard.
                                loadingCards = false;
                                List<MatchCardBean> beanList = removeDuplicateMatches(response.getCardMatchDoList());
                                dismissDialog();
                                if (response != null && response.getCardMatchDoList() != null && response.getCardMatchDoList().size() > 0) {
                                    // Records the first returned match only when no existing list
                                    // was passed in, i.e. on a first load from nothing.
                                    if (firstLoad && cacheCardGameList == null) {
                                        //首次加载时记录第一场比赛
                                        CardGameUtils.recordCardView(response.getCardMatchDoList().get(0).getMatchId());
                                        firstLoad = false;
                                    }
                                    // No start match with refer 1 is a full refresh: replace the
                                    // list and cache it.
                                    if (StringUtils.isEmpty(startMatch) && refer == 1) {
                                        //刷新
                                        setCards(beanList, true);
                                    } else {
                                        //加载更多
                                        if (refer == 0) {
                                            //定位到指定比赛
                                            String lastMatchID = beanList.get(0).getMatchId();
                                            // When hasNewMatch reports a gap, a refer -2 request
                                            // fetches the cards between the cached list's last
                                            // card and this page, carrying the page along as
                                            // allList. Meanwhile the page is appended and the view
                                            // returns to the cached last card.
                                            if (CardGameUtils.hasNewMatch(cacheCardGameList, beanList)) {
                                                String newMatchID = cacheCardGameList.get(cacheCardGameList.size() - 1).getMatchId();
                                                loadCards(cacheCardGameList, newMatchID, lastMatchID, -2, beanList);
                                                // If the snap position is at or beyond the end, it
                                                // is moved to index size, where the first appended
                                                // card will sit.
                                                if (snapHelper.getCurrentPosition() >= adapter.getData().size()) {
                                                    snapHelper.moveToPosition(adapter.getData().size());
                                                }
                                                adapter.addData(beanList);
                                                scrollToMatch(newMatchID);
                                            } else {
                                                // Without a gap, only page cards absent from the
                                                // cached copy are appended, the copy plus these
                                                // cards is saved, and the view scrolls to the target
                                                // match. With no cached copy, a refer -2 request
                                                // fetches everything up to lastMatchID instead.
                                                List<MatchCardBean> ccd = new ArrayList<>();
                                                if (cacheCardGameList != null && cacheCardGameList.size() > 0) {
                                                    for (int i = 0; i < beanList.size(); i++) {
                                                        boolean contains = false;
                                                        for (int j = cacheCardGameList.size() - 1; j >= 0; j--) {
                                                            if (beanList.get(i).getMatchId().equals(cacheCardGameList.get(j).getMatchId())) {
                                                                contains = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!contains) {
                                                            ccd.add(beanList.get(i));
                                                        }
                                                    }
                                                    if (snapHelper.getCurrentPosition() >= adapter.getData().size()) {
                                                        snapHelper.moveToPosition(adapter.getData().size());
                                                    }
                                                    adapter.addData(ccd);
                                                    cacheCardGameList.addAll(ccd);
                                                    TokenCache.getIns().saveCardGameList(cacheCardGameList);
                                                    scrollToMatch(startMatch);
                                                } else {
                                                    loadCards(cacheCardGameList, null, lastMatchID, -2, beanList);
                                                }
                                            }

                                        } else if (refer == 1) {
                                            //向左滑
                                            if (snapHelper.getCurrentPosition() >= adapter.getData().size()) {
                                                snapHelper.moveToPosition(adapter.getData().size());
                                            }
                                            adapter.addData(beanList);
                                            cacheCardGameList.addAll(beanList);
                                            TokenCache.getIns().saveCardGameList(cacheCardGameList);
                                            gameCardCount.setText(snapHelper.getCurrentPosition() + 1 + "/" + totalCount);
                                        } else if (refer == -1) {
                                            //不处理
                                        } else if (refer == -2) {
                                            //合并已有数据和新数据并定位
                                            List<MatchCardBean> matchs = new ArrayList<>();
                                            if (cacheCardGameList != null && cacheCardGameList.size() > 0) {
                                                matchs.addAll(cacheCardGameList);
                                            }
                                            matchs.addAll(beanList);
                                            matchs.addAll(allList);
                                            setCards(matchs, true);
                                            if (!StringUtils.isEmpty(matchId)) {
                                                scrollToMatch(matchId);
                                            } else {
                                                scrollToMatch(endMatch);
                                            }
                                        }
                                    }
                                }
                                // Fallback for any path that left the adapter empty: show the raw
                                // server list as-is and cache it.
                                if (adapter.getData().size() == 0) {
                                    setCards(response.getCardMatchDoList(), true);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.error(e);
                                // A stale request's error is logged but otherwise ignored, like
                                // its response.
                                if (requestSeq != cardsRequestSeq) {
                                    return;
                                }
                                if (e instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                }
                                dismissDialog();
                                // Clearing the guard lets the next scroll or event retry.
                                loadingCards = false;
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
    }


    private void scrollToMatch(String newMatchID) {

        //计算滚动到的位置
        int position = 0;
        // Linear search without a break, so the last card with that id wins. An empty id or no
        // match falls back to position 0; a match at index 7 shows "8/total".
        if (!StringUtils.isEmpty(newMatchID) && adapter.getItemCount() > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MatchCardBean bean = adapter.getData().get(i);
                if (bean.getMatchId().equals(newMatchID)) {
                    position = i;
                }
            }
        }
        LogUtil.debug("scroller to position : " + position + "  all count : " + adapter.getItemCount());
        snapHelper.moveToPosition(position);
        gameCardCount.setText(position + 1 + "/" + totalCount);
    }

    //broadcast
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BooleanMessageEvent event) {
        //更新缓存
        List<MatchCardBean> cacheBean = TokenCache.getIns().getCardGameList();
        // Another screen reports a follow change: message holds the match id and success the new
        // state. The cached list and every displayed card with that id are updated, and the badge
        // count moves by one.
        if (cacheBean != null) {
            for (MatchCardBean bean : cacheBean) {
                if (bean.getMatchId().equals(event.message)) {
                    bean.setFocusOn(event.success);
                }
            }
            TokenCache.getIns().saveCardGameList(cacheBean);
        }

        for (final MatchCardBean bean : adapter.getData()) {
            if (bean.getMatchId().equals(event.message)) {
                bean.setFocusOn(event.success);
            }
        }
        adapter.notifyDataSetChanged();
        // The prefix operator changes the field before the call; in attention mode
        // updateFocusCount then returns early with the field already changed.
        updateFocusCount(event.success ? ++focusCount : --focusCount);
    }

    /**
     * 关注动画的 展示状态
     */
    ImageView flyingImage;

    public void animateFavoriteHint(View from, int distance, final boolean add, final MatchCardBean item, final GameListCardAdapter.ViewPagerViewHolder viewPagerViewHolder) {
        // Like the other follow entry points, it stops on a needed phone binding or a pending
        // follow request.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        if (requestingFavorite) {
            return;
        }
        // The overlay copy of the icon is created once, sized like the real icon, and reused until
        // the fly animation or a short drag removes it.
        if (flyingImage == null) {
            flyingImage = new ImageView(backView.getContext());
            flyingImage.setImageResource(R.mipmap.unaddention);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(from.getWidth(), from.getHeight());
            flyingImage.setLayoutParams(params);
            backView.addView(flyingImage);
        }
        from.setVisibility(View.INVISIBLE);
        int[] loc = new int[2];
        from.getLocationInWindow(loc);
        int[] got = new int[2];
        recyclerView.getLocationInWindow(got);
        // Positions are window coordinates of the icon minus those of the list, which places the
        // overlay over the icon inside backView.
        int baseX = loc[0] - got[0];
        int baseY = loc[1] - got[1];
        flyingImage.setX(baseX);
        flyingImage.setY(baseY);
        if (add) {
            //按滑动距离放大
            float scale = (from.getWidth() + distance) / (float) from.getWidth();
            if (scale > 2) {
                scale = 2f;
            }
            flyingImage.setScaleX(scale);
            flyingImage.setScaleY(scale);
        } else {
            //放大后执行关注动画
            AnimatorSet animatorSet = new AnimatorSet();
            // Non-drag path: grow from 1 to 2 over two seconds, then hand off to the fly
            // animation, which starts its shrink from scale 2.
            ObjectAnimator x1Animator = ObjectAnimator.ofFloat(flyingImage, "scaleX", 1f, 2f);
            ObjectAnimator y1Animator = ObjectAnimator.ofFloat(flyingImage, "scaleY", 1f, 2f);
            animatorSet.setDuration(2000);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(x1Animator).with(y1Animator);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animateFavoriteToTarget(from, item, viewPagerViewHolder);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

    //broadcast
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ResultEvent event) {
        //已投注 或者未投注
        if (event.status != 0) {
            //更新缓存
            List<MatchCardBean> cacheBean = TokenCache.getIns().getCardGameList();
            // Status 0 changes nothing; 1 marks the match as already chosen and any other non-zero
            // status clears that mark, in the cache and then in the displayed cards.
            if (cacheBean != null) {
                for (MatchCardBean bean : cacheBean) {
                    if (bean.getMatchId().equals(event.message)) {
                        bean.setAlreadyChoice(event.status == 1);
                    }
                }
                TokenCache.getIns().saveCardGameList(cacheBean);
            }
            for (MatchCardBean bean : adapter.getData()) {
                if (bean.getMatchId().equals(event.message)) {
                    bean.setAlreadyChoice(event.status == 1);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True while the fly animation runs; it stops a second animation and keeps the short-drag
     * cleanup from removing the overlay mid-flight.
     */
    boolean animating = false;

    /**
     * Follows a match with an animation: the request starts at once without UI changes (changeUI
     * false), the icon switches to followed, and the overlay flies to the bottom bar while
     * shrinking. The count and card border update only when the animation ends.
     */
    private void animateFavoriteToTarget(final View from, final MatchCardBean item, final GameListCardAdapter.ViewPagerViewHolder viewPagerViewHolder) {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        if (requestingFavorite) {
            return;
        }
        from.setVisibility(View.VISIBLE);
        if (animating)
            return;
        animating = true;

        // Builds the overlay if no hint drag created one, placed over the icon in the same way as
        // animateFavoriteHint.
        if (flyingImage == null) {
            flyingImage = new ImageView(this);
            flyingImage.setImageResource(R.mipmap.unaddention);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(from.getWidth(), from.getHeight());
            backView.addView(flyingImage);
            flyingImage.setLayoutParams(params);
            int[] loc = new int[2];
            from.getLocationInWindow(loc);
            int[] got = new int[2];
            recyclerView.getLocationInWindow(got);
            int baseX = loc[0] - got[0];
            int baseY = loc[1] - got[1];
            flyingImage.setX(baseX);
            flyingImage.setY(baseY);
        }
        ImageView view = (ImageView) from;
        toggleFavorite(item, view, !item.isFocusOn(), false, viewPagerViewHolder);
        flyingImage.setImageResource(R.mipmap.addention);
        view.setImageResource(R.mipmap.addention);
        int[] loc = new int[2];
        gameCardBtmView.getLocationOnScreen(loc);
        ObjectAnimator x1Animator = new ObjectAnimator();
        // Start and end X are equal, so the overlay moves only vertically.
        x1Animator = ObjectAnimator.ofFloat(flyingImage, "translationX", flyingImage.getTranslationX(), flyingImage.getTranslationX());
        ObjectAnimator y1Animator = new ObjectAnimator();
        // Target translation is the bottom bar's screen Y minus the icon's offset from the list
        // top.
        y1Animator = ObjectAnimator.ofFloat(flyingImage, "translationY", flyingImage.getTranslationY(), loc[1] - (from.getY() - recyclerView.getY()));
        // Shrinks from 2 to 0, matching the size the hint animation leaves it at.
        ObjectAnimator x2Animator = ObjectAnimator.ofFloat(flyingImage, "scaleX", 2f, 0f);
        ObjectAnimator y2Animator = ObjectAnimator.ofFloat(flyingImage, "scaleY", 2f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(x1Animator, y1Animator, x2Animator, y2Animator);
        animatorSet.setDuration(2000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cleared first so a new follow gesture can start even if the cleanup below
                // throws.
                animating = false;
                try {
                    if (flyingImage != null) {
                        flyingImage.setVisibility(View.GONE);
                        backView.removeView(flyingImage);
                        flyingImage = null;
                        // Counts the follow here, after the animation, because the request was
                        // sent with changeUI false.
                        updateFocusCount(++focusCount);
                        viewPagerViewHolder.viewPager.setBackgroundResource(R.drawable.game_card_border_line);
                    }
                } catch (Exception e) {
                    LogUtil.error(e);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * True while a follow or unfollow request is pending; all three follow entry points return
     * early while it is set.
     */
    boolean requestingFavorite;

    private void toggleFavorite(final MatchCardBean bean, final ImageView from, final boolean favorite, boolean changeUI, final GameListCardAdapter.ViewPagerViewHolder viewPagerViewHolder) {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        if (requestingFavorite) {
            return;
        }
        // Optimistic update for direct taps: icon, count and card border change before the server
        // answers.
        if (changeUI) {
            from.setImageResource(favorite ? R.mipmap.addention : R.mipmap.unaddention);
            updateFocusCount(favorite ? ++focusCount : --focusCount);
            viewPagerViewHolder.viewPager.setBackgroundResource(favorite ? R.drawable.game_card_border_line : R.drawable.game_card_border_line_0);
            viewPagerViewHolder.viewPager.requestFocus();
        }
        requestingFavorite = true;
        UserFavoriteMatchReq req = new UserFavoriteMatchReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // Type 0 follows and type 1 unfollows.
        req.setType(favorite ? 0 : 1);
        req.setMatchId(bean.getMatchId());
        addSubscription(
                Api.ins().getMatchAPI().userFavoriteMatch(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseResp>() {
                            @Override
                            public void onNext(BaseResp response) {
                                LogUtil.debug("baseResp:" + response);
                                bean.setFocusOn(favorite);
                                // Full mode saves the current cards so the follow state survives a
                                // reload; attention mode posts a BooleanMessageEvent so
                                // subscribers, such as a full-list screen below, update their
                                // copy.
                                if (!attentionList) {
                                    TokenCache.getIns().saveCardGameList(adapter.getData());
                                } else {
                                    BooleanMessageEvent event = new BooleanMessageEvent();
                                    event.success = favorite;
                                    event.message = bean.getMatchId();
                                    org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                }
                                requestingFavorite = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only ServerError has a server message; other failures show a
                                // generic follow or unfollow failure text.
                                if (e instanceof ServerError) {
                                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                                } else {
                                    ToastUtil.getInstance().show(favorite ? "关注失败" : "取消关注失败");
                                }
                                // Reverts icon, count and border in every case, including changeUI
                                // false, where animateFavoriteToTarget has already shown the
                                // followed icon and its end callback adds to the count.
                                from.setImageResource(favorite ? R.mipmap.unaddention : R.mipmap.addention);
                                updateFocusCount(favorite ? --focusCount : ++focusCount);
                                viewPagerViewHolder.viewPager.setBackgroundResource(favorite ? R.drawable.game_card_border_line_0 : R.drawable.game_card_border_line);
                                viewPagerViewHolder.viewPager.requestFocus();
                                requestingFavorite = false;
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
    }
}
