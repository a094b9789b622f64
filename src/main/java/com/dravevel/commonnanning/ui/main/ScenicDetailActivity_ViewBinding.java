/*
 * Binds the views of a scenic detail screen to fields on a ScenicDetailActivity and routes clicks
 * on seventeen of those views to that activity's single onViewClicked method. The constructor
 * looks up every view by resource id under a root view, casts each one to its field type and
 * stores it on the activity. It also attaches a debouncing click listener to each clickable view
 * and keeps that view in a field of its own. unbind later clears the activity's fields and
 * detaches those listeners, so it must run after the constructor has completed and only once.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through the single unbind call.
 */
public class ScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here as its marker that the
   * bindings were already cleared.
   */
  private ScenicDetailActivity target;

  /**
   * These seventeen fields hold each view that got a click listener, including views with no
   * matching activity field, so unbind can detach those listeners later.
   */
  private View imgScevenView;
  private View imgRealView;
  private View tvImgShowView;
  private View tvMapInView;
  private View tvRecordStarView;
  private View tvRecordCommentView;
  private View tvChangView;
  private View llAddressView;
  private View tvCommentWriteView;
  private View tvScenicOrderView;
  private View tvScenicRouteView;
  private View imgIndexScenicView;
  private View llPhoneView;
  private View tvAroundView;
  private View tvVideoView;
  private View tvMustGoView;
  private View tvLineView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * otherwise the required lookups below fail with IllegalStateException.
   */
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if any id is absent under source, ButterKnife throws and construction
   * stops part way. The fields set before that point stay assigned, and no Unbinder is returned.
   */
  public ScenicDetailActivity_ViewBinding(final ScenicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step; the quoted text only names
    // the field in the exception message when the view is missing or has the wrong type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgWeather'", ImageView.class);
    // Reused for each clickable view, so the same instance is cast into the field, saved for
    // unbind and given the listener.
    View view;
    // Clickable views take two steps: findRequiredView then castView. This way the one looked-up
    // view feeds both the field and the listener, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_sceven, "field 'imgSceven' and method 'onViewClicked'");
    target.imgSceven = Utils.castView(view, R.id.img_sceven, "field 'imgSceven'", ImageView.class);
    imgScevenView = view;
    // Every listener calls the same target.onViewClicked, so that method must tell the clicks
    // apart by the view's id. ButterKnife's debouncing listener drops a further click on any such
    // view until its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_real, "field 'imgReal' and method 'onViewClicked'");
    target.imgReal = Utils.castView(view, R.id.img_real, "field 'imgReal'", ImageView.class);
    imgRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_img_show, "field 'mTvImgList' and method 'onViewClicked'");
    target.mTvImgList = Utils.castView(view, R.id.tv_img_show, "field 'mTvImgList'", TextView.class);
    tvImgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // This id is taken from the com.dravevel.busquery R class, not this module's R. The view still
    // has to be present in this activity's layout.
    target.tv_distance = Utils.findRequiredViewAsType(source, com.dravevel.busquery.R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.extv = Utils.findRequiredViewAsType(source, R.id.extv, "field 'extv'", ExpandTextView.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
    target.tvMapTag = Utils.findRequiredViewAsType(source, R.id.tv_map_tag, "field 'tvMapTag'", TextView.class);
    // The field name and the id differ here; the layout's ll_map must really be a LinearLayout, or
    // the cast fails at bind time.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'rlMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_map_in, "field 'tvMapIn' and method 'onViewClicked'");
    target.tvMapIn = Utils.castView(view, R.id.tv_map_in, "field 'tvMapIn'", TextView.class);
    tvMapInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mChildRv = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mChildRv'", RecyclerView.class);
    target.mVideoRv = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mVideoRv'", RecyclerView.class);
    target.extv_adress = Utils.findRequiredViewAsType(source, R.id.extv_adress, "field 'extv_adress'", ExpandTextView.class);
    // ll_adress is a separate id from ll_address, which is bound further down with a click
    // listener; the two names differ by one letter.
    target.ll_adress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'll_adress'", LinearLayout.class);
    target.extv_time = Utils.findRequiredViewAsType(source, R.id.extv_time, "field 'extv_time'", ExpandTextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.extv_traffic = Utils.findRequiredViewAsType(source, R.id.extv_traffic, "field 'extv_traffic'", ExpandTextView.class);
    target.ll_traffic = Utils.findRequiredViewAsType(source, R.id.ll_traffic, "field 'll_traffic'", LinearLayout.class);
    target.ll_gongl = Utils.findRequiredViewAsType(source, R.id.ll_gongl, "field 'll_gongl'", LinearLayout.class);
    target.ll_travel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'll_travel'", LinearLayout.class);
    target.extv_gongl = Utils.findRequiredViewAsType(source, R.id.extv_gongl, "field 'extv_gongl'", ExpandTextView.class);
    target.extv_travel = Utils.findRequiredViewAsType(source, R.id.extv_travel, "field 'extv_travel'", ExpandTextView.class);
    // The field tvExWidth is filled from tv_expand_tag; when tracing a field to its layout, go by
    // the id, not the name.
    target.tvExWidth = Utils.findRequiredViewAsType(source, R.id.tv_expand_tag, "field 'tvExWidth'", TextView.class);
    target.mCommonInfoRv = Utils.findRequiredViewAsType(source, R.id.commoninfo_rv, "field 'mCommonInfoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_star, "field 'tvRecordStar' and method 'onViewClicked'");
    target.tvRecordStar = Utils.castView(view, R.id.tv_record_star, "field 'tvRecordStar'", CenterDrawableTextView.class);
    tvRecordStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_comment, "field 'tvRecordComment' and method 'onViewClicked'");
    target.tvRecordComment = Utils.castView(view, R.id.tv_record_comment, "field 'tvRecordComment'", CenterDrawableTextView.class);
    tvRecordCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chang, "field 'tvChang' and method 'onViewClicked'");
    target.tvChang = Utils.castView(view, R.id.tv_chang, "field 'tvChang'", CenterDrawableTextView.class);
    tvChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
    // mTvTag comes from tv_level, not from a tag id.
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvTag'", TextView.class);
    // This is the clickable ll_address view, distinct from the non-clickable ll_adress bound
    // earlier; both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mllAdress' and method 'onViewClicked'");
    target.mllAdress = Utils.castView(view, R.id.ll_address, "field 'mllAdress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvOrding is bound to tv_comment_write, so a click on it reaches onViewClicked with that id.
    view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'mTvOrding' and method 'onViewClicked'");
    target.mTvOrding = Utils.castView(view, R.id.tv_comment_write, "field 'mTvOrding'", TextView.class);
    tvCommentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_order, "field 'tv_scenic_order' and method 'onViewClicked'");
    target.tv_scenic_order = Utils.castView(view, R.id.tv_scenic_order, "field 'tv_scenic_order'", TextView.class);
    tvScenicOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mllPhone takes ll_phone_tag and gets no listener. The clickable ll_phone is bound near the
    // end without an activity field.
    target.mllPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone_tag, "field 'mllPhone'", LinearLayout.class);
    target.ll_must_go = Utils.findRequiredViewAsType(source, R.id.ll_must_go, "field 'll_must_go'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_route, "field 'tv_scenic_route' and method 'onViewClicked'");
    target.tv_scenic_route = Utils.castView(view, R.id.tv_scenic_route, "field 'tv_scenic_route'", TextView.class);
    tvScenicRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_index_scenic, "field 'mImgScenic' and method 'onViewClicked'");
    target.mImgScenic = Utils.castView(view, R.id.img_index_scenic, "field 'mImgScenic'", ImageView.class);
    imgIndexScenicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_common_sheshi = Utils.findRequiredViewAsType(source, R.id.ll_common_sheshi, "field 'll_common_sheshi'", LinearLayout.class);
    // Stored as a ViewAnimator, so the layout view behind scenic_detail_va must be one or a
    // subclass of it.
    target.mVaBottom = Utils.findRequiredViewAsType(source, R.id.scenic_detail_va, "field 'mVaBottom'", ViewAnimator.class);
    target.extv_comment = Utils.findRequiredViewAsType(source, R.id.extv_comment, "field 'extv_comment'", ExpandTextView.class);
    // mLineTitle is filled from tv_index_scenic, which sits beside the clickable img_index_scenic
    // bound above.
    target.mLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_scenic, "field 'mLineTitle'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // This id is taken from the com.dravevel.guide R class, not this module's R.
    target.ll_line = Utils.findRequiredViewAsType(source, com.dravevel.guide.R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.mTvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'mTvHeat'", TextView.class);
    // From here on the views get only a click listener: the activity has no field for them, so the
    // local field in this class is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_around, "method 'onViewClicked'");
    tvAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_must_go, "method 'onViewClicked'");
    tvMustGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is taken from the com.dravevel.busquery R class, like tv_distance above.
    view = Utils.findRequiredView(source, com.dravevel.busquery.R.id.tv_line, "method 'onViewClicked'");
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind must be called at most once, after a completed constructor; a second call finds target
   * already null and throws.
   */
  @Override
  public void unbind() {
    ScenicDetailActivity target = this.target;
    // The exception is the only signal of a repeated unbind; it is thrown before anything is
    // cleared, so a second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above already trips if anything during
    // clearing calls back into unbind.
    this.target = null;

    // Clearing each activity field stops the activity from holding views after unbinding. Code
    // that reads these fields afterwards gets null.
    target.head = null;
    target.imgTop = null;
    target.imgWeather = null;
    target.imgSceven = null;
    target.imgReal = null;
    target.refreshlayout = null;
    target.mTvWeather = null;
    target.mTvImgList = null;
    target.mTvName = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_phone = null;
    target.extv = null;
    target.imgMap = null;
    target.tvMapTag = null;
    target.rlMap = null;
    target.tvMapIn = null;
    target.mChildRv = null;
    target.mVideoRv = null;
    target.extv_adress = null;
    target.ll_adress = null;
    target.extv_time = null;
    target.ll_time = null;
    target.extv_traffic = null;
    target.ll_traffic = null;
    target.ll_gongl = null;
    target.ll_travel = null;
    target.extv_gongl = null;
    target.extv_travel = null;
    target.tvExWidth = null;
    target.mCommonInfoRv = null;
    target.tvRecordStar = null;
    target.tvRecordComment = null;
    target.tvChang = null;
    target.mTagRv = null;
    target.mTvTag = null;
    target.mllAdress = null;
    target.mTvOrding = null;
    target.tv_scenic_order = null;
    target.mllPhone = null;
    target.ll_must_go = null;
    target.ll_video = null;
    target.tv_scenic_route = null;
    target.mImgScenic = null;
    target.ll_common_sheshi = null;
    target.mVaBottom = null;
    target.extv_comment = null;
    target.mLineTitle = null;
    target.tv_seven = null;
    target.tv_time = null;
    target.tv_point = null;
    target.tv_star = null;
    target.tv_msg = null;
    target.ll_line = null;
    target.mTvHeat = null;

    // These listener fields are all non-null here because the constructor sets all seventeen
    // before it returns. Each listener is detached first so the view no longer refers back to the
    // activity, then the field is cleared.
    imgScevenView.setOnClickListener(null);
    imgScevenView = null;
    imgRealView.setOnClickListener(null);
    imgRealView = null;
    tvImgShowView.setOnClickListener(null);
    tvImgShowView = null;
    tvMapInView.setOnClickListener(null);
    tvMapInView = null;
    tvRecordStarView.setOnClickListener(null);
    tvRecordStarView = null;
    tvRecordCommentView.setOnClickListener(null);
    tvRecordCommentView = null;
    tvChangView.setOnClickListener(null);
    tvChangView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvCommentWriteView.setOnClickListener(null);
    tvCommentWriteView = null;
    tvScenicOrderView.setOnClickListener(null);
    tvScenicOrderView = null;
    tvScenicRouteView.setOnClickListener(null);
    tvScenicRouteView = null;
    imgIndexScenicView.setOnClickListener(null);
    imgIndexScenicView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    tvAroundView.setOnClickListener(null);
    tvAroundView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvMustGoView.setOnClickListener(null);
    tvMustGoView = null;
    // tvLineView is the last pair; a listener added in the constructor also needs a matching
    // detach and clear here.
    tvLineView.setOnClickListener(null);
    tvLineView = null;
  }
}
