/*
 * Base activity that other screens extend to share lifecycle plumbing. It registers with the
 * default EventBus in onCreate and unregisters in onDestroy, where it also unsubscribes the Rx
 * subscriptions added through addSubscription and dismisses its dialogs. Its EventBus handlers
 * close or redirect the screen on logout, login, initialization and phone-binding events, sending
 * non-main screens to MainActivity. A status layout wrapping the content view, built by
 * initStatusView, backs the loading, retry and VIP states. Runtime permission results are
 * forwarded to one settable listener, which tencentReportAppStart uses before logging an app
 * start.
 */
package com.hx.sports.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.collect.Lists;
import com.gyf.barlibrary.ImmersionBar;
import com.hx.sports.R;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.eventbus.AppInitializer;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.eventbus.BindPhoneSuccessEvent;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.login.LoginActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.statusView.StatusLayout;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.NotificationsUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.wxapi.WeChatFactory;
import com.qq.gdt.action.GDTAction;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    protected StatusLayout statusLayout;
    protected StatusView statusView;

    /**
     * progressDialog is built lazily on the first showProgressDialog call and then reused; both
     * dialogs are cancelled in onDestroy.
     */
    private MaterialDialog progressDialog,bindPhoneDialog;

    /**
     * Holds one listener at a time: each set call replaces the previous one, and
     * onRequestPermissionsResult forwards every result to it.
     */
    private PermissionResultListener onRequestPermissionResultListener;
    /**
     * Subscriptions registered by subclasses through addSubscription; onDestroy unsubscribes any
     * that are still active and clears the list.
     */
    private ArrayList<Subscription> subscriptions = Lists.newArrayList();

    private ImmersionBar mImmersionBar;

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Returns true only when every permission in the array is already granted. Otherwise it
     * requests just the missing ones under code and returns false, and the outcome arrives later
     * through onRequestPermissionsResult. For example, with two permissions of which one is
     * granted, only the other is requested.
     */
    public boolean checkReadPermission(String[] permissiones, int code) {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissiones.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissiones[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissiones[i]);
            }
        }
        if (permissionList.size() == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), code);
        return false;
    }

    /**
     * height is in dp and goes through DensityUtil.dip2px before becoming the pixel height of a
     * full-width white LinearLayout.
     */
    protected View createFooterView(int height) {
        LinearLayout footerView = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, height));
        footerView.setLayoutParams(params);
        footerView.setBackgroundColor(Color.WHITE);
        return footerView;
    }

    /**
     * Does nothing when the dialog is null or hidden; any exception is logged rather than thrown,
     * since this also runs from onDestroy.
     */
    protected void dismissBindPhoneDialog() {
        try {
            if (bindPhoneDialog != null && bindPhoneDialog.isShowing()) {
                bindPhoneDialog.cancel();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    /**
     * Does nothing when the progress dialog was never built or is hidden; exceptions are logged,
     * as this also runs from onDestroy.
     */
    public void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Looks up a view id by its resource name in the context's package; getIdentifier returns 0
     * when no such id exists.
     */
    protected int getViewIdByString(String name, Context context) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Expects the layout to include R.id.ib_toolbar_back, and only logs an error without it.
     * Clicks go through onBackBtnClick so subclasses can override the back behaviour.
     */
    protected void initBackBtn() {
        ImageButton back = findViewById(R.id.ib_toolbar_back);
        if (back == null) {
            LogUtil.e("back btn is null");
            return;
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClick();
            }
        });
    }

    /**
     * matchId is final so the click listener can capture it; the button is set up only if the
     * layout has R.id.nav_right_btn.
     */
    protected void initRightGameDetailBtn(final String matchId) {
        TextView rightBtn = findViewById(R.id.nav_right_btn);
        if (rightBtn == null) {
            LogUtil.e("nav right btn is null");
            return;
        }
        rightBtn.setText("比赛详情");
        rightBtn.setVisibility(View.VISIBLE);
        // Inside the anonymous listener this would be the listener, so the activity is captured
        // here for MatchDetailActivity.start.
        final BaseActivity activity = this;
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(activity, matchId);
            }
        });
    }


    /**
     * Must run before showContent, showLoading, showRetry, showNeedVip or showNeedSVip, which all
     * use statusLayout; the retry variants also use statusView. The new layout starts in the
     * loading state.
     */
    public void initStatusView(View contentView, StatusView.RetryListener listener) {
        statusView = StatusView.create(this, listener);

        StatusLayout.StatusLayoutBuilder builder = new StatusLayout.StatusLayoutBuilder();
        builder.setContent(contentView);
        builder.setStatusView(statusView);

        statusLayout = builder.build();

        statusLayout.showLoading();
        statusView.start();
    }

    protected void onBackBtnClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; subclasses that override onCreate or onDestroy must
        // call super, or the event handlers below never fire or stay registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The try covers the whole loop, so if one unsubscribe throws, the remaining ones are
        // skipped and the error is logged, while the later teardown steps still run.
        try {
            for (Subscription subscription : subscriptions) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            subscriptions.clear();
        } catch (Exception e) {
            LogUtil.error(e);
        }

        dismissBindPhoneDialog();
        dismissDialog();

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();


    }

    /**
     * Every live BaseActivity receives this event, so all of them finish; each one also starts
     * LoginActivity first when loginState is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        LogUtil.i("this class type:" + this.toString());
        if (event.loginState) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the StatReporter and TeaAgent calls made in onResume.
        StatReporter.onPause(this);
        com.ss.android.common.applog.TeaAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is passed to the listener whatever its requestCode.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (onRequestPermissionResultListener != null) {
            onRequestPermissionResultListener.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatReporter.onResume(this);
        // Runs on every resume, so the READ_PHONE_STATE check in tencentReportAppStart repeats
        // each time the screen returns to the foreground.
        tencentReportAppStart();
        com.ss.android.common.applog.TeaAgent.onResume(this);
        NotificationsUtils.updateTokenIfAllowed(this);
    }

    /**
     * Non-main screens open MainActivity on page 1 and close only when the event's initialized
     * flag is false; MainActivity itself, and events with initialized true, are left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginBindTask event) {
        LogUtil.d("LoginSuccess Event");
        if(!(this instanceof MainActivity) && !event.initialized) {
            MainActivity.startWithPage(BaseActivity.this, 1);
            finish();
        }
    }

    /**
     * Any non-main screen returns to MainActivity and finishes; MainActivity ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppInitializer event) {
        LogUtil.d("WeChatLoginSuccess Event");
        if(!(this instanceof MainActivity)) {
            MainActivity.startMe(BaseActivity.this);
            finish();
        }

    }

    /**
     * Only non-main screens react, and they react by closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindPhoneSuccessEvent event) {
        LogUtil.d("BindPhoneSuccess Event");
        if(!(this instanceof MainActivity)){
            finish();
        }
    }

    public void setOnRequestPermissionResultListener(PermissionResultListener listener) {
        onRequestPermissionResultListener = listener;
    }

    /**
     * Each status bar setter replaces mImmersionBar with a fresh ImmersionBar for this activity,
     * which setStatusBarDarkFont and onDestroy then use.
     */
    protected void setStatusBarColor(@ColorRes int colorId) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(colorId);
        mImmersionBar.init();

    }

    /**
     * Has no effect until setStatusBarColor, setStatusBarWhite or transparentStatusBar has created
     * mImmersionBar; init re-applies the settings.
     */
    protected void setStatusBarDarkFont(boolean isDarkFont) {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(isDarkFont);
            mImmersionBar.init();
        }
    }

    /**
     * Same steps as setStatusBarColor(R.color.white).
     */
    protected void setStatusBarWhite() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.init();
    }

    protected void setTitle(String title) {
        TextView titleTv = findViewById(R.id.tv_toolbar_title);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void showBindPhoneDialog() {
        WeChatFactory.toBindPhone(this);
    }

    public void showContent() {
        statusLayout.showContent();
    }

    public void showLoading() {
        statusLayout.showLoading();
    }

    public void showNeedSVip() {
        statusLayout.showNeedSVip();
    }

    public void showNeedVip() {
        statusLayout.showNeedVip();
    }

    /**
     * The dialog is an indeterminate spinner and is not cancelable, so it stays until
     * dismissDialog is called.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.progress(true, 0);
            builder.cancelable(false);
            progressDialog = builder.build();
        }
        progressDialog.show();
    }

    /**
     * Switches to the retry state and shows a fixed network error message; the overload below puts
     * the server's error code and message into the text instead.
     */
    public void showRetry() {
        statusLayout.showRetry();
        statusView.showError("网络数据出错，请检查您的网络");
    }

    public void showRetry(ServerError serverError) {
        statusLayout.showRetry();
        statusView.showError("网络请求出错，错误码：" + serverError.getErrorCode() + "，错误信息：" + serverError.getMsg());
    }


    /**
     * Reports the app start to GDT; on Android M and above only once READ_PHONE_STATE is granted.
     */
    public void tencentReportAppStart() {

        // Below Android M the start is logged at once. On M and above, checkReadPermission may
        // trigger a request, and logging then waits for the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionList = new String[]{Manifest.permission.READ_PHONE_STATE};
            if (!checkReadPermission(permissionList, 0)) {
                setOnRequestPermissionResultListener(new PermissionResultListener() {
                    @Override
                    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                        // Any single denial shows a toast and stops the scan, so the start is
                        // logged only when no returned result is a denial.
                        boolean isHasPermission = true;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isHasPermission = false;
                                ToastUtil.getInstance().show("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
                                break;
                            }
                        }
                        if (isHasPermission) {
                            GDTAction.logAction("START_APP");
                        }
                    }
                });
            } else {
                GDTAction.logAction("START_APP");
            }
        } else {
            GDTAction.logAction("START_APP");
        }
    }

    protected void transparentStatusBar() {
        transparentStatusBar(false);
    }

    /**
     * Sets the status bar fully transparent with alpha 0; the no-argument form passes false, so
     * the font is not dark.
     */
    protected void transparentStatusBar(boolean isDarkFont) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarAlpha(0.0F);
        mImmersionBar.statusBarDarkFont(isDarkFont);
        mImmersionBar.init();
    }

    /**
     * Callback for setOnRequestPermissionResultListener, which receives the arguments of
     * onRequestPermissionsResult unchanged.
     */
    public interface PermissionResultListener {
        void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }
}
