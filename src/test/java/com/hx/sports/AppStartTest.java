/*
 * Checks under Robolectric that the application built from the manifest is the same object
 * App.getInstance() returns, and that the package's launcher intent targets LaunchActivity.
 */
package com.hx.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsAndLauncherIsFound() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so this
        // line then fails with an exception.
        assertEquals("com.hx.sports.ui.splash.LaunchActivity", launch.getComponent().getClassName());
    }
}
