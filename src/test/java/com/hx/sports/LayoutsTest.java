/*
 * Inflates every layout XML in the app's own res folder with AppTheme and collects every failure
 * into one assertion. It also checks that the inline reply views of item_layout_reply can be found
 * by their id names. The plain Application from @Config replaces the manifest's application for
 * these tests.
 */
package com.hx.sports;

import android.app.Application;
import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates with the app theme, so each view class its XML names exists
 * and takes the attributes given. Library layouts in R.layout are left to their libraries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Theme attributes that the layouts reference are resolved against AppTheme through this
        // wrapper.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds library layouts, so only names with a file under
            // src/main/res/layout are tried. The path is relative to the working directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            count++;
            try {
                // With attachToRoot false the parent only supplies layout params, so one parent
                // serves every layout.
                inflater.inflate(field.getInt(null), parent, false);
            } catch (Exception | Error e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        // Requiring more than 200 layouts keeps the test from passing vacuously when the file
        // check matches nothing, for example when run from another directory.
        assertTrue(count > 200);
        // All failures are joined into the assertion message, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** TopicDetailActivity finds the inline reply slots of a comment by name. */
    @Test
    public void replySlotsAreFoundByName() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View item = LayoutInflater.from(context).inflate(R.layout.item_layout_reply, new FrameLayout(context), false);
        // The names built are reply2_1 to reply2_3 and their parts, for example
        // reply2_2_nick_name1 and reply2_2_reply_text.
        for (int i = 1; i <= 3; i++) {
            String prefix = "reply2_" + i;
            assertTrue(find(context, item, prefix) instanceof LinearLayout);
            for (String part : new String[]{"_nick_name1", "_reply_text", "_nick_name2", "_content"}) {
                assertTrue(prefix + part, find(context, item, prefix + part) instanceof TextView);
            }
        }
    }

    private static View find(Context context, View root, String name) {
        // Ids are resolved by name through the resources rather than through R.id fields.
        return root.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
    }
}
