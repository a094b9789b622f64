/*
 * Assigns the scenic RecyclerView and the ViewAnimator under a MainHotFragment layout root to the
 * fragment's fields, throwing at bind time if either id is missing or of another type. No
 * listeners are set, so unbind only nulls both fields and rejects a second call.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;

public class MainHotFragment_ViewBinding implements Unbinder {
  private MainHotFragment target;

  public MainHotFragment_ViewBinding(MainHotFragment target, View source) {
    this.target = target;

    target.mRvScenic = Utils.findRequiredViewAsType(source, R.id.index_scenic_rv, "field 'mRvScenic'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.index_hot_va, "field 'mVa'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    MainHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvScenic = null;
    target.mVa = null;
  }
}
