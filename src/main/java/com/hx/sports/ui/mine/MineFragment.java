/*
 * Builds the "mine" tab screen: user profile, VIP status, privilege counts, balance, coupons, a
 * notice banner, the update row and links to the account screens. Views are bound with ButterKnife
 * and filled by MinePresenter through the MineView callbacks (showLoginInfo, showUserInfo,
 * showVoiceNum, showUnreadCount). EventBus events trigger user-info reloads, and a VIP payment is
 * applied locally before the server is polled. The fragment also listens to the BotKit
 * customer-service client and turns incoming agent messages into local notifications. The
 * presenter must be attached (setPresenter) before any load call, and EventBus registration in
 * onCreateView is paired with unregistration in onDestroyView.
 */
package com.hx.sports.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.match.MatchUserVoiceNumResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.PrivilegeValueBean;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.IndexEvent;
import com.hx.sports.eventbus.IntValueEvent;
import com.hx.sports.eventbus.OpenVipSuccessEvent;
import com.hx.sports.eventbus.SchemePayEvent;
import com.hx.sports.eventbus.VipLevelChangedEvent;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UpdateManager;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.game.detail_v3.GameDetailMyMatchRecordActivity;
import com.hx.sports.ui.home.martin.MessagePushActivity;
import com.hx.sports.ui.huodonghezi.HuoDongHeZi;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.mine.robot.MineRobotActivity;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;
import com.paradigm.botkit.BotKitClient;
import com.paradigm.botlib.BotLibClient;
import com.paradigm.botlib.MenuItem;
import com.paradigm.botlib.Message;
import com.paradigm.botlib.MessageContentText;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;

import rx.Subscriber;
import rx.functions.Func1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for MinePresenter and as the BotKit connection and message listener.
 * setupBotKitListeners registers it with the BotKitClient singleton.
 */
