/*
 * Shows a paged, pull-to-refresh list of match voice comments and plays them through a shared
 * audio player. Pages of ten items come from the home page API. The first page replaces the
 * adapter data and later pages are appended, and pageIndex decides which. Tapping the voice area
 * starts playback through the base class. The listener from getPlayItem then finds the playing row
 * by its voice URL, marks it listened, counts the remaining time down and animates the mic icon
 * through animSubscription.
 */
package com.hx.sports.ui.home.experts;

import android.os.Bundle;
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
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.UserMatchVoiceBean;
import com.hx.sports.api.bean.req.index.ProfessorSpeakBallListReq;
import com.hx.sports.api.bean.req.user.UserLikeVoiceReq;
import com.hx.sports.api.bean.resp.index.ProfessorSpeakBallListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.TalkPlayPageItemBaseFragment;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.smoothList.ExpertsRecommendHistoryActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.functions.Action1;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 大神说球
 */
public class ExpertsTalkBallFragment extends TalkPlayPageItemBaseFragment {


    /**
     * Bound in onCreateView and cleared by unbind in onDestroyView, so these view fields are only
     * usable between those two calls.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;

    /**
     * Built in requestQualifyNum. Its data list is what row clicks, findIndexByUrl and the paging
     * code read by position.
     */
    private BaseQuickAdapter<MatchListBean, BaseViewHolder> adapter;
    /**
     * 1-based page number sent as the request's from value. Refresh resets it to 1 and load-more
     * increments it before each request.
     */
    private int pageIndex = 1;

    
    /**
     * Kept from onCreateView until onDestroyView. While it is set, getPlayItem returns it instead
     * of building a new listener.
     */
    private AudioPlayer.PlayerListener playListener;

