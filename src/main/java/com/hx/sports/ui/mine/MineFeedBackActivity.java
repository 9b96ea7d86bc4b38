/*
 * Lets the user send written feedback with contact details, or copy the support WeChat id to the
 * clipboard. onCreate binds views and sets the title. A single click handler sends the commit
 * button to submitFeedback and the phone text to copyWechatNumber. submitFeedback checks both
 * fields before posting, and the activity closes only after the server accepts.
 */
package com.hx.sports.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.req.user.UserFeedBackReq;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.widget.WJTextView;

public class MineFeedBackActivity extends BaseActivity {
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.btn_commit)
    WJTextView btnCommit;
    @BindView(R.id.tel_phone)
    TextView telPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        setTitle("意见反馈");
        initBackBtn();
    }

    /**
     * Handles both bound click ids.
     */
    @OnClick({R.id.btn_commit, R.id.tel_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                submitFeedback();
                break;
            case R.id.tel_phone:
                copyWechatNumber();
                break;
            default:
                break;
        }
    }

    /**
     * 复制至粘贴板
     */
    private void copyWechatNumber() {
        String number = SchemeConfig.getCustomerNum();
        // If no customer id is configured yet, this refreshes the system config for later calls
        // and copies a fixed id this time.
        if (TextUtils.isEmpty(number)) {
            SchemeConfig.fetchSystemConfig();
            number = "service-desk-01";
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is available, the id is shown in a toast so the user can type
        // it.
        if (cm == null) {
            ToastUtil.getInstance().show("请添加客服微信联系，微信号:" + number, true);
        } else {
            ClipData data = ClipData.newPlainText("wechat", number);
            cm.setPrimaryClip(data);
            ToastUtil.getInstance().show("已复制客服微信号到您剪贴板，请添加客服微信联系", true);
        }
    }

    /***
     * 提交意见反馈
     */
    public void submitFeedback() {
        // Both fields must be non-empty before a request is sent, and each check shows its own
        // prompt and stops.
        if (StringUtils.isEmpty(editContent.getText().toString())) {
            ToastUtil.getInstance().show("请输入反馈意见");
            return;
        }
        if (StringUtils.isEmpty(editPhone.getText().toString())) {
            ToastUtil.getInstance().show("请输入联系方式");
            return;
        }
        UserFeedBackReq req = new UserFeedBackReq();
        req.setContent(editContent.getText().toString());
        // The contact entered by the user goes in the remark field.
        req.setRemark(editPhone.getText().toString());
        addSubscription(Api.ins().getUserAPI().addSuggest(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // Only ServerError shows a toast. Other failures are only logged, and the
                        // form stays open so the user can retry.
                        if (e instanceof ServerError) {
                            ToastUtil.getInstance().show(((ServerError) e).getMsg());
                        }
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        ToastUtil.getInstance().show("提交成功，请耐心等待客服人员反馈", true);
                        // The activity closes only on success.
                        finish();
                    }
                }));
    }
}
