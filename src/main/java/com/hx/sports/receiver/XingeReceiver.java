/*
 * Handles callbacks from the Tencent XG push service. The account, tag, register and unregister
 * callbacks only build a success or failure text, with errorCode 0 taken as success, and log it
 * through logMessage. A notification click is the one path that acts: it clears all notifications,
 * turns the custom content into a PushBean with parsePushBean, and sends that bean's message id to
 * the server as read with markMessageRead. markMessageRead is static, so it can be called without
 * a receiver instance.
 */
package com.hx.sports.receiver;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.BaseResp;
import com.hx.sports.api.bean.commonBean.PushBean;
import com.hx.sports.api.bean.req.user.MessageReadReq;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

public class XingeReceiver extends XGPushBaseReceiver {
    /**
     * Routes this receiver's log lines at warn level under one fixed tag.
     */
    private void logMessage(Context context, String txt) {
        LogUtil.warnWithTag("XGPushReceiver", txt, new Object[0]);
    }

    /**
     * Null or empty ids return before any request is built, so callers can pass an id that may be
     * missing from a parsed PushBean. The request marks only this message, since allRead is false.
     * It runs on an IO scheduler with callbacks on the main thread, and the subscriber does
     * nothing with the response, completion or error.
     */
    public static void markMessageRead(String msssageId) {
        if (msssageId == null
                || StringUtils.isEmpty(msssageId)) {
            return;
        }

        MessageReadReq messageReadReq = new MessageReadReq();
        messageReadReq.setMessageId(msssageId);
        messageReadReq.setAllRead(false);

        Api.ins().getUserAPI().toReadMessage(messageReadReq)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onNext(BaseResp resp) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountName) {
        // A null context or account name skips logging entirely; errorCode 0 counts as success and
        // any other value as failure.
        if (context == null || accountName == null)
            return;

        String text = "";
        if (errorCode == 0) {
            text = accountName + "删除账号成功";
        } else {
            text = "删除账号失败";
        }

        logMessage(context, text);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        // Only a null context stops here, so a null tagName is still concatenated and shows up as
        // null in the log text.
        if (context == null)
            return;
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }

        logMessage(context, text);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        LogUtil.infoWithTag("LC", "+++++++++++++++ 通知被点击 跳转到指定页面。", new Object[0]);
        // Every notification the app has shown is cancelled first, for both a click and a
        // deletion.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        if (context == null || message == null) {
            return;
        }
        String text = "";

        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;
            String customContent = message.getCustomContent();
            LogUtil.debug("msg:" + customContent);
            // Content is parsed only when non-empty. parsePushBean catches its own errors and
            // returns null, which is logged as a warning and leaves nothing marked read.
            if (customContent != null && customContent.length() != 0) {
                try {
                    PushBean pushBean = parsePushBean(customContent);
                    if (pushBean == null) {
                        LogUtil.warn("push bean is null");
                    } else {
                        markMessageRead(pushBean.getMessageId());
                    }

                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }

        logMessage(context, "广播接收到通知被点击:" + message.toString());

        logMessage(context, text);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }

        logMessage(context, text);
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String accountName) {
        if (context == null || accountName == null)
            return;

        String text = "";
        if (errorCode == 0) {
            text = accountName + "设置账号成功";
        } else {
            text = "设置账号失败";
        }

        logMessage(context, text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null)
            return;

        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }

        logMessage(context, text);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Pass-through text messages are only logged; they are not parsed and nothing is marked
        // read.
        String text = "收到消息:" + message.toString();

        LogUtil.logWithTag("LC", "++++++++++++++++透传消息");

        logMessage(context, text);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }

        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        logMessage(context, text);
    }

    /**
     * Accepts two shapes. Text wrapped in [ and ] is parsed as a JSON array: the first element
     * holding a message key has that value, itself a JSON string, parsed into a PushBean. So
     * [{"k":1},{"message":"{...}"}] uses the second element, and an array with no such key returns
     * null. Any other text is read as an object whose message string is parsed. Every exception is
     * logged and gives null, including a null argument, a non-string message value or malformed
     * JSON.
     */
    public PushBean parsePushBean(String customContent) {
        try {
            if (customContent.startsWith("[") && customContent.endsWith("]")) {
                Object object = JSON.parse(customContent);
                if (object instanceof JSONArray) {
                    // A fastjson JSONArray is a List whose object elements are Map-based
                    // JSONObjects, so keys can be read directly; an element of another type throws
                    // and falls into the catch.
                    List<Map<String, Object>> array = (List) object;
                    for (Map<String, Object> m : array) {
                        if (m.containsKey("message")) {
                            return JsonUtil.parseObject((String) m.get("message"), PushBean.class);
                        }
                    }
                }
                return null;
            } else {
                String msg = JsonUtil.parseJsonObject(customContent).getString("message");
                return JsonUtil.parseObject(msg, PushBean.class);
            }

        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return null;
    }
}
