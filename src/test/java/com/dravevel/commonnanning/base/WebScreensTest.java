package com.dravevel.commonnanning.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.main.WebDetailActivity;
import com.dravevel.commonnanning.ui.main.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void baseWebLoadsTheLinkOrShowsNoContent() {
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, intent(BaseWebActivity.class)
                .putExtra("HTMLURL", "http://127.0.0.1/shop/ticket").putExtra("HTMLTITLE", "购票")).setup().get();
        assertEquals("http://127.0.0.1/shop/ticket", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("购票", title(web.findViewById(R.id.headView)));

        BaseWebActivity empty = Robolectric.buildActivity(BaseWebActivity.class, intent(BaseWebActivity.class)).setup().get();
        assertEquals(1, ((ViewAnimator) empty.findViewById(R.id.animator_view)).getDisplayedChild());
    }

    @Test
    public void webViewShowsTheHeaderOnlyWithATitle() {
        WebViewActivity traffic = Robolectric.buildActivity(WebViewActivity.class, intent(WebViewActivity.class)
                .putExtra("url", "http://scenic.example/wgw/#/s-scenic-traffic").putExtra("title", "景区交通")).setup().get();
        assertEquals("http://scenic.example/wgw/#/s-scenic-traffic", shadowOf((WebView) traffic.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertEquals("景区交通", title(traffic.findViewById(R.id.headView)));

        WebViewActivity plain = Robolectric.buildActivity(WebViewActivity.class, intent(WebViewActivity.class).putExtra("url", "http://x.example/")).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.headView).getVisibility());
    }

    @Test
    public void webDetailShowsTitleImageAndHtml() {
        WebDetailActivity detail = Robolectric.buildActivity(WebDetailActivity.class, intent(WebDetailActivity.class)
                .putExtra("title", "景区文化").putExtra("data", "<p>桃花文化</p>").putExtra("channelImage", "http://127.0.0.1/img/jqwh.jpg")).setup().get();
        assertEquals("景区文化", title(detail.findViewById(R.id.headView)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_head).getVisibility());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<p>桃花文化</p>"));
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static String title(View head) {
        return ((TextView) head.findViewById(R.id.head_view_title)).getText().toString();
    }
}
