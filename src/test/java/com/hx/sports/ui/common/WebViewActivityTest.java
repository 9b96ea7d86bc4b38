/*
 * Drives WebViewActivity under Robolectric. open() builds a caller activity, lets
 * WebViewActivity.start produce its intent, and launches the activity from that intent;
 * webViewOf() then picks the page view out of the activity's root. One test loads a local HTML
 * file and calls the object registered as "android" directly, expecting the VIP screen with the
 * page's id. The other checks that back steps within the page while it can, and finishes the
 * activity once it can't.
 */
package com.hx.sports.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.hx.sports.ui.mine.member.MemberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WebViewActivity open(String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(caller, url);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webViewOf(WebViewActivity activity) {
        // Relies on the WebView being the root's last child; any view added after it would break
        // the cast.
        return (WebView) activity.root.getChildAt(activity.root.getChildCount() - 1);
    }

    @Test
    public void loadsThePageAndItsBridgeCallOpensTheVipScreen() throws Exception {
        File page = folder.newFile("act.html");
        Files.write(page.toPath(), "<button onclick=\"android.buyVip('F001')\">VIP</button>".getBytes(StandardCharsets.UTF_8));
        String url = page.toURI().toString();
        WebViewActivity activity = open(url);
        ShadowWebView web = shadowOf(webViewOf(activity));
        // The file URI passed to start must reach the WebView unchanged.
        assertEquals(url, web.getLastLoadedUrl());

        // Robolectric runs no JavaScript: the page's call goes to the object the page sees as "android".
        ((JsBridge) web.getJavascriptInterface("android")).buyVip("F001");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("F001", next.getStringExtra("ACT_ID"));
    }

    @Test
    public void backGoesBackInThePageBeforeLeaving() {
        // The shadow never fetches the URL, so this asset need not exist.
        WebViewActivity activity = open("file:///android_asset/none.html");
        ShadowWebView web = shadowOf(webViewOf(activity));
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        // One goBack call with the activity still open shows that back was spent on page history.
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
