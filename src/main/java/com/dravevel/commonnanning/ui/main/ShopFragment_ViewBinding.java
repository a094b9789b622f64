/*
 * Looks up three required views in ShopFragment's layout by id and stores them in its fields: a
 * HeadView header, a ProgressWebView and a ViewAnimator. unbind nulls those fields and can run
 * only once, because it clears the target reference before anything else.
 */
package com.dravevel.commonnanning.ui.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so
    // construction fails instead of leaving a null field.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.animatorView = Utils.findRequiredViewAsType(source, R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.webView = null;
    target.animatorView = null;
  }
}
