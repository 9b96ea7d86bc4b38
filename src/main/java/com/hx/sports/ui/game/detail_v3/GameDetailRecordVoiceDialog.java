/*
 * Shows a bottom-anchored dialog for recording a spoken review of one match. Finished recordings
 * go to the record list screen, and a pending recording can be uploaded from here. show() must run
 * first, because it binds the views and sets the activity and match that every other method reads.
 * A tap on the record button does one of three things: it offers a leftover recording kept in the
 * "mUserRecord" preferences, asks for storage and audio permissions, or starts or finishes a
 * recording. Uploading is two chained requests, first the file and then the match link, behind one
 * progress dialog.
 */
package com.hx.sports.ui.game.detail_v3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.req.match.MatchAddVoiceReq;
import com.hx.sports.api.bean.resp.UploadResp;
import com.hx.sports.api.bean.resp.match.MatchAddVoiceResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.AudioController;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

public class GameDetailRecordVoiceDialog {

    @BindView(R.id.dialog_record_voice_title)
    TextView dialogRecordVoiceTitle;
    @BindView(R.id.dialog_record_voice_time)
    Chronometer dialogRecordVoiceTime;
    @BindView(R.id.dialog_record_voice_pause_text)
    Button dialogRecordVoicePauseText;
    @BindView(R.id.dialog_record_voice_record)
    ImageView dialogRecordVoiceRecord;
    @BindView(R.id.dialog_record_voice_close)
    Button dialogRecordVoiceClose;
    @BindView(R.id.dialog_record_voice_content_bg)
    FrameLayout dialogRecordVoiceContentBg;
    @BindView(R.id.dialog_record_voice_red)
    TextView dialogRecordVoiceRed;
    /**
     * Set by show(). Used for preferences, permission requests, progress dialogs and navigation.
     */
    private BaseActivity activity;
    private Dialog dialog;
    private View contentView;
    private MatchListBean matchData;

    /**
     * True from startRecording() until a stop, a failure event or a dismissal. It decides whether
     * the record button starts or finishes a recording.
     */
    private boolean recording = false;

    /**
     * Created lazily by startRecording(), then shut down and nulled on dismissal, so each showing
     * of the dialog gets a fresh recorder.
     */
    private AudioController recorder;

    /**
     * Refuses to stop below 15 elapsed seconds: at 14 only the toast appears, and the chronometer,
     * the recorder and the recording flag keep going. Otherwise it stops the recorder, passing the
     * match serialized as JSON, and dismisses the dialog, which also fires the dismiss listener
     * that shuts the recorder down. It then opens the record list screen.
     */
    private void finishRecording() { //关闭当前
        if (recorder.getElapsedSeconds() < 15) {
            ToastUtil.getInstance().show("语音点评必须大于15s");
            return;
        }
        recording = false;
        dialogRecordVoiceRecord.setImageResource(R.mipmap.match_record_begin);
        dialogRecordVoiceTime.setTextColor(Color.parseColor("#999999"));
        dialogRecordVoiceTime.stop();
        recorder.stopRecording(activity.getBaseContext(), JsonUtil.toJsonString(matchData));
        dialog.dismiss();
        GameDetailMyMatchRecordActivity.startMe(activity);
    }

