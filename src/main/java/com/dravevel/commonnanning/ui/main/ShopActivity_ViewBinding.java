/*
 * Butter Knife binding for ShopActivity: it fills the header, WebView and ViewAnimator fields from
 * the decor view or a given root, throwing if any id is missing or has another type. unbind nulls
 * those fields, and the WebView callbacks in ShopActivity check for that before touching the
 * views. A second unbind throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Uses the decor view, so it only works after setContentView.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.animatorView = Utils.findRequiredViewAsType(source, R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.webView = null;
    target.animatorView = null;
  }
}
