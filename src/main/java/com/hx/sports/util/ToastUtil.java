package com.hx.sports.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hx.sports.App;

/**
 * Shows toasts on the main thread (posted there from other threads) with the application context. A new text replaces the toast
 * still on screen.
 */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast;

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(String msg) {
        show(msg, false);
    }

    public void showToast(String msg) {
        show(msg, false);
    }

    /** longTime shows the text for Toast.LENGTH_LONG. */
    public void show(final String msg, final boolean longTime) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(App.getContext(), msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }
}
