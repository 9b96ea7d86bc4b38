/*
 * Shows the invite-reward screen: after setting up the toolbar and status bar, it asks the user
 * API for the current user's reward rule and writes the total reward money into the income text.
 * The request runs on the IO scheduler and the result is delivered on the main thread because it
 * updates a view. The subscription is kept so onDestroy can cancel it. The toolbar subtitle opens
 * MyInviteActivity.
 */
package com.hx.sports.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.req.user.GetRewardRuleReq;
import com.hx.sports.api.bean.resp.user.GetRewardRuleResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import rx.Subscriber;
import rx.Subscription;

import java.math.BigDecimal;

public class InviteGiftActivity extends BaseActivity {

    @BindView(R.id.tv_income_money)
    TextView tvIncomeMoney;

    /**
     * Set by loadRewardRule and cancelled in onDestroy so a late response does not write to a
     * destroyed activity's view.
     */
    private Subscription rewardRuleSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_gift);
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("推荐有礼");
        setStatusBarWhite();
        setStatusBarDarkFont(true);
        loadRewardRule();
    }

    private void loadRewardRule() {
        GetRewardRuleReq req = new GetRewardRuleReq();
        // The request is keyed by getUserId from UserManage.
        req.setUserId(UserManage.getInstance().getUserId());
        rewardRuleSubscription = Api.ins().getUserAPI().getRewardRule(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRewardRuleResp>() {
                    @Override
                    public void onNext(GetRewardRuleResp resp) {
                        // The amount is shown through BigDecimal.toString, so the text keeps the
                        // scale the server sent, e.g. 12.50 stays 12.50 rather than 12.5.
                        BigDecimal money = resp.getTotalRewardMoney();
                        tvIncomeMoney.setText(money.toString());
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e);
                        // A ServerError carries a server message that is shown as-is; any other
                        // failure, such as a network error, gets a fixed fallback text.
                        ToastUtil.getInstance().show(e instanceof ServerError ? ((ServerError) e).getMsg() : "获取奖励信息失败");
                    }
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null if the request was never started.
        if (rewardRuleSubscription != null)
            rewardRuleSubscription.unsubscribe();
        super.onDestroy();
    }

    @OnClick({R.id.tv_activity_recommend, R.id.tv_face2face_recommend, R.id.tv_share_recommend, R.id.tv_toolbar_sub_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_recommend:
                break;
            case R.id.tv_face2face_recommend:
                break;
            case R.id.tv_share_recommend:
                break;
            case R.id.tv_toolbar_sub_title:
                // The toolbar subtitle opens MyInviteActivity with no extras.
                Intent intent = new Intent(this,MyInviteActivity.class);
                startActivity(intent);
                break;
        }
    }
}