    private Unbinder unbinder;
    /**
     * At most one mic animation runs at a time, because each start or end of play unsubscribes the
     * previous one first.
     */
    private rx.Subscription animSubscription;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.nav_btm_line)
    View navBtmLine;

    /**
     * 初始化列表
     */
    private void requestQualifyNum() {

        // Despite its name, this sets up the list: the row adapter with its bind logic, the click
        // handlers, the vertical layout manager and load-more paging. It must run before the first
        // response arrives, because showSpeakBallList and the error path both call into the
        // adapter.
        adapter = new BaseQuickAdapter<MatchListBean, BaseViewHolder>(R.layout.item_layout_experts_talk_ball_new) {

            // Indexed by the bean's week value 1 to 7. Index 0 is a blank filler so the value can
            // be used directly as the index.
            private String[] weekDayNames = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日",};

            @Override
            protected void convert(BaseViewHolder helper, MatchListBean item) {

                LogUtil.debug("item:" + item);

                String week;
                // Week values outside 1..7 drop the day name and show only the session. For
                // example, week 3 gives the third name followed by the session, while week 0 gives
                // the session alone.
                if (item.getWeek() > 0 && item.getWeek() < weekDayNames.length) {
                    week = weekDayNames[item.getWeek()] + item.getSession();
                } else {
                    week = item.getSession();
                }

                int voiceSecond = item.getVoiceSecond();
                // Voice length is shown in seconds with a double prime, e.g. 45 gives 45''. Above
                // 60 it splits into minutes and seconds, so 75 gives 1'15''; exactly 60 stays
                // 60''.
                String s = String.valueOf(voiceSecond) + "''";
                if (voiceSecond > 60) {
                    int m = voiceSecond / 60;
                    int s1 = voiceSecond % 60;
                    s = m + "'" + s1 + "''";
                }

                // Names longer than five characters are cut to their first four. A six-character
                // name shows four characters, while a five-character name shows in full.
                boolean isHomeLong = !StringUtils.isEmpty(item.getHomeTeamName()) && item.getHomeTeamName().length() > 5;
                boolean isGuestLong = !StringUtils.isEmpty(item.getGuestTeamName()) && item.getGuestTeamName().length() > 5;

                helper.setText(R.id.tv_game_name, item.getLeagueName())
                        .setText(R.id.tv_experts_talk, s)
                        .setText(R.id.tv_experts_name, item.getProfessorName())
                        .setText(R.id.tv_left_group, isHomeLong ? item.getHomeTeamName().substring(0, 4) : item.getHomeTeamName())
                        .setText(R.id.tv_right_group, isGuestLong ? item.getGuestTeamName().substring(0, 4) : item.getGuestTeamName())
                        .setText(R.id.tv_game_date, DateUtil.formatDate(item.getMatchTime()))

                        .addOnClickListener(R.id.ll_game_info)
                        .addOnClickListener(R.id.view_experts_talk)
                        .addOnClickListener(R.id.iv_experts_avatar);

                // The voice URL tag lets startPlayAnim and endPlayAnim find this row's mic icon
                // with findViewWithTag.
                helper.getView(R.id.iv_experts_mic).setTag(item.getVoiceUrl());

                TextView listenText = helper.getView(R.id.experts_listen_num);
                ImageView listenImg = helper.getView(R.id.experts_listen_icon);
                int listenNum = item.getListenNum();
                listenText.setText(String.valueOf(listenNum));

                // The viewer's own voice item always uses the self background and hides the
                // listened mark. Other items show the listened look when getListenThis is true.
                if (item.getProfessorId().equals(UserManage.getInstance().getUserId())) {
                    helper.setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_self)
                            .setGone(R.id.tv_experts_has_listen, false);
                } else {
                    helper.setBackgroundRes(R.id.view_experts_talk, item.getListenThis() ? R.mipmap.listen_voice_bg_already : R.mipmap.listen_voice_bg)
                            .setGone(R.id.tv_experts_has_listen, item.getListenThis());
                }

                LinearLayout numContainer = helper.getView(R.id.experts_star_rl);
                TextView likeNum = helper.getView(R.id.experts_star_num);
                ImageView likeIcon = helper.getView(R.id.experts_star_icon);

                boolean isLiked = item.isLikeThis();
                int likeNum2 = item.getLikeNum();
                likeNum.setText(String.valueOf(likeNum2));

                if (isLiked) {
                    likeIcon.setImageResource(R.mipmap.comment_star_1);
                } else {
                    likeIcon.setImageResource(R.mipmap.comment_star_0);
                }
                // The tag carries the bean so onLikeClick can read and update the like state of
                // this row.
                numContainer.setTag(item);
                numContainer.setOnClickListener(v -> onLikeClick(v, item));

                ImageView homeImg = helper.getView(R.id.iv_left_group);
                ImageView visitImg = helper.getView(R.id.iv_right_group);
                ImageView avatarImg = helper.getView(R.id.iv_experts_avatar);

                ImageLoad.loadGameAvatar(homeImg.getContext(), item.getHomeTeamPicUrl(), homeImg);
                ImageLoad.loadGameAvatar(visitImg.getContext(), item.getGuestTeamPicUrl(), visitImg);
                ImageLoad.loadUserAvatar(avatarImg.getContext(), item.getProfessorHeadPicUrl(), avatarImg, true);

                View othersContainer = helper.getView(R.id.experts_others_rl);

                // The tag is read back in the click handler to open the voice list for that match
                // id.
                othersContainer.setTag(item);
                othersContainer.setOnClickListener(v -> {
                    MatchListBean bean = (MatchListBean) v.getTag();
                    UserVoiceListActivity.start(getActivity(), bean.getMatchId());
                });

                List<UserMatchVoiceBean> userBeanList = item.getUserBeanList();
                // Shows up to three listener avatars, in slots whose ids come from getIdByName
                // with experts_user_head_img_01 to _03. Slot i shows list entry i-1, and slots
                // past the list size are hidden; a list of two shows slots 1 and 2 and hides slot
                // 3.
                if (userBeanList == null || userBeanList.size() == 0) {
                    othersContainer.setVisibility(View.GONE);
                } else {
                    othersContainer.setVisibility(View.VISIBLE);
                    for (int i = 1; i < 4; i++) {
                        String format = "experts_user_head_img_0" + i;
                        ImageView img = helper.getView(getIdByName(format, getActivity()));
                        if (i > userBeanList.size()) {
                            img.setVisibility(View.GONE);
                        } else {
                            img.setVisibility(View.VISIBLE);
                            UserMatchVoiceBean userMatchVoiceBean = userBeanList.get(i - 1);
                            ImageLoad.loadImage(getActivity(), userMatchVoiceBean.getHeadPicUrl(), img, true, R.mipmap.place_hold_user_avatar);
                        }
                    }
                }

                int surplusVoiceNum = item.getSurplusVoiceNum();
                // A positive count shows the extra-voices text with the number in a highlight
                // colour. Zero or less hides it.
                if (surplusVoiceNum > 0) {
                    helper.setVisible(R.id.experts_others_num, true);
                    helper.setText(R.id.experts_others_num, Html.fromHtml("还有<font color='#FFBB32'>" + surplusVoiceNum + "</font>条"));
                } else {
                    helper.setVisible(R.id.experts_others_num, false);
                }
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> LogUtil.debug("item click "));

        // Child clicks are routed by the view ids registered with addOnClickListener in convert. A
        // position that no longer maps to a bean is logged and ignored.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MatchListBean bean = null;
            try {
                bean = (MatchListBean) adapter1.getData().get(position);
            } catch (Exception e) {
                LogUtil.error(e);
            }
            if (bean == null) {
                LogUtil.warn("data is null");
                return;
            }
            if (view.getId() == R.id.view_experts_talk) {
                // Type 0 voices are identified by match id and all others by user voice id. The
                // last argument marks type 1 voices.
                playVoice(bean.getMatchVoiceType() == 0 ? bean.getMatchId() : bean.getUserVoiceId(), bean.getProfessorId(), bean.getVoiceUrl(), bean.getListenThis(), bean.getMatchVoiceType() == 1);
            } else if (view.getId() == R.id.iv_experts_avatar) {
                // Type 1 items open nothing from the avatar. For other types, the recommend
                // history screen and then the professor detail screen are started, in that order.
                if (bean.getMatchVoiceType() != 1) {
                    LogUtil.debug("to go experts : " + bean.getProfessorId());
                    ExpertsRecommendHistoryActivity.start(getActivity(), bean.getProfessorId());
                    ProfessorDetailActivity.start(getActivity(), bean.getProfessorId(), bean.getProfessorName());
                }
            } else if (view.getId() == R.id.ll_game_info) {
                MatchDetailActivity.start(getActivity(), bean.getMatchId());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        // Load-more moves to the next page before requesting it, so showSpeakBallList sees
        // pageIndex above 1 and appends.
        adapter.setOnLoadMoreListener(() -> {
            LogUtil.debug("do load more");
            pageIndex++;
            requestSpeakBallList();
        }, recyclerView);
        recyclerView.setItemViewCacheSize(0);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Pull-to-refresh goes back to page 1 and resets the shared audio player before
        // refetching.
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

                LogUtil.debug("refresh ..");
                pageIndex = 1;
                AudioPlayer.getInstance().reset();
                requestSpeakBallList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

                LogUtil.debug("load more ..");

                // Returning false leaves load-more to the adapter's own listener.
                return false;
            }
        });

    }

    /**
     * Requests one page for the current user, and results reach showSpeakBallList on the main
     * thread. Errors only stop the refresh and load-more indicators, so the list keeps its current
     * data.
     */
    private void requestSpeakBallList() {
        ProfessorSpeakBallListReq req = new ProfessorSpeakBallListReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // Size 10 must match the full-page check in showSpeakBallList.
        req.setFrom(pageIndex);
        req.setSize(10);
        addSubscription(Api.ins()
                .getHomePageAPI().
                        professorSpBall(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ProfessorSpeakBallListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ProfessorSpeakBallListResp professorSpeakBallListResp) {

                        LogUtil.debug("speakBallListResp:" + professorSpeakBallListResp);

                        showSpeakBallList(professorSpeakBallListResp);
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtil.error(e);

                        // After unbind, refreshLayout is null, so a late error would throw here;
                        // the catch logs that instead.
                        try {
                            refreshLayout.endRefreshing();
                            adapter.loadMoreComplete();
                        } catch (Exception ex) {
                            LogUtil.error(ex);
                        }
                    }
                })
        );
    }

    /**
     * Returns the stored listener when present and otherwise builds a new one. On every state
     * change, the matching row is marked listened unless it is the viewer's own voice. The row is
     * kept out of recycling while playing so its countdown and animation stay on it, and its mic
     * animation is started or stopped to match.
     */
    @Override
    public AudioPlayer.PlayerListener getPlayItem() {

        if (playListener != null) {
            return playListener;
        } else {
            return new AudioPlayer.PlayerListener() {
                @Override
                public void onStateChanged(String playUrl, boolean isPlaying, boolean isComplete) {

                    LogUtil.warnFormat("ExpertsTalkBallActivity", "url:%s,isPlaying:%s,isComplete:%s", new Object[]{playUrl, isPlaying, isComplete});

                    int findIndex = findIndexByUrl(playUrl);
                    // URLs not in the current list, and rows with no view holder because they are
                    // off screen, are ignored.
                    if (findIndex == -1) {
                        LogUtil.debug("findIndex:" + findIndex);
                        return;
                    }
                    RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(findIndex);
                    if (viewHolderForAdapterPosition == null) {
                        LogUtil.warn("childViewHolder is null");
                        return;
                    }
                    BaseViewHolder childViewHolder = (BaseViewHolder) viewHolderForAdapterPosition;

                    MatchListBean matchListBean = adapter.getData().get(findIndex);

                    if (matchListBean.getProfessorId().equals(UserManage.getInstance().getUserId())) {
                        childViewHolder.setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_self)
                                .setGone(R.id.tv_experts_has_listen, false);
                    } else {
                        // The bean is updated as well as the views, so a later rebind in convert
                        // also shows the listened look.
                        matchListBean.setListenThis(true);
                        childViewHolder
                                .setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_already)
                                .setGone(R.id.tv_experts_has_listen, true);
                    }


                    if (isPlaying) {
                        viewHolderForAdapterPosition.setIsRecyclable(false);
                        startPlayAnim(playUrl);
                    } else {
                        viewHolderForAdapterPosition.setIsRecyclable(true);
                        endPlayAnim(playUrl);
                    }
                }

                @Override
                public void onProgress(String playUrl, long current, double percent, double allDuration) {

                    int findIndex = findIndexByUrl(playUrl);
                    if (findIndex == -1) {
                        LogUtil.debug("findIndex:" + findIndex);
                        return;
                    }
                    RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(findIndex);
                    if (viewHolderForAdapterPosition == null) {
                        LogUtil.warn("childViewHolder is null");
                        return;
                    }
                    BaseViewHolder childViewHolder = (BaseViewHolder) viewHolderForAdapterPosition;
                    long end = current / 1000;
                    long total = (long) (allDuration / 1000);

                    long downSecond = total - end;

                    TextView viewById = childViewHolder.getView(R.id.tv_experts_talk);
                    // Voices longer than 60 seconds use minutes and seconds, and shorter ones show
                    // seconds only. Once fewer than one second remains, the full length is shown
                    // again, e.g. a total of 95 gives 1'35''.
                    if (total > 60) {
                        int minute = (int) Math.floor(downSecond / 60d);
                        int second = (int) (downSecond % 60);
                        String format = minute + "'" + second + "''";
                        viewById.setText(format);
                        if (downSecond < 1) {
                            int minute2 = (int) Math.floor(total / 60d);
                            int second2 = (int) (total % 60);
                            String format2 = minute2 + "'" + second2 + "''";
                            viewById.setText(format2);
                        }
                    } else {
                        int second = (int) (downSecond % 60);
                        String format = second + "''";
                        viewById.setText(format);
                        if (downSecond < 1) {
                            int second2 = (int) (total % 60);
                            String format2 = second2 + "''";
                            viewById.setText(format2);
                        }
                    }
                }

                // Returns the position of the first bean whose voice URL equals playUrl, or -1 for
                // a null URL or no match.
                private int findIndexByUrl(String playUrl) {

                    List<MatchListBean> data = adapter.getData();
                    int ret = -1;
                    for (int i = 0; i < data.size(); i++) {
                        String voiceUrl = data.get(i).getVoiceUrl();
                        if (playUrl != null && playUrl.equals(voiceUrl)) {
                            ret = i;
                            break;
                        }
                    }
                    return ret;
                }
            };
        }

    }

    /**
     * Binds the views, builds the refresh layout and the list, then starts the first refresh. The
     * adapter exists before beginRefreshing so the refresh's request has a list to fill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_experts_talk_ball, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        requestQualifyNum();
        refreshLayout.beginRefreshing();

        // Stored so that later getPlayItem calls return this same instance.
        playListener = getPlayItem();

        // Registers this fragment on the default event bus.
        EventBus.getDefault().register(this);

        HuoDongHeZi.showBoxInGroup(getActivity(), "professorVoice", (ViewGroup)view,0,0);

        // Reports an analytics event each time the view is created.
        StatReporter.trackEvent(getContext(), "none_bury_20180607_5", "语音点评");

        return view;
    }

    /**
     * Stops the mic animation and drops the listener before the view is torn down. unbind then
     * nulls the bound views, so nothing after it may touch them.
     */
    @Override
    public void onDestroyView() {

        if (animSubscription != null && !animSubscription.isUnsubscribed())
            animSubscription.unsubscribe();

        playListener = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called with each page. It sets the empty view shown when the data is empty, then replaces or
     * appends the data depending on pageIndex.
     */
    private void showSpeakBallList(ProfessorSpeakBallListResp speakBallListResp) {
        //停止刷新
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        adapter.setEmptyView(R.layout.item_layout_empty_view);

        List<MatchListBean> matchListBeanList = speakBallListResp.getMatchListBeanList();
        if (pageIndex == 1) {
            adapter.setNewData(matchListBeanList);
        } else {
            adapter.addData((Collection) matchListBeanList);
        }
        // A full page of 10 means more items may exist. Fewer ends paging, e.g. a page of 7 calls
        // loadMoreEnd.
        if (matchListBeanList.size() >= 10) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Every 300 ms, the mic icon tagged with this URL cycles through three frames: tick 0 shows
     * icon_wifi_2, tick 1 icon_wifi_1, tick 2 icon_wifi_0, and tick 3 starts over. Ticks are
     * observed on the main thread, so the icon can be set directly.
     */
    private void startPlayAnim(String url) {
        LogUtil.debug("startPlayAnim");

        if (animSubscription != null && !animSubscription.isUnsubscribed())
            animSubscription.unsubscribe();

        animSubscription = rx.Observable.interval(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        LogUtil.debug("doOnUnsubscribe");
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long _aLong) {

                        int[] wifiIcons = new int[]{R.mipmap.icon_wifi_2, R.mipmap.icon_wifi_1, R.mipmap.icon_wifi_0};
                        int iconId = wifiIcons[(int) (_aLong % 3)];

                        // If the row is off screen, this tick is skipped and the timer keeps
                        // running.
                        ImageView ivMic = (ImageView) recyclerView.findViewWithTag(url);
                        if (ivMic == null) {
                            LogUtil.warn("ivMic is null");
                            return;
                        }
                        ivMic.setImageResource(iconId);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error(throwable);
                    }
                });
    }


    /**
     * Sends a like when the row is not liked and an unlike when it is, as like type 1 or 0. Only
     * after success is the shown count moved by one from its current text, e.g. 12 becomes 13 on a
     * like. The bean's like flag and count are also updated so a rebind shows the same state.
     */
    private void onLikeClick(View v, MatchListBean item) {

        MatchListBean bean = (MatchListBean) v.getTag();
        final boolean isLiked = bean.isLikeThis();


        TextView likeNum = v.findViewById(R.id.experts_star_num);
        final ImageView likeIcon = v.findViewById(R.id.experts_star_icon);

        UserLikeVoiceReq req = new UserLikeVoiceReq();
        req.setMatchId(bean.getMatchId());
        req.setLikeType(isLiked ? 0 : 1);
        req.setProfessorId(bean.getProfessorId());
        req.setVoiceType(item.getMatchVoiceType());
        req.setUserVoiceId(item.getUserVoiceId());
        addSubscription(Api.ins()
                .getUserAPI().
                        likeVoice(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp data) {


                        int num = Integer.valueOf(likeNum.getText().toString());

                        String msg;
                        if (isLiked) {
                            likeNum.setText(String.valueOf(--num));
                            item.setLikeNum(num);
                            likeIcon.setImageResource(R.mipmap.comment_star_0);
                            bean.setLikeThis(false);
                            msg = "取消点赞成功";
                        } else {
                            likeNum.setText(String.valueOf(++num));
                            item.setLikeNum(num);
                            likeIcon.setImageResource(R.mipmap.comment_star_1);
                            bean.setLikeThis(true);
                            msg = "点赞成功";
                        }

                        ToastUtil.getInstance().show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure, the server message is shown and the like state is left as it
                        // was.
                        ToastUtil.getInstance().show(((ServerError) e).getMsg());
                    }
                })
        );
    }

    /**
     * Stops any running animation and sets the mic back to the still icon. If the row is off
     * screen, only the timer is stopped.
     */
    private void endPlayAnim(String url) {

        LogUtil.debug("endPlayAnim");

        if (animSubscription != null && !animSubscription.isUnsubscribed())
            animSubscription.unsubscribe();

        ImageView ivMic = (ImageView) recyclerView.findViewWithTag(url);
        if (ivMic == null) {
            LogUtil.warn("ivMic is null");
            return;
        }
        ivMic.setImageResource(R.mipmap.wifi);
    }

}
