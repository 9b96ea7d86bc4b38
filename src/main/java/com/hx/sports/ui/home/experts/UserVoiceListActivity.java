/*
 * Shows one match's user voice comments as a paged list, with the match header, playback, likes
 * and a pay-or-share prompt when the daily listen allowance runs out. onCreate wires the adapter,
 * the refresh layout and a listener on the shared AudioPlayer, then starts a refresh. Refresh and
 * load-more both call loadVoiceList, whose result fills the header and then replaces or appends
 * rows according to pageIndex. A row tap goes through playVoice, which toggles audio directly,
 * reports a listen through listenVoice, or checks share eligibility and shows the prompt. Player
 * callbacks find rows by voice URL to update countdown, listened look and mic animation.
 */
package com.hx.sports.ui.home.experts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.ShareBean;
import com.hx.sports.api.bean.commonBean.match.UserMatchVoiceBean;
import com.hx.sports.api.bean.req.ActBasicInfoReq;
import com.hx.sports.api.bean.req.index.ListenVoiceReq;
import com.hx.sports.api.bean.req.match.MatchIdReq;
import com.hx.sports.api.bean.req.user.UserLikeVoiceReq;
import com.hx.sports.api.bean.resp.QueryQualifyNumResp;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceListResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.PlayedExpertsTalkStore;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserVoiceListActivity extends BaseActivity {
    private BaseQuickAdapter<UserMatchVoiceBean, BaseViewHolder> adapter;
    /**
     * Page number sent as the request's from value: the refresh delegate sets it to 1, each
     * load-more adds 1, and a failed load-more takes that 1 back.
     */
    private int pageIndex;
    /**
     * Match id read from the launch intent's matchId extra; used for the list request, likes, the
     * match detail screen and the local played record.
     */
    private String matchId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.nav_right_btn)
    TextView navRightBtn;
    @BindView(R.id.ll_game_info)
    RelativeLayout llGameInfo;
    @BindView(R.id.iv_left_group)
    ImageView homeImage;
    @BindView(R.id.tv_left_group)
    TextView homeName;
    @BindView(R.id.iv_right_group)
    ImageView visitImage;
    @BindView(R.id.tv_right_group)
    TextView visitName;
    @BindView(R.id.tv_game_begin_time)
    TextView gameTime;
    @BindView(R.id.experts_vs_rl)
    LinearLayout expertsVsRl;
    /**
     * Cached listen allowance, where dayVoice -1 means unlimited and a value above 0 means listens
     * left. playVoice replaces it from UserManage, and both event handlers replace it from their
     * events.
     */
    private PrivilegeValueBean privilege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_voice_list);
        ButterKnife.bind(this);
        setTitle("全部语音");
        initBackBtn();
        navRightBtn.setVisibility(View.VISIBLE);
        navRightBtn.setText("比赛详情");
        navRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMatchDetail();
            }
        });
        llGameInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMatchDetail();
            }
        });
        UserManage.getInstance().refreshVipPrivilege();
        matchId = getIntent().getStringExtra("matchId");
        initAdapter();
        initRefreshLayout();
        // Kept in a field so onDestroy can remove this same instance from the shared player.
        playListener = createPlayListener();
        AudioPlayer.getInstance().addListener(playListener);
        //1.显示进度条的loading
        refreshLayout.beginRefreshing();
        StatReporter.trackEvent(this, "精选语音页面", "全部语音页面");
    }

    private void openMatchDetail() {
        MatchDetailActivity.start(this, matchId);
    }

    private void initAdapter() {
        // Click handlers in each row read their bean back from view tags set during binding, so a
        // recycled row always acts on the bean it was last bound to.
        adapter = new BaseQuickAdapter<UserMatchVoiceBean, BaseViewHolder>(R.layout.item_layout_user_voice) {
            @Override
            protected void convert(BaseViewHolder holder, UserMatchVoiceBean item) {
                Context context = UserVoiceListActivity.this;
                //1.置顶图片
                holder.setGone(R.id.tv_experts_top, item.getTop() == 1);
                holder.setText(R.id.tv_experts_name, item.getWxName());
                //2.专家头像
                ImageView ivExpertsAvatar = holder.getView(R.id.iv_experts_avatar);
                ImageLoad.loadUserAvatar(context, item.getHeadPicUrl(), ivExpertsAvatar, true);
                //3.语音播放图标
                holder.getView(R.id.iv_experts_mic).setTag(item.getVoiceUrl());
                int voiceSecond = Integer.valueOf(item.getVoiceSecond());
                // The talk view carries the bean for the play click below. The mic icon just above
                // is tagged with the voice URL, which is how startPlayAnim and endPlayAnim find it
                // through findViewWithTag.
                View view = holder.getView(R.id.view_experts_talk);
                view.setTag(item);
                // Lengths over 60 seconds are split into minutes and seconds: 75 gives 1'15'',
                // while 60 stays 60'' because the test is strictly greater.
                String txt = String.valueOf(voiceSecond) + "''";
                if (voiceSecond > 60) {
                    txt = voiceSecond / 60 + "\'" + voiceSecond % 60 + "\'\'";
                }
                holder.setText(R.id.tv_experts_talk, txt);
                holder.setText(R.id.experts_listen_num, String.valueOf(item.getListenNum()));
                // The user's own voice always gets the self background and never the listened
                // mark; other voices take both from isListenThis.
                if (item.getUserId().equals(UserManage.getInstance().getUserId())) {
                    holder.setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_self).setGone(R.id.tv_experts_has_listen, false);
                } else {
                    boolean listenThis = item.isListenThis();
                    holder.setBackgroundRes(R.id.view_experts_talk, listenThis ? R.mipmap.listen_voice_bg_already : R.mipmap.listen_voice_bg).setGone(R.id.tv_experts_has_listen, listenThis);
                }
                View starView = holder.getView(R.id.experts_star_rl);
                starView.setTag(item);
                // The star container carries the bean as its tag, and likeVoice reads it back
                // from there.
                starView.setOnClickListener(v -> likeVoice(v));
                holder.setText(R.id.experts_star_num, String.valueOf(item.getLikeNum()));
                ImageView ivStar = holder.getView(R.id.experts_star_icon);
                if (item.isLikeThis()) {
                    ivStar.setImageResource(R.mipmap.comment_star_1);
                } else {
                    ivStar.setImageResource(R.mipmap.comment_star_0);
                }
                //4.设置监听
                view.setOnClickListener(v -> {
                    UserMatchVoiceBean bean = (UserMatchVoiceBean) v.getTag();
                    playVoice(bean);
                });
            }
        };
        adapter.setEnableLoadMore(true);//打开加载更多功能
        // Each load-more bumps pageIndex before loading. renderVoiceList turns load-more off once
        // a page returns fewer than 10 items, which stops this listener from firing again.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            UserVoiceListActivity.this.loadVoiceList();
        }, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("refresh ..");
                // A refresh always restarts at page 1, so renderVoiceList replaces the whole list
                // instead of appending.
                pageIndex = 1;
                loadVoiceList();

            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
                LogUtil.d("load more ..");
                // Returning false keeps the refresh layout out of paging; further pages come only
                // from the adapter's load-more listener set in initAdapter.
                return false;
            }
        });
    }

    private void loadVoiceList() {
        // Asks for page pageIndex with 10 items. The size must match the 10 that renderVoiceList
        // uses to decide that no more pages exist.
        MatchIdReq matchId1 = new MatchIdReq();
        //比赛id
        matchId1.setMatchId(matchId);
        matchId1.setFrom(pageIndex);
        matchId1.setSize(10);
        addSubscription(Api.ins().getHomePageAPI()
                .getUserVoiceList(matchId1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchUserVoiceListResp>() {
                       @Override
                       public void onNext(MatchUserVoiceListResp matchGiftDataResp) {
                           // The header is rebound from every successful page, not only the first.
                           bindGameInfo(matchGiftDataResp);
                           renderVoiceList(matchGiftDataResp);
                       }

                       @Override
                       public void onError(Throwable e) {
                           LogUtil.error(e);
                           if (e instanceof ServerError) {
                               ToastUtil.getInstance().show(((ServerError) e).getMsg());
                           }
                           // A failed refresh ends the same way as a load that returned no items.
                           // A failed load-more steps back one page so that page can be retried.
                           refreshLayout.endRefreshing();
                           refreshLayout.endLoadingMore();
                           // Example: a failed page 3 drops pageIndex to 2, and the next load-more
                           // raises it to 3 again. A failed first page has nothing to step back
                           // to.
                           if (pageIndex > 1) {
                               pageIndex--;
                               adapter.loadMoreFail();
                           } else {
                               adapter.loadMoreComplete();
                           }
                       }

                       @Override
                       public void onCompleted() {
                       }
                   }
                ));
    }

    /**
     * Most recently shown qualify dialog. Each showQualifyDialog call replaces it, and the button
     * handlers and onDestroy act on whichever dialog the field holds at that time.
     */
    private MaterialDialog dialog;

    /**
     * A null argument means there is no share chance: the share hint is left as the layout has it,
     * and the left button only closes the dialog. A non-null response shows the hint, and the left
     * button opens sharing built from the response.
     */
    private void showQualifyDialog(QueryQualifyNumResp queryQualifyNumResp) {
        //自定义布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_talk_ball_2, null);
        DialogViewHolder holder = new DialogViewHolder(view);

        holder.tvTitle.setText("听球机会不足");
        holder.tvDesc.setTextColor(Color.parseColor("#FF585858"));
        holder.tvDesc.setText("您今日的免费次数已经使用完，开通任意会员每天可无限制收听语音点评，每天1元即可解锁。");

        if (queryQualifyNumResp != null) {
            //有资格
            holder.tvShareText.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("分享免费听");
            holder.tvTalkBallNo.setText(builder);
        } else {
            //没有资格
            holder.tvTalkBallNo.setText("下次开通");
        }
        holder.tvTalkBallYes.setText("开通会员");

        UserVoiceListActivity host = this;
        holder.tvTalkBallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click no");
                StatReporter.trackEvent(host, "prefessor_share", "语音点评分享");
                if (queryQualifyNumResp != null) {
                    // shareContent is JSON parsed into a ShareBean. The same act id passed to the
                    // eligibility query in checkQualifyNum is passed on to the share screen.
                    ShareBean shareBean = JsonUtil.parseObject(queryQualifyNumResp.getShareContent(), ShareBean.class);
                    String bigTitle = shareBean.getBigTitle();
                    String smallTitle = shareBean.getSmallTitle();
                    String shareUrl = shareBean.getShareUrl();
                    String imgUrl = shareBean.getImgUrl();
                    ShareActivity.FromActivity fromActivity = ShareActivity.FromActivity.ExpertsTalkBallActivity;
                    ShareActivity.startShare(host, bigTitle, smallTitle, shareUrl, imgUrl, "F001", null, fromActivity);
                }
                // The dialog closes whether or not a share was started.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();//点击之后消失
                }
            }
        });

        holder.tvTalkBallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click yes");
                StatReporter.trackEvent(host, "prefessor_buy_vip", "语音点评开通会员");
                MemberActivity.startMe(host);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();//点击之后消失
                }
            }
        });
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.customView(view, false);//设置自定义view
        dialogBuilder.cancelable(true);//可取消
        // show() builds and displays the dialog in one step, and the returned instance is what the
        // button handlers and onDestroy later close.
        dialog = dialogBuilder.show();

    }
    /**-----------------------------------处理点击事件-----------------------------------*/

    private void checkQualifyNum() {
        // The progress dialog opened here is dismissed in both onNext and onError.
        showProgressDialog();
        ActBasicInfoReq req = new ActBasicInfoReq();
        req.setActId("F001");
        addSubscription(Api.ins().getActAPI().queryQualifyNum(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QueryQualifyNumResp>() {
                    @Override
                    public void onNext(QueryQualifyNumResp queryQualifyNumResp) {
                        LogUtil.d("queryQualifyNumResp:" + queryQualifyNumResp);
                        dismissDialog();
                        // A response with an opportunity is passed through so the dialog offers
                        // sharing; otherwise null selects the membership-only prompt.
                        if (queryQualifyNumResp.isHasOpportunity()) {
                            //true:有资格
                            showQualifyDialog(queryQualifyNumResp);
                        } else {
                            //false:没有资格
                            showQualifyDialog(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        dismissDialog();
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
     * 播放语音
     * 1.正在播放、本地有记录或已听过的，直接播放/暂停
     * 2.否则取计数，等于-1或大于0可播放
     * 3.计数不足时调用检查API
     */
    protected void playVoice(UserMatchVoiceBean bean) {
        LogUtil.d("play " + bean.getVoiceUrl());
        // Users who still need a phone binding stop here, before any tracking or playback.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        StatReporter.trackEvent(this, "videoPlay", "语言播放");
        // Voices that are playing, recorded locally by listenVoice, or marked listened by the
        // server are toggled without reporting another listen.
        if (AudioPlayer.getInstance().isPlayingUrl(bean.getVoiceUrl())
                || PlayedExpertsTalkStore.hasRecord(bean.getVoiceUrl())
                || bean.isListenThis()) {
            //1.1 如果正在播放
            //如果已经播放过的话
            //如果听过
            AudioPlayer.getInstance().toggle(bean.getVoiceUrl());
            return;
        }
        Integer dayVoice = 0;
        //3.检查计数
        privilege = UserManage.getInstance().getVipPrivilege();
        if (privilege == null) {
            dayVoice = UserManage.getInstance().getVipPrivilege().getDayVoice();
        } else {
            if (privilege.getDayVoice() == null) {
                dayVoice = UserManage.getInstance().getVipPrivilege().getDayVoice();
            } else if (privilege.getDayVoice() > 0 || privilege.getDayVoice() == -1) {
                dayVoice = privilege.getDayVoice();
            } else {
                dayVoice = UserManage.getInstance().getVipPrivilege().getDayVoice();
            }
        }
        // Example: -1 means unlimited and 3 means listens remain, so both go to listenVoice. Zero
        // or any other negative value opens the share-or-membership prompt through
        // checkQualifyNum.
        if (-1 == dayVoice) {
            //无限次听球
            listenVoice(bean);
            return;
        }
        if (dayVoice > 0) {
            //3.0 听球，传给UI播放
            listenVoice(bean);
        } else {
            checkQualifyNum();
        }
    }

    /**
     * Timer that drives the mic animation; only one is kept, because startPlayAnim and endPlayAnim
     * unsubscribe the previous one first.
     */
    private Subscription playAnimSubscription;

    /**
     * Assigned once in onCreate, read back by createPlayListener, and removed from the player and
     * cleared in onDestroy.
     */
    private AudioPlayer.PlayerListener playListener;

    // 弹窗ViewHolder简易版
    // 1.首先，我们在Activity中创建一个内部类
    public static class DialogViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_talk_ball_no)
        TextView tvTalkBallNo;
        @BindView(R.id.tv_talk_ball_yes)
        TextView tvTalkBallYes;
        @BindView(R.id.tv_share_text)
        TextView tvShareText;

        // 2.其次，在构造函数中修改参数，让其持有View
        DialogViewHolder(View view) {
            // The returned unbinder is not kept, so the views stay assigned for as long as this
            // holder lives.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        //dismiss dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Stops the animation timer so it no longer touches the list after destruction.
        if (playAnimSubscription != null && !playAnimSubscription.isUnsubscribed()) {
            playAnimSubscription.unsubscribe();
        }
        // AudioPlayer is a shared instance; without this removal it would keep calling into, and
        // holding, this destroyed activity.
        AudioPlayer.getInstance().removeListener(playListener);
        playListener = null;
    }

    /**
     * Delivered on the main thread; replaces the cached allowance with the value carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent event) {
        LogUtil.info("JoinActSuccess");
        privilege = event.privilegeValue;
    }

    /**
     * Returns the existing listener if one was already created. Both callbacks map a URL to a list
     * position and then to the on-screen holder, and do nothing when either lookup fails.
     */
    public AudioPlayer.PlayerListener createPlayListener() {
        if (playListener != null) {
            return playListener;
        }
        return new AudioPlayer.PlayerListener() {
            @Override
            public void onStateChanged(String url, boolean isPlaying, boolean isFailOrStop) {
                LogUtil.warnFormat("ExpertsTalkBallActivity", "url:%s,isPlaying:%s,isComplete:%s", new Object[]{url, isPlaying, isFailOrStop});
                // Events for URLs not in the loaded list, or for rows with no bound holder because
                // they are off screen, are ignored.
                int findIndex = findIndex(url);
                if (findIndex == -1) {
                    LogUtil.d("findIndex:" + findIndex);
                    return;
                }
                RecyclerView.ViewHolder childViewHolder = recyclerView.findViewHolderForAdapterPosition(findIndex);
                if (null == childViewHolder) {
                    LogUtil.warn("childViewHolder is null");
                    return;
                }
                BaseViewHolder baseViewHolder = (BaseViewHolder) childViewHolder;
                UserMatchVoiceBean userMatchVoiceBean = adapter.getData().get(findIndex);
                // Any state change for a row marks it as listened, except for the user's own
                // voice.
                if (userMatchVoiceBean.getUserId().equals(UserManage.getInstance().getUserId())) {
                    baseViewHolder.setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_self).setGone(R.id.tv_experts_has_listen, false);
                } else {
                    baseViewHolder.setBackgroundRes(R.id.view_experts_talk, R.mipmap.listen_voice_bg_already).setGone(R.id.tv_experts_has_listen, true);
                }
                // While playing, the holder is pinned so its mic view, tagged with this URL, is
                // not rebound to another row while the animation keeps finding it by tag.
                if (isPlaying) {
                    childViewHolder.setIsRecyclable(false);
                    startPlayAnim(url);
                } else {
                    childViewHolder.setIsRecyclable(true);
                    endPlayAnim(url);
                }
            }

            @Override
            public void onProgress(String url, long positionMs, double percent, double totalDurationMs) {
                int findIndex = findIndex(url);
                if (findIndex == -1) {
                    LogUtil.d("findIndex:" + findIndex);
                    return;
                }
                RecyclerView.ViewHolder childViewHolder = recyclerView.findViewHolderForAdapterPosition(findIndex);
                if (null == childViewHolder) {
                    LogUtil.warn("childViewHolder is null");
                    return;
                }
                // The countdown shows remaining whole seconds. Example: totalDurationMs 95000 and
                // positionMs 30500 give total 95, position 30 and current 65; since total is over
                // 60, the text is 1'5''.
                long total = (long)(totalDurationMs/1000);
                long position = positionMs/1000;
                long current = (long) (total-position);
                BaseViewHolder baseViewHolder = (BaseViewHolder) childViewHolder;
                TextView txtVoiceTime = (TextView) baseViewHolder.getView(R.id.tv_experts_talk);
                if (total>60){
                    int sec = (int)Math.floor(current / 60.0);
                    txtVoiceTime.setText(sec+"\'"+current%60+"\'\'");
                    // At the very end current falls below 1 and the full length is shown again,
                    // 1'35'' for the example above. Short voices follow the same rule in seconds,
                    // e.g. total 45 at position 10 shows 35''.
                    if (current<1){
                        int sec1 = (int)Math.floor(total / 60.0);
                        txtVoiceTime.setText(sec1+"\'"+total%60+"\'\'");
                    }
                }else{
                    txtVoiceTime.setText(current%60+"\'\'");
                    if (current<1){
                        txtVoiceTime.setText(total%60+"\'\'");
                    }
                }
            }

            // Linear scan that returns the first row whose voice URL equals url; a null url, or no
            // match, gives -1.
            private int findIndex(String url) {
                List<UserMatchVoiceBean> dataList = adapter.getData();
                int i = 0;
                for (; i < dataList.size(); i++) {
                    UserMatchVoiceBean bean = dataList.get(i);
                    String voiceUrl = bean.getVoiceUrl();
                    if (url != null && url.equals(voiceUrl)) {
                        return i;
                    }
                }
                return -1;
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent event) {
        LogUtil.info("PrivilegeConsume");
        privilege = event.privilegeValue;
    }

    /**
     * Any running animation is stopped first, so only the row for this url animates.
     */
    private void startPlayAnim(String url) {
        LogUtil.d("startPlayAnim");
        if (playAnimSubscription != null && !playAnimSubscription.isUnsubscribed()) {
            playAnimSubscription.unsubscribe();
        }
        // Ticks every 300 ms on a computation thread and delivers them on the main thread, where
        // the views can be changed.
        Observable<Long> timer = Observable.interval(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        LogUtil.d("doOnUnsubscribe");
                    }
                });

        int[] images = new int[]{R.mipmap.icon_wifi_2, R.mipmap.icon_wifi_1, R.mipmap.icon_wifi_0};
        playAnimSubscription = timer.subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Tick n shows images[n % 3], cycling wifi_2, wifi_1, wifi_0; for example, tick 4
                // shows wifi_1.
                int res = images[(int) (aLong % 3)];
                //在正在播放行显示wifi渐变
                ImageView ivMic = (ImageView) recyclerView.findViewWithTag(url);
                if (null == ivMic) {
                    LogUtil.warn("ivMic is null");
                    return;
                }
                ivMic.setImageResource(res);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtil.error(throwable);
            }
        });

    }

    /**
     * 创建意图
     */
    public static void start(Context context, String matchId) {
        Intent intent = new Intent(context, UserVoiceListActivity.class);
        // Starting an activity from a context that is not an Activity requires the new-task flag.
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("matchId",matchId);
        context.startActivity(intent);
    }

    private void bindGameInfo(MatchUserVoiceListResp matchGiftDataResp) {
        // The header becomes visible only after the first successful response.
        llGameInfo.setVisibility(View.VISIBLE);
        ImageLoad.loadGameAvatar(this, matchGiftDataResp.getHomeIcon(), homeImage);
        ImageLoad.loadGameAvatar(this, matchGiftDataResp.getGuestIcon(), visitImage);
        homeName.setText(matchGiftDataResp.getHomeTeam());
        visitName.setText(matchGiftDataResp.getGuestTeam());
        String matchTimeStr = DateUtil.formatTime(matchGiftDataResp.getMatchTime());
        gameTime.setText(matchTimeStr);
    }

    /**
     * 收听语音
     */
    private void listenVoice(UserMatchVoiceBean bean) {
        //消耗计数
        ListenVoiceReq listenVoiceReq = new ListenVoiceReq();
        // For userType 0 the match id is the object and the type is 0; for any other userType the
        // voice id is the object and the type is 2.
        listenVoiceReq.setObjId(bean.getUserType() == 0 ? bean.getMatchId() : bean.getUserVoiceId());
        listenVoiceReq.setProfessorId(bean.getUserId());
        listenVoiceReq.setType(bean.getUserType() == 0 ? 0 : 2);
        listenVoiceReq.setLimitType(0);
        addSubscription(Api.ins().getHomePageAPI().listenVoice(listenVoiceReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error(e);
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.d("baseResp:" + baseResp);
                        // Playback starts only after the server accepts the listen; on error
                        // nothing plays. The local record written next is what lets playVoice
                        // toggle this URL later without another request.
                        bean.setListenThis(true);
                        //本地记录已听
                        PlayedExpertsTalkStore.saveRecord(matchId, bean.getUserVoiceId(), bean.getVoiceUrl());
                        //设会员值减1
                        privilege.setDayVoice(privilege.getDayVoice() - 1);
                        //刷新VIP计数
                        UserManage.getInstance().refreshVipPrivilege();
                        AudioPlayer.getInstance().toggle(bean.getVoiceUrl());
                    }
                }));
    }

    /**
     * 点赞2
     */
    private void likeVoice(View v) {
        // v is the star container tagged in convert, so the bean is the one bound to that row when
        // it was clicked.
        UserMatchVoiceBean bean = (UserMatchVoiceBean) v.getTag();
        UserLikeVoiceReq userLikeVoiceReq = new UserLikeVoiceReq();
        userLikeVoiceReq.setVoiceType(1);
        userLikeVoiceReq.setMatchId(matchId);
        userLikeVoiceReq.setUserVoiceId(bean.getUserVoiceId());
        // The request type follows the current like state: 0 withdraws an existing like, 1 adds
        // one.
        if (bean.isLikeThis()) {
            //取消
            userLikeVoiceReq.setLikeType(0);
        }else {
            //点赞
            userLikeVoiceReq.setLikeType(1);
        }
        addSubscription(Api.ins().getUserAPI().likeVoice(userLikeVoiceReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                       @Override
                       public void onNext(BaseResp matchGiftDataResp) {
                           // The bean is flipped only after success, so the same state picks both
                           // the request and this update. Example: likeNum 5 and not liked becomes
                           // 6 and liked.
                           int likeNumFore = bean.getLikeNum();
                           String toast = "取消点赞成功";
                           // Both views are searched for inside the star container, so the count
                           // and icon must stay in that container's layout.
                           TextView starNum = v.findViewById(R.id.experts_star_num);
                           ImageView ivStar = v.findViewById(R.id.experts_star_icon);
                           if (bean.isLikeThis()) {
                               //取消点赞
                               int likeNumLater = likeNumFore - 1;
                               starNum.setText(String.valueOf(likeNumLater));
                               ivStar.setImageResource(R.mipmap.comment_star_0);
                               bean.setLikeNum(likeNumLater);
                               bean.setLikeThis(false);
                           }else{
                               toast = "点赞成功";
                               int likeNumLater = likeNumFore + 1;
                               starNum.setText(String.valueOf(likeNumLater));
                               ivStar.setImageResource(R.mipmap.comment_star_1);
                               bean.setLikeNum(likeNumLater);
                               bean.setLikeThis(true);
                           }
                           ToastUtil.getInstance().show(toast);
                       }

                       @Override
                       public void onError(Throwable e) {
                           if (e instanceof ServerError) {
                               ToastUtil.getInstance().show(((ServerError) e).getMsg());
                           }
                       }

                       @Override
                       public void onCompleted() {
                       }
                   }
                ));
    }

    private void renderVoiceList(MatchUserVoiceListResp matchGiftDataResp) {
        // Spinners are stopped first, so a response with a null list still ends the refresh or
        // load-more.
        refreshLayout.endRefreshing();
        adapter.loadMoreComplete();
        List<UserMatchVoiceBean> matchNewsList = matchGiftDataResp.getUserVoiceBeanList();
        // A null list leaves the rows and the load-more switch unchanged.
        if (null == matchNewsList) {
            return;
        }
        LogUtil.d("matchNewsList size:" + matchNewsList.size());
        if (pageIndex == 1) {

            adapter.setNewData(matchNewsList);
        } else {
            //翻页
            adapter.addData((Collection<UserMatchVoiceBean>) matchNewsList);
        }
        // Example: a page of 7 items means the last page was reached, so load-more is switched
        // off; a full page of 10 keeps it on.
        if (matchNewsList.size() < 10) {
            adapter.setEnableLoadMore(false);//没有更多
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    private void endPlayAnim(String url) {
        LogUtil.d("endPlayAnim");
        if (playAnimSubscription != null && !playAnimSubscription.isUnsubscribed()) {
            playAnimSubscription.unsubscribe();
        }
        // The mic icon returns to its static image when its row is attached; otherwise nothing is
        // reset, since the row is rebound from convert when it reappears.
        ImageView ivMic = (ImageView) recyclerView.findViewWithTag(url);
        if (null == ivMic) {
            LogUtil.warn("ivMic is null");
            return;
        }
        ivMic.setImageResource(R.mipmap.wifi);
    }


}
