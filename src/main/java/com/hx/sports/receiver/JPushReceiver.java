/*
 * Logs the action of every broadcast it receives and warns when the intent carries no extras; it
 * does nothing else with the message.
 */
package com.hx.sports.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hx.sports.util.LogUtil;

public class JPushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		LogUtil.info("onReceive - " + intent.getAction());
		if (bundle == null) {
			LogUtil.warn("bundle is null");
		}
	}
}
