/*
 * Builds and shows the membership-quota dialogs for a privilege: a consume confirmation, an
 * "insufficient" upsell, a share-to-unlock variant, a limit-reached notice and a scheme prompt.
 * One lazily created shared instance keeps the most recently shown dialog of each kind in a field.
 * Button handlers read that field when clicked to cancel the dialog. checkQualifyNum queries the
 * server for a share opportunity, then hands the result to showShareDialog. The remaining-times
 * value selects the branch: 0 offers opening membership, 1–3 offers upgrading, and 4 or more leads
 * to customer service.
 */
package com.hx.sports.ui.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.ShareBean;
import com.hx.sports.api.bean.req.ActBasicInfoReq;
import com.hx.sports.api.bean.resp.QueryQualifyNumResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.share.ShareActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;

public class PrivilageDialogView {

    /**
     * Set by each show call; click handlers cancel whatever dialog this field holds at click time,
     * which is the one most recently shown.
     */
    private MaterialDialog insufficientDialog;
    private MaterialDialog confirmDialog;
    private MaterialDialog shareDialog;

    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner check
     * stops two threads that both passed the first check from each making an instance; relies on
     * instance being volatile.
     */
    public static PrivilageDialogView getInstance() {
        if (instance == null) {
            synchronized (PrivilageDialogView.class) {
                if (instance == null) {
                    instance = new PrivilageDialogView();
                }
            }
        }
        return instance;
    }

