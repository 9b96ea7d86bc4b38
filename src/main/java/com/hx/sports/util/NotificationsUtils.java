/*
 * Decides whether to ask the user to turn on system notifications for a screen, named by a
 * prompt-type string such as "MainPage", "BigData" or "MatchList". The request is shown either as
 * a modal dialog or as an inline banner. Both paths go through shouldShowPushDialog, which checks
 * the live permission, records it in TokenCache, and then consults the refusal count and stored
 * schedule kept there. When the user closes a prompt, the type and a retry interval from
 * getRetryIntervalSeconds are saved back to TokenCache, so later checks for that type depend on
 * this stored state. updateTokenIfAllowed reads the recorded permission to refresh the push token
 * once notifications turn on.
 */
package com.hx.sports.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.widget.WJTextView;

/**
 * Describe:通知权限帮助类
 */
public class NotificationsUtils {

    //提醒次数最大值
    public static final Integer maxRefusePushDialogCount = 5;

    /**
     * 1.判断当前通知权限是否打开
     *
     * @return true：打开通知权限，false：没有打开
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static boolean isNotificationEnabled(Context context) {
        // On Android 8.0 and up, an app-wide importance of NONE means notifications are off. Any
        // other importance still falls through to the AppOps check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManagerCompat = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = notificationManagerCompat.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection. Any lookup or
            // invocation failure lands in the catch, and the method then reports notifications as
            // disabled.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; every other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 2.打开通知栏权限设置
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Routing by API level: 26 and up use the package extra, and 21 to 25 use app_package plus
        // app_uid. Exactly 19 opens the app details page. Everything else, including 20, takes the
        // last branch, where level 9 and up also opens app details. For example, SDK 20 skips the
        // 19 check and ends at APPLICATION_DETAILS_SETTINGS with the new-task flag.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == 19) {
            // android 4.4
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        } else {
            // 其他
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
        }
        context.startActivity(intent);
    }

    /**
     * 打开提醒弹窗
     */
    public static void showPushPermissionDialog(Context context, String promptType) {
        if (shouldShowPushDialog(context, promptType)) {
            //推送权限提醒弹窗
            PushNotifyPromptDialogHolder pushDialogHolder = new PushNotifyPromptDialogHolder(context, promptType);
            pushDialogHolder.dialogPushPermissionImg.setImageResource(getPromptImageRes(promptType));
            // Only MainPage gets the HTML bullet list with orange markers; other types use the
            // plain string from getPromptMessage.
            if (promptType.equals("MainPage")) {
                StringBuilder sb = new StringBuilder();
                sb.append("请打开系统通知权限，解锁以下功能").append("<br>")
                        .append("<font color='#FF950F'>●&nbsp;&nbsp;</font>").append("AI大数据分析报告免费场次更新通知").append("<br>")
                        .append("<font color='#FF950F'>●&nbsp;&nbsp;</font>").append("已关注比赛赛况赛果通知").append("<br>")
                        .append("<font color='#FF950F'>●&nbsp;&nbsp;</font>").append("大神方案出炉提醒").append("<br>")
                        .append("<font color='#FF950F'>●&nbsp;&nbsp;</font>").append("已购/自选 方案收米通知").append("<br>")
                        .append("<font color='#FF950F'>●&nbsp;&nbsp;</font>").append("优惠活动通知提醒");
                pushDialogHolder.dialogPushPermissionDesc.setText(Html.fromHtml(sb.toString()));
            } else {
                pushDialogHolder.dialogPushPermissionDesc.setText(getPromptMessage(promptType));
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.customView(pushDialogHolder.rootView, false);
            // Not cancelable, so the dialog closes only through the holder's two buttons, and each
            // saves the retry schedule before dismissing.
            builder.cancelable(false);
            MaterialDialog materialDialog = builder.show();
            // Must be set right after show, because the holder's onViewClicked calls dismiss on
            // this field.
            pushDialogHolder.dialog = materialDialog;
            // Replaces the window background with a fully transparent color (0), leaving only the
            // custom view visible.
            materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        } else {
            //重置本地记录状态
            TokenCache.getIns().saveShowOpenPushDialogSetting(null, null);
        }
    }

    /**
     * 返回提示信息
     */
    private static String getPromptMessage(String promptType) {
        // Maps the type to an index, then the index to text. An unlisted type keeps result 0 and
        // so gets the MainPage text, which is also the initial value of message. Example:
        // "BigData" gives 2, the data report message, while "Foo" gives 0.
        int result = 0;
        switch (promptType) {
            case "MainPage":
                result = 0;
                break;
            case "AttentionMatch":
                result = 1;
                break;
            case "BigData":
                result = 2;
                break;
            case "AttentionProfessor":
                result = 3;
                break;
            case "MatchList":
                result = 4;
                break;
            case "UploadScheme":
                result = 5;
                break;

        }
        String message = "请打开系统通知权限，解锁以下功能：AI大数据分析报告免费场次更新通知；已关注比赛赛况赛果通知；大神方案出炉提醒；已购/自选 方案收米通知；优惠活动通知提醒。";
        switch (result) {
            case 0:
                message = "请打开系统通知权限，解锁以下功能：AI大数据分析报告免费场次更新通知；已关注比赛赛况赛果通知；大神方案出炉提醒；已购/自选 方案收米通知；优惠活动通知提醒。";
                break;
            case 1:
                message = "关注比赛成功！请前往开启菠菜汪通知权限，解锁赛况赛果实时推送功能";
                break;
            case 2:
                message = "数据报告免费场次不定时更新，点击开启提醒";
                break;
            case 3:
                message = "关注成功！专家方案发布时间不固定，请前往开启通知权限，第一时间获取专家最新方案";
                break;
            case 4:
                message = "推送权限尚未开启，部分功能暂时无法使用";
                break;
            case 5:
                message = "方案提交审批成功！请前往开启菠菜汪通知权限，第一时间获取审批结果及方案命中情况。";
                break;
        }
        return message;
    }

    /**
     * 初始化开启提醒视图
     *
     * @param context    上下文
     * @param promptType 提醒场景
     */
    public static void setupPromptView(Context context, String promptType, View pushNotifyPromptViewStub) {
        // Computed before the holder is built. The holder and its text are set up either way, and
        // only visibility depends on the result.
        boolean shouldShowPushDialog = shouldShowPushDialog(context, promptType);

        // The stub view is used directly as the holder's root, so close_btn later hides this same
        // view.
        PushNotifyPromptHolder pushPromptViewHolder = new PushNotifyPromptHolder(context, pushNotifyPromptViewStub, promptType);
        pushPromptViewHolder.setPromptText(getPromptMessage(promptType));
        pushNotifyPromptViewStub.setVisibility(shouldShowPushDialog ? View.VISIBLE : View.GONE);
    }

    /**
     * 记录推送提醒状态
     */
    public static void recordPushPrompt(Context context, String promptType) {
        // Saves the type with its retry interval, which is null for types getRetryIntervalSeconds
        // does not cover. When no prompt is due, the record is cleared with nulls.
        boolean shouldShowPushDialog = shouldShowPushDialog(context, promptType);
        if (shouldShowPushDialog) {
            TokenCache.getIns().saveShowOpenPushDialogSetting(promptType, getRetryIntervalSeconds(promptType));
        } else {
            //重置本地记录状态
            TokenCache.getIns().saveShowOpenPushDialogSetting(null, null);
        }
    }


    /**
     * 推送引导图片
     */
    private static int getPromptImageRes(String promptType) {
        // Only four types are mapped. BigData, MatchList and any other type keep result 0 and get
        // the big-data image, the same as MainPage.
        int result = 0;
        switch (promptType) {
            case "MainPage":
                result = 0;
                break;
            case "AttentionMatch":
                result = 1;
                break;
            case "AttentionProfessor":
                result = 2;
                break;
            case "UploadScheme":
                result = 3;
                break;
        }
        int pushImgRes = R.mipmap.push_img_in_big_data;
        switch (result) {
            case 0:
                pushImgRes = R.mipmap.push_img_in_big_data;
                break;
            case 1:
                pushImgRes = R.mipmap.push_img_in_match_attention;
                break;
            case 2:
                pushImgRes = R.mipmap.push_img_in_attention_professor;
                break;
            case 3:
                pushImgRes = R.mipmap.push_img_in_upload_scheme;
                break;
        }
        return pushImgRes;
    }

    /**
     * 是否需要显示通知权限提醒
     *
     * @return true:需要，false:不需要
     */
    private static boolean shouldShowPushDialog(Context context, String promptType) {
        // The permission is recorded on every call, before any early return, and
        // updateTokenIfAllowed later reads this value.
        boolean notificationEnabled = isNotificationEnabled(context);
        TokenCache.getIns().savePushPermissionDefaultSetting(notificationEnabled);
        if (notificationEnabled) {
            return false;
        }
        Integer refusePushDialogCount = TokenCache.getIns().getRefusePushDialogCount(promptType);
        // This check returns false whenever the stored refusal count for the type is five
        // (maxRefusePushDialogCount) or more.
        if (refusePushDialogCount >= maxRefusePushDialogCount) {
            return false;
        }
        // Otherwise the stored per-type schedule decides.
        return TokenCache.getIns().getShowOpenPushDialogSetting(promptType);
    }

    /**
     * 尝试更新Token的方法
     */
    public static void updateTokenIfAllowed(Context context) {
        Boolean pushPermissionDefaultSetting = TokenCache.getIns().getPushPermissionDefaultSetting();
        LogUtil.logWithTag("updateToken ","allow = "+pushPermissionDefaultSetting);
        // Null and true are both skipped. Only a recorded false followed by a now-enabled
        // permission triggers the token update.
        if (pushPermissionDefaultSetting != null && !pushPermissionDefaultSetting) {
            boolean notificationEnabled = NotificationsUtils.isNotificationEnabled(context);
            if (notificationEnabled) {
                LogUtil.log("needToUpdateToken ");
                AppSdkUtil.updatePushToken(context);
                // Storing true right away means the token is updated once per off-to-on change
                // rather than on every call.
                TokenCache.getIns().savePushPermissionDefaultSetting(true);
            }
        }
    }


    /**
     * 提醒逻辑
     * @param promptType 提醒场景
     *
     * @return difference == null 不需要提醒
     */
    public static Integer getRetryIntervalSeconds(String promptType) {
        // Values are in seconds. MainPage gives 604800 (7 days) at zero refusals, 1728000 (20
        // days) at one, and null from two on. BigData gives 604800 at zero, else null. MatchList
        // gives 604800 at zero, else 2592000 (30 days). AttentionMatch, AttentionProfessor,
        // UploadScheme and any other type get null.
        Integer difference = null;
        switch (promptType) {
            case "MainPage"://首页
                Integer refusePushDialogCount = TokenCache.getIns().getRefusePushDialogCount(promptType);
                if (refusePushDialogCount == 0) {
                    difference = 7 * 24 * 3600;//每周1次，即7*24小时
                } else if (refusePushDialogCount == 1) {
                    difference = 20 * 24 * 3600;//即20*24小时
                }
                break;
            case "BigData":
                // The variable declared in the MainPage case is in scope for the whole switch but
                // not initialized here, so each case must assign it before reading.
                refusePushDialogCount = TokenCache.getIns().getRefusePushDialogCount(promptType);
                if (refusePushDialogCount == 0) {
                    difference = 7 * 24 * 3600;//每周1次，即7*24小时
                }
                break;
            case "MatchList": //赛事列表
                refusePushDialogCount = TokenCache.getIns().getRefusePushDialogCount(promptType);
                if (refusePushDialogCount == 0) {
                    difference = 7 * 24 * 3600;//每周1次，即7*24小时
                } else {
                    difference = 30 * 24 * 3600;//每月1次
                }
                break;
        }
        return difference;
    }

    /**
     * 开启提醒总入口
     */
    public static class PushNotifyPromptHolder {
        private Context context;
        private View rootView;
        private String promptType;//推送提醒类型字符串
        @BindView(R.id.prompt_text)
        TextView promptText;
        @BindView(R.id.close_btn)
        TextView closeBtn;
        @BindView(R.id.open_btn)
        WJTextView openBtn;

        /**
         * Binds to the given view rather than inflating one. Only MatchList and BigData override
         * the text color and button gradient; other types keep the layout's colors.
         */
        public PushNotifyPromptHolder(Context context, View rootView, String promptType) {
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
            this.context = context;
            this.promptType = promptType;
            if (promptType.equals("MatchList")) {
                //推送权限提醒(赛事列表)
                promptText.setTextColor(Color.parseColor("#FFB31B"));
                openBtn.setGradientColor(Color.parseColor("#FFBA31"), Color.parseColor("#FFB31B"));
            } else if (promptType.equals("BigData")) {
                //推送权限提醒(大数据)
                promptText.setTextColor(Color.parseColor("#0686D8"));
                openBtn.setGradientColor(Color.parseColor("#48B6FF"), Color.parseColor("#0686D8"));
            }
        }

        @OnClick({R.id.close_btn, R.id.open_btn, R.id.prompt_text})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                //关闭
                case R.id.close_btn:
                    // Closing saves the next retry interval for this type and hides the banner.
                    // Opening only launches settings and leaves the banner and stored state as
                    // they are.
                    TokenCache.getIns().saveShowOpenPushDialogSetting(promptType, getRetryIntervalSeconds(promptType));
                    //隐藏提醒
                    rootView.setVisibility(View.GONE);
                    break;
                //开启
                case R.id.open_btn:
                case R.id.prompt_text:
                    openNotificationSettings(context);
                    break;

            }
        }

