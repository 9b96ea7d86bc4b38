/*
 * Runs the customer-service chat screen. onCreate shows a MineRobotFragment in the fm_container
 * slot and then calls setBotUser, which pushes the logged-in user's identity and avatars into the
 * BotKitClient singleton. startBotKitClient registers this activity as the connection and message
 * listener and then connects; onCreate does not call it, so a caller must do so before
 * onAppendMessage can run. For each appended message, direction 1 raises a notification, and
 * content type 1 sends the text and its direction to UserManage.submitSuggestion.
 */
package com.hx.sports.ui.mine.robot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.hx.sports.R;
import com.hx.sports.api.bean.resp.user.UserLoginResp;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.manager.NotifyHelper;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.base.BaseActivity;
import com.paradigm.botkit.BotKitClient;
import com.paradigm.botlib.BotLibClient;
import com.paradigm.botlib.MenuItem;
import com.paradigm.botlib.Message;
import com.paradigm.botlib.MessageContentText;
import com.paradigm.botlib.VisitorInfo;

import java.util.ArrayList;

/**
 *
 * 客服中心
 *
 */
public class MineRobotActivity extends BaseActivity implements BotLibClient.ConnectionListener,
        BotLibClient.MessageListener {

    /**
     * A Context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
     * added; without it startActivity throws for such contexts.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MineRobotActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Set in onCreate, either to a restored instance or to a new one, and cleared in onDestroy.
     */
    protected MineRobotFragment chatFragment = null;

    @Override
    public void onAppendMessage(Message msg) {
        // Only direction 1 raises a notification; messages with any other direction are not
        // announced.
        if (msg.getDirection() == 1) {
            NotifyHelper.showNotification(this,null);
        }
        // The cast to MessageContentText relies on content type 1 always carrying text content.
        if (msg.getContentType() == 1) {
            MessageContentText cont = (MessageContentText) msg.getContent();
            UserManage.getInstance().submitSuggestion(msg.getDirection(), cont.getText());
        }
    }

    @Override
    public void onConnectionStateChanged(int state) {

    }

    @Override
    public void onReceivedSuggestion(ArrayList<MenuItem> array) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_robot_activity);
        ButterKnife.bind(this);
        setTitle("客服中心");
        initBackBtn();

        // After recreation the fragment manager restores the fragment into this container, so
        // looking it up first keeps a second copy from being added on top.
        chatFragment = (MineRobotFragment) getFragmentManager().findFragmentById(R.id.fm_container);
        if (chatFragment == null) {
            chatFragment = new MineRobotFragment();
            getFragmentManager().beginTransaction().add(R.id.fm_container, chatFragment).commit();
        }
        setBotUser();
    }

    @Override
    protected void onDestroy() {
        chatFragment = null;
        super.onDestroy();
    }

    public void setBotUser() {
        UserLoginResp loginResp = UserManage.getInstance().getLoginResp();
        // With no login response there is no visitor info and no user portrait; only the robot
        // portrait below is set.
        if (loginResp != null) {
            VisitorInfo visitor = new VisitorInfo();
            visitor.userId = loginResp.getUserId();
            visitor.userName = loginResp.getNickName();
            visitor.phone = loginResp.getPhone();
            BotKitClient.getInstance().setVisitor(visitor);

            // The placeholder is set at once so a portrait exists before the asynchronous load
            // ends; only loadSuccess is handled, so the placeholder stays if the load fails.
            BotKitClient.getInstance().setPortraitUser(getResources().getDrawable(R.mipmap.place_hold_user_avatar));
            ImageLoad.loadImage(this, loginResp.getHeadPicUrl(), R.mipmap.place_hold_user_avatar, new ImageLoad.LoadResult() {
                @Override
                public void loadSuccess(Drawable drawable) {
                    BotKitClient.getInstance().setPortraitUser(drawable);
                }
            });
        }
        // The robot portrait is set whether or not a user is logged in.
        BotKitClient.getInstance().setPortraitRobot(getResources().getDrawable(R.mipmap.icon_logo_yellow));
    }

    /**
     * Listeners are registered before connect, so events raised while connecting reach this
     * activity.
     */
    public void startBotKitClient() {
        BotKitClient.getInstance().setConnectionListener(this);
        BotKitClient.getInstance().setMessageListener(this);
        BotKitClient.getInstance().connect();
    }

}
