/*
 * Shows a splash ad for up to five seconds before closing itself. A Handler message posted every
 * second drives tick: the first tick loads the ad image from a cached file path, or closes the
 * screen at once when there is none, and each tick updates the skip button's remaining seconds.
 * isCounting is the shared stop flag that ends the rescheduling, and onDestroy clears it and drops
 * pending messages. Tapping the ad routes to the cached notice's target, and tapping the skip
 * button closes the screen.
 */
package com.hx.sports.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hx.sports.App;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.util.LoginUtils;
import com.hx.sports.util.StringUtils;
import com.hx.sports.widget.WJTextView;

/**
 * 开屏广告页
 */
public class AdSplashActivity extends BaseActivity implements SplashView {

    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.jump_btn)
    WJTextView jumpBtn;

    private SplashPresenter presenter;

    private Bitmap splashBitmap;

    /**
     * Countdown length in ticks, set to 5 in onCreate.
     */
    private int totalSeconds;

    Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tick();
            // Reposts itself one second later only while counting, so setting isCounting to false
            // ends the loop after the current tick.
            if (isCounting) {
                Message rMsg = tickHandler.obtainMessage(-1);
                tickHandler.sendMessageDelayed(rMsg, 1000);
            }
        }
    };

    int tickCount = 0;

    boolean isCounting = true;

    private int tick() {
        tickCount++;

        if (tickCount == 1) {
            String splashAdFilePath = TokenCache.getIns().getSplashAdFilePath();
            if (!StringUtils.isEmpty(splashAdFilePath)) {
                ivAdvertising.setVisibility(View.VISIBLE);
                jumpBtn.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeFile(splashAdFilePath);
                showAdImage(bitmap);
            } else {
                isCounting = false;
                skipToMain();
                finish();
            }
        }

        // Shows the seconds left after this tick: with totalSeconds at 5, tick 1 shows "4s" and
        // tick 5 shows "0s" and then closes the screen.
        String jumpStr = (totalSeconds - tickCount) + "s  跳过";
        jumpBtn.setText(jumpStr);
        if (tickCount == totalSeconds) {
            isCounting = false;
            skipToMain();
            finish();
        }
        return tickCount;
    }


    private void skipToMain() {
        finish();
    }


    public static void startMe(Context context) {
        Intent intent = new Intent(context, AdSplashActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_splash);
        ButterKnife.bind(this);

        // The presenter is attached before loadNotice is called and detached in onDestroy.
        setPresenter(new SplashPresenterImpl());

        totalSeconds = 5;

        // Stays hidden until the first tick finds an ad file.
        jumpBtn.setVisibility(View.INVISIBLE);

        presenter.loadNotice();

        Message msg = tickHandler.obtainMessage(-1);
        tickHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isCounting = false;
        // Removes pending tick messages so tick cannot run against destroyed views.
        tickHandler.removeCallbacksAndMessages(null);

        presenter.detachPresenter();

        // Only the bitmap kept by showAdImage is recycled.
        if (splashBitmap != null) {
            splashBitmap.recycle();
        }

    }

    @OnClick({R.id.iv_advertising, R.id.jump_btn})
    public void onViewClicked(View view) {
        // Clicks are dropped whenever LoginUtils.isValidClick() returns false.
        if (!LoginUtils.isValidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_advertising:
                isCounting = false;
                NoticeBean noticeBean = TokenCache.getIns().getSplashAdBean();

                // The jump needs a context: the main activity when it exists, otherwise the
                // application.
                ContextWrapper mainActivity = MainActivity.instance;
                if (mainActivity == null) {
                    mainActivity = App.getInstance();
                }

                JumpRouter.jump(mainActivity, noticeBean.getHref(), noticeBean.getHrefType(), noticeBean.getObjId());

                finish();
                break;
            case R.id.jump_btn:
                skipToMain();
                break;
        }
    }

    @Override
    public void showAdImage(Bitmap bitmap) {
        // Only the first bitmap is kept and later calls are ignored; a null bitmap closes the
        // screen instead.
        if (splashBitmap != null) {
            return;
        }
        if (bitmap == null) {
            skipToMain();
        } else {
            splashBitmap = bitmap;
            ivAdvertising.setImageBitmap(bitmap);
        }
    }

    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
        presenter.attachView(this);
    }

}
