/*
 * Connects FoodOrderDetailActivity to its layout. The constructor finds each view by id and
 * assigns it to the activity's matching field. For the six clickable views it also installs a
 * debouncing listener that calls the activity's handler. Those six views are kept in fields so
 * that unbind can remove their listeners. Unbind also nulls every field it set and clears target,
 * so a second unbind throws. ButterKnife.bind(this) in onCreate creates it, which is why it runs
 * only after setContentView.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and checks it to detect a repeated call.
   */
  private FoodOrderDetailActivity target;

  /**
   * Holds the iv_subscribe view so that unbind can clear its listener.
   */
  private View view2131296864;

  /**
   * Holds the tv_food_order_detail_cover view for unbind.
   */
  private View view2131297819;

  /**
   * Holds the btn_phone view for unbind.
   */
  private View view2131296379;

  /**
   * Holds the ll_route_intro view for unbind.
   */
  private View view2131297056;

  /**
   * Holds the ll_route_buy_rule view for unbind.
   */
  private View view2131297053;

  /**
   * Holds the tv_pay view for unbind.
   */
  private View view2131297968;

  public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. The description strings exist only for that message.
    target.ivFoodOrderDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_food_order_detail_cover, "field 'ivFoodOrderDetailCover'", ImageView.class);
    // A clickable view is found once, then cast for its field, stored for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    view2131296864 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one it has passed on,
    // so a double tap does not call subscribeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover' and method 'foodDetailCoverClicked'");
    target.tvFoodOrderDetailCover = Utils.castView(view, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover'", TextView.class);
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.foodDetailCoverClicked();
      }
    });
    target.tvFoodOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_order_title, "field 'tvFoodOrderTitle'", TextView.class);
    target.tvFoodSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_sell_price, "field 'tvFoodSellPrice'", TextView.class);
    target.tvFoodMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_market_price, "field 'tvFoodMarketPrice'", TextView.class);
    target.tvFoodValidity = Utils.findRequiredViewAsType(source, R.id.tv_food_validity, "field 'tvFoodValidity'", TextView.class);
    target.tvFoodAddress = Utils.findRequiredViewAsType(source, R.id.tv_food_address, "field 'tvFoodAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'phoneClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClicked();
      }
    });
    target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'llRouteIntroClicked'");
    target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRouteIntroClicked();
      }
    });
    target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'llRouteBuyRuleClicked'");
    target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRouteBuyRuleClicked();
      }
    });
    target.tvFoodSellPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_food_sell_price_2, "field 'tvFoodSellPrice2'", TextView.class);
    target.tvFoodMarketPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_food_market_price_2, "field 'tvFoodMarketPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'tvPayClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPayClicked();
      }
    });
    // The remaining views have no handlers and are only found and assigned.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodOrderDetailActivity target = this.target;
    // This throw is reached on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity stops holding references to the views.
    target.ivFoodOrderDetailCover = null;
    target.ivSubscribe = null;
    target.tvFoodOrderDetailCover = null;
    target.tvFoodOrderTitle = null;
    target.tvFoodSellPrice = null;
    target.tvFoodMarketPrice = null;
    target.tvFoodValidity = null;
    target.tvFoodAddress = null;
    target.btnPhone = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineTwo = null;
    target.llRouteBuyRule = null;
    target.tvFoodSellPrice2 = null;
    target.tvFoodMarketPrice2 = null;
    target.tvPay = null;
    target.headView = null;
    target.swipeRefresh = null;
    target.rvFeature = null;
    target.webView = null;
    target.tvRefundReason = null;
    target.llRefundReason = null;

    // Removing the listeners stops the views from calling into the activity after unbind; the
    // stored references are then dropped.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
  }
}