public class MineFragment extends BaseFragment implements MineView, BotLibClient.ConnectionListener, BotLibClient.MessageListener {
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_sign_status)
    TextView tvUserSignStatus;
    @BindView(R.id.tv_user_sign_desc)
    TextView tvUserSignDesc;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.tv_vip_day_surplus)
    TextView tvVipDaySurplus;
    @BindView(R.id.card_open_vip)
    CardView cardOpenVip;
    @BindView(R.id.ll_my_message_red)
    WJTextView llMyMessageRed;
    @BindView(R.id.tv_free_times_expert)
    TextView tvFreeTimesExpert;
    @BindView(R.id.tv_free_times_ball_king)
    TextView tvFreeTimesBallKing;
    @BindView(R.id.tv_free_times_colors)
    TextView tvFreeTimesColors;
    @BindView(R.id.tv_free_times_asia)
    TextView tvFreeTimesAsia;
    @BindView(R.id.ll_my_ad_line)
    View llMyAdLine;
    @BindView(R.id.ll_my_ad)
    LinearLayout llMyAd;
    @BindView(R.id.mine_ad_image)
    ImageView mineAdImage;
    @BindView(R.id.mine_ad_text)
    TextView mineAdText;
    @BindView(R.id.mine_balance_num)
    TextView mineBalanceNum;
    @BindView(R.id.mine_balance_recharge)
    LinearLayout mineBalanceRecharge;
    @BindView(R.id.mine_coupon_count)
    TextView mineCouponCount;
    @BindView(R.id.mine_coupon_check)
    LinearLayout mineCouponCheck;
    @BindView(R.id.ll_my_voice_manager_line)
    View llMyVoiceManagerLine;
    @BindView(R.id.ll_my_voice_manager)
    LinearLayout llMyVoiceManager;
    @BindView(R.id.ll_update_version_text)
    TextView llUpdateVersionText;
    @BindView(R.id.ll_update_red)
    WJTextView llUpdateRed;
    @BindView(R.id.ll_my_look_scheme)
    View llMyLookScheme;
    @BindView(R.id.mine_header_privilege_back)
    CardView mineHeaderPrivilegeBack;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Created in onCreateView, and recreated in onResume or setUserVisibleHint if still null, so
     * every load call has an attached presenter.
     */
    private MinePresenter presenter;
    private View rootView;
    // 当前活动函数弹出界面是否显示过
    boolean activityShown = false;
    /**
     * The first notice from the last non-empty notice list, kept so the banner click can route to
     * its target. Stays null until such a list arrives.
     */
    private NoticeBean notice;
    /**
     * Created in onCreateView; the update-row click and handleActivityResult both dereference it,
     * so they rely on the view having been created.
     */
    private UpdateManager updateManager;

    /**
     * Called from onCreateView and again from every onResume, so this fragment is registered again
     * with the shared BotKit client each time it comes back to the foreground.
     */
    public void setupBotKitListeners() {
        BotKitClient.getInstance().setConnectionListener(this);
        BotKitClient.getInstance().setMessageListener(this);
    }

    /**
     * Requests the notice list on the io scheduler and handles the reply on the main thread,
     * because the reply touches views.
     */
    public void loadNoticeList() {
        NoticeListReq req = new NoticeListReq();
        req.setType(6);
        addSubscription(Api.ins().getHomePageAPI()
                .getNoticeList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoticeListResp>() {
                    @Override
                    public void onError(Throwable error) {
                        // An error only logs, so the banner row keeps whatever visibility it had
                        // before.
                        LogUtil.error(error);
                    }

                    @Override
                    public void onNext(NoticeListResp noticeResp) {
                        LogUtil.d("NoticeListResp" + noticeResp.toString());
                        // A null or empty list hides the banner and its divider. Only element 0 is
                        // shown when there are several.
                        if (noticeResp.getNoticeBeanList() != null && noticeResp.getNoticeBeanList().size() > 0) {
                            NoticeBean noticeBean = noticeResp.getNoticeBeanList().get(0);
                            llMyAd.setVisibility(View.VISIBLE);
                            llMyAdLine.setVisibility(View.VISIBLE);
                            mineAdText.setText(noticeBean.getContent());
                            ImageLoad.loadImage(getActivity(), noticeBean.getThumbPicUrl(), mineAdImage);
                            // Saved only in the non-empty branch, so an empty reply hides the row
                            // but leaves any earlier notice in this field.
                            notice = noticeBean;
                        } else {
                            llMyAd.setVisibility(View.GONE);
                            llMyAdLine.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                }));
    }

    @Override
    public void onConnectionStateChanged(int state) {

    }

    @Override
    public void onAppendMessage(Message message) {
        // Messages of content types 7, 8 and 2 get no notification and no suggestion submission;
        // every other type goes on.
        if (message.getContentType() != 7 &&
                message.getContentType() != 8 &&
                message.getContentType() != 2) {
            // Only messages with direction 1 produce a local notification; the switch picks the
            // notification body by content type, and an unmatched type leaves it empty.
            if (message.getDirection() == 1) {
                String contentStr = "";
                switch (message.getContentType()) {
                    case 1:
                        // Type 1 carries a MessageContentText, so its text becomes the
                        // notification body as is.
                        contentStr = ((MessageContentText) message.getContent()).getText();
                        break;
                    case 2:
                        contentStr = "收到一条消息";
                        break;
                    case 3:
                        contentStr = "收到一条[图片]消息";
                        break;
                    case 4:
                        contentStr = "收到一条[图文]消息";
                        break;
                    case 5:
                        contentStr = "收到一条[语音]消息";
                        break;
                    case 6:
                        contentStr = "收到一条[视频]消息";
                        break;
                    case 7:
                        contentStr = ((MessageContentText) message.getContent()).getText();
                        break;
                    case 8:
                        contentStr = "您提交的问题有新的进展了，快来看看";
                        break;
                    case 9:
                        contentStr = "对客服处理结果还满意吗，快来评价一下吧。";
                        break;
                }
                // The local push notification opens MineRobotActivity when tapped and plays the
                // R.raw.music sound. Its date is the message send time formatted as yyyyMMdd.
                XGLocalMessage msg = new XGLocalMessage();
                msg.setType(1);
                msg.setTitle("客服给您回消息了！");
                msg.setContent(contentStr);
                msg.setDate(DateUtil.formatDate(message.getSendTime(), "yyyyMMdd"));
                msg.setAction_type(1);
                msg.setActivity("com.hx.sports.ui.mine.robot.MineRobotActivity");
                msg.setStyle_id(1);
                msg.setRing(R.raw.music);
                FragmentActivity activity = getActivity();
                // The notification needs an attached activity as context; when the fragment is
                // detached the message is dropped without a notification.
                if (activity != null) {
                    XGPushManager.addLocalNotification(activity, msg);
                }
            }
            // Text messages in either direction are passed to UserManage with their direction,
            // independent of whether a notification was shown above.
            if (message.getContentType() == 1) {
                MessageContentText contentText = (MessageContentText) message.getContent();
                UserManage.getInstance().submitSuggestion(message.getDirection(), contentText.getText());
            }
        }
    }

    @OnClick(R.id.tv_user_sign_status)
    public void onClickSign() {
        // A user who still needs to bind a phone gets the bind dialog instead of the member
        // screen.
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        StatReporter.trackEvent(getContext(), "mine_open_vip", "我的_开通VIP");
        MemberActivity.startMe(getActivity());
    }

    /**
     * Same bind-phone check, tracking event and member screen as onClickSign, for a second
     * clickable view.
     */
    @OnClick(2131298762)
    public void onClickVip() {
        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }
        StatReporter.trackEvent(getContext(), "mine_open_vip", "我的_开通VIP");
        MemberActivity.startMe(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before any field is used: the presenter callbacks started by
        // loadUserInfo and the visibility calls below both write to bound views.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        rootView = view;
        // The presenter is attached before loadUserInfo so its results have a view to land on.
        setPresenter(new MinePresenterImpl());
        presenter.loadUserInfo();
        // 注册事件订阅
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // VIP level and remaining-days labels start hidden and are not shown again anywhere in
        // this class.
        tvVipLevel.setVisibility(View.GONE);
        tvVipDaySurplus.setVisibility(View.GONE);
        //加载活动浮动弹出界面
        if (isFragmentVisible()) {
            // If the tab is already visible, the floating box is shown here and activityShown is
            // set, so setUserVisibleHint does not show it a second time.
            HuoDongHeZi.showBoxInGroup(getActivity(), "mine", (ViewGroup) view, 0, 0);
            activityShown = true;
        }
        updateManager = new UpdateManager(this);
        updateManager.setUpdateListener(new UpdateManager.UpdateStateListener() {
            @Override
            public void onStateChanged(boolean hasUpdate) {
                if (hasUpdate) {
                    // The update row text depends on updateManager.apkReady: a ready package
                    // offers direct install, otherwise a download.
                    llUpdateVersionText.setText(updateManager.apkReady ? "有最新版，直接安装！" : "有最新版，直接下载");
                    llUpdateRed.setVisibility(View.VISIBLE);
                } else {
                    llUpdateVersionText.setText("当前已是最新版本");
                    llUpdateRed.setVisibility(View.GONE);
                }
            }
        });
        setupBotKitListeners();
        loadNoticeList();
        // The viewed-schemes row is shown only when SchemeConfig reports schemes as open, and this
        // is checked once per view creation.
        llMyLookScheme.setVisibility(SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and EventBus unregistered before the views are unbound, so
        // later results and events no longer reach views that are about to be released.
        presenter.detachPresenter();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_user_avatar, R.id.tv_username, R.id.tv_user_id})
    public void onHeaderClicked(View view) {
        FragmentActivity activity = getActivity();
        switch (view.getId()) {
            case R.id.iv_user_avatar:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).configPictureSelector();
                }
                break;
            case R.id.tv_username://未绑定手机号,跳转到登陆页面
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                ModifyNickNameActivity.startMe(activity);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangedEvent(IntValueEvent event) {
        // Ignored while the tab is not visible. For value 4 it reloads user info, voice count and
        // unread count, and refetches system config.
        if (!isFragmentVisible()) return;
        if (event.value == 4) {
            presenter.loadUserInfo();
            presenter.loadVoiceNum();
            presenter.loadUnreadCount();
            //获取系统配置
            SchemeConfig.fetchSystemConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipPayEvent vipPayEvent) throws ParseException {
        LogUtil.d("VIPPayEvent Event:event=" + JSON.toJSONString(vipPayEvent));
        // Parses the cached expiry time ("yyyy-MM-dd HH:mm:ss"). If it cannot be parsed, the
        // extension is counted from now instead.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        GetUserInfoResp userInfo = UserManage.getInstance().getUserInfo();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formater.parse(userInfo.getInvalidTime()));
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }

        // A positive vipMonth adds that many months, and zero or a negative vipMonth adds that many
        // days. For example, 3 moves the end three months later and -7 moves it seven days
        // earlier. When Calendar adds months to a day the target month lacks, it lands on that
        // month's last day.
        if (vipPayEvent.getVipMonth() > 0) {
            calendar.add(Calendar.MONTH, vipPayEvent.getVipMonth());
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, vipPayEvent.getVipMonth());
        }
        // The new expiry, group and type are written into the cached user info and shown at once,
        // before the server has confirmed the payment.
        userInfo.setInvalidTime(formater.format(calendar.getTime()));// 获取结束日期
        userInfo.setVipGroup(vipPayEvent.getVipGroup());
        userInfo.setVipType(vipPayEvent.getVipType());
        LogUtil.d("VIPPayEvent Event,userInfo=" + JSON.toJSONString(userInfo));
        showUserInfo(userInfo);

        // Polls the server so its record replaces the local estimate. interval emits 0,1,2,… every
        // 3 s and the filter passes ticks 0 to 3, giving four reloads at about 3, 6, 9 and 12
        // seconds. Later ticks are filtered out.
        addSubscription(rx.Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long along) {
                        LogUtil.d("along:" + along);
                        return along <= 3;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        LogUtil.d("along:" + aLong);
                        presenter.loadUserInfo();
                    }
                }, new rx.functions.Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.error(throwable);
                    }
                }));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SchemePayEvent schemePayEvent) {
        LogUtil.d("SchemePayEvent Event");
        // A scheme payment only triggers a fresh user-info load, with no local estimate first.
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipSuccessEvent openVipSuccessEvent) {
        LogUtil.d("OpenVipSuccess Event");
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipLevelChangedEvent vipLevelChangedEvent) {
        LogUtil.d("VipLevelChanged Event");
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexEvent indexEvent) {
        LogUtil.d("TabbarDoubleClick Event");
        // Scrolls to the top only when this tab is visible and the event index is 4.
        if (!isFragmentVisible()) {
            return;
        }
        if (indexEvent.index == 4) {
            scrollView.scrollTo(0, 0);
        }
    }


    private void updatePrivilegeTimes(PrivilegeValueBean privilege) {
        // A null argument falls back to the cached VIP privilege from UserManage.
        if (privilege == null) privilege = UserManage.getInstance().getVipPrivilege();
        Integer dailyStrategyValue = privilege.getDayData();

        int winRateThisMonth;
        // Each monthly sum is -1 when either part is -1, otherwise the two parts added, e.g. 5 and
        // 2 give 7.
        if (privilege.getMonthJc() != -1 && privilege.getMonthJcFree() != -1) {
            winRateThisMonth = privilege.getMonthJc() + privilege.getMonthJcFree();
        } else {
            winRateThisMonth = -1;
        }

        int fundAnalysisThisMonth;
        if (privilege.getMonthYp() != -1 && privilege.getMonthYpFree() != -1) {
            fundAnalysisThisMonth = privilege.getMonthYp() + privilege.getMonthYpFree();
        } else {
            fundAnalysisThisMonth = -1;
        }

        Integer lineupAnalysisThisMonth = privilege.getBigDataReport();
        Integer detailThisMonth = privilege.getSchemeAssess();
        Integer altAsiaThisMonth = privilege.getAllAnalysis();


        // Each label shows the current privilege count against the matching value of the basic
        // privilege, formatted by formatTimes.
        PrivilegeValueBean basicPrivilege = UserManage.getInstance().getBasicPrivilege();

        tvFreeTimesExpert.setText(formatTimes(lineupAnalysisThisMonth, basicPrivilege.getBigDataReport()));
        tvFreeTimesBallKing.setText(formatTimes(dailyStrategyValue, basicPrivilege.getDayData()));
        tvFreeTimesColors.setText(formatTimes(detailThisMonth, basicPrivilege.getSchemeAssess()));
        tvFreeTimesAsia.setText(formatTimes(altAsiaThisMonth, basicPrivilege.getAllAnalysis()));
    }

    // 格式化次数显示，-1 显示为无限次
    public String formatTimes(Integer cur, Integer max) {
        // If either value is null both become 0, so the result is "0/0" even when cur was -1.
        // Otherwise -1 gives the unlimited text and, for example, (3, 10) gives "3/10".
        if (cur == null || max == null) {
            cur = 0;
            max = 0;
        }

        return cur == -1 ? "无限次" : (cur + "/" + max);
    }

    @Override
    public void showLoginInfo(UserLoginResp resp) {
        // Stores the login response in UserManage so showUserInfo can later read the phone number
        // from it.
        tvUsername.setText(resp.getWxName());
        UserManage.getInstance().setLoginResp(resp);
        String mobile = resp.getPhone();
        if (!StringUtils.isEmpty(mobile))
            tvUserId.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, 11));
        tvUserSignDesc.setText("");
        ImageLoad.loadUserAvatar(getContext(), resp.getHeadPicUrl(), ivUserAvatar, true);

        tvUserSignStatus.setText("开通VIP");
        tvUserSignDesc.setVisibility(View.INVISIBLE);

        // When the formatted balance has 8 or more characters and a decimal point, the fraction is
        // dropped, e.g. "12345.67" becomes "12345". Shorter strings keep their decimals.
        double accountValue = resp.getBalance().doubleValue();
        String balanceValue = StringUtils.formatNumber(accountValue);
        if (balanceValue.length() >= 8 && balanceValue.contains(".")) {
            balanceValue = balanceValue.substring(0, balanceValue.indexOf("."));
        }
        mineBalanceNum.setText("" + balanceValue);

        mineCouponCount.setText("" + resp.getUsableTicketNum());
    }

    @Override
    public void showUserInfo(GetUserInfoResp resp) {
        String userName = resp.getNickName();
        tvUsername.setText(userName);

        // Caches the user info first, then reads the phone from the cached login response; this
        // depends on showLoginInfo or another setLoginResp call having run before.
        UserManage.getInstance().setUserInfo(resp);
        UserLoginResp userInfo = UserManage.getInstance().getLoginResp();
        String mobile = userInfo.getPhone();
        if (!StringUtils.isEmpty(mobile))
            tvUserId.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, 11));
        tvUserSignDesc.setText(resp.getSignAwardStr());

        String invalidDate = resp.getInvalidTime();
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The parsed date is only logged; the display below uses the raw string, not the parsed
        // value.
        try {
            Date date = formater.parse(invalidDate);
            LogUtil.d("invalidDate:" + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //普通用户
        if (resp.getVipType() == 1) {
            tvUserSignStatus.setText("开通VIP");
            tvUserSignDesc.setVisibility(View.INVISIBLE);
        } else {
            tvUserSignStatus.setText(resp.getVipGroup());
            String[] vals = invalidDate.split(" ");
            tvUserSignDesc.setVisibility(View.VISIBLE);
            tvUserSignDesc.setText(vals[0] + "到期");
        }

        ImageLoad.loadUserAvatar(getContext(), resp.getHeadPicUrl(), ivUserAvatar, true);
        // Privilege counts come from this response, or from the cached privilege if the response
        // has none.
        updatePrivilegeTimes(resp.getPrivilegeValueBean());

        double accountValue = resp.getBalance();
        String balanceValue = StringUtils.formatNumber(accountValue);
        if (balanceValue.length() >= 8 && balanceValue.contains(".")) {
            balanceValue = balanceValue.substring(0, balanceValue.indexOf("."));
        }
        mineBalanceNum.setText("" + balanceValue);
        mineCouponCount.setText("" + resp.getUsableTicketNum());

        // The open-VIP card appears only when the VIP level is 0.
        cardOpenVip.setVisibility(resp.getVipLevel() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVoiceNum(MatchUserVoiceNumResp resp) {
        // The voice-management row and its divider are shown only when updating is allowed and at
        // least one use remains.
        if (resp.isCanUpdow() && resp.getSurplusNum() > 0) {
            llMyVoiceManager.setVisibility(View.VISIBLE);
            llMyVoiceManagerLine.setVisibility(View.VISIBLE);
        } else {
            llMyVoiceManager.setVisibility(View.GONE);
            llMyVoiceManagerLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnreadCount(int count) {
        // The badge is hidden at zero or below, but its text is set to the count either way.
        llMyMessageRed.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        llMyMessageRed.setText("" + count);
    }

    @OnClick(value = {R.id.ll_exchange_vip, R.id.ll_invite, R.id.ll_my_voice_manager, R.id.ll_my_message, R
            .id.ll_my_look_scheme, 2131297567, R.id.ll_connect_us, R.id.ll_my_ad, R.id.mine_balance_recharge, R.id
            .card_open_vip})
    public void onNeedBindPhoneActionClick(View view) {
        // Every click routed here first needs an attached activity and a bound phone; without a
        // phone the bind dialog replaces the action.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            LogUtil.e("activity is null");
            return;
        }

        if (UserManage.needsPhoneBind()) {
            showBindPhoneDialog();
            return;
        }

        switch (view.getId()) {
            case R.id.ll_push_settings:
                MessagePushActivity.startMe(activity);
                break;
            case R.id.ll_my_message:
                Intent intent = new Intent(getContext(), MessageNotifyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_ad:
                // The banner click does nothing until loadNoticeList has stored a notice.
                if (notice != null) {
                    JumpRouter.jump(getActivity(), notice.getHref(), notice.getHrefType(), notice.getObjId());
                }
                break;
            case R.id.ll_my_look_scheme://我的查看的方案
                MineSchemeActivity.startMe(activity);
                break;
            case R.id.ll_my_voice_manager:
                StatReporter.trackEvent(getContext(), "语音管理", "语音管理");
                GameDetailMyMatchRecordActivity.startMe(getContext());
                break;
            case R.id.ll_connect_us://联系我们
                StatReporter.trackEvent(activity, "mine_connect_us", "我的_联系我们");
                MineRobotActivity.startMe(activity);
                break;
            case R.id.ll_open_vip://开通VIP
            case R.id.card_open_vip:
                StatReporter.trackEvent(getContext(), "mine_open_vip", "我的_开通VIP");
                MemberActivity.startMe(activity);
                break;
            case R.id.ll_invite:
                StatReporter.trackEvent(getContext(), "mine_invite", "我的_这里有钱");
                // If the reward-center URL is not loaded yet, the user sees a retry toast and a
                // config fetch is started; the next tap can then succeed.
                String rewardUrl = SchemeConfig.getRewardCenterUrl();
                if (TextUtils.isEmpty(rewardUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    //获取系统配置
                    SchemeConfig.fetchSystemConfig();
                    return;
                }
                WebViewActivity.start(activity, rewardUrl);
                break;
            case R.id.ll_exchange_vip:// 兑换VIP
                StatReporter.trackEvent(getContext(), "mine_exchange_vip", "我的_兑换中心");
                // Same pattern for the exchange URL: an empty value shows a toast, refetches
                // config and returns without opening a page.
                String exchangeUrl = SchemeConfig.getExchangeVipUrl();
                if (TextUtils.isEmpty(exchangeUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    //获取系统配置
                    SchemeConfig.fetchSystemConfig();
                    return;
                }
                WebViewActivity.start(activity, exchangeUrl);
                break;
            case R.id.mine_balance_recharge:
                MineRechargeActivity.startMe(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached privilege counts right away, then asks UserManage to refresh them.
        updatePrivilegeTimes(UserManage.getInstance().getVipPrivilege());
        UserManage.getInstance().refreshVipPrivilege();
        //获取系统配置
        SchemeConfig.fetchSystemConfig();

        // Recreates the presenter if it was never set, since loadUnreadCount needs one.
        if (presenter == null) {
            setPresenter(new MinePresenterImpl());
        }
        presenter.loadUnreadCount();
        setupBotKitListeners();
    }

    @OnClick({R.id.ll_more, R.id.mine_coupon_check, R.id.ll_update})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        // These clicks need an attached activity but, unlike onNeedBindPhoneActionClick, no bound
        // phone.
        if (activity == null) {
            LogUtil.e("activity is null");
            return;
        }

        switch (view.getId()) {
            case R.id.mine_coupon_check:
                MineCouponActivity.startMe(getActivity());
                break;
            case R.id.ll_more:// 更多
                startActivity(new Intent(activity, MineMoreActivity.class));
                break;
            case R.id.ll_update:// 检查更新
                // Passes true to compareVersion; the result reaches the update row through the
                // listener set in onCreateView.
                updateManager.compareVersion(true);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("isVisibleToUser:" + isVisibleToUser);
        if (isVisibleToUser) {
            //加载活动浮动弹出界面
            if (!activityShown) {
                HuoDongHeZi.showBoxInGroup(getActivity(), "mine", (ViewGroup) rootView, 0, 0);
                activityShown = true;
            }
            // The visibility hint can arrive before onCreateView has created a presenter, so one
            // is made here before loading.
            if (presenter == null) {
                setPresenter(new MinePresenterImpl());
            }
            presenter.loadUserInfo();
            presenter.loadVoiceNum();
            presenter.loadUnreadCount();
            //获取系统配置
            SchemeConfig.fetchSystemConfig();
        }
    }

    public void setPresenter(MinePresenter presenter) {
        // The presenter is stored before attachView so that the field already refers to it while
        // it attaches.
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UpdateManager after the base class has handled them.
        updateManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceivedSuggestion(ArrayList<MenuItem> menuList) {

    }
}
