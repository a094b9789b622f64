/*
 * Binds a RouteWebActivity's header, progress web view, empty-state views and animator from a root
 * view with ButterKnife, and nulls them again in unbind. It attaches no click listeners, so
 * unbinding only clears fields and the target reference, and like the trip list binding it can be
 * undone only once.
 */
package com.dravevel.commonnanning.ui.route;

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

public class RouteWebActivity_ViewBinding implements Unbinder {
  private RouteWebActivity target;

  public RouteWebActivity_ViewBinding(RouteWebActivity target) {
    // Defaults the root to the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public RouteWebActivity_ViewBinding(RouteWebActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // The three empty-state ids come from io.agora.yview resources while the rest come from
    // com.dravevel.common.lqsdjt; a missing view or one of the wrong type makes the lookup throw.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.animatorView = Utils.findRequiredViewAsType(source, R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    RouteWebActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.webView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorView = null;
  }
}
