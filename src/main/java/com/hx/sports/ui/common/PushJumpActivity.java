/*
 * Receives push-notification taps as an intent whose data URI carries a JSON message. It decodes
 * that message into a PushBean and routes to its target through JumpRouter, then closes itself.
 * When no MainActivity exists yet, it first starts one on page 1 so the routed screen opens over
 * the main screen.
 */
package com.hx.sports.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hx.sports.api.bean.commonBean.PushBean;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;

public class PushJumpActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // With no data URI there is no message to route, so nothing else in onCreate runs.
        if (null == uri) {
            return;
        }
        // MainActivity.instance being null is taken to mean the main screen is not running.
        if (MainActivity.instance == null) {
            MainActivity.startWithPage(this, 1);
        }
            LogUtil.logWithTag("信鸽推送","推送uri : " + uri.toString());
            // The "message" query parameter holds the JSON payload; if it is absent or does not
            // parse to a PushBean, no jump happens but the activity still finishes.
            String s = uri.getQueryParameter("message");
            PushBean pushBean = JsonUtil.parseObject(s, PushBean.class);
            if (pushBean != null) {
                JumpRouter.jump(this, pushBean.getHref(),pushBean.getHrefType(),pushBean.getObjId());
            }
            finish();
    }
}
