package com.hx.sports;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import java.util.concurrent.Callable;

/**
 * What the screen tests share: waiting on the main looper for the stand-in server's answers,
 * finding shown text, hosting a fragment, and a signed-in user.
 */
public final class ScreenTests {

    private ScreenTests() {
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        StandInRule.waitFor(done);
    }

    /**
     * Clicks as a user taps. ButterKnife's click debounce takes one click per main-looper turn and
     * is shared by every test in the JVM; a turn an earlier test left unrun is given back first.
     */
    public static void tap(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown TextView under root holds exactly this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts the fragment in a bare activity, as a pager of the app would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
