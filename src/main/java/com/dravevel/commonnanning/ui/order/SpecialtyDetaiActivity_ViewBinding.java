/*
 * Binds SpecialtyDetaiActivity's view fields and click handlers to views found by id under a root
 * view, using ButterKnife's Utils lookups, and later undoes that binding. The one-argument
 * constructor searches the activity window's decor view, so it only finds the views once the
 * activity's content view is in place. Every lookup is required, so the constructor throws as soon
 * as one id is missing or has the wrong view type. Eleven views get a DebouncingOnClickListener
 * that forwards to a method on the target. The binding keeps those eleven views in its own fields
 * so that unbind can detach their listeners after it has nulled the target's fields.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class SpecialtyDetaiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SpecialtyDetaiActivity target;

  /**
   * Like the other ClickView fields below, this holds a view that was given a click listener, so
   * unbind can remove the listener. The target keeps its own field for the same view, and unbind
   * clears that field separately.
   */
  private View ivSubscribeClickView;

  private View tvSpecialtyDetailCoverClickView;

  private View llCartClickView;

  private View tvPutInCartClickView;

  private View tvBuyClickView;

  private View llProductIntroClickView;

  private View llRouteIntroClickView;

  private View llRouteBuyRuleClickView;

  private View llAfterSaleClickView;

  private View llProductCategoriesClickView;

  private View llProductParametersClickView;

  public SpecialtyDetaiActivity_ViewBinding(SpecialtyDetaiActivity target) {
    // Uses the whole window as the search root, so views from any part of the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialtyDetaiActivity_ViewBinding(final SpecialtyDetaiActivity target, View source) {
    this.target = target;

    // A scratch variable reused by every lookup that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a HeadView. The quoted text names the field in that error message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivSpecialtyDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_specialty_detail_cover, "field 'ivSpecialtyDetailCover'", ImageView.class);
    // This uses two steps, a lookup and then castView, because the same view both fills a field
    // and receives a listener. The description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'ivSubscribeClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeClickView = view;
    // ButterKnife's debouncing listener calls doClick only while a shared enabled flag is set. It
    // clears the flag on a click and sets it again through a post to the main thread, so a second
    // click in the same frame, even on another debounced view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSubscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover' and method 'specialtyDetailCoverClicked'");
    target.tvSpecialtyDetailCover = Utils.castView(view, R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover'", TextView.class);
    tvSpecialtyDetailCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specialtyDetailCoverClicked();
      }
    });
    target.tvSpecitaltyDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_specitalty_detail_title, "field 'tvSpecitaltyDetailTitle'", TextView.class);
    target.tvSpecialtySmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_specialty_small_price, "field 'tvSpecialtySmallPrice'", TextView.class);
    target.tvSpecialtyMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_specialty_market_price, "field 'tvSpecialtyMarketPrice'", TextView.class);
    target.tvCourierFee = Utils.findRequiredViewAsType(source, R.id.tv_courier_fee, "field 'tvCourierFee'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvAreaCity = Utils.findRequiredViewAsType(source, R.id.tv_area_city, "field 'tvAreaCity'", TextView.class);
    target.rvAfterSale = Utils.findRequiredViewAsType(source, R.id.rv_after_sale, "field 'rvAfterSale'", RecyclerView.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // llCart, tvPutInCart and tvBuy all forward to the same onViewClicked. Each passes the clicked
    // view, so the target can branch on its id.
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    llCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here llCart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_in_cart, "field 'tvPutInCart' and method 'onViewClicked'");
    target.tvPutInCart = Utils.castView(view, R.id.tv_put_in_cart, "field 'tvPutInCart'", TextView.class);
    tvPutInCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mTvCaradd = Utils.findRequiredViewAsType(source, R.id.tv_car_add, "field 'mTvCaradd'", TextView.class);
    target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    // The next three clickable rows, product intro, route intro and buy rule, each call their own
    // no-argument method on the target instead of sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_product_intro, "field 'llProductIntro' and method 'productIntro'");
    target.llProductIntro = Utils.castView(view, R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
    llProductIntroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productIntro();
      }
    });
    target.tvProductSpecial = Utils.findRequiredViewAsType(source, R.id.tv_product_special, "field 'tvProductSpecial'", TextView.class);
    target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'routeIntro'");
    target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    llRouteIntroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.routeIntro();
      }
    });
    target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    target.tabLineThree = Utils.findRequiredViewAsType(source, R.id.tab_line_three, "field 'tabLineThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'buyRule'");
    target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    llRouteBuyRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRule();
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_routestyle = Utils.findRequiredViewAsType(source, R.id.ll_routestyle, "field 'll_routestyle'", LinearLayout.class);
    // llAfterSale, llProductCategories and llProductParameters each forward to a separate handler
    // on the target.
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "field 'llAfterSale' and method 'clickAfterSale'");
    target.llAfterSale = Utils.castView(view, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    llAfterSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAfterSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_categories, "field 'llProductCategories' and method 'clickProductCategories'");
    target.llProductCategories = Utils.castView(view, R.id.ll_product_categories, "field 'llProductCategories'", LinearLayout.class);
    llProductCategoriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductCategories();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_parameters, "field 'llProductParameters' and method 'clickProductParamers'");
    target.llProductParameters = Utils.castView(view, R.id.ll_product_parameters, "field 'llProductParameters'", LinearLayout.class);
    llProductParametersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductParamers();
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.specialtyDetailsOrderLl = Utils.findRequiredViewAsType(source, R.id.specialty_details_order_ll, "field 'specialtyDetailsOrderLl'", LinearLayout.class);
    // This is the last lookup. If any earlier lookup throws, the constructor stops there, and the
    // fields after it stay unassigned.
    target.includeSpecialtySwitchTitle = Utils.findRequiredViewAsType(source, R.id.include_specialty_switch_title, "field 'includeSpecialtySwitchTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialtyDetaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before any other work, so a second unbind fails at the null check
    // instead of running again.
    this.target = null;

    // Nulls each bound field so the activity keeps no reference to the views after unbinding.
    target.headView = null;
    target.ivSpecialtyDetailCover = null;
    target.ivSubscribe = null;
    target.tvSpecialtyDetailCover = null;
    target.tvSpecitaltyDetailTitle = null;
    target.tvSpecialtySmallPrice = null;
    target.tvSpecialtyMarketPrice = null;
    target.tvCourierFee = null;
    target.tvSell = null;
    target.tvAreaCity = null;
    target.rvAfterSale = null;
    target.ivShoppingCart = null;
    target.tvPrice = null;
    target.llCart = null;
    target.tvPutInCart = null;
    target.tvBuy = null;
    target.swipeRefresh = null;
    target.mTvCaradd = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llProductIntro = null;
    target.tvProductSpecial = null;
    target.tabLineTwo = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineThree = null;
    target.llRouteBuyRule = null;
    target.framelayout = null;
    target.tvSelected = null;
    target.ll_price = null;
    target.ll_routestyle = null;
    target.llAfterSale = null;
    target.llProductCategories = null;
    target.llProductParameters = null;
    target.ll_bottom = null;
    target.specialtyDetailsOrderLl = null;
    target.includeSpecialtySwitchTitle = null;

    // The anonymous listeners capture target. Removing them from the views lets the views stop
    // referring to the activity, and the binding then drops its own view references too.
    ivSubscribeClickView.setOnClickListener(null);
    ivSubscribeClickView = null;
    tvSpecialtyDetailCoverClickView.setOnClickListener(null);
    tvSpecialtyDetailCoverClickView = null;
    llCartClickView.setOnClickListener(null);
    llCartClickView = null;
    tvPutInCartClickView.setOnClickListener(null);
    tvPutInCartClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    llProductIntroClickView.setOnClickListener(null);
    llProductIntroClickView = null;
    llRouteIntroClickView.setOnClickListener(null);
    llRouteIntroClickView = null;
    llRouteBuyRuleClickView.setOnClickListener(null);
    llRouteBuyRuleClickView = null;
    llAfterSaleClickView.setOnClickListener(null);
    llAfterSaleClickView = null;
    llProductCategoriesClickView.setOnClickListener(null);
    llProductCategoriesClickView = null;
    llProductParametersClickView.setOnClickListener(null);
    llProductParametersClickView = null;
  }
}
