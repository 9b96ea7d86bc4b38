/*
 * Lists the user's push settings as rows with a switch each and sends changes to the server
 * through a presenter. onCreate builds the list, attaches a new presenter and asks it to load
 * settings while a loading state is shown. The presenter answers through showSwitchList, which
 * reveals the content and replaces the adapter data. A switch tap first checks the system
 * notification permission: without it the switch is flipped back and a dialog can open the
 * settings; with it the row's status becomes 1 for on or 2 for off and the whole list goes to the
 * presenter.
 */
package com.hx.sports.ui.home.martin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.user.UserPushSettingBean;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.CustomDialog;
import com.hx.sports.util.NotificationsUtils;

import java.util.List;

/**
 * 消息推送
 * 通知管理
 */
public class MessagePushActivity extends BaseActivity implements MessagePushView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set only through setPresenter, which also attaches this activity as the presenter's view.
     */
    private MessagePushPresenter presenter;

    /**
     * Created in onCreate after the load request; showSwitchList relies on it being set, which
     * holds because results are posted to the main thread and cannot run before onCreate returns.
     */
    private StateView statusHelper;

    private BaseQuickAdapter<UserPushSettingBean, BaseViewHolder> pushAdapter;

    private void setupRecyclerView(){
        final MessagePushActivity activity=this;
        pushAdapter=new BaseQuickAdapter<UserPushSettingBean, BaseViewHolder>(R.layout.item_message_push) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, UserPushSettingBean pushSettingBean) {
                baseViewHolder.setText(R.id.push_message_name,pushSettingBean.getName());
                Switch pushSwitch = baseViewHolder.getView(R.id.push_message_switch);
                // Status 1 means on; any other value, such as 2, shows the switch as off.
                pushSwitch.setChecked(pushSettingBean.getStatus()==1);

                // Registers the switch as a child click target, so taps reach the
                // OnItemChildClickListener below.
                baseViewHolder.addOnClickListener(R.id.push_message_switch);
            }
        };
        pushAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the data, for example after the list was
                // replaced.
                if(position >= adapter.getItemCount()){
                    return;
                }
                // The cast holds because the switch is the only child view registered for clicks.
                Switch item = (Switch)view;
                boolean enableNotification = NotificationsUtils.isNotificationEnabled(activity);
                if(!enableNotification){
                    // Without notification permission the toggle is reverted and the user is sent to settings
                    item.setChecked(!item.isChecked());
                    CustomDialog dialog = new CustomDialog(activity);

                    dialog.setContent("开启消息推送","系统设置中的示例应用通知权限未开，无法收到系统推送，请先去设置",
                            "稍后再说", "立即设置");
                    dialog.setCancelable(true);
                    dialog.setDialogBtnListener(new CustomDialog.DialogBtnListener() {
                        @Override
                        public void onBtnClick(CustomDialog dialog,
                                            CustomDialog.DialogBtnAction action) {
                            // Only the right button opens the notification settings; either button
                            // closes the dialog.
                            if(action == CustomDialog.DialogBtnAction.RIGHTBTN){
                                NotificationsUtils.openNotificationSettings(activity);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                }
                List<UserPushSettingBean> list = adapter.getData();
                UserPushSettingBean bean =  list.get(position);
                if(view.getId() == R.id.push_message_switch){
                    // Stores the new checked state into the bean: checked gives 1, unchecked gives
                    // 2.
                    bean.setStatus(item.isChecked()?1:2);
                    // The full list is sent together with the position, so that the presenter can
                    // flip this one entry back if the request fails.
                    presenter.updateSwitch(adapter.getData(), position);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(pushAdapter);
    }

    public static void startMe(Context context){
        Intent intent = new Intent(context, MessagePushActivity.class);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showSwitchList(List<UserPushSettingBean> pushSettingList) {
        statusHelper.showContent();

        pushAdapter.setNewData(pushSettingList);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_push);
        ButterKnife.bind(this);
        setTitle("推送管理");
        initBackBtn();
        setStatusBarWhite();
        setStatusBarDarkFont(true);
        setupRecyclerView();

        // The presenter must be attached before loading, or its callbacks would find no view.
        setPresenter(new MessagePushPresenterImpl());
        presenter.loadPushSettings();

        statusHelper = StateView.inject(recyclerView);
        statusHelper.showLoading();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes later network callbacks skip the destroyed view.
        presenter.detachPresenter();
        super.onDestroy();
    }

    public void setPresenter(MessagePushPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }
}
