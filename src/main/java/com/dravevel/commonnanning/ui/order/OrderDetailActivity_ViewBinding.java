/*
 * Binds the views of an order detail screen to fields of OrderDetailActivity, sends clicks on
 * eight of those views to the activity's handler methods, and undoes both in unbind. The
 * one-argument constructor uses the activity window's decor view as the search root and passes it
 * to the two-argument constructor. That constructor resolves each id through ButterKnife's Utils
 * and assigns the matching target field. For each clickable view it also keeps its own reference
 * and attaches a DebouncingOnClickListener. unbind may run once per instance: it nulls every
 * target field, detaches the listeners through the kept references, and clears target so that a
 * second call throws.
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

/**
 * Implements Unbinder, so the caller holds this object and calls unbind when the views must be
 * released. The binding work happens entirely in the constructor.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled and whose handlers are called. unbind sets it to
   * null, and that null is the only record that the bindings were already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Raw View references for the views that get a click listener, kept apart from the activity's
   * typed fields. unbind nulls the activity's fields first and still needs these references
   * afterwards to remove the listeners.
   */
  private View itemUrgeView;
  private View itemCancelOrderView;
  private View itemBuyImmediatelyView;
  private View itemRouteOrderBackView;
  private View itemRouteOrderRebuyView;
  private View itemRefundDetailView;
  private View layoutExpressInformationView;
  private View tvCopyView;

  /**
   * Searches the whole window from the decor view. The activity's layout must already be set,
   * because any id not found makes the required lookups throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws here. Fields
   * assigned before the failing lookup stay set on the activity, and no Unbinder is returned to
   * release them.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Between the lookup and the listener it
    // holds the untyped View that also gets saved in a private field.
    View view;
    // findRequiredViewAsType does the lookup and the class check in one call. The quoted text only
    // serves to name the field in the error thrown when the view is missing or has another class.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.itemContactMerchant = Utils.findRequiredViewAsType(source, R.id.item_contact_merchant, "field 'itemContactMerchant'", TextView.class);
    // Clickable views are looked up and cast in two steps. The lookup's description names both the
    // field and the handler method (here itemUrge and urge), so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.item_urge, "field 'itemUrge' and method 'urge'");
    // castView checks the found view against TextView, throwing if it is another class, and hands
    // back the same view typed for the field.
    target.itemUrge = Utils.castView(view, R.id.item_urge, "field 'itemUrge'", TextView.class);
    // Saved before the listener is attached, because unbind can reach the listener only through
    // this reference once target.itemUrge is null.
    itemUrgeView = view;
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag shared by all its instances
    // and re-enables it in a posted callback. A second tap on any debounced view before that
    // callback runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view v is not passed on. target is the
        // final constructor parameter, so the listener keeps a reference to the activity until
        // unbind removes it.
        target.urge();
      }
    });
    // Same four steps as item_urge: required lookup, cast to TextView, saved reference, debounced
    // listener that calls cancelOrder.
    view = Utils.findRequiredView(source, R.id.item_cancel_order, "field 'itemCancelOrder' and method 'cancelOrder'");
    target.itemCancelOrder = Utils.castView(view, R.id.item_cancel_order, "field 'itemCancelOrder'", TextView.class);
    itemCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrder();
      }
    });
    // The handler called is buyimmediately, spelled as the description string gives it, so
    // renaming the activity method breaks this call.
    view = Utils.findRequiredView(source, R.id.item_buy_immediately, "field 'itemBuyImmediately' and method 'buyimmediately'");
    target.itemBuyImmediately = Utils.castView(view, R.id.item_buy_immediately, "field 'itemBuyImmediately'", TextView.class);
    itemBuyImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyimmediately();
      }
    });
    // Clicks on item_route_order_back go to orderBackClicked; the field and its saved View follow
    // the same pattern as above.
    view = Utils.findRequiredView(source, R.id.item_route_order_back, "field 'itemRouteOrderBack' and method 'orderBackClicked'");
    target.itemRouteOrderBack = Utils.castView(view, R.id.item_route_order_back, "field 'itemRouteOrderBack'", TextView.class);
    itemRouteOrderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderBackClicked();
      }
    });
    // Clicks on item_route_order_rebuy go to rebuy.
    view = Utils.findRequiredView(source, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy' and method 'rebuy'");
    target.itemRouteOrderRebuy = Utils.castView(view, R.id.item_route_order_rebuy, "field 'itemRouteOrderRebuy'", TextView.class);
    itemRouteOrderRebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rebuy();
      }
    });
    // itemReviewNow is only bound as a field. It gets no listener and no saved View here, and
    // unbind only nulls its field.
    target.itemReviewNow = Utils.findRequiredViewAsType(source, R.id.item_review_now, "field 'itemReviewNow'", TextView.class);
    // Clicks on item_refund_detail go to refundDetail.
    view = Utils.findRequiredView(source, R.id.item_refund_detail, "field 'itemRefundDetail' and method 'refundDetail'");
    target.itemRefundDetail = Utils.castView(view, R.id.item_refund_detail, "field 'itemRefundDetail'", TextView.class);
    itemRefundDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refundDetail();
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Bound as LinearLayout, unlike the TextViews around it. A different widget class at this id
    // in the layout makes the lookup throw.
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvExpressStatus = Utils.findRequiredViewAsType(source, R.id.tv_express_status, "field 'tvExpressStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.itemTvContactWay = Utils.findRequiredViewAsType(source, R.id.item_tv_contact_way, "field 'itemTvContactWay'", TextView.class);
    // The listener sits on the whole LinearLayout row, so a tap anywhere inside it that no child
    // consumes calls expressInformation.
    view = Utils.findRequiredView(source, R.id.layout_express_information, "field 'layoutExpressInformation' and method 'expressInformation'");
    target.layoutExpressInformation = Utils.castView(view, R.id.layout_express_information, "field 'layoutExpressInformation'", LinearLayout.class);
    layoutExpressInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expressInformation();
      }
    });
    target.tvConsumptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_consumption_number, "field 'tvConsumptionNumber'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.llBuyCount = Utils.findRequiredViewAsType(source, R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
    target.tvUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'tvUseStatus'", TextView.class);
    target.llUseStatus = Utils.findRequiredViewAsType(source, R.id.ll_use_status, "field 'llUseStatus'", LinearLayout.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.llValidityPeriod = Utils.findRequiredViewAsType(source, R.id.ll_validity_period, "field 'llValidityPeriod'", LinearLayout.class);
    target.layoutConsumption = Utils.findRequiredViewAsType(source, R.id.layout_consumption, "field 'layoutConsumption'", LinearLayout.class);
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
    // The RecyclerViews are only looked up and assigned here. No layout manager or adapter is set
    // in this class.
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", RecyclerView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    // Clicks on tv_copy go to copy. This is the last of the eight clickable views, and unbind
    // detaches them in the same order they are bound here.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copy'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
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
    // rvVisitor and rvTogether below are plain RecyclerView fields like rvRefund, with nothing
    // attached in this class.
    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", LinearLayout.class);
    target.rvTogether = Utils.findRequiredViewAsType(source, R.id.rv_together, "field 'rvTogether'", RecyclerView.class);
    target.layoutTogether = Utils.findRequiredViewAsType(source, R.id.layout_together, "field 'layoutTogether'", LinearLayout.class);
  }

  /**
   * Must run at most once, and only after the constructor completed. The saved View fields are
   * never null-checked, so they must all have been set.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. The rest of the method uses the local,
    // while this.target becomes null at once.
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // dereferencing the saved Views, which were nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including the eight clickable ones, so the
    // activity no longer holds these views. Activity code that reads them afterwards gets null.
    target.headView = null;
    target.tvOrderDetailName = null;
    target.tvOrderStatus = null;
    target.itemContactMerchant = null;
    target.itemUrge = null;
    target.itemCancelOrder = null;
    target.itemBuyImmediately = null;
    target.itemRouteOrderBack = null;
    target.itemRouteOrderRebuy = null;
    target.itemReviewNow = null;
    target.itemRefundDetail = null;
    target.tvOrderName = null;
    target.tvContactPhone = null;
    target.tvAddress = null;
    target.llOrderAddress = null;
    target.tvExpressStatus = null;
    target.tvOrderNumber = null;
    target.itemTvContactWay = null;
    target.layoutExpressInformation = null;
    target.tvConsumptionNumber = null;
    target.tvBuyCount = null;
    target.llBuyCount = null;
    target.tvUseStatus = null;
    target.llUseStatus = null;
    target.tvValidityPeriod = null;
    target.llValidityPeriod = null;
    target.layoutConsumption = null;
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
    target.rvRefund = null;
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
    target.rvTogether = null;
    target.layoutTogether = null;

    // Removes each listener through the saved View, since the activity's typed fields are already
    // null. This drops the anonymous listeners that reference the activity, and nulling the saved
    // View releases this object's own reference to the view.
    itemUrgeView.setOnClickListener(null);
    itemUrgeView = null;
    itemCancelOrderView.setOnClickListener(null);
    itemCancelOrderView = null;
    itemBuyImmediatelyView.setOnClickListener(null);
    itemBuyImmediatelyView = null;
    itemRouteOrderBackView.setOnClickListener(null);
    itemRouteOrderBackView = null;
    itemRouteOrderRebuyView.setOnClickListener(null);
    itemRouteOrderRebuyView = null;
    itemRefundDetailView.setOnClickListener(null);
    itemRefundDetailView = null;
    layoutExpressInformationView.setOnClickListener(null);
    layoutExpressInformationView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
