/*
 * Shows a bottom-anchored, full-width dialog where the user enters a short profile text before
 * uploading a scheme. show stores the caller's context and responses in fields, inflates and binds
 * the layout, and displays the dialog. The commit button then requires non-empty text, saves it to
 * TokenCache, dismisses the dialog and opens GameUploadSchemeInfoActivity. When a menu response
 * was given it passes that; otherwise it passes the non-empty source string.
 */
package com.hx.sports.ui.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.bean.resp.match.MatchAllMenusResp;
import com.hx.sports.api.bean.resp.match.MatchSpResp;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

public class GameUploadProfessorBriefDialog {

    /**
     * Builds a new Dialog on each call; the fields are assigned first because onViewClicked reads
     * them when commit is tapped.
     */
    public void show(Activity mActivity, MatchAllMenusResp menusResp,String source,MatchSpResp spResp) {
        activity = mActivity;
        this.menusResp = menusResp;
        this.source = source;
        this.spResp = spResp;
        dialog = new Dialog(activity);
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_upload_professor_brief, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        //设置可以点击外部取消
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The window attributes are adjusted after show(). ADJUST_NOTHING keeps the window from
        // resizing when the keyboard opens.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ScreenUtil.getScreenSize(activity).x;
            layoutParams.horizontalMargin = 0;
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialogWindow.setWindowAnimations(R.style.popwindow_anim_style);
        }
    }

    /**
     * Same as the four-argument form with no MatchSpResp.
     */
    public void show(Activity mActivity, MatchAllMenusResp spResp,String source) {
        show(mActivity,spResp,source,null);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        String text = editText.getText().toString();
        // Empty input only shows a toast and leaves the dialog open for another try.
        if (StringUtils.isEmpty(text)) {
            ToastUtil.getInstance().show("请输入简介");
        } else {
            TokenCache.getIns().saveProfessorBriefInfo(text);
            dialog.dismiss();
            //继续处理后续逻辑
            if (menusResp != null) {
                GameUploadSchemeInfoActivity.start(activity, menusResp, text, null,spResp);
            } else if (!StringUtils.isEmpty(source)) {
                GameUploadSchemeInfoActivity.start(activity,null ,text,source ,spResp);
            }
        }
    }

    private Dialog dialog;
    @BindView(R.id.edit_text)
    EditText editText;
    private Activity activity;
    private View rootView;
    private MatchAllMenusResp menusResp;
    private String source;
    private MatchSpResp spResp;
}
