/*
 * Binds a FunFragment to the views of its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes clicks on two views to the fragment's
 * click method. unbind reverses this by clearing those fields and removing both listeners, and it
 * works only once per binding.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.scrollview.JudgeNestedScrollView;

public class FunFragment_ViewBinding implements Unbinder {
  private FunFragment target;

  /**
   * Kept so that unbind can detach this view's click listener; the fragment's llTravelGuide field,
   * which holds the same view, is cleared separately.
   */
  private View llTravelGuideView;

  /**
   * Held only for unbind, because this view has no fragment field and is bound just for its click
   * handler.
   */
  private View tvFooterMoreView;

  public FunFragment_ViewBinding(final FunFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has another type, so the layout must
    // contain every id used here.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.fun_head, "field 'mHeadView'", HeadView.class);
    target.mAllRv = Utils.findRequiredViewAsType(source, R.id.fun_rv, "field 'mAllRv'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'mBanner'", ConvenientBanner.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.fun_panorama_ll = Utils.findRequiredViewAsType(source, R.id.fun_panorama_ll, "field 'fun_panorama_ll'", LinearLayout.class);
    target.rvScenicRecommend = Utils.findRequiredViewAsType(source, R.id.rv_scenic_recommend, "field 'rvScenicRecommend'", RecyclerView.class);
    target.llScenicRecommed = Utils.findRequiredViewAsType(source, R.id.ll_scenic_recommed, "field 'llScenicRecommed'", LinearLayout.class);
    target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_travel_guide, "field 'llTravelGuide' and method 'click'");
    target.llTravelGuide = Utils.castView(view, R.id.ll_travel_guide, "field 'llTravelGuide'", LinearLayout.class);
    llTravelGuideView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps call click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Unlike the other ids, this one comes from a different package's R class.
    target.scrollview = Utils.findRequiredViewAsType(source, com.dravevel.busquery.R.id.scrollview, "field 'scrollview'", JudgeNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_footer_more, "method 'click'");
    tvFooterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    FunFragment target = this.target;
    // Clearing target first makes a second call fail here instead of writing into fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mAllRv = null;
    target.mBanner = null;
    target.mSmartRefresh = null;
    target.fun_panorama_ll = null;
    target.rvScenicRecommend = null;
    target.llScenicRecommed = null;
    target.rvTravel = null;
    target.llTravelGuide = null;
    target.scrollview = null;

    // Removing the listeners drops their captured reference to target, so the views no longer keep
    // the fragment alive.
    llTravelGuideView.setOnClickListener(null);
    llTravelGuideView = null;
    tvFooterMoreView.setOnClickListener(null);
    tvFooterMoreView = null;
  }
}
