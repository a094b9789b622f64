/*
 * Looks up each view the news web screen needs inside a root view, checks its type, and stores it
 * into the activity's fields. unbind later sets those same fields back to null. Each binding
 * object serves one activity, and unbind works only once, because a second call throws.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

public class NewsWebActivity_ViewBinding implements Unbinder {
    private NewsWebActivity target;

    public NewsWebActivity_ViewBinding(NewsWebActivity target) {
        // With no root given, the activity's window decor view is used, so each lookup searches
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public NewsWebActivity_ViewBinding(NewsWebActivity target, View source) {
        this.target = target;

        // If the id is missing or the view has another class, the lookup fails, and the quoted
        // field name appears in the error message.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.newsWebTitle = Utils.findRequiredViewAsType(source, R.id.news_web_title, "field 'newsWebTitle'", TextView.class);
        target.newsWebTime = Utils.findRequiredViewAsType(source, R.id.news_web_time, "field 'newsWebTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        // These three ids come from the io.agora.yview module's R class, so the inflated layout
        // must contain that module's no-data views.
        target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
        target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.animatorView = Utils.findRequiredViewAsType(source, R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        NewsWebActivity target = this.target;
        // Clearing this.target before the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the activity no longer holds its views after unbind.
        target.headView = null;
        target.newsWebTitle = null;
        target.newsWebTime = null;
        target.webView = null;
        target.noDateImg = null;
        target.noDataContent = null;
        target.llNoData = null;
        target.animatorView = null;
    }
}
