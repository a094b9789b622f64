/*
 * Connects ComplaintDescriptActivity to its layout. The constructor looks up the header and the
 * description text in a root view, stores the header on the activity, and forwards debounced
 * clicks on the text to the activity's onClick. unbind reverses both steps and may run only once.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintDescriptActivity_ViewBinding implements Unbinder {
  private ComplaintDescriptActivity target;

  private View tvComplaintDescriptionView;

  /**
   * Uses the window's decor view as the root, so all ids are searched across the whole window.
   */
  public ComplaintDescriptActivity_ViewBinding(ComplaintDescriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDescriptActivity_ViewBinding(final ComplaintDescriptActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_complaint_description, "field 'headView'", HeadView.class);
    // No field on the activity holds this view; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_complaint_description, "method 'onClick'");
    tvComplaintDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintDescriptActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    tvComplaintDescriptionView.setOnClickListener(null);
    tvComplaintDescriptionView = null;
  }
}
