/*
 * Checks the in-app browser. WebBrowerActivity.start, called from a bare host, loads the given URL
 * (built from the jyycs.baseurl system property) into R.id.web_brower. The chrome client's
 * callbacks are called by hand to show that the page title becomes the screen title, and that the
 * progress bar shows partial progress and hides at 100. Back steps back in the web view while it
 * can go back, and finishes the screen once it cannot.
 */
package com.ixvolio.xinyiyun.tobacco.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebBrowerActivityTest extends AppTestBase {
    /**
     * Sends both the down and the up event, as a real back key press does.
     */
    private static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsUrlFollowsPageAndGoesBack() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        String url = System.getProperty("jyycs.baseurl") + "page.html";
        WebBrowerActivity.start(from, url);
        WebBrowerActivity a = launchNext(from);
        WebView web = (WebView) a.findViewById(R.id.web_brower);
        ShadowWebView sw = shadowOf(web);
        assertEquals(url, sw.getLastLoadedUrl());

        WebChromeClient chrome = sw.getWebChromeClient();
        chrome.onReceivedTitle(web, "烟叶资讯");
        assertEquals("烟叶资讯", ((TextView) a.findViewById(R.id.title)).getText().toString());
        ProgressBar pb = (ProgressBar) a.findViewById(R.id.pb_web);
        chrome.onProgressChanged(web, 40);
        assertEquals(40, pb.getProgress());
        // At 40 the bar must still be visible; it hides only once progress reaches 100.
        assertEquals(View.VISIBLE, pb.getVisibility());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, pb.getVisibility());

        sw.setCanGoBack(true);
        back(a);
        // While history exists the press is used by goBack exactly once and the screen stays open.
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(a.isFinishing());
        sw.setCanGoBack(false);
        back(a);
        assertTrue(a.isFinishing());
    }
}
