/*
 * Binds the views of a BaseWebActivity: the constructor looks up six required views in a source
 * view and stores them into the activity's fields, and unbind sets those fields back to null. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be inflated when it runs.
 */
package com.dravevel.commonnanning.base;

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

public class BaseWebActivity_ViewBinding implements Unbinder {
    private BaseWebActivity target;

    public BaseWebActivity_ViewBinding(BaseWebActivity target) {
        // Uses the decor view as the root so each lookup covers the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        // These three IDs come from the io.agora.yview resource class rather than the app's own R,
        // so the inflated layout must contain views with those library IDs.
        target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
        target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.animatorView = Utils.findRequiredViewAsType(source, R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    }

    @Override
    public void unbind() {
        BaseWebActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding releases its reference to the activity before the activity's fields are
        // cleared.
        this.target = null;

        target.webView = null;
        target.noDateImg = null;
        target.noDataContent = null;
        target.llNoData = null;
        target.animatorView = null;
        target.headView = null;
    }
}
