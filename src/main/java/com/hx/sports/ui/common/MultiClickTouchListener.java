/*
 * Groups ACTION_DOWN touches into one callback: each down bumps clickCount and posts a task 400 ms
 * later, and the first task to run picks single, double or multi click from the count, clears
 * every pending task and resets the count. A group is timed from its first tap, so taps at 0, 150
 * and 300 ms give onMultiClick(v, 3) at 400 ms.
 */
package com.hx.sports.ui.common;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class MultiClickTouchListener implements View.OnTouchListener {

    private MultiClickCallback callback;  // 回调接口对象
    private int clickCount = 0;  // 点击次数
    private Handler handler;  // 用于处理延迟操作的Handler

    private static int CLICK_INTERVAL = 400;

    public interface MultiClickCallback {
        void onSingleClick(View view); // 处理单击事件
        void onDoubleClick(View view); // 处理双击事件
        void onMultiClick(View view,int count);      //处理多击事件
    }

    public MultiClickTouchListener(MultiClickCallback callback) {
        this.callback = callback;
        // new Handler() binds to the calling thread's Looper, so build this on a thread that has
        // one, normally the UI thread.
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;

            // 延迟CLICK_INTERVAL毫秒后按累计的点击次数回调，最先执行的回调会清除其余待执行的回调
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clickCount == 1) {
                        // 执行单击事件的回调方法
                        callback.onSingleClick(v);
                    } else if (clickCount == 2) {
                        // 执行双击事件的回调方法
                        callback.onDoubleClick(v);
                    }else{
                        callback.onMultiClick(v,clickCount);
                    }
                    // 取消延迟操作
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;  // 重置点击计数
                }
            }, CLICK_INTERVAL);
        }

        return false;  // 返回false，不消费触摸事件
    }
}
