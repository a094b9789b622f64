/*
 * Wires the views of the refund-request screen into the fields of OrderBackActivity and routes
 * clicks on seven views to its handler methods. The constructor looks up every view under a root
 * view, checks its class and stores it in the activity. Clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may run only once,
 * after construction, and it clears both the activity's view fields and those listeners.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OrderBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderBackActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The activity's fields
   * for the same views are nulled separately, and the minus-child button has no activity field, so
   * the field here is its only reference.
   */
  private View tvCopyView;
  private View llRefundReasonView;
  private View tvCommitView;
  private View ivOrderNumMinusView;
  private View ivOrderNumPlusView;
  private View ivOrderNumPluschildView;
  private View ivOrderNumMinusChildView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found. The content view must already be set, or the required lookups below fail.
   */
  public OrderBackActivity_ViewBinding(OrderBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, using the
   * description string to name the field, if an id is absent or the view has a different class.
   * Removing or retyping any of these ids in the layout therefore crashes here, not later in the
   * activity.
   */
  public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.itemOrderImg = Utils.findRequiredViewAsType(source, R.id.item_order_img, "field 'itemOrderImg'", ImageView.class);
    target.itemRouteOrderName = Utils.findRequiredViewAsType(source, R.id.item_route_order_name, "field 'itemRouteOrderName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.itemRouteOrderNum = Utils.findRequiredViewAsType(source, R.id.item_route_order_num, "field 'itemRouteOrderNum'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.llRealPayment = Utils.findRequiredViewAsType(source, R.id.ll_real_payment, "field 'llRealPayment'", LinearLayout.class);
    target.layoutProductInfo = Utils.findRequiredViewAsType(source, R.id.layout_product_info, "field 'layoutProductInfo'", LinearLayout.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    // Clickable views are fetched untyped first, so the same view can be cast for the field, kept
    // for unbind and given a listener. The description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click is
    // re-enabled on the main thread, so a rapid double tap calls copy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
      }
    });
    target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.tvValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_period_2, "field 'tvValidityPeriod2'", TextView.class);
    target.llValidityPeriod2 = Utils.findRequiredViewAsType(source, R.id.ll_validity_period_2, "field 'llValidityPeriod2'", LinearLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // The whole refund-reason row, not just its text, takes the click that calls refundReason.
    view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason' and method 'refundReason'");
    target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    llRefundReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refundReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // The minus and plus images change the counts shown in tvOrderNum and tvOrderNumChild through
    // the activity's minus, add, adds and minusc methods; this class only forwards the clicks.
    view = Utils.findRequiredView(source, R.id.iv_order_num_minus, "field 'ivOrderNumMinus' and method 'minus'");
    target.ivOrderNumMinus = Utils.castView(view, R.id.iv_order_num_minus, "field 'ivOrderNumMinus'", ImageView.class);
    ivOrderNumMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minus();
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The id is used as it stands, tv_order_num_chidl, and must match the layout exactly.
    target.tvOrderNumChild = Utils.findRequiredViewAsType(source, R.id.tv_order_num_chidl, "field 'tvOrderNumChild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_num_plus, "field 'ivOrderNumPlus' and method 'add'");
    target.ivOrderNumPlus = Utils.castView(view, R.id.iv_order_num_plus, "field 'ivOrderNumPlus'", ImageView.class);
    ivOrderNumPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // The pluschild image is stored in the field ivOrderNumChild and triggers adds, while the
    // minus-child image further down has no field and triggers minusc.
    view = Utils.findRequiredView(source, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild' and method 'adds'");
    target.ivOrderNumChild = Utils.castView(view, R.id.iv_order_num_pluschild, "field 'ivOrderNumChild'", ImageView.class);
    ivOrderNumPluschildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adds();
      }
    });
    // This id constant comes from the com.dl7.player R class rather than the app's own, so the
    // lookup depends on a view with that library id being in this layout.
    target.text = Utils.findRequiredViewAsType(source, com.dl7.player.R.id.text, "field 'text'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // The view with id tv_parent_num is stored under the field name tvParentTagName.
    target.tvParentTagName = Utils.findRequiredViewAsType(source, R.id.tv_parent_num, "field 'tvParentTagName'", TextView.class);
    target.mLL_Child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'mLL_Child'", LinearLayout.class);
    // The description names only the method because the activity has no field for this view; the
    // click is the only binding made.
    view = Utils.findRequiredView(source, R.id.iv_order_num_minus_child, "method 'minusc'");
    ivOrderNumMinusChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minusc();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree; activity
    // code that reads these fields after unbind will see null.
    target.headView = null;
    target.tvSupplier = null;
    target.itemOrderImg = null;
    target.itemRouteOrderName = null;
    target.tvPrice = null;
    target.ll = null;
    target.itemRouteOrderNum = null;
    target.tvDetail2 = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.tvFreight = null;
    target.llFreight = null;
    target.tvRealPayment = null;
    target.llRealPayment = null;
    target.layoutProductInfo = null;
    target.tvOrderNumber2 = null;
    target.tvCopy = null;
    target.llOrderNumber = null;
    target.tvOrderTime = null;
    target.llOrderTime = null;
    target.tvPayWay = null;
    target.llPayWay = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.tvValidityPeriod2 = null;
    target.llValidityPeriod2 = null;
    target.tvContact = null;
    target.llContact = null;
    target.rvVisitor = null;
    target.layoutOrderInfo = null;
    target.tvRefundNum = null;
    target.tvRefundMoney = null;
    target.llRefundReason = null;
    target.tvCommit = null;
    target.ivOrderNumMinus = null;
    target.tvOrderNum = null;
    target.tvOrderNumChild = null;
    target.ivOrderNumPlus = null;
    target.ivOrderNumChild = null;
    target.text = null;
    target.tvFee = null;
    target.tvRefundReason = null;
    target.tvParentTagName = null;
    target.mLL_Child = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // reaching the activity and stops late clicks from calling its handlers. The constructor sets
    // all seven of these fields, so they are non-null on the first call.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llRefundReasonView.setOnClickListener(null);
    llRefundReasonView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivOrderNumMinusView.setOnClickListener(null);
    ivOrderNumMinusView = null;
    ivOrderNumPlusView.setOnClickListener(null);
    ivOrderNumPlusView = null;
    ivOrderNumPluschildView.setOnClickListener(null);
    ivOrderNumPluschildView = null;
    ivOrderNumMinusChildView.setOnClickListener(null);
    ivOrderNumMinusChildView = null;
  }
}
