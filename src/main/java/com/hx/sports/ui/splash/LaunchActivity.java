/*
 * Chooses the first screen at app start. It reads the version recorded on the previous launch from
 * private preferences, then records the current one. If the first four characters of the two
 * match, it routes by stored login state; otherwise it opens GuideActivity and finishes. onCreate
 * also queues stats and OpenInstall setup on the main looper, so that work runs after onCreate
 * returns, and onDestroy removes it if it is still pending. Wake-up data is queried again on each
 * new intent through the same listener.
 */
package com.hx.sports.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.hx.sports.App;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.eventbus.LoginBindTask;
import com.hx.sports.eventbus.LogoutEvent;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class LaunchActivity extends BaseActivity {
  private String lastShowVersion;
  Handler handler = new Handler();

  /**
   * Posted rather than run inline, so it runs on a later loop pass after decideStartPage. It is
   * removed in onDestroy so a destroyed activity never starts it.
   */
  Runnable delayedInitRunnable = new Runnable() {
    @Override
    public void run() {
      StatReporter.initStat(getApplication(), LaunchActivity.this);
      handleOpenInstall();
    }
  };

  /**
   * Configures the ad statistics agent with an app name, a channel read from the InstallChannel
   * meta value, and an aid, then initialises it. It is static, so any context can call it.
   */
  public static void initAnalytics(Context context) {
    LogUtil.d("initTouTiao");
    //头条广告统计
    TeaConfigBuilder builder = TeaConfigBuilder.create(context);
    builder.setAppName("example_app");
    builder.setChannel(LoginUtils.getMetaValue(context, "InstallChannel"));
    builder.setAid(0);
    TeaAgent.init(builder.createTeaConfig());
  }

  private void decideStartPage() {
    // lastShowVersion is read before the write below, so it holds the previous launch's version,
    // or empty on a first install.
    SharedPreferences prefs = getSharedPreferences("lastShowVersion", MODE_PRIVATE);
    lastShowVersion = prefs.getString(
        "lastShowVersion", "");
    String nowVersion = LoginUtils.getVersionName();
    if (! nowVersion.equals(lastShowVersion)) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("lastShowVersion", LoginUtils.getVersionName());
      editor.commit();
    }
    // An empty stored version, or any exception such as substring failing on a name shorter than
    // four characters, falls through to the guide screen. For example, 2.1.3 stored and 2.1.5 now
    // both give "2.1.", so the guide is skipped; 2.1.3 to 2.2.0 gives "2.1." against "2.2.", so
    // the guide is shown.
    if (!StringUtils.isEmpty(lastShowVersion)) {
      try {
        String lastShowV = lastShowVersion.substring(0, 4);
        String nowV = nowVersion.substring(0, 4);
        if (nowV.equals(lastShowV)) {
          //版本号前四位相同 不显示引导页
          LogUtil.logFormat("点开 ： ", TokenCache.getIns().getAppToken());
          UserLoginResp userLoginResp = UserManage.getInstance().getLoginResp();
          SchemeConfig.fetchSystemConfigAsync();
          if (userLoginResp == null) {//需要重新登录
            EventBus.getDefault().post(new LogoutEvent(true));//用户回到登录
          } else if (!UserManage.isLoggedIn()) {
            UserManage.getInstance().setUserInfo(null);
            UserManage.getInstance().setLoginResp(null);
            EventBus.getDefault().post(new LogoutEvent(true));//用户回到登录
          } else {
            LogUtil.d("start time : " + new Date().getTime());
            LoginBindTask task = new LoginBindTask();
            EventBus.getDefault().post(task);
            LogUtil.d("end time : " + new Date().getTime());
            // The ad splash starts 2 ms later, from MainActivity's instance if one is set,
            // otherwise from the application context.
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                Context context = MainActivity.instance;
                if (context == null) context = App.getInstance();

                AdSplashActivity.startMe(context);
              }
            }, 2);
          }
          // Returning here skips the guide launch below on every routed path.
          return;
        }
      } catch (Exception ex) {
        LogUtil.logError(ex);
      }
    }
    Intent intent = new Intent(LaunchActivity.this, GuideActivity.class);
    startActivity(intent);
    finish();
  }


  /**
   * 处理OpenInstall拉起
   */
  public void handleOpenInstall() {
    // Wake-up and install parameters are each requested from OpenInstall; both callbacks only log
    // the data they receive.
    OpenInstall.getWakeUp(getIntent(), wakeUpListener);
    OpenInstall.getInstall(new AppInstallAdapter() {
      @Override
      public void onInstall(AppData data) {
        String channelCode = data.getChannel();
        String bindData = data.getData();
        LogUtil.log("OpenInstall", "getInstall : installData = " + data.toString());
      }
    });
  }

  AppWakeUpAdapter wakeUpListener = new AppWakeUpAdapter() {
    @Override
    public void onWakeUp(AppData data) {
      String channelCode = data.getChannel();
      String bindData = data.getData();
      LogUtil.log("OpenInstall", "getWakeUp : wakeupData = " + data.toString());
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handler.post(delayedInitRunnable);
    SchemeConfig.fetchSystemConfigAsync();
    decideStartPage();
  }

  @Override
  protected void onDestroy() {
    handler.removeCallbacks(delayedInitRunnable);
    super.onDestroy();
    wakeUpListener = null;
  }



  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    OpenInstall.getWakeUp(getIntent(), wakeUpListener);
  }
}
