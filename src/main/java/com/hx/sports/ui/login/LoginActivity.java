/*
 * Phone-code and WeChat login screen. requestVerifyCode checks for an 11-character number, starts
 * a resend countdown and asks the presenter for a code. The countdown runs on a Timer whose ticks
 * update the send label through a main-thread Handler, and the presenter answers through
 * showVerifyCode or showError. login checks the number and a 4-character code and adds channel
 * data that initOpenInstall saved. One Rx chain then logs in, fetches the profile and posts a
 * LoginBindTask event. When Api reports debug, long-pressing the logo opens
 * UpdateLoadUrlTypeHelper, which switches the stored API environment and rebuilds the API.
 */
package com.hx.sports.ui.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.fm.openinstall.model.AppData;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.UserLoginReq;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.splash.LaunchActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;
import com.hx.sports.wxapi.WeChatFactory;
import com.qq.gdt.action.GDTAction;

import com.ss.android.common.lib.EventUtils;

import rx.Subscriber;
import rx.functions.Func1;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Set and attached in setPresenter, and detached in onDestroy.
     */
    private LoginPresenter presenter;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_code_number)
    EditText etCodeNumber;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_login_wechat)
    ImageView btnLoginWechat;
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @BindView(R.id.tv_register_privacy)
    TextView tvRegisterPrivacy;
    @BindView(R.id.code_line)
    View codeLine;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;


    /**
     * Seconds left in the resend countdown. The timer thread decrements it, the handler reads it
     * on the main thread, and it is reset to 60 when it runs out.
     */
    private int countdown = 60;

    /**
     * Gates the timer task. It turns false when a countdown ends, so the still-running timer
     * idles, and requestVerifyCode sets it true again to reuse that timer.
     */
    private boolean counting = true;

    /**
     * This timer is created once and cancelled in onDestroy, so every later countdown reuses the
     * same timer thread.
     */
    private Timer timer;

    /**
     * Installs the result listener only when checkReadPermission returns false. Otherwise nothing
     * else happens here, and analytics are not initialised from this path.
     */
    private void requestPhonePermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        if (!checkReadPermission(permissions, 0)) {
            setOnRequestPermissionResultListener(new BaseActivity.PermissionResultListener() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {

                    // Results follow the requested order. A denied storage permission therefore
                    // breaks the loop before READ_PHONE_STATE is reached, and analytics stay
                    // uninitialised. Only one toast shows however many permissions are denied.
                    for (int i = 0; i < grantResults.length; i++) {

                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.getInstance().show("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                            break;
                        }

                        if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                            LaunchActivity.initAnalytics(LoginActivity.this);
                        }

                    }

                }
            });
        }
    }

    /**
     * Saves attribution for login to read later. Non-empty raw install data is stored as is.
     * Otherwise a channel such as "c1" becomes {"channelId":"c1","recommendId":""}. When both are
     * empty nothing is saved, so any earlier value stays.
     */
    private void initOpenInstall() {
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //解析 appData
                String installData = appData.getData();
                if (!StringUtils.isEmpty(installData)) {
                    TokenCache.getIns().saveLoginBindData(installData);
                } else {
                    String channel = appData.getChannel();
                    if (!StringUtils.isEmpty(channel)) {
                        Map<String, String> jsonMap = new HashMap<>();
                        jsonMap.put("channelId", channel);
                        jsonMap.put("recommendId", "");
                        TokenCache.getIns().
                                saveLoginBindData(JsonUtil.toJsonString(jsonMap));
                    }
                }
                LogUtil.print("OpenInstall", "getInstall : installData = "
                        + appData.toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before setupDebugEntry and bindInputListeners, which use ivLogo and
        // the edit texts.
        ButterKnife.bind(this);
        transparentStatusBar(true);

        setPresenter(new LoginPresenterImpl());
        transparentStatusBar();
        initOpenInstall();
        setupDebugEntry();
        requestPhonePermissions();
        bindInputListeners();
    }

    @Override
    protected void onDestroy() {
        // Nulling timer after cancel also makes the Handler drop any tick messages still queued,
        // because handleMessage returns when timer is null.
        presenter.detachPresenter();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    /**
     * iv_logo is listed but falls to default, so a plain tap does nothing. Its debug action is
     * attached to long press in setupDebugEntry.
     */
    @OnClick({R.id.btn_login_wechat, R.id.tv_send_code, R.id.tv_register_agreement, R.id.tv_register_privacy, R.id.tv_login_phone,
            R.id.iv_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_wechat:
                loginWithWeChat();
                break;
            case R.id.tv_register_agreement:
                String registerServiceAgreementUrl = SchemeConfig.getRegisterServiceAgreementUrl();
                // An empty URL means the system config has not loaded. Refetching lets a later tap
                // open the page.
                if (TextUtils.isEmpty(registerServiceAgreementUrl)) {
                    ToastUtil.getInstance().show("网络错误，请稍后再试");
                    SchemeConfig.fetchSystemConfig();
                } else {
                    WebViewActivity.start(this, registerServiceAgreementUrl);
                }
                break;
            case R.id.tv_register_privacy:
                String registerPrivacyAgreementUrl = SchemeConfig.getRegisterPrivacyAgreementUrl();
                if (TextUtils.isEmpty(registerPrivacyAgreementUrl)) {
                    ToastUtil.getInstance().show("网络错误，请稍后再试");
                    SchemeConfig.fetchSystemConfig();
                } else {
                    WebViewActivity.start(this, registerPrivacyAgreementUrl);
                }
                break;
            case R.id.tv_send_code:
                requestVerifyCode();
                break;
            case R.id.tv_login_phone:
                login();
                break;
            default:
                break;
        }
    }

    private void loginWithWeChat() {
        WeChatFactory.ins().doLogin();
    }

    /**
     * Only the length is checked here; the text watcher keeps the field to digits. While the label
     * shows the seconds text, neither idle label matches, so repeated taps are ignored.
     */
    private void requestVerifyCode() {
        String phoneText = etPhoneNumber.getText().toString();
        if (StringUtils.isEmpty(phoneText) || phoneText.length() != 11) {
            ToastUtil.getInstance().show("请输入正确手机号");
            return;
        }
        String text = tvSendCode.getText().toString();
        if ("重新发送".equals(text) || "发送验证码".equals(text)) {
            // startCountdown returns early when a timer already exists. The old task then resumes
            // because counting is true again, and countdown was already reset to 60 when the
            // previous run ended.
            counting = true;
            startCountdown();
            presenter.sendVerifyCode(phoneText);
            etCodeNumber.requestFocus();
        }
    }

    /**
     * Schedules a tick every 1000 ms starting at once. Ticks run off the main thread, so they only
     * post codes to the handler: 0 shows the remaining seconds and 1 restores the resend label.
     * From 60, sixty decrementing ticks pass before the tick that finds countdown at 0.
     */
    private void startCountdown() {
        if (timer != null) {
            return;
        }
        // Created on the main thread during a click, so messages are handled there. Returning when
        // timer is null discards ticks that arrive after onDestroy.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (timer == null) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        if (tvSendCode == null) {
                            return;
                        }
                        tvSendCode.setTextColor(Color.parseColor("#c0c0c0"));
                        tvSendCode.setText(countdown + "秒后重新发送");
                        break;
                    case 1:
                        if (tvSendCode == null) {
                            return;
                        }
                        tvSendCode.setText("重新发送");
                        tvSendCode.setTextColor(Color.parseColor("#0296F8"));
                        break;
                    default:
                        break;
                }
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!counting) {
                    return;
                }
                // The reset to 60 happens before counting turns false, so the next
                // requestVerifyCode starts a full countdown instead of one at 0.
                if (countdown < 1) {
                    countdown = 60;
                    handler.sendEmptyMessage(1);
                    counting = false;

                } else {
                    handler.sendEmptyMessage(0);
                    countdown--;
                }
            }
        }, 0, 1000);
    }

    /**
     * Enter in the phone field requests a code, and Enter in the code field logs in. Only
     * ACTION_DOWN triggers, so one key press does not fire twice.
     */
    private void bindInputListeners() {
        etPhoneNumber.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    requestVerifyCode();
                    return true;
                }
                return false;
            }
        });
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before every edit, so afterTextChanged can roll back.
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etPhoneNumber.getText().toString();
                if (text.length() > 0) {
                    // setText inside afterTextChanged re-enters this watcher. The restored or
                    // truncated text passes the checks, so the recursion stops after one round.
                    // For example, typing 'a' after '138' restores '138' with the cursor at 3, and
                    // pasting 12 digits keeps the first 11.
                    if (!isNumeric(text)) {
                        ToastUtil.getInstance().show("请输入数字");
                        int position = lastText.length();
                        etPhoneNumber.setText(lastText);
                        etPhoneNumber.setSelection(position);
                    } else if (text.length() > 11) {
                        etPhoneNumber.setText(text.substring(0, 11));
                        etPhoneNumber.setSelection(11);
                    }
                }
            }
        });
        etPhoneNumber.requestFocus();
        etCodeNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    login();
                    return true;
                }
                return false;
            }
        });
        etCodeNumber.addTextChangedListener(new TextWatcher() {
            private String lastText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same digit rollback as the phone field but with no length cap. login itself
                // requires exactly 4 characters.
                String text = etCodeNumber.getText().toString();
                if (text.length() > 0) {
                    if (!isNumeric(text)) {
                        ToastUtil.getInstance().show("请输入数字");
                        int position = lastText.length();
                        etCodeNumber.setText(lastText);
                        etCodeNumber.setSelection(position);
                    }
                }
            }
        });
    }

    /**
     * Checks again, separately from the watchers, because Enter or the login tap can arrive with
     * any text in the fields.
     */
    void login() {
        String phoneNumber = etPhoneNumber.getText().toString();
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.getInstance().show("请输入正确手机号");
            return;
        }
        String codeNumber = etCodeNumber.getText().toString();
        if (codeNumber.length() != 4) {
            ToastUtil.getInstance().show("请输入正确验证码");
            return;
        }
        showProgressDialog();
        UserLoginReq userLoginReq = new UserLoginReq();
        userLoginReq.setLoginName(phoneNumber);
        userLoginReq.setValidCode(codeNumber);
        userLoginReq.setLoginType(0);
        userLoginReq.setAppVersion(LoginUtils.getAppVersion());
        userLoginReq.setRegistSource(1);
        // The saved bind data is parsed and cast to Map, so it must be a JSON object. Without bind
        // data, only the channelDY API type gets a fixed channel id.
        String loginBindData = TokenCache.getIns().getLoginBindData();
        if (!StringUtils.isEmpty(loginBindData)) {
            Map jsonMap = (Map) JSON.parse(loginBindData);
            String channelId = (String) jsonMap.get("channelId");
            String recommendId = (String) jsonMap.get("recommendId");
            userLoginReq.setChannelId(channelId);
            userLoginReq.setRecommendId(recommendId);
        } else if (Api.API_TYPE == Api.ApiType.channelDY) {
            userLoginReq.setChannelId("1904101214090049019");
        }
        // Login runs on the io scheduler. flatMap stores the login response in UserManage and then
        // chains the profile fetch, so a failed login skips the fetch and either failure reaches
        // the single onError. Results are delivered on the main thread.
        addSubscription(Api.ins().getUserAPI().userLogin(userLoginReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<UserLoginResp, rx.Observable<GetUserInfoResp>>() {
                    @Override
                    public rx.Observable<GetUserInfoResp> call(UserLoginResp userLoginResp) {
                        UserManage.getInstance().setLoginResp(userLoginResp);
                        LogUtil.print("userLoginResp:" + userLoginResp);
                        return UserManage.getInstance().fetchUserInfo();
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onError(Throwable error) {
                        dismissDialog();
                        // Failures other than ServerError only close the progress dialog and show
                        // no message.
                        if (error instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) error).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetUserInfoResp resp) {
                        LogUtil.print("userInfoResp:" + resp);
                        dismissDialog();
                        // Registration events are reported only for new users. Every successful
                        // login records the phone login type and posts LoginBindTask.
                        if (resp.isNewUser()) {
                            OpenInstall.reportRegister();
                            OpenInstall.reportEffectPoint("registerSuccess", 1L);
                            GDTAction.logAction("REGISTER");
                            EventUtils.setRegister("mobile", true);
                            StatReporter.reportRegisterTime(com.hx.sports.ui.login.LoginActivity.this);
                        }
                        UserManage.getInstance().setLoginType(UserManage.LoginType.Phone);
                        EventBus.getDefault().post(new LoginBindTask());
                    }
                }));
    }

    public void setupDebugEntry() {
        // Does nothing unless Api reports debug.
        if (!Api.ins().isDebug()) return;
        ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.print("----------onLongClick-----");
                int loadUrlType = TokenCache.getIns().getLoadUrlType();
                // A stored type of 0 is shown as 2, the second button. selectByIndex needs a value
                // from 1 to 4, since it indexes filterButtons with index - 1.
                if (loadUrlType == 0) {
                    loadUrlType = 2;
                }
                View contentView = View.inflate(LoginActivity.this, R.layout.dialog_match_list_filter, null);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(LoginActivity.this);
                builder.customView(contentView, false);
                builder.cancelable(true);
                MaterialDialog dialog = builder.build();
                // The helper highlights the current type without applying it; only later taps
                // switch the environment.
                UpdateLoadUrlTypeHelper helper = new UpdateLoadUrlTypeHelper(contentView, dialog);
                helper.selectByIndex(loadUrlType);
                dialog.show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });


    }


    /**
     * Turns the match-filter dialog layout into an environment picker. Its four filter buttons
     * become environments, and the button at position i maps to load-url type i + 1.
     */
    public static class UpdateLoadUrlTypeHelper {

        @BindView(R.id.dialog_match_filter_close)
        ImageButton dialogMatchFilterClose;
        @BindView(R.id.dialog_match_list_filter_all)
        Button dialogMatchListFilterAll;
        @BindView(R.id.dialog_match_list_filter_all_open)
        TextView dialogMatchListFilterAllOpen;
        @BindView(R.id.dialog_match_list_filter_jincai)
        Button dialogMatchListFilterJincai;
        @BindView(R.id.dialog_match_list_filter_jincai_open)
        TextView dialogMatchListFilterJincaiOpen;
        @BindView(R.id.dialog_match_list_filter_sfc)
        Button dialogMatchListFilterSfc;
        @BindView(R.id.dialog_match_list_filter_sfc_open)
        TextView dialogMatchListFilterSfcOpen;
        @BindView(R.id.dialog_match_list_filter_bd)
        Button dialogMatchListFilterBd;
        @BindView(R.id.dialog_match_list_filter_bd_open)
        TextView dialogMatchListFilterBdOpen;
        @BindView(R.id.dialog_match_list_filter_sure)
        WJTextView dialogMatchListFilterSure;
        @BindView(R.id.dialog_match_filter_title)
        TextView dialogMatchFilterTitle;
        @BindView(R.id.dialog_match_list_filter_bd_back)
        LinearLayout dialogMatchListFilterBdBack;

        /**
         * The array order defines the mapping: all is 1, jincai is 2, sfc is 3 and bd is 4.
         */
        private Button[] filterButtons;
        private int selectedIndex = 0;

        /**
         * True only during the preselection call from selectByIndex.
         */
        private boolean firstSelection = true;
        private MaterialDialog dialog;

        public UpdateLoadUrlTypeHelper(View root, MaterialDialog dialog) {
            this.dialog = dialog;
            ButterKnife.bind(this, root);

            filterButtons = new Button[]{
                    dialogMatchListFilterAll,
                    dialogMatchListFilterJincai,
                    dialogMatchListFilterSfc,
                    dialogMatchListFilterBd
            };
            dialogMatchFilterTitle.setText("切换环境");
            dialogMatchListFilterAllOpen.setVisibility(View.GONE);
            dialogMatchListFilterJincaiOpen.setVisibility(View.GONE);
            dialogMatchListFilterSfcOpen.setVisibility(View.GONE);
            dialogMatchListFilterBdOpen.setVisibility(View.GONE);
            dialogMatchListFilterAll.setText("开发环境");
            dialogMatchListFilterJincai.setText("测试环境");
            dialogMatchListFilterSfc.setText("线上环境");
            dialogMatchListFilterBd.setText("商务测试环境");
            dialogMatchListFilterBdBack.setVisibility(View.VISIBLE);
        }

        /**
         * Always dismisses the dialog, but saves the type and rebuilds Api only when it differs.
         * Picking the current environment again therefore changes nothing.
         */
        public void applyLoadUrlType(int index) {
            dialog.dismiss();
            if (TokenCache.getIns().getLoadUrlType() != index) {
                TokenCache.getIns().saveLoadUrlType(index);
                Api.ins().updateApi();
            }
        }


        /**
         * Passes the button object itself because onViewClicked matches by reference.
         */
        public void selectByIndex(int index) {
            onViewClicked(filterButtons[index - 1]);
            firstSelection = false;
        }


        @OnClick({R.id.dialog_match_filter_close, R.id.dialog_match_list_filter_sure})
        public void onOtherClicked(View v) {
            // The sure button is bound here too but falls to default. A selection takes effect on
            // tap, not on confirm.
            switch (v.getId()) {
                case R.id.dialog_match_filter_close:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }


        @OnClick({R.id.dialog_match_list_filter_all,
                R.id.dialog_match_list_filter_jincai,
                R.id.dialog_match_list_filter_sfc,
                R.id.dialog_match_list_filter_bd})
        public void onViewClicked(View v) {
            // Exactly one button ends up selected and bold, and the others are deselected and
            // normal weight.
            for (int i = 0; i < filterButtons.length; i++) {
                Button button = filterButtons[i];
                if (button == v) {
                    selectedIndex = i;
                    button.setSelected(true);
                    button.setTextColor(Color.parseColor("#333333"));
                    button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    button.setSelected(false);
                    button.setTextColor(Color.parseColor("#999999"));
                    button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            // the initial preselection only highlights; later clicks switch the environment
            if (!firstSelection) {
                // For example, tapping the sfc button sets selectedIndex to 2 and applies type 3.
                applyLoadUrlType(selectedIndex + 1);
            }
        }
    }

    /**
     * Matches one or more ASCII digits. An empty string fails, which is why callers check the
     * length first. The pattern is compiled on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^[0-9]\\d*$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Presenter callback after a code request. A returned code is filled into the field; otherwise
     * the field is only made focusable.
     */
    @Override
    public void showVerifyCode(String phoneStr, String codeStr) {
        dismissDialog();
        if (StringUtils.isEmpty(codeStr)) {
            etCodeNumber.setFocusable(true);
        } else {
            etCodeNumber.setText(codeStr);
        }
    }

    /**
     * Any failure clears the code field. A ServerError shows the server's message, and anything
     * else shows a generic code-fetch failure toast.
     */
    @Override
    public void showError(Throwable error) {
        dismissDialog();
        etCodeNumber.setText("");
        if (error instanceof ServerError) {
            ToastUtil.getInstance().show(((ServerError) error).getMsg());
        } else {
            ToastUtil.getInstance().show("获取验证码失败");
        }
    }

    /**
     * attachView must run before any presenter call. onCreate does this before binding the
     * listeners that call the presenter.
     */
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }
}
