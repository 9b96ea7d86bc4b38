/*
 * Presents a share sheet that sends either a web page (title, description, link, thumbnail) or a
 * local image file through the UMShare library, to the platform of the row that was tapped.
 * Callers launch it through the static start methods, which pack their arguments into Intent
 * extras; onCreate reads these back into fields, and a row tap then passes those fields to
 * shareWebPage or shareImageFile. Each share builds a fresh ShareCallback that holds the activity
 * ids. After a successful share it may report the join to the server, add reward counts to the
 * user's VIP privilege and post a JoinActivityEvent, and it then finishes the screen. onDestroy
 * cancels the callback's pending join request.
 */
package com.hx.sports.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.RewardBean;
import com.hx.sports.api.bean.req.JoinActSuccessReq;
import com.hx.sports.api.bean.req.UserJoinActReq;
import com.hx.sports.api.bean.resp.JoinActResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.JoinActivityEvent;
import com.hx.sports.eventbus.ShareEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Subscriber;
import rx.Subscription;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseActivity {

    /**
     * Dimmed backdrop behind the sheet. Tapping it closes the screen, onCreate fades it in, and
     * finish clears its colour.
     */
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_friend_circle)
    LinearLayout llFriendCircle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Listener of the latest share. It stays null until a row is tapped, so onDestroy checks it
     * before cancelling.
     */
    private ShareCallback shareCallback;

    private String title;
    private String desc;
    private String url;
    private String imageUrl;

    /**
     * Activity ids from the launching Intent. Either may be null, and both are copied into each
     * ShareCallback, where they decide which server calls follow a successful share.
     */
    private String actId;
    private String actJoinId;

    /**
     * Local image path. When it is non-empty, a row tap shares this file instead of the web page.
     */
    private String imageFilePath;

    /**
     * Caller tags. The start methods store the chosen constant's name() under ACTIVITY_FROM.
     */
    public enum FromActivity {
        ExpertsTalkBallActivity,
        BigDataAnalysisFragment,
        GamePredictionNewFragment,
        WebViewActivity,
        HereMoney,
        GameChoiceMenusActivity
    }

    /**
     * Opens the sheet in web-page mode. Title, desc, url and imageUrl are always put, null values
     * included. The activity ids and caller tag are added only when non-null, so otherwise
     * onCreate reads them back as null.
     */
    public static void startShare(Activity activity, String title, String desc, String url, String imageUrl, String actId, String actJoinId, FromActivity fromActivity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("DESC", desc);
        intent.putExtra("URL", url);
        intent.putExtra("IMAGE_URL", imageUrl);
        if (actId != null) {
            intent.putExtra("ACT_ID", actId);
        }
        if (actJoinId != null) {
            intent.putExtra("ACT_JOIN_ID", actJoinId);
        }
        if (fromActivity!=null){
            intent.putExtra("ACTIVITY_FROM",fromActivity.name());
        }
        activity.startActivity(intent);
    }

    /**
     * Web-page share with no activity ids, so a successful share just finishes the screen and
     * makes no server calls.
     */
    public static void startShareNoExtras(Activity activity, String title, String desc, String url, String imageUrl, FromActivity fromActivity) {
        startShare(activity, title, desc, url, imageUrl, null, null, fromActivity);
    }

    /**
     * Opens the sheet in image-file mode. Only the path and caller tag are passed, so title, url
     * and both activity ids read back as null, and a successful share finishes without joining
     * anything.
     */
    public static void startShareImageFile(Activity activity, String imageFilePath, FromActivity fromActivity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("IMAGE_FILEPATH", imageFilePath);
        if (fromActivity!=null){
            intent.putExtra("ACTIVITY_FROM",fromActivity.name());
        }
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // Drops the backdrop colour before closing. The slide-out-down exit animation is set right
        // after finish, which is where overridePendingTransition has to be called to take effect.
        shadow.setBackgroundColor(0);
        super.finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results coming back from the platform apps to UMShareAPI, so that it can deliver
        // them to the ShareCallback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ButterKnife.bind(this);

        // Every extra is read, whichever start method was used; any extra that method did not put
        // comes back null.
        title = getIntent().getStringExtra("TITLE");
        desc = getIntent().getStringExtra("DESC");
        url = getIntent().getStringExtra("URL");
        imageUrl = getIntent().getStringExtra("IMAGE_URL");
        actId = getIntent().getStringExtra("ACT_ID");
        actJoinId = getIntent().getStringExtra("ACT_JOIN_ID");
        getIntent().getStringExtra("ACTIVITY_FROM");
        imageFilePath = getIntent().getStringExtra("IMAGE_FILEPATH");

        transparentStatusBar(true);
        // The QQ and Weibo rows are hidden, leaving only the two WEIXIN rows to tap.
        llQq.setVisibility(View.GONE);
        llWeibo.setVisibility(View.GONE);

        shadow.setBackgroundColor(getResources().getColor(R.color.bar_grey));
        // Fades the backdrop from transparent to half opacity over 600 ms, speeding up as it goes.
        // fillAfter keeps it at 0.5 when the fade ends.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 0.5f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator(2.0f));
        alphaAnimation.setDuration(600);
        alphaAnimation.setFillAfter(true);
        shadow.startAnimation(alphaAnimation);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending joinAct request, so its main-thread handlers do not run against a
        // destroyed activity.
        if (shareCallback != null) {
            shareCallback.cancelSubscription();
        }
        super.onDestroy();
    }

    /**
     * Routes a ShareEvent to the current callback by result code: 0 goes to onResult, -2 to
     * onCancel, and any other code to onError with shareText as the message. For example, code 0
     * with WEIXIN runs the same success path as a direct share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent shareEvent) {
        LogUtil.logInfo("ShareDone");
        int resultCode = shareEvent.resultCode;
        switch (resultCode) {
            case 0:
                shareCallback.onResult(shareEvent.shareMedia);
                break;
            case -2:
                shareCallback.onCancel(shareEvent.shareMedia);
                break;
            default:
                shareCallback.onError(shareEvent.shareMedia, new Exception((shareEvent.shareText)));
                break;
        }
    }

    @OnClick({R.id.ll_wechat, R.id.ll_friend_circle, R.id.ll_qq, R.id.ll_weibo})
    public void onViewClicked(View view) {
        SHARE_MEDIA share_media;
        // Maps the tapped row to a platform. The default branch yields null and is not reached
        // through the four bound ids.
        switch (view.getId()) {
            case R.id.ll_wechat:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.ll_friend_circle:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.ll_qq:
                share_media = SHARE_MEDIA.QQ;
                break;
            case R.id.ll_weibo:
                share_media = SHARE_MEDIA.SINA;
                break;
            default:
                share_media = null;
                break;
        }
        // Image mode takes precedence: a non-empty path skips the web-page fields entirely.
        if(!StringUtils.isEmpty(imageFilePath)){
            shareImageFile(this, share_media, imageFilePath);
            return;
        }
        shareWebPage(this, share_media, title, desc, url, imageUrl);
    }

    /**
     * The backdrop and the Cancel text both just close the sheet.
     */
    @OnClick({R.id.shadow, R.id.tv_cancel})
    public void onViewClicked() {
        finish();
    }


    public void shareWebPage(Activity activity, SHARE_MEDIA shareMedia, String title, String desc, String url, String imageUrl) {
        LogUtil.logDebug("url:" + url);

        //重新构建url的查询参数
        try {
            // Rebuilds the query string from decoded values, so the builder re-encodes each one;
            // for example ?q=a b&x=1 becomes ?q=a%20b&x=1. A repeated key keeps only its first
            // value, since the names come from a set. A null or unparsable url is only logged, and
            // the original value is kept.
            Uri uri = Uri.parse(url);
            Set<String> names = uri.getQueryParameterNames();
            Uri parse = Uri.parse(url);
            Uri.Builder buidler = parse.buildUpon();
            buidler.clearQuery();
            for (String key : names) {
                String value = uri.getQueryParameter(key);
                buidler.appendQueryParameter(key, value);
            }

            url = buidler.build().toString();
            LogUtil.logDebug("encodeUrl:" + url);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        // Loads the thumbnail from imageUrl. The web item carries the rebuilt link, the title and
        // the description.
        UMImage image = new UMImage(activity, imageUrl);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        // A new callback is created for each share with the current activity ids. The field then
        // points to it, for onDestroy and onMessageEvent.
        shareCallback = new ShareCallback(this, actId, actJoinId);
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(shareCallback)
                .share();
    }

    public void shareImageFile(Activity activity, SHARE_MEDIA shareMedia, String filePath) {
        // Wraps the local file and asks for quality-based JPEG compression when the image is sent.
        UMImage image = new UMImage(activity, new File(filePath));
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        shareCallback = new ShareCallback(this, actId, actJoinId);
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(image)
                .setCallback(shareCallback)
                .share();
    }

    /**
     * Receives share outcomes from UMShare. The class is static, so it keeps no implicit activity
     * reference; it reaches the activity through a SoftReference instead.
     */
    private static class ShareCallback implements UMShareListener {

        private SoftReference<ShareActivity> activityRef;

        private String actId;
        private String actJoinId;

        /**
         * Handle of the joinAct request, kept so that cancelSubscription can stop it. The
         * joinActSuccess call is not stored.
         */
        private Subscription subscription;

        public ShareCallback(ShareActivity shareActivity, String actId, String actJoinId) {
            activityRef = new SoftReference<>(shareActivity);
            this.actId = actId;
            this.actJoinId = actJoinId;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.logDebug("onResult");

            ToastUtil.getInstance().showToast("分享成功");

            // Reports completion for a join id. An empty id or the literal text undefined is
            // skipped. The call runs on io threads without waiting for the result, and a
            // ServerError is the only failure whose message is shown.
            if (!TextUtils.isEmpty(actJoinId)&&!"undefined".equals(actJoinId)){
                JoinActSuccessReq req = new JoinActSuccessReq();
                req.setJoinId(actJoinId);
                Api.ins().getActAPI().joinActSuccess(req)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new Subscriber<BaseResp>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(BaseResp joinActSuccessResp) {
                                LogUtil.logDebug("joinActSuccess:" + joinActSuccessResp);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logException(e);
                                if (e instanceof ServerError){
                                    ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                                }
                            }
                        });
            }

            // With a usable actId, the user joins the activity and the sheet stays open behind a
            // progress dialog until the response arrives. Without one, it finishes at once.
            if (!TextUtils.isEmpty(actId)&&!"undefined".equals(actId)) {
                UserJoinActReq userJoinActReq = new UserJoinActReq();
                userJoinActReq.setActId(actId);
                userJoinActReq.setUserId(UserManage.getInstance().getUserId());
                activityRef.get().showProgressDialog();
                activityRef.get().showProgressDialog();
                subscription = Api.ins().getActAPI().joinAct(userJoinActReq)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JoinActResp>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(JoinActResp joinActResp) {
                                LogUtil.logDebug("joinActResp:" + joinActResp);
                                // The sheet is closed first; the rest of the handler only updates
                                // shared user state and posts an event.
                                activityRef.get().finish();

                                List<RewardBean> rewardList = joinActResp.getRewardList();

                                // Copies the privilege through a JSON round trip so that the
                                // stored object is not edited in place. If parsing yields null, it
                                // falls back to editing the stored object directly.
                                PrivilegeValueBean privilegeValueBean = JsonUtil.parseObject(JsonUtil.toJsonString(UserManage.getInstance().getVipPrivilege()), PrivilegeValueBean.class);
                                if (privilegeValueBean==null){
                                    LogUtil.logError("privilege deep copy error");
                                    privilegeValueBean = UserManage.getInstance().getVipPrivilege();
                                }
                                //更新用户权益限制
                                for (RewardBean item : rewardList){
                                    // Each reward is matched by rewardId or rewardDictId and added
                                    // to its counter only when that counter is non-negative, so a
                                    // negative counter is left unchanged. For example, dayData 3
                                    // plus a rewardDataNum item of value 2 gives 5, while dayData
                                    // -1 stays -1.
                                    if (("rewardDataNum".equals(item.getRewardId())||"rewardDataNum".equals(item.getRewardDictId()))&&privilegeValueBean.getDayData()>=0){
                                        privilegeValueBean.setDayData(privilegeValueBean.getDayData()+Integer.valueOf(item.getRewardValue()));
                                    }
                                    if (("rewardJCNum".equals(item.getRewardId())||"rewardJCNum".equals(item.getRewardDictId()))&&privilegeValueBean.getMonthJcFree()>=0){
                                        privilegeValueBean.setMonthJcFree(privilegeValueBean.getMonthJcFree()+Integer.valueOf(item.getRewardValue()));
                                    }
                                    if (("rewardVoiceNum".equals(item.getRewardId())||"rewardVoiceNum".equals(item.getRewardDictId()))&&privilegeValueBean.getDayVoice()>=0){
                                        privilegeValueBean.setDayVoice(privilegeValueBean.getDayVoice()+Integer.valueOf(item.getRewardValue()));
                                    }
                                    if (("rewardYPNum".equals(item.getRewardId())||"rewardYPNum".equals(item.getRewardDictId()))&&privilegeValueBean.getMonthYpFree()>=0){
                                        privilegeValueBean.setMonthYpFree(privilegeValueBean.getMonthYpFree()+Integer.valueOf(item.getRewardValue()));
                                    }
                                    if (("rewardBigDataNum".equals(item.getRewardId())||"rewardBigDataNum".equals(item.getRewardDictId()))&&privilegeValueBean.getBigDataReport()>=0){
                                        privilegeValueBean.setBigDataReport(privilegeValueBean.getBigDataReport()+Integer.valueOf(item.getRewardValue()));
                                    }
                                }
                                LogUtil.logDebug("更改前权益信息 : "+privilegeValueBean);
                                // Saves the updated privilege, then posts it together with the
                                // join response to EventBus subscribers.
                                UserManage.getInstance().setVipPrivilege(privilegeValueBean);
                                LogUtil.logDebug("更改后权益信息 : "+UserManage.getInstance().getVipPrivilege());

                                JoinActivityEvent joinActivityEvent = new JoinActivityEvent();
                                joinActivityEvent.joinActResp = joinActResp;
                                joinActivityEvent.privilegeValue = privilegeValueBean;
                                EventBus.getDefault().post(joinActivityEvent);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logException(e);
                                if (e instanceof ServerError){
                                    ToastUtil.getInstance().showToast(((ServerError) e).getMsg());
                                }
                                // A failed join still closes the sheet.
                                activityRef.get().finish();
                            }
                        });
            } else {
                activityRef.get().finish();
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Share errors and cancels are only logged. Nothing finishes the sheet here, so it
            // stays open for another try.
            LogUtil.logDebug("onError");
            LogUtil.logException(throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.logDebug("onCancel");
        }

        /**
         * Does nothing when no join request was made or it has already ended.
         */
        public void cancelSubscription() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

    }


}
