/*
 * Base fragment for playing expert voice talks under a daily listening quota. A subclass supplies
 * its player listener through getPlayItem and calls playVoice on a tap. playVoice either toggles
 * playback at once or, for a talk not yet paid for, checks the remaining daily count. It then
 * consumes one listen on the server with consumeVoice, or queries the user's qualification and
 * shows the quota dialog. privilegeValue is shared state: EventBus events replace it, consumeVoice
 * decrements it, and playVoice reads it before falling back to the user's VIP privilege.
 */
package com.hx.sports.ui;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.ShareBean;
import com.hx.sports.api.bean.req.ActBasicInfoReq;
import com.hx.sports.api.bean.req.index.ListenVoiceReq;
import com.hx.sports.api.bean.resp.QueryQualifyNumResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.PrivilegeMessageEvent;
import com.hx.sports.manager.AudioPlayer;
import com.hx.sports.manager.PlayedExpertsTalkStore;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public abstract class TalkPlayBaseFragment extends BaseFragment {

    /**
     * Latest quota snapshot from EventBus events. While it is null, playVoice uses the VIP
     * privilege from UserManage.
     */
    private PrivilegeValueBean privilegeValue;

    private MaterialDialog pendingDialog;

    @Override
    public void onDestroyView() {
        // Both dialogs are dismissed before the view is torn down, so neither stays on screen over
        // a destroyed view.
        if (qualifyDialog != null && qualifyDialog.isShowing()) {
            qualifyDialog.dismiss();
        }
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Replaces the quota snapshot as a whole. It runs on the main thread, the same thread as
     * consumeVoice's callback, which decrements the snapshot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JoinActivityEvent joinActivityEvent) {
        LogUtil.info("JoinActSuccess");
        privilegeValue = joinActivityEvent.privilegeValue;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, and EventBus refuses to register the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * true attaches the subclass's listener to the shared AudioPlayer. false pauses, detaches that
     * listener and resets the player, so audio stops once the page no longer faces the user.
     * getPlayItem is called again on each change.
     */
    public void handleFrontToUser(boolean isFrontToUser) {
        LogUtil.debug("front to user:" + isFrontToUser);
        if (isFrontToUser) {
            AudioPlayer.getInstance().addListener(getPlayItem());
        } else {
            AudioPlayer.getInstance().pause();
            AudioPlayer.getInstance().removeListener(getPlayItem());
            AudioPlayer.getInstance().reset();
        }
    }

    public abstract AudioPlayer.PlayerListener getPlayItem();

    protected void playVoice(final String eventId, final String expertId, final String talkId, final boolean isHostPlay, final boolean isHot) {
        LogUtil.debug("play " + talkId);
        // A user who still needs to bind a phone gets that dialog, and nothing plays.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }

        StatReporter.trackEvent(getContext(), "videoPlay", "语言播放");
        // The quota is skipped when this talk is already the player's current url, has a stored
        // record from an earlier paid listen, or is a host play. All of these just toggle play and
        // pause.
        if (!AudioPlayer.getInstance().isPlayingUrl(talkId) && !PlayedExpertsTalkStore.hasRecord(talkId) && !isHostPlay) {
            int dayVoice = 0;
            // The snapshot is used only when it holds a positive count or -1. For example, a
            // snapshot of 3 is used as it is, while a snapshot of 0 or null falls back to the VIP
            // privilege.
            if (privilegeValue != null && privilegeValue.getDayVoice() != null && (privilegeValue.getDayVoice() > 0 || privilegeValue.getDayVoice() == -1)) {
                dayVoice = privilegeValue.getDayVoice();
            } else {
                dayVoice = UserManage.getInstance().getVipPrivilege().getDayVoice();
            }

            // -1 and any positive count both consume a listen. 0, or any other negative value,
            // leads to the qualification query instead.
            if (dayVoice == -1) {
                consumeVoice(eventId, expertId, isHot, talkId);
            } else if (dayVoice > 0) {
                consumeVoice(eventId, expertId, isHot, talkId);
            } else {
                requestQualifyNum();
            }
        } else {
            AudioPlayer.getInstance().toggle(talkId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivilegeMessageEvent privilegeMessageEvent) {
        LogUtil.info("PrivilegeConsume");
        privilegeValue = privilegeMessageEvent.privilegeValue;
    }

    /**
     * Shows loading until the server answers, then opens the quota dialog, with share content when
     * the user still has an opportunity and without it otherwise. On error, loading is hidden and
     * only a ServerError's message is toasted; any other error is only logged.
     */
    private void requestQualifyNum() {
        showLoading();
        ActBasicInfoReq queryQualifyNumReq = new ActBasicInfoReq();
        queryQualifyNumReq.setActId("F001");
        addSubscription(Api.ins().getActAPI().queryQualifyNum(queryQualifyNumReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QueryQualifyNumResp>() {
                    @Override
                    public void onNext(QueryQualifyNumResp queryQualifyNumResp) {
                        LogUtil.debug("queryQualifyNumResp:" + queryQualifyNumResp);
                        hideLoading();
                        if (queryQualifyNumResp.isHasOpportunity()) {
                            showNoOpportunityDialog(queryQualifyNumResp);
                        } else {
                            showNoOpportunityDialog(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logException(e);
                        hideLoading();
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private MaterialDialog qualifyDialog;

    /**
     * A non-null response turns the left button into a share offer and reveals the share text;
     * null leaves it as a plain dismiss. The dialog is kept in qualifyDialog so that both buttons
     * and onDestroyView can close it.
     */
    private void showNoOpportunityDialog(final QueryQualifyNumResp queryQualifyNumResp) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_talk_ball_2, null);
        DialogViewHolder dialogViewHolder = new DialogViewHolder(dialogView);
        dialogViewHolder.tvTitle.setText("听球机会不足");
        dialogViewHolder.tvDesc.setTextColor(Color.parseColor("#FF585858"));
        dialogViewHolder.tvDesc.setText("您今日的免费次数已经使用完，开通任意会员每天可无限制收听语音点评，每天1元即可解锁");
        if (queryQualifyNumResp != null) {
            dialogViewHolder.tvShareText.setVisibility(View.VISIBLE);
            SpannableStringBuilder text = new SpannableStringBuilder("分享免费听");
            dialogViewHolder.tvTalkBallNo.setText(text);
        } else {
            dialogViewHolder.tvTalkBallNo.setText("下次开通");
        }
        dialogViewHolder.tvTalkBallYes.setText("开通会员");
        dialogViewHolder.tvTalkBallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.debug("click no");
                StatReporter.trackEvent(getContext(), "prefessor_share", "语音点评分享");
                if (queryQualifyNumResp != null) {
                    // Share content arrives as a JSON string inside the response and is parsed
                    // into a ShareBean on each click. The share uses the same activity id that
                    // requestQualifyNum queried.
                    ShareBean shareBean = JsonUtil.parseObject(queryQualifyNumResp.getShareContent(), ShareBean.class);
                    String shareTitle = shareBean.getBigTitle();
                    String shareContent = shareBean.getSmallTitle();
                    String shareUrl = shareBean.getShareUrl();
                    String imgUrl = shareBean.getImgUrl();
                    ShareActivity.FromActivity fromActivity = ShareActivity.FromActivity.ExpertsTalkBallActivity;
                    ShareActivity.startShare(getActivity(), shareTitle, shareContent, shareUrl, imgUrl, "F001", null, fromActivity);
                }
                // Both buttons close the dialog after acting, whether or not a share was started.
                if (qualifyDialog != null && qualifyDialog.isShowing()) {
                    qualifyDialog.cancel();
                }
            }
        });
        dialogViewHolder.tvTalkBallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.debug("click yes");
                StatReporter.trackEvent(getContext(), "prefessor_buy_vip", "语音点评开通会员");
                MemberActivity.startMe(getActivity());
                if (qualifyDialog != null && qualifyDialog.isShowing()) {
                    qualifyDialog.cancel();
                }
            }
        });
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.customView(dialogView, false);
        builder.cancelable(true);
        qualifyDialog = builder.show();
    }

    /**
     * The record is saved once the server accepts the listen. Later taps on this talk then go
     * straight to toggle.
     */
    private void consumeVoice(final String eventId, final String expertId, final boolean isSpecial, final String talkId) {
        // type is 2 for a hot talk and 0 otherwise; limitType is always 1 in this request.
        ListenVoiceReq consumeReq = new ListenVoiceReq();
        consumeReq.setObjId(eventId);
        consumeReq.setProfessorId(expertId);
        consumeReq.setType(isSpecial ? 2 : 0);
        consumeReq.setLimitType(1);

        addSubscription(Api.ins().getHomePageAPI().listenVoice(consumeReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtil.debug("baseResp:" + baseResp);
                        // The quota is counted only after the server accepts. The local snapshot
                        // drops by one when it is positive, so 3 becomes 2 while -1 is left alone.
                        // Then the talk starts and the VIP privilege is refreshed from UserManage.
                        PlayedExpertsTalkStore.saveRecord(eventId, expertId, talkId);
                        if (privilegeValue != null && privilegeValue.getDayVoice() != null && privilegeValue.getDayVoice() > 0) {
                            privilegeValue.setDayVoice(privilegeValue.getDayVoice() - 1);
                        }
                        AudioPlayer.getInstance().toggle(talkId);
                        UserManage.getInstance().refreshVipPrivilege();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logException(e);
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
     * View holder for the quota dialog layout. ButterKnife.bind fills its fields through
     * TalkPlayBaseFragment$DialogViewHolder_ViewBinding, so the fields must stay non-private.
     */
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

        DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
