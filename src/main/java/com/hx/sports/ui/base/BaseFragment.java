package com.hx.sports.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.login.LoginActivity;
import com.hx.sports.ui.statusView.StatusLayout;
import com.hx.sports.ui.statusView.StatusView;
import com.hx.sports.util.LogUtil;
import com.hx.sports.wxapi.WeChatFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Fragment counterpart of BaseActivity: tracks Rx subscriptions, the progress dialog, the status
 * view over the content, runtime permission results and the results its host passes down.
 * Subclasses register with EventBus themselves.
 */
public class BaseFragment extends Fragment {

    protected StatusLayout statusLayout;
    protected StatusView statusView;

    private MaterialDialog progressDialog;
    private BaseActivity.PermissionResultListener onRequestPermissionResultListener;
    private List<Subscription> subscriptions = new ArrayList<>();

    /**
     * Added subscriptions are unsubscribed in onDestroy if still active, not when the view goes,
     * so a response may still arrive after onDestroyView.
     */
    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Returns 0 when no id with that name exists.
     */
    protected int getIdByName(String name, Context context) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Override
    public void onDestroy() {
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Puts a status view over contentView, in the loading state. Must run before showContent,
     * showRetry, showEmpty and the VIP states.
     */
    public void initStatusView(View contentView, StatusView.RetryListener listener) {
        statusView = StatusView.create(getActivity(), listener);

        StatusLayout.StatusLayoutBuilder builder = new StatusLayout.StatusLayoutBuilder();
        builder.setContent(contentView);
        builder.setStatusView(statusView);

        statusLayout = builder.build();

        statusLayout.showLoading();
        statusView.start();
    }

    /**
     * With a status view, its loading state; without one, the progress dialog.
     */
    public void showLoading() {
        if (statusLayout != null) {
            statusLayout.showLoading();
        } else {
            showProgressDialog();
        }
    }

    /**
     * Closes the progress dialog and ends a status view's loading state by showing the content. A
     * status view showing anything else keeps it.
     */
    public void hideLoading() {
        dismissDialog();
        if (statusLayout != null && statusLayout.isLoading()) {
            statusLayout.showContent();
        }
    }

    public void showContent() {
        statusLayout.showContent();
    }

    public void showEmpty() {
        statusLayout.showEmpty();
    }

    public void showNeedVip() {
        statusLayout.showNeedVip();
    }

    public void showNeedSVip() {
        statusLayout.showNeedSVip();
    }

    public void showRetry() {
        statusLayout.showRetry();
        statusView.showError("网络数据出错，请检查您的网络");
    }

    public void showRetry(ServerError serverError) {
        statusLayout.showRetry();
        statusView.showError("网络请求出错，错误码：" + serverError.getErrorCode() + "，错误信息：" + serverError.getMsg());
    }

    /**
     * Built once and reused, so later calls show the same dialog again.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    public void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }

    public void showBindPhoneDialog() {
        WeChatFactory.toBindPhone(getActivity());
    }

    public void toLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * True while the fragment is added and its pager (if any) shows it.
     */
    public boolean isFragmentVisible() {
        return isAdded() && getUserVisibleHint();
    }

    /**
     * An activity result the host hands down; subclasses that care override it.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it requests the
     * missing ones under the given code and returns false; the answer reaches the listener.
     */
    public boolean checkReadPermission(String[] permissions, int code) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        requestPermissions(missing.toArray(new String[missing.size()]), code);
        return false;
    }

    /**
     * Replaces any previous listener; it sees the results of every request of this fragment.
     */
    public void setOnRequestPermissionResultListener(BaseActivity.PermissionResultListener listener) {
        onRequestPermissionResultListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (onRequestPermissionResultListener != null) {
            onRequestPermissionResultListener.onPermissionResult(requestCode, permissions, grantResults);
        }
    }
}
