/*
 * Checks the server for a newer app build and walks the user through downloading and installing
 * it. The constructor calls checkUpdate, and its reply is compared with the installed versionCode
 * in compareVersion. A newer build goes to checkLocalApk, which reuses an APK already downloaded
 * for the same versionName or else runs startUpdateFlow. On Wi-Fi the download starts once the
 * storage permission is checked; otherwise the update dialog asks first. The download runs in a
 * bound DownloadServise, and its success leads to onDownloadReady, which shows the install dialog
 * or opens the installer. The downloading, silentDownload and apkReady flags are shared by these
 * steps and decide which branch each one takes.
 */
package com.hx.sports.manager;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.DownloadServise;
import com.hx.sports.api.bean.BaseReq;
import com.hx.sports.api.bean.resp.GetNewestVersionResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.base.BaseFragment;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.NetworkUtils;
import com.hx.sports.util.PreferenceUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

import java.io.File;

/**
 * //检查是否有更新版本
 * getNewestVersion()
 * -->无更新时删除本地apk, 删除本地apk文件缓存,提示
 * -->有时检查本地是否已下载的apk,具体看checkLocalApk方法
 * -->如果是wifi直接开启下载服务,否则提示(可以选择是否立即下载)
 * -->onDownloadSuccess进行安装处理
 */
public class UpdateManager {
    /**
     * Supplies the Context, the Activity and the permission handling for every dialog, service
     * binding and install.
     */
    private BaseFragment fragment;
    private GetNewestVersionResp newestVersion;
    private MaterialDialog updateDialog;
    private ProgressDialog progressDialog;
    /**
     * Empty until compareVersion finds a newer build; it then holds the URL passed to the download
     * service.
     */
    private String downloadUrl = "";
    private DialogUpdateAppHelper dialogHelper;
    /**
     * Told true when an update or a ready APK is offered, and false when no update is pending or,
     * on a user-asked check, no local file was found.
     */
    public UpdateStateListener stateListener;
    /**
     * True from bindService until the service reports completion. While it is set, checkLocalApk
     * and startDownloadService return at once.
     */
    private boolean downloading;
    public boolean apkReady;
    /**
     * Static, so the value set from the network type in startUpdateFlow is seen by every
     * UpdateManager. When it is true, no progress dialog is shown and the dialog offers install
     * rather than download.
     */
    private static boolean silentDownload;

    /**
     * The check starts at once with isTips false, so no toast appears when the app is already
     * current.
     */
    public UpdateManager(BaseFragment fragment) {
        this.fragment = fragment;
        checkUpdate(false);
    }

    /**
     * isTips is true for a check the user asked for. It allows the no-file callback and, through
     * onDownloadReady, shows the dialog even for an optional update.
     */
    private void checkLocalApk(boolean isTips) {
        if (downloading) {
            return;
        }
        try {
            String fileName = TokenCache.getIns().getDownloadApkFileName();
            GetNewestVersionResp v = TokenCache.getIns().getDownloadApkResp();
            String path = PreferenceUtil.getInstance().getString("download.path", "");
            File file = new File(path);
            boolean hasFile = fileName != null && file.exists() && file.isFile();
            if (StringUtils.isEmpty(fileName) || v == null || !hasFile) {
                if (!hasFile && isTips && stateListener != null) {
                    stateListener.onStateChanged(false);
                }
                startUpdateFlow();
                return;
            }
            // A matching versionName means the local APK is the newest one. For example, a cached
            // "2.1.0" against a server "2.1.0" reuses the file, while "2.0.0" against "2.1.0"
            // downloads again.
            if (v.getVersionName().equals(newestVersion.getVersionName())) {
                //本地已经有下好的新版了
                apkReady = true;
                onDownloadReady(isTips);
            } else {
                startUpdateFlow();
            }
        } catch (Exception e) {
            // Any failure, such as a null versionName, is only logged and the flow stops here.
            LogUtil.e(e);
        }

    }