    @OnClick({R.id.dialog_record_voice_close,
            R.id.dialog_record_voice_record,
            R.id.dialog_record_voice_pause_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_record_voice_close:
                // Only a live recording needs stopping. It also wipes every saved-record key, so
                // the discarded audio is not offered later as pending.
                if (recording) {
                    dialogRecordVoiceTime.stop();
                    recorder.stopRecording(activity.getBaseContext(), matchData.getMatchId());
                    clearSavedRecord();
                }
                dialogRecordVoiceRecord.setImageResource(R.mipmap.match_record_begin);
                dialogRecordVoiceTime.setTextColor(Color.parseColor("#999999"));
                recording = false;
                dialog.dismiss();
                break;
            case R.id.dialog_record_voice_record:
                if (!recording) {
                    // A stored audio path plus a parseable match means an earlier recording was
                    // never submitted. The early return below makes the user resolve it before a
                    // new recording can start.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("mUserRecord", 0);
                    final String audioPath = sharedPreferences.getString("audio_path", "");
                    final MatchListBean matchBean = JsonUtil.parseObject(sharedPreferences.getString("extra_data", ""), MatchListBean.class);

                    if (!StringUtils.isEmpty(audioPath) && matchBean != null) {
                        // Defaults to 0 when absent. The value later becomes the voice length sent
                        // to the server.
                        final long elpased = sharedPreferences.getLong("elpased", 0L);

                        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                        builder.title("有未提交的语音");
                        builder.content("您对" + DateUtil.format(matchBean.getMatchTime(), "MM月dd日 HH:mm") + "的" + matchBean.getHomeTeamName() + " VS " + matchBean.getGuestTeamName() + "的语音还未操作完成，请继续操作");
                        builder.positiveText("提交审核");
                        builder.negativeText("查看");
                        // Back and outside touches cannot close the prompt, so the user has to
                        // choose upload or view.
                        builder.cancelable(false);
                        // A positive tap uploads the saved file with its stored length and match.
                        // This prompt stays open while the upload runs.
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (which == DialogAction.NEGATIVE) {
                                    GameDetailMyMatchRecordActivity.startMe(activity);
                                    dialog.dismiss();
                                } else if (which == DialogAction.POSITIVE) {
                                    uploadVoiceFile(dialog, audioPath, (int) elpased, matchBean);
                                }
                            }
                        });
                        // A negative tap opens the record list screen, where the pending recording
                        // can be handled.
                        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                GameDetailMyMatchRecordActivity.startMe(activity);
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        return;
                    }
                    // All three permissions are checked with request code 300. If they are already
                    // granted, recording starts at once; otherwise the listener below runs when
                    // the system answers.
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                    if (activity.checkReadPermission(permissions, 300)) {
                        startRecording();
                    } else {
                        activity.setOnRequestPermissionResultListener(new BaseActivity.PermissionResultListener() {
                            @Override
                            public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                                // Each denied permission shows its own toast, for audio or for
                                // storage, and a single denial is enough to keep recording from
                                // starting.
                                boolean pass = true;
                                for (int i = 0; i < grantResults.length; i++) {
                                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                        if (permissions[i].equals("android.permission.RECORD_AUDIO"))
                                            ToastUtil.getInstance().show("录音失败，请确保应用录音权限开启", true);
                                        else
                                            ToastUtil.getInstance().show("录音失败，请确保应用读写存储权限开启", true);
                                        pass = false;
                                    }
                                }
                                if (pass) {
                                    startRecording();
                                }
                            }
                        });
                    }
                } else {
                    finishRecording();
                }
                break;
        }
    }

    /**
     * Switches the UI into the recording state, starts the recorder asynchronously, then registers
     * for its events. Events 2 and 3 both undo that state: they restore the begin icon and the
     * grey time, clear the recording flag and stop the chronometer. The two differ only in their
     * toast.
     */
    public void startRecording() {
        dialogRecordVoiceRecord.setImageResource(R.mipmap.match_record_pause);
        dialogRecordVoiceTime.setTextColor(Color.parseColor("#CC2929"));
        recording = true;
        if (recorder == null)
            recorder = new AudioController();
        recorder.startRecordingAsync();
        recorder.setOnRecordEventListener(new AudioController.RecordEventListener() {
            @Override
            public void onRecordEvent(int e) {
                switch (e) {
                    case 1:
                        // recording finished normally, nothing to do
                        break;
                    case 2:
                        dialogRecordVoiceRecord.setImageResource(R.mipmap.match_record_begin);
                        dialogRecordVoiceTime.setTextColor(Color.parseColor("#999999"));
                        recording = false;
                        dialogRecordVoiceTime.stop();
                        ToastUtil.getInstance().show("录音失败");
                        break;
                    case 3:
                        dialogRecordVoiceRecord.setImageResource(R.mipmap.match_record_begin);
                        dialogRecordVoiceTime.setTextColor(Color.parseColor("#999999"));
                        recording = false;
                        dialogRecordVoiceTime.stop();
                        ToastUtil.getInstance().show("录音时间太短");
                        break;
                }
            }
        });
        // Resetting the base to now makes the chronometer count from zero for every new recording.
        dialogRecordVoiceTime.setBase(SystemClock.elapsedRealtime());
        dialogRecordVoiceTime.start();
    }

    /**
     * Binding here fills the view fields and the click routing, so this must run before any tap.
     * red toggles the extra notice view. The title is built as HTML so that only the VS separator
     * is grey.
     */
    public void show(BaseActivity act, MatchListBean matchData, boolean red) {
        activity = act;
        this.matchData = matchData;
        dialog = new Dialog(act);

        contentView = LayoutInflater.from(act).inflate(R.layout.dialog_match_record_voice, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);// 設置點擊屏幕關閉dialog
        dialog.setCancelable(true);

        dialogRecordVoiceRed.setVisibility(red ? View.VISIBLE : View.GONE);
        dialogRecordVoiceTitle.setText(Html.fromHtml(matchData.getHomeTeamName() + "<font color='#666666'>  VS  </font>" + matchData.getGuestTeamName()));
        dialog.show();

        // Runs on every dismissal, whether from close, finishRecording, the back key or an outside
        // touch. The recorder is therefore released each time, and the next recording starts with
        // a new one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                recording = false;
                if (recorder != null) {
                    recorder.shutdown();
                    recorder = null;
                }
            }
        });

        StatReporter.trackEvent(act,"录音","录音");

        // The dialog sits at the bottom of the screen, spans the full display width in pixels and
        // uses the popup animation style.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = screenWidth(act);

            layoutParams.horizontalMargin = 0;
            window.setWindowAnimations(R.style.popwindow_anim_style);
        }
    }

    private int screenWidth(Context cxt) {
        int screenWidth = cxt.getResources().getDisplayMetrics().widthPixels;
        return screenWidth;
    }

    /**
     * Clears every key in "mUserRecord", not only the audio entries. It commits synchronously, so
     * the next record tap already sees no leftover.
     */
    public void clearSavedRecord() {
        SharedPreferences preferences = activity.getSharedPreferences("mUserRecord", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Shows the progress dialog, uploads the local file, and on success passes the returned server
     * path on. The progress dialog stays up until submitVoiceToMatch finishes. On failure the
     * dialog is closed and a toast shows either the server message or a generic upload-failed
     * message.
     */
    public void uploadVoiceFile(final MaterialDialog dialog, String audioPath, final int elpased, final MatchListBean listBean) {
        activity.showProgressDialog();
        Api.ins().getUploadService().uploadVoice(audioPath).subscribe(new Subscriber<UploadResp>() {

            @Override
            public void onNext(UploadResp uploadResp) {
                submitVoiceToMatch(dialog, uploadResp.getFilePath(), elpased, listBean);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logError(e);
                activity.dismissDialog();
                if (e instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                } else {
                    ToastUtil.getInstance().show("语音上传失败");
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Links the uploaded file to the match. elpased is divided by 1000 with integer division and
     * sent as text, so 23500 becomes "23".
     */
    public void submitVoiceToMatch(final MaterialDialog dialog, String voiceUrl, int elpased, MatchListBean bean) {
        StatReporter.trackEvent(activity,"上传录音","上传录音");
        MatchAddVoiceReq req = new MatchAddVoiceReq();
        req.setVoiceUrl(voiceUrl);
        req.setVoiceSecond(elpased / 1000 + "");
        req.setMatchId(bean.getMatchId());

        // The request runs on the IO scheduler, and its results arrive on the main thread, where
        // the toasts and dialog calls happen.
        Api.ins().getMatchAPI().addMatchVoice(req).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<MatchAddVoiceResp>() {
            @Override
            public void onNext(MatchAddVoiceResp matchAddVoiceResp) {
                // Clearing the saved record only on success keeps the pending prompt from
                // reappearing. After an error the record is kept, so the user can retry.
                clearSavedRecord();
                ToastUtil.getInstance().show("提交成功");
                activity.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logError(e);
                // Only server errors get a toast; any other failure just closes the progress
                // dialog.
                if (e instanceof ServerError) {
                    ToastUtil.getInstance().show(((ServerError) e).getMsg());
                }
                activity.dismissDialog();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
