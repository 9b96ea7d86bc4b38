/*
 * Checks that a StatusLayout built around a content view swaps itself into the content's slot in
 * the parent. It then checks that its show calls switch the StatusView between the loading, error,
 * empty and content states. The retry listener is counted through the retries field when the error
 * panel is clicked.
 */
package com.hx.sports.ui.statusView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusLayoutTest {

    /**
     * Incremented by the RetryListener; one click on the error panel must leave it at 1.
     */
    private int retries;

    @Test
    public void switchesBetweenLoadingErrorEmptyAndContentAndRetriesFromTheError() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // A leading sibling puts content at index 1, so the check can tell that the layout took
        // that same slot.
        parent.addView(new View(context));
        TextView content = new TextView(context);
        parent.addView(content);

        StatusView statusView = StatusView.create(context, new StatusView.RetryListener() {
            @Override
            public void onRetry() {
                retries++;
            }
        });
        StatusLayout.StatusLayoutBuilder builder = new StatusLayout.StatusLayoutBuilder();
        builder.setContent(content);
        builder.setStatusView(statusView);
        StatusLayout layout = builder.build();

        // The layout takes the content's place and holds it under the status view.
        assertSame(layout, parent.getChildAt(1));
        assertSame(layout, content.getParent());

        layout.showLoading();
        assertTrue(layout.isLoading());

        layout.showRetry();
        statusView.showError("网络请求出错");
        assertEquals(View.VISIBLE, statusView.getVisibility());
        assertEquals(StatusView.ERROR, statusView.getState());
        assertFalse(layout.isLoading());
        // StatusView's state constants double as child indexes: ERROR picks the error panel and
        // LOADING the loading one.
        View errorPanel = statusView.getChildAt(StatusView.ERROR);
        assertEquals(View.VISIBLE, errorPanel.getVisibility());
        assertEquals(View.GONE, statusView.getChildAt(StatusView.LOADING).getVisibility());
        errorPanel.performClick();
        assertEquals(1, retries);

        layout.showEmpty();
        assertEquals(StatusView.EMPTY, statusView.getState());
        assertEquals(View.GONE, errorPanel.getVisibility());

        // showContent hides the whole StatusView and clears the loading flag.
        layout.showContent();
        assertEquals(View.GONE, statusView.getVisibility());
        assertFalse(layout.isLoading());
    }
}
