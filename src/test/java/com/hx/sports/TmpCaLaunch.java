package com.hx.sports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpCaLaunch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("NEXT: " + next + " extras=" + next.getExtras());
            if (next.getComponent() == null) { new Throwable().printStackTrace(System.out); continue; }
        }
    }
}