        /**
         * 赋值提醒文本
         */
        private void setPromptText(String message){
            promptText.setText(message);
        }

    }

    /**
     * 开启提醒弹窗
     */
    public static class PushNotifyPromptDialogHolder {
        private Context context;
        private View rootView;
        @BindView(R.id.dialog_push_permission_img)
        ImageView dialogPushPermissionImg;
        @BindView(R.id.dialog_title)
        TextView dialogTitle;

        @BindView(R.id.image_back)
        FrameLayout imageBack;

        @BindView(R.id.dialog_push_permission_desc)
        TextView dialogPushPermissionDesc;
        @BindView(R.id.dialog_push_permission_left)
        TextView dialogPushPermissionLeft;
        @BindView(R.id.dialog_update_app_line)
        View dialogUpdateAppLine;
        @BindView(R.id.dialog_push_permission_right)
        TextView dialogPushPermissionRight;
        private String promptType;
        private MaterialDialog dialog;

        public PushNotifyPromptDialogHolder(Context context, String type) {
            View inflate = View.inflate(context, R.layout.dialog_push_permisson_view, null);
            ButterKnife.bind(this, inflate);
            this.rootView = inflate;
            this.context = context;
            this.promptType = type;
            // MainPage shows the text title and hides the back image; every other type does the
            // reverse.
            if (type.equals("MainPage")) {
                dialogTitle.setVisibility(View.VISIBLE);
                imageBack.setVisibility(View.GONE);
            } else {
                dialogTitle.setVisibility(View.GONE);
                imageBack.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.dialog_push_permission_left, R.id.dialog_push_permission_right})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.dialog_push_permission_left:
                    // Both buttons store the retry schedule the same way; only the right one also
                    // opens the settings screen.
                    TokenCache.getIns().saveShowOpenPushDialogSetting(promptType, getRetryIntervalSeconds(promptType));
                    break;
                case R.id.dialog_push_permission_right:
                    TokenCache.getIns().saveShowOpenPushDialogSetting(promptType, getRetryIntervalSeconds(promptType));
                    openNotificationSettings(context);
                    break;
            }
            // Runs for either button and needs dialog to have been set by
            // showPushPermissionDialog.
            dialog.dismiss();
        }
    }
}
