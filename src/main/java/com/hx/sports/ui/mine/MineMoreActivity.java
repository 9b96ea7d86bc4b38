/*
 * Runs a screen that shows the cache size, clears the cache, logs out after a confirm dialog and
 * opens web pages whose links come from SchemeConfig. Taps on the six rows reach onViewClicked,
 * which branches on the view id; the recommend row first checks whether a phone must be bound.
 * Logout clears a preferences file and posts an event for other parts of the app to act on.
 */
package com.hx.sports.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.manager.CacheManager;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

public class MineMoreActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until then.
     */
    @BindView(R.id.tv_cache)
    TextView tvCache;

    /**
     * 清除缓存
     */
    private void clearCache() {
        // The label is refreshed right after clearing so it shows the size that is left, not the
        // old one.
        CacheManager.clearAllCache(this);
        updateCacheSize();
    }

    /**
     * 更新缓存大小
     */
    private void updateCacheSize() {
        // Any exception from reading the size is printed and swallowed, leaving the previous label
        // text in place.
        try {
            String cacheSize = CacheManager.getTotalCacheSize(this);
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLogoutDialog() {
        final Activity activity = this;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("退出登录");
        builder.content("确定退出登录吗");
        builder.positiveText("退出登录");
        builder.negativeText("取消");
        // Back press or tapping outside dismisses the dialog without logging out; only the
        // positive button has a callback.
        builder.cancelable(true);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // commit writes synchronously, so the cleared record is stored before the logout
                // event is posted.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("mUserRecord", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
                // Posted on the default EventBus; subscribers elsewhere carry out the logout, and
                // this screen does nothing more itself.
                org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent(true));
            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_more);
        // Must follow setContentView, since binding looks up views in the content just set;
        // updateCacheSize below needs tvCache bound.
        ButterKnife.bind(this);
        setTitle("更多");
        initBackBtn();

        updateCacheSize();
    }

    @OnClick({R.id.ll_about, R.id.ll_clean_cache, R.id.ll_logout, R.id.ll_arguement, R.id.ll_my_recommend, R.id.ll_privace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about://关于
                String aboutUrl = SchemeConfig.getAboutUrl();
                // With no link yet, the user gets a retry toast and an async config fetch starts,
                // so a later tap may find the link; the agreement, recommend and privacy rows
                // follow the same pattern.
                if (TextUtils.isEmpty(aboutUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfigAsync();
                } else {
                    WebViewActivity.start(this, aboutUrl);
                }
                break;
            case R.id.ll_clean_cache://清除缓存
                clearCache();
                break;
            case R.id.ll_logout://退出登录
                // Tracked before the dialog opens, so the event counts taps even when the user
                // then cancels.
                StatReporter.trackEvent(this, "mine_logout", "我的_退出登录");
                showLogoutDialog();
                break;
            case R.id.ll_arguement://用户协议
                LogUtil.d("go to register agreement");
                String arguementUrl = SchemeConfig.getRegisterServiceAgreementUrl();
                if (TextUtils.isEmpty(arguementUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfigAsync();
                } else {
                    WebViewActivity.start(this, arguementUrl);
                }
                break;
            case R.id.ll_my_recommend://我的推荐
                //需要绑定手机
                if (UserManage.needsPhoneBind()) {
                    showBindPhoneDialog();
                    return;
                }
                StatReporter.trackEvent(this, "mine_recommend", "我的_推荐");
                String recommendUrl = SchemeConfig.getRecommendUrl();
                if (TextUtils.isEmpty(recommendUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfigAsync();
                } else {
                    WebViewActivity.start(this, recommendUrl);
                }
                break;
            case R.id.ll_privace: //隐私政策
                String weiduUrl = SchemeConfig.getRegisterPrivacyAgreementUrl();
                if (TextUtils.isEmpty(weiduUrl)) {
                    ToastUtil.getInstance().show("请稍后再试");
                    SchemeConfig.fetchSystemConfigAsync();
                } else {
                    WebViewActivity.start(this, weiduUrl);
                }
                break;
        }
    }
}
