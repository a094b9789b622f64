/*
 * Binds ComplaintListActivity's views from a root view. It stores the header, list, refresh layout
 * and empty-state image, text and container on the activity. It also stores three clickable views,
 * the description icon, the inquiry icon and the complaint button, and gives each a debounced
 * listener that forwards to the activity's single onClick. unbind nulls every activity field and
 * detaches the three listeners, using view references kept in this object.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintListActivity_ViewBinding implements Unbinder {
  private ComplaintListActivity target;

  /**
   * This field and the two below keep the clickable views so unbind can clear their listeners
   * after the activity's own fields are nulled.
   */
  private View ivComplaintDescriptionView;

  private View ivComplaintInquireView;

  private View btnComplaintView;

  /**
   * Searches from the window's decor view, so ids anywhere in the window are found.
   */
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintListActivity_ViewBinding(final ComplaintListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. Fields assigned before
    // a failing lookup stay set on the activity.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These three ids come from io.agora.yview's resources, not the app's, so the layout must
    // include that library's empty-state views.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // One lookup serves both the field and the listener; castView then enforces the ImageView type
    // on the same view.
    view = Utils.findRequiredView(source, R.id.iv_complaint_description, "field 'ivComplaintDescription' and method 'onClick'");
    target.ivComplaintDescription = Utils.castView(view, R.id.iv_complaint_description, "field 'ivComplaintDescription'", ImageView.class);
    ivComplaintDescriptionView = view;
    // DebouncingOnClickListener drops further clicks until the next frame after one is handled, so
    // a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity must tell the views apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_inquire, "field 'ivComplaintInquire' and method 'onClick'");
    target.ivComplaintInquire = Utils.castView(view, R.id.iv_complaint_inquire, "field 'ivComplaintInquire'", ImageView.class);
    ivComplaintInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "field 'btnComplaint' and method 'onClick'");
    target.btnComplaint = Utils.castView(view, R.id.btn_complaint, "field 'btnComplaint'", Button.class);
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after the clickable views, so a missing refreshLayout id fails only after all
    // three listeners are already attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintListActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.ivComplaintDescription = null;
    target.ivComplaintInquire = null;
    target.btnComplaint = null;
    target.refreshLayout = null;

    // Each saved view is detached and then dropped, so the views no longer hold listeners that
    // capture the activity.
    ivComplaintDescriptionView.setOnClickListener(null);
    ivComplaintDescriptionView = null;
    ivComplaintInquireView.setOnClickListener(null);
    ivComplaintInquireView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
  }
}
