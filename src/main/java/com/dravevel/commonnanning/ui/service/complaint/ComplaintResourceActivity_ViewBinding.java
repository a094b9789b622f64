/*
 * Binds ComplaintResourceActivity's search field, header, refresh layout, list and ViewAnimator
 * from a root view. No listeners are attached, so unbind only nulls the five fields, and it may
 * run only once. The activity reads the search field itself when Enter is released.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintResourceActivity_ViewBinding implements Unbinder {
  private ComplaintResourceActivity target;

  /**
   * Searches from the window's decor view.
   */
  public ComplaintResourceActivity_ViewBinding(ComplaintResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintResourceActivity_ViewBinding(ComplaintResourceActivity target, View source) {
    this.target = target;

    // Several ids differ from their field names (et_complaint_resource, recycler_view, pan_va), so
    // a layout id rename must be mirrored here. Any missing id throws.
    target.etResource = Utils.findRequiredViewAsType(source, R.id.et_complaint_resource, "field 'etResource'", EditText.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // setData switches this view between children 0 and 1, so pan_va needs at least two children.
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'viewAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    ComplaintResourceActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResource = null;
    target.head = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.viewAnimator = null;
  }
}
