/*
 * Robolectric tests of three web screens, each launched with intent extras. Through the WebView
 * shadow, each test checks the URL or HTML that was last loaded, and it checks the header title.
 * BaseWebActivity with no extras switches its animator to the second child. WebViewActivity hides
 * the header when no title is given. WebDetailActivity shows its head image and loads the given
 * HTML with a base URL.
 */
package com.dravevel.commonnanning.base;

import static com.dravevel.common.lqsdjt.testing.Screens.start;
import static com.dravevel.common.lqsdjt.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.main.WebDetailActivity;
import com.dravevel.commonnanning.ui.main.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void baseWebLoadsTheLinkOrShowsNoContent() {
        BaseWebActivity web = start(BaseWebActivity.class, new Intent()
                .putExtra("HTMLURL", "http://127.0.0.1/shop/ticket").putExtra("HTMLTITLE", "购票"));
        // The shadow records the last loadUrl argument without fetching anything, so any address
        // can be used.
        assertEquals("http://127.0.0.1/shop/ticket", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("购票", text(web.findViewById(R.id.headView), R.id.head_view_title));

        BaseWebActivity empty = start(BaseWebActivity.class, new Intent());
        // Child index 1 of the ViewAnimator is the view the screen shows when it has no link to
        // load.
        assertEquals(1, ((ViewAnimator) empty.findViewById(R.id.animator_view)).getDisplayedChild());
    }

    @Test
    public void webViewShowsTheHeaderOnlyWithATitle() {
        WebViewActivity traffic = start(WebViewActivity.class, new Intent()
                .putExtra("url", "http://scenic.example/wgw/#/s-scenic-traffic").putExtra("title", "景区交通"));
        assertEquals("http://scenic.example/wgw/#/s-scenic-traffic", shadowOf((WebView) traffic.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertEquals("景区交通", text(traffic.findViewById(R.id.headView), R.id.head_view_title));

        // Only a url extra is passed here; the missing title is what makes the header go away.
        WebViewActivity plain = start(WebViewActivity.class, new Intent().putExtra("url", "http://x.example/"));
        // GONE rather than INVISIBLE is required, so the header takes no space.
        assertEquals(View.GONE, plain.findViewById(R.id.headView).getVisibility());
    }

    @Test
    public void webDetailShowsTitleImageAndHtml() {
        WebDetailActivity detail = start(WebDetailActivity.class, new Intent()
                .putExtra("title", "景区文化").putExtra("data", "<p>桃花文化</p>").putExtra("channelImage", "http://127.0.0.1/img/jqwh.jpg"));
        assertEquals("景区文化", text(detail.findViewById(R.id.headView), R.id.head_view_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_head).getVisibility());
        // contains is used rather than equals because the data the screen passes may wrap the
        // given fragment in more markup.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<p>桃花文化</p>"));
    }
}
