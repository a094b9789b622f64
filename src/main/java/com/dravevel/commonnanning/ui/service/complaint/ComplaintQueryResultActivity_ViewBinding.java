/*
 * Binds ComplaintQueryResultActivity's views from a root view. It stores the header, three text
 * views for type, phone and count, the list, the empty-state views, a ViewAnimator and a refresh
 * layout on the activity. No listeners are attached, so unbind only nulls those fields, and it may
 * run only once.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintQueryResultActivity_ViewBinding implements Unbinder {
  private ComplaintQueryResultActivity target;

  /**
   * Uses the window's decor view as the search root.
   */
  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintQueryResultActivity_ViewBinding(ComplaintQueryResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type. Assignments made
    // before the failure remain on the activity.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These empty-state ids belong to io.agora.yview's resource class, so the layout must include
    // that library's views.
    target.noDateImg = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, io.agora.yview.R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    // Both the field and the id are spelled refreshlayout here, unlike refreshLayout in the other
    // bindings, so a rename must change the activity field, the layout id and this line together.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintQueryResultActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no references to the layout's views after
    // unbinding.
    target.headView = null;
    target.txtType = null;
    target.txtPhone = null;
    target.txtCount = null;
    target.recyclerView = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animator = null;
    target.refreshlayout = null;
  }
}
