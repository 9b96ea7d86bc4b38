package com.hx.sports.receiver;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米广播接收器
 */

public class XiaoMiReceiver extends PushMessageReceiver {
}
