/*
 * Butter Knife binding that copies four views from the activity's layout into its fields and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the content view is set. Each lookup throws if its id is missing or the view
 * has another type.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ScenicVideoListActivity_ViewBinding implements Unbinder {
  private ScenicVideoListActivity target;

  public ScenicVideoListActivity_ViewBinding(ScenicVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScenicVideoListActivity_ViewBinding(ScenicVideoListActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mpanlist_rv, "field 'mRv'", RecyclerView.class);
    target.mSmatRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmatRefresh'", SmartRefreshLayout.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.pan_va, "field 'mVa'", ViewAnimator.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", HeadView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means a second unbind call hits the null check and
    // throws rather than silently repeating.
    ScenicVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSmatRefresh = null;
    target.mVa = null;
    target.mHead = null;
  }
}
