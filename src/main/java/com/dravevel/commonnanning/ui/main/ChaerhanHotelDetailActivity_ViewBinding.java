/*
 * Wires ChaerhanHotelDetailActivity's view fields to views in its layout through ButterKnife, and
 * detaches them again. The constructor looks up each view by id in the source view, checks its
 * class and assigns it to the activity. Ten of those views also get a debounced click listener
 * that forwards to the activity's single onViewClicked(View), and this class keeps those ten views
 * in its own fields. unbind runs once after binding: it nulls every activity field, removes the
 * listeners and drops this class's references.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.FlowLayout;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ChaerhanHotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChaerhanHotelDetailActivity target;

  /**
   * Views that received a click listener, held so unbind can remove the listener. unbind nulls the
   * activity's field for the same view before it reaches these, so they are then the only handle
   * left to it.
   */
  private View imgTopClickView;
  private View imgScevenClickView;
  private View recordStarClickView;
  private View recordCommentClickView;
  private View changClickView;
  private View imgListClickView;
  private View shareClickView;
  private View addressClickView;
  private View phoneClickView;
  private View aroundClickView;

  /**
   * Binds against the window's decor view, so it should run after setContentView, or the required
   * lookups find nothing and throw. Ids are then searched in the whole window, not only in the
   * content layout.
   */
  public ChaerhanHotelDetailActivity_ViewBinding(ChaerhanHotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the id and a description string. If the view is absent, ButterKnife throws
   * IllegalStateException naming that field, and a view of the wrong class also fails with an
   * exception. A layout change that removes or retypes any of these ids therefore breaks the
   * activity at bind time rather than later.
   */
  public ChaerhanHotelDetailActivity_ViewBinding(final ChaerhanHotelDetailActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view: the untyped View is fetched first for the listener and the
    // stored click field, then the same object is cast for the activity field.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    imgTopClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced view is still pending in the same frame, so a rapid double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method and pass only the clicked view. onViewClicked can
        // tell the sources apart only through that view, for example by its id, which is
        // R.id.img_top here.
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // tv_distance and scrollview use the com.dravevel.busquery R class. The layout must contain
    // views with those ids, or binding throws.
    target.tv_distance = Utils.findRequiredViewAsType(source, com.dravevel.busquery.R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.extv = Utils.findRequiredViewAsType(source, R.id.extv, "field 'extv'", ExpandTextView.class);
    view = Utils.findRequiredView(source, R.id.img_sceven, "field 'imgSceven' and method 'onViewClicked'");
    target.imgSceven = Utils.castView(view, R.id.img_sceven, "field 'imgSceven'", ImageView.class);
    imgScevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names and ids do not always match: mToolRv is rv_tool, extvXiao is extv_tie and
    // mSmartRefresh is refreshlayout. The description string names the field, and that field name
    // is what appears in a binding error.
    target.mToolRv = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'mToolRv'", RecyclerView.class);
    target.extvXiao = Utils.findRequiredViewAsType(source, R.id.extv_tie, "field 'extvXiao'", ExpandTextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_star, "field 'tvRecordStar' and method 'onViewClicked'");
    target.tvRecordStar = Utils.castView(view, R.id.tv_record_star, "field 'tvRecordStar'", CenterDrawableTextView.class);
    recordStarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_comment, "field 'tvRecordComment' and method 'onViewClicked'");
    target.tvRecordComment = Utils.castView(view, R.id.tv_record_comment, "field 'tvRecordComment'", CenterDrawableTextView.class);
    recordCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chang, "field 'tvChang' and method 'onViewClicked'");
    target.tvChang = Utils.castView(view, R.id.tv_chang, "field 'tvChang'", CenterDrawableTextView.class);
    changClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
    // The id tv_img_show is bound to mTvImgList, and its click view is stored as imgListClickView.
    view = Utils.findRequiredView(source, R.id.tv_img_show, "field 'mTvImgList' and method 'onViewClicked'");
    target.mTvImgList = Utils.castView(view, R.id.tv_img_show, "field 'mTvImgList'", TextView.class);
    imgListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding attaches no listener to rlPhone. The only phone click it wires comes from
    // imgPhone below.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
    target.imgReal = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'imgReal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-in, check-out and order views from here to ll_hotel_order are only assigned; none
    // of them gets a listener.
    target.tvCheckInTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_in_title, "field 'tvCheckInTitle'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time2, "field 'tvCheckInTime2'", TextView.class);
    target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_in_total, "field 'tvCheckInTotal'", TextView.class);
    target.tvCheckOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_out_title, "field 'tvCheckOutTitle'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvCheckOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time2, "field 'tvCheckOutTime2'", TextView.class);
    target.llHotelTimePick = Utils.findRequiredViewAsType(source, R.id.ll_hotel_time_pick, "field 'llHotelTimePick'", LinearLayout.class);
    target.mlvHotelDetail = Utils.findRequiredViewAsType(source, R.id.mlv_hotel_detail, "field 'mlvHotelDetail'", RecyclerView.class);
    target.tvOrderSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_order_see_more, "field 'tvOrderSeeMore'", TextView.class);
    target.llHotelOrder = Utils.findRequiredViewAsType(source, R.id.ll_hotel_order, "field 'llHotelOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_around, "field 'tvAround' and method 'onViewClicked'");
    target.tvAround = Utils.castView(view, R.id.tv_around, "field 'tvAround'", TextView.class);
    aroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The MapView is only assigned here; this binding forwards none of the activity's lifecycle
    // calls to it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // These three ids come from io.agora.yview.R, so the layout has to include views declared with
    // that library's ids, for example no_date_img for noDateImg.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, com.dravevel.busquery.R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.lableContainer = Utils.findRequiredViewAsType(source, R.id.lable_container, "field 'lableContainer'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled before anything is cleared. If a later
    // line throws, a repeated unbind still fails fast here instead of clearing twice.
    ChaerhanHotelDetailActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views. Activity code that touches any of them
    // after unbind gets a NullPointerException.
    target.head = null;
    target.imgTop = null;
    target.mTvName = null;
    target.mVa = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_phone = null;
    target.extv = null;
    target.imgSceven = null;
    target.mToolRv = null;
    target.extvXiao = null;
    target.ll_tip = null;
    target.tvRecordStar = null;
    target.tvRecordComment = null;
    target.tvChang = null;
    target.mSmartRefresh = null;
    target.mTagRv = null;
    target.mTvImgList = null;
    target.tv_source = null;
    target.tvShare = null;
    target.rlAddress = null;
    target.rlPhone = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.imgReal = null;
    target.imgPhone = null;
    target.tvCheckInTitle = null;
    target.tvCheckInTime = null;
    target.tvCheckInTime2 = null;
    target.tvCheckInTotal = null;
    target.tvCheckOutTitle = null;
    target.tvCheckOutTime = null;
    target.tvCheckOutTime2 = null;
    target.llHotelTimePick = null;
    target.mlvHotelDetail = null;
    target.tvOrderSeeMore = null;
    target.llHotelOrder = null;
    target.tvAround = null;
    target.map = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.scrollview = null;
    target.llBottom = null;
    target.ratingBar = null;
    target.lableContainer = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from any view that is still
    // alive.
    imgTopClickView.setOnClickListener(null);
    imgTopClickView = null;
    imgScevenClickView.setOnClickListener(null);
    imgScevenClickView = null;
    recordStarClickView.setOnClickListener(null);
    recordStarClickView = null;
    recordCommentClickView.setOnClickListener(null);
    recordCommentClickView = null;
    changClickView.setOnClickListener(null);
    changClickView = null;
    imgListClickView.setOnClickListener(null);
    imgListClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    aroundClickView.setOnClickListener(null);
    aroundClickView = null;
  }
}
