/*
 * Looks up each view the route detail screen uses inside a source view, casts it to its expected
 * type and stores it in a field of the target activity. Seven of those views also get a debouncing
 * click listener that forwards the tapped view to the activity's single onViewClicked method. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind reverses the work: it nulls the activity fields, removes the seven
 * listeners and drops the views held for that, and it can succeed only once.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;
import com.library.flowlayout.NestedRecyclerView;

public class RouteDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private RouteDetailActivity target;

  /**
   * This and the six View fields below keep the clickable views only so unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View tvRouteDetailCoverView;

  private View tvReviewView;

  private View tvReviewSeeMoreView;

  private View llRouteIntroView;

  private View llRouteBuyRuleView;

  private View ivSubscribeView;

  private View tvLinePayView;

  @UiThread
  public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's layout; if the content view is not set yet, the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteDetailActivity_ViewBinding(final RouteDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is found once, then the same instance is cast
    // into the activity field and kept for unbind.
    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has another
    // type; the quoted text names the field in that message.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.ivRouteDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_route_detail_cover, "field 'ivRouteDetailCover'", ImageView.class);
    // The field tvRouteDetailCover is bound to whatever view carries the id
    // tv_specialty_detail_cover, so that id must exist in this screen's layout.
    view = Utils.findRequiredView(source, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover' and method 'onViewClicked'");
    target.tvRouteDetailCover = Utils.castView(view, R.id.tv_specialty_detail_cover, "field 'tvRouteDetailCover'", TextView.class);
    tvRouteDetailCoverView = view;
    // A DebouncingOnClickListener ignores clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvRouteDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_route_detail_title, "field 'tvRouteDetailTitle'", TextView.class);
    target.tvRouteSmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_route_small_price, "field 'tvRouteSmallPrice'", TextView.class);
    target.tvTicketMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_market_price, "field 'tvTicketMarketPrice'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // Bound as the flowlayout library's NestedRecyclerView, unlike lvHotelReview and rvRouteDay,
    // which are plain RecyclerViews; a cast to the wrong type throws here.
    target.recRouteTag = Utils.findRequiredViewAsType(source, R.id.rec_route_tag, "field 'recRouteTag'", NestedRecyclerView.class);
    target.tvHotelReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_review_title, "field 'tvHotelReviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onViewClicked'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvHotelReview = Utils.findRequiredViewAsType(source, R.id.lv_hotel_review, "field 'lvHotelReview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_review_see_more, "field 'tvReviewSeeMore' and method 'onViewClicked'");
    target.tvReviewSeeMore = Utils.castView(view, R.id.tv_review_see_more, "field 'tvReviewSeeMore'", TextView.class);
    tvReviewSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRouteIntro = Utils.findRequiredViewAsType(source, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    target.tabLineOne = Utils.findRequiredViewAsType(source, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'onViewClicked'");
    target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    llRouteIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    target.tabLineTwo = Utils.findRequiredViewAsType(source, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'onViewClicked'");
    target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    llRouteBuyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvDepartureCity = Utils.findRequiredViewAsType(source, R.id.tv_departure_city, "field 'tvDepartureCity'", TextView.class);
    target.tvOrderTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_order_time_hint, "field 'tvOrderTimeHint'", TextView.class);
    target.rvRouteDay = Utils.findRequiredViewAsType(source, R.id.rv_route_day, "field 'rvRouteDay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    ivSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_line_pay, "field 'tvLinePay' and method 'onViewClicked'");
    target.tvLinePay = Utils.castView(view, R.id.tv_line_pay, "field 'tvLinePay'", TextView.class);
    tvLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The m-prefixed fields bind to the ids ll_go_time and ll_price; the field and id names
    // differ.
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_go_time, "field 'mLlTime'", LinearLayout.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a repeated call hits the
    // null check and throws instead of clearing again.
    RouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads a bound field gets null, so such code
    // must not run after unbind.
    target.headView = null;
    target.ivRouteDetailCover = null;
    target.tvRouteDetailCover = null;
    target.tvRouteDetailTitle = null;
    target.tvRouteSmallPrice = null;
    target.tvTicketMarketPrice = null;
    target.ratingbar = null;
    target.tvScore = null;
    target.recRouteTag = null;
    target.tvHotelReviewTitle = null;
    target.tvReview = null;
    target.lvHotelReview = null;
    target.tvReviewSeeMore = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineTwo = null;
    target.llRouteBuyRule = null;
    target.framelayout = null;
    target.tvDepartureCity = null;
    target.tvOrderTimeHint = null;
    target.rvRouteDay = null;
    target.ivSubscribe = null;
    target.fab = null;
    target.scrollView = null;
    target.refresh = null;
    target.tvLinePay = null;
    target.mLlTime = null;
    target.mLlPrice = null;
    target.llScore = null;

    // The listeners are removed through the held views because the activity fields no longer reach
    // them; without this a tap would still call onViewClicked on the activity.
    tvRouteDetailCoverView.setOnClickListener(null);
    tvRouteDetailCoverView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    tvReviewSeeMoreView.setOnClickListener(null);
    tvReviewSeeMoreView = null;
    llRouteIntroView.setOnClickListener(null);
    llRouteIntroView = null;
    llRouteBuyRuleView.setOnClickListener(null);
    llRouteBuyRuleView = null;
    ivSubscribeView.setOnClickListener(null);
    ivSubscribeView = null;
    tvLinePayView.setOnClickListener(null);
    tvLinePayView = null;
  }
}
