/*
 * Collects a four-digit SMS verification code in four single-character boxes. It uses the code
 * either to log in by phone or, when the fromWechat argument is set, to bind a phone to an account
 * that signed in through WeChat. newInstance packs the phone, an optional code to display and that
 * flag into arguments; onCreateView reads them, wires each box through bindCodeBox and starts a
 * one-second resend countdown. Typing flows through onCodeInput, which moves focus between boxes
 * and calls submit once the last box holds one character; submit checks the agreement checkbox
 * before choosing login or submitWeiXinBind. Both requests run on an IO thread, chain a user-info
 * fetch, and report success on the main thread through EventBus.
 */
package com.hx.sports.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.google.common.base.Strings;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.UserLoginReq;
import com.hx.sports.api.bean.req.user.WeiXinBindPhoneReq;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.bean.resp.user.WeiXinBindPhoneResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.eventbus.BindPhoneSuccessEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.qq.gdt.action.GDTAction;

import com.fm.openinstall.OpenInstall;
import com.ss.android.common.lib.EventUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LoginView so the presenter attached in onCreateView can call back showVerifyCode and
 * showError after a resend request.
 */
public class InputVerCodeFragment extends BaseFragment implements LoginView {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.code_1)
    EditText code1;
    @BindView(R.id.code_2)
    EditText code2;
    @BindView(R.id.code_3)
    EditText code3;
    @BindView(R.id.code_4)
    EditText code4;
    @BindView(R.id.cb_agree_agreement)
    CheckBox cbAgreeAgreement;
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @BindView(R.id.valide_code_time)
    TextView valideCodeTime;
    @BindView(R.id.valide_code_warning)
    TextView valideCodeWarning;
    /**
     * Joined text of the four boxes, rebuilt on each submit attempt by login or submitWeiXinBind.
     */
    private String code;
    /**
     * Code passed in the arguments; when non-empty it is shown in a dialog as the view is created.
     */
    private String verCode;
    private String phone;
    Unbinder binder;
    /**
     * Read on the timer thread: true while the countdown runs, set false when it reaches zero, and
     * set true again by tapping the resend label. It starts true so the first countdown begins at
     * once.
     */
    private boolean counting = true;
    private boolean fromWechat;
    /**
     * Seconds left, decremented once per tick and reset to 60 on the tick where it is below 1.
     */
    private int countdownSeconds = 60;
    /**
     * Non-null while a countdown timer exists; startCountdown returns early if it is set, and the
     * handler ignores messages once it is cleared.
     */
    private Timer countdownTimer;
    LoginPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_input_verification_code, container, false);
        // Binding must happen first, since the presenter setup, box wiring and argument display
        // below all use the bound views.
        binder = ButterKnife.bind(this, root);
        setPresenter(new LoginPresenterImpl());
        bindCodeBox(code1);
        bindCodeBox(code2);
        bindCodeBox(code3);
        bindCodeBox(code4);
        // onCodeInput maps a box's tag minus one into this list, so the order must stay code1 to
        // code4.
        codeBoxes = new ArrayList<EditText>() {{
            add(code1);
            add(code2);
            add(code3);
            add(code4);
        }};
        verCode = getArguments().getString(KEY_VER_CODE);
        phone = getArguments().getString(KEY_PHONE_NUMBER);
        fromWechat = getArguments().getBoolean(KEY_FROM_WECHAT);
        // formatPhone needs at least eleven characters in the phone argument.
        tvPhoneNumber.setText(formatPhone(phone));
        LogUtil.d("code:" + verCode);
        // With an empty string no box is filled; this only focuses the first box and opens the
        // keyboard after a short delay.
        fillCode("");
        if (!Strings.isNullOrEmpty(verCode)) {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.content(verCode);
            builder.contentColor(Color.BLACK);
            builder.contentGravity(GravityEnum.CENTER);
            builder.cancelable(true);
            builder.positiveText("确定");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        // The first tick fires immediately, so the label shows the countdown as soon as the view
        // appears.
        startCountdown();
        LogUtil.d("oldLoginUserInfo:" + UserManage.getInstance().getLoginResp());
        return root;
    }

    /**
     * The null guard matters because onDestroyView normally cancels and clears the timer before
     * this runs.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        super.onDestroy();
    }

    @OnCheckedChanged(R.id.cb_agree_agreement)
    void onChecked(boolean checked) {
        LogUtil.d("checked:" + checked);
    }

    /**
     * Builds the bind request from the joined code, the phone, and the sex and user id of the
     * stored login response, so UserManage must already hold a login response. A null sex is sent
     * as 0.
     */
    private void submitWeiXinBind() {
        code = code1.getText().toString() + code2.getText().toString() + code3.getText().toString() + code4.getText().toString();
        // Any empty box makes the joined length less than 4. For example, "1" + "" + "3" + "4" has
        // length 3, so the toast appears and nothing is sent.
        if (code.length() != 4) {
            ToastUtil.getInstance().show("请输入正确验证码");
            return;
        }
        WeiXinBindPhoneReq req = new WeiXinBindPhoneReq();
        req.setCode(code);
        req.setPhone(phone);
        UserLoginResp u = UserManage.getInstance().getLoginResp();
        req.setSex(u.getSex() == null ? 0 : u.getSex());
        req.setUserId(u.getUserId());
        final Subscription subscription = Api.ins().getUserAPI().weiXinBindPhone(req)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<WeiXinBindPhoneResp, Observable<GetUserInfoResp>>() {
                    @Override
                    public Observable<GetUserInfoResp> call(WeiXinBindPhoneResp weiXinBindPhoneResp) {
                        LogUtil.d("weiXinBindPhoneResp:" + weiXinBindPhoneResp);
                        UserLoginResp u = UserManage.getInstance().getLoginResp();
                        String appOpenId = weiXinBindPhoneResp.getAppOpenId();
                        String openId = weiXinBindPhoneResp.getOpenId();
                        String recommendId = weiXinBindPhoneResp.getRecommendId();
                        String secretKey = weiXinBindPhoneResp.getSecretKey();
                        String token = weiXinBindPhoneResp.getToken();
                        String userId = weiXinBindPhoneResp.getUserId();
                        // Merges the bind response into the stored login response. Each credential
                        // field overwrites only when non-empty, while userId is overwritten
                        // unconditionally and phone becomes the bound number. The merged object is
                        // stored before the user-info fetch is started.
                        if (!StringUtils.isEmpty(appOpenId))
                            u.setAppOpenId(appOpenId);
                        if (!StringUtils.isEmpty(recommendId))
                            u.setRecommendId(recommendId);
                        if (!StringUtils.isEmpty(openId))
                            u.setOpenId(openId);
                        if (!StringUtils.isEmpty(secretKey))
                            u.setSecretKey(secretKey);
                        if (!StringUtils.isEmpty(token))
                            u.setToken(token);
                        u.setUserId(userId);
                        u.setPhone(phone);
                        UserManage.getInstance().setLoginResp(u);
                        return UserManage.getInstance().fetchUserInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onNext(GetUserInfoResp getUserInfoResp) {
                        LogUtil.d("getUserInfoResp:" + getUserInfoResp);
                        ToastUtil.getInstance().show("绑定成功");
                        OpenInstall.reportRegister();
                        OpenInstall.reportEffectPoint("registerSuccess", 1L);
                        GDTAction.logAction("REGISTER");
                        EventUtils.setRegister("weixin_mobile", true);
                        StatReporter.reportRegisterTime(getContext());
                        EventBus.getDefault().post(new BindPhoneSuccessEvent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.e(t);
                        if (t instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) t).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscription);
    }

    private void submit() {
        // Called from onCodeInput when the last box receives its single character; the agreement
        // checkbox gates both the login path and the bind path.
        if (cbAgreeAgreement.isChecked()) {
            if (!fromWechat) {
                login();
            } else {
                submitWeiXinBind();
            }
        } else {
            ToastUtil.getInstance().show("请同意注册协议后操作");
        }
    }


    private void startCountdown() {
        // A resend does not create a new timer; it only sets counting back to true, so the same
        // timer resumes ticking.
        if (countdownTimer != null) {
            return;
        }
        // The TimerTask runs on a background thread, so it posts what codes to this handler to
        // update the label. Code 0 shows the remaining seconds in the countdown color, and code 1
        // shows the resend text in the resend color.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Drops messages that arrive after onDestroyView or onDestroy cleared the timer.
                if (countdownTimer == null) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        // The label field is null after unbind, so a late message returns without
                        // touching it.
                        if (valideCodeTime == null)
                            return;
                        valideCodeTime.setTextColor(Color.parseColor("#c0c0c0"));
                        // countdownSeconds is read when the message is handled, not when it was
                        // sent, so it may already include the decrement made just after posting.
                        valideCodeTime.setText(countdownSeconds + "秒后重新发送");
                        break;
                    case 1:
                        if (valideCodeTime == null)
                            return;
                        valideCodeTime.setText("重新发送");
                        valideCodeTime.setTextColor(Color.parseColor("#0296F8"));
                        break;
                }


            }
        };
        countdownTimer = new Timer();
        // Ticks every second starting now, and ticks do nothing while counting is false. Starting
        // from 60, ticks at values 60 down to 1 each send a countdown message (60 in all). The
        // tick at value 0 resets the count to 60, sends the resend message and pauses.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!counting)
                    return;
                if (countdownSeconds < 1) {
                    countdownSeconds = 60;
                    handler.sendEmptyMessage(1);
                    counting = false;
                } else {
                    handler.sendEmptyMessage(0);
                    countdownSeconds--;
                }
            }
        }, 0, 1000);

        // Acts only when the label shows the resend text. A tap hides the warning, resumes the
        // paused ticks from the already-reset 60, and asks the presenter for a new code.
        valideCodeTime.setOnClickListener(v -> {
            final String string = valideCodeTime.getText().toString();
            if ("重新发送".equals(string)) {
                counting = true;
                valideCodeWarning.setVisibility(View.GONE);
                presenter.sendVerifyCode(phone);
            }
        });

    }

    /**
     * Phone login: checks that four characters were entered, shows loading, and sends a request
     * with login type 0 and registration source 1.
     */
    void login() {
        code = code1.getText().toString() + code2.getText().toString() + code3.getText().toString() + code4.getText().toString();
        if (code.length() != 4) {
            ToastUtil.getInstance().show("请输入正确验证码");
            return;
        }
        showLoading();

        UserLoginReq req = new UserLoginReq();
        req.setLoginName(phone);
        req.setValidCode(code);
        req.setLoginType(0);//  登录方式: 0-手机号
        req.setAppVersion(LoginUtils.getAppVersion());
        req.setRegistSource(1);

        // Stored bind data, when present, is parsed as a JSON object and supplies channelId and
        // recommendId. The casts need those values to be strings or absent.
        String loginBindData = TokenCache.getIns().getLoginBindData();
        if (!StringUtils.isEmpty(loginBindData)) {
            //register source
            final Map<String, Object> map = (Map<String, Object>) JSON.parse(loginBindData);
            final String channelId = (String) map.get("channelId");
            final String recommendId = (String) map.get("recommendId");
            req.setChannelId(channelId);
            req.setRecommendId(recommendId);
        } else {
            // Without bind data, a fixed channel id is set only when the API type is channelDY.
            if (Api.API_TYPE == Api.ApiType.channelDY){
                req.setChannelId("1904101214090049019");
            }
        }

        final Subscription subscription = Api.ins().getUserAPI()
                .userLogin(req).subscribeOn(Schedulers.io())
                .flatMap(new Func1<UserLoginResp, Observable<GetUserInfoResp>>() {
                    @Override
                    public Observable<GetUserInfoResp> call(UserLoginResp userLoginResp) {
                        //登录成功
                        UserManage.getInstance().setLoginResp(userLoginResp);
                        LogUtil.d("userLoginResp:" + userLoginResp);
                        //登录成功后获取，用户信息
                        return UserManage.getInstance().fetchUserInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUserInfoResp>() {
                    @Override
                    public void onNext(GetUserInfoResp getUserInfoResp) {
                        LogUtil.d("userInfoResp:" + getUserInfoResp);
                        hideLoading();
                        if (getUserInfoResp.isNewUser()) {
                            OpenInstall.reportRegister();
                            OpenInstall.reportEffectPoint("registerSuccess", 1L);
                            GDTAction.logAction("REGISTER");
                            EventUtils.setRegister("mobile", true);
                            StatReporter.reportRegisterTime(getContext());
                        }
                        UserManage.getInstance().setLoginType(UserManage.LoginType.Phone);
                        LoginBindTask loginBindTask = new LoginBindTask();
                        EventBus.getDefault().post(loginBindTask);

                    }

                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        valideCodeWarning.setVisibility(View.VISIBLE);
                        for (EditText codeBox : codeBoxes) {
                            codeBox.setText("");
                        }
                        focusCodeBox(code1);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * The parameter shadows the code1 field and works on whichever box is passed. Focus and cursor
     * change at once, while the keyboard is requested 200 ms later from a one-shot Timer that
     * cancels itself after running.
     */
    private void focusCodeBox(EditText code1) {
        code1.setFocusable(true);
        code1.setFocusableInTouchMode(true);
        code1.requestFocus();
        code1.setSelection(code1.getText().toString().length());
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) code1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(code1, 0);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * Splits the number into 3-4-4 groups, so 12345678901 becomes "123 4567 8901". A string
     * shorter than eleven characters throws StringIndexOutOfBoundsException, and characters beyond
     * the eleventh are dropped.
     */
    private String formatPhone(String phone) {
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    private final static String KEY_VER_CODE = "KEY_VER_CODE";
    private final static String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
    private final static String KEY_FROM_WECHAT = "KEY_FROM_WECHAT";

    /**
     * Supplies the arguments that onCreateView reads. verCode may be null or empty, in which case
     * no dialog is shown.
     */
    public static InputVerCodeFragment newInstance(String phoneNumber, String verCode, boolean fromWechat) {
        final InputVerCodeFragment f = new InputVerCodeFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_VER_CODE, verCode);
        args.putString(KEY_PHONE_NUMBER, phoneNumber);
        args.putBoolean(KEY_FROM_WECHAT, fromWechat);
        f.setArguments(args);
        return f;
    }

    /**
     * Assigned in onCreateView and null before it; fillCode and onCodeInput index into it.
     */
    List<EditText> codeBoxes;


    /**
     * Writes one character per box starting at the first and then focuses the last box; the code
     * must be at most four characters. Each setText fires that box's watcher, so onCodeInput also
     * runs for every box filled. An empty code only focuses the first box.
     */
    private void fillCode(String code) {
        final EditText firstBox = code1;
        EditText focus = firstBox;
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < code.length(); i++) {
                final char c = code.charAt(i);
                codeBoxes.get(i).setText("" + c);
            }
            focus = code4;
        }
        focusCodeBox(focus);
    }

    /**
     * Each box's tag must hold its 1-based position. Empty content is treated as a backspace and
     * moves focus back one box, stopping at the first. Non-empty content in the last box is cut to
     * one character and submits, which also happens when text is set there by code. Elsewhere,
     * the box keeps its first character and the rest is passed to the next box, whose
     * own watcher repeats this.
     */
    private void onCodeInput(EditText editText, String input) {
        final String content = editText.getText().toString();
        LogUtil.d("input=" + content);
        final String tag = editText.getTag().toString();
        // For example, tag "3" gives index 2, the third entry of codeBoxes.
        final int index = Integer.valueOf(tag) - 1;
        if (Strings.isNullOrEmpty(content)) {

            //backspace event
            int comIdx = index - 1;
            // Backspace in the first box clamps to index 0, so focus stays on the first box.
            if (comIdx < 0) {
                comIdx = 0;
            }
            focusCodeBox(codeBoxes.get(comIdx));
        } else {
            if (index == 3) {
                //last code box
                if (content.length() > 1) {
                    // Re-setting a single character fires the watcher again, and that nested call
                    // reaches submit. The return keeps this outer call from submitting a second
                    // time.
                    editText.setText(content.substring(0, 1));
                    focusCodeBox(editText);
                    return;
                }
                submit();
            } else {
                //not the last code box
                EditText nextBox = codeBoxes.get(index + 1);
                // For example, with "57" in box 2, box 2 becomes "5" and box 3 receives "7", and
                // each of those setText calls runs its box's watcher in turn.
                if (content.length() > 1) { //fill the diff into next code box
                    editText.setText(content.substring(0, 1));
                    nextBox.setText(content.substring(1));
                }
                focusCodeBox(nextBox);
            }
        }
    }

    /**
     * Hooks three listeners. Text changes drive onCodeInput, gaining focus moves the cursor to the
     * end, and delete pressed on an already empty box becomes a backspace, so focus moves back
     * even though no text changes.
     */
    private void bindCodeBox(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change to the box, including changes made by setText in code.
                String s1 = s.toString();
                String input = s1.substring(start, count + start);
                onCodeInput(editText, input);
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
        //监听删除按钮
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.getText().length() == 0) {
                    //此处执行删除的逻辑
                    onCodeInput(editText, "");
                }
                // Returning false leaves the key event to the EditText's default handling.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The timer is cleared before unbinding so pending handler messages see null and stop; if
        // the view is recreated, startCountdown builds a fresh timer.
        countdownTimer.cancel();
        countdownTimer = null;
        super.onDestroyView();
        // After this the bound view fields are null, which the handler's null checks rely on.
        binder.unbind();
    }

    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
        // attachView gives the presenter this view, so its showVerifyCode and showError callbacks
        // land here.
        presenter.attachView(this);
    }

    @Override
    public void showVerifyCode(String phoneNumber, String verCode) {
        // Called after a resend. A returned code is shown in a toast, and focus goes back to the
        // first box with the keyboard.
        if (!Strings.isNullOrEmpty(verCode)) {
            ToastUtil.getInstance().show(verCode,true);
        }
        fillCode("");
    }

    @Override
    public void showError(Throwable e) {
        // Server errors show their own message; any other error is reported as a failure to get
        // the code.
        hideLoading();
        if (e instanceof ServerError) {
            ToastUtil.getInstance().show(((ServerError) e).getMsg());
        } else {
            ToastUtil.getInstance().show("获取验证码失败");
        }
    }


    @OnClick({R.id.tv_register_agreement, R.id.tv_register_privacy})
    public void onViewClicked(View view) {
        // Both links open their URL in the web view. If the config has no URL yet, the user is
        // asked to try later and a config fetch is started.
        switch (view.getId()) {
            case R.id.tv_register_agreement:
                LogUtil.d("go to register agreement");
                String url = SchemeConfig.getRegisterServiceAgreementUrl();
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfig();
                } else {
                    WebViewActivity.open(getActivity(), url);
                }
                break;
            case R.id.tv_register_privacy:
                String url2 = SchemeConfig.getRegisterPrivacyAgreementUrl();
                if (TextUtils.isEmpty(url2)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfig();
                } else {
                    WebViewActivity.open(getActivity(), url2);
                }
                break;
        }
    }
}