    /**
     * Both buttons dismiss the dialog; only the right button also copies the service WeChat id
     * first.
     */
    public void showTimesExhaustedDialog(final Activity activity) {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setContent("次数用尽", "尊敬的至尊VIP用户！今日次数已用尽，明天再来吧！如非常需要可点击联系客服。", "我知道了", "联系客服");
        dialog.setCancelable(true);
        dialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
            @Override
            public void onBtnClick(CustomDialog dialog, CustomDialog.DialogBtnAction action) {
                if(action==CustomDialog.DialogBtnAction.RIGHTBTN){
                    copyServiceWechat(activity);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Description example: privilageName "X", timeUnit 1 and remainTimes 3 give "...消耗一次X权益，您本月还剩
     * 3 次机会", with the count in red.
     */
    public void showConsumeConfirmDialog(final Activity activity, final String privilageName, final int timeUnit, final int remainTimes, final ConfirmListener listener) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_talk_ball_2, null);
        PrivilageDialogViewHolder holder = new PrivilageDialogViewHolder(dialogView);
        holder.tvTitle.setText(Html.fromHtml("确认消耗<font color='#FF5A6F'> 1 </font>次机会？"));
        holder.tvDesc.setText(Html.fromHtml("亲爱的用户本次将消耗一次" + privilageName + "权益，"
                + "您" + getTimeUnitText(timeUnit) + "还剩<font color='#FF5A6F'> " + remainTimes + " </font>次机会"));
        holder.tvTalkBallNo.setText("不看了");
        holder.tvTalkBallYes.setText("确认使用");
        holder.tvTalkBallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click no");
                if(confirmDialog != null && confirmDialog.isShowing()){
                    confirmDialog.cancel();
                }
            }
        });
        // The dialog is cancelled before the listener runs, so a listener that opens another
        // dialog is not covered by this one.
        holder.tvTalkBallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click yes");
                if(confirmDialog != null && confirmDialog.isShowing()){
                    confirmDialog.cancel();
                }
                if(listener != null){
                    listener.onConfirm();
                }
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(dialogView, false);
        builder.cancelable(true);

        // Stored so both buttons can close it; builder.show() both builds and displays the dialog.
        confirmDialog = builder.show();
    }

    /**
     * With remainTimes of 4 or more, the limit-reached dialog is shown instead of this one.
     */
    public void showInsufficientDialog(final Activity activity, final String privilageName, final int timeUnit, final int remainTimes) {
        if(remainTimes>=4){
            showTimesExhaustedDialog(activity);
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_talk_ball_2, null);
        PrivilageDialogViewHolder holder = new PrivilageDialogViewHolder(dialogView);
        holder.tvTitle.setText(privilageName + "权益不足");
        holder.tvDesc.setTextColor(Color.parseColor("#FF585858"));
        // The button label must be set before the description, because the description text copies
        // it. For example, remainTimes 0 makes the description read "...用完，开通会员每天可增加查看...".
        holder.tvTalkBallYes.setText(remainTimes == 0 ? "开通会员" : "升级会员");
        if(remainTimes>=4){
            holder.tvTalkBallYes.setText("联系客服");
        }
        holder.tvDesc.setText("您" + getTimeUnitText(timeUnit) + "的免费次数已经用完，"
                + holder.tvTalkBallYes.getText() + "每天可增加查看" + privilageName + "次数");
        holder.tvTalkBallNo.setText("取消");
        holder.tvTalkBallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click no");
                if(insufficientDialog != null && insufficientDialog.isShowing()){
                    insufficientDialog.cancel();
                }
            }
        });
        // remainTimes is captured when the dialog is built, so the branch here matches the label
        // shown.
        holder.tvTalkBallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click yes");
                if(remainTimes>=4){
                    copyServiceWechat(activity);
                }
                else {
                    // Sends an analytics event tagged with the privilege name before opening the
                    // membership screen.
                    StatReporter.trackEvent(activity, "prefessor_buy_vip", privilageName + "开通会员");
                    MemberActivity.startMe(activity);
                }
                if(insufficientDialog != null && insufficientDialog.isShowing()){
                    insufficientDialog.cancel();
                }
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(dialogView, false);
        builder.cancelable(true);

        insufficientDialog = builder.show();
    }

    /**
     * Unlike showInsufficientDialog, a non-null resp keeps this dialog even at 4 or more
     * remaining, because a share opportunity exists.
     */
    public void showShareDialog(final Activity activity, final String privilageName, final int timeUnit, final int remainTimes, final String actId, final QueryQualifyNumResp resp) {
        if(remainTimes>=4 && resp==null){
            showTimesExhaustedDialog(activity);
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_talk_ball_2, null);
        PrivilageDialogViewHolder holder = new PrivilageDialogViewHolder(dialogView);
        holder.tvTitle.setText(privilageName + "权益不足");
        holder.tvDesc.setTextColor(Color.parseColor("#FF585858"));
        holder.tvTalkBallYes.setText(remainTimes == 0 ? "开通会员" : "升级会员");
        if(remainTimes>=4){
            holder.tvTalkBallYes.setText("联系客服");
        }
        holder.tvDesc.setText("您" + getTimeUnitText(timeUnit) + "的免费次数已经用完，"
                + holder.tvTalkBallYes.getText() + "每天可增加查看" + privilageName + "次数");
        // With a response, the left button switches from "cancel" to "share to watch free" and the
        // share hint text is made visible.
        if(resp == null){
            holder.tvTalkBallNo.setText("取消");
        }
        else {
            holder.tvShareText.setVisibility(View.VISIBLE);
            holder.tvTalkBallNo.setText("分享免费看");
        }
        // The share analytics event is sent on every left-button click, including when it only
        // cancels.
        holder.tvTalkBallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click no");
                StatReporter.trackEvent(activity, "match_share", "分享免费看");
                if(resp != null){
                    // resp.getShareContent() holds JSON that is parsed into a ShareBean; its
                    // titles, link and image feed the share screen, and actId is passed along as
                    // the share's id.
                    ShareBean shareBean = JsonUtil.parseObject(resp.getShareContent(), ShareBean.class);
                    String title = shareBean.getBigTitle();
                    String content = shareBean.getSmallTitle();
                    String url = shareBean.getShareUrl();
                    String iconUrl = shareBean.getImgUrl();
                    String jzId = actId;
                    String sendHint = null;
                    ShareActivity.startShare(activity, title, content, url, iconUrl, jzId, sendHint, ShareActivity.FromActivity.GamePredictionNewFragment);
                }
                if(shareDialog != null && shareDialog.isShowing()){
                    shareDialog.cancel();
                }
            }
        });
        holder.tvTalkBallYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("click yes");
                if(remainTimes>=4){
                    copyServiceWechat(activity);
                }
                else {
                    StatReporter.trackEvent(activity, "prefessor_buy_vip", privilageName + "开通会员");
                    MemberActivity.startMe(activity);
                }
                if(shareDialog != null && shareDialog.isShowing()){
                    shareDialog.cancel();
                }
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(dialogView, false);
        builder.cancelable(true);

        shareDialog = builder.show();
    }

    /**
     * Shows a progress dialog when the activity is a BaseActivity, then calls the server for
     * actId's share qualification and always leads to showShareDialog on success.
     */
    public void checkQualifyNum(final Activity activity, final String privilageName, final int timeUnit, final int remainTimes, final String actId) {
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).showProgressDialog();
        }
        ActBasicInfoReq req = new ActBasicInfoReq();
        req.setActId(actId);
        // Runs the request on the IO scheduler and delivers results on the main thread, since the
        // callbacks touch views and dialogs.
        Api.ins().getActAPI().queryQualifyNum(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QueryQualifyNumResp>() {
                    @Override
                    public void onNext(QueryQualifyNumResp queryQualifyNumResp) {
                        LogUtil.d("queryQualifyNumResp:" + queryQualifyNumResp);
                        if(activity instanceof BaseActivity){
                            ((BaseActivity) activity).dismissDialog();
                        }
                        // The response object is passed on only when it reports an opportunity;
                        // otherwise null is passed, which makes showShareDialog behave as the
                        // plain upsell dialog.
                        if(queryQualifyNumResp.isHasOpportunity()){
                            showShareDialog(activity, privilageName, timeUnit, remainTimes, actId, queryQualifyNumResp);
                        }
                        else {
                            showShareDialog(activity, privilageName, timeUnit, remainTimes, actId, null);
                        }
                    }

                    // Dismisses the progress dialog; only ServerError failures show a message to
                    // the user, and other errors are only logged.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logError(e);
                        if(activity instanceof BaseActivity){
                            ((BaseActivity) activity).dismissDialog();
                        }
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * timeUnit 1 means the quota is monthly ("本月"); any other value, including 0, is treated as
     * daily ("今日").
     */
    private String getTimeUnitText(int timeUnit) {
        String timeUnitText = "今日";
        if(timeUnit == 1){
            timeUnitText = "本月";
        }
        return timeUnitText;
    }

    /**
     * Copies the customer-service WeChat id to the clipboard and tells the user to add it.
     */
    public void copyServiceWechat(Activity activity) {
        String weChat = SchemeConfig.getCustomerNum();
        // When the id from SchemeConfig is empty, a config refresh is started and a fixed fallback
        // id is used for this call.
        if (TextUtils.isEmpty(weChat)) {
            SchemeConfig.fetchSystemConfig();
            weChat = "service-account";
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, the id is shown in the toast instead so the user can still
        // copy it by hand.
        if (cm == null) {
            ToastUtil.getInstance().show("请添加客服微信联系，微信号:" + weChat, true);
            return;
        }
        cm.setPrimaryClip(ClipData.newPlainText("wechat", weChat));
        ToastUtil.getInstance().show("已复制客服微信号到您剪贴板，请添加客服微信联系", true);
    }

    /**
     * View holder for dialog_talk_ball_2; the three dialog builders above share it and the layout.
     */
    public static class PrivilageDialogViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_talk_ball_no)
        TextView tvTalkBallNo;
        @BindView(R.id.tv_talk_ball_yes)
        TextView tvTalkBallYes;
        @BindView(R.id.tv_share_text)
        TextView tvShareText;

        PrivilageDialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * volatile so a thread never sees a partly built instance through the unlocked first check in
     * getInstance.
     */
    private static volatile PrivilageDialogView instance;

    /**
     * Called by the consume confirmation dialog after the user taps confirm and the dialog is
     * cancelled.
     */
    public interface ConfirmListener{
        void onConfirm();
    }

    /**
     * Static and independent of the singleton's dialog fields: isLimited picks both the title and
     * the SchemeConfig text shown.
     */
    public static void showSchemePrompt(Activity activity, boolean isLimited) {
        // 方案提示
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_scheme_prompt, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_scheme_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_scheme_content);
        TextView tvOpenVip = (TextView) view.findViewById(R.id.dialog_scheme_open_vip);
        tvTitle.setText(isLimited ? "权益不足":"温馨提示");
        tvContent.setText(isLimited ? SchemeConfig.getSchemeLimitText() : SchemeConfig.getSvipText());

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(view,false);
        builder.cancelable(true);
        final MaterialDialog shareDialog = builder.show();
        // Done after show(), because the dialog's window is used only once the dialog exists,
        // letting the custom layout's own background show.
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                shareDialog.dismiss();
                MemberActivity.startMe(activity);
            }
        });
    }
}
