/*
 * Looks up the views of an order result screen in a source view and stores them in
 * OrderResultActivity's fields. It also wires the back view and the order-list view to the
 * activity's single onClick handler through debounced listeners. The constructor does every lookup
 * at once. unbind reverses that work by nulling the fields and detaching both listeners, and it
 * may run only once per binding.
 */
package com.dravevel.commonnanning.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private OrderResultActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back view; view7f0905bd does the
   * same for the order-list view.
   */
  private View view7f0905bc;

  private View view7f0905bd;

  /**
   * Uses the window's decor view as the search root, so each id must exist somewhere in the
   * activity's content.
   */
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted text names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_order_result, "field 'headView'", HeadView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_result_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_result_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_result_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_result_name, "field 'tvName'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_order_result_way, "field 'tvWay'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_order_result_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_result_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_result_back, "method 'onClick'");
    view7f0905bc = view;
    // Both clickable views call the same target.onClick, so that method must tell them apart by
    // the view's id. The debouncing listener drops repeat taps that arrive before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_result_order_list, "method 'onClick'");
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderResultActivity target = this.target;
    // A second unbind fails here instead of running on the already nulled state below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvWay = null;
    target.tvSn = null;
    target.tvTime = null;

    // Detaching the listeners drops the reference to the activity that these views held through
    // the anonymous classes.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
  }
}