    private void onDownloadReady(boolean isTips) {
        try {
            // A forcedUpdate of -1 suppresses the prompt unless the user asked for the check. The
            // listener is still told the update is prepared.
            if (newestVersion.getForcedUpdate() != -1 || isTips) {
                // After a Wi-Fi download, or with a cached APK, the dialog offers install. After a
                // download the user confirmed, the installer opens directly.
                if (silentDownload || apkReady) {
                    showUpdateDialog(newestVersion);
                } else {
                    //下载完成后,直接安装
                    installApk();
                }
            }
            if (stateListener != null) {
                stateListener.onStateChanged(true);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    private void showProgressDialog() {
        if (progressDialog != null) {
            return;
        }
        progressDialog = new ProgressDialog(fragment.getContext());
        progressDialog.setTitle("正在火速更新中...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(1);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Removes the file at the stored download path along with its preference entry. The entry
     * stays when no regular file is there.
     */
    private void deleteDownloadedApk() {
        String fileName = PreferenceUtil.getInstance().getString("download.path", "");
        File file = new File(fileName);
        LogUtil.d("fileName : " + file.getPath());
        if (file.exists() && file.isFile()) {
            file.delete();
            PreferenceUtil.getInstance().remove("download.path");
        }
    }

    public void compareVersion(boolean isTips) {
        if (newestVersion == null) {
            return;
        }
        Context context = fragment.getActivity();
        PackageManager pm = context.getPackageManager();// 获取包管理器
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                //获取版本号
                String versionCode = packageInfo.versionCode + "";
                String serverCode = newestVersion.getVersion();
                // The codes are compared as strings: a longer string wins, and equal lengths fall
                // back to character order. For example, a local "99" against a server "100" gives
                // diff 1, a newer build, and "120" against "119" gives a positive compareTo.
                int diff = serverCode.length() != versionCode.length()
                        ? serverCode.length() - versionCode.length() : serverCode.compareTo(versionCode);
                if (diff > 0) {
                    downloadUrl = newestVersion.getDownloadUrl();
                    checkLocalApk(isTips);
                } else {
                    // When the server build is not newer, the cached response, the file name and
                    // the APK are all dropped, so a later check cannot reuse them.
                    TokenCache.getIns().saveDownloadApkResp(null);
                    TokenCache.getIns().saveDownloadApkFileName(null);
                    deleteDownloadedApk();
                    if (stateListener != null) {
                        stateListener.onStateChanged(false);
                    }
                    if (isTips) {
                        ToastUtil.getInstance().show("当前已是最新版本");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setUpdateListener(UpdateStateListener listener) {
        stateListener = listener;
    }

    /**
     * onNext runs on the main thread, so compareVersion and any dialog it opens start from there.
     * A failed request is only logged, and stateListener hears nothing.
     */
    public void checkUpdate(final boolean isTips) {
        LogUtil.d("checkUpdate");
        Api.ins().getUserAPI().getNewestVersion(new BaseReq())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNewestVersionResp>() {
                    @Override
                    public void onNext(GetNewestVersionResp getNewestVersionResp) {
                        LogUtil.d("getNewestVersionResp:" + getNewestVersionResp);
                        newestVersion = getNewestVersionResp;
                        compareVersion(isTips);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void checkPermissionAndDownload() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 200 is the request code passed here and matched again in the result callback.
        if (!fragment.checkReadPermission(permissions, 200)) {
            fragment.setOnRequestPermissionResultListener(new BaseActivity.PermissionResultListener() {
                @Override
                public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                    if (requestCode == 200) {
                        // Only a non-empty result whose first entry is denied counts as refusal,
                        // and it shows the update dialog again. Any other result with code 200
                        // starts the download.
                        if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.getInstance().show("更新失败，请确保应用读写存储权限开启", true);
                            if (updateDialog != null) {
                                updateDialog.show();
                            }
                        } else {
                            prepareDownload(downloadUrl);
                        }
                    }
                }
            });
        } else {
            prepareDownload(downloadUrl);
        }
    }

    private void showUpdateDialog(GetNewestVersionResp v) {
        int forcedUpdate = v.getForcedUpdate();
        // The dialog and its views are built once and reused. Its version text, description and
        // hidden refuse controls come from the response seen when it was first built.
        if (updateDialog == null) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_update_app, null);
            dialogHelper = new DialogUpdateAppHelper(this,view);

            // A name with exactly one dash shows only the part before it; for example "3.2.0-beta"
            // shows "3.2.0". A name with no dash or several dashes is shown whole.
            String ver = v.getVersionName();
            String[] split = v.getVersionName().split("-");
            if (split != null && split.length == 2) {
                ver = split[0];
            }
            dialogHelper.dialogUpdateAppVersion.setText("全新" + ver + "版本上线啦！");
            dialogHelper.dialogUpdateAppDesc.setText(v.getUpdateProfile());

            //强制更新时不允许拒绝
            if (forcedUpdate == 1) {
                // With forcedUpdate 1 the refuse button and its divider are hidden, and below the
                // dialog is made not cancelable, so the user can only update.
                dialogHelper.dialogUpdateAppRefuse.setVisibility(View.GONE);
                dialogHelper.dialogUpdateAppLine.setVisibility(View.GONE);
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
            builder.customView(view, false);

            updateDialog = builder.build();
            updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // onViewClicked reads this label back to choose between installing and downloading.
        if (silentDownload || apkReady) {
            dialogHelper.dialogUpdateAppUpdate.setText("立即安装");
        } else {
            dialogHelper.dialogUpdateAppUpdate.setText("立即下载");
        }
        updateDialog.setCancelable(forcedUpdate != 1);
        updateDialog.show();
    }

    private void startUpdateFlow() {
        Context c = fragment.getContext();
        // The network type is read again on each flow and stored in the static flag that later
        // steps check.
        silentDownload = NetworkUtils.isWifi(c);
        //WiFi环境直接下载,否则弹窗提示
        if (silentDownload) {
            checkPermissionAndDownload();
        } else {
            showUpdateDialog(newestVersion);
            if (stateListener != null) {
                stateListener.onStateChanged(true);
            }
        }
    }

    /**
     * The update dialog is dismissed first. The progress dialog appears only for a download the
     * user confirmed off Wi-Fi.
     */
    private void prepareDownload(String downloadUrl) {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }

        if (!silentDownload) {
            showProgressDialog();
        }

        startDownloadService(downloadUrl);
    }

    /**
     * The progress listener is attached once the service binds. Both callbacks unbind only while
     * downloading is true, so whichever comes first unbinds and the other skips it.
     */
    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            DownloadServise downloadService = ((DownloadServise.DownloadBinder) binder).getService();
            downloadService.setOnProgressListener(new DownloadServise.OnProgressListener() {
                @Override
                public void onDownloadSuccess(String fileName) {
                    // The file name and the response are saved together so that checkLocalApk can
                    // later match the APK to its version.
                    TokenCache.getIns().saveDownloadApkFileName(fileName);
                    TokenCache.getIns().saveDownloadApkResp(newestVersion);
                    onDownloadReady(false);
                    if(downloading){
                        fragment.getContext().unbindService(downloadConnection);
                        downloading = false;
                    }
                }

                @Override
                public void onProgress(float currentProgress) {
                    if (progressDialog != null) {
                        progressDialog.setProgress((int) (currentProgress * 100));
                    }
                    LogUtil.d("download progress : " + currentProgress * 100);
                    // A reported value of exactly 2.0f while downloading closes the progress
                    // dialog and unbinds the service.
                    if (currentProgress == 2.0f && downloading) {
                        if (progressDialog != null && !silentDownload) {
                            progressDialog.setProgress(100);
                            progressDialog.dismiss();
                        }
                        //下载成功
                        LogUtil.d("download success");
                        fragment.getContext().unbindService(downloadConnection);
                        downloading = false;
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void startDownloadService(String fileUrl) {
        if(downloading){
            return;
        }
        deleteDownloadedApk();

        Intent intent = new Intent(fragment.getActivity(), DownloadServise.class);
        intent.putExtra("download_url", fileUrl);
        // Set before binding, so a second call that arrives before the service connects is
        // ignored.
        downloading = true;
        fragment.getContext().bindService(intent, downloadConnection, Context.BIND_AUTO_CREATE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1200 matches the request code installApk passes, so returning from the installer runs
        // onDownloadReady again. Because installApk cleared apkReady, when forcedUpdate is not -1
        // a non-Wi-Fi flow opens the installer again and a Wi-Fi flow shows the dialog again.
        if (requestCode == 1200) {
            onDownloadReady(false);
        }
    }

    public void installApk() {
        String fileName = TokenCache.getIns().getDownloadApkFileName();
        // Uses the file name saved by onDownloadSuccess.
        DownloadServise.installApk(fragment.getActivity(), fileName, 1200);
        apkReady = false;
    }

    /**
     * Holds the views bound from the update dialog layout and handles its two buttons. It needs
     * the manager to reach the dialog and the install and download steps.
     */
    public static class DialogUpdateAppHelper {

        private UpdateManager manager;

        public DialogUpdateAppHelper(UpdateManager manager, View view) {
            this.manager = manager;

            ButterKnife.bind(this, view);
        }

        @BindView(R.id.dialog_update_app_version)
        TextView dialogUpdateAppVersion;
        @BindView(R.id.dialog_update_app_desc)
        TextView dialogUpdateAppDesc;
        @BindView(R.id.dialog_update_app_refuse)
        TextView dialogUpdateAppRefuse;
        @BindView(R.id.dialog_update_app_line)
        View dialogUpdateAppLine;
        @BindView(R.id.dialog_update_app_update)
        TextView dialogUpdateAppUpdate;

        /**
         * Both buttons share this handler, so the view id decides the branch.
         */
        @OnClick({R.id.dialog_update_app_refuse, R.id.dialog_update_app_update})
        public void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.dialog_update_app_refuse:
                    manager.updateDialog.dismiss();
                    break;
                case R.id.dialog_update_app_update:
                    // The update button's label, set in showUpdateDialog, decides the action: the
                    // install label opens the installer, and any other label checks the permission
                    // and downloads.
                    if ("立即安装".equals(dialogUpdateAppUpdate.getText().toString())) {
                        //安装流程
                        manager.installApk();
                    }else{
                        manager.checkPermissionAndDownload();
                    }
                    break;
            }
        }
    }

    /**
     * prepared is true when an update or a ready APK is offered, and false when no update is
     * pending.
     */
    public interface UpdateStateListener{
        void onStateChanged(boolean prepared);
    }
}
