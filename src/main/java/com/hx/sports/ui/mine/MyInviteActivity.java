/*
 * Shows the current user's invite page, with two totals and a vertical list of invited users.
 * onCreate binds the views, sets up the toolbar and status bar, starts loadInviteLog, and then
 * builds the InviteLogAdapter and the list. loadInviteLog fetches the log on an io thread and
 * handles the result on the main thread, where it writes the totals into the two text views and
 * appends entries to the adapter. The request's subscription is kept so that onDestroy can cancel
 * it.
 */
package com.hx.sports.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.user.UserRecommedLogBean;
import com.hx.sports.api.bean.req.user.GetUserRecommedLogReq;
import com.hx.sports.api.bean.resp.user.GetUserRecommedLogListResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MyInviteActivity extends BaseActivity {
    @BindView(R.id.tv_deduction_money)
    TextView tvDeductionMoney;
    @BindView(R.id.tv_red_money)
    TextView tvRedMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The latest invite-log request. onDestroy unsubscribes it so that no callback reaches the
     * views after the screen is gone.
     */
    private rx.Subscription subscription;

    /**
     * The request is sent with the current user's id. onCompleted is empty; onError logs the
     * error and shows a short message, leaving the totals and the list as they were.
     */
    public void loadInviteLog() {
        GetUserRecommedLogReq req = new GetUserRecommedLogReq();
        req.setUserId(UserManage.getInstance().getUserId());
        // The network work runs on the io scheduler and the callbacks run on the main thread,
        // which is why onNext may set text and touch the adapter directly.
        subscription = Api.ins().getUserAPI().getUserRecommedLogList(req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetUserRecommedLogListResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtil.e(throwable);
                        // A ServerError shows the server's own message; any other failure shows a
                        // fixed load-failed text.
                        ToastUtil.getInstance().show(throwable instanceof ServerError ? ((ServerError) throwable).getMsg() : "加载失败");
                    }

                    @Override
                    public void onNext(GetUserRecommedLogListResp getUserRecommedLogListResp) {
                        LogUtil.debug("getUserRecommedLogListResp:" + getUserRecommedLogListResp);
                        tvDeductionMoney.setText(getUserRecommedLogListResp.getDeductionMoney().toString());
                        tvRedMoney.setText(getUserRecommedLogListResp.getRedMoney().toString());
                        List<UserRecommedLogBean> logList = getUserRecommedLogListResp.getLogList();

                        // sample entries are shown instead of the returned log list
                        List<UserRecommedLogBean> beanList = Lists.newArrayList();
                        for (int i = 0; i < 10; i++) {
                            UserRecommedLogBean bean = new UserRecommedLogBean();
                            bean.setInvitedHeadPicUrl("https://cdn.example/avatar/sample_large.png");
                            bean.setInvitedName("add" + i);
                            bean.setInvitedUserId("ad" + i);
                            bean.setVip(true);
                            bean.setInvitedTime(new Date());
                            beanList.add(bean);
                        }

                        // addData appends, so a second successful call adds ten more rows rather
                        // than replacing the list.
                        adapter.addData((Collection<UserRecommedLogBean>) beanList);

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        ButterKnife.bind(this);
        initBackBtn();
        setTitle("我的推荐");
        setStatusBarWhite();
        setStatusBarDarkFont(true);
        loadInviteLog();
        // The adapter is created after the request starts. onNext is posted to the main thread, so
        // it runs only after onCreate returns and the adapter is set.
        adapter = new InviteLogAdapter(R.layout.item_layout_my_invite);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        if (this.subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Binds each invite entry into item_layout_my_invite: the name, the formatted invite time, the
     * gift amounts, the VIP badge and the avatar.
     */
    static class InviteLogAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<UserRecommedLogBean, BaseViewHolder> {

        public InviteLogAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserRecommedLogBean item) {
            LogUtil.debug("item:" + item);
            Date invitedTime = item.getInvitedTime();
            // A new formatter is built for each row, using the device's default locale and time
            // zone, and prints the date year first with precision to the minute.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(invitedTime);
            helper
                    .setText(R.id.tv_username, item.getInvitedName())
                    .setText(R.id.tv_user_registered_date, dateStr)
                    .setText(R.id.tv_invite_gift_deduction, "10.0")
                    .setText(R.id.tv_invite_gift_red, "20.0")
                    .setVisible(R.id.tv_user_vip, item.isVip());
            ImageView imageView = helper.getView(R.id.iv_user_avatar);
            ImageLoad.loadUserAvatar(imageView.getContext(), item.getInvitedHeadPicUrl(), imageView, true);
        }
    }

    /**
     * Assigned in onCreate and read in the onNext of loadInviteLog.
     */
    private InviteLogAdapter adapter;
}
