/*
 * Runs the app's start sequence under Robolectric and prints each screen's visible view tree,
 * optionally saving a PNG of the last screen. It starts StandInServer and builds the launcher
 * activity from the launcher intent. The main looper is then run for a simulated second, and each
 * activity start the app requested is followed in turn, each screen built and printed the same
 * way. show and dump walk the decor view recursively, printing class, resource name, bounds and
 * text for every visible view.
 */
package com.hx.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import com.hx.sports.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. Boots the app the way a launcher would and prints what each screen shows.
 * Surefire's default includes skip it; run with: mvn -q test -Dtest=LaunchApp [-Dscreenshot=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launcher:    " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the views are laid out before they
        // are dumped.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // idleFor advances the main looper's clock by one second and runs the tasks due by then,
        // including delayed posts such as a timed jump to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(activity);
        Intent next;
        // At most seven further screens are followed (screens 1 to 7), stopping early when nothing
        // was started. getNextStartedActivity consumes each intent, so each one is handled once.
        for (int screens = 1; screens < 8 && (next = shadowOf(app).getNextStartedActivity()) != null; screens++) {
            // An intent without a component cannot be built into an activity here, so it is only
            // printed, and it still counts toward the limit.
            if (next.getComponent() == null) {
                System.out.println("== started outside the app: " + next);
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<Activity> nextCls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(activity);
        }
        // With -Dscreenshot=FILE, the last built activity is drawn into an ARGB_8888 bitmap at its
        // laid-out size and saved as a PNG. NATIVE graphics mode makes the drawing produce real
        // pixels.
        String shot = System.getProperty("screenshot");
        if (shot != null) {
            View root = activity.getWindow().getDecorView();
            // The decor view must be laid out, because Bitmap.createBitmap rejects a width or
            // height of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot:  " + shot + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        }
    }

    private static void show(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), 0);
    }

    private static void dump(View v, int depth) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that has no resource entry, and such a view is
            // printed without a name.
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        // Bounds are printed as left,top relative to the parent, then width x height, for example
        // [0,72 1080x200].
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
